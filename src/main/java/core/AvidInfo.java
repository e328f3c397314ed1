/*
 * Eager singleton: the version and partner constants are fixed, and init stores the app's package
 * name only on its first call, read through the application context, so getBundleIdentifier
 * returns null until init has run and later contexts change nothing.
 */
package core;

import android.content.Context;

/**
 * Library-wide values that every session's JSON carries.
 */
public class AvidInfo {

	private static final String LIBRARY_VERSION = "1.0.0";
	private static final String BRIDGE_VERSION = "1.0.0";
	private static final String PARTNER_NAME = "avid";

	private static final AvidInfo instance = new AvidInfo();

	private String bundleIdentifier;

	public static AvidInfo getInstance(){
		return instance;
	}

	public void init(Context context){
		if(bundleIdentifier == null){
			bundleIdentifier = context.getApplicationContext().getPackageName();
		}
	}

	public String getLibraryVersion(){
		return LIBRARY_VERSION;
	}

	public String getBridgeVersion(){
		return BRIDGE_VERSION;
	}

	public String getBundleIdentifier(){
		return bundleIdentifier;
	}

	public String getPartnerName(){
		return PARTNER_NAME;
	}
}
