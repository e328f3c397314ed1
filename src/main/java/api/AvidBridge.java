/*
 * Builds and registers ad sessions for the public API. Each create method first initializes the
 * shared AvidRegistry with the context. It then makes an API-side object and builds a new internal
 * AdSession under that object's id, calls onStart on the AdSession and registers the pair, so the
 * AdSession is already started when the caller gets the API object back. Version getters read
 * AvidInfo and getApiSession reads AvidRegistry, while the WebView lookups query SessionRegistry
 * by id or by view.
 */
package api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import core.AvidInfo;
import core.AvidRegistry;
import registry.SessionRegistry;
import session.AdSession;
import session.DisplaySession;
import session.ManagedDisplayImpl;
import session.ManagedVideoSession;
import session.VideoWebSession;

/*
Static factory for creating Avid API objects
 */
public class AvidBridge {

	public static String getVersion(){
		return AvidInfo.getInstance().getLibraryVersion();
	}

	public static String getBridgeVersion(){
		return AvidInfo.getInstance().getBridgeVersion();
	}

	/* create a web display session
	* @param context
	* @param conf session configuration
	*/
	public static WebDisplaySession createWebDisplaySession(Context context, SessionConfig conf){

		AvidRegistry.getInstance().init(context);

		WebDisplaySession apiSession = new WebDisplaySession();
		// The AdSession takes its id from the API object, so both sides of the pair share one key.
		AdSession adSession = new DisplaySession(context, apiSession.getAdSessionId(), conf);
		adSession.onStart();
		AvidRegistry.getInstance().register(apiSession, adSession);
		return apiSession;
	}

	/*
	* Used to create video web sessions
	 */
	public static ManagedDisplayAdSession createManagedDisplayAdSession(Context context, SessionConfig conf){

		AvidRegistry.getInstance().init(context);

		ManagedDisplayAdSession apiSession = new ManagedDisplayAdSession();
		// The ManagedDisplayAdSession is paired with a VideoWebSession, whose tracked view is a
		// WebView.
		AdSession adSession = new VideoWebSession(context, apiSession.getAdSessionId(), conf);
		adSession.onStart();
		AvidRegistry.getInstance().register(apiSession, adSession);
		return apiSession;
	}


	/*
	* create a video session
	* @param context
	* @param conf session configuration
	 */
	public static VideoAdSession createVideoAdSession(Context context, SessionConfig conf){

		AvidRegistry.getInstance().init(context);

		VideoAdSession apiSession = new VideoAdSession();
		ManagedVideoSession adSession = new ManagedVideoSession(context, apiSession.getAdSessionId(), conf);
		adSession.onStart();
		AvidRegistry.getInstance().register(apiSession, adSession);
		return apiSession;
	}

	/*
	* create an html display session
	* @param context
	* @param conf session configuration
	 */
	public static HtmlDisplaySession createHtmlDisplaySession(Context context, SessionConfig conf){

		AvidRegistry.getInstance().init(context);
		HtmlDisplaySession apiSession = new HtmlDisplaySession();
		ManagedDisplayImpl adSession = new ManagedDisplayImpl(context, apiSession.getAdSessionId(), conf);
		adSession.onStart();
		AvidRegistry.getInstance().register(apiSession, adSession);
		return apiSession;
	}

	//retrieve the relevant api object for a session id.
	public static <T extends ApiSession> T getApiSession(String adSessionId){
		// The cast is unchecked, so T comes from the caller's assignment and a type mismatch
		// surfaces at the call site as a ClassCastException.
		return (T)AvidRegistry.getInstance().getApiSession(adSessionId);
	}

	//get the system webView attached to the viewTree of v
	public static WebView findWebView(View v){

		// Checks v itself first: if a registered session holds v, that session's WebView is
		// returned before any of v's children are searched.
		WebView webView = findWebViewForView(v);
		if(webView != null){
			return webView;
		}

		if(v instanceof  ViewGroup){
			ViewGroup vGroup = (ViewGroup) v;

			WebView childWebView = null;
			// Depth-first in child order: the first child subtree that yields a WebView stops the
			// loop, and later siblings are not searched. A group with no children or no match
			// returns null.
			for(int i=0; i< vGroup.getChildCount(); i++)
			{
				childWebView = findWebView(vGroup.getChildAt(i));

				if(childWebView != null){
					break;
				}
			}
			return childWebView;
		}

		// A plain View that no session holds ends this branch of the search with null.
		return null;
	}

	public static WebView getWebViewForSession(String adSessionId){
		AdSession session = SessionRegistry.getInstance().getAdSession(adSessionId);
		if(session != null){
			return session.getWebView();
		}
		return null;
	}

	private static WebView findWebViewForView(View v) {

		// Gives the first registered session whose view reference contains v, or null when none
		// does.
		AdSession session = SessionRegistry.getInstance().findSessionForView(v);
		if(session != null){
			return session.getWebView();
		}
		return null;
	}
}
