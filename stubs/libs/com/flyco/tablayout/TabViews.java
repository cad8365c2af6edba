// Part of the stand-in for com.flyco.tablayout (FlycoTabLayout), written for this app's callers:
// builds the plain tab views shared by SlidingTabLayout and CommonTabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

final class TabViews {

    /**
     * Fixed colors, a 15sp size and bold-on-select replace the library's configurable text
     * attributes.
     */
    static final int SELECTED_COLOR = 0xFF333333;
    static final int UNSELECTED_COLOR = 0xFF999999;

    private TabViews() {
    }

    static TextView newTab(Context context, CharSequence title) {
        TextView tv = new TextView(context);
        tv.setText(title);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setClickable(true);
        mark(tv, false);
        return tv;
    }

    static void mark(TextView tv, boolean selected) {
        tv.setSelected(selected);
        tv.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        tv.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
