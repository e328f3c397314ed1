/*
 * Immutable session settings: the partner version, and whether the session starts deferred,
 * meaning not ready.
 */
package api;

public class SessionConfig {
	private String partnerVersion;
	private boolean deferred;

	/**
	 * Not deferred by default.
	 */
	public SessionConfig(String partnerVersion){
		this(partnerVersion, false);
	}

	public SessionConfig(String partnerVersion, boolean isDeferred){
		this.partnerVersion = partnerVersion;
		this.deferred = isDeferred;
	}


	public String getPartnerVersion() {
		return partnerVersion;
	}

	public boolean isDeferred() {
		return deferred;
	}
}
