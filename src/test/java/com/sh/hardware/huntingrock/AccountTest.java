/*
 * Robolectric tests that walk the account screens as a user would. They type into fields, tap
 * buttons, then run the main looper until the backend's answer appears as a toast or as the next
 * started intent. A flow crosses screens by opening the intent one screen started, after checking
 * which activity it names. The stored uid in SPUtils and the chat client's current user carry over
 * between screens, and most tests assert on them at the end. Registrations use phones from a
 * JVM-wide counter; logins use seeded accounts.
 */
package com.sh.hardware.huntingrock;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.hyphenate.chat.EMClient;
import com.sh.hardware.huntingrock.activity.AgreementActivity;
import com.sh.hardware.huntingrock.activity.AttentionBusinessActivity;
import com.sh.hardware.huntingrock.activity.BindPhoneActivity;
import com.sh.hardware.huntingrock.activity.ChangePwdActivity;
import com.sh.hardware.huntingrock.activity.CompleteInfoActivity;
import com.sh.hardware.huntingrock.activity.JoinInfoActivity;
import com.sh.hardware.huntingrock.activity.LoginActivity;
import com.sh.hardware.huntingrock.activity.MainActivity;
import com.sh.hardware.huntingrock.activity.MineInfoActivity;
import com.sh.hardware.huntingrock.activity.RegisterActivity;
import com.sh.hardware.huntingrock.activity.SetPwdActivity;
import com.sh.hardware.huntingrock.activity.ShopDetailsActivity;
import com.sh.hardware.huntingrock.conn.Conn;
import com.sh.hardware.huntingrock.event.GoodsDetailsEvent;
import com.sh.hardware.huntingrock.http.LoginHttp;
import com.sh.hardware.huntingrock.utils.SPUtils;
import com.sh.hardware.huntingrock.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 3, the account jobs: J4 register, J5 phone login, J6 QQ login, J7 WeChat login, J8 forgotten
 * password, J9 agreement pages; and the checks and refusals they rest on.
 */
public class AccountTest extends AppTestCase {

    /**
     * Seeded from the clock, below 100000, so each new JVM starts at a different point in the
     * numbering.
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 100000));

    /** A phone number no one has used yet in this JVM. */
    private static String freshPhone() {
        // Eleven digits: the prefix 1390 followed by the counter modulo ten million, padded to
        // seven digits; a counter of 42 gives 13900000042.
        return String.format("1390%07d", PHONES.incrementAndGet() % 10000000);
    }

    @After
    public void unregister() {
        // EventBus's default instance outlives the test, so a test object left registered would
        // keep receiving events in later tests.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private <A extends Activity> A open(Class<A> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // A null extras bundle opens the screen with a bare intent.
        return launch(cls, extras == null ? intent : intent.putExtras(extras));
    }

    private <A extends Activity> A open(Intent intent, Class<A> expected) {
        // Fails the test when the app started a different screen than the flow expects.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    private static Bundle where(int where) {
        Bundle b = new Bundle();
        // The login screen reads this key. In the tests that get that far, where(2) finishes the
        // login screen, where(3) leads to the shop page and where(4) leads to the main screen.
        b.putInt("Where_To_Login", where);
        return b;
    }

