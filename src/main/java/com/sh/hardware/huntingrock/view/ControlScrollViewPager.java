/*
 * Blocks swipe paging unless SPUtils.isShop() is true, by returning false from both touch hooks
 * otherwise.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sh.hardware.huntingrock.utils.SPUtils;

/**
 * 求购页的 ViewPager：第二页（商家）只给商家看（AskToBuyFragment.onTabSelect 的规则），
 * 标签栏隐藏后手势滑动是去那一页的唯一途径，所以只有 SPUtils.isShop() 时才能滑动
 */
public class ControlScrollViewPager extends ViewPager {

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The check comes first, so for non-shop users the ViewPager never sees the event. isShop
        // is read on every event, so a change in login state takes effect without recreating the
        // view.
        return SPUtils.isShop() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return SPUtils.isShop() && super.onTouchEvent(ev);
    }
}
