package ads.banner;

import android.content.Context;

import java.util.Map;

/**
 * One network's banner for one placement. The unit id is looked up by placement in the network's
 * id map; subclasses load through their SDK, report with the notify calls and put the loaded
 * banner into a view holder.
 */
public abstract class BannerAdBase {
    protected final Context mContext;
    protected final String placementKey;
    protected String mUnitId;
    protected boolean isNative;
    private BannerAdListener listener;

    public BannerAdBase(Context context, String key) {
        mContext = context;
        placementKey = key;
        Map<String, String> ids = getPlatformIds();
        mUnitId = ids == null ? null : ids.get(key);
    }

    protected abstract Map<String, String> getPlatformIds();

    public abstract int getAdType();

    public abstract String getName();

    /** Puts the loaded banner into the holder's container. */
    public abstract void showInView(BannerAdViewBase view);

    public void onBindView(BannerAdViewBase view) {
    }

    public void hideBanner(BannerAdViewBase view) {
    }

    public void load(BannerAdListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onAdLoadStart(null, this);
        }
    }

    public void recycle() {
        listener = null;
    }

    public String getPlatformName() {
        return getName();
    }

    public boolean isNative() {
        return isNative;
    }

    public String getUnitId() {
        return mUnitId;
    }

    public String getPlacementKey() {
        return placementKey;
    }

    protected void notifyLoaded() {
        if (listener != null) {
            listener.onAdLoadFinish(null, this);
        }
    }

    protected void notifyLoadFailed(int code, String message) {
        if (listener != null) {
            listener.onAdError(null, this, code, message);
        }
    }

    /** A banner opens its screen when it is clicked; a null ad means this one. */
    protected void notifyOpened(BannerAdBase ad) {
        if (listener != null) {
            listener.onAdClick(null, ad == null ? this : ad);
        }
    }
}
