/*
 * Drives rewarded video for one placement and reports the outcome to Unity. The constructor
 * creates a VideoAdManager for the placement key. show installs a fresh listener, then either
 * plays a ready ad or starts a load and arms a failure callback. Listener events go to Unity's
 * [Channel] object under the constructor's key, and closing an ad reports the reward, then the
 * close, and then recycles the manager.
 */
package ads.platform;

import android.app.Activity;

import ads.common.AppLog;
import ads.video.RewardedAdBase;
import ads.video.VideoAdListener;
import ads.video.VideoAdManager;

import com.beldafen.sculpture.idle.statue.UnityBridge;

/**
 * 视频广告封装
 */
public class VideoAdModule {
    private String TAG = "VideoAdModule";
    private Activity activity;
    private VideoAdManager videoAd = null;
    /**
     * Set by the rewarded event and read on close; it is reset each time show installs a listener.
     */
    private boolean rewarded = false;
    private String placementKey = "";
    /**
     * True only while a load started by show is outstanding, so Unity hears about a failure only
     * for loads started by show.
     */
    private boolean needFailCallback = false;

    public VideoAdModule(Activity activity, String placementKey) {
        this.activity = activity;
        this.placementKey = placementKey;
        videoAd = new VideoAdManager(placementKey);
    }

    public void load(String placement) {
        videoAd.load();
    }

    public boolean isReady(String placement) {
        if (videoAd != null && videoAd.isReady()) {
            return true;
        }
        return false;
    }

    public void show(String placement) {
        // Installed before showing, so rewarded starts as false for this viewing.
        setupListener();

        if (isReady(placement)) {
            videoAd.show();
        }
        else {
            needFailCallback = true;
            videoAd.load();
        }
    }

    private void setupListener() {
        rewarded = false;
        videoAd.setListener(new VideoAdListener() {
            @Override
            public void onVideoAdLoadStart(RewardedAdBase adData) {
                AppLog.v(TAG,"视频测试-control  onVideoAdLoadStart");
                UnityBridge.UnitySendMessage("[Channel]", "onVideoAdLoadStart", placementKey);
            }

            @Override
            public void onVideoAdLoaded(RewardedAdBase adData) {
                AppLog.v(TAG,"视频测试-control onVideoAdLoaded");
                // A successful load disarms the failure callback.
                needFailCallback = false;
            }

            @Override
            public void onVideoAdFailedToLoad(RewardedAdBase adData, int errorCode, String errorStr) {
                AppLog.v(TAG,"视频测试-control onVideoAdFaiToLoaded errorCode ="+errorCode+" errorStr ="+errorStr);
                // The ad's own placement key is used only for logging; the message to Unity uses
                // this module's key.
                notifyLoadFailed(adData.getPlacementKey());
                needFailCallback = false;
            }

            @Override
            public void onVideoAdOpen(RewardedAdBase adData) {
                AppLog.v(TAG,"视频测试-control onVideoAdOpen");
                UnityBridge.UnitySendMessage("[Channel]", "onVideoAdOpen", placementKey);
            }

            @Override
            public void onVideoAdRewarded(RewardedAdBase adData) {
                AppLog.v(TAG,"视频测试-control onVideoAdRewarded");
                rewarded = true;
            }

            @Override
            public void onVideoAdClick(RewardedAdBase adData) {
                AppLog.v(TAG,"视频测试-control onVideoAdClick");
                UnityBridge.UnitySendMessage("[Channel]", "onVideoAdClick", placementKey);

            }

            @Override
            public void onVideoAdClosed(RewardedAdBase adData) {
                AppLog.v(TAG,"视频测试-control onVideoAdClosed");
                notifyClosed();
            }
        });
    }

    public void recycle() {
        if (videoAd != null) {
            videoAd.recycle();
        }
    }

    private void notifyClosed() {
        AppLog.v(TAG,"视频测试-control sendClose "+ rewarded);
        // The reward message is sent before the close message, so Unity sees the reward first;
        // with no reward, only the close is sent.
        if (rewarded) {
            UnityBridge.UnitySendMessage("[Channel]", "onVideoAdRewarded", placementKey);
        }
        UnityBridge.UnitySendMessage("[Channel]", "onVideoAdClosed", placementKey);
        // The manager is recycled after every close, whether or not a reward was earned.
        recycle();
    }

    /**
     * 加载失败回调
     */
    private void notifyLoadFailed(String failedPlacement) {
        AppLog.v(TAG,"视频测试-control sendLoadAdFail "+ failedPlacement +" isNeedSendFailCallback "+ needFailCallback);
        if(needFailCallback) {
            UnityBridge.UnitySendMessage("[Channel]", "onVideoAdFaiToLoaded", placementKey);
        }
    }

}
