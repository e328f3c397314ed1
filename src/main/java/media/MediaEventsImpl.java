/*
 * loaded publishes a "loaded" event and then calls the session's onReady; once destroy clears the
 * session, loaded does nothing.
 */
package media;

import events.AdEvents;
import session.AdSession;

public class MediaEventsImpl implements MediaEvents {

	private AdSession session;
	private final AdEvents adEvents;

	public MediaEventsImpl(AdSession session, AdEvents adEvents){
		this.session = session;
		this.adEvents = adEvents;
	}

	@Override
	public void loaded(){
		if(session != null){
			adEvents.sendEvent("loaded");
			session.onReady();
		}
	}

	public void destroy(){
		session = null;
	}
}
