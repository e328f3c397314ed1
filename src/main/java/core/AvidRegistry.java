/*
 * Eager singleton over SessionRegistry: register files an API session with its ad session, and
 * both lookups by ad session id go straight to that registry, while init keeps only the first
 * application context.
 */
package core;

import android.content.Context;

import api.ApiSession;
import registry.SessionRegistry;
import session.AdSession;

/**
 * The library's entry to the session registry; keeps the application context.
 */
public class AvidRegistry {

	private static final AvidRegistry instance = new AvidRegistry();

	private Context context;

	public static AvidRegistry getInstance(){
		return instance;
	}

	public void init(Context context){
		if(this.context == null){
			this.context = context.getApplicationContext();
		}
	}

	public void register(ApiSession apiSession, AdSession adSession){
		SessionRegistry.getInstance().addSession(apiSession, adSession);
	}

	public ApiSession getApiSession(String adSessionId){
		return SessionRegistry.getInstance().getApiSession(adSessionId);
	}

	/**
	 * Unchecked cast: a wrong T fails only where the caller uses the result.
	 */
	public <T extends AdSession> T getAdSession(String adSessionId){
		return (T) SessionRegistry.getInstance().getAdSession(adSessionId);
	}
}
