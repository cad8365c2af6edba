/*
 * Displays a shop as two swiped pages: a home page whose fragment depends on the shop's template,
 * and a company introduction page. processingLogic reads the shop id and starting tab from the
 * bundle and creates the ShopDetailsHttp helper. requestData asks that helper for details, and the
 * result arrives in shopDetails, which builds the pages and rebroadcasts the data on EventBus. A
 * new intent or a RefreshShopEvent triggers the same request again. The template also decides
 * whether the toolbar or a finish icon shows as pages change.
 */
package com.sh.hardware.huntingrock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.adapter.TabPagerAdapter;
import com.sh.hardware.huntingrock.base.BaseToolbarActivity;
import com.sh.hardware.huntingrock.data.ShopDetails;
import com.sh.hardware.huntingrock.event.RefreshShopEvent;
import com.sh.hardware.huntingrock.fragment.ShopHomeOneFragment;
import com.sh.hardware.huntingrock.fragment.ShopHomeThreeFragment;
import com.sh.hardware.huntingrock.fragment.ShopHomeTwoFragment;
import com.sh.hardware.huntingrock.fragment.ShopIntroduceFragment;
import com.sh.hardware.huntingrock.http.ShopDetailsHttp;
import com.sh.hardware.huntingrock.interfaces.ShopDetailsResultListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商店详情页
 */

public class ShopDetailsActivity extends BaseToolbarActivity implements ViewPager.OnPageChangeListener,
        ShopDetailsResultListener {

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.tl_base)
    Toolbar llToolbar;
    @BindView(R.id.stl_tab)
    SlidingTabLayout stlTab;
    @BindView(R.id.vp_shop)
    ViewPager vpShop;

    private ShopDetailsHttp http;
    /**
     * Tab labels for home and company introduction, paired by index with the pages built in
     * shopDetails.
     */
    private String[] title = {"首页", "公司介绍"};
    private String shop_id;
    private int where;

    /**
     * Stays 0 until the first response arrives, so page changes before then toggle the toolbar as
     * they would for template 0.
     */
    public int type;//首页模板（从0开始）

    @Override
    public void processingLogic(Bundle bundle) {
        setToolBarTitle(getString(R.string.shop_details));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        vpShop.addOnPageChangeListener(this);
        http = new ShopDetailsHttp(this, this);

        Bundle bundle1 = getBundle();
        // SHOP_WHERE picks the tab shown after loading and is 0 when absent; both values are read
        // only once, here.
        shop_id = bundle1.getString("Shop_Id");
        where = bundle1.getInt("SHOP_WHERE", 0);
    }

    @Override
    protected void requestData() {
        http.getShopDetails(shop_id);
    }

    /**
     * setIntent replaces what getIntent returns before the details are fetched again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        requestData();
    }

    @Override
    public int layoutID() {
        return R.layout.activity_shop_details;
    }

    @OnClick(R.id.fl_finish)
    void back() {
        finish();
    }

    @Override
    public void exChangeSuccess(int exChange) {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only template 0 toggles visibility: its first page hides the toolbar and shows the
        // finish icon, and later pages restore the toolbar. Other templates leave visibility
        // unchanged on page switches.
        if (type == 0) {
            if (position == 0) {
                llToolbar.setVisibility(View.GONE);
                ivFinish.setVisibility(View.VISIBLE);
            } else {
                llToolbar.setVisibility(View.VISIBLE);
                ivFinish.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus rejects registering the
        // same subscriber twice, hence the check; the registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshShopEvent event) {
        requestData();
    }

    @Override
    public void shopDetails(ShopDetails data) {
        try {
            // The template string is 1-based: "1" gives type 0 and ShopHomeOneFragment, and "3"
            // gives type 2 and ShopHomeThreeFragment. A value outside 1 to 3 adds no home page,
            // and a non-numeric value throws before any page is set.
            String model = data.getResult().getShopDetails().getShopTemplate();
            List<Fragment> list = new ArrayList<>();
            type = Integer.parseInt(model) - 1;
            switch (type) {
                case 0:
                    // Shop_Id falls back to a fixed id when the bundle has none.
                    list.add(ShopHomeOneFragment.newInstance(getBundle().getString("Shop_Id", "82418e465c0c46498703f523d0fbfad7")));
                    break;
                case 1:
                    list.add(ShopHomeTwoFragment.newInstance(getBundle().getString("Shop_Id", "82418e465c0c46498703f523d0fbfad7")));
                    break;
                case 2:
                    list.add(ShopHomeThreeFragment.newInstance(getBundle().getString("Shop_Id", "82418e465c0c46498703f523d0fbfad7")));
                    break;
            }
            if (type == 0) {
                llToolbar.setVisibility(View.GONE);
                ivFinish.setVisibility(View.VISIBLE);
            } else {
                ivFinish.setVisibility(View.GONE);
            }
            list.add(ShopIntroduceFragment.newInstance(getBundle().getString("Shop_Id", "82418e465c0c46498703f523d0fbfad7")));
            vpShop.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), list, title));
            // A limit of 3 keeps every page of this adapter, which has at most two, alive while
            // swiping.
            vpShop.setOffscreenPageLimit(3);
            stlTab.setViewPager(vpShop);
            vpShop.setCurrentItem(where);
            // Posts the details to any subscriber of ShopDetails once the pages exist. An
            // exception anywhere above skips this post, and finally still hides the loading view.
            EventBus.getDefault().post(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            hideLoadingView();
        }
    }

    @Override
    public void collectSuccess() {

    }

    @Override
    public void cancelCollectSuccess() {

    }

    @Override
    public void shopDetailsFail() {
        hideLoadingView();
    }


}
