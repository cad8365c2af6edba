/*
 * Centered text footer showing the load-more hint with 10dp of padding above and below. The dp
 * value is converted by screen density, so 10 * 3.0 gives 30 pixels on a density-3 screen.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 上拉加载更多的底部
 */
public class LoadMoreFooterView extends TextView {

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setText("加载更多...");
    }
}
