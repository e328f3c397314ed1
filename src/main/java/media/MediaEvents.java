package media;

/**
 * Given to deferred sessions: the ad reports its media as loaded, which makes the session ready.
 */
public interface MediaEvents {
	void loaded();
}
