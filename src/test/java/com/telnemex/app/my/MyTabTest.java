/*
 * Exercises the my tab of the main screen: the profile card before and after login, the store
 * picker, sharing, and the menu grids that open login-gated pages. openMyTab writes a city code
 * and coordinates into preferences, builds the main activity and switches to the tab. Later url
 * assertions check those same values. tap and contains find a grid cell by its visible text after
 * laying the grid out. pullDown sends a refresh drag, and nextStarted waits for an activity start
 * that some clicks make only after a reply.
 */
package com.telnemex.app.my;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tuicore.TUILogin;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.activity.MainActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.activity.StoreEntryActivity;
import com.telnemex.app.activity.StoreEntryHomeActivity;
import com.telnemex.app.fragment.MyFragment;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "my" tab. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest extends BackendTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openMyTab and read by nextStarted, so openMyTab must run before nextStarted is used.
     */
    private MainActivity main;

    @After
    public void logoutIm() {
        TUILogin.logout(null);
    }

    /** The main screen with the my tab chosen, in 霸州市. */
    private MyFragment openMyTab() {
        // These three values come back in the recruit url checked below, as code, lat and lon.
        SharePreferenceUtils.saveToGlobalSp(app, "cityAddressCode", "131081");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLatitude", "39.068969");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLongitude", "116.707366");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_my_item).performClick();
        // Idling runs the fragment transaction the tab click posted, so the fragment can be found
        // by its tag right after.
        shadowOf(Looper.getMainLooper()).idle();
        return (MyFragment) main.getSupportFragmentManager().findFragmentByTag("MyFragment");
    }

    /** Taps the grid cell showing the text. */
    private static void tap(RecyclerView grid, String text) {
        // A RecyclerView creates no children until it is measured and laid out. A fixed 1080 width
        // with unspecified height also lays out cells that would sit below a screen's height.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (contains(grid.getChildAt(i), text)) {
                grid.getChildAt(i).performClick();
                return;
            }
        }
        // Fails the test when no cell shows the text, rather than tapping nothing.
        throw new AssertionError("no cell " + text);
    }

    /**
     * Walks the view tree depth first. A TextView matches only when its text is exactly equal, and
     * a view that is neither a TextView nor a ViewGroup never matches.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static void pullDown(View layout) {
        // The finger goes down at (10, 0), moves to (10, 600) at 50 ms and lifts there at 100 ms:
        // a long downward drag that the refresh layout takes as pull to refresh.
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, 600, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 600, 0));
    }

    private Intent nextStarted() throws InterruptedException {
        // peek leaves the intent in place while waiting, and the get call below removes it, so the
        // next call sees the following start.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void newUserSeesNotLoggedInThenTheirCardMenusBannerAndWelfareAfterLogin() throws Exception {
        MyFragment my = openMyTab();
        assertEquals("点击登录", my.mNameTv.getText().toString());
        // Not logged in yet, so the profile card sends the user to the login gate.
        my.mProfileItem.performClick();
        Intent gate = shadowOf(main).getNextStartedActivity();
        assertEquals(JiGuangLoginActivity.class.getName(), gate.getComponent().getClassName());
        // The other-services grid gets its four entries even without a login.
        await(() -> my.otherAdapter.getItemCount() == 4);

        JsonObject user = MainScreenTest.loggedIn(app, "13700000050");
        app.sendBroadcast(new Intent("com.telnemex.app.home.login.broadcast"));
        // The name the server gives a new account for 13700000050 ends in that number's last four
        // digits, 0050.
        await(() -> my.mNameTv.getText().toString().equals("用户0050"));
        assertEquals("普通用户", my.mProfileTypeTv.getText().toString());
        await(() -> my.mAuditTipsTv.getText().toString().equals("店铺入驻"));
        assertEquals(View.VISIBLE, my.mStoreState.getVisibility());
        // Banner and welfare come from separate lists, so the test waits for both sizes before it
        // checks the banner.
        await(() -> my.bannerList.size() == 2 && my.welfareList.size() == 3);
        assertEquals(View.VISIBLE, my.mBanner.getVisibility());
        assertEquals(7, my.storeManagementAdapter.getItemCount());
        assertEquals(5, my.serviceAdapter.getItemCount());

        // Pull-down reloads what changed on the server.
        user.addProperty("name", "小李");
        // user is the server's own object, so the changed name is served on the request the pull
        // triggers.
        pullDown(my.mSmartRefreshLayout);
        await(() -> my.mNameTv.getText().toString().equals("小李"));
    }

    @Test
    public void choosingADefaultStoreSendsItAndShowsTheResult() throws Exception {
        MyFragment my = openMyTab();
        // Looks up an existing account by its mobile number. This one owns two stores, unlike the
        // new accounts the other tests create.
        MainScreenTest.loggedIn(app, server.user("13800000001"));
        app.sendBroadcast(new Intent("com.telnemex.app.home.login.broadcast"));
        await(() -> my.mShopNameTv.getText().toString().equals("老王面馆"));
        assertEquals("店铺数量2", my.mShopCountTv.getText().toString());
        assertEquals(View.VISIBLE, my.mShopCountTv.getVisibility());
        await(() -> "商家".equals(my.mProfileTypeTv.getText().toString()));

        // Opens the store popup; the store list lives in the popup's content view, not in the
        // fragment's layout.
        my.mMyStoreItem.performClick();
        RecyclerView list = my.popupWindow.getContentView().findViewById(R.id.popupwindow_my_store_recyclerView);
        tap(list, "老王水果店");
        // The shown name changes right after the tap, while the toast and the stored default
        // depend on the server's reply.
        assertEquals("老王水果店", my.mShopNameTv.getText().toString());
        await(() -> "正在审核，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        // The fruit store sits at index 17 of the server's stores array; moren set to 1 marks it
        // as the chosen default.
        JsonObject fruit = server.data("stores").getAsJsonArray("stores").get(17).getAsJsonObject();
        assertEquals(1, fruit.get("moren").getAsInt());
    }

    @Test
    public void shareFillsFromTheServerGoesToWechatAndCopiesTheCode() throws Exception {
        // Registering a package with this name makes the chat app look installed to the share
        // actions.
        shadowOf(app.getPackageManager()).installPackage(wechat());
        // Logged in before the screen is built, so no login broadcast is needed here, unlike the
        // first two tests.
        MainScreenTest.loggedIn(app, "13700000055");
        MyFragment my = openMyTab();
        await(() -> my.otherAdapter.getItemCount() == 4);
        tap(my.mOtherRecyclerView, "分享好友");
        await(() -> my.shareDialog != null && my.shareDialog.isShowing());
        assertEquals("邀请你加入同城好店", my.shareTitle);
        assertTrue(my.sharePosterUrl.startsWith(server.url()));

        my.shareDialog.findViewById(R.id.share_link_item).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.contains("https://app.example/YQ"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        my.shareDialog.findViewById(R.id.wechat_share_item).performClick();
        my.showShareDialog();
        my.shareDialog.findViewById(R.id.share_img_item).performClick();
        assertTrue(my.sharePosterDialog.isShowing());
        my.sharePosterDialog.findViewById(R.id.wechat_moments_share_img_item).performClick();
        // Idling runs the posted share work, so both share attempts are logged before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The ShareSDK stand-in has no service: each share reaches it and comes back as an error.
        String log = ShadowLog.getLogsForTag("ShareUtils").toString();
        // The log text doubles as the failure message, so a failing run prints what was actually
        // logged.
        assertTrue(log, log.contains("sharing to Wechat ") && log.contains("sharing to WechatMoments "));
    }

    /**
     * A PackageInfo with only a package name is enough for the shadow package manager to list it.
     */
    private static PackageInfo wechat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        return info;
    }

    @Test
    public void menuItemsOpenTheirPagesWithTheLoginParameters() throws Exception {
        MyFragment my = openMyTab();
        await(() -> my.otherAdapter.getItemCount() == 4 && my.serviceAdapter.getItemCount() == 5);
        tap(my.mOtherRecyclerView, "我的订单");
        // Without a login, the orders entry goes to the login gate instead of its page.
        assertEquals(JiGuangLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        JsonObject user = MainScreenTest.loggedIn(app, "13700000056");
        // Read back from preferences rather than from the login reply, because the urls are
        // expected to carry the stored token.
        String token = SharePreferenceUtils.getFromGlobaSP(app, "token");
        tap(my.mOtherRecyclerView, "我的订单");
        Intent orders = nextStarted();
        assertEquals(ShopRentalWebViewActivity.class.getName(), orders.getComponent().getClassName());
        assertTrue(orders.getStringExtra("url").contains("/h5/#/orderList?") && orders.getStringExtra("url").contains("&token=" + token));

        tap(my.mOtherRecyclerView, "招募合伙人");
        String url = nextStarted().getStringExtra("url");
        // The expected prefix keeps the double slash exactly as the app writes it. The rest of the
        // check needs the token, the user id and the three location values that openMyTab stored.
        assertTrue(url, url.startsWith("https://h5.example//h5/#/recruit?type=1&") && url.contains("&token=" + token)
                && url.contains("&user_id=" + user.get("user_id").getAsInt()) && url.contains("&lat=39.068969")
                && url.contains("&lon=116.707366") && url.contains("&code=131081"));

        // Entries in the service grid open AboutActivity rather than the web view used by the
        // other grid.
        tap(my.mMyServiceRecyclerView, "商务合作");
        Intent cooperation = nextStarted();
        assertEquals(AboutActivity.class.getName(), cooperation.getComponent().getClassName());
        assertTrue(cooperation.getStringExtra("url").contains("/h5/#/cooperation?user_id=" + user.get("user_id").getAsInt()));

        tap(my.mMyServiceRecyclerView, "帮助中心");
        Intent help = nextStarted();
        assertEquals(AboutActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("帮助中心", help.getStringExtra("title"));
    }

}
