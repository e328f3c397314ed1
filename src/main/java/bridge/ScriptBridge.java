package bridge;

/**
 * Sends messages to the script running in a session's web view.
 */
public interface ScriptBridge {
	void sendMessage(String message);
}
