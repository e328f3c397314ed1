/*
 * A session for plain views that creates and owns a WebView and runs a script bridge on it.
 * onStart hands that WebView to the tracker and then starts the bridge.
 */
package session;

import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.webkit.WebView;

import api.SessionConfig;
import bridge.ScriptBridge;
import bridge.ScriptBridgeImpl;

abstract public class ViewWebSession extends AdSession<View>{

	private ScriptBridgeImpl scriptBridge;
	private final WebView webView;

	public ViewWebSession(Context context, String sessionId, SessionConfig conf) {
		super(context, sessionId, conf);
		// Built from the application context, so the WebView does not hold on to the context that
		// was passed in.
		this.webView = new WebView(context.getApplicationContext());
		this.scriptBridge = new ScriptBridgeImpl(webView);
	}

	@Override
	public WebView getWebView(){
		return webView;
	}

	public ScriptBridge getScriptBridge(){
		return this.scriptBridge;
	}

	@Override
	public void onStart(){
		super.onStart();
		// The tracker gets this session's own WebView, which stays the same for the session's
		// whole life.
		this.attachWebView();
		scriptBridge.start();
	}

	@VisibleForTesting
	void setScriptBridge(ScriptBridgeImpl scriptBridge){
		this.scriptBridge = scriptBridge;
	}

}
