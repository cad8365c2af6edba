/*
 * Hosts two AttentionInfoFragment pages in a ViewPager under a sliding tab strip. The pages are
 * created with the codes 36866 and 36867, which the child reads to choose which list to load.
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
 * 关注
 */
public class AttentionFragment extends BaseFragment {

    @BindView(R.id.stl_tab)
    SlidingTabLayout stlTab;
    @BindView(R.id.vp_attention)
    ViewPager vpAttention;
    private String[] title = new String[]{"上新提醒", "行业新闻"};

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        // Order matters: page 0 pairs with the first title and code 36866, and page 1 with the
        // second title and 36867.
        fragments.add(AttentionInfoFragment.newInstance(36866));
        fragments.add(AttentionInfoFragment.newInstance(36867));
        vpAttention.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, title));
        // setViewPager needs the adapter already set, so this call comes after setAdapter.
        stlTab.setViewPager(vpAttention);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void requestData() {
    }
}
