// Stand-in for com.aspsine.swipetoloadlayout.SwipeTrigger, written for this app: a header or footer
// view may implement it to follow the SwipeToLoadLayout's pull (y is the pulled distance in pixels,
// positive for the header, negative for the footer).
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {
    void onPrepare();

    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
