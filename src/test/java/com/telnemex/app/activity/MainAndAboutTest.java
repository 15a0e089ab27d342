/*
 * Checks the main screen's tab bar and the AboutActivity page viewer under Robolectric. The tab
 * test clicks each tab and checks which label is selected. The About tests open the screen with a
 * title and a URL extra, then check the title, the loaded page, reload, and the methods phone,
 * startApplication, tokeninvalid and picturesDownload, which are called directly. They also check
 * how the web view client handles links and how the close button treats back-history.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.telnemex.app.R;
import com.telnemex.app.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The five tabs, and the page viewer with its JS interface. */
@RunWith(RobolectricTestRunner.class)
public class MainAndAboutTest {

    @Test
    public void mainShowsFiveTabsAndSwitchesTheSelectedOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] items = {R.id.tab_home_item, R.id.tab_classification_item, R.id.tab_free_charge_item, R.id.tab_message_item, R.id.tab_my_item};
        int[] texts = {R.id.tab_home_tv, R.id.tab_classification_tv, R.id.tab_free_charge_tv, R.id.tab_message_tv, R.id.tab_my_tv};
        // Before any click, only the home tab, the first label, is selected.
        assertTrue(main.findViewById(texts[0]).isSelected());
        // Going from the last tab to the first means every click moves the selection to a new tab
        // and ends back on home.
        for (int i = items.length - 1; i >= 0; i--) {
            main.findViewById(items[i]).performClick();
            for (int j = 0; j < texts.length; j++) {
                // After each click, exactly the clicked tab's label is selected and the other four
                // are not.
                assertEquals(i == j, main.findViewById(texts[j]).isSelected());
            }
        }
    }

    @Test
    public void aboutShowsItsPageAndItsButtonsAndBridgeAct() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)
                .putExtra("title", "隐私政策").putExtra("url", "https://agreements.example/privacy");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("隐私政策", ((TextView) about.findViewById(R.id.title)).getText().toString());
        WebView web = about.findViewById(R.id.home_web);
        // The url extra is loaded into the web view as given.
        assertEquals("https://agreements.example/privacy", shadowOf(web).getLastLoadedUrl());

        about.findViewById(R.id.refresh).performClick();
        // The refresh button reloads the page once.
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // phone starts a DIAL intent with a tel: URI built from the number.
        about.phone("13800000001");
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals("android.intent.action.DIAL", dial.getAction());
        assertEquals(Uri.parse("tel:13800000001"), dial.getData());

        about.startApplication("weixin://dl/scan", "微信");
        // startApplication starts an intent whose data is the given scheme URI.
        assertEquals(Uri.parse("weixin://dl/scan"), shadowOf(about).getNextStartedActivity().getData());

        SharePreferenceUtils.saveToGlobalSp(about, "token", "t1");
        SharePreferenceUtils.saveIntToGlobalSp(about, "user_id", 7);
        // tokeninvalid empties the token, writes 0 to user_id (not the default -1) and finishes
        // the screen.
        about.tokeninvalid(0);
        assertEquals("", SharePreferenceUtils.getFromGlobaSP(about, "token"));
        assertEquals(0, SharePreferenceUtils.getintFromGlobaSP(about, "user_id", -1));
        assertTrue(about.isFinishing());
    }

    @Test
    public void aboutKeepsOnlyItsOwnHostInTheBridgedView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)
                .putExtra("title", "用户协议").putExtra("url", "https://agreements.example/a");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        WebView web = about.findViewById(R.id.home_web);
        // A link on the page's own host loads inside the web view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://agreements.example/b");
        assertEquals("https://agreements.example/b", shadowOf(web).getLastLoadedUrl());
        // A link to another host leaves the last loaded URL unchanged and is sent out as an
        // ACTION_VIEW intent instead.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/c");
        assertEquals("https://agreements.example/b", shadowOf(web).getLastLoadedUrl());
        Intent outside = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(Uri.parse("https://elsewhere.example/c"), outside.getData());
    }

    @Test
    public void aboutPictureThatCannotBeFetchedIsSkippedWithoutACrash() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)
                .putExtra("title", "用户协议").putExtra("url", "https://agreements.example/a");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        // picturesDownload takes a URL that cannot be fetched, and the download then runs on its
        // own thread.
        about.picturesDownload("http://127.0.0.1:9/none.png");
        Throwable[] failed = {null};
        Thread download = new Thread(about.new DownloadRunnable());
        // Any exception escaping the runnable is captured here instead of ending the test.
        download.setUncaughtExceptionHandler((t, e) -> failed[0] = e);
        download.start();
        // join returns after at most 10 s; the check only fails if the thread threw within that
        // time.
        download.join(10000);
        assertNull(failed[0]);
    }

    @Test
    public void aboutCloseGoesBackInTheWebViewBeforeFinishing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)
                .putExtra("title", "用户协议").putExtra("url", "https://agreements.example/a");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        WebView web = about.findViewById(R.id.home_web);
        web.loadUrl("https://agreements.example/b");
        // With back-history, close goes back once in the web view and keeps the screen open.
        shadowOf(web).setCanGoBack(true);
        about.findViewById(R.id.web_close_img).performClick();
        assertFalse(about.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        // Without history, close finishes the screen; the back button, on a fresh screen, finishes
        // it too.
        about.findViewById(R.id.web_close_img).performClick();
        assertTrue(about.isFinishing());
        about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
    }
}
