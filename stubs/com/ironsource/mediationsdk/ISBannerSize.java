// Stand-in for the IronSource banner size, which no registry serves: called members only.
package com.ironsource.mediationsdk;

public class ISBannerSize {

    /** The standard 320x50 banner. */
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);

    final int width;
    final int height;

    ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
