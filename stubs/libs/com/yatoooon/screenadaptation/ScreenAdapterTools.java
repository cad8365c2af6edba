// Stand-in for com.yatoooon.screenadaptation.ScreenAdapterTools, written for this app's callers:
// loadView(ViewGroup) leaves the view's sizes as the layout gave them (no screen scaling).
package com.yatoooon.screenadaptation;

import android.view.ViewGroup;

public class ScreenAdapterTools {

    private static final ScreenAdapterTools INSTANCE = new ScreenAdapterTools();

    private ScreenAdapterTools() {
    }

    public static ScreenAdapterTools getInstance() {
        return INSTANCE;
    }

    /** No scaling is applied; the views keep their layout sizes. */
    public void loadView(ViewGroup view) {
        // intentionally no adaptation
    }
}
