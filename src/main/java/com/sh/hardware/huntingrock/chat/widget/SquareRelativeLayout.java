/*
 * RelativeLayout that forces a square shape by measuring its height with the width's measure spec.
 */
package com.sh.hardware.huntingrock.chat.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // 高度取宽度的测量规格，保持正方形
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact 300px width spec, the height is also measured as exactly 300px, so
        // children are laid out in a 300 by 300 box. The height spec passed in is ignored
        // entirely.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
