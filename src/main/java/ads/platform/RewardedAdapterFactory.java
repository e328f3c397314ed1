/*
 * Maps a network code to its rewarded video adapter, each built with the same activity and
 * placement key.
 */
package ads.platform;

import android.app.Activity;

import ads.admob.AdmobRewardedData;
import ads.video.RewardedAdBase;
import ads.video.VideoAdFactory;

import com.ads.AdNetwork;

public class RewardedAdapterFactory extends VideoAdFactory {
    public RewardedAdapterFactory() {
    }

    @Override
    public RewardedAdBase createAd(Activity activity, int type, String key) {
        RewardedAdBase result = null;
        // There is no default case, so an unlisted code leaves result null and that null is
        // returned.
        switch (type) {
            case AdNetwork.ADX:
                result = new ads.adx.AdxVideoAdapter(activity, key);
                break;
            case AdNetwork.IRON_SOURCE:
                result = new app.ads.IronSourceRewardedVideoAd(activity, key);
                break;
            case AdNetwork.ADMOB:
                result = new AdmobRewardedData(activity, key);
                break;
        }

        return result;
    }
}