    private static void tap(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps "get code" and reads the SMS as the phone's owner would. */
    private static String requestCode(final Activity a, final String phone) {
        type(a, R.id.et_phone, phone);
        // The SMS already on record is kept so that a code sent for an earlier request, as when
        // the forgotten-password flow follows registration, is not mistaken for the new one.
        final String before = Backend.lastSms(phone);
        tap(a, R.id.btn_code);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String now = Backend.lastSms(phone);
                // Also requires the code button to be disabled, so the screen itself has taken the
                // answer in, not just the backend.
                return now != null && !now.equals(before) && !a.findViewById(R.id.btn_code).isEnabled();
            }
        });
        return Backend.lastSmsCode(phone);
    }

    /** Registers the phone through RegisterActivity; returns the screen the app opens next. */
    private Intent register(String phone, String pwd) {
        RegisterActivity reg = open(RegisterActivity.class, (Bundle) null);
        type(reg, R.id.et_code, requestCode(reg, phone));
        type(reg, R.id.et_pwd, pwd);
        type(reg, R.id.et_again, pwd);
        // Ticks the agreement box; without it the screen refuses with 同意用户注册协议, as the next test
        // shows.
        tap(reg, R.id.iv_choose);
        tap(reg, R.id.btn_register);
        return waitForStarted(reg);
    }

    private static void assertShopPage(Intent next) {
        assertEquals(ShopDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void assertReLogin(Intent next) {
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ReLogin", next.getStringExtra("ReLogin"));
    }

    @Test
    public void registerThenCompleteProfileAndIndustries() {
        String phone = freshPhone();
        Intent next = register(phone, "abc123");
        // A successful registration alone stores the new uid.
        String uid = SPUtils.getUid();
        assertFalse(uid.isEmpty());

        CompleteInfoActivity info = open(next, CompleteInfoActivity.class);
        type(info, R.id.et_nickname, "新用户");
        info.findViewById(R.id.rb_man).performClick();
        tap(info, R.id.tv_birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 4 is May; the profile later shows 1990-05-20.
        date.updateDate(1990, 4, 20);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));

        tap(info, R.id.btn_next);
        final AttentionBusinessActivity business = open(waitForStarted(info), AttentionBusinessActivity.class);
        final RecyclerView list = business.findViewById(R.id.rv_business);
        // The industry list loads from the backend; at least three rows must be present before
        // rows 0 and 2 can be picked.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getChildCount() > 2;
            }
        });
        // The names of the two picked rows, read before the clicks, become the expected attention
        // tags, in list order.
        String first = texts(list.getChildAt(0)).get(0);
        String third = texts(list.getChildAt(2)).get(0);
        click(list.getChildAt(0).findViewById(R.id.tv_name));
        click(list.getChildAt(2).findViewById(R.id.tv_name));
        tap(business, R.id.fl_toolbar_right);
        // Submitting the industries returns to the main screen with the ReLogin marker.
        assertReLogin(waitForStarted(business));

        // the profile screen shows what was sent
        final MineInfoActivity mine = open(MineInfoActivity.class, (Bundle) null);
        // Waits for both tags, because the profile arrives from the backend after the screen
        // opens.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(mine.findViewById(R.id.tfl_attention)).size() == 2;
            }
        });
        List<String> shown = texts(mine.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains("新用户"));
        assertTrue(shown.toString(), shown.contains("男"));
        assertTrue(shown.toString(), shown.contains("1990-05-20"));
        assertEquals(Arrays.asList(first, third), texts(mine.findViewById(R.id.tfl_attention)));
    }

    @Test
    public void registerChecksInputAndShowsServerRefusal() {
        RegisterActivity reg = open(RegisterActivity.class, (Bundle) null);
        // Seven digits: refused before any SMS is sent, which the null lastSms below confirms.
        type(reg, R.id.et_phone, "1380000");
        tap(reg, R.id.btn_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.lastSms("1380000"));

        String phone = freshPhone();
        String code = requestCode(reg, phone);
        type(reg, R.id.et_code, code);
        // Five characters, one short of the six-character minimum.
        type(reg, R.id.et_pwd, "12345");
        type(reg, R.id.et_again, "12345");
        tap(reg, R.id.btn_register);
        assertEquals("密码最少6位", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_pwd, "123456");
        // Fixing the length brings up the mismatch check; fixing that brings up the agreement
        // check.
        type(reg, R.id.et_again, "1234567");
        tap(reg, R.id.btn_register);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_again, "123456");
        tap(reg, R.id.btn_register);
        assertEquals("同意用户注册协议", ShadowToast.getTextOfLatestToast());

        // a wrong code reaches the server, which refuses it; nothing above registered the phone
        tap(reg, R.id.iv_choose);
        // Picks a code that must differ from the one sent: 222222 if the real code is 111111,
        // otherwise 111111.
        type(reg, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        tap(reg, R.id.btn_register);
        waitForToast("验证码错误");
        // a code that is no number is the server's to refuse too
        ShadowToast.reset();
        type(reg, R.id.et_code, "12a4");
        tap(reg, R.id.btn_register);
        waitForToast("验证码错误");
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(GoodsDetailsEvent event) {
        // A delivery off the main thread is recorded as a string, so the instanceof check below
        // fails on it.
        events.add(Looper.myLooper() == Looper.getMainLooper() ? event : "posted off the main thread");
    }

    @Test
    public void phoneLoginFetchesProfileSignsChatInAndReturns() {
        EventBus.getDefault().register(this);
        // With where(2), the test expects the login screen to finish itself rather than open
        // another.
        final LoginActivity login = open(LoginActivity.class, where(2));
        type(login, R.id.et_phone, "13800000003");
        type(login, R.id.et_pwd, "123456");
        tap(login, R.id.btn_login);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing();
            }
        });
        // Exactly one GoodsDetailsEvent, delivered on the main thread.
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof GoodsDetailsEvent);
        // The seeded account for 13800000003 has uid seeduser0003, and the chat login uses the
        // phone as its user name.
        assertEquals("seeduser0003", SPUtils.getUid());
        assertEquals("13800000003", EMClient.getInstance().getCurrentUser());
        // the profile fetched before the chat login marks the dealer's shop
        assertTrue(SPUtils.isShop());
    }

    @Test
    public void loginChecksInputAndShowsServerRefusal() throws Exception {
        LoginActivity login = open(LoginActivity.class, where(4));
        // Ten digits with a leading 2: refused with a toast that is read right after the tap, with
        // no wait for the backend.
        type(login, R.id.et_phone, "2380000000");
        type(login, R.id.et_pwd, "123456");
        tap(login, R.id.btn_login);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000001");
        // A password made only of spaces counts as none.
        type(login, R.id.et_pwd, "  ");
        tap(login, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A wrong password for a seeded phone reaches the backend and is refused.
        type(login, R.id.et_pwd, "654321");
        tap(login, R.id.btn_login);
        waitForToast("密码错误");
        assertFalse(SPUtils.isLogin());
        assertNull(shadowOf(login).getNextStartedActivity());

        // the profile cannot be fetched after the password is taken: the user is told and stays
        answer("myController/selectUserInfo", reply -> null);
        type(login, R.id.et_pwd, "123456");
        tap(login, R.id.btn_login);
        waitForToast("数据加载失败，请稍后再试");
        // After the failure the loading dialog must be closed and the login screen still open.
        assertFalse(loading(login));
        assertFalse(login.isFinishing());
    }

    /** Logs in with QQ as the QQ app would answer: a result holding the openid. */
    private static void qqAnswers(LoginActivity login, String openId) {
        // The tap must start the QQ login activity. Its intent is then answered as the QQ app
        // would answer it, with ret 0 and the openid in JSON.
        tap(login, R.id.iv_qq);
        Intent asked = shadowOf(login).getNextStartedActivity();
        assertEquals(Tencent.ACTION_LOGIN, asked.getAction());
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putExtra("result", "{\"openid\":\"" + openId + "\",\"ret\":0}"));
    }

    @Test
    public void qqLoginOfNewAccountBindsPhoneAndSetsPassword() {
        // A fresh openid such as qq-13900000042 has no account, so the login screen asks for a
        // phone.
        String openId = "qq-" + freshPhone();
        LoginActivity login = open(LoginActivity.class, where(3));
        qqAnswers(login, openId);
        Intent next = waitForStarted(login);
        assertEquals(openId, next.getStringExtra("Open_Id"));
        // Login_Type 2 marks QQ here; the WeChat test below expects 1.
        assertEquals(2, next.getIntExtra("Login_Type", 0));

        BindPhoneActivity bind = open(next, BindPhoneActivity.class);
        String phone = freshPhone();
        type(bind, R.id.et_code, requestCode(bind, phone));
        tap(bind, R.id.btn_bind);
        // Binding a phone that no account holds leads to SetPwdActivity, carrying the new User_Id;
        // the WeChat test binds a seeded phone and skips this step.
        SetPwdActivity set = open(waitForStarted(bind), SetPwdActivity.class);
        String uid = set.getIntent().getStringExtra("User_Id");
        type(set, R.id.et_pwd, "qqpass1");
        type(set, R.id.et_again, "qqpass1");
        tap(set, R.id.btn_register);
        assertShopPage(waitForStarted(set));
        // The uid handed to SetPwdActivity is the one stored as logged in.
        assertEquals(uid, SPUtils.getUid());

        // the same QQ account now logs straight in, and so do the phone and the new password
        close(login);
        SPUtils.saveUid("");
        LoginActivity again = open(LoginActivity.class, where(3));
        qqAnswers(again, openId);
        assertShopPage(waitForStarted(again));
        assertEquals(uid, SPUtils.getUid());
        // The chat login uses the phone bound a moment ago.
        assertEquals(phone, EMClient.getInstance().getCurrentUser());
        LoginActivity byPhone = open(LoginActivity.class, where(3));
        type(byPhone, R.id.et_phone, phone);
        type(byPhone, R.id.et_pwd, "qqpass1");
        tap(byPhone, R.id.btn_login);
        assertShopPage(waitForStarted(byPhone));
    }

    @Test
    public void bindAndSetPasswordCheckInputAndServerRefusesWrongCode() {
        Bundle extras = where(4);
        // Opens the bind screen directly, with the extras a QQ login would pass.
        extras.putString("Open_Id", "qq-" + freshPhone());
        extras.putInt("Login_Type", 2);
        BindPhoneActivity bind = open(BindPhoneActivity.class, extras);
        type(bind, R.id.et_phone, "138000");
        tap(bind, R.id.btn_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        String phone = freshPhone();
        String code = requestCode(bind, phone);
        // Tapping bind with the code field empty gives its toast right away.
        tap(bind, R.id.btn_bind);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        tap(bind, R.id.btn_bind);
        waitForToast("验证码错误");
        assertNull(shadowOf(bind).getNextStartedActivity());

        Bundle user = where(4);
        // SetPwdActivity reads User_Id; a seeded uid is enough for its input checks.
        user.putString("User_Id", "seeduser0004");
        SetPwdActivity set = open(SetPwdActivity.class, user);
        type(set, R.id.et_pwd, "12345");
        type(set, R.id.et_again, "12345");
        tap(set, R.id.btn_register);
        assertEquals("密码最少6位", ShadowToast.getTextOfLatestToast());
        type(set, R.id.et_pwd, "123456");
        type(set, R.id.et_again, "123457");
        tap(set, R.id.btn_register);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(set).getNextStartedActivity());
    }

    /**
     * WeChat answers the app's auth request by starting its entry activity with a SendAuth.Resp: the
     * SDK's own message sender signs it, and WeChat marks it with its token key.
     */
    private Activity wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // 0 is ERR_OK, so WXEntryActivity posts the login success event carrying this code.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "huntingrock_wx_login";
        Bundle bundle = new Bundle();
        // The response travels as a bundle, the form the SDK reads back in handleIntent.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=" + LoginHttp.WX_APP_ID;
        args.bundle = bundle;
        // send must report success. The intent it started is taken from the application's shadow,
        // because no activity in the test started it.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent entry = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        entry.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // Opening it runs WXEntryActivity.onCreate, which hands the intent to the SDK and, through
        // onResp, posts the event and finishes.
        return open(entry, WXEntryActivity.class);
    }

    @Test
    public void wechatLoginAfterLogoutBindsExistingPhoneAndLogsIn() {
        LoginActivity login = open(LoginActivity.class, where(4));
        // A unique code, such as c13900000043, gives a new openid in the backend, so the first
        // login meets an unbound WeChat account.
        String code = "c" + freshPhone();
        // The entry activity finishes as soon as onResp has posted.
        assertTrue(wechatAnswers(code).isFinishing());
        Intent next = waitForStarted(login);
        // The login screen received the event and passes on the openid the backend gives for this
        // code, with Login_Type 1 for WeChat.
        assertEquals(Backend.wxOpenId(code), next.getStringExtra("Open_Id"));
        assertEquals(1, next.getIntExtra("Login_Type", 0));

        BindPhoneActivity bind = open(next, BindPhoneActivity.class);
        // 13800000004 belongs to seeduser0004, so binding joins the WeChat account to it and goes
        // straight to the main screen.
        type(bind, R.id.et_code, requestCode(bind, "13800000004"));
        tap(bind, R.id.btn_bind);
        assertReLogin(waitForStarted(bind));
        assertEquals("seeduser0004", SPUtils.getUid());

        // the WeChat account is bound now: the next WeChat login goes straight in
        close(login);
        SPUtils.saveUid("");
        LoginActivity again = open(LoginActivity.class, where(4));
        // The same code gives the same openid, which is now bound.
        wechatAnswers(code);
        assertEquals(MainActivity.class.getName(), waitForStarted(again).getComponent().getClassName());
        // With where(4), the login screen ends itself as it opens the main screen.
        assertTrue(again.isFinishing());
        assertEquals("seeduser0004", SPUtils.getUid());
        assertEquals("13800000004", EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void forgottenPasswordIsChangedAndOldOneRefused() {
        String phone = freshPhone();
        // The phone receives a registration SMS first, which is why requestCode compares against
        // the earlier SMS.
        register(phone, "oldpass1");
        SPUtils.saveUid("");

        LoginActivity login = open(LoginActivity.class, where(4));
        tap(login, R.id.tv_forget);
        // tv_forget opens ChangePwdActivity without waiting on the backend.
        final ChangePwdActivity change = open(shadowOf(login).getNextStartedActivity(), ChangePwdActivity.class);
        type(change, R.id.et_code, requestCode(change, phone));
        type(change, R.id.et_pwd, "newpass1");
        type(change, R.id.et_again, "newpass2");
        tap(change, R.id.btn_change);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_again, "newpass1");
        tap(change, R.id.btn_change);
        waitForToast("修改密码成功");
        assertTrue(change.isFinishing());

        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, "oldpass1");
        tap(login, R.id.btn_login);
        waitForToast("密码错误");
        type(login, R.id.et_pwd, "newpass1");
        tap(login, R.id.btn_login);
        Intent next = waitForStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SPUtils.getUid().isEmpty());
    }

    private static String loadedUrl(Activity page) {
        // Searches under fl_web, where the page holds its web view.
        FrameLayout web = page.findViewById(R.id.fl_web);
        List<WebView> found = new ArrayList<>();
        collectWebViews(web, found);
        // Exactly one web view must exist, so the URL read is unambiguous.
        assertEquals(1, found.size());
        return shadowOf(found.get(0)).getLastLoadedUrl();
    }

    private static void collectWebViews(View v, List<WebView> out) {
        // WebView is itself a ViewGroup, so it is checked first and its children are never
        // searched.
        if (v instanceof WebView) {
            out.add((WebView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWebViews(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void agreementPagesOpenInWebView() {
        RegisterActivity reg = open(RegisterActivity.class, (Bundle) null);
        tap(reg, R.id.tv_agreement);
        AgreementActivity page = open(shadowOf(reg).getNextStartedActivity(), AgreementActivity.class);
        // Both agreement pages load from Conn.Service plus a fixed path.
        assertEquals(Conn.Service + "web/phoneWeb/register.html", loadedUrl(page));
        assertTrue(texts(page.findViewById(android.R.id.content)).contains("注册协议"));

        // The join screen is opened with a seeded uid stored, as after a login.
        SPUtils.saveUid("seeduser0001");
        JoinInfoActivity join = open(JoinInfoActivity.class, (Bundle) null);
        tap(join, R.id.tv_agreement);
        AgreementActivity joinPage = open(shadowOf(join).getNextStartedActivity(), AgreementActivity.class);
        assertEquals(Conn.Service + "web/phoneWeb/agreement.html", loadedUrl(joinPage));
        assertTrue(texts(joinPage.findViewById(android.R.id.content)).contains("入驻协议"));
    }
}
