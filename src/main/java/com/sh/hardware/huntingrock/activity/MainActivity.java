/*
 * Hosts five tab fragments in fl_main and switches between them from the bottom bar.
 * processingLogic() adds every fragment hidden in one transaction, registers this activity as the
 * bar's listener and selects tab 0. The bar's callbacks then show the chosen fragment, hide the
 * one being left, or post that tab's reload event on a second tap. Tab positions index both the
 * fragments array and the events array, so both must stay in the same order as the bar's tabs.
 */
package com.sh.hardware.huntingrock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.sh.hardware.huntingrock.R;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.sh.hardware.huntingrock.event.AskBuyReloadEvent;
import com.sh.hardware.huntingrock.event.AttentionReloadEvent;
import com.sh.hardware.huntingrock.event.ChooseReloadEvent;
import com.sh.hardware.huntingrock.event.IndexReloadEvent;
import com.sh.hardware.huntingrock.event.LoginEvent;
import com.sh.hardware.huntingrock.event.MineReloadEvent;
import com.sh.hardware.huntingrock.fragment.AskToBuyFragment;
import com.sh.hardware.huntingrock.fragment.AttentionFragment;
import com.sh.hardware.huntingrock.fragment.ChooseGoodsFragment;
import com.sh.hardware.huntingrock.fragment.IndexFragment;
import com.sh.hardware.huntingrock.fragment.MineFragment;
import com.sh.hardware.huntingrock.interfaces.OnNavigationBottomBarItemClickListener;
import com.sh.hardware.huntingrock.view.NavigationBottomBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页：底部导航切换 首页、精选、求购、关注、我的
 */
public class MainActivity extends BaseActivity implements OnNavigationBottomBarItemClickListener {
    @BindView(R.id.nb_main)
    NavigationBottomBar nbMain;

    /**
     * Order is index, choose, ask-to-buy, attention, mine, and it must match the bar's tab
     * positions.
     */
    private Fragment[] fragments;

    @Override
    public int layoutID() {
        return R.layout.activity_main;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        fragments = new Fragment[]{new IndexFragment(), new ChooseGoodsFragment(), new AskToBuyFragment(),
                new AttentionFragment(), new MineFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Every fragment is added up front and hidden, so later switches only toggle
            // visibility and each page keeps its state.
            transaction.add(R.id.fl_main, fragment).hide(fragment);
        }
        transaction.commit();
        nbMain.setOnNavigationBottomBarItemClickListener(this);
        // Called after the listener is registered, so a selection callback for tab 0 reaches this
        // activity.
        nbMain.select(0);
    }

    @Override
    protected void requestData() {

    }

    /**
     * 重新登录后回到这里，刷新用户相关的页面
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces what getIntent() returns, so the check below reads the extras of the
        // new intent.
        setIntent(intent);
        // Any non-null ReLogin value, including an empty string, posts LoginEvent so the
        // user-related pages can refresh.
        if (getBundle().getString("ReLogin") != null) {
            EventBus.getDefault().post(new LoginEvent());
        }
    }

    @Override
    public void onTabSelected(int position) {
        getSupportFragmentManager().beginTransaction().show(fragments[position]).commit();
    }

    @Override
    public void onTabLastSelected(int position) {
        // Hides the fragment of the tab being left; together with onTabSelected only one page is
        // visible.
        getSupportFragmentManager().beginTransaction().hide(fragments[position]).commit();
    }

    @Override
    public void onTabReselected(int position) {
        // Index i must match fragments[i], so reselecting a tab reloads its own page; a position
        // outside 0..4 throws.
        Object[] events = {new IndexReloadEvent(), new ChooseReloadEvent(), new AskBuyReloadEvent(),
                new AttentionReloadEvent(), new MineReloadEvent()};
        EventBus.getDefault().post(events[position]);
    }
}
