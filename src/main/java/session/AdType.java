/*
 * Ad media types whose toString gives the lowercase value that is written into the session JSON.
 */
package session;

/*
* Possible ad media types.
 */
public enum  AdType {
	DISPLAY("display"),
	VIDEO("video");

	private final String value;

	AdType(String value){
		this.value = value;
	}

	@Override
	public String toString(){
		return value;
	}
}
