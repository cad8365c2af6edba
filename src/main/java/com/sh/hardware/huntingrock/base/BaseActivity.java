/*
 * Base for screens. onCreate fixes the setup order: content view, view binding, subclass setup,
 * then data loading. Helpers start screens with optional extras, show a reusable loading dialog,
 * stop refresh spinners and hide the keyboard. The loading dialog is built on first use and
 * dismissed when the activity is destroyed.
 */
package com.sh.hardware.huntingrock.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 所有页面的基类：先 processingLogic 再 requestData
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set in onCreate, so it is null until then.
     */
    protected Context context;
    private Dialog loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The layout must be set before binding, because binding looks the views up in it.
        setContentView(layoutID());
        ButterKnife.bind(this);
        // Subclass setup runs before requestData, so data loading can rely on the views and fields
        // it prepares.
        processingLogic(savedInstanceState);
        requestData();
    }

    public abstract int layoutID();

    public abstract void processingLogic(Bundle savedInstanceState);

    protected abstract void requestData();

    public Bundle getBundle() {
        Bundle bundle = getIntent().getExtras();
        // Never returns null; with no extras, an empty bundle lets callers read default values.
        return bundle == null ? new Bundle() : bundle;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showLoadingView() {
        // Skips showing while the activity is finishing, since the dialog window would outlive it.
        if (isFinishing()) {
            return;
        }
        // One dialog per activity, built on first use and reused afterwards.
        if (loadingView == null) {
            loadingView = new Dialog(this);
            loadingView.setContentView(new ProgressBar(this));
        }
        if (!loadingView.isShowing()) {
            loadingView.show();
        }
    }

    public void hideLoadingView() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    public void refreshOrLoadMoreStop(SwipeToLoadLayout layout) {
        if (layout == null) {
            return;
        }
        if (layout.isRefreshing()) {
            layout.setRefreshing(false);
        }
        if (layout.isLoadingMore()) {
            layout.setLoadingMore(false);
        }
    }

    public void hideEdit(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps the dialog window from staying attached after the activity is
        // gone.
        hideLoadingView();
        super.onDestroy();
    }
}
