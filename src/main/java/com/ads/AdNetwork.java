package com.ads;

/**
 * Network names of the priority config and the type numbers the adapter factories use.
 */
public class AdNetwork {
    public static final int ADMOB = 3;
    public static final int IRON_SOURCE = 15;
    public static final int ADX = 18;

    /** "admob" 3, "iron_source" (or "ironsource") 15, "adx" 18, ignoring case; else -1. */
    public static int getType(String name) {
        if (name == null) {
            return -1;
        }
        switch (name.toLowerCase()) {
            case "admob":
                return ADMOB;
            case "iron_source":
            case "ironsource":
                return IRON_SOURCE;
            case "adx":
                return ADX;
            default:
                return -1;
        }
    }
}
