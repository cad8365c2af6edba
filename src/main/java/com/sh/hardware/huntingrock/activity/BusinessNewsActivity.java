/*
 * Shows one trade news item in a web view. requestData reads News_Id from the bundle, and AgentWeb
 * loads the news page for that id into flWeb, sized to fill it and with a default progress
 * indicator. processingLogic only sets the title.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.library.AgentWeb;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;

public class BusinessNewsActivity extends BaseToolbarActivity {

    @BindView(R.id.fl_web)
    FrameLayout flWeb;

    @Override
    protected void requestData() {
        // The id is appended to the page address as it is, with no encoding.
        String newsId = getBundle().getString("News_Id");
        AgentWeb.with(this)
                .setAgentWebParent(flWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .createAgentWeb()
                .ready()
                .go("https://www.hardware-app.example/hardware/web/phoneWeb/tradeNewsDeetails.html?id=" + newsId);

    }

    @Override
    public int layoutID() {
        return R.layout.activity_business_news;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("行业新闻");
    }
}
