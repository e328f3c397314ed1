/*
 * Turns session calls into avidBridge JavaScript commands run in the tracked web view and kept in
 * order, dropping them while inactive. On attach, setWebView first sends the session context JSON.
 * destroy ends activity for good.
 */
package events;

import android.webkit.WebView;

import org.json.JSONObject;

import session.SessionJsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a session's events to the script in its tracked web view. Active while a web view is
 * tracked and the events are not destroyed; every command sent is also kept in order.
 */
public class AdEvents {

	public interface Listener {
		void onStateChanged();
	}

	private final SessionJsonBuilder jsonBuilder;
	private final List<String> commands = new ArrayList<>();
	private Listener listener;
	private WebView webView;
	private boolean destroyed;

	public AdEvents(SessionJsonBuilder jsonBuilder){
		this.jsonBuilder = jsonBuilder;
	}

	public void setListener(Listener listener){
		this.listener = listener;
	}

	public boolean isActive(){
		return webView != null && !destroyed;
	}

	public List<String> getCommands(){
		return commands;
	}

	void setWebView(WebView webView){
		// The same view again returns early, so the context is not sent twice; after destroy
		// nothing reattaches.
		if(destroyed || this.webView == webView){
			return;
		}
		// Taken before the swap, so the listener fires only on a change, not when one view
		// replaces another.
		boolean wasActive = isActive();
		this.webView = webView;
		if(webView != null){
			publish("setAvidAdSessionContext", jsonBuilder.toApiJson().toString());
		}
		if(wasActive != isActive() && listener != null){
			listener.onStateChanged();
		}
	}

	public void setState(String state){
		// quote turns the value into an escaped JSON string literal, e.g. sendEvent("loaded")
		// sends avidBridge.publishEvent("loaded").
		publish("setNativeViewState", JSONObject.quote(state));
	}

	public void sendEvent(String eventName){
		publish("publishEvent", JSONObject.quote(eventName));
	}

	public void endSession(String time){
		publish("endSession", JSONObject.quote(time));
	}

	public void publishVideoEvent(String eventType){
		publish("publishVideoEvent", JSONObject.quote(eventType));
	}

	public void destroy(){
		destroyed = true;
		webView = null;
	}

	private void publish(String method, String argument){
		if(!isActive()){
			return;
		}
		String command = "avidBridge." + method + "(" + argument + ")";
		commands.add(command);
		webView.evaluateJavascript(command, null);
	}
}
