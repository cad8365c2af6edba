/*
 * Refresh header built in code, with a status line and a last-refresh time line. The status is
 * driven only by this view's own visibility: becoming visible switches it to the refreshing text.
 * Becoming hidden while that text shows resets it and stamps the current time as HH:mm.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新的头部：显示刷新状态和上次刷新时间。
 * SwipeToLoadLayout 在刷新时显示它，刷新结束后隐藏它。
 */
public class RefreshHeaderTimeView extends LinearLayout {

    private final TextView tvStatus;
    private final TextView tvTime;

    public RefreshHeaderTimeView(Context context) {
        this(context, null);
    }

    public RefreshHeaderTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 10dp of padding converted by display density, such as 20 pixels at density 2.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        tvStatus = new TextView(context);
        tvStatus.setText("下拉刷新");
        addView(tvStatus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvTime = new TextView(context);
        tvTime.setTextSize(12);
        tvTime.setText("上次刷新：无");
        addView(tvTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Ancestor visibility changes also arrive here and are ignored. tvStatus is still null
        // during the superclass constructor, so the null check covers any call made before this
        // constructor assigns it.
        if (changedView != this || tvStatus == null) {
            return;
        }
        if (visibility == VISIBLE) {
            tvStatus.setText("正在刷新");
        } else if ("正在刷新".contentEquals(tvStatus.getText())) {
            tvStatus.setText("下拉刷新");
            // Uses the device's current time in its default time zone, formatted with the Chinese
            // locale.
            tvTime.setText("上次刷新：" + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
        }
    }

    public void setOnHeaderListener(RefreshHeaderListener listener) {
    }

    /**
     * 头部移动的监听
     */
    public interface RefreshHeaderListener {
        void onMoveHeader(int offset, boolean isDragging, boolean isRefreshing, int headerHeight);
    }
}
