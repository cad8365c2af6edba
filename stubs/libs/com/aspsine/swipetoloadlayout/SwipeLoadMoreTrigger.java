// Stand-in for com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger, written for this app: the footer
// view may implement it to be told when loading more starts.
package com.aspsine.swipetoloadlayout;

public interface SwipeLoadMoreTrigger {
    void onLoadMore();
}
