/*
 * Covers the goods details and shop details screens. It checks loaded fields, sharing to QQ and
 * WeChat, chat with the shop owner, and collecting and uncollecting goods and shops, with counters
 * compared across screens and in Mine's collections. It also covers the login detour when logged
 * out, the three shop home templates, and the limits on points exchange. Screens are launched with
 * an id extra, and each test waits for a loaded field to become non-empty before asserting,
 * because the data comes from the stub server after launch.
 */
package com.sh.hardware.huntingrock;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sh.hardware.huntingrock.activity.GoodsDetailsActivity;
import com.sh.hardware.huntingrock.activity.LoginActivity;
import com.sh.hardware.huntingrock.activity.MineCollectActivity;
import com.sh.hardware.huntingrock.activity.ShopDetailsActivity;
import com.sh.hardware.huntingrock.chat.ui.ChatActivity;
import com.sh.hardware.huntingrock.fragment.CollectGoodsFragment;
import com.sh.hardware.huntingrock.fragment.CollectShopFragment;
import com.sh.hardware.huntingrock.fragment.ShopHomeOneFragment;
import com.sh.hardware.huntingrock.fragment.ShopHomeThreeFragment;
import com.sh.hardware.huntingrock.fragment.ShopHomeTwoFragment;
import com.sh.hardware.huntingrock.fragment.ShopIntroduceFragment;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J13 goods details, J14 shop details.
 */
public class GoodsShopTest extends AppTestCase {

