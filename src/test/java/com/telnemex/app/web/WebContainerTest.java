/*
 * Exercises the H5 web container by calling its bridge methods directly and checking the activity
 * each one starts or the javascript: call it sends back. Before every test, loggedIn logs a user
 * in and stores the token, user id, city code and location that the container adds to the urls it
 * loads. lastUrl reads the most recent url the WebView received, which is how answers sent to the
 * page are observed; next returns the class name of the next started activity. WeChat Pay needs
 * the app installed, passes its prepay data to the pay entry screen and forwards a cancel to the
 * page; Alipay also ends by asking the page for the order state.
 */
package com.telnemex.app.web;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatActivity;
import com.telnemex.app.account.AccountTest;
import com.telnemex.app.activity.StoreEntryMapActivity;
import com.telnemex.app.versiontwo.activity.WriteActivity;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.telnemex.app.BackendTest;
import com.telnemex.app.R;
import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.activity.ClassIficationAddressActivity;
import com.telnemex.app.activity.SearchActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.activity.StoreEntryHomeActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.telnemex.app.wxapi.WXPayEntryActivity;
import com.telnemex.app.bean.WxPayBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The H5 container and its bridge, and WeChat Pay and Alipay from an H5 checkout. */
@RunWith(RobolectricTestRunner.class)
public class WebContainerTest extends BackendTest {

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by loggedIn; the url assertions compare against it.
     */
    String token;

