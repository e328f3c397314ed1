package utils;

public class Clock {

	/** The current time in milliseconds. */
	public static Long now(){
		return System.currentTimeMillis();
	}
}
