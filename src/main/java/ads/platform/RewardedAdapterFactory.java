package ads.platform;

import android.app.Activity;

import ads.admob.AdmobRewardedData;
import ads.video.RewardedAdBase;
import ads.video.VideoAdFactory;

public class RewardedAdapterFactory extends VideoAdFactory {
    public RewardedAdapterFactory() {
    }

    @Override
    public RewardedAdBase createAd(Activity activity, int type, String key) {
        RewardedAdBase result = null;
        switch (type) {
            case 18:
                result = new ads.adx.AdxVideoAdapter(activity, key);
                break;
            case 15:
                result = new app.ads.IronSourceRewardedVideoAd(activity, key);
                break;
            case 3:
                result = new AdmobRewardedData(activity, key);
                break;
        }

        return result;
    }
}
