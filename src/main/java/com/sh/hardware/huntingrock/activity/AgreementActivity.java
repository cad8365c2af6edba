/*
 * Shows a user agreement page inside an embedded AgentWeb browser. The toolbar title and the page
 * address both come from the launching bundle, under the keys "agreement" and "url". The web view
 * is added into the bound FrameLayout and fills it.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.library.AgentWeb;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;

/**
 * 用户协议
 */

public class AgreementActivity extends BaseToolbarActivity {

    @BindView(R.id.fl_web)
    FrameLayout flWeb;

    @Override
    public int layoutID() {
        return R.layout.activity_agreement;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // getString returns null when the caller omits "agreement", which gives an empty title.
        setToolBarTitle(getBundle().getString("agreement"));
    }

    @Override
    protected void requestData() {
        // The page is loaded only when the screen requests its data, not during layout setup.
        AgentWeb
                .with(this)//传入Activity or Fragment
                .setAgentWebParent(flWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认的进度条
                .defaultProgressBarColor() // 使用默认进度条颜色
                .createAgentWeb()
                .ready()
                .go(getBundle().getString("url"));
    }
}
