/*
 * Base class for one network's interstitial at one placement. The constructor resolves the unit id
 * from the subclass's id map. Subclasses start their SDK load after loadAd and report progress
 * through the notify methods. Those methods update the mLoading and mLoaded flags before passing
 * the event to the one listener that setListener installed.
 */
package ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * One network's interstitial for one placement. The unit id is looked up by placement in the
 * network's id map; subclasses load and show through their SDK and report with the notify calls.
 */
public abstract class InterstitialAdBase implements InterstitialAd {
    protected final Context mContext;
    protected final String placementKey;
    protected String mUnitId;
    protected boolean mLoading;
    protected boolean mLoaded;
    /**
     * Bound to the main looper, so subclasses can post SDK calls and callbacks onto the UI thread
     * from any thread.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;

    public InterstitialAdBase(Context context, String key) {
        mContext = context;
        placementKey = key;
        // A null map, or a placement missing from it, leaves mUnitId null, and InterstitialAds
        // then skips this network for the placement.
        Map<String, String> ids = getPlatformIds();
        mUnitId = ids == null ? null : ids.get(key);
    }

    protected abstract Map<String, String> getPlatformIds();

    /** Shows the ad when it is loaded; true only when it was shown. */
    protected abstract boolean show();

    protected abstract boolean isAdReady();

    protected abstract void clearData();

    public abstract String getName();

    /**
     * Only resets the flags; subclasses call this and then start the SDK request.
     */
    public void loadAd() {
        mLoading = true;
        mLoaded = false;
    }

    /**
     * The listener is dropped before clearData, so callbacks arriving after recycling reach no
     * one.
     */
    public void recycle() {
        listener = null;
        clearData();
    }

    void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public String getUnitId() {
        return mUnitId;
    }

    @Override
    public String getPlacementKey() {
        return placementKey;
    }

    protected boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    protected void notifyLoadStart() {
        mLoading = true;
        if (listener != null) {
            listener.onAdLoadStart(this);
        }
    }

    protected void notifyLoaded() {
        mLoading = false;
        mLoaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    protected void notifyLoadFailed() {
        mLoading = false;
        mLoaded = false;
        if (listener != null) {
            listener.onAdFailedToLoad(this);
        }
    }

    protected void notifyOpened() {
        if (listener != null) {
            listener.onAdOpen(this);
        }
    }

    protected void notifyClicked() {
        if (listener != null) {
            listener.onAdClick(this);
        }
    }

    protected void notifyClosed() {
        // Clearing mLoaded means a shown interstitial must be loaded again before it can count as
        // loaded.
        mLoaded = false;
        if (listener != null) {
            listener.onAdClosed(this);
        }
    }
}
