/*
 * Covers ways into the app from outside it. The open broadcast looks for a share code on the
 * clipboard, and OpenAppActivity resolves that code either straight to the H5 page or, for a
 * logged-out user, through phone-code login first. The push receiver posts a notification whose
 * tap opens an order page, and the relaunch receiver starts the splash screen. openBroadcast puts
 * text on the clipboard, sends the package-scoped open broadcast, runs the main looper so the
 * receiver executes, and returns the activity it started, or null if none.
 */
package com.telnemex.app.web;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.CodeActivity;
import com.telnemex.app.activity.PhoneLoginActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.activity.SplashActivity;
import com.telnemex.app.receiver.PushMessageReceiver;
import com.telnemex.app.receiver.RefreshBroadcastReceiver;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.OpenAppActivity;
import com.telnemex.app.versiontwo.bean.event.OpenEvent;
import com.telnemex.app.view.VerifyCodeView;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.api.CustomMessage;
import server.WebActions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A share code on the clipboard, a push that opens the order page, and the relaunch. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest extends BackendTest {

    /**
     * Clipboard shared by the helper and the assertions, read back to see whether a share code was
     * consumed.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

    @Before
    public void agreed() {
        // Every test starts with the "First" preference set to false.
        SharePreferenceUtils.putBoolean(app, "First", false);
    }

    /** The app's open broadcast with the clipboard holding text; the OpenAppActivity it starts, if any. */
    Intent openBroadcast(String clip) {
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", clip));
        // setPackage limits the broadcast to this app's own receivers.
        app.sendBroadcast(new Intent("com.telnemex.app.open.broadcast").setPackage(app.getPackageName()));
        // Receivers run on the main looper; without idling it the receiver would not have run yet
        // and no activity would be recorded.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aShareLinkOpensItsPageForALoggedInUser() throws Exception {
        String token = server.login(server.user("13800000001")).get("token").getAsString();
        SharePreferenceUtils.saveToGlobalSp(app, "token", token);
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 1);
        // The share code sits inside surrounding text and a link, and the receiver still finds it
        // there.
        Intent open = openBroadcast("快来看看 https://app.example/" + WebActions.koulingOf(1) + " 复制打开");
        assertEquals(OpenAppActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(WebActions.koulingOf(1), open.getStringExtra("type"));
        // Once the code has been taken, the clipboard is left null or empty.
        assertFalse(clipboard.getPrimaryClip() != null && clipboard.getPrimaryClip().getItemAt(0).getText() != null
                && clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);

        OpenAppActivity screen = Robolectric.buildActivity(OpenAppActivity.class, open).setup().get();
        // OpenAppActivity starts the next screen asynchronously, so the test waits until one is
        // recorded.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopRentalWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The double slash comes from joining the base url with a path that starts with a slash.
        assertEquals("https://app.example//h5/#/invite?fid=1", page.getStringExtra("url"));
        // The fid from the share code is kept in global preferences.
        assertEquals("1", SharePreferenceUtils.getFromGlobaSP(app, "fid"));
    }

    @Test
    public void aLoggedOutUserLogsInFirst() throws Exception {
        // An empty token stands for a logged-out user, so the code leads to phone login first.
        SharePreferenceUtils.saveToGlobalSp(app, "token", "");
        Intent open = new Intent(app, OpenAppActivity.class).putExtra("type", WebActions.koulingOf(1));
        OpenAppActivity screen = Robolectric.buildActivity(OpenAppActivity.class, open).setup().get();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // fid is stored even though the page itself has to wait for login.
        assertEquals("1", SharePreferenceUtils.getFromGlobaSP(app, "fid"));

        // The url waits for the code login, which opens the shared page once, and is then used up.
        SharePreferenceUtils.saveToGlobalSp(app, "save_phone", "13900000004");
        // Registers the code the backend will accept for that number.
        server.smsCodes.put("13900000004", "246810");
        CodeActivity code = Robolectric.buildActivity(CodeActivity.class).setup().get();
        ((VerifyCodeView) code.findViewById(R.id.verify_code_view)).setEditContent("246810");
        await(() -> shadowOf(code).peekNextStartedActivity() != null);
        // After the code login, the shared page opens with the same url the logged-in path
        // produced.
        Intent page = shadowOf(code).getNextStartedActivity();
        assertEquals(ShopRentalWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.example//h5/#/invite?fid=1", page.getStringExtra("url"));
        // The sticky event that held the url is removed once used, so a later login does not open
        // the page again.
        assertNull(EventBus.getDefault().getStickyEvent(OpenEvent.class));
    }

    @Test
    public void aClipboardWithoutALinkDoesNothing() {
        // Text with no share code starts nothing and leaves the clipboard as it was.
        assertNull(openBroadcast("随便一段文字"));
        assertEquals("随便一段文字", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aPushMessagePostsTheNotificationThatOpensTheOrderPage() throws Exception {
        // Expected routes indexed by type - 1: push type 1 is an order, 2 electronics, 3 a group
        // order.
        String[] routes = {"/h5/#/orderDetail?", "/h5/#/electronics?", "/h5/#/group_order_detail?"};
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int type = 1; type <= 3; type++) {
            CustomMessage message = new CustomMessage();
            // The push extra is JSON with the type and the order id 42.
            message.extra = "{\"type\":" + type + ",\"id\":42}";
            new PushMessageReceiver().onMessage(app, message);
            // Each pass posts under notification id 1, so the same id returns the notification
            // from the current pass.
            Notification posted = shadowOf(manager).getNotification(1);
            // getSavedIntent reads the intent wrapped inside the notification's PendingIntent.
            Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
            assertEquals(ShopRentalWebViewActivity.class.getName(), tap.getComponent().getClassName());
            // The tap opens the web container on the type's route, with the order id passed as
            // oid.
            assertTrue(tap.getStringExtra("url"), tap.getStringExtra("url").contains(routes[type - 1]) && tap.getStringExtra("url").contains("oid=42"));
        }
    }

    @Test
    public void theRelaunchBroadcastStartsSplashWithItsExtras() {
        // An explicit intent to the receiver class, carrying the type and url that must reach the
        // splash screen.
        app.sendBroadcast(new Intent(app, RefreshBroadcastReceiver.class).putExtra("type", 1).putExtra("url", "https://app.example/x"));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("type", 0));
        assertEquals("https://app.example/x", started.getStringExtra("url"));
        // Starting an activity from a receiver's non-activity context requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
