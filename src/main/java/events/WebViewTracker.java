package events;

import android.webkit.WebView;

import session.SessionJsonBuilder;

/**
 * Hands a session's web view to its ad events, which become active while one is tracked.
 */
public class WebViewTracker {

	private final SessionJsonBuilder jsonBuilder;
	private final AdEvents adEvents;

	public WebViewTracker(SessionJsonBuilder jsonBuilder, AdEvents adEvents){
		this.jsonBuilder = jsonBuilder;
		this.adEvents = adEvents;
	}

	public void setWebView(WebView webView){
		adEvents.setWebView(webView);
	}

	public void destroy(){
		adEvents.setWebView(null);
	}
}
