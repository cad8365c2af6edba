/*
 * Base for bottom pop-up windows. The constructor inflates the subclass layout, sizes it to full
 * width and content height, lets a tap outside close it, and binds the subclass view fields.
 */
package com.sh.hardware.huntingrock.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * 弹窗的基类：布局 layoutID()，绑定后子类即可使用控件
 */
public abstract class BasePopWindow extends PopupWindow {
    protected Context context;

    public BasePopWindow(Context context) {
        super(context);
        this.context = context;
        // layoutID is called from this constructor before subclass fields are initialised, so it
        // must return a constant and must not read subclass state.
        View view = LayoutInflater.from(context).inflate(layoutID(), null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this, view);
    }

    public abstract int layoutID();

    public void show(View anchor) {
        // The anchor only supplies the window; the pop-up is placed at the bottom of that window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
