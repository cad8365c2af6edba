/*
 * Robolectric tests for the Mine tab and the screens reached from it: profile and avatar,
 * addresses, collections and history, daily sign-in and points, the dealer join form, settings,
 * and log-out. Every test first stores a user id with SPUtils.saveUid. That id is either a fixed
 * seed account or a fresh account that newUser registers over HTTP. The put helper also writes
 * server state before a screen opens and reads it back afterwards, so a test checks what reached
 * the backend as well as what the UI shows. The other helpers reach views the activity tree does
 * not expose: popups and dialogs through reflection and view walks, recycler rows through a forced
 * layout, and gallery requests answered with generated PNG files.
 */
package com.sh.hardware.huntingrock;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sh.hardware.huntingrock.activity.AttentionBusinessActivity;
import com.sh.hardware.huntingrock.activity.ChangeAddressActivity;
import com.sh.hardware.huntingrock.activity.ChooseShopTemplateActivity;
import com.sh.hardware.huntingrock.activity.GoodsDetailsActivity;
import com.sh.hardware.huntingrock.activity.GradeExchangeActivity;
import com.sh.hardware.huntingrock.activity.HistoryLookActivity;
import com.sh.hardware.huntingrock.activity.JoinInfoActivity;
import com.sh.hardware.huntingrock.activity.LoginActivity;
import com.sh.hardware.huntingrock.activity.LookJoinInfoActivity;
import com.sh.hardware.huntingrock.activity.MainActivity;
import com.sh.hardware.huntingrock.activity.MineAddressActivity;
import com.sh.hardware.huntingrock.activity.MineCollectActivity;
import com.sh.hardware.huntingrock.activity.MineInfoActivity;
import com.sh.hardware.huntingrock.activity.OtherSettingActivity;
import com.sh.hardware.huntingrock.activity.RegisterInfoActivity;
import com.sh.hardware.huntingrock.activity.ShopDetailsActivity;
import com.sh.hardware.huntingrock.activity.SignInActivity;
import com.sh.hardware.huntingrock.fragment.MineFragment;
import com.sh.hardware.huntingrock.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J20-J26: the Mine tab, profile, address, collections and history, sign-in, dealer join, settings.
 */
public class MineTest extends AppTestCase {

    // ------------------------------------------------------------------ helpers

    private static int phoneSeq;

    /** A fresh account registered on the backend (as J4 does), returning its user id. */
    private static String newUser() throws Exception {
        // The phone number is "1391" plus seven digits: microseconds from nanoTime plus a per-call
        // counter, taken modulo 10^7 and zero-padded by %07d, so it is always 11 digits. For
        // example, 42 gives "0000042" and the phone "13910000042". The counter keeps two calls
        // within one microsecond apart.
        String phone = "1391" + String.format("%07d", (System.nanoTime() / 1000 + phoneSeq++) % 10000000);
        // sendSMS must come first, because the register body reads Backend.lastSmsCode for this
        // same phone.
        put("loginController/sendSMS", "{\"phone\":\"" + phone + "\"}");
        // The code is spliced in without quotes, so it goes into the JSON as whatever
        // lastSmsCode's string form is. The password is fixed for every account.
        String reply = put("loginController/register", "{\"phone\":\"" + phone + "\",\"password\":\"123456\",\"SmsCode\":"
                + Backend.lastSmsCode(phone) + "}");
        // Takes the first "id" string value in the register reply. If there is none, the assertion
        // fails with the whole reply as its message.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"id\":\"([^\"]+)\"").matcher(reply);
        assertTrue(reply, m.find());
        return m.group(1);
    }

    /**
     * Each call builds its own client with a 10 second read timeout and sends json as a PUT body
     * typed application/json to Backend.baseUrl() plus path. The call blocks the test thread until
     * the reply is read.
     */
    private static String put(String path, String json) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(Backend.baseUrl() + path)
                .put(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // The body is returned whatever the HTTP status, so callers check the content themselves,
        // by regex or contains.
        return client.newCall(request).execute().body().string();
    }

    /**
     * The text must equal one whole entry of texts(root); List.contains compares elements, so a
     * substring of a longer text does not match.
     */
    private static void waitForText(final View root, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(root).contains(text);
            }

