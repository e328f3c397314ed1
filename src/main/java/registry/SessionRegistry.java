/*
 * Keeps two maps keyed by ad session id, one for API objects and one for their AdSessions, and
 * sets itself as the SessionListener of every AdSession it adds. A single RegistryListener hears
 * about two kinds of edges. Occupancy fires when an add makes the first pair, or when the maps are
 * empty after a session ends. Activity fires when the count of active sessions goes from 0 to 1 or
 * from 1 to 0.
 */
package registry;

import android.view.View;

import api.ApiSession;

import session.AdSession;
import session.SessionListener;

import java.util.Collection;
import java.util.HashMap;

/*
Holds references to all registered ad sessions.
 */
public class SessionRegistry implements SessionListener {
	private final HashMap<String, AdSession> adSessions;
	private final HashMap<String, ApiSession>apiSessions;

	private static SessionRegistry instance = new SessionRegistry();
	private RegistryListener listener;

	/**
	 * Counts activation calls minus deactivation calls and is never recomputed from the sessions
	 * themselves.
	 */
	private int activeCount = 0;


	public static SessionRegistry getInstance(){
		return instance;
	}

	public SessionRegistry(){
		adSessions = new HashMap<>();
		apiSessions = new HashMap<>();
	}

	public RegistryListener getListener(){
		return listener;
	}

	public void setListener(RegistryListener listener){
		this.listener = listener;
	}

	public void addSession(ApiSession apiSession, AdSession adSession){
		apiSessions.put(apiSession.getAdSessionId(), apiSession);
		adSessions.put(apiSession.getAdSessionId(), adSession);
		adSession.setListener(this);
		// Fires only when this put leaves exactly one entry; adding under an id already present
		// replaces both entries without changing the size, so no event is sent.
		if(apiSessions.size() == 1 && this.listener != null){
			this.listener.onOccupancyChanged(this);
		}
	}

	public Collection<AdSession> getAdSessions(){
		// values() is a live view of the map, so later adds and removals show through it.
		return adSessions.values();
	}

	public Collection<ApiSession> getApiSessions(){
		return apiSessions.values();
	}

	public boolean isEmpty(){
		return apiSessions.isEmpty();
	}

	public boolean hasActiveSessions(){
		return activeCount > 0;
	}

	public ApiSession getApiSession(String sessionId){
		return apiSessions.get(sessionId);
	}

	public  AdSession getAdSession(String sessionId){
		return adSessions.get(sessionId);
	}

	public AdSession findSessionForView(View view) {

		// Linear scan; if several sessions hold the view, HashMap iteration order decides which
		// one is returned.
		for(AdSession session: adSessions.values()){
			if(session.containsView(view)){
				return session;
			}
		}
		return null;
	}

	@Override

	public void onSessionEnded(AdSession session) {
		apiSessions.remove(session.getAdSessionId());
		adSessions.remove(session.getAdSessionId());
		// Clears the listener so that later activation calls from this session no longer reach the
		// registry.
		session.setListener(null);
		// Fires whenever the maps are empty after the removal, not only when this particular
		// removal emptied them.
		if(apiSessions.size() == 0 && this.listener != null){
			listener.onOccupancyChanged(this);
		}
	}

	@Override
	public void onSessionActivated(AdSession session){
		activeCount++;
		// With two sessions activating, the count goes to 1 and then 2, and the listener hears
		// only the first; on deactivation it hears only when the count returns to 0.
		if(activeCount ==1  && this.listener != null){
			listener.onActivityChanged(this);
		}
	}

	@Override
	public void onSessionDeactivated(AdSession session){
		activeCount--;
		if(activeCount == 0  && this.listener != null){
			listener.onActivityChanged(this);
		}
	}
}
