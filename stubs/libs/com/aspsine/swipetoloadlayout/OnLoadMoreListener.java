// Stand-in for com.aspsine.swipetoloadlayout.OnLoadMoreListener, written for this app's callers.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
