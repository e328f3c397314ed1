/*
 * Callbacks for one banner ad. The notify calls in BannerAdBase always pass null as the view, and
 * BannerAds' chain forwards each callback to its global listener.
 */
package ads.banner;

import android.view.View;

public interface BannerAdListener {
    void onAdLoadStart(View view, BannerAdBase adData);

    void onAdLoadFinish(View view, BannerAdBase adData);

    void onAdError(View view, BannerAdBase adData, Object code, String message);

    void onAdClick(View view, BannerAdBase adData);

    void onAdResourceLoadFinish(View view, BannerAdBase adData);

    void onAdImpression(View view, BannerAdBase adData);
}
