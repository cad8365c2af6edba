/*
 * Checks the Choose tab (chosen goods and recommended shops) and the Attention tab (new goods for
 * the user's industries, and news) against the seeded backend. It covers what each list shows,
 * what a tapped row opens, that pull-to-refresh stops after a failing reply, and that the
 * new-goods list fills only after a login. Tabs are chosen by the bottom bar's child index.
 * Fragments are found by class in a fragment manager, the attention pages also by the int argument
 * stored under "AttentionFragment".
 */
package com.sh.hardware.huntingrock;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.sh.hardware.huntingrock.activity.BusinessNewsActivity;
import com.sh.hardware.huntingrock.activity.GoodsDetailsActivity;
import com.sh.hardware.huntingrock.activity.MainActivity;
import com.sh.hardware.huntingrock.activity.ShopDetailsActivity;
import com.sh.hardware.huntingrock.fragment.AttentionFragment;
import com.sh.hardware.huntingrock.fragment.AttentionInfoFragment;
import com.sh.hardware.huntingrock.fragment.ChooseGoodsFragment;
import com.sh.hardware.huntingrock.fragment.ChooseGoodsListFragment;
import com.sh.hardware.huntingrock.fragment.ChoosePlatformFragment;
import com.sh.hardware.huntingrock.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J15 Choose tab, J16 Attention tab.
 */
public class ChooseAttentionTest extends AppTestCase {

