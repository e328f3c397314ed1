/*
 * A handle whose methods find the session in AvidRegistry by this handle's id and act on it.
 */
package api;

import android.view.View;

import core.AvidRegistry;
import session.AdSession;

import java.util.UUID;

/**
 * The caller's handle on an ad session, found in the registry under its ad session id.
 */
public abstract class ApiSession<T extends View> {

	/**
	 * Created once per handle, and random, so each handle has its own id.
	 */
	private final String adSessionId = UUID.randomUUID().toString();

	public String getAdSessionId(){
		return adSessionId;
	}

	public void registerAdView(T view){
		// The session is looked up on each call; if none is registered under the id, the call does
		// nothing.
		AdSession<T> session = AvidRegistry.getInstance().getAdSession(adSessionId);
		if(session != null){
			session.attachView(view);
		}
	}

	public void unregisterAdView(T view){
		AdSession<T> session = AvidRegistry.getInstance().getAdSession(adSessionId);
		if(session != null){
			session.detachView(view);
		}
	}

	public void endSession(){
		AdSession<T> session = AvidRegistry.getInstance().getAdSession(adSessionId);
		if(session != null){
			session.onEnd();
		}
	}
}
