package video;

/**
 * A video session's player events; each is recorded and published to the session's script.
 */
public interface VideoEvents {
	void recordEvent(String eventType);
}
