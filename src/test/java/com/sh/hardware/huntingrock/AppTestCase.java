package com.sh.hardware.huntingrock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sh.hardware.huntingrock.base.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.UnaryOperator;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import stub.backend.Backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in backend runs on this machine; helpers wait for its answers on
 * the main looper and read what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    /** A reply carrying the backend's failure flag. */
    public static final String FAILURE = "{\"flag\":\"failure\",\"describe\":\"服务器繁忙\"}";

    private static final Map<String, UnaryOperator<String>> REPLIES = new ConcurrentHashMap<>();

    /**
     * Until the test ends, the app gets reply(the backend's answer) for its requests to the path; a null reply
     * fails the request as a lost connection.
     */
    public static void answer(String path, UnaryOperator<String> reply) throws Exception {
        if (REPLIES.isEmpty()) {
            OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
                Response response = chain.proceed(chain.request());
                for (Map.Entry<String, UnaryOperator<String>> e : REPLIES.entrySet()) {
                    if (chain.request().url().encodedPath().endsWith(e.getKey())) {
                        String body = e.getValue().apply(response.body().string());
                        if (body == null) {
                            throw new IOException("connection lost");
                        }
                        return response.newBuilder().body(ResponseBody.create(null, body)).build();
                    }
                }
                return response;
            }).build();
            Constructor<OkHttpUtils> http = OkHttpUtils.class.getDeclaredConstructor(OkHttpClient.class);
            http.setAccessible(true);
            setHttp(http.newInstance(client));
        }
        REPLIES.put(path, reply);
    }

    private static void setHttp(OkHttpUtils http) throws Exception {
        Field instance = OkHttpUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, http);
    }

    /** Whether the screen's loading view is still up. */
    public static boolean loading(Activity activity) throws Exception {
        Field view = BaseActivity.class.getDeclaredField("loadingView");
        view.setAccessible(true);
        Dialog dialog = (Dialog) view.get(activity);
        return dialog != null && dialog.isShowing();
    }

    public static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }

            @Override
            public String toString() {
                return "toast " + text + ", latest " + ShadowToast.getTextOfLatestToast();
            }
        });
    }

    /** Closes the screens a test opened, so that none of them loads images after Glide is gone. */
    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> controller : LAUNCHED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        LAUNCHED.clear();
        Glide.tearDown();
        if (!REPLIES.isEmpty()) {
            REPLIES.clear();
            setHttp(null);
        }
    }

    /**
     * Runs the main looper until the condition holds (the network answers arrive on it); a condition that
     * fails because an answer changed the screen while it was read is asked again.
     */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        AssertionError last = new AssertionError("condition not met in time: " + condition);
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                try {
                    if (condition.call()) {
                        return;
                    }
                } catch (AssertionError e) {
                    last = e;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw last;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and lets Butterknife's debouncer reset, as a user's separate taps would. */
    public static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    public static <A extends Activity> A launch(Class<A> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <A extends Activity> A launch(Class<A> cls, Intent intent) {
        return start(cls, intent).get();
    }

    /** Opens a screen and keeps its controller, to be closed after the test. */
    public static <A extends Activity> ActivityController<A> start(Class<A> cls, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        LAUNCHED.add(controller);
        idle();
        return controller;
    }

    /** Ends a screen as the system would when the user leaves it for good. */
    public static void close(Activity activity) {
        for (ActivityController<?> controller : LAUNCHED) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
                LAUNCHED.remove(controller);
                return;
            }
        }
    }

    /** Waits for the activity to start another one, and returns that intent. */
    public static Intent waitForStarted(final Activity activity) {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(activity).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }

    /**
     * Opens the activity that an intent names, as the system would: a singleTask screen that is open
     * already gets the intent (onNewIntent), and the screens opened after it close.
     */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        for (int i = 0; i < LAUNCHED.size() && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK; i++) {
            ActivityController<?> open = LAUNCHED.get(i);
            if (open.get().getClass() == cls && !open.get().isFinishing()) {
                while (LAUNCHED.size() > i + 1) {
                    Activity above = LAUNCHED.get(i + 1).get();
                    above.finish();
                    close(above);
                }
                open.newIntent(intent);
                idle();
                return open.get();
            }
        }
        return launch(cls, intent);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The activity's fragment of that class, also among its fragments' own children; null if none. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (F) f;
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (cls.isInstance(child)) {
                    return (F) child;
                }
            }
        }
        return null;
    }

    /** Item i of a list as its adapter binds it, whether or not the list has laid it out yet. */
    @SuppressWarnings("unchecked")
    public static View bound(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The first item of a list, as its adapter binds it, that shows the text; null if none does. */
    public static View bound(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = bound(list, i);
            if (texts(item).contains(text)) {
                return item;
            }
        }
        return null;
    }

    /** The texts of every item of a list, as its adapter binds them. */
    public static List<String> shown(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.addAll(texts(bound(list, i)));
        }
        return out;
    }

    /** Every text shown under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
