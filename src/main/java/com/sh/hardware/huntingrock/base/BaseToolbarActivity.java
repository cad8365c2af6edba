/*
 * Screens with a title bar. The wiring happens inside setContentView, which BaseActivity calls
 * before binding and subclass setup, so the back button and the action bar are ready by then.
 */
package com.sh.hardware.huntingrock.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.sh.hardware.huntingrock.R;

/**
 * 带标题栏（tl_base）的页面：返回、标题、右侧按钮
 */
public abstract class BaseToolbarActivity extends BaseActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        Toolbar toolbar = findViewById(R.id.tl_base);
        if (toolbar != null) {
            // Clears the toolbar's own title so that only the tv_toolbar_title text view carries
            // the title.
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
        }
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Both setters assume the layout contains these ids; otherwise findViewById returns null and
     * the call throws.
     */
    public void setToolBarTitle(String title) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
    }

    public void setToolBarRight(String right) {
        ((TextView) findViewById(R.id.tv_toolbar_right)).setText(right);
        findViewById(R.id.fl_toolbar_right).setVisibility(View.VISIBLE);
    }
}
