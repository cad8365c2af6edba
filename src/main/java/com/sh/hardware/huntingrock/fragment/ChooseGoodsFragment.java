/*
 * Builds the two-tab featured screen: processingLogic creates one child fragment per tab, places
 * them in a pager and attaches the sliding tab strip to that pager. requestData does nothing here,
 * and each child fragment loads its own data.
 */
package com.sh.hardware.huntingrock.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.TabPagerAdapter;
import com.sh.hardware.huntingrock.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选
 */

public class ChooseGoodsFragment extends BaseFragment{


    @BindView(R.id.stl_tab)
    SlidingTabLayout stlTab;
    @BindView(R.id.vp_choose)
    ViewPager vpChoose;

    /**
     * Titles are matched to fragmentList by index, so 商品 heads ChooseGoodsListFragment and 平台推荐
     * heads ChoosePlatformFragment; keep both in the same order.
     */
    private String[] title = {"商品","平台推荐"};
    @Override
    protected int layoutId() {
        return R.layout.fragment_choose_goods;
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ChooseGoodsListFragment());
        fragmentList.add(new ChoosePlatformFragment());
        // The pages are nested inside this fragment, so they go through the child fragment
        // manager.
        vpChoose.setAdapter(new TabPagerAdapter(getChildFragmentManager(),fragmentList,title));
        stlTab.setViewPager(vpChoose);

    }

    @Override
    protected void requestData() {

    }
}