            // Describes the condition together with the texts currently under root, so anything
            // that prints the Callable shows what was there instead.
            @Override
            public String toString() {
                return "text " + text + " in " + texts(root);
            }
        });
    }

    /**
     * Counts only views of cls, in the pre-order that collectViews produces, and root itself can
     * be index 0. An index past the last match throws IndexOutOfBoundsException. The date dialogs
     * rely on this order to find their wheels as 0, 1 and 2.
     */
    private static <V extends View> V find(View root, Class<V> cls, int index) {
        List<View> all = new java.util.ArrayList<>();
        collectViews(root, cls, all);
        return cls.cast(all.get(index));
    }

    /**
     * Pre-order walk: a view is added before its children, and children follow getChildAt order,
     * so tree order decides the indexes that find uses.
     */
    private static void collectViews(View v, Class<?> cls, List<View> out) {
        if (cls.isInstance(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectViews(((ViewGroup) v).getChildAt(i), cls, out);
            }
        }
    }

    /** Lays out a recycler view so its rows exist, and returns row i. */
    private static View row(RecyclerView rv, int i) {
        // The width is exactly 1080 and the height at most 20000, so the list lays out every row
        // that fits; the layout then uses the measured height. findViewByPosition returns null for
        // a position that did not get laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.getLayoutManager().findViewByPosition(i);
    }

    private static File picture(int color) throws Exception {
        // A 40 by 40 bitmap filled with one colour. PNG is lossless, so the quality of 100 has no
        // effect.
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        // nanoTime in the name gives each call its own file in the app cache directory, so several
        // pictures can be sent in one pick.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        FileOutputStream os = new FileOutputStream(f);
        b.compress(Bitmap.CompressFormat.PNG, 100, os);
        os.close();
        return f;
    }

    /** Answers the device gallery the activity asked for with a picture file. */
    private static void pickFromGallery(Activity a, File f) {
        // Takes the next activity the screen started for a result, so this must run after the tap
        // that asks for the gallery. It checks that the request was ACTION_GET_CONTENT and answers
        // RESULT_OK with a file URI as the data.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    private static MineFragment mineTab() {
        // Each call launches a new MainActivity, which is how tests force the tab to load again
        // from the server.
        MainActivity main = launch(MainActivity.class);
        // The fifth child of the bottom bar nb_main is tapped, and the fragment manager is then
        // searched for the MineFragment it shows.
        click(((ViewGroup) main.findViewById(R.id.nb_main)).getChildAt(4));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no mine tab");
    }

    // ------------------------------------------------------------------ J20

    @Test
    public void mineTabShowsProfileAndEditsSignature() throws Exception {
        String uid = newUser();
        // Profile data is put on the server before any screen opens, so the tab has a nickname, a
        // sex, a birthday and an industry to show.
        put("myController/updateUserInfo", "{\"userId\":\"" + uid + "\",\"nickname\":\"老王\",\"sex\":\"1\",\"birthday\":\"1988年01月02日\",\"industry\":\"紧固件\"}");
        // The uid must be saved before mineTab, or the fragment would load no user.
        SPUtils.saveUid(uid);
        MineFragment mine = mineTab();
        View root = mine.getView();
        waitForText(root, "老王");
        // A new account is also labelled with the ordinary-user role text.
        assertTrue(texts(root).contains("普通用户"));

        click(root.findViewById(R.id.iv_edit));
        // The signature popup is reached through the fragment's private field, since a
        // PopupWindow's content is outside the activity's view tree.
        PopupWindow pop = field(mine, "changePersonalView");
        assertTrue(pop.isShowing());
        ((EditText) pop.getContentView().findViewById(R.id.et_personal)).setText("只卖好螺丝");
        click(pop.getContentView().findViewById(R.id.btn_sure));
        waitForText(root, "只卖好螺丝");

        // shown again from the server
        MineFragment again = mineTab();
        waitForText(again.getView(), "只卖好螺丝");
    }

    // ------------------------------------------------------------------ J21

    @Test
    public void profileEditedAndShownAgain() throws Exception {
        String uid = newUser();
        put("myController/updateUserInfo", "{\"userId\":\"" + uid + "\",\"nickname\":\"小李\",\"sex\":\"0\",\"birthday\":\"1990年03月04日\",\"industry\":\"五金工具\"}");
        SPUtils.saveUid(uid);
        MineInfoActivity info = launch(MineInfoActivity.class);
        waitForText(info.getWindow().getDecorView(), "小李");
        // The server value sex "0" is shown as this text; picker value 1 below gives the other
        // one.
        assertEquals("女", text(info, R.id.tv_sex));
        assertEquals("1990年03月04日", text(info, R.id.tv_birthday));
        assertTrue(texts(info.findViewById(R.id.tfl_attention)).contains("五金工具"));

        click(info.findViewById(R.id.fl_toolbar_right));
        RegisterInfoActivity edit = (RegisterInfoActivity) follow(waitForStarted(info));
        // The edit screen fills its name field asynchronously from the server, so the test waits
        // for that before overwriting it.
        waitFor(() -> text(edit, R.id.et_name).equals("小李"));

        // avatar from the device gallery, uploaded
        click(edit.findViewById(R.id.iv_head));
        // The avatar popup comes from the private cameraAlbumPopView field, and its album entry
        // triggers the gallery request that pickFromGallery answers.
        click(((PopupWindow) field(edit, "cameraAlbumPopView")).getContentView().findViewById(R.id.tv_album));
        pickFromGallery(edit, picture(Color.GREEN));

        type(edit, R.id.et_name, "李老板");
        click(edit.findViewById(R.id.rl_sex));
        Dialog sex = ShadowDialog.getLatestDialog();
        // The sex dialog has a single wheel, so index 0 is it.
        find(sex.getWindow().getDecorView(), NumberPicker.class, 0).setValue(1);
        click(sex.findViewById(R.id.btnSubmit));
        assertEquals("男", text(edit, R.id.tv_sex));

        click(edit.findViewById(R.id.rl_birthday));
        Dialog birth = ShadowDialog.getLatestDialog();
        View wheels = birth.getWindow().getDecorView();
        // In the birthday dialog the wheels are year, month and day in tree order. Month 6 and day
        // 7 are shown zero-padded, as in 1985年06月07日.
        find(wheels, NumberPicker.class, 0).setValue(1985);
        find(wheels, NumberPicker.class, 1).setValue(6);
        find(wheels, NumberPicker.class, 2).setValue(7);
        click(birth.findViewById(R.id.btnSubmit));
        assertEquals("1985年06月07日", text(edit, R.id.tv_birthday));

        // industries: the empty tag opens AttentionBusinessActivity
        ViewGroup tags = edit.findViewById(R.id.tfl_attention);
        // Child 0 of the tag layout is the empty tag that opens the industry chooser for a result.
        click(tags.getChildAt(0));
        Intent toBusiness = shadowOf(edit).getNextStartedActivityForResult().intent;
        AttentionBusinessActivity business = (AttentionBusinessActivity) follow(toBusiness);
        RecyclerView rv = business.findViewById(R.id.rv_business);
        // The chooser lists five industries, and row 3 is the fourth.
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
        click(row(rv, 3).findViewById(R.id.tv_name)); // 电工电气
        click(business.findViewById(R.id.fl_toolbar_right));
        // Robolectric does not pass results between activities by itself, so the chooser's result
        // code and intent are handed back to the edit screen by hand.
        shadowOf(edit).receiveResult(toBusiness, shadowOf(business).getResultCode(), shadowOf(business).getResultIntent());

        // The test waits until the private img field holds a path containing "upload", so that the
        // save carries the uploaded avatar and not a local one.
        waitFor(() -> !text(edit, R.id.et_name).isEmpty() && uploaded(edit));
        click(edit.findViewById(R.id.fl_toolbar_right));
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());

        // UpdateUserInfoEvent reloads the profile screen
        waitFor(() -> text(info, R.id.tv_name).equals("李老板"));
        assertEquals("男", text(info, R.id.tv_sex));
        assertEquals("1985年06月07日", text(info, R.id.tv_birthday));
        List<String> shown = texts(info.findViewById(R.id.tfl_attention));
        // Both industries must be present: the one set on the server and the one just picked.
        assertTrue(shown.toString(), shown.contains("五金工具") && shown.contains("电工电气"));
        String head = put("myController/selectUserInfo", "{\"userId\":\"" + uid + "\"}");
        // (?s) lets .* cross line breaks. The server's headPortrait value must contain "upload",
        // which proves the avatar path was saved.
        assertTrue(head, head.matches("(?s).*\"headPortrait\":\"[^\"]*upload[^\"]*\".*"));
    }

    private static boolean uploaded(RegisterInfoActivity edit) {
        // The cast to Object selects String.valueOf(Object), which gives "null" for an unset
        // field.
        return String.valueOf((Object) field(edit, "img")).contains("upload");
    }

    /** A private field of a screen (its popups, the uploaded path it keeps). */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        // Walks from the runtime class up through each superclass, so the lowest declaration of
        // the name wins. The loop ends once getSuperclass returns null above Object.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // An access failure after setAccessible becomes a test failure instead of a
                // checked exception.
                throw new AssertionError(e);
            }
        }
        // The name was declared nowhere in the hierarchy.
        throw new AssertionError(name);
    }

    // ------------------------------------------------------------------ J22

    /** Picks province, city and district in the address popup of the screen. */
    private static void pickRegion(ChangeAddressActivity change, int province, int city, int district) {
        click(change.findViewById(R.id.rl_address));
        // The region popup comes from the private addressChoosePopView field.
        PopupWindow pop = field(change, "addressChoosePopView");
        // One list serves all three levels: it is tapped three times in turn for province, city
        // and district.
        final RecyclerView levels = find(pop.getContentView(), RecyclerView.class, 0);
        // The test waits for the adapter to exist and list six top-level entries before tapping.
        waitFor(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 6);
        click(row(levels, province));
        click(row(levels, city));
        click(row(levels, district));
        // The popup must close on its own after the third pick.
        assertFalse(pop.isShowing());
    }

    @Test
    public void addressCreatedThenChangedAndShownAgain() throws Exception {
        SPUtils.saveUid(newUser());
        MineAddressActivity mine = launch(MineAddressActivity.class);
        // A new account has no address, so the empty view shows.
        waitFor(() -> mine.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);

        click(mine.findViewById(R.id.fl_toolbar_right));
        ChangeAddressActivity create = (ChangeAddressActivity) follow(waitForStarted(mine));
        // Opened from the toolbar with no address yet, the screen uses its create title.
        assertEquals("新建地址", text(create, R.id.tv_toolbar_title));
        pickRegion(create, 1, 0, 2); // 上海市 上海市 浦东新区
        // The three region names are joined with no separator, as in 上海市上海市浦东新区.
        assertEquals("上海市上海市浦东新区", text(create, R.id.tv_address));
        type(create, R.id.et_des, "世纪大道100号");
        click(create.findViewById(R.id.fl_toolbar_right));
        waitFor(create::isFinishing);
        // The list screen, still open, already shows the new detail line once the create screen
        // finishes.
        assertEquals("世纪大道100号", text(mine, R.id.tv_des));

        // A fresh launch shows the address only if the server stored it.
        MineAddressActivity again = launch(MineAddressActivity.class);
        waitFor(() -> text(again, R.id.tv_address).equals("上海市上海市浦东新区"));
        assertEquals("世纪大道100号", text(again, R.id.tv_des));

        click(again.findViewById(R.id.fl_toolbar_right));
        ChangeAddressActivity change = (ChangeAddressActivity) follow(waitForStarted(again));
        // With an address present, the same toolbar button opens the screen in edit mode, filled
        // with the stored detail.
        assertEquals("修改地址", text(change, R.id.tv_toolbar_title));
        assertEquals("世纪大道100号", text(change, R.id.et_des));
        pickRegion(change, 0, 0, 1); // 北京市 北京市 西城区
        type(change, R.id.et_des, "金融街1号");
        click(change.findViewById(R.id.fl_toolbar_right));
        waitFor(change::isFinishing);

        // A third launch confirms the server now holds the changed address.
        MineAddressActivity third = launch(MineAddressActivity.class);
        waitFor(() -> text(third, R.id.tv_address).equals("北京市北京市西城区"));
        assertEquals("金融街1号", text(third, R.id.tv_des));
    }

    @Test
    public void addressWithoutDistrictOrDetailsIsNotSent() throws Exception {
        SPUtils.saveUid(newUser());
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", "新建地址");
        // The create screen is launched directly with the same extras the list screen is expected
        // to pass, a title and a Mine_Address of ",".
        bundle.putString("Mine_Address", ",");
        ChangeAddressActivity change = launch(ChangeAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeAddressActivity.class).putExtras(bundle));
        type(change, R.id.et_des, "世纪大道100号");
        click(change.findViewById(R.id.fl_toolbar_right));
        // With a detail but no region, the region message comes first and the toast shows right
        // after the tap, with no wait.
        assertEquals("请选择所在城区", ShadowToast.getTextOfLatestToast());

        pickRegion(change, 1, 0, 0);
        // Two spaces are refused like an empty detail, with the detail message.
        type(change, R.id.et_des, "  ");
        click(change.findViewById(R.id.fl_toolbar_right));
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());

        // The list screen's empty view proves neither refused save reached the server.
        MineAddressActivity mine = launch(MineAddressActivity.class);
        waitFor(() -> mine.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void profileAndAddressScreensCopeWithServerFailures() throws Exception {
        SPUtils.saveUid(newUser());
        Application app = RuntimeEnvironment.getApplication();
        // the profile cannot be fetched: a save asks for the industries and sends nothing
        answer("myController/selectUserInfo", reply -> null);
        RegisterInfoActivity edit = launch(RegisterInfoActivity.class);
        waitForToast("数据加载失败，请稍后再试");
        // Sex and birthday are set as text directly, skipping the dialogs, so the industries are
        // the only missing field the save can report.
        type(edit, R.id.et_name, "小李");
        ((TextView) edit.findViewById(R.id.tv_sex)).setText("男");
        ((TextView) edit.findViewById(R.id.tv_birthday)).setText("1990年03月04日");
        click(edit.findViewById(R.id.fl_toolbar_right));
        assertEquals("请选择关注行业", ShadowToast.getTextOfLatestToast());

        // the industries cannot be fetched: the user is told, and the loading view goes
        ShadowToast.reset();
        answer("myController/selectAllFirstClassfy", reply -> null);
        AttentionBusinessActivity business = launch(AttentionBusinessActivity.class,
                new Intent(app, AttentionBusinessActivity.class).putExtra("Where_To_Business", 2));
        waitForToast("数据加载失败，请稍后再试");
        // The loading view must be gone after the failure.
        assertFalse(loading(business));

        // the server refuses an address: the screen stays usable
        answer("myController/insertAddress", reply -> FAILURE);
        ChangeAddressActivity change = launch(ChangeAddressActivity.class, new Intent(app, ChangeAddressActivity.class)
                .putExtra("TITLE", "新建地址").putExtra("Mine_Address", ","));
        // The region and detail are valid, so only the server's answer decides the outcome here.
        pickRegion(change, 1, 0, 2);
        type(change, R.id.et_des, "世纪大道100号");
        click(change.findViewById(R.id.fl_toolbar_right));
        waitForToast("服务器繁忙");
        assertFalse(loading(change));
        // The screen stays open after the refusal, so the user can try again.
        assertFalse(change.isFinishing());
    }

    // ------------------------------------------------------------------ J23

    @Test
    public void collectionsOfSeedUser() {
        // seeduser0001 is a seed account whose collections already hold the goods and the shop
        // waited for below.
        SPUtils.saveUid("seeduser0001");
        MineCollectActivity collect = launch(MineCollectActivity.class);
        View root = collect.getWindow().getDecorView();
        waitForText(root, "不锈钢开口扳手");
        waitForText(root, "高强度六角螺栓 M8");
        waitForText(root, "恒通五金店");

        // a row opens the goods (or the shop) it shows
        List<View> lists = new java.util.ArrayList<>();
        collectViews(root, RecyclerView.class, lists);
        // The first list holds goods. Its first row may be either of the two collected goods, so
        // both ids are accepted.
        click(row((RecyclerView) lists.get(0), 0));
        Intent goods = shadowOf(collect).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertTrue(Arrays.asList("c001", "c004").contains(goods.getStringExtra("Goods_Id")));
        // The second list holds shops, and its first row opens the shop details with that shop's
        // id.
        click(row((RecyclerView) lists.get(1), 0));
        Intent shop = shadowOf(collect).getNextStartedActivity();
        assertEquals("82418e465c0c46498703f523d0fbfad7", shop.getStringExtra("Shop_Id"));
    }

    @Test
    public void openedGoodsAndShopShowInHistory() throws Exception {
        SPUtils.saveUid(newUser());
        // Opening goods c002 and shop s002 for a new user should put both into that user's
        // history.
        Bundle goods = new Bundle();
        goods.putString("Goods_Id", "c002");
        GoodsDetailsActivity details = launch(GoodsDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtras(goods));
        waitForText(details.getWindow().getDecorView(), "充电式电钻");
        Bundle shop = new Bundle();
        shop.putString("Shop_Id", "s002");
        ShopDetailsActivity shopDetails = launch(ShopDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtras(shop));
        waitForText(shopDetails.getWindow().getDecorView(), "鑫盛紧固件");

        // The history screen must list the goods and the shop opened just before.
        HistoryLookActivity history = launch(HistoryLookActivity.class);
        View root = history.getWindow().getDecorView();
        waitForText(root, "充电式电钻");
        waitForText(root, "鑫盛紧固件");
    }

    // ------------------------------------------------------------------ J24

    private static SignInActivity signInScreen() {
        SignInActivity sign = launch(SignInActivity.class);
        RecyclerView calendar = sign.findViewById(R.id.rv_calender);
        // Waits for calendar cells and a total-points text, so callers read loaded values and not
        // the empty layout.
        waitFor(() -> calendar.getAdapter().getItemCount() > 0 && !text(sign, R.id.tv_total_grade).isEmpty());
        return sign;
    }

    @Test
    public void signInOnceMarksTodayAndAddsPointsShownInDetail() throws Exception {
        SPUtils.saveUid(newUser());
        SignInActivity sign = signInScreen();
        Calendar now = Calendar.getInstance();
        // The month header is compared with yyyy年MM月 in the default locale.
        assertEquals(new java.text.SimpleDateFormat("yyyy年MM月").format(now.getTime()), text(sign, R.id.tv_date));
        assertEquals("0", text(sign, R.id.tv_total_grade));
        assertEquals("0", text(sign, R.id.tv_sign_day));

        // calendar of this month: 7 weekday heads, blanks up to the weekday of the 1st, then the days
        RecyclerView calendar = sign.findViewById(R.id.rv_calender);
        Calendar first = (Calendar) now.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so blanks is the number of empty cells before the 1st. For
        // a month starting on a Wednesday (4), blanks is 3, day 1 sits at position 10 after the
        // seven heads, and day 15 at 7 + 3 + 14 = 24.
        int blanks = first.get(Calendar.DAY_OF_WEEK) - 1;
        int today = now.get(Calendar.DAY_OF_MONTH);
        // Positions 0 and 6 are the first and last weekday heads, so the week starts on Sunday.
        assertEquals("日", texts(row(calendar, 0)).get(0));
        assertEquals("六", texts(row(calendar, 6)).get(0));
        // The cell before day 1 is blank. When blanks is 0 that position is the last head, which
        // has text, so that case is let through.
        assertTrue(texts(row(calendar, 7 + blanks - 1)).isEmpty() || blanks == 0);
        assertEquals("1", texts(row(calendar, 7 + blanks)).get(0));
        View todayCell = row(calendar, 7 + blanks + today - 1);
        assertEquals(String.valueOf(today), texts(todayCell).get(0));

        click(sign.findViewById(R.id.btn_sign));
        // +5 on days 5/15/25/30 of the month, +1 on the others
        int points = Arrays.asList(5, 15, 25, 30).contains(today) ? 5 : 1;
        waitFor(() -> text(sign, R.id.tv_total_grade).equals(String.valueOf(points)));
        assertEquals("1", text(sign, R.id.tv_sign_day));
        // The private tvSign view shows the points just earned, in a 获得N积分 message.
        assertEquals("获得" + points + "积分", ((TextView) field(sign, "tvSign")).getText().toString());
        // The cell is looked up again after the sign-in, not taken from the earlier reference.
        todayCell = row(calendar, 7 + blanks + today - 1);
        assertTrue(texts(todayCell).contains("已签"));

        // shown again from the server
        SignInActivity again = signInScreen();
        assertEquals(String.valueOf(points), text(again, R.id.tv_total_grade));
        assertEquals("1", text(again, R.id.tv_sign_day));
        // A fresh screen marks the button selected once today's sign-in is known from the server.
        assertTrue(again.findViewById(R.id.btn_sign).isSelected());
        assertTrue(texts(row((RecyclerView) again.findViewById(R.id.rv_calender), 7 + blanks + today - 1)).contains("已签"));

        click(again.findViewById(R.id.fl_toolbar_right));
        // The toolbar button opens the points detail, which should list exactly one entry: the
        // sign-in with +points.
        GradeExchangeActivity grade = (GradeExchangeActivity) follow(waitForStarted(again));
        RecyclerView rows = grade.findViewById(R.id.rv_grade);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        List<String> shown = texts(row(rows, 0));
        assertTrue(shown.toString(), shown.contains("签到") && shown.contains("+" + points));
    }

    @Test
    public void secondSignInOnOneDayIsRefused() throws Exception {
        SPUtils.saveUid(newUser());
        SignInActivity first = signInScreen();
        // Both screens load before anyone signs in, so the second one still believes today is
        // open.
        SignInActivity second = signInScreen();
        click(first.findViewById(R.id.btn_sign));
        waitFor(() -> first.findViewById(R.id.btn_sign).isSelected());
        String points = text(first, R.id.tv_total_grade);

        // the screen knows: no request
        click(first.findViewById(R.id.btn_sign));
        // The first screen refuses at once from its own state: the toast is checked right after
        // the tap, with no wait.
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        // a screen opened before the sign-in asks the server, which refuses
        click(second.findViewById(R.id.btn_sign));
        // The second screen's request reaches the server, and the server's refusal is shown.
        waitForToast("今天已经签到过了");
        assertEquals("0", text(second, R.id.tv_total_grade));
        // A fresh screen shows the same total as after the first sign-in, so the refused request
        // added no points.
        assertEquals(points, text(signInScreen(), R.id.tv_total_grade));
    }

    // ------------------------------------------------------------------ J25

    private static void pickDate(Activity a, int rowId, int y, int m, int d) {
        click(a.findViewById(rowId));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View wheels = dialog.getWindow().getDecorView();
        find(wheels, NumberPicker.class, 0).setValue(y);
        find(wheels, NumberPicker.class, 1).setValue(m);
        find(wheels, NumberPicker.class, 2).setValue(d);
        click(dialog.findViewById(R.id.btnSubmit));
    }

    /** Taps the view, then the popup's "album", and answers the gallery with the files. */
    private static void albumPick(JoinInfoActivity join, View tap, File... files) {
        click(tap);
        click(((PopupWindow) field(join, "cameraAlbumPopView")).getContentView().findViewById(R.id.tv_album));
        Intent asked = shadowOf(join).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        Intent answer = new Intent().setData(Uri.fromFile(files[0]));
        // With more than one file, a ClipData is added whose first item repeats files[0] and whose
        // later items follow in order, so the screen receives all of them in one result.
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) {
                clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
            answer.setClipData(clip);
        }
        shadowOf(join).receiveResult(asked, Activity.RESULT_OK, answer);
    }

    /** Opens the dealer form from the Mine tab (rl_shop_join). */
    private static JoinInfoActivity joinForm(MineFragment mine) throws Exception {
        click(mine.getView().findViewById(R.id.rl_shop_join));
        // The form is started from the fragment's activity, so that activity's started intents are
        // where it is found.
        return (JoinInfoActivity) follow(waitForStarted(mine.getActivity()));
    }

    /** Logo, name, main products, address, founding date: the fields before the photos. */
    private static void fillHead(JoinInfoActivity join) throws Exception {
        albumPick(join, join.findViewById(R.id.iv_logo), picture(Color.RED));
        // The private logo field turns non-empty only once the upload has finished.
        waitFor(() -> !((String) field(join, "logo")).isEmpty());
        type(join, R.id.et_shop_name, "顺达五金商行");
        type(join, R.id.et_main, "扳手,钳子");
        type(join, R.id.et_address, "广州市荔湾区五金城8号");
        // The founding date shows with dashes, unlike the birthday format.
        pickDate(join, R.id.rl_create_time, 2015, 3, 9);
        assertEquals("2015-03-09", text(join, R.id.tv_create_time));
    }

    @Test
    public void dealerJoinsIsReviewedAndGetsShop() throws Exception {
        String uid = newUser();
        SPUtils.saveUid(uid);
        MineFragment mine = mineTab();
        // The test waits for the ordinary-user role, so the fragment has loaded its status before
        // the join tap.
        waitForText(mine.getView(), "普通用户");
        JoinInfoActivity join = joinForm(mine);
        fillHead(join);

        // template two, chosen in ChooseShopTemplateActivity
        click(join.findViewById(R.id.rl_shop_type));
        Intent toTemplate = shadowOf(join).getNextStartedActivityForResult().intent;
        ChooseShopTemplateActivity template = (ChooseShopTemplateActivity) follow(toTemplate);
        ((ViewPager) template.findViewById(R.id.vp_shop)).setCurrentItem(1);
        idle();
        click(template.findViewById(R.id.iv_choose));
        click(template.findViewById(R.id.fl_toolbar_right));
        shadowOf(join).receiveResult(toTemplate, shadowOf(template).getResultCode(), shadowOf(template).getResultIntent());
        assertEquals("模板二", text(join, R.id.tv_shop_type));

        // two shop photos at once, uploaded together
        RecyclerView photos = join.findViewById(R.id.rv_photo);
        // Row 0 is the add cell. Two pictures are sent in one pick.
        albumPick(join, row(photos, 0).findViewById(R.id.iv_add), picture(Color.BLUE), picture(Color.YELLOW));
        // The item count is photos plus one: one photo gives 2 in the next test, and two give 3.
        waitFor(() -> photos.getAdapter().getItemCount() == 3);

        // licence
        type(join, R.id.et_license_name, "广州顺达五金有限公司");
        type(join, R.id.et_license_number, "91440101MA5XXXXX1");
        click(join.findViewById(R.id.ll_shop_nature));
        PopupWindow nature = field(join, "naturePopView");
        // The private naturePopView popup's first row sets the company-type text.
        click(row(find(nature.getContentView(), RecyclerView.class, 0), 0));
        assertEquals("有限责任公司", text(join, R.id.tv_business_nature));
        type(join, R.id.et_register_address, "广州市荔湾区");
        type(join, R.id.et_legal_person, "王顺达");
        type(join, R.id.et_register_money, "100万");
        // Child 0 of the scope tags opens the same industry chooser, with Where_To_Business 2.
        click(((ViewGroup) join.findViewById(R.id.tfl_join)).getChildAt(0));
        Intent toScope = shadowOf(join).getNextStartedActivityForResult().intent;
        assertEquals(2, toScope.getIntExtra("Where_To_Business", 0));
        AttentionBusinessActivity scope = (AttentionBusinessActivity) follow(toScope);
        RecyclerView kinds = scope.findViewById(R.id.rv_business);
        waitFor(() -> kinds.getAdapter().getItemCount() == 5);
        // Rows 0 and 2 are the two scope entries checked later on the summary screen.
        click(row(kinds, 0).findViewById(R.id.tv_name));
        click(row(kinds, 2).findViewById(R.id.tv_name));
        click(scope.findViewById(R.id.fl_toolbar_right));
        shadowOf(join).receiveResult(toScope, shadowOf(scope).getResultCode(), shadowOf(scope).getResultIntent());
        pickDate(join, R.id.rl_license_time, 2035, 12, 31);
        type(join, R.id.et_offer, "广州市工商局");
        albumPick(join, join.findViewById(R.id.iv_license), picture(Color.CYAN));
        waitFor(() -> !((String) field(join, "license")).isEmpty());

        // the agreement must be accepted
        click(join.findViewById(R.id.fl_toolbar_right));
        assertEquals("请同意商家入驻协议", ShadowToast.getTextOfLatestToast());
        // iv_choose is the agreement tick; after it the save goes through and the form closes.
        click(join.findViewById(R.id.iv_choose));
        click(join.findViewById(R.id.fl_toolbar_right));
        waitFor(join::isFinishing);

        // in review: the Mine tab reloads (UpdateUserInfoEvent) and refuses a second form
        waitFor(() -> ((int) field(mine, "status")) == 3);
        click(mine.getView().findViewById(R.id.rl_shop_join));
        // While the review is pending, a second tap on the join row is refused with a toast
        // instead of opening the form.
        assertEquals("店铺审核中", ShadowToast.getTextOfLatestToast());

        // the platform approves: "my shop"
        String shopId = Backend.approveDealer(uid);
        MineFragment approved = mineTab();
        waitForText(approved.getView(), "我的店铺");
        click(approved.getView().findViewById(R.id.btn_identity));
        Intent shop = waitForStarted(approved.getActivity());
        assertEquals(ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(shopId, shop.getStringExtra("Shop_Id"));
        waitForText(follow(shop).getWindow().getDecorView(), "顺达五金商行");

        // a dealer edits the form: prefilled from the server, saved through updateDealer
        JoinInfoActivity edit = joinForm(approved);
        waitFor(() -> text(edit, R.id.et_shop_name).equals("顺达五金商行"));
        assertEquals("模板二", text(edit, R.id.tv_shop_type));
        type(edit, R.id.et_main, "扳手,钳子,锤子");
        // The agreement must be ticked again in the edit form before the save is accepted.
        click(edit.findViewById(R.id.iv_choose));
        click(edit.findViewById(R.id.fl_toolbar_right));
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());

        // the submitted information, from the profile screen
        MineInfoActivity info = launch(MineInfoActivity.class);
        // The profile screen's identity text changes to the shop label once the account is a
        // dealer.
        waitFor(() -> text(info, R.id.tv_identity).equals("我的店铺"));
        click(info.findViewById(R.id.tv_identity));
        LookJoinInfoActivity look = (LookJoinInfoActivity) follow(waitForStarted(info));
        View root = look.getWindow().getDecorView();
        waitForText(root, "顺达五金商行");
        List<String> shown = texts(root);
        // Every value entered across the two forms, including the two scope entries and the
        // licence dates, must appear on the summary screen.
        for (String s : new String[]{"扳手,钳子,锤子", "广州市荔湾区五金城8号", "2015-03-09", "模板二", "有", "广州顺达五金有限公司",
                "91440101MA5XXXXX1", "有限责任公司", "王顺达", "100万", "五金工具", "建筑五金", "2035-12-31", "广州市工商局"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        assertEquals(3, ((RecyclerView) look.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
    }

    @Test
    public void dealerFormMissingFieldsShowsMessageAndSendsNothing() throws Exception {
        String uid = newUser();
        SPUtils.saveUid(uid);
        MineFragment mine = mineTab();
        waitForText(mine.getView(), "普通用户");
        JoinInfoActivity join = joinForm(mine);
        click(join.findViewById(R.id.fl_toolbar_right));
        // On an empty form the logo is the first field checked.
        assertEquals("请选择公司logo", ShadowToast.getTextOfLatestToast());

        fillHead(join);
        click(join.findViewById(R.id.fl_toolbar_right));
        // With the head filled, the photos are checked next.
        assertEquals("请选择公司照片", ShadowToast.getTextOfLatestToast());
        RecyclerView photos = join.findViewById(R.id.rv_photo);
        albumPick(join, row(photos, 0).findViewById(R.id.iv_add), picture(Color.BLUE));
        waitFor(() -> photos.getAdapter().getItemCount() == 2);
        click(join.findViewById(R.id.fl_toolbar_right));
        // One photo is refused with the minimum-of-two message, and the form stays open.
        assertEquals("公司照片最少两张", ShadowToast.getTextOfLatestToast());
        assertFalse(join.isFinishing());

        // without a licence its fields go, and only the agreement is left to check
        albumPick(join, row(photos, 1).findViewById(R.id.iv_add), picture(Color.GRAY));
        waitFor(() -> photos.getAdapter().getItemCount() == 3);
        click(join.findViewById(R.id.rl_have_license));
        PopupWindow licence = field(join, "licenseView");
        // Row 1 of the private licenseView popup is the no-licence choice. It hides ll_have, so
        // the licence fields are no longer checked.
        click(row(find(licence.getContentView(), RecyclerView.class, 0), 1));
        assertEquals("无", text(join, R.id.tv_have_license));
        assertEquals(View.GONE, join.findViewById(R.id.ll_have).getVisibility());
        click(join.findViewById(R.id.fl_toolbar_right));
        assertEquals("请同意商家入驻协议", ShadowToast.getTextOfLatestToast());
        assertFalse(join.isFinishing());
        // None of the refused saves changed the account: the server still reports the not-joined
        // status.
        String reply = put("myController/selectUserInfo", "{\"userId\":\"" + uid + "\"}");
        assertTrue(reply, reply.contains("\"dealerStatus\":\"未入驻\""));
    }

    @Test
    public void dealerScreensCopeWithServerFailuresAndMissingFields() throws Exception {
        // seeduser0002 is a seed account whose stored dealer form includes the shop name read
        // below.
        SPUtils.saveUid("seeduser0002");
        Application app = RuntimeEnvironment.getApplication();
        answer("myController/selectDealer", reply -> FAILURE);
        // Is_Shop true opens the form in edit mode, which loads the dealer data at start.
        JoinInfoActivity join = launch(JoinInfoActivity.class, new Intent(app, JoinInfoActivity.class).putExtra("Is_Shop", true));
        waitForToast("服务器繁忙");
        assertFalse(loading(join));
        // Both screens expect the same toast text, so the first one is cleared.
        ShadowToast.reset();
        LookJoinInfoActivity look = launch(LookJoinInfoActivity.class);
        waitForToast("服务器繁忙");
        assertFalse(loading(look));

        // the stored form lacks its business scope: the rest is shown, and a save asks for the scope
        answer("myController/selectDealer", reply -> reply.replace("\"businessScope\"", "\"scope\""));
        JoinInfoActivity edit = launch(JoinInfoActivity.class, new Intent(app, JoinInfoActivity.class).putExtra("Is_Shop", true));
        waitForToast("数据加载失败，请稍后再试");
        // The shop name still fills in, so one missing field does not blank the whole form.
        assertEquals("恒通五金店", text(edit, R.id.et_shop_name));
        click(edit.findViewById(R.id.fl_toolbar_right));
        assertEquals("请选择营业范围", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ J26

    @Test
    public void settingsVersionCacheAboutFeedbackAndServicePhones() throws Exception {
        SPUtils.saveUid("seeduser0001");
        // 2048 zero bytes are written into the cache directory, so the cache size has a known
        // value.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin");
        FileOutputStream os = new FileOutputStream(cached);
        os.write(new byte[2048]);
        os.close();
        OtherSettingActivity settings = launch(OtherSettingActivity.class);
        assertEquals("1.0", text(settings, R.id.tv_version));
        // 2048 bytes divided by 1024 is 2, shown with two decimals as 2.00KB.
        assertEquals("2.00KB", text(settings, R.id.tv_cache));
        click(settings.findViewById(R.id.rl_cache));
        // Clearing the cache shows 0B and deletes the file.
        assertEquals("0B", text(settings, R.id.tv_cache));
        assertFalse(cached.exists());

        click(settings.findViewById(R.id.tv_about_us));
        Activity about = follow(waitForStarted(settings));
        waitForText(about.getWindow().getDecorView(), "公司名称：猎石五金");
        assertEquals("邮箱：service@huntingrock.example", text(about, R.id.tv_email));

        click(settings.findViewById(R.id.tv_help));
        Activity help = follow(waitForStarted(settings));
        type(help, R.id.et_content, "希望增加夜间模式");
        type(help, R.id.et_name, "张三");
        // Seven digits are refused as a phone number and the page stays open; eleven digits are
        // accepted below.
        type(help, R.id.et_phone, "1380000");
        click(help.findViewById(R.id.btn_commit));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(help.isFinishing());
        type(help, R.id.et_phone, "13800000001");
        click(help.findViewById(R.id.btn_commit));
        waitForToast("感谢您的反馈");
        assertTrue(help.isFinishing());

        // service phones once calling is allowed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(settings.findViewById(R.id.tv_service));
        PopupWindow phones = field(settings, "contactServicePopView");
        assertTrue(phones.isShowing());
        List<String> numbers = texts(phones.getContentView());
        assertTrue(numbers.toString(), numbers.containsAll(Arrays.asList("13000000001", "100000001", "13000000002")));
        // The second entry dials the middle number with ACTION_CALL and a tel: URI.
        click(phones.getContentView().findViewById(R.id.tv_phone_two));
        Intent call = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:100000001", call.getDataString());
    }

    @Test
    public void logOutClearsUserAndOpensLogin() {
        SPUtils.saveUid("seeduser0001");
        // A shop id is stored too, so that clearing it on exit can be checked.
        SPUtils.saveShopId("s-any");
        OtherSettingActivity settings = launch(OtherSettingActivity.class);
        click(settings.findViewById(R.id.btn_exit));
        PopupWindow exit = field(settings, "exitPopView");
        assertTrue(exit.isShowing());
        // Cancel closes the choice and keeps the user logged in.
        click(exit.getContentView().findViewById(R.id.tv_cancel));
        assertTrue(SPUtils.isLogin());

        click(settings.findViewById(R.id.btn_exit));
        // The same popup is opened again, and exit clears the uid and the shop id (back to an
        // empty string).
        click(exit.getContentView().findViewById(R.id.tv_exit));
        assertFalse(SPUtils.isLogin());
        assertEquals("", SPUtils.getShopId());
        // The login screen is started through the application, with Where_To_Login 4.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(4, login.getIntExtra("Where_To_Login", 0));
    }
}
