/*
 * Shows two ask-to-buy pages in a ViewPager: MineAskBuyFragment and ShopAskBuyFragment.
 * processingLogic builds the pages and tab entries and registers this class as both page and tab
 * listener. onPageSelected switches the toolbar's right button between a publish icon and text,
 * and right() opens a different activity depending on the current page. Moving to the shop page
 * through the tab requires SPUtils.isShop() to return true.
 */
package com.sh.hardware.huntingrock.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.activity.OtherAskBuyActivity;
import com.sh.hardware.huntingrock.activity.PublishActivity;
import com.sh.hardware.huntingrock.adapter.TabPagerAdapter;
import com.sh.hardware.huntingrock.base.BaseFragment;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.utils.T;
import com.sh.hardware.huntingrock.view.ControlScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 求购页面
 */
public class AskToBuyFragment extends BaseFragment implements ViewPager.OnPageChangeListener, OnTabSelectListener {

    @BindView(R.id.stl_tab)
    CommonTabLayout stlTab;
    @BindView(R.id.vp_ask)
    ControlScrollViewPager vpAsk;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    /**
     * Page titles for the adapter; their order must match the fragment list and the tab entries
     * built below.
     */
    private String[] title = new String[]{"我的求购", "商家"};

    @OnClick(R.id.fl_toolbar_right)
    void right() {
        // Page 0 opens PublishActivity with a TITLE extra; any other page opens
        // OtherAskBuyActivity.
        if (vpAsk.getCurrentItem() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", "发布求购");
            startActivity(PublishActivity.class, bundle);
        } else {
            startActivity(OtherAskBuyActivity.class);
        }
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        // The tab strip starts hidden, yet it is still filled and wired below so that it works if
        // made visible.
        stlTab.setVisibility(View.GONE);
        // Sets the page-0 toolbar look up front, because ViewPager does not call onPageSelected
        // for the initial page.
        tvToolbarRight.setText("");
        tvToolbarRight.setBackgroundResource(R.mipmap.mine_publish);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MineAskBuyFragment());
        fragments.add(new ShopAskBuyFragment());
        vpAsk.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, title));

        ArrayList<CustomTabEntity> entityList = new ArrayList<>();
        // Tab entries carry titles only; an icon id of 0 means there is no icon resource.
        entityList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "我的求购";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        entityList.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "商家";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        stlTab.setTabData(entityList);
        // Page changes restyle the toolbar, and tab taps move the pager, gated by shop status.
        vpAsk.addOnPageChangeListener(this);
        stlTab.setOnTabSelectListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: moving to page 1 clears the background and shows the text 所有求购; returning to
        // page 0 clears the text and restores the mine_publish icon.
        tvToolbarRight.setText(position == 0 ? "" : "所有求购");
        if (position == 0) {
            tvToolbarRight.setBackgroundResource(R.mipmap.mine_publish);
        } else {
            tvToolbarRight.setBackground(null);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Tab 0 always moves the pager. Tab 1 moves it only when SPUtils.isShop() is true;
        // otherwise it calls T.showShort with a not-a-merchant message and puts the tab highlight
        // back on 0, leaving the pager where it was.
        switch (position) {
            case 0:
                vpAsk.setCurrentItem(position);
                break;
            case 1:
                if (SPUtils.isShop()) {
                    vpAsk.setCurrentItem(position);
                } else {
                    T.showShort(context, "您还没有成为商家");
                    stlTab.setCurrentTab(0);
                }
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_ask_to_buy;
    }

    @Override
    protected void requestData() {

    }
}