    @Before
    public void loggedIn() {
        token = server.login(server.user("13800000001")).get("token").getAsString();
        SharePreferenceUtils.saveToGlobalSp(app, "token", token);
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 1);
        // City code and location stored here come back as code, lat and lon in the loaded url.
        SharePreferenceUtils.saveToGlobalSp(app, "cityAddressCode", "131081");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLongitude", "116.70");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLatitude", "39.06");
    }

    ShopRentalWebViewActivity open(String url) {
        // The container is given the url and an "open" extra, the same pair for every test.
        Intent intent = new Intent(app, ShopRentalWebViewActivity.class).putExtra("url", url).putExtra("open", "open");
        return Robolectric.buildActivity(ShopRentalWebViewActivity.class, intent).setup().get();
    }

    static String lastUrl(ShopRentalWebViewActivity page) {
        // Page loads and javascript: calls both go through the WebView, so this returns whichever
        // the container sent last.
        return shadowOf(page.mWebview).getLastLoadedUrl();
    }

    static String next(Activity page) {
        // Throws a NullPointerException if nothing was started, which fails the test.
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aPageGetsTheLoginParametersAndItsBridgeActs() throws Exception {
        ShopRentalWebViewActivity page = open("https://app.example//h5/#/invite?fid=1");
        String loaded = lastUrl(page);
        // The container appends the user id, token, city code and location to the url it loads.
        for (String p : new String[]{"user_id=1", "token=" + token, "code=131081", "lat=39.06", "lon=116.70"}) {
            assertTrue(loaded, loaded.contains(p));
        }
        // Bridge methods are called directly, as the page's JavaScript would call them.
        page.search("131081");
        assertEquals(SearchActivity.class.getName(), next(page));
        // Store 7's detail page opens with the id as the shopId extra.
        page.storeDetails(7);
        Intent details = shadowOf(page).getNextStartedActivity();
        assertEquals(NewDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(7, details.getIntExtra("shopId", 0));
        page.startEntry();
        assertEquals(StoreEntryHomeActivity.class.getName(), next(page));
        // A notice link opens in the about screen.
        page.startDynamic("公告", "https://app.example/notice", 0);
        assertEquals(AboutActivity.class.getName(), next(page));
        page.storePhone("13800000002");
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone bridge opens the dialer with the number filled in, using ACTION_DIAL rather
        // than placing a call.
        assertEquals(Uri.parse("tel:13800000002"), dial.getData());

        // The city picker's answer goes back to the page.
        page.selectCity("131081", "霸州市");
        // Picking a city opens the city picker first.
        assertEquals(ClassIficationAddressActivity.class.getName(), next(page));
        // Feeds the picker's answer back with request and result code 1; the container passes the
        // town name and code to the page's groupArea as two quoted arguments.
        page.onActivityResult(1, 1, new Intent().putExtra("city", "南孟镇").putExtra("code", "2"));
        assertEquals("javascript:groupArea('南孟镇','2')", lastUrl(page));

        // Share: the 口令 button copies the share code.
        page.share("{\"title\":\"t\",\"subtitle\":\"s\",\"img\":\"\",\"url\":\"https://app.example/x\",\"haibao\":\"\",\"kouling\":\"TX123 https://app.example/TX123\"}");
        // The share dialog's kouling button copies the kouling field of the share JSON unchanged.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_koulin).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TX123 https://app.example/TX123", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // A login elsewhere hands the new session to the page.
        app.sendBroadcast(new Intent("com.telnemex.app.home.login.broadcast"));
        // The login broadcast makes the page receive getUserParameter with the user id and current
        // token; it arrives asynchronously, hence the wait.
        await(() -> lastUrl(page).startsWith("javascript:getUserParameter('1','" + token + "')"));

        // The finishStore bridge closes the container.
        page.finishStore();
        assertTrue(page.isFinishing());
    }

    @Test
    public void wechatPayNeedsWechatThenSendsTheOrderAndPassesTheResultOn() throws Exception {
        ShopRentalWebViewActivity page = open("https://app.example//h5/#/pay");
        page.startWechatPay("wxapp", "p1", "prepay1", "Sign=WXPay", "n1", "1700000000", "sig");
        // Without the WeChat package the container shows a toast and starts nothing.
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package named com.tencent.mm with the package manager's shadow makes the
        // container treat WeChat as installed.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        page.startWechatPay("wxapp", "p1", "prepay1", "Sign=WXPay", "n1", "1700000000", "sig");
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), order.getComponent().getClassName());
        // The prepay fields travel to the pay entry screen as a serializable WxPayBean.
        WxPayBean bean = (WxPayBean) order.getSerializableExtra("wxPay");
        assertEquals("prepay1", bean.getPrepayid());
        assertEquals("sig", bean.getSign());

        // WeChat's answer, as the SDK hands it back: cancelled, told to the user and passed to the page.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        // Delivers a user-cancel response the way the SDK would call the entry screen.
        entry.onResp(cancelled);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        // The cancel is also passed to the page, which is then asked for the order state through
        // transfer().
        await(() -> "javascript:transfer()".equals(lastUrl(page)));
    }

    @Test
    public void alipayRunsPayTaskAndThenAsksThePageForTheOrderState() throws Exception {
        ShopRentalWebViewActivity page = open("https://app.example//h5/#/pay");
        // The Alipay order string goes to the pay task; afterwards the page is asked for the order
        // state through the same transfer() call.
        page.startaliPay("app_id=1&biz_content=%7B%7D&sign=x");
        await(() -> "javascript:transfer()".equals(lastUrl(page)));
    }

    @Test
    public void aPickedPictureIsUploadedAndItsUrlHandedToThePage() throws Exception {
        // Writes a small picture file; the uploaded url must end with its name.
        File picture = new File(app.getCacheDir(), "shop.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 7, (byte) 0xFF, (byte) 0xD9});
        }
        // Points the media provider registered under the MediaStore authority at this file, so the
        // picked content url resolves to it.
        AccountTest.Media.path = picture.getPath();
        Robolectric.setupContentProvider(AccountTest.Media.class, MediaStore.AUTHORITY);
        // Granted up front so the picker opens without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // PictureSelector ignores taps in its first 600 ms
        ShopRentalWebViewActivity page = open("https://app.example//h5/#/publish");
        // showCameraDialog(1) shows the camera/album dialog; choosing the album starts the picture
        // selector library.
        page.showCameraDialog(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_album).performClick();
        assertTrue(next(page).startsWith("com.luck.picture.lib"));
        LocalMedia picked = new LocalMedia();
        picked.setPath("content://media/external/images/media/9");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Hands the picked media to the selector's result listener, as the library would after a
        // pick.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        await(() -> lastUrl(page).startsWith("javascript:getImgUrl("));
        assertTrue(server.handled.contains("App.Examples_Upload.Go"));
        // The url is the server's files path, then any text without commas or quotes, ending in
        // shop.jpg.
        assertTrue(lastUrl(page), lastUrl(page).matches("javascript:getImgUrl\\('" + server.url() + "files/[^,']*shop\\.jpg'\\)"));
    }

    @Test
    public void aPictureThatCannotBeFetchedIsSkippedWithoutACrash() throws Exception {
        ShopRentalWebViewActivity page = open("https://app.example//h5/#/store");
        page.download("http://127.0.0.1:9/none.png");
        Throwable[] failed = {null};
        // SaveImageTask runs on its own thread so an uncaught exception reaches this handler
        // instead of the test thread.
        Thread download = new Thread(page.new SaveImageTask());
        download.setUncaughtExceptionHandler((t, e) -> failed[0] = e);
        download.start();
        // Waits at most ten seconds for the download to give up.
        download.join(10000);
        // The fetch failure must not escape as an uncaught exception.
        assertEquals(null, failed[0]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // download's MediaStore.insertImage decodes the file
    public void chatMapScannerDownloadAndMiniProgramBridges() throws Exception {
        ShopRentalWebViewActivity page = open("https://app.example//h5/#/store");
        // The login broadcast also signs in to IM, which the chat bridge needs, so the test waits
        // for that before calling chat.
        app.sendBroadcast(new Intent("com.telnemex.app.home.login.broadcast"));
        await(TUILogin::isUserLogined);
        page.chat("shop_7", "七号店", "");
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("shop_7", chat.getStringExtra("chatId"));
        assertEquals("七号店", chat.getStringExtra("chatName"));

        // Empty coordinates make the map open at the stored location.
        page.startMap("", "");
        Intent map = shadowOf(page).getNextStartedActivity();
        assertEquals(StoreEntryMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("116.70", map.getStringExtra("longitude"));
        assertEquals("39.06", map.getStringExtra("latitude"));
        page.startScann();
        Intent scan = shadowOf(page).getNextStartedActivity();
        assertEquals(WriteActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner bridge opens WriteActivity with type 1.
        assertEquals(1, scan.getIntExtra("type", 0));

        // Saving to the gallery needs this permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.download(server.url() + "files/x.png");
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已下载到："));
        // The toast text is a 7-character prefix followed by the saved path; substring(7) takes
        // the path, whose file must not be empty.
        assertTrue(new File(ShadowToast.getTextOfLatestToast().toString().substring(7)).length() > 0);

        // The mini program request goes to the WeChat SDK, which refuses it here: WeChat isn't installed.
        page.startApplets("gh_0123456789ab", "pages/index?id=7");
        // The SDK logs its refusal under its own tag, and that log line is the only sign the mini
        // program request was sent.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.contains("sendReq failed for wechat app signature check failed")));
    }
}
