/*
 * Robolectric tests drive the home tab, the recommendation lists and the search screens through
 * their views, then check the intents they start and the texts their lists show. Most tests begin
 * at homeInWuhan, which grants location permissions and fakes both the GPS fix and the geocoder
 * answer before MainActivity starts, because the city label and the first loads depend on them.
 * Each test taps or swipes a view, follows the started intent into the next activity, and waits
 * for list counts before reading rows. The one piece of state that outlives a test is the static
 * SearchHistoryDbHelper instance, so forgetHistoryHelper resets it before every test and whenever
 * a test simulates a restart. Some tests override a server reply with answer to cover failures and
 * odd data.
 */
package com.sh.hardware.huntingrock;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sh.hardware.huntingrock.activity.EventActivity;
import com.sh.hardware.huntingrock.activity.ForYouSelectActivity;
import com.sh.hardware.huntingrock.activity.GoodsDetailsActivity;
import com.sh.hardware.huntingrock.activity.HotPlaceActivity;
import com.sh.hardware.huntingrock.activity.IndexSearchActivity;
import com.sh.hardware.huntingrock.activity.MainActivity;
import com.sh.hardware.huntingrock.activity.PlatformActivity;
import com.sh.hardware.huntingrock.activity.QualityTestingActivity;
import com.sh.hardware.huntingrock.activity.RecommendActivity;
import com.sh.hardware.huntingrock.activity.SearchDetailsActivity;
import com.sh.hardware.huntingrock.activity.ShopDetailsActivity;
import com.sh.hardware.huntingrock.db.SearchHistoryDbHelper;
import com.sh.hardware.huntingrock.utils.BaiduMapLocateUtil;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.view.ChooseCityView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J10 home tab, J11 recommendations, J12 search.
 */
public class HomeSearchTest extends AppTestCase {

    /**
     * Shop id that the first banner page and the first for-you pick must pass as the Shop_Id
     * extra; the list of a platform activity uses the separate id s002.
     */
    private static final String SHOP_S1 = "82418e465c0c46498703f523d0fbfad7";

    /**
     * Runs before every test, so a history helper cached statically by an earlier test (whose
     * Application is gone) is never reused here.
     */
    @Before
    public void freshHistoryHelper() throws Exception {
        forgetHistoryHelper();
    }

