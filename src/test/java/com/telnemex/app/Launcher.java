/*
 * Starts one BackendServer before any test in the class, publishes its URL as the api.url system
 * property before any activity exists, and stops it after the last test. The single test asks the
 * package manager for the launch intent, builds that activity, and follows at most one further
 * started intent before choosing the screen to capture. save uses draw to paint the activity's
 * decor view onto a fixed 480x800 bitmap, then dims it and centres the latest showing dialog over
 * it before writing a PNG.
 */
package com.telnemex.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): runs the app under Robolectric as its users run it. It starts the backend
 * stand-in on a free loopback port, points the app at it, starts the manifest's LAUNCHER activity
 * with the real MyApplication, lets the main looper run, prints the activity in front and saves a
 * PNG of its window (with any dialog over it) to target/run/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /**
     * Set in startServer and stopped in stopServer, so one server serves the whole test class.
     */
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer();
        server.start();
        // Set before the test builds any activity, so code that reads api.url during setup sees
        // this server's address.
        System.setProperty("api.url", server.url());
        System.out.println("backend stand-in: " + server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // Resolves the activity the manifest marks as launcher; if there is none the result is
        // null and the next line throws NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass fails fast with ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup();
        // Runs main-looper tasks posted within 2 seconds of simulated time, so delayed posts such
        // as a start-up timer fire before the front screen is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Activity front = controller.get();
        // A started activity is only recorded, not run, so the test builds it itself; just one hop
        // is followed, and a further forward from that screen is not.
        Intent next = shadowOf(front).getNextStartedActivity();
        if (next != null) {
            front = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        System.out.println("activity in front: " + front.getClass().getName());
        // run.dir overrides the folder; a front class MainActivity would give
        // target/run/MainActivity.png.
        File out = new File(System.getProperty("run.dir", "target/run"), front.getClass().getSimpleName() + ".png");
        save(front, out);
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    static void save(Activity activity, File out) throws Exception {
        int w = 480, h = 800;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        draw(activity.getWindow().getDecorView(), canvas, w, h, 0);
        // getLatestDialog can return a dialog that was already dismissed, hence the isShowing
        // check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // Alpha 0x80 black lays a half-transparent scrim over the whole activity image.
            canvas.drawARGB(0x80, 0, 0, 0);
            View decor = dialog.getWindow().getDecorView();
            // Width is forced to 90% (432 of 480 px); height comes from the dialog's content,
            // capped at 800.
            decor.measure(View.MeasureSpec.makeMeasureSpec(w * 9 / 10, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            // Centres vertically: a 300 px tall dialog gives (800 - 300) / 2 = 250.
            int top = (h - decor.getMeasuredHeight()) / 2;
            canvas.save();
            // w / 20f is 24 px, which with the 432 px width leaves 24 px on each side; save and
            // restore keep this translation off later drawing.
            canvas.translate(w / 20f, top);
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            decor.draw(canvas);
            canvas.restore();
        }
        // mkdirs' result is ignored, so a folder that cannot be made shows up as
        // FileNotFoundException from the stream.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /**
     * Measures the root at exactly w by h and lays it out to fill the bitmap when top is 0, as
     * save calls it.
     */
    private static void draw(View root, Canvas canvas, int w, int h, int top) {
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, top, w, h);
        root.draw(canvas);
    }
}
