/*
 * Uses an AES key that the Android key store makes on first use for each alias. encrypt lets the
 * cipher pick a fresh IV and puts it before the GCM output; decrypt splits that layout back apart,
 * and doFinal throws on a changed byte or a wrong key. getInstance lazily makes one shared object.
 */
package crypto;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-GCM with a key kept in the Android key store (API 23 and later). The text it gives is
 * Base64 of the IV followed by the ciphertext.
 */
public class KeystoreCipher {

    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String DEFAULT_ALIAS = "statue_cipher_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * decrypt takes exactly this many leading bytes as the IV.
     */
    private static final int IV_LENGTH = 12;
    private static final int TAG_LENGTH_BITS = 128;

    private static KeystoreCipher instance;

    public static synchronized KeystoreCipher getInstance(Context context) {
        if (instance == null) {
            instance = new KeystoreCipher();
        }
        return instance;
    }

    /**
     * A null alias uses the default key.
     */
    public String encrypt(String plainText, String alias) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is given, so the provider makes a new random one for each call.
        cipher.init(Cipher.ENCRYPT_MODE, getKey(alias));
        byte[] iv = cipher.getIV();
        byte[] body = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        // Example: "abc" gives 3 bytes plus a 16-byte tag, so 19; with the 12-byte IV that is 31
        // bytes, which encode to 44 Base64 characters.
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public String decrypt(String encrypted, String alias) throws Exception {
        byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, getKey(alias), new GCMParameterSpec(TAG_LENGTH_BITS, in, 0, IV_LENGTH));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    private synchronized SecretKey getKey(String alias) throws Exception {
        // Text reads back only with the alias that encrypted it; null means DEFAULT_ALIAS both
        // ways.
        String name = alias == null ? DEFAULT_ALIAS : alias;
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        // The store must be loaded before its aliases are read.
        keyStore.load(null);
        // Synchronized, so two threads cannot both miss the alias and each generate a key.
        if (keyStore.containsAlias(name)) {
            return (SecretKey) keyStore.getKey(name, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(name, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }
}