    /**
     * Returns the controller, not the activity, so a test can deliver a new intent to the same
     * MainActivity later.
     */
    private ActivityController<MainActivity> openMain() {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * A type of 0 accepts any instance of the class; otherwise the fragment's arguments must hold
     * that int. When nothing matches it throws an AssertionError naming the class.
     */
    private static Fragment find(FragmentManager manager, Class<?> cls, int type) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f) && (type == 0 || f.getArguments().getInt("AttentionFragment") == type)) {
                return f;
            }
        }
        throw new AssertionError(cls.getName());
    }

    /** Opens the main screen on the given tab of the bottom bar and returns that tab's fragment. */
    private static Fragment tab(MainActivity main, int index, Class<?> cls) {
        // Taps the bar's child at the index, then requires the matching fragment to be visible.
        click(((ViewGroup) main.findViewById(R.id.nb_main)).getChildAt(index));
        Fragment f = find(main.getSupportFragmentManager(), cls, 0);
        assertTrue(f.isVisible());
        return f;
    }

    /** Waits until the list of the fragment shows at least one row and returns the rows' texts. */
    private static RecyclerView list(final Fragment f) {
        // Waits until the adapter has items and the list has laid out child views, because tests
        // click getChildAt(0) right after.
        final RecyclerView list = f.getView().findViewById(R.id.swipe_target);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
            }
        });
        return list;
    }

    @Test
    public void chooseTabShowsChosenGoodsAndRecommendedShops() throws Exception {
        MainActivity main = openMain().get();
        Fragment choose = tab(main, 1, ChooseGoodsFragment.class);
        FragmentManager pages = choose.getChildFragmentManager();

        RecyclerView goods = list(find(pages, ChooseGoodsListFragment.class, 0));
        // Four chosen goods; the first row opens goods details for c002.
        assertEquals(4, goods.getAdapter().getItemCount());
        assertTrue(texts(goods).containsAll(Arrays.asList("充电式电钻", "199.00", "恒通五金店", "高强度六角螺栓 M8", "鑫盛紧固件")));
        click(goods.getChildAt(0));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("c002", details.getStringExtra("Goods_Id"));

        RecyclerView shops = list(find(pages, ChoosePlatformFragment.class, 0));
        assertEquals(2, shops.getAdapter().getItemCount());
        // Two shops, each giving two texts (name, then tag line) in row order.
        assertEquals(Arrays.asList("恒通五金店", "精选商家：恒通五金", "永固建材五金", "精选商家：永固建材"), texts(shops));
        click(shops.getChildAt(1));
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("s003", shop.getStringExtra("Shop_Id"));
    }

    @Test
    public void attentionTabShowsNewGoodsOfTheUsersIndustriesAndNews() throws Exception {
        SPUtils.saveUid("seeduser0001"); // industries 五金工具, 紧固件
        MainActivity main = openMain().get();
        Fragment attention = tab(main, 3, AttentionFragment.class);
        FragmentManager pages = attention.getChildFragmentManager();

        RecyclerView goods = list(find(pages, AttentionInfoFragment.class, 36866));
        // The first three texts belong to the first row, the newest goods; tapping it opens c006.
        assertEquals(6, goods.getAdapter().getItemCount()); // c001..c006, newest first
        assertEquals(Arrays.asList("非标异形螺母 定制", "按图定制非标螺母", "查看"), texts(goods).subList(0, 3));
        click(goods.getChildAt(0));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("c006", details.getStringExtra("Goods_Id"));

        RecyclerView news = list(find(pages, AttentionInfoFragment.class, 36867));
        assertEquals(3, news.getAdapter().getItemCount());
        // Three news items; the first row opens the news page for j03.
        assertEquals(Arrays.asList("行业新闻", "智能门锁市场持续升温", "查看"), texts(news).subList(0, 3));
        click(news.getChildAt(0));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(BusinessNewsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("j03", open.getStringExtra("News_Id"));
        BusinessNewsActivity page = (BusinessNewsActivity) follow(open);
        WebView web = findWebView(page.findViewById(R.id.fl_web));
        // The news page's WebView must have loaded the details page with id=j03.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("tradeNewsDeetails.html?id=j03"));
    }

    /** Pulls the fragment's list down and waits for the pull to stop. */
    private static void refreshStops(Fragment f) {
        // Starts a pull by hand and waits until the layout stops refreshing by itself.
        SwipeToLoadLayout pull = f.getView().findViewById(R.id.swipe_layout);
        pull.setRefreshing(true);
        waitFor(() -> !pull.isRefreshing());
    }

    @Test
    public void pullsStopWhenTheServerFails() throws Exception {
        SPUtils.saveUid("seeduser0001");
        MainActivity main = openMain().get();
        Fragment chosen = find(tab(main, 1, ChooseGoodsFragment.class).getChildFragmentManager(), ChooseGoodsListFragment.class, 0);
        list(chosen);
        // A FAILURE reply to the chosen-goods query still ends the pull, with the server-busy
        // toast.
        answer("chooseCommodityController/selectAllChooseCommodity", reply -> FAILURE);
        refreshStops(chosen);
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());

        FragmentManager pages = tab(main, 3, AttentionFragment.class).getChildFragmentManager();
        Fragment newGoods = find(pages, AttentionInfoFragment.class, 36866);
        list(newGoods);
        answer("attentionController/selectNewCommodityRemind", reply -> FAILURE);
        refreshStops(newGoods);
        Fragment news = find(pages, AttentionInfoFragment.class, 36867);
        list(news);
        // A null reply gives the load-failed toast instead, and the pull still stops.
        answer("attentionController/selectAllJournalism", reply -> null);
        refreshStops(news);
        assertEquals("数据加载失败，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Same depth-first walk as a RecyclerView search, returning the first WebView or null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void loggedOutNewGoodsListStaysEmptyUntilLogin() {
        // No uid is saved, so the screen opens logged out.
        ActivityController<MainActivity> controller = openMain();
        MainActivity main = controller.get();
        Fragment attention = tab(main, 3, AttentionFragment.class);
        FragmentManager pages = attention.getChildFragmentManager();
        // Waiting for the news page shows the tab has loaded; the new-goods page still has no
        // items.
        list(find(pages, AttentionInfoFragment.class, 36867));
        Fragment newGoods = find(pages, AttentionInfoFragment.class, 36866);
        assertEquals(0, ((RecyclerView) newGoods.getView().findViewById(R.id.swipe_target)).getAdapter().getItemCount());

        // a login (MainActivity's "ReLogin") reloads the list for the user's industries
        SPUtils.saveUid("seeduser0002"); // industry 五金工具: c001..c003
        // newIntent with the "ReLogin" extra makes MainActivity reload, and the list then shows
        // that user's three goods.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("ReLogin", "ReLogin"));
        assertEquals(3, list(newGoods).getAdapter().getItemCount());
    }
}
