/*
 * Checks the application start-up and the splash screen's first-run privacy dialog under
 * Robolectric. The dialog's clickable spans open AboutActivity pages. Agreeing needs the checkbox,
 * and consent is stored as the isFirst preference, which a second splash reads to skip the dialog.
 * The splash starts MainActivity from a timer, so awaitStarted polls for the started intent while
 * running the main looper.
 */
package com.telnemex.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telnemex.app.R;
import com.telnemex.app.app.MyApplication;
import com.telnemex.app.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The process start and the first-run privacy agreement on the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The application instance Robolectric created, cast to the app's own class.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void applicationBuildsTheGraphAndStartsTheSdksOnceAgreed() {
        // The static instance, the component and the activity injector exist after Robolectric's
        // own start-up.
        assertSame(app, MyApplication.getInstance());
        assertNotNull(MyApplication.appComponent);
        assertNotNull(app.activityInjector());
        // With the agreement stored, a new process runs the SDK set-up through the stand-ins.
        SharePreferenceUtils.putBoolean(app, "isFirst", false);
        // onCreate runs again with isFirst false, so it takes the agreed branch; the injector must
        // survive that second run.
        app.onCreate();
        assertNotNull(app.activityInjector());
    }

    @Test
    public void firstStartShowsTheAgreementAndItsLinksOpenTheirPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first start the splash shows the agreement dialog at once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView agreement = dialog.findViewById(R.id.agreement);
        TextView child = dialog.findViewById(R.id.chlid_agreement);

        String[] titles = {"用户协议", "隐私政策"};
        ClickableSpan[] spans = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        // The agreement has exactly two links, and they open their pages in this order: user
        // agreement, then privacy policy.
        assertEquals(2, spans.length);
        for (int i = 0; i < spans.length; i++) {
            spans[i].onClick(agreement);
            Intent about = shadowOf(splash).getNextStartedActivity();
            assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
            assertEquals(titles[i], about.getStringExtra("title"));
        }
        ClickableSpan[] childSpans = ((Spanned) child.getText()).getSpans(0, child.length(), ClickableSpan.class);
        // The minors' agreement holds its own link, opening the page titled 未成年保护规则.
        childSpans[0].onClick(child);
        assertEquals("未成年保护规则", shadowOf(splash).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void agreeWithoutTheBoxShakesTheTipsAndDeclineFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Agreeing with the box unchecked shows the tips, starts an animation on the agreement and
        // keeps the dialog open.
        dialog.findViewById(R.id.yes_btn).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tips).getVisibility());
        assertNotNull(dialog.findViewById(R.id.agreement).getAnimation());
        assertTrue(dialog.isShowing());
        // A default of true that reads back true means isFirst was not set to false.
        assertTrue(SharePreferenceUtils.getBoolean(app, "isFirst", true)); // no consent saved

        dialog.findViewById(R.id.no_btn).performClick();
        // Declining finishes the splash, and a default of false reading back true shows isFirst is
        // stored as true.
        assertTrue(splash.isFinishing());
        assertTrue(SharePreferenceUtils.getBoolean(app, "isFirst", false));
    }

    @Test
    public void agreeWithTheBoxOpensTheMainScreenAndASecondStartSkipsTheDialog() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.check)).setChecked(true);
        dialog.findViewById(R.id.yes_btn).performClick();
        // With the box checked, agreeing closes the dialog and stores isFirst as false before
        // MainActivity starts.
        assertFalse(dialog.isShowing());
        assertFalse(SharePreferenceUtils.getBoolean(app, "isFirst", true));
        assertEquals(MainActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());

        // Clearing the recorded dialogs lets the null check below prove the second splash showed
        // none.
        ShadowDialog.reset();
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), awaitStarted(second).getComponent().getClassName());
    }

    /** The splash moves on from a Timer thread after one second. */
    static Intent awaitStarted(android.app.Activity activity) throws InterruptedException {
        // Up to 50 rounds of a 100 ms sleep plus 100 ms of main-looper time, about 5 s in all;
        // null if nothing was started by then.
        for (int i = 0; i < 50; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return null;
    }
}
