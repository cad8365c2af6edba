/*
 * Butter Knife binder for the two-choice popup. It finds both option views, which throws if either
 * is missing, and routes their clicks to man and women. It keeps the views so unbind can detach
 * those listeners.
 */
package com.sh.hardware.huntingrock.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class ChooseSexPopView_ViewBinding<T extends ChooseSexPopView> implements Unbinder {
    protected T target;

    private View tvManView;
    private View tvWomenView;

    @UiThread
    public ChooseSexPopView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        tvManView = Utils.findRequiredView(source, R.id.tv_man, "method 'man'");
        view = tvManView;
        // DebouncingOnClickListener drops extra clicks that arrive before the next frame, so a
        // double tap cannot fire man twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.man();
            }
        });
        // The view variable is reused; the separate fields are what unbind relies on.
        tvWomenView = Utils.findRequiredView(source, R.id.tv_women, "method 'women'");
        view = tvWomenView;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.women();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws rather than silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Listeners are removed before the references are dropped, so later taps no longer call
        // into the target.
        tvManView.setOnClickListener(null);
        tvManView = null;
        tvWomenView.setOnClickListener(null);
        tvWomenView = null;

        this.target = null;
    }
}
