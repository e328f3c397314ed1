/*
 * Base class for banner ads that forwards show, click, error and close events to one optional
 * BannerListener set through setListener. Subclasses supply the view and the teardown.
 */
package app.ads.banner;

import android.view.View;

import app.ads.core.BannerListener;

public abstract class AbstractBannerAd {

    private BannerListener listener;

    public abstract View getView();

    /**
     * Each notify method does nothing while no listener is set, so events raised before
     * setListener are dropped, not queued.
     */
    public void notifyShow() {
        if (listener != null) {
            getView();
            listener.onShow();
        }
    }

    public void onBannerClick() {
        if (listener != null) {
            getView();
            listener.onClick();
        }
    }

    public void notifyError(final String message) {
        if (listener != null) {
            getView();
            listener.onError(message);
        }
    }

    public void notifyClose() {
        if (listener != null) {
            getView();
            listener.onClose();
        }
    }

    public abstract void destroy();

    public void setListener(final BannerListener listener) {
        this.listener = listener;
    }

}
