/*
 * Shows a toolbar screen with two swipeable pages, one for browsed goods and one for browsed
 * shops, linked to a sliding tab strip. The pages are fragments handed to TabPagerAdapter together
 * with the title array.
 */
package com.sh.hardware.huntingrock.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.TabPagerAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.fragment.HistoryGoodsFragment;
import com.sh.hardware.huntingrock.fragment.HistoryShopFragment;

import java.util.ArrayList;
import java.util.List;

public class HistoryLookActivity extends BaseToolbarActivity {
    @BindView(R.id.stl_tab)
    SlidingTabLayout stlTab;
    @BindView(R.id.vp_history)
    ViewPager vpHistory;
    /**
     * The titles pair with the fragments in processingLogic by index, so both must keep the same
     * order and length.
     */
    private String[] title = {"浏览商品", "浏览店铺"};

    @Override
    public int layoutID() {
        return R.layout.activity_history_look;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.history_look));

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HistoryGoodsFragment());
        fragmentList.add(new HistoryShopFragment());
        vpHistory.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragmentList, title));
        // The adapter is set first because the tab strip builds its tabs from the pager's adapter.
        stlTab.setViewPager(vpHistory);
    }

    @Override
    protected void requestData() {

    }

}
