/*
 * Base of all internal ad sessions. It wires a SessionJsonBuilder, AdEvents and WebViewTracker
 * together and holds at most one tracked view. It derives an active flag from three conditions and
 * reports each change of that flag to its SessionListener. Views come and go through attachView
 * and detachView, and readiness comes from the config or from onReady. onEnd tears the helpers
 * down and then tells the listener that the session ended. Subclasses supply the WebView, the
 * session type and the ad type, and can hook the start and stop of a view.
 */
package session;

import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.webkit.WebView;

import api.SessionConfig;
import media.MediaEvents;
import media.MediaEventsImpl;
import events.AdEvents;
import events.WebViewTracker;
import utils.Clock;
import utils.Settings;
import reference.ViewReference;

public abstract class AdSession<T extends View> implements AdEvents.Listener{

	private final ObstructionList obstructions;

	/**
	 * IDLE after each reset; otherwise it records whether the last event sent was a visible or a
	 * hidden one.
	 */
	enum AdState {
		AD_STATE_IDLE,
		AD_STATE_VISIBLE,
		AD_STATE_HIDDEN;
	}

	private AdEvents adEvents;
	private SessionJsonBuilder jsonBuilder;
	private AdState adState;
	private WebViewTracker webViewTracker;
	private ViewReference<T> viewReference;
	private double visibilityThreshold;
	private MediaEventsImpl mediaEvents;
	private SessionListener listener;
	private boolean active;
	private boolean ready;

	//every session must provide a webView
	abstract public WebView getWebView();

	abstract public SessionType getSessionType();

	abstract public AdType getAdType();

	public AdSession(Context context, String sessionId, SessionConfig conf){
		// getSessionType and getAdType run here, before any subclass field is set, so overrides
		// must not read subclass fields; the shown overrides return constants.
		this.jsonBuilder = new SessionJsonBuilder(context, sessionId, getSessionType().toString(), getAdType().toString(), conf);
		this.adEvents = new AdEvents(jsonBuilder);
		adEvents.setListener(this);
		this.webViewTracker = new WebViewTracker(jsonBuilder, adEvents);
		this.viewReference = new ViewReference<T>(null);
		// A deferred config starts the session not ready, and only in that case is a
		// MediaEventsImpl made; for a non-deferred config mediaEvents stays null and
		// getMediaEvents returns null.
		this.ready = !conf.isDeferred();
		if(!ready){
			this.mediaEvents = new MediaEventsImpl(this, adEvents);
		}
		this.obstructions = new ObstructionList();
		resetState();
	}

	public String getAdSessionId(){
		return this.jsonBuilder.getAdSessionId();
	}

	public SessionConfig getConfig(){
		return this.jsonBuilder.getConfig();
	}

	public T getView(){
		return viewReference.get();
	}

	public MediaEvents getMediaEvents(){
		return this.mediaEvents;
	}

	public SessionListener getListener(){
		return listener;
	}

	public void setListener(SessionListener listener){
		this.listener = listener;
	}

	public boolean isEmpty(){
		return viewReference.isEmpty();
	}

	public boolean isActive(){
		return this.active;
	}

	public boolean isReady(){
		return this.ready;
	}

	public AdEvents getAdEvents(){
		return this.adEvents;
	}

	public ObstructionList getObstructions(){
		return this.obstructions;
	}

	public void attachView(T view){
		// Attaching the view already held does nothing, so the state is not reset and no hooks run
		// again.
		if(this.containsView(view)){
			return;
		}
		resetState();
		viewReference.set(view);
		onSessionStarted();
		updateActiveState();
	}

	protected void onSessionStarted() {
	}

	public void detachView(T view){
		if(!this.containsView(view)){
			return;
		}
		// endWebSession runs before the view is cleared and before updateActiveState, so it still
		// sees the old active flag and sends the end event only if the session was active.
		resetState();
		endWebSession();
		viewReference.set(null);
		onSessionStopped();
		updateActiveState();
	}

	protected void onSessionStopped() {
	}

	public boolean containsView(View view){
		return viewReference.contains(view);
	}
	public void onStart(){

	}

	public void onEnd(){

		// Order matters here: the end event is sent while the session is still flagged active.
		// Then ready is set false, so updateActiveState reports deactivation to the listener
		// before onSessionEnded removes the session.
		endWebSession();
		if(this.mediaEvents != null){
			mediaEvents.destroy();
		}
		adEvents.destroy();
		webViewTracker.destroy();
		ready = false;
		updateActiveState();
		if(listener != null){
			listener.onSessionEnded(this);
		}
	}

	public void onReady(){
		ready = true;
		updateActiveState();
	}

	@Override
	public void onStateChanged(){
		updateActiveState();
	}

	public void setSessionActive(boolean active){
		// Nothing is sent while this session is not active; the parameter is the state to report,
		// not this session's own flag.
		if(!isActive()){ return;}
		String state = active ? "active" : "inactive";
		adEvents.setState(state);
	}

	public void sendVisibleEvent(String eventName, double visibilityPercent){
		// The comparison is strictly greater, so a percent equal to the threshold sends nothing.
		// Visible events are sent again on every call above the threshold.
		if(visibilityPercent > visibilityThreshold){
			adEvents.sendEvent(eventName);
			adState = AdState.AD_STATE_VISIBLE;
		}
	}

	public void sendHiddenEvent(String eventName, double visibilityPercent){
		// Hidden events are sent once: after one is sent, further calls are ignored until a
		// visible event or a reset changes adState.
		if(visibilityPercent > visibilityThreshold && adState != AdState.AD_STATE_HIDDEN) {
			adEvents.sendEvent(eventName);
			adState = AdState.AD_STATE_HIDDEN;
		}
	}

	protected void endWebSession() {
		if(isActive()){
			adEvents.endSession(Clock.now().toString());
		}
	}

	protected void attachWebView(){
		this.webViewTracker.setWebView(getWebView());
	}

	//update active state
	protected void updateActiveState(){

		// Active only when AdEvents reports active, the session is ready and a view is held; for
		// example, a deferred session with a view stays inactive until onReady.
		boolean nextState = adEvents.isActive() && this.isReady() && !isEmpty();
		// The listener is called only on a real change, which keeps the registry's active count in
		// step.
		if(active != nextState){
			setActive(nextState);
		}
	}

	protected void setActive(boolean active){
		this.active = active;
		if(this.listener == null){
			return;
		}
		if(active){
			this.listener.onSessionActivated(this);
		} else {
			this.listener.onSessionDeactivated(this);
		}
	}

	private void resetState(){
		// The threshold returns to the Settings default on every attach and detach.
		visibilityThreshold = Settings.getDefaultThreshold();
		adState = AdState.AD_STATE_IDLE;
	}

	@VisibleForTesting
	void setAdEvents(AdEvents adEvents){
		this.adEvents = adEvents;
	}

	@VisibleForTesting
	AdState getAdState(){
		return adState;
	}

	@VisibleForTesting
	double getVisibilityThreshold(){
		return visibilityThreshold;
	}

	@VisibleForTesting
	void setWebViewTracker(WebViewTracker webViewTracker){
		this.webViewTracker = webViewTracker;
	}

}
