/*
 * Bottom navigation bar that builds five equally wide text tabs in code and tracks the selected
 * one by index. Taps and outside calls both go through select, which recolors the tabs and
 * notifies the listener about reselection, the previous tab and the new tab.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sh.hardware.huntingrock.interfaces.OnNavigationBottomBarItemClickListener;

/**
 * 首页底部导航栏
 */
public class NavigationBottomBar extends LinearLayout {
    private static final String[] TITLES = {"首页", "精选", "求购", "关注", "我的"};
    /**
     * -1 means no tab is selected yet, so the first select skips the unselect step.
     */
    private int current = -1;
    private OnNavigationBottomBarItemClickListener listener;

    public NavigationBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TITLES.length; i++) {
            final int position = i;
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            // These values are raw pixels, not dp.
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
            // Width 0 with weight 1 splits the bar evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnNavigationBottomBarItemClickListener(OnNavigationBottomBarItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * position is a child index from 0 to 4 in TITLES order. The listener must be set before the
     * first call, since every path calls it.
     */
    public void select(int position) {
        // Selecting the current tab again only reports a reselect and leaves the colors as they
        // are.
        if (position == current) {
            listener.onTabReselected(position);
            return;
        }
        // The old tab is reset to dark grey and reported before current changes, so the listener
        // hears the old tab first, then the new one.
        if (current >= 0) {
            ((TextView) getChildAt(current)).setTextColor(Color.DKGRAY);
            listener.onTabLastSelected(current);
        }
        current = position;
        ((TextView) getChildAt(position)).setTextColor(Color.rgb(0x2E, 0x7D, 0x32));
        listener.onTabSelected(position);
    }
}
