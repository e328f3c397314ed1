/*
 * Callbacks an AdSession makes when it ends and when its active flag changes.
 */
package session;

public interface SessionListener {
	void onSessionEnded(AdSession session);
	void onSessionActivated(AdSession session);
	void onSessionDeactivated(AdSession session);
}
