/*
 * Grants coarse location, launches the leader screen, then gives it both wall-clock time (the
 * sleeps) and Robolectric's virtual main-looper time (idleFor) to load and hand off. If it started
 * another activity, that screen is followed and reported instead, and its decor view is drawn into
 * a bitmap saved as PNG.
 */
package com.sh.hardware.huntingrock;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sh.hardware.huntingrock.activity.LeaderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: opens the launcher activity against the stand-in backend, follows it to the
 * screen it leads to, prints that screen and saves a picture of it (target/screen.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        // the user allows the location prompt
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LeaderActivity leader = launch(LeaderActivity.class);
        Thread.sleep(1000);
        idle();
        // Advances the main looper's clock 3 seconds, running posts delayed up to then; a hand-off
        // scheduled later is missed and the leader itself is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(leader).getNextStartedActivity();
        Activity screen = next == null ? leader : follow(next);
        Thread.sleep(1000);
        idle();
        View decor = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts: " + texts(decor));
        // The window size follows the qualifiers, 360 by 640 dp at xhdpi (2 px per dp), so at most
        // 720 by 1280 pixels; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }
}
