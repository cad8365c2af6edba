/*
 * Shows a toolbar titled 活动 and writes the Event_Title string from the launch bundle into
 * tv_event. Nothing is requested over the network.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;

/**
 * 活动：首页滚动活动点击后打开
 */
public class EventActivity extends BaseToolbarActivity {

    @Override
    public int layoutID() {
        return R.layout.activity_event;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle("活动");
        ((TextView) findViewById(R.id.tv_event)).setText(getBundle().getString("Event_Title"));
    }

    @Override
    protected void requestData() {
    }
}