    /**
     * Launches details for the goods id and waits until the name field is filled from the server.
     */
    private GoodsDetailsActivity openGoods(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra("Goods_Id", goodsId);
        final GoodsDetailsActivity goods = launch(GoodsDetailsActivity.class, intent);
        final TextView name = goods.findViewById(R.id.tv_goods_name);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return name.getText().length() > 0;
            }
        });
        return goods;
    }

    @Test
    public void goodsDetailsShowTheGoodsShareAndChat() throws Exception {
        SPUtils.saveUid("seeduser0004");
        GoodsDetailsActivity goods = openGoods("c002");
        List<String> shown = texts(goods.getWindow().getDecorView());
        assertEquals("充电式电钻", text(goods, R.id.tv_goods_name));
        assertEquals("199.00", text(goods, R.id.tv_price));
        assertEquals("2", text(goods, R.id.tv_number));
        assertEquals("湖北武汉", text(goods, R.id.tv_address));
        assertEquals("恒通五金店", text(goods, R.id.tv_shop_name));
        assertEquals("2", text(goods, R.id.tv_fans));
        assertEquals("13800000002", text(goods, R.id.tv_shop_telephone));
        assertEquals("027-88880001", text(goods, R.id.tv_shop_fax));
        assertTrue(shown.containsAll(Arrays.asList("优惠", "诚信", "李老板", "13800000002", "王经理")));
        // The goods' banner pager holds two pages.
        assertEquals(2, ((Banner) goods.findViewById(R.id.banner)).getViewPager().getAdapter().getCount());

        // the shop card opens the shop
        click(goods.findViewById(R.id.btn_shop));
        Intent shop = shadowOf(goods).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        // The shop card opens the shop whose id the request tests saw as the seeded shop's id.
        assertEquals("82418e465c0c46498703f523d0fbfad7", shop.getStringExtra("Shop_Id"));

        // share to QQ: the QQ app is asked by an intent for a result; its answer hides the loading view
        click(goods.findViewById(R.id.fl_toolbar_right));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        click(share.getContentView().findViewById(R.id.tv_qq));
        assertFalse(share.isShowing());
        // The QQ intent is started for a result and is also the next started activity; a loading
        // dialog shows until the result arrives.
        ShadowActivity.IntentForResult qq = shadowOf(goods).getNextStartedActivityForResult();
        assertEquals(qq.intent, shadowOf(goods).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("com.tencent.qq.action.SHARE", qq.intent.getAction());
        // The shared target URL ends with the goods id.
        assertTrue(qq.intent.getBundleExtra("params").getString("targetUrl").endsWith("?id=c002"));
        // A result with ret 0 closes the loading dialog.
        shadowOf(goods).receiveResult(qq.intent, Activity.RESULT_OK, new Intent().putExtra("result", "{\"ret\":0}"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // share to WeChat: the served WeChat SDK finds no WeChat app and sends nothing
        click(goods.findViewById(R.id.fl_toolbar_right));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_wx));
        // Nothing is started for WeChat.
        assertNull(shadowOf(goods).getNextStartedActivity());

        // chat with the shop owner (chat id = the owner's phone)
        click(goods.findViewById(R.id.btn_chat_video));
        Intent chatIntent = shadowOf(goods).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertEquals("13800000002", chatIntent.getStringExtra("userId"));
        Activity chat = follow(chatIntent);
        ((EditText) chat.findViewById(R.id.et_message)).setText("电钻还有货吗");
        click(chat.findViewById(R.id.btn_send));
        ListView messages = chat.findViewById(R.id.lv_chat);
        // The sent text appears as the chat list's last item, prefixed as the user's own.
        assertEquals("我：电钻还有货吗", messages.getAdapter().getItem(messages.getAdapter().getCount() - 1));
        // the conversation is shown again when the chat is reopened
        ListView again = follow(chatIntent).findViewById(R.id.lv_chat);
        assertEquals("我：电钻还有货吗", again.getAdapter().getItem(again.getAdapter().getCount() - 1));
    }

    @Test
    public void goodsGoneFromTheServerSaySoWithoutLoading() throws Exception {
        // An unknown id ends in the not-found toast with the loading view hidden.
        GoodsDetailsActivity goods = launch(GoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("Goods_Id", "c999"));
        waitForToast("商品不存在或已下架");
        assertFalse(loading(goods));
    }

    /** Opens Mine's collections and waits until the goods tab shows the first name and the shop tab the second. */
    private List<String> collections(final String goodsShown, final String shopShown) {
        // Waits until the goods tab shows the first text and, unless shopShown is null, the shop
        // tab the second; it returns the goods tab's texts.
        final MineCollectActivity mine = launch(MineCollectActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineCollectActivity.class));
        final Fragment goods = fragment(mine, CollectGoodsFragment.class);
        final Fragment shops = fragment(mine, CollectShopFragment.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(goods.getView()).contains(goodsShown)
                        && (shopShown == null || texts(shops.getView()).contains(shopShown));
            }
        });
        return texts(goods.getView());
    }

    /**
     * Clicks a view and waits until another view's text equals the expected value, since counters
     * update only after the server answers.
     */
    private static void clickAndWait(final Activity activity, int id, final int textId, final String expected) {
        click(activity.findViewById(id));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(text(activity, textId));
            }
        });
    }

    @Test
    public void collectThenUncollectGoodsAndShop() {
        SPUtils.saveUid("seeduser0004");
        GoodsDetailsActivity goods = openGoods("c003");
        assertFalse(goods.findViewById(R.id.iv_collect_goods).isSelected());
        // c003 starts uncollected with 0 collects and the 收藏 label.
        assertEquals("0次", text(goods, R.id.tv_goods_collect));
        assertEquals("收藏", text(goods, R.id.btn_collect));

        // Collecting the goods moves its count from 0 to 1; collecting the shop moves its fans
        // from 2 to 3.
        clickAndWait(goods, R.id.iv_collect_goods, R.id.tv_goods_collect, "1次");
        assertTrue(goods.findViewById(R.id.iv_collect_goods).isSelected());
        clickAndWait(goods, R.id.btn_collect, R.id.tv_fans, "3");
        assertEquals("已收藏", text(goods, R.id.btn_collect));

        // seen again in Mine's collections and when the goods are opened again
        assertTrue(collections("十字螺丝刀套装", "恒通五金店").contains("不锈钢开口扳手"));
        GoodsDetailsActivity again = openGoods("c003");
        assertTrue(again.findViewById(R.id.iv_collect_goods).isSelected());
        assertEquals("1次", text(again, R.id.tv_goods_collect));
        assertEquals("已收藏", text(again, R.id.btn_collect));

        // Undoing both brings the counts back to 0 and 2; c003 then leaves the collections and
        // stays uncollected after reopening.
        clickAndWait(again, R.id.iv_collect_goods, R.id.tv_goods_collect, "0次");
        assertFalse(again.findViewById(R.id.iv_collect_goods).isSelected());
        clickAndWait(again, R.id.btn_collect, R.id.tv_fans, "2");
        assertEquals("收藏", text(again, R.id.btn_collect));
        assertFalse(collections("不锈钢开口扳手", null).contains("十字螺丝刀套装"));
        GoodsDetailsActivity last = openGoods("c003");
        assertEquals("0次", text(last, R.id.tv_goods_collect));
        assertEquals("收藏", text(last, R.id.btn_collect));
    }

    @Test
    public void collectingLoggedOutOpensLoginAndComesBack() throws Exception {
        // Opened logged out, c001 shows 2 collects.
        GoodsDetailsActivity goods = openGoods("c001");
        assertEquals("2次", text(goods, R.id.tv_goods_collect));
        click(goods.findViewById(R.id.iv_collect_goods));
        Intent login = shadowOf(goods).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // From goods details, login is started with Where_To_Login 2; both collect controls ask
        // for login and change nothing.
        assertEquals(2, login.getIntExtra("Where_To_Login", 0));
        click(goods.findViewById(R.id.btn_collect));
        assertEquals(2, shadowOf(goods).getNextStartedActivity().getIntExtra("Where_To_Login", 0));
        assertEquals("2次", text(goods, R.id.tv_goods_collect));
        assertFalse(goods.findViewById(R.id.iv_collect_goods).isSelected());

        // log in as seeduser0001 (who collected c001 and its shop): the goods screen reloads with that state
        final LoginActivity loginScreen = (LoginActivity) follow(login);
        ((EditText) loginScreen.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) loginScreen.findViewById(R.id.et_pwd)).setText("123456");
        // The login screen finishes itself after a good login; the goods screen then reloads to
        // that user's collected state.
        click(loginScreen.findViewById(R.id.btn_login));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return loginScreen.isFinishing();
            }
        });
        final View collected = goods.findViewById(R.id.iv_collect_goods);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return collected.isSelected();
            }
        });
        assertEquals("已收藏", text(goods, R.id.btn_collect));
        // The count stays 2, since this user's collect was already counted.
        assertEquals("2次", text(goods, R.id.tv_goods_collect));
    }

    /**
     * The home fragment is absent until the shop's template is known, so each poll checks for null
     * fragment and view before reading tv_name.
     */
    private ShopDetailsActivity openShop(String shopId, final Class<? extends Fragment> home) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class)
                .putExtra("Shop_Id", shopId);
        final ShopDetailsActivity shop = launch(ShopDetailsActivity.class, intent);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Fragment f = fragment(shop, home);
                return f != null && f.getView() != null
                        && ((TextView) f.getView().findViewById(R.id.tv_name)).getText().length() > 0;
            }
        });
        return shop;
    }

    @Test
    public void shopDetailsShowEachTemplateAndIntroduction() {
        ShopDetailsActivity one = openShop("82418e465c0c46498703f523d0fbfad7", ShopHomeOneFragment.class);
        List<String> home = texts(fragment(one, ShopHomeOneFragment.class).getView());
        assertTrue(home.toString(), home.containsAll(Arrays.asList("恒通五金店", "2人", "500", "50", "充电式电钻", "不锈钢开口扳手", "十字螺丝刀套装")));
        assertNull(fragment(one, ShopHomeTwoFragment.class));
        RecyclerView goods = fragment(one, ShopHomeOneFragment.class).getView().findViewById(R.id.rv_shop);
        click(goods.getChildAt(0));
        Intent details = shadowOf(one).getNextStartedActivity();
        assertEquals("c002", details.getStringExtra("Goods_Id"));
        // From a shop, goods details open with Where_To_Goods 1.
        assertEquals(1, details.getIntExtra("Where_To_Goods", 0));
        List<String> introduce = texts(fragment(one, ShopIntroduceFragment.class).getView());
        assertTrue(introduce.toString(), introduce.containsAll(Arrays.asList("李老板", "027-88880001",
                "湖北省武汉市洪山区光谷大道88号", "经营方式：批发零售", "商品数量：3", "主营产品：五金工具", "占地面积：300平方米", "品牌：恒通")));

        // Each shop id picks its own home template, and the other templates' fragments must be
        // absent.
        ShopDetailsActivity two = openShop("s002", ShopHomeTwoFragment.class);
        home = texts(fragment(two, ShopHomeTwoFragment.class).getView());
        assertTrue(home.toString(), home.containsAll(Arrays.asList("鑫盛紧固件", "VIP", "非标异形螺母 定制", "膨胀螺丝 M10", "高强度六角螺栓 M8")));
        assertNull(fragment(two, ShopHomeOneFragment.class));

        ShopDetailsActivity three = openShop("s003", ShopHomeThreeFragment.class);
        home = texts(fragment(three, ShopHomeThreeFragment.class).getView());
        assertTrue(home.toString(), home.containsAll(Arrays.asList("永固建材五金", "100", "智能指纹门锁", "黄铜水龙头")));
        assertNull(fragment(three, ShopHomeOneFragment.class));
    }

    private static View homeView(ShopDetailsActivity shop, Class<? extends Fragment> home) {
        return fragment(shop, home).getView();
    }

    /**
     * Polls until the TextView under root reads the expected text.
     */
    private static void waitForText(final View root, final int id, final String expected) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(((TextView) root.findViewById(id)).getText().toString());
            }
        });
    }

    @Test
    public void shopCollectAndPointsExchange() throws Exception {
        // Opened logged out, s002 shows 0 collectors.
        ShopDetailsActivity shop = openShop("s002", ShopHomeTwoFragment.class);
        View home = homeView(shop, ShopHomeTwoFragment.class);
        assertEquals("0人", ((TextView) home.findViewById(R.id.tv_collect_num)).getText().toString());

        // logged out, 收藏 asks for a login, which closes and brings back this same shop page
        ViewPager pages = shop.findViewById(R.id.vp_shop);
        // The adapter before login is kept so the reload after login can be seen as a new adapter.
        PagerAdapter before = pages.getAdapter();
        click(home.findViewById(R.id.ll_collect));
        Intent toLogin = shadowOf(shop).getNextStartedActivity();
        // From a shop, login is started with Where_To_Login 3.
        assertEquals(3, toLogin.getIntExtra("Where_To_Login", 0));
        LoginActivity login = (LoginActivity) follow(toLogin);
        type(login, R.id.et_phone, "13800000002");
        type(login, R.id.et_pwd, "123456");
        click(login.findViewById(R.id.btn_login));
        // After login the same shop activity is brought back, not a new one, and the login screen
        // finishes.
        assertSame(shop, follow(waitForStarted(login)));
        assertTrue(login.isFinishing());
        waitFor(() -> pages.getAdapter() != before);
        // The home view is looked up again because the reload gave the pager new pages.
        home = homeView(shop, ShopHomeTwoFragment.class);
        assertTrue(texts(home).contains("鑫盛紧固件"));
        assertEquals("0人", ((TextView) home.findViewById(R.id.tv_collect_num)).getText().toString());
        click(home.findViewById(R.id.ll_collect));
        // Collecting moves the count from 0 to 1; the introduction page and a newly opened s002
        // show 1 as well.
        waitForText(home, R.id.tv_collect_num, "1人");
        assertTrue(home.findViewById(R.id.ll_collect).isSelected());
        View introduce = fragment(shop, ShopIntroduceFragment.class).getView();
        assertEquals("1人", ((TextView) introduce.findViewById(R.id.tv_collect_num_introduce)).getText().toString());
        assertEquals("1人", ((TextView) homeView(openShop("s002", ShopHomeTwoFragment.class), ShopHomeTwoFragment.class)
                .findViewById(R.id.tv_collect_num)).getText().toString());
        // uncollect from the introduction page: the home page follows
        click(introduce.findViewById(R.id.tv_collect_introduce));
        waitForText(home, R.id.tv_collect_num, "0人");
        assertEquals("0人", ((TextView) introduce.findViewById(R.id.tv_collect_num_introduce)).getText().toString());
        assertFalse(home.findViewById(R.id.ll_collect).isSelected());

        // seeduser0002 has 8 points: 3 go from s002's pool (200) to its exchanged points (10)
        ((EditText) home.findViewById(R.id.et_grade)).setText("2");
        click(home.findViewById(R.id.tv_add));
        // tv_add raises the typed 2 to 3, and 3 is the amount sent.
        assertEquals("3", ((EditText) home.findViewById(R.id.et_grade)).getText().toString());
        click(home.findViewById(R.id.btn_change));
        waitForText(home, R.id.tv_grade_pool, "197");
        assertEquals("13", ((TextView) home.findViewById(R.id.tv_already_grade)).getText().toString());
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsExchangeBeyondUserOrPoolIsRefused() {
        // The first seeded user's 20 points cannot cover 21, so the exchange is refused and the
        // shop's pool stays 500.
        SPUtils.saveUid("seeduser0001"); // 20 points
        ShopDetailsActivity shop = openShop("82418e465c0c46498703f523d0fbfad7", ShopHomeOneFragment.class);
        View home = homeView(shop, ShopHomeOneFragment.class);
        ((EditText) home.findViewById(R.id.et_grade)).setText("21");
        click(home.findViewById(R.id.btn_change));
        waitForToast("您的积分不足");
        assertEquals("500", ((TextView) home.findViewById(R.id.tv_grade_pool)).getText().toString());

        // s004's pool is empty
        View empty = homeView(openShop("s004", ShopHomeOneFragment.class), ShopHomeOneFragment.class);
        assertEquals("0", ((TextView) empty.findViewById(R.id.tv_grade_pool)).getText().toString());
        click(empty.findViewById(R.id.btn_change));
        waitForToast("该店铺可接收积分不足");
        assertEquals("0", ((TextView) empty.findViewById(R.id.tv_already_grade)).getText().toString());
    }
}
