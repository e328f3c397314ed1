/*
 * Callbacks through which a banner reports error, show, click and close events.
 */
package app.ads.core;

public interface BannerListener {
    void onError(String message);

    void onShow();

    void onClick();

    void onClose();
}
