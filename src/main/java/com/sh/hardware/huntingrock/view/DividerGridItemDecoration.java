/*
 * Draws grid dividers from one drawable. getItemOffsets reserves height pixels below every item
 * and width pixels to the right of items not in the last column. onDraw paints the drawable into
 * exactly that space. Both methods use isLastColumn, so the reserved space and the painted area
 * stay in step.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的分割线：每项下方和右侧（最后一列除外）画给定的 drawable
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int width;
    private final int height;

    public DividerGridItemDecoration(Context context, int drawableId) {
        divider = ContextCompat.getDrawable(context, drawableId);
        // A drawable with no intrinsic size, such as a plain color that reports -1, would reserve
        // no space, so each side is at least 1 pixel.
        width = Math.max(1, divider.getIntrinsicWidth());
        height = Math.max(1, divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, isLastColumn(view, parent) ? 0 : width, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            boolean last = isLastColumn(child, parent);
            // 下方
            int left = child.getLeft() - params.leftMargin;
            // A non-last-column item's bottom line is extended by width so it also fills the
            // corner under its vertical divider. For example, a child from 0 to 100 with width 2
            // gets a bottom line from 0 to 102.
            int right = child.getRight() + params.rightMargin + (last ? 0 : width);
            int top = child.getBottom() + params.bottomMargin;
            divider.setBounds(left, top, right, top + height);
            divider.draw(c);
            // 右侧
            if (!last) {
                left = child.getRight() + params.rightMargin;
                // The vertical line covers the child's height including its margins but stops
                // above the bottom line, which already fills that corner.
                divider.setBounds(left, child.getTop() - params.topMargin, left + width, child.getBottom() + params.bottomMargin);
                divider.draw(c);
            }
        }
    }

    private boolean isLastColumn(View view, RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // An item ends its row when its span reaches the span count. With 3 spans, an item at
            // index 2 of size 1 gives 3 >= 3, and an item at index 0 of size 3 is also last.
            return params.getSpanIndex() + params.getSpanSize() >= ((GridLayoutManager) manager).getSpanCount();
        }
        // With any other layout manager every item counts as last column, so only bottom dividers
        // are drawn, as in a vertical list.
        return true;
    }
}
