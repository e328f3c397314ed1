package ads.adx;

import android.content.Context;

import java.util.Map;

import ads.admob.AdmobBannerData;
import ads.manager.AdPriorityConfig;

/**
 * Banner adapter reported as "adx"; its unit IDs come from the banner group's type-18 map, keyed
 * by placement.
 */
public class AdxBannerAdapter extends AdmobBannerData {

    public AdxBannerAdapter(Context activity, String placementKey) {
        super(activity, placementKey);
    }

    @Override
    protected Map<String, String> getPlatformIds() {
        return AdPriorityConfig.bannerPriorityGroup.typeEighteenUnitIds;
    }

    @Override
    public String getName() {
        return "adx";
    }
}
