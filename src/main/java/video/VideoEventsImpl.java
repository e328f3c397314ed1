/*
 * Keeps every player event type in arrival order and publishes each as a video event; destroy
 * drops the session, after which events are neither kept nor sent.
 */
package video;

import events.AdEvents;
import session.AdSession;

import java.util.ArrayList;
import java.util.List;

public class VideoEventsImpl implements VideoEvents {

	private AdSession session;
	private final AdEvents adEvents;
	private final List<String> recorded = new ArrayList<>();

	public VideoEventsImpl(AdSession session, AdEvents adEvents){
		this.session = session;
		this.adEvents = adEvents;
	}

	@Override
	public void recordEvent(String eventType){
		// Ignored once the session has ended.
		if(session == null){
			return;
		}
		recorded.add(eventType);
		adEvents.publishVideoEvent(eventType);
	}

	/**
	 * Live list, not a copy.
	 */
	public List<String> getRecordedEvents(){
		return recorded;
	}

	public void destroy(){
		session = null;
	}
}
