/*
 * Delivers messages to the web view's script as avidBridge.handleMessage calls. Before start they
 * are held in order, start flushes them, and later sends go straight through. Every delivered
 * message is also recorded in order.
 */
package bridge;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages sent before start are queued and delivered, in order, once it starts.
 */
public class ScriptBridgeImpl implements ScriptBridge {

	private final WebView webView;
	private final List<String> pending = new ArrayList<>();
	/**
	 * Grows with each delivery and is returned as the live list.
	 */
	private final List<String> delivered = new ArrayList<>();
	private boolean started;

	public ScriptBridgeImpl(WebView webView){
		this.webView = webView;
	}

	public void start(){
		started = true;
		for(String message : pending){
			deliver(message);
		}
		pending.clear();
	}

	@Override
	public void sendMessage(String message){
		if(started){
			deliver(message);
		} else {
			pending.add(message);
		}
	}

	public List<String> getDeliveredMessages(){
		return delivered;
	}

	private void deliver(String message){
		delivered.add(message);
		// JSONObject.quote turns the message into a JavaScript string literal, so quotes and
		// newlines inside it cannot break the script.
		webView.evaluateJavascript("avidBridge.handleMessage(" + JSONObject.quote(message) + ")", null);
	}
}
