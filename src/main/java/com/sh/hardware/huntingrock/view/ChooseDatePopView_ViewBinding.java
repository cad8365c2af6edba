/*
 * Butter Knife binder that finds tvName and rvDate in the source view and assigns them into the
 * popup's fields. The lookup throws if either id is missing or has the wrong type. unbind nulls
 * those fields and drops the target.
 */
package com.sh.hardware.huntingrock.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class ChooseDatePopView_ViewBinding<T extends ChooseDatePopView> implements Unbinder {
    protected T target;

    @UiThread
    public ChooseDatePopView_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field names appear only in the error raised when a lookup fails.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.rvDate = null;

        this.target = null;
    }
}
