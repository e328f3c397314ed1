/*
 * Adapts AdMob's rewarded video object to the shared rewarded base. The constructor builds one
 * listener that maps SDK events to notify calls. The first load gets the SDK instance, attaches
 * that listener and requests an ad for mUnitId, and show plays the ad once it is ready. Reward,
 * open, close and left-application events reach the base, while start and completion are only
 * logged.
 */
package ads.admob;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import ads.manager.AdPriorityConfig;
import ads.common.AppLog;
import ads.video.RewardedAdBase;

public class AdmobRewardedData extends RewardedAdBase {

    private String TAG = "admobVideoData";
    private RewardedVideoAd rewardedVideoAd;

    private RewardedVideoAdListener listener;

    public AdmobRewardedData(Activity activity, String key) {
        super(activity, key);
        setPlatformName("admob");
        // Built here but attached only when load first gets the SDK instance, so no events arrive
        // before then.
        listener = new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                AppLog.e(TAG, "视频 admob onRewardedVideoAdLoaded");
                notifyLoaded();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                AppLog.e(TAG, "视频 admob onRewardedVideoAdOpened");
                notifyOpened();
            }

            @Override
            public void onRewardedVideoStarted() {
                AppLog.e(TAG, "视频 admob onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                AppLog.e(TAG, "视频 admob onRewardedVideoAdClosed");
                notifyClosed();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                AppLog.e(TAG, "视频 admob onRewarded");
                notifyRewarded();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                AppLog.e(TAG, "视频 admob onRewardedVideoAdLeftApplication");
                notifyLeftApplication();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                AppLog.e(TAG, "视频 admob onRewardedVideoAdFailedToLoad");
                // Failures carry the SDK code with an empty message.
                notifyLoadFailed(errorCode, "");
            }

            @Override
            public void onRewardedVideoCompleted() {
                AppLog.e(TAG, "视频 admob onRewardedVideoCompleted");
            }
        };
    }

    @Override
    public String getUnitId() {
        // Looks up placementKey in the AdMob map of the video group; a key that is not in the map
        // yields null.
        return AdPriorityConfig.videoPriorityGroup.admobUnitIds.get(placementKey);
    }

    @Override
    public void show() {
        // When no ad is ready this only logs; it starts no load.
        if (isReady()) {
            rewardedVideoAd.show();
        } else {
            AppLog.v(TAG,"播放失败");
        }
    }

    @Override
    public boolean isReady() {
        // Compares the current thread with the main looper's thread: there the SDK is asked
        // directly, and elsewhere the base mLoaded flag is used together with a non-null SDK
        // object.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            return rewardedVideoAd != null && rewardedVideoAd.isLoaded();
        }

        return rewardedVideoAd != null && mLoaded;
    }

    @Override
    public void load() {
        // Returns without action when isValidate fails or a load is running; an ad that is already
        // loaded is reported from cache without a new request.
        if (!isValidate() || mLoading) {
            return;
        }

        if (isReady()) {
            AppLog.v(getName(), getName() + ": 缓存读取成功");
            notifyLoaded();
            return;
        }

        super.load();
        if (rewardedVideoAd == null) {
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mActivity);
            rewardedVideoAd.setRewardedVideoAdListener(listener);
        }

        // Each load reuses the same SDK object and listener and sends a fresh request.
        rewardedVideoAd.loadAd(mUnitId, new AdRequest.Builder().build());
        notifyLoadStart();
    }

    @Override
    public String getName() {
        return "admob";
    }
}
