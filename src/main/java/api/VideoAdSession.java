package api;

import core.AvidRegistry;
import video.VideoEvents;
import session.ManagedVideoSession;

public class VideoAdSession extends ViewAdSession{

	//retrieve a reference to the videoEvents for this session
	public VideoEvents getVideoEvents(){
		// Null when no session is registered under this id. The cast relies on
		// createVideoAdSession registering a ManagedVideoSession.
		ManagedVideoSession session = (ManagedVideoSession)AvidRegistry.getInstance().getAdSession(this.getAdSessionId());
		VideoEvents events = session != null ? session.getVideoEventsImpl() : null;
		return events;
	}
}
