/*
 * Connects the activity's rvSelect and swipeToLoadLayout fields to the views with ids swipe_target
 * and swipe_layout found inside source. The constructor fills both fields, failing if a view is
 * absent or has another type. unbind sets both fields back to null.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.R;

public class ForYouSelectActivity_ViewBinding<T extends ForYouSelectActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ForYouSelectActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.rvSelect = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvSelect'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvSelect = null;
        target.swipeToLoadLayout = null;

        // Dropping the reference lets the binding outlive the activity without holding it.
        this.target = null;
    }
}
