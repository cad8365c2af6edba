/*
 * Hosts two favourites tabs, goods and shops, in a ViewPager with a SlidingTabLayout strip above
 * it. processingLogic builds the fragment list and hands it, with the title array, to
 * TabPagerAdapter. It then attaches the strip to the pager; requestData does nothing here.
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
import com.sh.hardware.huntingrock.fragment.CollectGoodsFragment;
import com.sh.hardware.huntingrock.fragment.CollectShopFragment;

import java.util.ArrayList;
import java.util.List;

public class MineCollectActivity extends BaseToolbarActivity {
    @BindView(R.id.stl_tab)
    SlidingTabLayout stlTab;
    @BindView(R.id.vp_collect)
    ViewPager vpCollect;
    /**
     * Tab labels, kept in the same order as fragmentList so that index 0 labels the goods fragment
     * and index 1 the shops fragment.
     */
    private String[] title = {"商品", "商家"};


    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setToolBarTitle(getString(R.string.favorite));
        List<Fragment> fragmentList = new ArrayList<>();
        Fragment collectGoodsFragment = new CollectGoodsFragment();
        fragmentList.add(collectGoodsFragment);
        Fragment collectShopFragment = new CollectShopFragment();
        fragmentList.add(collectShopFragment);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),fragmentList,title);
        vpCollect.setAdapter(adapter);
        // setViewPager needs the pager's adapter to be set already, so this line must stay after
        // setAdapter.
        stlTab.setViewPager(vpCollect);
    }

    @Override
    protected void requestData() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_mine_collect;
    }

}
