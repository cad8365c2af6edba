/*
 * Supplies exactly three ViewPager pages, each a ChooseShopTemplateFragment created with its page
 * index 0, 1 or 2.
 */
package com.sh.hardware.huntingrock.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sh.hardware.huntingrock.fragment.ChooseShopTemplateFragment;

/**
 * 店铺模板的三页
 */
public class ChooseShopPageAdapter extends FragmentPagerAdapter {

    public ChooseShopPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return ChooseShopTemplateFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Fixed count; it bounds the positions that getItem passes to newInstance.
        return 3;
    }
}
