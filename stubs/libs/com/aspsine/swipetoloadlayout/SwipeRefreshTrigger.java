// Stand-in for com.aspsine.swipetoloadlayout.SwipeRefreshTrigger, written for this app: the header
// view may implement it to be told when a refresh starts.
package com.aspsine.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
