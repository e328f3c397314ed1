package api;

public class SessionConfig {
	private String partnerName;
	private boolean deferred;

	/**
	 * Not deferred by default. The value kept as partnerName is written under the partnerVersion
	 * JSON key.
	 */
	public SessionConfig(String partnerVersion){
		this(partnerVersion, false);
	}

	public SessionConfig(String partnerVersion, boolean isDeferred){
		this.partnerName = partnerVersion;
		this.deferred = isDeferred;
	}


	public String getPartnerName() {
		return partnerName;
	}

	public boolean isDeferred() {
		return deferred;
	}
}
