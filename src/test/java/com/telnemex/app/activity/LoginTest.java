/*
 * Drives the login screens under Robolectric against the backend that BackendTest exposes as
 * server, and checks the results in the global shared preferences, in the started intents and in
 * the IM login state. The phone path stores an SMS code in server.smsCodes, and CodeActivity then
 * posts that code. The password path posts a phone number and a password. The re-login test seeds
 * a token before it opens a screen, and the upload test calls the presenter directly. logoutIm
 * runs after every test, so an IM login left by one test cannot satisfy TUILogin.isUserLogined in
 * the next.
 */
package com.telnemex.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, IM sign-in, the forced re-login and the upload path. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends BackendTest {

    /**
     * The Robolectric application, used both as the preferences context and as the intent source.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @After
    public void logoutIm() {
        // Without this, the IM user logged in by one test would still count as logged in for the
        // following test.
        TUILogin.logout(null);
    }

    @Test
    public void needsLoginFallsBackToPhoneLogin() {
        // With flag 0 the gate screen hands over to the phone login, starts PhoneLoginActivity and
        // finishes itself.
        Intent gate = new Intent(app, JiGuangLoginActivity.class).putExtra("flag", 0);
        JiGuangLoginActivity activity = Robolectric.buildActivity(JiGuangLoginActivity.class, gate).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newUserLogsInWithAnSmsCodeAndSignsInToIm() throws Exception {
        String mobile = "13912345678";
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        EditText phoneEdit = phone.findViewById(R.id.phone_edit);
        phoneEdit.setText(mobile);
        phone.findViewById(R.id.get_code).performClick();
        // The agreement box is still unchecked, so the click shows the tips view.
        assertTrue(phone.findViewById(R.id.tips).isShown());

        ((CheckBox) phone.findViewById(R.id.checkBox)).setChecked(true);
        // The box is now checked, but "1234" is too short to be a mobile number, so only a toast
        // appears and no code is stored for it.
        phoneEdit.setText("1234");
        phone.findViewById(R.id.get_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.smsCodes.get("1234"));

        phoneEdit.setText(mobile);
        phone.findViewById(R.id.get_code).performClick();
        // The code is stored by the backend first, and the code screen starts only after that, so
        // the test waits for the two in this order.
        await(() -> server.smsCodes.containsKey(mobile));
        await(() -> shadowOf(phone).peekNextStartedActivity() != null);
        assertEquals(CodeActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
        String code = server.smsCodes.get(mobile);

        // Within 60 s the same number goes straight to the code screen without a new SMS.
        server.smsCodes.remove(mobile);
        phone.findViewById(R.id.get_code).performClick();
        assertEquals(CodeActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
        // A second click inside the window started CodeActivity again, and no new code reached the
        // map.
        assertFalse(server.smsCodes.containsKey(mobile));
        // The original code is put back so the code screen can log in with it.
        server.smsCodes.put(mobile, code);

        CodeActivity codeScreen = Robolectric.buildActivity(CodeActivity.class).setup().get();
        com.telnemex.app.view.VerifyCodeView input = codeScreen.findViewById(R.id.verify_code_view);
        // The wrong code is always six digits and always differs from the real one: for a real
        // code of 000000 it becomes 111111, otherwise it is 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        input.setEditContent(wrong);
        // The wrong code reaches Codelogin once and leaves the token empty.
        awaitAsked("App.User_User.Codelogin", 1);
        assertEquals("", SharePreferenceUtils.getFromGlobaSP(app, "token"));

        input.setEditContent(code);
        // A correct code stores a token; the test then checks that the stored user_id equals the
        // id the backend holds for this mobile.
        await(() -> !SharePreferenceUtils.getFromGlobaSP(app, "token").isEmpty());
        int userId = SharePreferenceUtils.getintFromGlobaSP(app, "user_id", 0);
        assertEquals(server.user(mobile).get("user_id").getAsInt(), userId);
        // The login also sends the home-login broadcast, which is found among all the broadcasts
        // Robolectric recorded.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.telnemex.app.home.login.broadcast".equals(i.getAction())));
        await(TUILogin::isUserLogined);
        // The IM login uses the numeric user id as a string, for example 42 becomes "42".
        assertEquals(String.valueOf(userId), V2TIMManager.getInstance().getLoginUser());
    }

    /**
     * Native graphics makes getLineCount and the layout height come from real text measurement.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the agreement's lines are measured as drawn
    public void bothLoginScreensShowTheWholeAgreement() {
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        // The phone screen's agreement is checked first; the password-login link then opens the
        // second screen with the intent it started.
        readsWhole(phone.findViewById(R.id.gone_phone_login_tips));
        phone.findViewById(R.id.gone_password_login).performClick();
        Intent password = shadowOf(phone).getNextStartedActivity();
        readsWhole(Robolectric.buildActivity(PasswordLoginActivity.class, password).setup().get().findViewById(R.id.tips_tv));
    }

    /** Every line of the agreement lies inside its row, beside the box. */
    private static void readsWhole(TextView agreement) {
        // The parent view is taken as the row that must contain every line of the agreement.
        View row = (View) agreement.getParent();
        // The failure message records the line count, the top, the view height, the layout height
        // and the row height, so a failing case shows its numbers.
        String lines = agreement.getLineCount() + " lines at " + agreement.getTop() + "+" + agreement.getHeight() + "/" + agreement.getLayout().getHeight() + " in " + row.getHeight();
        // The text must wrap onto at least two lines, and its top plus its laid-out height must
        // fit in the row: a top of 4 and a layout of 60 fit a row of 64 but not a row of 63.
        assertTrue(lines, agreement.getLineCount() > 1 && agreement.getTop() + agreement.getLayout().getHeight() <= row.getHeight());
    }

    @Test
    public void passwordLoginAcceptsTheRightPasswordOnly() throws Exception {
        PasswordLoginActivity screen = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) screen.findViewById(R.id.phone)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.password)).setText("wrong");
        // A wrong password gives the error toast and stores no token.
        screen.findViewById(R.id.login).performClick();
        await(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("", SharePreferenceUtils.getFromGlobaSP(app, "token"));

        ((EditText) screen.findViewById(R.id.password)).setText("abc123");
        screen.findViewById(R.id.login).performClick();
        // The account 13800000001 with password abc123 logs in as user 1, and the IM login user
        // then becomes "1".
        await(() -> SharePreferenceUtils.getintFromGlobaSP(app, "user_id", 0) == 1);
        await(TUILogin::isUserLogined);
        assertEquals("1", V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void aStaleTokenShowsTheReloginDialogWhichClearsTheSession() throws Exception {
        // A token the backend will reject, saved together with user 5, before the store-name
        // screen makes its first request.
        SharePreferenceUtils.saveToGlobalSp(app, "token", "stale");
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 5);
        Intent intent = new Intent(app, StoreEntryNameActivity.class).putExtra("type", 1).putExtra("streetCode", 3);
        StoreEntryNameActivity screen = Robolectric.buildActivity(StoreEntryNameActivity.class, intent).setup().get();
        // The wait lasts until the latest dialog has its submit button, so an earlier dialog
        // without that button does not count.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_submit).performClick();
        // Confirming the dialog empties the token, resets user_id to 0 (the default of -1 shows it
        // was written) and starts the phone login.
        assertEquals("", SharePreferenceUtils.getFromGlobaSP(app, "token"));
        assertEquals(0, SharePreferenceUtils.getintFromGlobaSP(app, "user_id", -1));
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPictureUploadsThroughThePresenterAndItsUrlComesBack() throws Exception {
        StoreEntryActivity screen = Robolectric.buildActivity(StoreEntryActivity.class).setup().get();
        File picture = new File(app.getCacheDir(), "licence.jpg");
        // A short fixed byte sequence, written to a cache file and expected back unchanged.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(bytes);
        }
        // The presenter is called directly, without picking an image through the UI.
        screen.mPresenter.uploadBusinessLicense(picture);
        // The screen's businessLicenseUrl counts only once it points at the test backend's own
        // URL.
        await(() -> screen.businessLicenseUrl != null && screen.businessLicenseUrl.startsWith(server.url()));
        // The returned URL is fetched back and must yield exactly the bytes that were written.
        try (InputStream in = new URL(screen.businessLicenseUrl).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
