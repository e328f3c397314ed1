/*
 * Keeps static state shared by every banner load: the context, the factory, a global listener and
 * separate priority tables for banners and native ads. BannerRequest.show asks for a view holder
 * through createView and starts a load, and each load builds a Chain over the network order for
 * its placement. The Chain is the listener of every ad it tries: it forwards each callback to the
 * global listener, hands a loaded ad to the request, and moves to the next network when the
 * current ad fails. init should run before loads, since the Chain passes the stored context to the
 * factory.
 */
package ads.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import ads.common.AppLog;
import ads.common.PlacementPriority;

/**
 * Registry of banners and native ads. A load tries the networks in priority order (placement
 * priority, else global priority, else the types given to init) and falls back to the next network
 * when one fails or has no unit id for the placement.
 */
public class BannerAds {
    private static final String TAG = "BannerAds";
    private static Context context;
    private static BannerAdFactory factory;
    private static BannerAdListener globalListener;
    private static final PlacementPriority.Table bannerPriorities = new PlacementPriority.Table();
    private static final PlacementPriority.Table nativePriorities = new PlacementPriority.Table();

    public static void init(Context ctx, int[] bannerTypes, int[] nativeTypes) {
        context = ctx;
        bannerPriorities.setDefaults(bannerTypes);
        nativePriorities.setDefaults(nativeTypes);
    }

    public static void setAdapterFactory(BannerAdFactory adFactory) {
        factory = adFactory;
    }

    public static void setGlobalListener(BannerAdListener listener) {
        globalListener = listener;
    }

    public static void setBannerGlobalPriority(int[] networkTypes, boolean swap) {
        bannerPriorities.setGlobal(networkTypes, swap);
    }

    public static void setBannerPriorities(Map<String, PlacementPriority> priorities) {
        bannerPriorities.setPlacements(priorities);
    }

    public static void setNativeGlobalPriority(int[] networkTypes, boolean swap) {
        nativePriorities.setGlobal(networkTypes, swap);
    }

    public static void setNativePriorities(Map<String, PlacementPriority> priorities) {
        nativePriorities.setPlacements(priorities);
    }

    static BannerAdViewBase createView(BannerAdManager manager, View view, boolean silent) {
        return factory == null ? null : factory.createView(manager, view, silent);
    }

    static void reportImpression(View view, BannerAdBase ad) {
        if (globalListener != null) {
            globalListener.onAdImpression(view, ad);
        }
    }

    static void load(String placement, BannerRequest request) {
        // A new Chain per load, so two loads never share an index or a current ad.
        new Chain(placement, request, bannerPriorities.nextOrder(placement)).next();
    }

    private static class Chain implements BannerAdListener {
        final String placement;
        final BannerRequest request;
        final int[] order;
        /**
         * Starts at -1 so that the first ++index reads order[0].
         */
        int index = -1;
        BannerAdBase ad;

        Chain(String placement, BannerRequest request, int[] order) {
            this.placement = placement;
            this.request = request;
            this.order = order;
        }

        void next() {
            // The failed ad is recycled, which clears its listener, so later callbacks from it no
            // longer reach this chain.
            if (ad != null) {
                ad.recycle();
                ad = null;
            }
            // Stops once the request is recycled or the order runs out. For order {A, B, C}: A has
            // no unit id and is skipped, B starts loading and errors, next recycles B and starts
            // C. If C also fails, the request never receives onLoaded and nothing further is
            // reported.
            while (!request.isRecycled() && ++index < order.length) {
                BannerAdBase candidate = factory == null ? null : factory.createAd(context, order[index], placement, true);
                // Without a factory, for a type the factory doesn't know, or for an empty unit id,
                // the network is skipped without any load call.
                if (candidate == null || TextUtils.isEmpty(candidate.getUnitId())) {
                    continue;
                }
                AppLog.v(TAG, placement + " loads from " + candidate.getName());
                ad = candidate;
                // Only one ad loads at a time; the chain advances again only through this ad's
                // error callback.
                candidate.load(this);
                return;
            }
        }

        @Override
        public void onAdLoadStart(View view, BannerAdBase adData) {
            if (globalListener != null) {
                globalListener.onAdLoadStart(view, adData);
            }
        }

        @Override
        public void onAdLoadFinish(View view, BannerAdBase adData) {
            if (globalListener != null) {
                globalListener.onAdLoadFinish(view, adData);
            }
            // The request decides what happens next; a request recycled in the meantime recycles
            // the ad at once.
            request.onLoaded(adData);
        }

        @Override
        public void onAdError(View view, BannerAdBase adData, Object code, String message) {
            if (globalListener != null) {
                globalListener.onAdError(view, adData, code, message);
            }
            // Only the current ad's errors advance the chain, so a late error from an ad that was
            // already replaced cannot start a second fallback.
            if (adData == ad) {
                next();
            }
        }

        @Override
        public void onAdClick(View view, BannerAdBase adData) {
            if (globalListener != null) {
                globalListener.onAdClick(view, adData);
            }
        }

        @Override
        public void onAdResourceLoadFinish(View view, BannerAdBase adData) {
            if (globalListener != null) {
                globalListener.onAdResourceLoadFinish(view, adData);
            }
        }

        @Override
        public void onAdImpression(View view, BannerAdBase adData) {
            if (globalListener != null) {
                globalListener.onAdImpression(view, adData);
            }
        }
    }
}
