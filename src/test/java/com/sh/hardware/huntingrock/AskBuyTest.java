/*
 * Drives the request-to-buy flows end to end under Robolectric against the stub backend. It covers
 * publishing through the form, the form's checks, editing and deleting one's own requests, and a
 * two-user exchange in which a shop finds a request and messages travel both ways. Tests switch
 * user by saving a uid in SPUtils before launching MainActivity, so each screen opened afterwards
 * acts as that user. Helpers find list rows by text once server answers are bound, pick popup
 * entries, drag the pager like a finger, and read the user's posts straight from the server
 * through OkHttp. Request names end in System.nanoTime() so each run's post is distinct from
 * earlier posts of the same user.
 */
package com.sh.hardware.huntingrock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.luck.picture.lib.config.PictureConfig;
import com.sh.hardware.huntingrock.activity.AskBuyLeaveNoteActivity;
import com.sh.hardware.huntingrock.activity.MainActivity;
import com.sh.hardware.huntingrock.activity.MinePublishActivity;
import com.sh.hardware.huntingrock.activity.OtherAskBuyActivity;
import com.sh.hardware.huntingrock.activity.PublishActivity;
import com.sh.hardware.huntingrock.adapter.LeaveNoteAdapter;
import com.sh.hardware.huntingrock.data.LeaveReceiveData;
import com.sh.hardware.huntingrock.data.LeaveSendData;
import com.sh.hardware.huntingrock.fragment.AskToBuyFragment;
import com.sh.hardware.huntingrock.fragment.MineAskBuyFragment;
import com.sh.hardware.huntingrock.fragment.ShopAskBuyFragment;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.view.ControlScrollViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17 publish a request, J18 edit / delete my requests, J19 a shop sees other users' requests and
 * messages go both ways on a request.
 */
public class AskBuyTest extends AppTestCase {

    // ---------------------------------------------------------------- helpers

    private static AskToBuyFragment askTab(MainActivity main) {
        // Taps the bottom bar's third child (index 2) and returns the AskToBuyFragment it shows.
        click(((ViewGroup) main.findViewById(R.id.nb_main)).getChildAt(2));
        return fragment(main, AskToBuyFragment.class);
    }

