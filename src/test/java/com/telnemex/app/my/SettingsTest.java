/*
 * Checks the settings screen reached from the my tab: each entry starting its page, clearing the
 * image cache, and logging out. Clicks only record the intents they start, so each test asserts an
 * intent and then builds a new SettingsActivity with Robolectric to drive it. Each test logs in
 * through MainScreenTest.loggedIn and ends by signing out of IM, so every test starts from the
 * same state.
 */
package com.telnemex.app.my;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.TUILogin;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.activity.PersonalActivity;
import com.telnemex.app.activity.SecurityCenterActivity;
import com.telnemex.app.activity.SettingsActivity;
import com.telnemex.app.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings from the my tab, its pages, clearing the cache, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends BackendTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void logoutIm() {
        TUILogin.logout(null);
    }

    @Test
    public void settingsOpensItsPagesAndClearsTheCache() throws Exception {
        MainScreenTest.loggedIn(app, "13700000058");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_my_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the intent is checked here; the settings screen itself is built separately below.
        main.findViewById(R.id.settings_white_img).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.personal_data_item).performClick();
        assertEquals(PersonalActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.account_security_item).performClick();
        assertEquals(SecurityCenterActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The two arrays run in parallel: the entry at items[i] must open an AboutActivity titled
        // titles[i], so both arrays must keep the same order and length.
        int[] items = {R.id.privacy_policy_item, R.id.user_agreement_item, R.id.about_item, R.id.sdk_item,
                R.id.personal_information_item, R.id.permission_description_item};
        String[] titles = {"隐私政策", "用户协议", "关于我们", "第三方共享清单", "个人信息收集清单", "应用权限说明"};
        for (int i = 0; i < items.length; i++) {
            settings.findViewById(items[i]).performClick();
            Intent page = shadowOf(settings).getNextStartedActivity();
            assertEquals(AboutActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
        }

        // Writes 4096 bytes into Glide's photo cache directory, so the clear has a file to remove
        // and the size text has to change to 0K.
        File cached = new File(Glide.getPhotoCacheDir(settings), "picture.0");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        settings.findViewById(R.id.clear_cache_item).performClick();
        // cacheDialog exists only once clear_cache_item has been clicked, and the cache is cleared
        // only when its confirm button is pressed.
        settings.cacheDialog.findViewById(R.id.confirm).performClick();
        assertFalse(cached.exists());
        assertEquals("0K", settings.mCacheTv.getText().toString());
        assertFalse(settings.cacheDialog.isShowing());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheLoginSignsOutOfImAndTellsTheApp() throws Exception {
        MainScreenTest.loggedIn(app, "13700000013");
        // Signs into IM directly so that logout has a session to end. Idling the looper lets the
        // sign-in finish before isUserLogined is checked.
        TUILogin.login(app, 1400705116, "13", "sig", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TUILogin.isUserLogined());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.logout_item).performClick();
        // Cancelling first shows that closing the dialog keeps the token; only the confirm below
        // logs out.
        settings.logoutDialog.findViewById(R.id.cancel).performClick();
        assertFalse(settings.logoutDialog.isShowing());
        assertFalse(SharePreferenceUtils.getFromGlobaSP(app, "token").isEmpty());

        settings.findViewById(R.id.logout_item).performClick();
        settings.logoutDialog.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SharePreferenceUtils.getFromGlobaSP(app, "token"));
        // The value read is 0, not the -1 default, so logout stores 0 rather than removing the
        // key.
        assertEquals(0, SharePreferenceUtils.getintFromGlobaSP(app, "user_id", -1));
        assertFalse(TUILogin.isUserLogined());
        // The login broadcast is the one the main screen and the my tab react to, so they reload
        // as logged out.
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.telnemex.app.home.login.broadcast".equals(i.getAction())));
        assertTrue(settings.isFinishing());
    }
}
