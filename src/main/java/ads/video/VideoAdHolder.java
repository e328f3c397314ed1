package ads.video;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the rewarded video of each placement, loaded or loading. recycle drops them all, so the
 * next load starts over with the current priorities.
 */
public class VideoAdHolder {
    private static final VideoAdHolder instance = new VideoAdHolder();
    final Map<String, VideoAds.Slot> slots = new HashMap<>();

    public static VideoAdHolder getInstance() {
        return instance;
    }

    public synchronized void recycle() {
        for (VideoAds.Slot slot : slots.values()) {
            slot.drop();
        }
        slots.clear();
    }

    synchronized VideoAds.Slot slot(String placement) {
        VideoAds.Slot slot = slots.get(placement);
        if (slot == null) {
            slot = new VideoAds.Slot(placement);
            slots.put(placement, slot);
        }
        return slot;
    }
}
