/*
 * A session that owns its own WebView and adds a VideoEventsImpl built on the session's AdEvents;
 * it is reported as MANAGED_VIDEO with VIDEO media.
 */
package session;

import android.content.Context;

import api.SessionConfig;
import video.VideoEventsImpl;

public class ManagedVideoSession extends ViewWebSession {

	private VideoEventsImpl videoEvents;

	public ManagedVideoSession(Context context, String sessionId,  SessionConfig conf) {
		super(context, sessionId, conf);
		this.videoEvents = new VideoEventsImpl(this, getAdEvents());
	}

	public VideoEventsImpl getVideoEventsImpl(){
		return videoEvents;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.MANAGED_VIDEO;
	}

	@Override
	public AdType getAdType() {
		return AdType.VIDEO;
	}

	@Override
	public void onEnd(){
		// The video events are destroyed before the base teardown destroys the AdEvents they were
		// built on.
		videoEvents.destroy();
		super.onEnd();
	}
}
