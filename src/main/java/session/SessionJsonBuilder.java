/*
 * Holds a session's id, config, session type and media type, and turns them into JSON together
 * with app and library details from AvidInfo. toApiJson is toJson plus two fixed API fields.
 * AdSession builds one of these per session and reads its id and config from it.
 */
package session;

import android.content.Context;

import api.SessionConfig;
import core.AvidInfo;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionJsonBuilder {

	private String adSessionId;
	private SessionConfig config;
	private String sessionType;
	private String mediaType;

	public final static String AD_SESSION_ID_KEY = "avidAdSessionId";
	public final static String API_LEVEL_KEY = "avidApiLevel";
	public final static String MODE_KEY = "mode";
	public final static String API_LEVEL_VALUE = "2";
	public final static String MODE_VALUE = "stub";
	public final static String BUNDLE_ID_KEY = "bundleIdentifier";
	public final static String PARTNER_KEY = "partner";
	public final static String PARTNER_VERSION_KEY = "partnerVersion";
	public final static String LIBRARY_VERSION_KEY = "avidLibraryVersion";
	public final static String AD_SESSION_TYPE_KEY = "avidAdSessionType";
	public final static String MEDIA_TYPE_KEY = "mediaType";
	public final static String IS_DEFERRED_KEY = "isDeferred";


	public SessionJsonBuilder(Context context, String sessionId, String sessionType, String mediaType, SessionConfig conf){
		// Initializes the shared AvidInfo, which toJson later reads for the bundle id, partner
		// name and library version.
		AvidInfo.getInstance().init(context);
		this.adSessionId = sessionId;
		this.config = conf;
		this.sessionType = sessionType;
		this.mediaType = mediaType;
	}

	public String getAdSessionId(){
		return adSessionId;
	}

	public SessionConfig getConfig(){
		return config;
	}

	/**
	 * Replacing the config changes the partner version and the deferred flag in any JSON built
	 * afterwards.
	 */
	public void setConfig(SessionConfig config){
		this.config = config;
	}

	public JSONObject toJson(){
		JSONObject json = new JSONObject();
		try {
			json.put(AD_SESSION_ID_KEY, adSessionId);
			json.put(BUNDLE_ID_KEY, AvidInfo.getInstance().getBundleIdentifier());
			json.put(PARTNER_KEY, AvidInfo.getInstance().getPartnerName());
			json.put(PARTNER_VERSION_KEY, config.getPartnerVersion());
			json.put(LIBRARY_VERSION_KEY, AvidInfo.getInstance().getLibraryVersion());
			json.put(AD_SESSION_TYPE_KEY, sessionType);
			json.put(MEDIA_TYPE_KEY, mediaType);
			json.put(IS_DEFERRED_KEY , config.isDeferred());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	public JSONObject toApiJson(){
		// A fresh object is built on each call, so these extra keys never show up in toJson
		// results.
		JSONObject json = toJson();
		try {
			json.put(API_LEVEL_KEY, API_LEVEL_VALUE);
			json.put(MODE_KEY, MODE_VALUE);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}


}
