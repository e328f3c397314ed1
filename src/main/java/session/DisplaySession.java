/*
 * A session tracked through the WebView attached to it, reported with session type DISPLAY and
 * DISPLAY media.
 */
package session;

import android.content.Context;

import api.SessionConfig;

public class DisplaySession extends WebViewSession {

	public DisplaySession(Context context, String sessionId, SessionConfig conf){
		super(context, sessionId, conf);
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.DISPLAY;
	}

	@Override
	public AdType getAdType() {
		return AdType.DISPLAY;
	}

}
