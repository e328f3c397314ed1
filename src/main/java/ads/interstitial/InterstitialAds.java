/*
 * Keeps one Slot per placement and runs the network fallback for interstitial loads. A load takes
 * a fresh order from the priority table and creates candidates through the factory. Each candidate
 * the Slot starts has that Slot as its listener. A load failure moves the Slot on to the next
 * network, and every event is also passed to the global listener. init and setAdapterFactory must
 * run before a load, or no candidate can be created.
 */
package ads.interstitial;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads.common.AppLog;
import ads.common.PlacementPriority;

/**
 * Registry of the interstitials of all placements. A load tries the networks in priority order
 * (placement priority, else global priority, else the types given to init) and falls back to the
 * next network when one fails or has no unit id for the placement.
 */
public class InterstitialAds {
    private static final String TAG = "InterstitialAds";
    private static Context context;
    private static InterstitialAdFactory factory;
    private static InterstitialAdListener globalListener;
    private static final PlacementPriority.Table priorities = new PlacementPriority.Table();
    /**
     * Placement to Slot. Entries are created by load and removed only by clearAll.
     */
    private static final Map<String, Slot> slots = new HashMap<>();

    public static void init(Context ctx, int[] adTypes) {
        context = ctx;
        priorities.setDefaults(adTypes);
    }

    public static void setAdapterFactory(InterstitialAdFactory adFactory) {
        factory = adFactory;
    }

    public static void setGlobalListener(InterstitialAdListener listener) {
        globalListener = listener;
    }

    public static void setGlobalPriority(int[] networkTypes, boolean swap) {
        priorities.setGlobal(networkTypes, swap);
    }

    public static void setPlacementPriorities(Map<String, PlacementPriority> placementPriorities) {
        priorities.setPlacements(placementPriorities);
    }

    public static synchronized void load(String placement) {
        Slot slot = slots.get(placement);
        if (slot == null) {
            slot = new Slot();
            slots.put(placement, slot);
        }
        // A second load while one is running, or while an ad is ready, does nothing, so repeated
        // preloads never restart the fallback.
        if (slot.loading || (slot.ad != null && slot.ad.isAdReady())) {
            return;
        }
        // A new order is taken on every load, so with swap set the first two networks take turns
        // across loads.
        slot.order = priorities.nextOrder(placement);
        // Starts at -1 because next increments before reading, so the first candidate is order[0].
        slot.index = -1;
        slot.loading = true;
        slot.next(placement);
    }

    public static synchronized boolean isReady(String placement) {
        Slot slot = slots.get(placement);
        return slot != null && slot.ad != null && slot.ad.isAdReady();
    }

    /** Shows the placement's loaded interstitial; false when none is ready. */
    public static synchronized boolean show(String placement) {
        // isReady being true guarantees the slot and its ad exist, so the get cannot return null
        // here.
        return isReady(placement) && slots.get(placement).ad.show();
    }

    public static synchronized void clearAll() {
        for (Slot slot : slots.values()) {
            if (slot.ad != null) {
                slot.ad.recycle();
            }
        }
        slots.clear();
    }

    /**
     * Load state of one placement: the order being tried, the position in it, and the current
     * candidate. Being the candidate's listener lets it see failures and move on.
     */
    private static class Slot implements InterstitialAdListener {
        int[] order;
        int index;
        boolean loading;
        InterstitialAdBase ad;

        void next(String placement) {
            // The previous candidate is recycled before the next one is created, so at most one ad
            // per placement is alive.
            if (ad != null) {
                ad.recycle();
                ad = null;
            }
            while (++index < order.length) {
                InterstitialAdBase candidate = factory == null ? null : factory.createAd(context, order[index], placement);
                // A network the factory does not know, or one with no unit id for this placement,
                // is skipped without a load. For example, with order [3, 15], if 3 has no id then
                // 15 loads at once.
                if (candidate == null || TextUtils.isEmpty(candidate.getUnitId())) {
                    continue;
                }
                AppLog.v(TAG, placement + " loads from " + candidate.getName());
                ad = candidate;
                candidate.setListener(this);
                candidate.loadAd();
                return;
            }
            // Every network was tried or skipped. ad stays null, so isReady is false and the next
            // load starts over with a new order.
            loading = false;
        }

        @Override
        public void onAdLoadStart(InterstitialAd adData) {
            if (globalListener != null) {
                globalListener.onAdLoadStart(adData);
            }
        }

        @Override
        public void onAdLoaded(InterstitialAd adData) {
            loading = false;
            if (globalListener != null) {
                globalListener.onAdLoaded(adData);
            }
        }

        @Override
        public void onAdFailedToLoad(InterstitialAd adData) {
            if (globalListener != null) {
                globalListener.onAdFailedToLoad(adData);
            }
            // Only a failure of the current candidate during a load advances the order; a failure
            // from any other ad is just forwarded.
            if (loading && adData == ad) {
                next(adData.getPlacementKey());
            }
        }

        @Override
        public void onAdOpen(InterstitialAd adData) {
            if (globalListener != null) {
                globalListener.onAdOpen(adData);
            }
        }

        @Override
        public void onAdClick(InterstitialAd adData) {
            if (globalListener != null) {
                globalListener.onAdClick(adData);
            }
        }

        @Override
        public void onAdClosed(InterstitialAd adData) {
            if (globalListener != null) {
                globalListener.onAdClosed(adData);
            }
        }
    }
}
