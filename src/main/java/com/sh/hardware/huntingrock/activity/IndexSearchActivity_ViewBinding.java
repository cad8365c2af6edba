/*
 * Binds the views of an IndexSearchActivity layout into the activity's fields and sends two clicks
 * to its clear() and search() methods. The constructor looks up every view in source and runs on
 * the UI thread. unbind() reverses this: it nulls the activity's fields and detaches both click
 * listeners, and it may run only once.
 */
package com.sh.hardware.huntingrock.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.sh.hardware.huntingrock.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class IndexSearchActivity_ViewBinding<T extends IndexSearchActivity> implements Unbinder {
    protected T target;

    /**
     * These two references exist so unbind() can detach the listeners. tv_search has no field on
     * the activity, so tvSearchView is the only handle to that view.
     */
    private View tvClearView;
    private View tvSearchView;

    @UiThread
    public IndexSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'tflHistory'", TagFlowLayout.class);
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        target.stlTab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'stlTab'", CommonTabLayout.class);
        // tv_clear is both a field and a click target, so it is looked up once as a plain View and
        // then cast to TextView. A missing id or a wrong type throws with this description in the
        // message.
        View view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'clear'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clear();
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'search'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind(), so a second call throws here instead of
        // touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tflHistory = null;
        target.rvHistory = null;
        target.stlTab = null;
        target.tvClear = null;
        target.etSearch = null;

        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;

        this.target = null;
    }
}
