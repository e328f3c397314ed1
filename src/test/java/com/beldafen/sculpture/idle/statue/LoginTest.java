/*
 * Checks sign-in results sent to Unity. A system property supplies the account each sign-in finds,
 * as comma-separated id, name and email; while it is unset, the sign-in reports failure.
 */
package com.beldafen.sculpture.idle.statue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Social sign-in, the phone-account check and Firebase's sign-in state. */
public class LoginTest extends GameTest {

    @Test
    public void facebookLoginSendsTheUserOrAFailure() throws Exception {
        call("statue_facebookLogin");
        // No account property is set yet, so the result carries isSuccess false.
        assertTrue(sentToUnity("onLoginBindToken", "\"isSuccess\":false"));
        System.setProperty("facebook.account", "fb42,Ann Lee,ann@example.com");
        call("statue_facebookLogin");
        // The second field of the property comes back as the nick.
        assertTrue(sentToUnity("onLoginBindToken", "\"nick\":\"Ann Lee\""));
    }

    @Test
    public void googleLoginSignsIntoFirebaseUntilSignOut() throws Exception {
        assertFalse((Boolean) call("statue_firebaseIsLogin"));
        System.setProperty("google.account", "g7,Bo Chan,bo@example.com");
        call("statue_googleLogin");
        assertTrue(sentToUnity("onLoginBindToken", "\"email\":\"bo@example.com\""));
        // The Google sign-in also leaves Firebase signed in, until statue_firebaseSignOut.
        assertTrue((Boolean) call("statue_firebaseIsLogin"));
        call("statue_firebaseSignOut");
        assertFalse((Boolean) call("statue_firebaseIsLogin"));
    }

    @Test
    public void accountKitSendsThePhoneOrToastsTheFailure() throws Exception {
        // The argument is the literal text "null"; with no phone property the check still sends
        // onAccountKitMobile and shows a toast.
        call("statue_accountKitTokenCheck", "null");
        assertTrue(sentToUnity("onAccountKitMobile", ""));
        assertNotNull(ShadowToast.getTextOfLatestToast());
        System.setProperty("accountkit.phone", "+15550100");
        call("statue_accountKitTokenCheck", "null");
        assertTrue(sentToUnity("onAccountKitMobile", "+15550100"));
    }
}
