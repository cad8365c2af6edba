// Stand-in for com.youth.banner.BannerConfig, written for this app's callers (setBannerStyle values
// and the default timing).
package com.youth.banner;

public final class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    public static final int NUM_INDICATOR_TITLE = 3;

    public static final int TIME = 2000;

    private BannerConfig() {
    }
}
