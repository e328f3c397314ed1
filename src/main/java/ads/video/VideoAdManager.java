package ads.video;

import ads.common.AdFrequencyControl;

/**
 * The rewarded video of one placement, with its own listener. It counts as ready only while the
 * frequency limits allow one more video to be shown.
 */
public class VideoAdManager {
    private final String placement;

    public VideoAdManager(String placement) {
        this.placement = placement;
    }

    public void setListener(VideoAdListener listener) {
        VideoAds.setPlacementListener(placement, listener);
    }

    public void load() {
        VideoAds.load(placement);
    }

    public boolean isReady() {
        return AdFrequencyControl.canShowVideo(placement) && VideoAds.isReady(placement);
    }

    public void show() {
        if (isReady() && VideoAds.show(placement)) {
            AdFrequencyControl.onVideoShown(placement);
        }
    }

    public void recycle() {
        VideoAds.setPlacementListener(placement, null);
    }
}
