/*
 * A session tracked through the WebView attached to it, reported with session type VIDEO and VIDEO
 * media.
 */
package session;

import android.content.Context;

import api.SessionConfig;

public class VideoWebSession extends WebViewSession {

	public VideoWebSession(Context context, String sessionId, SessionConfig conf){
		super(context, sessionId, conf);
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.VIDEO;
	}

	@Override
	public AdType getAdType() {
		return AdType.VIDEO;
	}

}
