/*
 * A session whose tracked view is a WebView, and that same view is the WebView reported to the
 * tracker.
 */
package session;

import android.content.Context;
import android.webkit.WebView;

import api.SessionConfig;

abstract public class WebViewSession extends AdSession<WebView> {


	public WebViewSession(Context context, String sessionId, SessionConfig conf) {
		super(context, sessionId, conf);
	}

	@Override
	public WebView getWebView() {
		return getView();
	}

	@Override
	protected void onSessionStarted(){
		super.onSessionStarted();
		// Re-sends the view to the tracker on attach; on detach the view has already been cleared,
		// so the tracker gets null.
		this.attachWebView();
	}

	@Override
	protected void onSessionStopped(){
		super.onSessionStopped();
		this.attachWebView();
	}

}
