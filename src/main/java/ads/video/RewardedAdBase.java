/*
 * Base class for one network's rewarded video at one placement. Subclasses supply the unit id and
 * start the SDK load after load, then report through the notify methods. Those methods keep
 * mLoading and mLoaded in step before calling the listener that VideoAds installs.
 */
package ads.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * One network's rewarded video for one placement. Subclasses load and show through their SDK and
 * report with the notify calls.
 */
public abstract class RewardedAdBase {
    protected final Activity mActivity;
    public final String placementKey;
    protected String mUnitId;
    protected boolean mLoading;
    protected boolean mLoaded;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private String platformName;
    private VideoAdListener listener;

    public RewardedAdBase(Activity activity, String key) {
        mActivity = activity;
        placementKey = key;
        // getUnitId is the subclass's, so the id is read once here and again on every load.
        mUnitId = getUnitId();
    }

    public abstract String getUnitId();

    public abstract void show();

    public abstract boolean isReady();

    public abstract String getName();

    public void load() {
        // Re-reading the id lets a changed id take effect on the next load.
        mUnitId = getUnitId();
        mLoading = true;
        mLoaded = false;
    }

    /** True when the placement has a unit id on this network. */
    public boolean isValidate() {
        // VideoAds calls this before load and skips the network when it returns false.
        return !TextUtils.isEmpty(getUnitId());
    }

    public void recycle() {
        listener = null;
    }

    void setListener(VideoAdListener listener) {
        this.listener = listener;
    }

    public void setPlatformName(String name) {
        platformName = name;
    }

    public String getPlatformName() {
        // Falls back to getName when no platform name was set.
        return platformName != null ? platformName : getName();
    }

    public String getPlacementKey() {
        return placementKey;
    }

    protected void notifyLoadStart() {
        mLoading = true;
        if (listener != null) {
            listener.onVideoAdLoadStart(this);
        }
    }

    protected void notifyLoaded() {
        mLoading = false;
        mLoaded = true;
        if (listener != null) {
            listener.onVideoAdLoaded(this);
        }
    }

    protected void notifyLoadFailed(int errorCode, String errorMessage) {
        mLoading = false;
        mLoaded = false;
        if (listener != null) {
            listener.onVideoAdFailedToLoad(this, errorCode, errorMessage);
        }
    }

    /** A show that failed leaves nothing loaded and is reported as a failure. */
    protected void notifyShowFailed(int errorCode, String errorMessage) {
        // A failed show clears mLoaded like a failed load. It arrives at VideoAds while no load is
        // running, so no fallback starts and the placement listener hears it.
        notifyLoadFailed(errorCode, errorMessage);
    }

    protected void notifyOpened() {
        if (listener != null) {
            listener.onVideoAdOpen(this);
        }
    }

    protected void notifyClicked() {
        if (listener != null) {
            listener.onVideoAdClick(this);
        }
    }

    protected void notifyLeftApplication() {
        // Leaving the app is reported as a click.
        notifyClicked();
    }

    protected void notifyRewarded() {
        if (listener != null) {
            listener.onVideoAdRewarded(this);
        }
    }

    protected void notifyClosed() {
        // A closed video no longer counts as loaded, so the next one needs a new load.
        mLoaded = false;
        if (listener != null) {
            listener.onVideoAdClosed(this);
        }
    }
}
