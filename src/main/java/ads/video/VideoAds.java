/*
 * Runs the network fallback for rewarded videos. Its per-placement Slots live in VideoAdHolder, so
 * recycling the holder resets every placement. A load takes a fresh order from the priority table,
 * and the Slot creates candidates through the factory and listens to each one. Every event goes to
 * the global listener. The placement's own listener gets every event except a load failure that
 * another network will retry. init and setAdapterFactory must run before loading.
 */
package ads.video;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import ads.common.AppLog;
import ads.common.PlacementPriority;

/**
 * Registry of the rewarded videos of all placements. A load tries the networks in priority order
 * (placement priority, else global priority, else the types given to init) and falls back to the
 * next network when one fails or has no unit id. Events go to the global listener and to the
 * placement's own listener.
 */
public class VideoAds {
    private static final String TAG = "VideoAds";
    private static Activity activity;
    private static VideoAdFactory factory;
    private static VideoAdListener globalListener;
    private static final PlacementPriority.Table priorities = new PlacementPriority.Table();
    /**
     * Filled by VideoAdManager; a null value stops events from reaching that placement.
     */
    private static final Map<String, VideoAdListener> placementListeners = new HashMap<>();

    public static void init(Activity act, int[] adTypes) {
        activity = act;
        priorities.setDefaults(adTypes);
    }

    public static void setAdapterFactory(VideoAdFactory adFactory) {
        factory = adFactory;
    }

    public static void setGlobalListener(VideoAdListener listener) {
        globalListener = listener;
    }

    public static void setGlobalPriority(int[] networkTypes, boolean swap) {
        priorities.setGlobal(networkTypes, swap);
    }

    public static void setPlacementPriorities(Map<String, PlacementPriority> placementPriorities) {
        priorities.setPlacements(placementPriorities);
    }

    static synchronized void setPlacementListener(String placement, VideoAdListener listener) {
        placementListeners.put(placement, listener);
    }

    public static void load(String placement) {
        // Gets the placement's Slot from the holder, creating it if absent; isReady and show do
        // the same.
        Slot slot = VideoAdHolder.getInstance().slot(placement);
        if (slot.loading || (slot.ad != null && slot.ad.isReady())) {
            return;
        }
        // A fresh order per load, so a swap alternates between loads.
        slot.order = priorities.nextOrder(placement);
        slot.index = -1;
        slot.loading = true;
        slot.next();
    }

    public static boolean isReady(String placement) {
        Slot slot = VideoAdHolder.getInstance().slot(placement);
        return slot.ad != null && slot.ad.isReady();
    }

    public static boolean show(String placement) {
        if (!isReady(placement)) {
            return false;
        }
        // Returns true once the ad was ready, whatever the show itself then reports.
        VideoAdHolder.getInstance().slot(placement).ad.show();
        return true;
    }

    static class Slot implements VideoAdListener {
        final String placement;
        int[] order = new int[0];
        int index;
        boolean loading;
        RewardedAdBase ad;

        Slot(String placement) {
            this.placement = placement;
        }

        /**
         * Recycles the candidate and clears loading, leaving the slot idle but keeping order and
         * index.
         */
        void drop() {
            if (ad != null) {
                ad.recycle();
                ad = null;
            }
            loading = false;
        }

        /** Starts the next network of the order; false when none is left. */
        boolean next() {
            // drop clears loading, so it is set again for the candidates that follow.
            drop();
            loading = true;
            // Networks the factory does not know, or with no unit id, are skipped without loading.
            while (++index < order.length) {
                RewardedAdBase candidate = factory == null ? null : factory.createAd(activity, order[index], placement);
                if (candidate == null || !candidate.isValidate()) {
                    continue;
                }
                AppLog.v(TAG, placement + " loads from " + candidate.getName());
                ad = candidate;
                candidate.setListener(this);
                candidate.load();
                return true;
            }
            loading = false;
            return false;
        }

        private VideoAdListener[] targets() {
            // Global listener first, then the placement's own; either may be null.
            return new VideoAdListener[]{globalListener, placementListeners.get(placement)};
        }

        @Override
        public void onVideoAdLoadStart(RewardedAdBase videoAd) {
            for (VideoAdListener l : targets()) if (l != null) l.onVideoAdLoadStart(videoAd);
        }

        @Override
        public void onVideoAdLoaded(RewardedAdBase videoAd) {
            loading = false;
            for (VideoAdListener l : targets()) if (l != null) l.onVideoAdLoaded(videoAd);
        }

        @Override
        public void onVideoAdFailedToLoad(RewardedAdBase videoAd, int errorCode, String errorMessage) {
            if (globalListener != null) {
                globalListener.onVideoAdFailedToLoad(videoAd, errorCode, errorMessage);
            }
            // With order [3, 15], a failure on 3 reaches the global listener while next starts 15,
            // so the placement listener hears nothing. If 15 also fails, next returns false and
            // the placement listener gets that failure. A failure outside a load reaches it at
            // once.
            if (!(loading && videoAd == ad && next())) {
                VideoAdListener own = placementListeners.get(placement);
                if (own != null) {
                    own.onVideoAdFailedToLoad(videoAd, errorCode, errorMessage);
                }
            }
        }

        @Override
        public void onVideoAdOpen(RewardedAdBase videoAd) {
            for (VideoAdListener l : targets()) if (l != null) l.onVideoAdOpen(videoAd);
        }

        @Override
        public void onVideoAdRewarded(RewardedAdBase videoAd) {
            for (VideoAdListener l : targets()) if (l != null) l.onVideoAdRewarded(videoAd);
        }

        @Override
        public void onVideoAdClick(RewardedAdBase videoAd) {
            for (VideoAdListener l : targets()) if (l != null) l.onVideoAdClick(videoAd);
        }

        @Override
        public void onVideoAdClosed(RewardedAdBase videoAd) {
            for (VideoAdListener l : targets()) if (l != null) l.onVideoAdClosed(videoAd);
        }
    }
}
