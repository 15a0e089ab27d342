/*
 * Each test signs a user into the local BackendServer by writing its token and user_id to the
 * global SharePreferenceUtils store, then builds the account screens directly and drives them
 * through their views, using the inherited await and awaitAsked for the backend round trips.
 * Assertions check both what the screens show and the server's in-memory state: the user
 * JsonObject, smsCodes and the handled calls. Media answers MediaStore queries so a picked content
 * uri resolves to a real file for the avatar upload. After each test the IM login is ended so it
 * cannot carry into the next test.
 */
package com.telnemex.app.account;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.TUILogin;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.CancellationActivity;
import com.telnemex.app.activity.ChangePasswordActivity;
import com.telnemex.app.activity.ChangePhoneActivity;
import com.telnemex.app.activity.PasswordLoginActivity;
import com.telnemex.app.activity.PersonalActivity;
import com.telnemex.app.activity.PersonalNameActivity;
import com.telnemex.app.activity.SecurityCenterActivity;
import com.telnemex.app.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile and avatar, security centre, password, phone number, cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends BackendTest {

    /**
     * The application of the current test; the SP writes, permission grants and broadcast checks
     * below all go through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void logoutIm() {
        // Ends any IM session with no callback; the cancellation test starts one, and without this
        // a later test could start logged in.
        TUILogin.logout(null);
    }

    /** A user of the stand-in, logged in as the login screens leave it: token and user_id in SP. */
    private JsonObject signIn(String mobile) {
        // Reuses the server's user for this mobile if one exists, so signing in twice with the
        // same number adds no duplicate.
        JsonObject user = server.user(mobile) != null ? server.user(mobile) : server.addUser(mobile);
        JsonObject login = server.login(user);
        // Any screen built after this call sends this token with its requests.
        SharePreferenceUtils.saveToGlobalSp(app, "token", login.get("token").getAsString());
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", login.get("user_id").getAsInt());
        return user;
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the screen
     * lacks it.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void awaitToast(String text) throws InterruptedException {
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing before the first toast.
        await(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The MediaStore as the album's content uri is resolved to a file path. */
    public static class Media extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; the test sets it before the
         * picture is picked.
         */
        public static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores uri, projection and selection: every query gets a one-row cursor whose DATA
         * column holds path.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes are not supported: insert gives null, delete and update report 0 rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void profileShowsTheStoredValuesAndSavesNicknameAndAvatar() throws Exception {
        JsonObject user = signIn("13700000014");
        // These changes go into the server's own record of the user, so the later checks on it
        // show the nickname save kept sex and email.
        user.addProperty("sex", 2);
        user.addProperty("email", "wang@example.com");
        ActivityController<PersonalActivity> profileScreen = Robolectric.buildActivity(PersonalActivity.class).setup();
        PersonalActivity profile = profileScreen.get();
        // The nickname arrives asynchronously; the expected text ends in 0014, the last four
        // digits of the mobile.
        await(() -> text(profile, R.id.nickname_tv).equals("用户0014"));
        assertEquals("13700000014", text(profile, R.id.account_tv));
        assertEquals(server.url() + "files/avatar.png", profile.avatarUrl);

        // Nickname: the editor gets the profile's values; an empty name is refused, a valid one saved.
        profile.findViewById(R.id.nickname_item).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only newer
        // starts.
        Intent toName = shadowOf(profile).getNextStartedActivity();
        assertEquals(PersonalNameActivity.class.getName(), toName.getComponent().getClassName());
        PersonalNameActivity name = Robolectric.buildActivity(PersonalNameActivity.class, toName).setup().get();
        // A whitespace-only name is refused on the client: the toast appears and the handled check
        // confirms no update reached the server.
        type(name, R.id.nickname_et, "  ");
        name.findViewById(R.id.preservation_tv).performClick();
        assertEquals("您输入昵称有误", ShadowToast.getTextOfLatestToast());
        assertFalse(server.handled.contains("App.User_User.Upt"));
        type(name, R.id.nickname_et, "小王_1");
        name.findViewById(R.id.preservation_tv).performClick();
        // The editor finishing marks the end of the save round trip.
        await(name::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小王_1", user.get("name").getAsString());
        assertEquals(2, user.get("sex").getAsInt());
        assertEquals("wang@example.com", user.get("email").getAsString());
        // The test expects the profile to fetch the name again on resume; the await waits for
        // that.
        profileScreen.pause().resume();
        await(() -> text(profile, R.id.nickname_tv).equals("小王_1"));

        // Avatar: album → PictureSelector → the picked picture is uploaded and saved as the avatar.
        File picture = new File(app.getCacheDir(), "face.jpg");
        // The upload reads this file, and its name later appears in the stored avatar URL.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 7, (byte) 0xFF, (byte) 0xD9});
        }
        Media.path = picture.getPath();
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1)); // PictureSelector ignores taps in its first 600 ms
        profile.findViewById(R.id.head_portrait_item).performClick();
        // Choosing the album entry in the profile's dialog starts an activity from the selector
        // library, as the next assert checks.
        profile.dialog.findViewById(R.id.phone_select_tv).performClick();
        assertTrue(shadowOf(profile).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib"));
        LocalMedia picked = new LocalMedia();
        picked.setPath("content://media/external/images/media/7");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Instead of running the selector's screens, the test calls its registered result listener
        // with one picked item.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // The content uri is resolved through Media to face.jpg, uploaded, and saved as a URL
        // under the server's files path.
        await(() -> user.get("img").getAsString().contains("face.jpg"));
        String avatar = user.get("img").getAsString();
        assertTrue(avatar.startsWith(server.url() + "files/"));

        // A fresh profile screen shows the saved name and avatar come from the server, not from
        // the first screen's state.
        PersonalActivity again = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        await(() -> text(again, R.id.nickname_tv).equals("小王_1"));
        assertEquals(avatar, again.avatarUrl);
    }

    @Test
    public void securityCentreShowsTheMaskedNumberAndOpensItsScreens() throws Exception {
        signIn("13700000015");
        SecurityCenterActivity centre = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        // Masking keeps the first three and last four digits: 13700000015 becomes 137****0015.
        await(() -> text(centre, R.id.mPhoneTv).equals("137****0015"));
        centre.findViewById(R.id.mPasswordItem).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        // The password screen gets the full number as its phone extra; the cancellation screen
        // below gets the masked form.
        assertEquals("13700000015", next.getStringExtra("phone"));
        centre.findViewById(R.id.mPhoneItem).performClick();
        assertEquals(ChangePhoneActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        centre.findViewById(R.id.mCancellationItem).performClick();
        next = shadowOf(centre).getNextStartedActivity();
        assertEquals(CancellationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("137****0015", next.getStringExtra("phone"));
    }

    @Test
    public void aNewPasswordNeedsTheSmsCodeAndThenLogsIn() throws Exception {
        JsonObject user = signIn("13700000016");
        user.addProperty("password", "old12345");
        Intent intent = new Intent(app, ChangePasswordActivity.class).putExtra("phone", "13700000016");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        // Asking for a code makes the server record one for this number in smsCodes.
        screen.findViewById(R.id.change_password_get_code_tv).performClick();
        await(() -> server.smsCodes.containsKey("13700000016"));
        String code = server.smsCodes.get("13700000016");
        type(screen, R.id.change_password_new_password_editText, "newpass99");
        type(screen, R.id.change_password_repassword_editText, "newpass99");
        // Chooses a code sure to differ from the real one: 111111 if the real one is 000000,
        // otherwise 000000.
        type(screen, R.id.change_password_code_editText, code.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.change_password_confirm).performClick();
        // Waits until the server has received Setpassword once; the wrong code must leave the
        // screen open and the password unchanged.
        awaitAsked("App.User_User.Setpassword", 1);
        assertFalse(screen.isFinishing());
        assertEquals("old12345", user.get("password").getAsString());

        // Retrying on the same screen with the real code succeeds.
        type(screen, R.id.change_password_code_editText, code);
        screen.findViewById(R.id.change_password_confirm).performClick();
        await(screen::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // Emptying the token logs the app out, so the login below has to succeed with the new
        // password.
        SharePreferenceUtils.saveToGlobalSp(app, "token", "");
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        type(login, R.id.phone, "13700000016");
        type(login, R.id.password, "newpass99");
        login.findViewById(R.id.login).performClick();
        // A non-empty token plus this user's id in SP show the new password was accepted.
        await(() -> !SharePreferenceUtils.getFromGlobaSP(app, "token").isEmpty());
        assertEquals(user.get("user_id").getAsInt(), SharePreferenceUtils.getintFromGlobaSP(app, "user_id", 0));
    }

    @Test
    public void theBoundNumberChangesAfterTheNewNumbersCheckAndCode() throws Exception {
        JsonObject user = signIn("13700000017");
        user.addProperty("password", "pass1234");
        ChangePhoneActivity screen = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        type(screen, R.id.change_phone_phone_editText, "13800000001");
        screen.findViewById(R.id.change_phone_get_code_tv).performClick();
        // An already-registered number is refused before any code is sent, which the null smsCodes
        // entry confirms.
        awaitToast("手机号已注册");
        assertNull(server.smsCodes.get("13800000001"));

        type(screen, R.id.change_phone_phone_editText, "13600000017");
        screen.findViewById(R.id.change_phone_get_code_tv).performClick();
        await(() -> server.smsCodes.containsKey("13600000017"));
        type(screen, R.id.change_phone_code_editText, server.smsCodes.get("13600000017"));
        screen.findViewById(R.id.change_phone_determine).performClick();
        await(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // assertSame shows the same user record is now found under the new number, and the old
        // number finds nothing.
        assertSame(user, server.user("13600000017"));
        assertNull(server.user("13700000017"));

        // Logging in with the new number and the unchanged password must reach the same user id.
        SharePreferenceUtils.saveToGlobalSp(app, "token", "");
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        type(login, R.id.phone, "13600000017");
        type(login, R.id.password, "pass1234");
        login.findViewById(R.id.login).performClick();
        await(() -> !SharePreferenceUtils.getFromGlobaSP(app, "token").isEmpty());
        assertEquals(user.get("user_id").getAsInt(), SharePreferenceUtils.getintFromGlobaSP(app, "user_id", 0));
    }

    @Test
    public void cancellingClearsTheLoginAndTheOldTokenIsRefused() throws Exception {
        JsonObject user = signIn("13700000018");
        String token = SharePreferenceUtils.getFromGlobaSP(app, "token");
        // Starts an IM session with the literal sig so the test can check that cancelling ends it.
        TUILogin.login(app, 0, user.get("user_id").getAsString(), "sig", null);
        await(TUILogin::isUserLogined);
        Intent intent = new Intent(app, CancellationActivity.class).putExtra("phone", "137****0018");
        CancellationActivity screen = Robolectric.buildActivity(CancellationActivity.class, intent).setup().get();
        assertEquals("将137****0018绑定的账号注销", text(screen, R.id.tv_phone));
        screen.findViewById(R.id.tv_cancellation).performClick();
        // The click shows a confirmation AlertDialog; its positive button sends the cancellation.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> SharePreferenceUtils.getFromGlobaSP(app, "token").isEmpty());
        // The default -1 tells a stored 0 apart from a missing key, so this proves user_id was
        // written as 0.
        assertEquals(0, SharePreferenceUtils.getintFromGlobaSP(app, "user_id", -1));
        await(() -> !TUILogin.isUserLogined());
        // The app announces the logout with a broadcast of this action, recorded by the shadow
        // application.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.telnemex.app.home.login.broadcast".equals(i.getAction())));

        // The old token is refused: a screen using it gets 406 and shows the login-again dialog.
        SharePreferenceUtils.saveToGlobalSp(app, "token", token);
        // Restoring the old token and id makes the next screen call the server as the cancelled
        // user.
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", user.get("user_id").getAsInt());
        Robolectric.buildActivity(SecurityCenterActivity.class).setup();
        // The dialog holding tv_submit is the login-again dialog; its appearance shows the old
        // token was refused.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit) != null);
        // The cancelled user is gone from the server.
        assertNull(server.user("13700000018"));
    }
}
