/*
 * Adapts the IronSource rewarded video API to RewardedAdBase. The constructor hands the SDK a
 * listener, and that listener posts open, close, availability, reward, show-failure and click
 * events to the base class's handler. Loading and readiness are both decided by the SDK's
 * availability query, so an availability change to true is what reports a load. show plays only
 * when the SDK says a video is available.
 */
package app.ads;

import android.app.Activity;

import ads.manager.RewardVideoManager;

import com.ironsource.mediationsdk.IronSource;

import errors.IronSourceError;

import ads.common.AppLog;

import model.Placement;

import sdk.RewardedVideoListener;

import ads.video.RewardedAdBase;

public class IronSourceRewardedVideoAd extends RewardedAdBase {

    /**
     * Log tag only.
     */
    private final String TAG = "IronSourceVideoAd";

    public IronSourceRewardedVideoAd(Activity activity, String id) {
        super(activity, id);
        AppLog.e(TAG, "视频 IronSourceVideoAd " + id);
        setPlatformName("iron_source");
        // Field initializers run before the constructor body, so rewardedVideoListener is already
        // built when it is registered here.
        IronSource.setRewardedVideoListener(rewardedVideoListener);
    }

    private RewardedVideoListener rewardedVideoListener = new RewardedVideoListener() {

        /**
         * 视频开始展示时调用
         */
        @Override
        public void onRewardedVideoAdOpened() {
            AppLog.v(TAG, "视频 IronSourceVideoAd onRewardedVideoAdOpened");
            // Inside the anonymous listener, this refers to the listener; its helper calls the
            // outer class's notifyOpened.
            handler.post(this::notifyVideoOpened);
        }

        private void notifyVideoOpened() {
            notifyOpened();
        }

        @Override
        public void onRewardedVideoAdClosed() {
            AppLog.v(TAG, "视频 IronSourceVideoAd onRewardedVideoAdClosed");
            handler.post(this::handleVideoClosed);
        }

        private void handleVideoClosed() {
            // Only the close and a new load start are reported; no SDK load call is made here, so
            // the next loaded event comes from a later availability change.
            notifyClosed();
            notifyLoadStart();

        }

        /**
         * Rewarded Video的可用性已经改变
         * availability 是一个布尔值，表示Rewarded Video是否可用
         */
        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
            handler.post(() -> handleVideoLoaded(available));
        }

        private void handleVideoLoaded(boolean available) {
            // Only a change to available is reported; a change to unavailable is logged and does
            // not notify the base class.
            if (available) {
                AppLog.e(TAG, "视频 IronSourceVideoAd onRewardedVideoAdLoaded");
                notifyLoaded();
            } else {
                AppLog.e(TAG, "视频 IronSourceVideoAd onRewardedVideoFail");
            }
        }

        /**
         * 当用户完成观看视频并应得到奖励时，就会调用此事件
         * 这里是给用户发放奖励的事件
         */
        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            AppLog.e(TAG, "视频 IronSourceVideoAd onRewardedVideoAdRewarded");
            handler.post(() -> handleVideoRewarded());
        }

        private void handleVideoRewarded() {
            notifyRewarded();
        }

        /**
         * 此方法将在Rewarded Video无法显示时调用。
         */
        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
            AppLog.e(TAG, "视频 IronSourceVideoAd onRewardedVideoAdShowFailed");
            handler.post(() -> handleVideoShowFailed());
        }

        private void handleVideoShowFailed() {
            // The show failure is passed on with code 0 and an empty message, not with the details
            // from ironSourceError.
            notifyShowFailed(0, "");
        }

        /**
         * 当用户单击奖励的视频广告时调用。
         */
        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
            AppLog.e(TAG, "视频 IronSourceVideoAd onRewardedVideoAdClicked");
            handler.post(() -> handleVideoClicked());
        }

        private void handleVideoClicked() {
            notifyClicked();
        }

        @Override
        public void onRewardedVideoAdStarted() {

        }

        @Override
        public void onRewardedVideoAdEnded() {

        }
    };

    @Override
    public String getUnitId() {
        AppLog.v(TAG, "视频 getUnitId " + placementKey + "--" + RewardVideoManager.rewardVideoPlatformIds.get(placementKey));
        // Null when placementKey has no entry in rewardVideoPlatformIds.
        return RewardVideoManager.rewardVideoPlatformIds.get(placementKey);
    }

    @Override
    public void show() {
        AppLog.v(TAG, "视频 playVideoAd " + IronSource.isRewardedVideoAvailable());
        // When no video is available this only logs and returns, so the caller gets no callback
        // for the skipped show.
        if (IronSource.isRewardedVideoAvailable()) {
            AppLog.v(TAG, "视频 playVideoAd " + mUnitId);
            IronSource.showRewardedVideo(mUnitId);
        } else {
            AppLog.v(TAG, "播放失败");
            return;
        }

    }

    @Override
    public boolean isReady() {
        if (IronSource.isRewardedVideoAvailable()) {
            return true;
        }
        return false;
    }

    @Override
    public void load() {
        // A cached video is reported as loaded before the validity and mLoading checks, so this
        // path runs even while a load is in progress.
        if (IronSource.isRewardedVideoAvailable()) {
            AppLog.v(TAG, getName() + ": 缓存读取成功");
            notifyLoaded();
            return;
        }
        if (!isValidate()) {
            return;
        }
        // The mLoading guard stops a second load from starting before the first one finishes.
        if (mLoading) {
            return;
        }
        // super.load runs before notifyLoadStart, so the base class state is updated before
        // listeners hear that a load started.
        super.load();
        IronSource.isRewardedVideoAvailable();
        notifyLoadStart();
    }

    @Override
    public String getName() {
        return "iron_source";
    }
}
