/*
 * Base of the API sessions tied to a plain View, which pass messages to the script bridge of their
 * registered session.
 */
package api;

import android.view.View;

import core.AvidRegistry;
import session.ViewWebSession;

public abstract class ViewAdSession extends ApiSession<View>{

	public void sendMessage(String message){
		ViewWebSession session = AvidRegistry.getInstance().getAdSession(this.getAdSessionId());
		// Does nothing when no session is registered under this id.
		if(session != null){
			session.getScriptBridge().sendMessage(message);
		}
	}
}
