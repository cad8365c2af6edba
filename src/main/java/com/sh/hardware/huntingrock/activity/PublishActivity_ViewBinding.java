/*
 * Binds PublishActivity's views and click handlers for the layout. The constructor looks up each
 * required view in source, assigns it to the target's field, and attaches debouncing click
 * listeners to fl_type, fl_date and fl_toolbar_right that call gps, date and save. unbind undoes
 * this by clearing the fields, removing the listeners and dropping the target; calling it a second
 * time throws.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sh.hardware.huntingrock.R;

public class PublishActivity_ViewBinding<T extends PublishActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    protected T target;

    /**
     * These views are kept only so unbind can detach their click listeners.
     */
    private View flTypeView;

    private View flDateView;

    private View flToolbarRightView;

    @UiThread
    public PublishActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // description string names the field in that error.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        View view;
        // fl_type is both a field and a click target, so it is looked up once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.fl_type, "field 'flType' and method 'gps'");
        target.flType = Utils.castView(view, R.id.fl_type, "field 'flType'", FrameLayout.class);
        flTypeView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, which keeps quick repeat taps from triggering the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gps();
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
        target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
        target.myGridView = Utils.findRequiredViewAsType(source, R.id.mygvphoto, "field 'myGridView'", GridView.class);
        target.rb_group= Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rb_group'", RadioGroup.class);
        // fl_date has no field in the activity, only the date handler, so just the view is kept
        // for unbinding.
        view = Utils.findRequiredView(source, R.id.fl_date, "method 'date'");
        flDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.date();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_toolbar_right, "method 'save'");
        flToolbarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvType = null;
        target.flType = null;
        target.etName = null;
        target.etModel = null;
        target.etNumber = null;
        target.etPhone = null;
        target.tvDate = null;
        target.etDes = null;
        target.ivChoose = null;
        target.myGridView = null;
        target.rb_group=null;

        // Removing the listeners means these views no longer hold a reference to the activity
        // through their click handlers.
        flTypeView.setOnClickListener(null);
        flTypeView = null;
        flDateView.setOnClickListener(null);
        flDateView = null;
        flToolbarRightView.setOnClickListener(null);
        flToolbarRightView = null;

        this.target = null;
    }
}
