// Stand-in for com.aspsine.swipetoloadlayout.OnRefreshListener, written for this app's callers.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