    /** Drops the history helper's open database, as a new process would (each test has a fresh Application). */
    private static void forgetHistoryHelper() throws Exception {
        // Reaches the private static field by reflection; if the field is renamed,
        // getDeclaredField throws NoSuchFieldException and every test fails in setup.
        Field helper = SearchHistoryDbHelper.class.getDeclaredField("helper");
        helper.setAccessible(true);
        Object old = helper.get(null);
        // Null when nothing has opened the history database yet, so there is nothing to close.
        if (old != null) {
            Field database = SearchHistoryDbHelper.class.getDeclaredField("database");
            database.setAccessible(true);
            ((android.database.sqlite.SQLiteDatabase) database.get(old)).close();
            // With the static cleared, the next use of SearchHistoryDbHelper finds no cached
            // instance, which is how historyIsKeptTappedAgainAndCleared proves rows come back from
            // SQLite rather than from memory.
            helper.set(null, null);
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The item view at a position of a list, scrolled into view. */
    private static View item(RecyclerView list, int position) {
        // A RecyclerView only lays out rows near the viewport, so findViewByPosition returns null
        // for an off-screen position until the scroll has been laid out by idle().
        list.scrollToPosition(position);
        idle();
        View view = list.getLayoutManager().findViewByPosition(position);
        if (view == null) {
            // Fails with the position in the message instead of a NullPointerException in the
            // caller.
            throw new AssertionError("no item at " + position);
        }
        return view;
    }

    /**
     * The adapter check comes first because a list may have no adapter until its data arrives; the
     * count must match exactly, so waiting for 12 does not pass while the list still holds the
     * first 10.
     */
    private static void waitForCount(final RecyclerView list, final int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    /**
     * Passing a null key checks only the target class, as for EventActivity, whose title is
     * checked on the opened page instead.
     */
    private static void assertStarted(Intent intent, Class<?> cls, String key, String value) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
    }

    /**
     * Collects texts from the whole decor view, so titles outside the list (such as the recommend
     * page heading) are included.
     */
    private static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The banner page now shown. */
    private static View bannerPage(ViewPager pager, int position) {
        // Jumping without smooth scrolling puts the pager straight at the page; idle() then lets
        // it lay out the page's view.
        pager.setCurrentItem(position, false);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The shown page is the child whose left edge equals the pager's scroll offset; with
            // width 1080 and no page margin, position 2 scrolls to 2160, where the third page's
            // left edge lies.
            if (page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        // Reached when no child lines up with the scroll offset, for example when the page was
        // never created.
        throw new AssertionError("banner page " + position);
    }

    /**
     * Sets up a device in Wuhan and opens the home tab, returning only once its goods list has
     * loaded.
     */
    private MainActivity homeInWuhan() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted, so the activity can read the last known fix
        // instead of being refused.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.51);
        here.setLongitude(114.40);
        // The fake fix carries the current time, not zero.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address wuhan = new Address(Locale.CHINA);
        wuhan.setLocality("武汉市");
        // The geocoder answer must be set before launch, since the city is resolved while
        // MainActivity starts; the returned address carries only the locality 武汉市.
        shadowOf(BaiduMapLocateUtil.geocoder(app)).setFromLocation(Collections.singletonList(wuhan));
        MainActivity main = launch(MainActivity.class);
        // Four is the number of goods in the home reply; callers can read rows at once because
        // this wait has already passed.
        waitForCount((RecyclerView) main.findViewById(R.id.rv_normal), 4);
        return main;
    }

    // ------------------------------------------------------------------ J10

    @Test
    public void homeTabShowsCityCategoriesBannerMarqueeGoodsAndRefreshes() throws Exception {
        MainActivity main = homeInWuhan();
        TextView city = main.findViewById(R.id.tv_address);
        // The city label shows the geocoded locality.
        assertEquals("武汉市", city.getText().toString());

        RecyclerView categories = main.findViewById(R.id.rv_gps);
        // Five categories load; position 3 is 电工电气, which
        // categoryPagesToTheLastAndNoResultShowsEmptyItem taps too.
        waitForCount(categories, 5);
        assertTrue(texts(item(categories, 3)).contains("电工电气"));

        RecyclerView goods = main.findViewById(R.id.rv_normal);
        List<String> first = texts(item(goods, 0));
        // A goods row shows its name, its price with two decimals, its shop, a slash-separated
        // date and two tag labels.
        assertTrue(first.toString(), first.containsAll(Arrays.asList("充电式电钻", "199.00", "恒通五金店", "2024/05/10", "优惠", "诚信")));
        click(item(goods, 0));
        // The tapped row's id c002 travels as Goods_Id.
        assertStarted(shadowOf(main).getNextStartedActivity(), GoodsDetailsActivity.class, "Goods_Id", "c002");

        // banner: a shop's activity, a goods activity, a platform activity
        ViewPager banner = ((com.youth.banner.Banner) main.findViewById(R.id.banner)).getViewPager();
        // Waiting for three banner pages avoids tapping before the carousel has its data.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        // Each carousel entry opens a different activity with its own extra key: a shop gets
        // Shop_Id, a goods entry gets Goods_Id, a platform entry gets Carousel_Id.
        click(bannerPage(banner, 0));
        assertStarted(shadowOf(main).getNextStartedActivity(), ShopDetailsActivity.class, "Shop_Id", SHOP_S1);
        click(bannerPage(banner, 1));
        assertStarted(shadowOf(main).getNextStartedActivity(), GoodsDetailsActivity.class, "Goods_Id", "c004");
        click(bannerPage(banner, 2));
        assertStarted(shadowOf(main).getNextStartedActivity(), PlatformActivity.class, "Carousel_Id", "car03");

        MarqueeView marquee = main.findViewById(R.id.mv_activity);
        // One marquee child per activity, three in all.
        waitFor(() -> marquee.getChildCount() == 3);
        assertEquals("恒通五金周年庆，全场九折", ((TextView) marquee.getChildAt(0)).getText().toString());
        // each tapped activity opens a page with its own title
        click(marquee.getChildAt(0));
        Intent event = shadowOf(main).getNextStartedActivity();
        assertStarted(event, EventActivity.class, null, null);
        // follow starts the intent's activity; its tv_event shows the tapped activity's title, so
        // the title reaches the page through the intent.
        assertEquals("恒通五金周年庆，全场九折", text(follow(event), R.id.tv_event));
        click(marquee.getChildAt(1));
        // The second marquee item opens the second title, proving the tapped position (not always
        // the first) is used.
        assertEquals("鑫盛紧固件M8螺栓限时特惠", text(follow(shadowOf(main).getNextStartedActivity()), R.id.tv_event));

        // the user moved to Suzhou: a pull down reloads the city and the lists
        Address suzhou = new Address(Locale.CHINA);
        suzhou.setLocality("苏州市");
        // The geocoder answer is changed after launch, so only a fresh lookup during the refresh
        // can produce 苏州市.
        shadowOf(BaiduMapLocateUtil.geocoder(main)).setFromLocation(Collections.singletonList(suzhou));
        SwipeToLoadLayout swipe = main.findViewById(R.id.swipe_layout);
        // Setting refreshing runs the layout's refresh listener; the check confirms the refresh
        // began before the wait for it to end.
        swipe.setRefreshing(true);
        assertTrue(swipe.isRefreshing());
        waitFor(() -> !swipe.isRefreshing());
        assertEquals("苏州市", city.getText().toString());
        // Still 4 and not 8, so a refresh replaces the goods list rather than appending to it.
        assertEquals(4, goods.getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ J11

    @Test
    public void recommendationsOpenFromHomeTab() throws Exception {
        // Starts on the home tab, so each shortcut below opens from the loaded home page.
        MainActivity main = homeInWuhan();

        click(main.findViewById(R.id.ll_new));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // New and hot lists use the same RecommendActivity; only the TITLE extra tells the two
        // launches apart.
        assertStarted(intent, RecommendActivity.class, "TITLE", "新品推荐");
        Activity news = follow(intent);
        RecyclerView list = news.findViewById(R.id.swipe_target);
        waitForCount(list, 20); // the newest 20 goods
        assertTrue(screen(news).contains("新品推荐"));
        // The newest goods row shows its date with dashes, unlike the slash format on the home
        // tab.
        assertTrue(texts(item(list, 0)).containsAll(Arrays.asList("非标门窗拉手 定制", "15.00", "永固建材五金", "2024-07-12")));

        click(main.findViewById(R.id.ll_recommend));
        intent = shadowOf(main).getNextStartedActivity();
        assertStarted(intent, RecommendActivity.class, "TITLE", "热门推荐");
        Activity hot = follow(intent);
        RecyclerView hotList = hot.findViewById(R.id.swipe_target);
        waitForCount(hotList, 4);
        // Reads all rows at once; containsAll checks the four names without fixing their order.
        List<String> hotNames = texts(hotList);
        assertTrue(hotNames.toString(), hotNames.containsAll(Arrays.asList("不锈钢开口扳手", "充电式电钻", "高强度六角螺栓 M8", "不锈钢合页")));

        click(main.findViewById(R.id.ll_select));
        // The for-you picks mix shops and goods: the first opens a shop page, the second a goods
        // page (c008).
        Activity forYou = follow(shadowOf(main).getNextStartedActivity());
        assertEquals(ForYouSelectActivity.class, forYou.getClass());
        RecyclerView picks = forYou.findViewById(R.id.swipe_target);
        waitForCount(picks, 3);
        assertTrue(texts(item(picks, 0)).contains("恒通五金：工具一站购"));
        click(item(picks, 0));
        assertStarted(shadowOf(forYou).getNextStartedActivity(), ShopDetailsActivity.class, "Shop_Id", SHOP_S1);
        click(item(picks, 1));
        assertStarted(shadowOf(forYou).getNextStartedActivity(), GoodsDetailsActivity.class, "Goods_Id", "c008");

        click(main.findViewById(R.id.ll_place));
        Activity places = follow(shadowOf(main).getNextStartedActivity());
        assertEquals(HotPlaceActivity.class, places.getClass());
        RecyclerView placeList = places.findViewById(R.id.swipe_target);
        waitForCount(placeList, 3);
        // A hot place row shows its city next to a goods name.
        assertTrue(texts(item(placeList, 1)).containsAll(Arrays.asList("佛山市", "高强度六角螺栓 M8")));

        // the banner's platform activity lists its shops
        ViewPager banner = ((com.youth.banner.Banner) main.findViewById(R.id.banner)).getViewPager();
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        // The platform page reached from the third banner page lists three shops; the second one
        // opens s002.
        click(bannerPage(banner, 2));
        Activity platform = follow(shadowOf(main).getNextStartedActivity());
        RecyclerView shops = platform.findViewById(R.id.swipe_target);
        waitForCount(shops, 3);
        List<String> shopTexts = texts(shops);
        assertTrue(shopTexts.toString(), shopTexts.containsAll(Arrays.asList("恒通五金店", "鑫盛紧固件", "永固建材五金")));
        click(item(shops, 1));
        assertStarted(shadowOf(platform).getNextStartedActivity(), ShopDetailsActivity.class, "Shop_Id", "s002");
    }

    /**
     * The goods page's btn_phone leads to quality testing bodies; the uid is saved first because
     * the user must be signed in.
     */
    @Test
    public void qualityTestingBodiesLoadPageByPage() throws Exception {
        // reached from a goods' page by a signed-in user
        SPUtils.saveUid("seeduser0001");
        GoodsDetailsActivity goods = launch(GoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("Goods_Id", "c001"));
        click(goods.findViewById(R.id.btn_phone));
        QualityTestingActivity quality = (QualityTestingActivity) follow(shadowOf(goods).getNextStartedActivity());
        RecyclerView list = quality.findViewById(R.id.swipe_target);
        // The first page holds 10 bodies and one more load brings 12; waiting for the loading flag
        // to clear ensures the load has finished.
        waitForCount(list, 10);
        assertTrue(texts(item(list, 0)).contains("质检机构1号"));
        SwipeToLoadLayout swipe = quality.findViewById(R.id.swipe_layout);
        swipe.setLoadingMore(true);
        waitForCount(list, 12);
        waitFor(() -> !swipe.isLoadingMore());
        assertTrue(texts(item(list, 11)).contains("质检机构12号"));
        // that was the last page: loading more keeps the list
        swipe.setLoadingMore(true);
        waitFor(() -> !swipe.isLoadingMore());
        assertEquals(12, list.getAdapter().getItemCount());
        // A refresh goes back to the first 10 rows, and the next load reaches 12 again, so paging
        // restarts from the first page after a refresh.
        swipe.setRefreshing(true);
        waitForCount(list, 10);
        swipe.setLoadingMore(true);
        waitForCount(list, 12);
    }

    /**
     * Covers a failed home reply, a null reload reply and a shop entry missing a field.
     */
    @Test
    public void homeAndListsStopLoadingWhenTheServerFailsOrSaysLess() throws Exception {
        // Every home request now fails, so the activity must show the busy toast and hide its
        // loading indicator instead of waiting forever.
        answer("homePageController/selectHomeAll", reply -> FAILURE);
        MainActivity main = launch(MainActivity.class);
        waitForToast("服务器繁忙");
        assertFalse(loading(main));
        SwipeToLoadLayout swipe = main.findViewById(R.id.swipe_layout);
        swipe.setRefreshing(true);
        // A refresh against the failing server must still end.
        waitFor(() -> !swipe.isRefreshing());

        // a platform activity's shops cannot be reloaded: the pull down stops
        Activity platform = launch(PlatformActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlatformActivity.class).putExtra("Carousel_Id", "car03"));
        waitForCount((RecyclerView) platform.findViewById(R.id.swipe_target), 3);
        // The null reply is installed only after the first load succeeded, so it affects just the
        // pull-down reload.
        answer("homePageController/carouselActivityDetails", reply -> null);
        SwipeToLoadLayout pull = platform.findViewById(R.id.swipe_layout);
        pull.setRefreshing(true);
        // The null reload gives the load-failure toast, and the refresh indicator is already off
        // when checked.
        waitForToast("数据加载失败，请稍后再试");
        assertFalse(pull.isRefreshing());

        // a shop without a storefront is still among the results
        answer("homePageController/searchShop", reply -> {
            JsonObject answer = new JsonParser().parse(reply).getAsJsonObject();
            answer.getAsJsonObject("result").getAsJsonArray("shopList").get(0).getAsJsonObject().remove("storefront");
            return answer.toString();
        });
        SearchDetailsActivity shops = launch(SearchDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SearchDetailsActivity.class).putExtra("TITLE", "五金").putExtra("Search_type", 2));
        RecyclerView shopList = shops.findViewById(R.id.swipe_target);
        waitFor(() -> shown(shopList).containsAll(Arrays.asList("恒通五金店", "永固建材五金")));
    }

    // ------------------------------------------------------------------ J12

    @Test
    public void searchHotWordsSortAndOpenResult() throws Exception {
        // The search page reached from the home tab shows three hot goods words first.
        MainActivity main = homeInWuhan();
        click(main.findViewById(R.id.tv_search));
        IndexSearchActivity search = (IndexSearchActivity) follow(shadowOf(main).getNextStartedActivity());
        TagFlowLayout hot = search.findViewById(R.id.tfl_history);
        waitFor(() -> hot.getChildCount() == 3);
        assertEquals(Arrays.asList("扳手", "螺栓", "合页"), texts(hot));

        // the suppliers' hot words search shops
        ViewGroup tabs = search.findViewById(R.id.stl_tab);
        // The second tab swaps in the suppliers' hot words; tapping one searches with Search_type
        // 2, which lists shops.
        click(tabs.getChildAt(1));
        assertEquals(Arrays.asList("恒通", "紧固件"), texts(hot));
        click(hot.getChildAt(1));
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("Search_type", -1));
        SearchDetailsActivity shops = (SearchDetailsActivity) follow(intent);
        RecyclerView shopList = shops.findViewById(R.id.swipe_target);
        waitFor(() -> shown(shopList).contains("鑫盛紧固件"));
        // A shop row shows its name, the VIP tag and its full address.
        assertTrue(texts(item(shopList, 0)).containsAll(Arrays.asList("鑫盛紧固件", "VIP", "广东省佛山市南海区桂城街道")));
        click(item(shopList, 0));
        assertStarted(shadowOf(shops).getNextStartedActivity(), ShopDetailsActivity.class, "Shop_Id", "s002");

        // goods typed by the user, sorted by price up then down
        click(tabs.getChildAt(0));
        ((EditText) search.findViewById(R.id.et_search)).setText("螺");
        click(search.findViewById(R.id.tv_search));
        intent = shadowOf(search).getNextStartedActivity();
        assertEquals(0, intent.getIntExtra("Search_type", -1));
        assertEquals("螺", intent.getStringExtra("TITLE"));
        SearchDetailsActivity goods = (SearchDetailsActivity) follow(intent);
        RecyclerView list = goods.findViewById(R.id.swipe_target);
        waitForCount(list, 4);
        TextView price = goods.findViewById(R.id.tv_tab_price);
        // The first tap sorts by price ascending: the M8 bolt comes first and the screwdriver set
        // fourth; the second tap reverses this, putting the screwdriver set (c003) first.
        click(price);
        assertEquals("价格↑", price.getText().toString());
        waitFor(() -> texts(item(list, 0)).contains("高强度六角螺栓 M8"));
        assertTrue(texts(item(list, 3)).contains("十字螺丝刀套装"));
        click(price);
        assertEquals("价格↓", price.getText().toString());
        waitFor(() -> texts(item(list, 0)).contains("十字螺丝刀套装"));
        click(item(list, 0));
        assertStarted(shadowOf(goods).getNextStartedActivity(), GoodsDetailsActivity.class, "Goods_Id", "c003");
    }
    /**
     * Checks that history survives a restart, that a stored word can be searched again and that
     * clearing empties it for good.
     */
    @Test
    public void historyIsKeptTappedAgainAndCleared() throws Exception {
        IndexSearchActivity search = launch(IndexSearchActivity.class);
        EditText input = search.findViewById(R.id.et_search);
        TextView clear = search.findViewById(R.id.tv_clear);
        // The clear button stays hidden while history is empty.
        assertEquals(View.GONE, clear.getVisibility());
        // An empty word shows a toast and starts nothing.
        click(search.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        // Searching 扳手, 合页 and 扳手 again leaves two rows, 合页 then 扳手: the repeat adds no second
        // row.
        for (String word : new String[]{"扳手", "合页", "扳手"}) {
            input.setText(word);
            click(search.findViewById(R.id.tv_search));
            assertEquals(word, shadowOf(search).getNextStartedActivity().getStringExtra("TITLE"));
        }
        assertEquals(Arrays.asList("合页", "扳手"), texts(search.findViewById(R.id.rv_history)));
        assertEquals(View.VISIBLE, clear.getVisibility());

        // after a restart the history is read back from SQLite; a tap searches the word again
        forgetHistoryHelper();
        IndexSearchActivity again = launch(IndexSearchActivity.class);
        RecyclerView kept = again.findViewById(R.id.rv_history);
        assertEquals(Arrays.asList("合页", "扳手"), texts(kept));
        // Tapping 合页 searches it again; exactly one result, 不锈钢合页, comes back.
        click(item(kept, 0));
        SearchDetailsActivity result = (SearchDetailsActivity) follow(shadowOf(again).getNextStartedActivity());
        RecyclerView list = result.findViewById(R.id.swipe_target);
        waitForCount(list, 1);
        assertTrue(texts(item(list, 0)).contains("不锈钢合页"));

        TextView clearAgain = again.findViewById(R.id.tv_clear);
        assertEquals(View.VISIBLE, clearAgain.getVisibility());
        // Clearing empties the list and hides the button; after another restart it is still empty,
        // so the rows were removed from the database too.
        click(clearAgain);
        assertEquals(0, kept.getAdapter().getItemCount());
        assertEquals(View.GONE, clearAgain.getVisibility());
        forgetHistoryHelper();
        IndexSearchActivity third = launch(IndexSearchActivity.class);
        assertEquals(0, ((RecyclerView) third.findViewById(R.id.rv_history)).getAdapter().getItemCount());
        assertEquals(View.GONE, third.findViewById(R.id.tv_clear).getVisibility());
    }

    /**
     * Opening a category searches with Search_type 3 and the category name as FirstClassfy.
     */
    @Test
    public void categoryPagesToTheLastAndNoResultShowsEmptyItem() throws Exception {
        MainActivity main = homeInWuhan();
        RecyclerView categories = main.findViewById(R.id.rv_gps);
        waitForCount(categories, 5);
        click(item(categories, 3));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(3, intent.getIntExtra("Search_type", -1));
        assertEquals("电工电气", intent.getStringExtra("FirstClassfy"));
        SearchDetailsActivity results = (SearchDetailsActivity) follow(intent);
        RecyclerView list = results.findViewById(R.id.swipe_target);
        // The category's results arrive 10 per page; one load more brings 12.
        waitForCount(list, 10);
        SwipeToLoadLayout swipe = results.findViewById(R.id.swipe_layout);
        swipe.setLoadingMore(true);
        waitForCount(list, 12);
        waitFor(() -> !swipe.isLoadingMore());

        // the last page: no more loading
        swipe.setLoadingMore(true);
        assertFalse(swipe.isLoadingMore());
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        // idle() lets any pending work run, and the list still holds 12 rows afterwards.
        idle();
        assertEquals(12, list.getAdapter().getItemCount());

        // a word nothing in the category matches: the empty item
        EditText input = results.findViewById(R.id.et_search);
        input.setText("水龙头");
        input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        waitForCount(list, 1);
        assertEquals(Collections.singletonList("没有找到相关内容"), texts(item(list, 0)));
    }

    /**
     * Filters narrow the goods found for 螺 step by step, then shops by VIP and by city.
     */
    @Test
    public void filtersNarrowGoodsAndShops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SearchDetailsActivity goods = launch(SearchDetailsActivity.class, new Intent(app, SearchDetailsActivity.class)
                .putExtra("TITLE", "螺").putExtra("Search_type", 0));
        RecyclerView list = goods.findViewById(R.id.swipe_target);
        waitForCount(list, 4);
        // The filter tab opens a panel whose grids fill from the server: 4 colours, 5 categories,
        // 3 grains.
        click(goods.findViewById(R.id.tv_tab_filter));
        GridView colours = goods.findViewById(R.id.gv_yanse);
        GridView categories = goods.findViewById(R.id.gv_fenlei);
        waitFor(() -> colours.getCount() == 4 && categories.getCount() == 5
                && ((GridView) goods.findViewById(R.id.gv_wenli)).getCount() == 3);
        assertEquals("黑色", colours.getAdapter().getItem(0));

        // Each item click toggles a pick, so clicking the same position again unpicks it; btn_sure
        // reruns the search with the current picks.
        colours.performItemClick(null, 0, 0); // 黑色
        click(goods.findViewById(R.id.btn_sure));
        waitForCount(list, 1);
        assertTrue(texts(item(list, 0)).contains("非标异形螺母 定制"));

        colours.performItemClick(null, 0, 0); // unpicked
        categories.performItemClick(null, 0, 0); // 五金工具
        click(goods.findViewById(R.id.btn_sure));
        waitFor(() -> texts(item(list, 0)).contains("十字螺丝刀套装"));
        assertEquals(1, list.getAdapter().getItemCount());

        categories.performItemClick(null, 0, 0);
        GridView grains = goods.findViewById(R.id.gv_wenli);
        grains.performItemClick(null, 2, 2); // 磨砂
        click(goods.findViewById(R.id.btn_sure));
        // With only the third grain picked, two goods match.
        waitForCount(list, 2);
        assertTrue(shown(list).containsAll(Arrays.asList("膨胀螺丝 M10", "非标异形螺母 定制")));

        grains.performItemClick(null, 2, 2);
        ((EditText) goods.findViewById(R.id.et_low_price)).setText("1");
        ((EditText) goods.findViewById(R.id.et_high_price)).setText("40");
        click(goods.findViewById(R.id.btn_sure));
        // The count alone could already be 2 from the grain step, so the wait also checks that the
        // screwdriver set has appeared.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && shown(list).contains("十字螺丝刀套装"));
        assertTrue(shown(list).contains("非标异形螺母 定制"));
        ((EditText) goods.findViewById(R.id.et_low_num)).setText("1000");
        click(goods.findViewById(R.id.btn_sure));
        waitForCount(list, 1);
        assertTrue(texts(item(list, 0)).contains("非标异形螺母 定制"));

        // shops: the VIP label, then the city picked from city.json
        SearchDetailsActivity shops = launch(SearchDetailsActivity.class, new Intent(app, SearchDetailsActivity.class)
                .putExtra("TITLE", "五金").putExtra("Search_type", 2));
        RecyclerView shopList = shops.findViewById(R.id.swipe_target);
        waitFor(() -> shown(shopList).containsAll(Arrays.asList("恒通五金店", "永固建材五金")));
        click(shops.findViewById(R.id.tv_vip));
        click(shops.findViewById(R.id.btn_sure));
        waitFor(() -> shown(shopList).contains("永固建材五金") && !shown(shopList).contains("恒通五金店"));

        // A second tap turns the VIP filter off before a city is picked from the popup.
        click(shops.findViewById(R.id.tv_vip));
        click(shops.findViewById(R.id.fl_address));
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ChooseCityView picker = pop.getContentView().findViewById(R.id.as_address);
        // The list at child index 2 of the picker is where provinces and then cities are listed.
        RecyclerView places = (RecyclerView) picker.getChildAt(2);
        waitFor(() -> places.getAdapter() != null && places.getAdapter().getItemCount() > 0);
        click(itemWithText(places, "湖北省"));
        click(itemWithText(places, "武汉市"));
        // Picking a city sets the address label and closes the popup; the next search keeps only
        // the shop in 武汉市.
        assertEquals("武汉市", ((TextView) shops.findViewById(R.id.tv_address)).getText().toString());
        assertFalse(pop.isShowing());
        click(shops.findViewById(R.id.btn_sure));
        waitFor(() -> shown(shopList).contains("恒通五金店") && !shown(shopList).contains("永固建材五金"));
    }

    /**
     * Finds the list row showing the given text, failing with the shown texts in the message so a
     * missing entry is easy to diagnose.
     */
    private static View itemWithText(RecyclerView list, String text) {
        View view = bound(list, text);
        if (view == null) {
            throw new AssertionError("no item " + text + " in " + shown(list));
        }
        return view;
    }
}
