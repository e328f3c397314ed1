package ads.video;

import android.app.Activity;

/**
 * Creates the rewarded video of a network type for a placement; null for an unknown type.
 */
public abstract class VideoAdFactory {
    public abstract RewardedAdBase createAd(Activity activity, int type, String key);
}
