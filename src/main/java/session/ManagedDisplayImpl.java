/*
 * A session that owns its own WebView and script bridge, reported with session type
 * MANAGED_DISPLAY and DISPLAY media.
 */
package session;

import android.content.Context;

import api.SessionConfig;

public class ManagedDisplayImpl extends ViewWebSession {

	public ManagedDisplayImpl(Context context, String sessionId, SessionConfig conf) {
		super(context, sessionId, conf);
	}


	@Override
	public SessionType getSessionType() {
		return SessionType.MANAGED_DISPLAY;
	}

	@Override
	public AdType getAdType() {
		return AdType.DISPLAY;
	}
}
