package adcache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.banner.BannerAdBase;

/**
 * The banners that are loaded and shown, by placement. removeAll recycles every one of them,
 * which the game does when the ad config changes.
 */
public class AdViewPool {
    private static final AdViewPool instance = new AdViewPool();
    private final Map<String, BannerAdBase> ads = new ConcurrentHashMap<>();

    public static AdViewPool getInstance() {
        return instance;
    }

    public void put(String placement, BannerAdBase ad) {
        ads.put(placement, ad);
    }

    public void remove(String placement, BannerAdBase ad) {
        ads.remove(placement, ad);
    }

    public void removeAll() {
        List<BannerAdBase> all = new ArrayList<>(ads.values());
        ads.clear();
        for (BannerAdBase ad : all) {
            ad.recycle();
        }
    }
}
