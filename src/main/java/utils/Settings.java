package utils;

public class Settings {

	/** Visibility, in percent, that an ad must exceed for visible and hidden events. */
	private static final double DEFAULT_THRESHOLD = 50.0;

	public static double getDefaultThreshold(){
		return DEFAULT_THRESHOLD;
	}
}
