package ads.adx;

import android.content.Context;

import java.util.Map;

import ads.admob.AdmobBannerData;
import ads.manager.AdPriorityConfig;

/**
 * Banner adapter reported as "adx"; its unit IDs come from the banner group's Adx map, keyed
 * by placement.
 */
public class AdxBannerAdapter extends AdmobBannerData {

    public AdxBannerAdapter(Context context, String placementKey) {
        super(context, placementKey);
    }

    @Override
    protected Map<String, String> getPlatformIds() {
        return AdPriorityConfig.bannerPriorityGroup.adxUnitIds;
    }

    @Override
    public String getName() {
        return "adx";
    }
}
