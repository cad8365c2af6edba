/*
 * Shows three welcome images in a horizontal list that swipes one page at a time. It moves to the
 * main screen when the adapter reports a click on the last page. processingLogic sets up the list
 * and registers this activity as the last-page listener, and requestData fills the list.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.WelcomeAdapter;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.interfaces.OnWelcomeLastClickListener;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity implements OnWelcomeLastClickListener {

    @BindView(R.id.rv_welcome)
    RecyclerView rvWelcome;

    private WelcomeAdapter adapter;

    @Override
    public int layoutID() {
        return R.layout.activity_welcom;
    }


    @Override
    public void processingLogic(Bundle bundle) {

        rvWelcome.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new WelcomeAdapter();
        rvWelcome.setAdapter(adapter);
        // Makes every fling settle on exactly one item, so the RecyclerView pages like a pager.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(rvWelcome);
        adapter.setOnWelcomeLastClickListener(this);
    }

    @Override
    protected void requestData() {
        // The drawable ids go in as their decimal text, in display order, because the adapter's
        // data is a list of strings.
        List<String> list = new ArrayList<>();
        list.add(String.valueOf(R.mipmap.weocom1));
        list.add(String.valueOf(R.mipmap.weocom2));
        list.add(String.valueOf(R.mipmap.weocom3));
        adapter.notifyDataChange(list);
    }

    @Override
    public void onLastClick() {
        startActivity(MainActivity.class);
        // finish removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
