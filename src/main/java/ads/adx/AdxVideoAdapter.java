package ads.adx;

import android.app.Activity;

import ads.admob.AdmobRewardedData;
import ads.manager.AdPriorityConfig;

public class AdxVideoAdapter extends AdmobRewardedData {
    public AdxVideoAdapter(Activity activity, String placementKey) {
        super(activity, placementKey);
        setPlatformName("adx");
    }

    @Override
    public String getUnitId() {
        // Looked up on every call, so later config updates to the Adx map apply; an unknown
        // placement yields null.
        return AdPriorityConfig.videoPriorityGroup.adxUnitIds.get(placementKey);
    }

    @Override
    public String getName() {
        return "adx";
    }
}
