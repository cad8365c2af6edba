// Stand-in for com.youth.banner.listener.OnBannerClickListener, written for this app's callers:
// positions count from 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
