package session;

/*
* Possible ad session types.
 */
public enum SessionType {
	/**
	 * toString returns the value that SessionJsonBuilder sends as the session type.
	 */
	DISPLAY("display"),
	VIDEO("video"),
	MANAGED_DISPLAY("managedDisplay"),
	MANAGED_VIDEO("managedVideo");

	private final String value;

	SessionType(String value){
		this.value = value;
	}

	@Override
	public String toString(){
		return value;
	}
}
