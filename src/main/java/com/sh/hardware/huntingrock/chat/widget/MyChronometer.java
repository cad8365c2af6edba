/*
 * Chronometer that always reports the window as visible to its base class, whatever value arrives.
 * The base Chronometer stops ticking when told its window is hidden, so with this override it
 * keeps updating.
 */
package com.sh.hardware.huntingrock.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Chronometer;

public class MyChronometer extends Chronometer {

    public MyChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context) {
        super(context);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        //不要改动父类的visibility 这个flag是强制控件显示的 我们是为了达成在滑动listview的时候依然还是显示状态
        super.onWindowVisibilityChanged(View.VISIBLE);

    }
}
