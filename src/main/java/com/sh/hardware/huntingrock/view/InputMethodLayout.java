/*
 * Watches global layouts of its window and reports keyboard show and hide transitions to one
 * listener. It registers itself only while attached to a window. On each layout it compares the
 * root view height with the visible display frame. It calls the listener only when the computed
 * state differs from the last one.
 */
package com.sh.hardware.huntingrock.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * 监听软键盘弹出/收起的布局：弹出时回调 KEYBOARD_STATE_SHOW(-3)，收起时回调 KEYBOARD_STATE_HIDE(-2)
 */
public class InputMethodLayout extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final int KEYBOARD_STATE_SHOW = -3;
    public static final int KEYBOARD_STATE_HIDE = -2;

    private onKeyboardsChangeListener listener;
    /**
     * Last reported state, starting at false. A layout with the keyboard hidden right after attach
     * therefore produces no callback.
     */
    private boolean keyboardShown;

    public InputMethodLayout(Context context) {
        super(context);
    }

    public InputMethodLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnkeyboarddStateListener(onKeyboardsChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered here rather than in the constructor so the observer belongs to the window the
        // view is actually attached to.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before detaching so the tree observer no longer calls this view or holds a
        // reference to it.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        View root = getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        // Pixels of the root view below the visible frame. For example, a root 2000 high with a
        // visible bottom of 1200 gives 800.
        int hidden = root.getHeight() - visible.bottom;
        // 被遮住的高度超过屏幕的四分之一，认为软键盘已弹出
        boolean shown = hidden > root.getHeight() / 4;
        // Repeated layouts in the same state are ignored, so the listener hears only transitions.
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (listener != null) {
                listener.onKeyBoardStateChange(shown ? KEYBOARD_STATE_SHOW : KEYBOARD_STATE_HIDE);
            }
        }
    }

    public interface onKeyboardsChangeListener {
        void onKeyBoardStateChange(int state);
    }
}
