/*
 * Callbacks for a rewarded video's load, open, reward, click and close, plus a load failure with
 * the network's code and message.
 */
package ads.video;

public interface VideoAdListener {
    void onVideoAdLoadStart(RewardedAdBase videoAd);

    void onVideoAdLoaded(RewardedAdBase videoAd);

    void onVideoAdFailedToLoad(RewardedAdBase videoAd, int errorCode, String errorMessage);

    void onVideoAdOpen(RewardedAdBase videoAd);

    void onVideoAdRewarded(RewardedAdBase videoAd);

    void onVideoAdClick(RewardedAdBase videoAd);

    void onVideoAdClosed(RewardedAdBase videoAd);
}
