/*
 * Drives the main activity under Robolectric against the backend from BackendTest. It checks the
 * work the screen does by itself: the update dialog and its market link, the unread badge, the
 * push registration id stored on the user, the IM sign-in, and the jump to the login gate when the
 * account is kicked offline. The static loggedIn helpers put the app into the agreed, logged-in
 * state by writing preferences before any screen is built, and the other test classes in this
 * package reuse them.
 */
package com.telnemex.app.my;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuicore.TUILogin;
import com.telnemex.app.BackendTest;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's own work: update check, IM sign-in, push id, unread badge, logged in elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends BackendTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test so that an IM sign-in made by the main screen does not carry into the
     * next test.
     */
    @After
    public void logoutIm() {
        TUILogin.logout(null);
    }

    /** A user who has agreed (so the SDKs run) and logged in with a new account. */
    static JsonObject loggedIn(Application app, String mobile) {
        // Creates a new user with the given mobile number on the server, then logs it in through
        // the overload below.
        return loggedIn(app, server.addUser(mobile));
    }

    static JsonObject loggedIn(Application app, JsonObject user) {
        // The flag is written first and onCreate runs again afterwards, so the application starts
        // with the agreement already in place.
        SharePreferenceUtils.putBoolean(app, "isFirst", false);
        app.onCreate();
        // The login happens on the server side only; the token and user id from its reply are then
        // copied into the global preferences the screens read, so only screens built afterwards
        // start logged in.
        JsonObject login = server.login(user);
        SharePreferenceUtils.saveToGlobalSp(app, "token", login.get("token").getAsString());
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", login.get("user_id").getAsInt());
        // Returns the server's stored user rather than the login reply, so a caller can watch
        // fields the app writes later, such as registion_id, or change fields the server will
        // serve.
        return server.userById(login.get("user_id").getAsInt());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the badge's width is checked against real text metrics
    public void loggedInUserGetsTheUpdateDialogTheBadgeAndPushBinding() throws Exception {
        JsonObject user = loggedIn(app, "13700000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The dialog appears only after the version check answers, so the test waits before
        // reading its message.
        await(() -> main.updateDialog != null && main.updateDialog.isShowing());
        assertTrue(((TextView) main.updateDialog.findViewById(android.R.id.message)).getText().toString().contains("修复已知问题"));
        await(() -> main.mTotalUnread.getVisibility() == View.VISIBLE);
        assertEquals("17", main.mTotalUnread.getText().toString());
        await(() -> main.mTotalUnread.getWidth() > 0);
        TextView badge = main.mTotalUnread;
        assertTrue("the badge shows both digits", badge.getWidth() >= badge.getTotalPaddingLeft() + badge.getTotalPaddingRight() + badge.getPaint().measureText("17"));
        // user is the server's own object, so this waits until the app has sent its push
        // registration id and the server has stored it.
        await(() -> user.has("registion_id"));
        assertEquals(JPushInterface.getRegistrationID(app), user.get("registion_id").getAsString());
        assertFalse(user.get("registion_id").getAsString().isEmpty());
        // Both the IM sign-in and the server's handling of App.Aatxim.Getmember must have happened
        // before the dialog and kick-off steps run.
        await(() -> TUILogin.isUserLogined() && server.handled.contains("App.Aatxim.Getmember"));

        main.updateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the click's work finish before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());

        // Calls the IM login listener directly, as if this account had been signed in somewhere
        // else; the screen must then open the login gate with flag 3.
        main.loginListener.onKickedOffline();
        Intent gate = shadowOf(main).getNextStartedActivity();
        assertEquals(JiGuangLoginActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(3, gate.getIntExtra("flag", 0));
    }

    @Test
    public void loggedOutUserHasNoBadgeUntilTheLoginBroadcast() throws Exception {
        // No loggedIn call here, so the preferences hold no token when the screen starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.updateDialog != null);
        assertEquals(View.GONE, main.mTotalUnread.getVisibility());

        loggedIn(app, "13700000004");
        // The screen was built before the login, so the badge appears only after this broadcast
        // tells it to reload.
        app.sendBroadcast(new Intent("com.telnemex.app.home.login.broadcast"));
        await(() -> main.mTotalUnread.getVisibility() == View.VISIBLE);
        assertEquals("17", main.mTotalUnread.getText().toString());
    }
}
