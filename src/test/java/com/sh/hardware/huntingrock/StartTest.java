package com.sh.hardware.huntingrock;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sh.hardware.huntingrock.activity.LeaderActivity;
import com.sh.hardware.huntingrock.activity.LoginActivity;
import com.sh.hardware.huntingrock.activity.MainActivity;
import com.sh.hardware.huntingrock.activity.WelcomeActivity;
import com.sh.hardware.huntingrock.event.IndexReloadEvent;
import com.sh.hardware.huntingrock.event.LoginEvent;
import com.sh.hardware.huntingrock.event.MineReloadEvent;
import com.sh.hardware.huntingrock.fragment.AskToBuyFragment;
import com.sh.hardware.huntingrock.fragment.IndexFragment;
import com.sh.hardware.huntingrock.fragment.MineFragment;
import com.sh.hardware.huntingrock.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J1 launch, J2 welcome pages, J3 main screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestCase {

    /** Starts LeaderActivity with location granted and returns the screen it routes to after 3 s. */
    private Intent launchLeader() {
        // Granted before launch so the leader finds location already allowed, as when the user
        // accepts the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        final LeaderActivity leader = launch(LeaderActivity.class);
        final ImageView photo = leader.findViewById(R.id.iv_leader);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Until the image is loaded the drawable is absent or of another kind, so polling
                // goes on.
                if (!(photo.getDrawable() instanceof BitmapDrawable)) {
                    return false;
                }
                Bitmap bitmap = ((BitmapDrawable) photo.getDrawable()).getBitmap();
                // the server's start photo is plain yellow
                return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == Color.rgb(0xF0, 0xC8, 0x28);
            }
        });
        // The leader is expected to move on within 3 seconds of virtual time after the photo
        // shows; if it started nothing, the caller's getComponent() throws NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(leader).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsServerPhotoThenWelcome() {
        Intent next = launchLeader();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The leader clears the first-run flag, so a later launch in the same test skips the
        // welcome pages.
        assertFalse(SPUtils.isFirst());
    }

    @Test
    public void laterRunOpensMainAndBlockedAccountOpensLogin() {
        // Marking the app as already run makes the leader route to the main screen instead of the
        // welcome pages.
        SPUtils.setFirst(false);
        assertEquals(MainActivity.class.getName(), launchLeader().getComponent().getClassName());

        // With this seeded uid stored, the leader is expected to send the user to login with
        // Where_To_Login 4 and clear the stored login state.
        SPUtils.saveUid("seeduser0009");
        Intent next = launchLeader();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Default 0 makes a missing extra fail the assertion instead of passing by chance.
        assertEquals(4, next.getIntExtra("Where_To_Login", 0));
        assertFalse(SPUtils.isLogin());
    }

    /** Starts LeaderActivity with location granted and returns the screen it routes to, whatever photo it shows. */
    private Intent leaderLeadsTo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        final LeaderActivity leader = launch(LeaderActivity.class);
        // Each poll advances virtual time one second, so the wait ends as soon as the leader
        // finishes, whatever photo it loaded.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return leader.isFinishing();
        });
        return shadowOf(leader).getNextStartedActivity();
    }

    @Test
    public void startGoesOnWhenTheServerFailsOrSaysLess() throws Exception {
        // Even with the start-photo call failing, a first run still reaches the welcome pages.
        answer("loginController/selectStartPhoto", reply -> FAILURE);
        assertEquals(WelcomeActivity.class.getName(), leaderLeadsTo().getComponent().getClassName());

        // a reply without the account's status leads on as for an account in good standing
        answer("loginController/selectStartPhoto", reply -> reply.replace("loginStatus", "status"));
        assertEquals(MainActivity.class.getName(), leaderLeadsTo().getComponent().getClassName());
    }

    @Test
    public void welcomeLastPageOpensMain() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        RecyclerView pages = welcome.findViewById(R.id.rv_welcome);
        // Position 2 is the last of the three pages; scrolling then idling lays it out, since
        // findViewByPosition gives null for a position not laid out.
        assertEquals(3, pages.getAdapter().getItemCount());
        pages.scrollToPosition(2);
        idle();
        click(pages.getLayoutManager().findViewByPosition(2));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    /**
     * Filled by the subscribers below only while this object is registered, in the order the
     * events were posted.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * EventBus picks these methods by the Subscribe annotation and the parameter type; with the
     * default posting thread mode they run on the poster's thread, so events posted while clicking
     * are recorded before the next line.
     */
    @Subscribe
    public void onEvent(IndexReloadEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(MineReloadEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        events.add(event);
    }

    @Test
    public void bottomBarSwitchesAndReloadsTabs() {
        // setup() takes the activity through create, start and resume, so its fragments exist and
        // the bar is laid out before clicking.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        ViewGroup bar = main.findViewById(R.id.nb_main);
        assertTrue(fragment(main, IndexFragment.class).isVisible());

        click(bar.getChildAt(2));
        assertTrue(fragment(main, AskToBuyFragment.class).isVisible());
        assertFalse(fragment(main, IndexFragment.class).isVisible());

        // Registered only after the first tab switch, so events from that click are not counted.
        EventBus.getDefault().register(this);
        try {
            // Expected sequence: switching to tab 4 posts nothing counted; clicking tab 4 again
            // gives MineReloadEvent; switching to tab 0 posts nothing counted; clicking it again
            // gives IndexReloadEvent; the ReLogin intent gives LoginEvent, making exactly three.
            click(bar.getChildAt(4));
            assertTrue(fragment(main, MineFragment.class).isVisible());
            click(bar.getChildAt(4));
            click(bar.getChildAt(0));
            click(bar.getChildAt(0));
            controller.newIntent(new Intent(main, MainActivity.class).putExtra("ReLogin", "ReLogin"));
        } finally {
            // Unregistering in finally keeps the default bus, shared across tests, from holding
            // this instance if an assertion inside fails.
            EventBus.getDefault().unregister(this);
        }
        assertEquals(3, events.size());
        assertTrue(events.get(0) instanceof MineReloadEvent);
        assertTrue(events.get(1) instanceof IndexReloadEvent);
        assertTrue(events.get(2) instanceof LoginEvent);
    }
}
