package ads.common;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Limits how often ads are shown, per placement key of the frequency config (statue_setAdLimitConfig):
 * at most `video` rewarded videos and `interstitial` interstitials, and at least
 * `interstitialInterval` milliseconds between two interstitials. A placement without a config, or
 * a limit below 0, is not limited. recycle clears the configs and the counts.
 */
public class AdFrequencyControl {
    public static Map<String, FrequencyConfig> frequencyConfigs = new HashMap<>();
    private static final Map<String, Integer> videoShows = new HashMap<>();
    private static final Map<String, Integer> interstitialShows = new HashMap<>();
    private static final Map<String, Long> lastInterstitial = new HashMap<>();

    public static class FrequencyConfig {
        public int video = -1;
        public int interstitial = -1;
        public long interstitialInterval = 0;
    }

    public static synchronized void recycle() {
        frequencyConfigs.clear();
        videoShows.clear();
        interstitialShows.clear();
        lastInterstitial.clear();
    }

    public static synchronized boolean canShowVideo(String placement) {
        FrequencyConfig config = frequencyConfigs.get(placement);
        return config == null || config.video < 0 || count(videoShows, placement) < config.video;
    }

    public static synchronized boolean canShowInterstitial(String placement) {
        FrequencyConfig config = frequencyConfigs.get(placement);
        if (config == null) {
            return true;
        }
        if (config.interstitial >= 0 && count(interstitialShows, placement) >= config.interstitial) {
            return false;
        }
        Long last = lastInterstitial.get(placement);
        return last == null || SystemClock.elapsedRealtime() - last >= config.interstitialInterval;
    }

    public static synchronized void onVideoShown(String placement) {
        videoShows.put(placement, count(videoShows, placement) + 1);
    }

    public static synchronized void onInterstitialShown(String placement) {
        interstitialShows.put(placement, count(interstitialShows, placement) + 1);
        lastInterstitial.put(placement, SystemClock.elapsedRealtime());
    }

    private static int count(Map<String, Integer> counts, String placement) {
        Integer n = counts.get(placement);
        return n == null ? 0 : n;
    }
}
