package ads.adx;

import android.content.Context;

import java.util.Map;

import ads.admob.AdmobInterstitialData;
import ads.manager.AdPriorityConfig;

/**
 * Interstitial adapter reported as "adx"; its unit IDs come from the interstitial group's Adx
 * map, keyed by placement.
 */
public class AdxInterstitialAdapter extends AdmobInterstitialData {

    public AdxInterstitialAdapter(Context context, String placementKey) {
        super(context, placementKey);
    }

    @Override
    protected Map<String, String> getPlatformIds() {
        return AdPriorityConfig.interstitialPriorityGroup.adxUnitIds;
    }

    @Override
    public String getName() {
        return "adx";
    }
}
