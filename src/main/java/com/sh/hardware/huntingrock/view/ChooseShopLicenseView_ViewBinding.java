/*
 * Butter Knife binder that finds tvName and rvGps in the source view and assigns them into the
 * popup's fields. The lookup throws if either id is missing or has the wrong type. unbind clears
 * the fields and the target reference.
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

public class ChooseShopLicenseView_ViewBinding<T extends ChooseShopLicenseView> implements Unbinder {
    protected T target;

    @UiThread
    public ChooseShopLicenseView_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field names appear only in the error raised when a lookup fails.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rvGps = Utils.findRequiredViewAsType(source, R.id.rv_gps, "field 'rvGps'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.rvGps = null;

        this.target = null;
    }
}
