/*
 * Checked exception that carries only a message describing an ad failure.
 */
package app.ads.banner;

public final class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}
