package api;

import core.AvidRegistry;
import video.VideoEvents;
import session.ManagedVideoSession;

public class VideoAdSession extends ViewAdSession{

	//retrieve a reference to the videoEvents for this session
	public VideoEvents getVideoEvents(){
		// Null when no session is registered under this id. The session's type relies on
		// createVideoAdSession registering a ManagedVideoSession.
		ManagedVideoSession session = AvidRegistry.getInstance().getAdSession(this.getAdSessionId());
		return session != null ? session.getVideoEventsImpl() : null;
	}
}
