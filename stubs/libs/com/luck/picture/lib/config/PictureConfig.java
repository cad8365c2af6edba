// Stand-in for com.luck.picture.lib.config.PictureConfig (PictureSelector), written for this app's callers.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Result extra read by obtainMultipleResult: one local file path (String). */
    public static final String EXTRA_PATH = "path";
    /** Result extra read by obtainMultipleResult: several local file paths (ArrayList of String). */
    public static final String EXTRA_PATHS = "paths";

    private PictureConfig() {
    }
}
