package ads.interstitial;

import android.os.SystemClock;

import ads.common.AdFrequencyControl;

/**
 * The game's interstitial calls. An interstitial counts as ready only while the frequency limits
 * and the interval set by setInterval allow one more to be shown.
 */
public class InterstitialAdHelper {
    private static long intervalMillis = 0;
    private static long lastShown = -1;

    public static void preload(String placement) {
        InterstitialAds.load(placement);
    }

    public static boolean isReady(String placement) {
        boolean intervalPassed = lastShown < 0 || SystemClock.elapsedRealtime() - lastShown >= intervalMillis;
        return intervalPassed && AdFrequencyControl.canShowInterstitial(placement) && InterstitialAds.isReady(placement);
    }

    public static boolean show(String placement) {
        if (isReady(placement) && InterstitialAds.show(placement)) {
            lastShown = SystemClock.elapsedRealtime();
            AdFrequencyControl.onInterstitialShown(placement);
            return true;
        }
        return false;
    }

    /** The least time between two interstitials, in seconds. */
    public static void setInterval(int seconds) {
        intervalMillis = seconds * 1000L;
    }
}