    /** The row of a list that shows the text, once the server's answer put it there. */
    private static View row(final RecyclerView list, final String text) {
        // A one-element array lets the anonymous Callable hand the found row back, since locals
        // captured by an inner class must be effectively final.
        final View[] found = new View[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll asks bound for the list's row showing the text; null means the
                // server's answer has not been bound yet, so the wait goes on.
                found[0] = bound(list, text);
                return found[0] != null;
            }

            @Override
            public String toString() {
                // Describes the awaited row together with what the list shows now and the latest
                // toast, so a wait that never ends can be read.
                return "a row with " + text + " in " + shown(list) + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")";
            }
        });
        return found[0];
    }

    /** Taps the entry of the popup shown last that reads the text. */
    private static void pickInPopup(String text) {
        // The popup is the one the application shadow saw shown last; the assertion fails early if
        // it was already dismissed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Runs pending work first so the popup's list has laid out its rows before they are
        // searched.
        idle();
        click(row((RecyclerView) findList(popup.getContentView()), text));
    }

    /**
     * Depth-first search for the first RecyclerView: the view itself, then each child in order;
     * returns null when the tree holds none.
     */
    private static View findList(View v) {
        if (v instanceof RecyclerView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** A drag from right to left across the pager, as a finger would. */
    private static void swipeLeft(View pager) {
        // The drag runs at mid-height from 90% of the width to 10%: ten moves of 8% each, 10 ms
        // apart, then the up at 110 ms. With width 1000 the down is at 900, the moves go 820, 740
        // … 100, and the up is at 100.
        int w = pager.getWidth();
        int y = pager.getHeight() / 2;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        for (int i = 1; i <= 10; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, w * (0.9f - 0.08f * i), y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        // the frames a device draws while the page settles (Robolectric draws none)
        for (int i = 0; i < 60; i++) {
            // Sixty 16 ms steps give about 0.96 s of frame time; calling computeScroll after each
            // lets the pager advance its settle animation as a drawn frame would.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
        idle();
    }

    /** The user's posts as the server keeps them (a raw call, to see that nothing was sent). */
    private static String serverPosts(String uid) throws Exception {
        // A PUT to the stub backend's selectAskBuyByUserId with a JSON body naming the uid,
        // bypassing the app so the tests see exactly what the server stored.
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(Backend.baseUrl() + "askBuyController/selectAskBuyByUserId")
                .put(RequestBody.create(MediaType.parse("application/json"), "{userId:\"" + uid + "\"}"))
                .build();
        // Runs synchronously on the test thread and returns the raw body; tests compare it as a
        // string, so any change to the user's posts shows as a difference.
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    /** Fills the publish form with good input (category, name, model, quantity, phone, description). */
    private static void fillForm(PublishActivity publish, String name) {
        // as a user must, the form is filled once the categories have loaded
        waitFor(() -> !loading(publish));
        // Opens the category popup and picks the fastener entry; the assertion confirms the choice
        // reached tv_type.
        click(publish.findViewById(R.id.fl_type));
        pickInPopup("紧固件");
        assertEquals("紧固件", text(publish, R.id.tv_type));
        type(publish, R.id.et_name, name);
        type(publish, R.id.et_model, "M6");
        // Quantity 300 and an 11-digit phone: values the J17 test later expects on the published
        // row.
        type(publish, R.id.et_number, "300");
        type(publish, R.id.et_phone, "13912345678");
        type(publish, R.id.et_des, "desc of " + name);
    }

    /**
     * The tab's toolbar button starts the publish screen; the intent must carry the publish title,
     * and follow turns it into the running activity.
     */
    private static PublishActivity openPublish(MainActivity main) throws Exception {
        AskToBuyFragment tab = askTab(main);
        click(tab.getView().findViewById(R.id.fl_toolbar_right));
        Intent intent = waitForStarted(main);
        assertEquals("发布求购", intent.getStringExtra("TITLE"));
        return (PublishActivity) follow(intent);
    }

    /** Publishes a request through the form with good input. */
    private static void publishQuickly(MainActivity main, String name) throws Exception {
        PublishActivity publish = openPublish(main);
        fillForm(publish, name);
        // A good send is proven only by the success toast and the form finishing itself.
        click(publish.findViewById(R.id.fl_toolbar_right));
        waitForToast("发布成功");
        assertTrue(publish.isFinishing());
    }

    // ---------------------------------------------------------------- J17

    @Test
    public void publishWithPhotoShowsInMyRequests() throws Exception {
        // Posts as the first seeded user; serverPosts reads back the same uid.
        SPUtils.saveUid("seeduser0001");
        MainActivity main = launch(MainActivity.class);
        PublishActivity publish = openPublish(main);
        // The nanoTime suffix keeps this post apart from earlier runs' posts in every list
        // searched below.
        String name = "扳手" + System.nanoTime();
        fillForm(publish, name);

        // Picks a period in the date popup; rb_no is later expected to show as the row's "否".
        click(publish.findViewById(R.id.fl_date));
        pickInPopup("3天");
        assertEquals("3天", text(publish, R.id.tv_date));
        publish.findViewById(R.id.rb_no).performClick();

        // a photo from the device's gallery, uploaded
        GridView photos = publish.findViewById(R.id.mygvphoto);
        idle();
        // The grid's first cell opens the photo-source popup, whose album entry starts a picker
        // for a result.
        click(photos.getChildAt(0));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        // The picker is started with ACTION_GET_CONTENT; its result is fed back by hand below.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // An 8×8 PNG written to the cache dir stands for the chosen picture; its path comes back
        // under PictureConfig.EXTRA_PATH.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bolt.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_PATH, file.getPath()));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The grid's adapter reaching two entries shows the returned photo was taken into
                // the form.
                return photos.getAdapter().getCount() == 2;
            }
        });

        click(publish.findViewById(R.id.fl_toolbar_right));
        waitForToast("发布成功");
        assertTrue(publish.isFinishing());

        // the tab's list reloads on the publish event and shows the request as published
        RecyclerView mine = fragment(main, MineAskBuyFragment.class).getView().findViewById(R.id.swipe_target);
        List<String> shown = texts(row(mine, name));
        assertTrue(shown.toString(), shown.contains("紧固件"));
        assertTrue(shown.contains("M6"));
        assertTrue(shown.contains("300"));
        assertTrue(shown.contains("13912345678"));
        assertTrue(shown.contains("desc of " + name));
        assertTrue(shown.contains("否"));
        String posts = serverPosts("seeduser0001");
        // (?s) lets . cross newlines; [^}]* keeps the images field inside the same JSON object as
        // the name, and the upload/ prefix shows the photo was uploaded and stored with this post.
        assertTrue(posts, posts.matches("(?s).*\"name\":\"" + name + "\"[^}]*\"images\":\"upload/[^\"]+\".*"));

        // and in Mine's 我的发布
        MinePublishActivity minePublish = launch(MinePublishActivity.class);
        // The same post also shows in Mine's publish list, with its description.
        assertTrue(texts(row((RecyclerView) minePublish.findViewById(R.id.swipe_target), name)).contains("desc of " + name));
    }

    @Test
    public void publishChecksShowTheCodesMessageAndSendNothing() throws Exception {
        SPUtils.saveUid("seeduser0001");
        MainActivity main = launch(MainActivity.class);
        PublishActivity publish = openPublish(main);
        String name = "钳子" + System.nanoTime();
        fillForm(publish, name);
        // Snapshot of the user's posts, compared at the end to prove no case reached the server.
        String before = serverPosts("seeduser0001");
        View send = publish.findViewById(R.id.fl_toolbar_right);

        // Each case is a view id as a string, the text typed into it and the toast expected. A
        // 10-digit phone gets the same message as an empty one, and a description of one space
        // counts as empty.
        String[][] cases = {
                {String.valueOf(R.id.et_name), "", "请输入商品名称"},
                {String.valueOf(R.id.et_number), "", "请输入求购数量"},
                {String.valueOf(R.id.et_phone), "", "请输入正确手机号"},
                {String.valueOf(R.id.et_phone), "1391234567", "请输入正确手机号"},
                {String.valueOf(R.id.et_des), " ", "请输入商品描述"},
        };
        for (String[] c : cases) {
            // The form is refilled each round so only one field is bad at a time.
            fillForm(publish, name);
            type(publish, Integer.parseInt(c[0]), c[1]);
            // Clearing toasts makes the assertion see only the toast from this click.
            ShadowToast.reset();
            click(send);
            idle();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertFalse(publish.isFinishing());
        }
        // An unchanged answer means no invalid form was sent.
        assertEquals(before, serverPosts("seeduser0001"));
    }

    // ---------------------------------------------------------------- J18

    @Test
    public void editKeepsPeriodThenDelete() throws Exception {
        // J18 starts from a fresh post of the first seeded user.
        SPUtils.saveUid("seeduser0001");
        MainActivity main = launch(MainActivity.class);
        String name = "锤子" + System.nanoTime();
        publishQuickly(main, name);

        MinePublishActivity mine = launch(MinePublishActivity.class);
        RecyclerView list = mine.findViewById(R.id.swipe_target);
        View item = row(list, name);
        String period = ((TextView) item.findViewById(R.id.tv_time)).getText().toString();
        // The period column shows a date of four, two and two digits separated by slashes.
        assertTrue(period, period.matches("\\d{4}/\\d{2}/\\d{2}"));

        click(item.findViewById(R.id.ll_edit));
        Intent intent = waitForStarted(mine);
        PublishActivity edit = (PublishActivity) follow(intent);
        assertEquals(name, text(edit, R.id.et_name));
        // The edit form opens with the saved name and the same period in tv_date.
        assertEquals(period, text(edit, R.id.tv_date));
        String renamed = name + "改";
        type(edit, R.id.et_name, renamed);
        type(edit, R.id.et_des, "new desc");
        click(edit.findViewById(R.id.fl_toolbar_right));
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());

        // The list refreshes to the renamed row; its period must equal the one read before the
        // edit.
        item = row(list, renamed);
        assertTrue(texts(item).contains("new desc"));
        assertEquals(period, ((TextView) item.findViewById(R.id.tv_time)).getText().toString());

        click(item.findViewById(R.id.ll_delete));
        // Deleting asks for confirmation in a popup; tv_sure confirms.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure));
        waitForToast("删除成功");
        idle();
        // No row on screen may still show the renamed post, and the server must no longer return
        // it.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertFalse(texts(list.getChildAt(i)).contains(renamed));
        }
        assertFalse(serverPosts("seeduser0001").contains(renamed));
    }

    // ---------------------------------------------------------------- J19

    @Test
    public void shopSeesRequestsAndMessagesGoBothWays() throws Exception {
        // the asker publishes; a plain user cannot swipe to the 商家 page
        SPUtils.saveUid("seeduser0001");
        // The asker publishes as the first seeded user, a plain user.
        MainActivity asker = launch(MainActivity.class);
        String name = "螺母" + System.nanoTime();
        publishQuickly(asker, name);
        ControlScrollViewPager pager = askTab(asker).getView().findViewById(R.id.vp_ask);
        swipeLeft(pager);
        // For a plain user the swipe leaves the pager on page 0.
        assertEquals(0, pager.getCurrentItem());

        // before any shop answered, the asker's thread cannot send
        RecyclerView mine = fragment(asker, MineAskBuyFragment.class).getView().findViewById(R.id.swipe_target);
        // Opening the asker's row starts the message thread for that request.
        click(row(mine, name));
        AskBuyLeaveNoteActivity askerSide = (AskBuyLeaveNoteActivity) follow(waitForStarted(asker));
        RecyclerView askerThread = askerSide.findViewById(R.id.swipe_target);
        type(askerSide, R.id.et_send, "有人吗");
        click(askerSide.findViewById(R.id.tv_send));
        // Sending before any shop has written is refused with a toast.
        assertEquals("还没有商家回复", ShadowToast.getTextOfLatestToast());

        // the shop (its user info makes it a shop) swipes to the 商家 page and sees the request
        SPUtils.saveUid("seeduser0002");
        MainActivity shop = launch(MainActivity.class);
        // isShop turns true only once that user's info has been loaded.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SPUtils.isShop();
            }
        });
        // The saved shop id must be the seeded shop's id, which the goods tests also use.
        assertEquals("82418e465c0c46498703f523d0fbfad7", SPUtils.getShopId());
        AskToBuyFragment tab = askTab(shop);
        pager = tab.getView().findViewById(R.id.vp_ask);
        swipeLeft(pager);
        // For a shop the same swipe reaches page 1, and the toolbar's right text switches to the
        // all-requests entry.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("所有求购", ((TextView) tab.getView().findViewById(R.id.tv_toolbar_right)).getText().toString());
        RecyclerView shopList = fragment(shop, ShopAskBuyFragment.class).getView().findViewById(R.id.swipe_target);
        // The shop's page lists the asker's new request.
        row(shopList, name);

        // 所有求购 lists it too; the shop opens it and leaves a message
        click(tab.getView().findViewById(R.id.fl_toolbar_right));
        OtherAskBuyActivity others = (OtherAskBuyActivity) follow(waitForStarted(shop));
        // This tap starts the thread screen; the started intent is followed only after the refresh
        // check below.
        click(row((RecyclerView) others.findViewById(R.id.swipe_target), name));
        // a pull down that fails stops
        answer("askBuyController/otherAskBuy", reply -> null);
        SwipeToLoadLayout pull = others.findViewById(R.id.swipe_layout);
        pull.setRefreshing(true);
        waitForToast("数据加载失败，请稍后再试");
        assertFalse(pull.isRefreshing());
        // Follows the thread intent started by the row tap above.
        AskBuyLeaveNoteActivity shopSide = (AskBuyLeaveNoteActivity) follow(waitForStarted(others));
        // as a user must, the shop sends once the thread's first load is in
        waitFor(() -> !loading(shopSide));
        type(shopSide, R.id.et_send, "现货充足，价格面议");
        click(shopSide.findViewById(R.id.tv_send));
        RecyclerView shopThread = shopSide.findViewById(R.id.swipe_target);
        // The shop's own message shows in its thread.
        row(shopThread, "现货充足，价格面议");

        // the asker pulls to refresh: the shop's message arrives under the shop's name; the asker answers
        askerSide.onRefresh();
        row(askerThread, "现货充足，价格面议");
        // The asker's toolbar title becomes the shop's name once the shop's message arrives, and
        // that message is the thread's last, received entry.
        assertEquals("恒通五金店", text(askerSide, R.id.tv_toolbar_title));
        assertTrue(lastMessage(askerSide) instanceof LeaveReceiveData);
        type(askerSide, R.id.et_send, "请报价一万个");
        click(askerSide.findViewById(R.id.tv_send));
        // The asker's answer shows in the asker's thread.
        row(askerThread, "请报价一万个");

        // the shop pulls to refresh its thread: its own message is sent, the asker's answer received
        shopSide.onRefresh();
        row(shopThread, "请报价一万个");
        assertTrue(lastMessage(shopSide) instanceof LeaveReceiveData);
        // The shop's thread holds three entries: the middle one sent by the shop, the last
        // received from the asker.
        List<?> thread = ((LeaveNoteAdapter) shopThread.getAdapter()).getList();
        assertEquals(3, thread.size());
        assertTrue(thread.get(1) instanceof LeaveSendData);
    }

    /**
     * Returns the last entry of the thread's adapter list; an empty list would make size() - 1
     * equal -1 and throw.
     */
    private static Object lastMessage(AskBuyLeaveNoteActivity a) {
        List<?> list = ((LeaveNoteAdapter)
                ((RecyclerView) a.findViewById(R.id.swipe_target)).getAdapter()).getList();
        return list.get(list.size() - 1);
    }
}
