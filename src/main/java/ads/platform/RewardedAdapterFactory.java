package ads.platform;

import android.app.Activity;

import ads.admob.AdmobRewardedData;
import video.RewardedAdBase;
import video.VideoAdFactory;

public class RewardedAdapterFactory extends VideoAdFactory {
    public RewardedAdapterFactory() {
    }

    @Override
    public RewardedAdBase createAd(Activity activity, int type, String key) {
        RewardedAdBase result = null;
        switch (type) {
            case 18:
                result = new network18.VideoAdData(activity, key);
                break;
            case 15:
                result = new network15.VideoAdData(activity, key);
                break;
            case 3:
                result = new AdmobRewardedData(activity, key);
                break;
        }

        return result;
    }
}
