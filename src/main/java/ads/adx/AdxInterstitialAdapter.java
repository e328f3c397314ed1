package ads.adx;

import android.content.Context;

import java.util.Map;

import ads.admob.AdmobInterstitialData;
import ads.manager.AdPriorityConfig;

/**
 * Interstitial adapter reported as "adx"; its unit IDs come from the interstitial group's type-18
 * map, keyed by placement.
 */
public class AdxInterstitialAdapter extends AdmobInterstitialData {

    public AdxInterstitialAdapter(Context activity, String placementKey) {
        super(activity, placementKey);
    }

    @Override
    protected Map<String, String> getPlatformIds() {
        return AdPriorityConfig.interstitialPriorityGroup.typeEighteenUnitIds;
    }

    @Override
    public String getName() {
        return "adx";
    }
}
