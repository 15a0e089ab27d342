package com.telnemex.app.web;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 84 (the H5 container and its bridge) and job 85 (WeChat Pay and Alipay from an H5 checkout). */
@RunWith(RobolectricTestRunner.class)
public class WebContainerTest extends BackendTest {

    final Application app = RuntimeEnvironment.getApplication();
    String token;

    @Before
    public void loggedIn() {
        token = server.login(server.user("13800000001")).get("token").getAsString();
        SharePreferenceUtils.saveToGlobalSp(app, "token", token);
        SharePreferenceUtils.saveIntToGlobalSp(app, "user_id", 1);
        SharePreferenceUtils.saveToGlobalSp(app, "cityAddressCode", "131081");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLongitude", "116.70");
        SharePreferenceUtils.saveToGlobalSp(app, "locateLatitude", "39.06");
    }

    ShopRentalWebViewActivity open(String url) {
        Intent intent = new Intent(app, ShopRentalWebViewActivity.class).putExtra("url", url).putExtra("open", "open");
        return Robolectric.buildActivity(ShopRentalWebViewActivity.class, intent).setup().get();
    }

    static String lastUrl(ShopRentalWebViewActivity page) {
        return shadowOf(page.mWebview).getLastLoadedUrl();
    }

    static String next(Activity page) {
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aPageGetsTheLoginParametersAndItsBridgeActs() throws Exception {
        ShopRentalWebViewActivity page = open("https://app.example//h5/#/invite?fid=1");
        String loaded = lastUrl(page);
        for (String p : new String[]{"user_id=1", "token=" + token, "code=131081", "lat=39.06", "lon=116.70"}) {
            assertTrue(loaded, loaded.contains(p));
        }
        page.search("131081");
        assertEquals(SearchActivity.class.getName(), next(page));
        page.storeDetails(7);
        Intent details = shadowOf(page).getNextStartedActivity();
        assertEquals(NewDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(7, details.getIntExtra("shopId", 0));
        page.startEntry();
        assertEquals(StoreEntryHomeActivity.class.getName(), next(page));
        page.startDynamic("公告", "https://app.example/notice", 0);
        assertEquals(AboutActivity.class.getName(), next(page));
        page.storePhone("13800000002");
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13800000002"), dial.getData());

        // The city picker's answer goes back to the page.
        page.selectCity("131081", "霸州市");
        assertEquals(ClassIficationAddressActivity.class.getName(), next(page));
        page.onActivityResult(1, 1, new Intent().putExtra("city", "南孟镇").putExtra("code", "2"));
        assertEquals("javascript:groupArea('南孟镇','2')", lastUrl(page));

        // Share: the 口令 button copies the share code.
        page.share("{\"title\":\"t\",\"subtitle\":\"s\",\"img\":\"\",\"url\":\"https://app.example/x\",\"haibao\":\"\",\"kouling\":\"TX123 https://app.example/TX123\"}");
        ShadowDialog.getLatestDialog().findViewById(R.id.share_koulin).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TX123 https://app.example/TX123", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // A login elsewhere hands the new session to the page.
        app.sendBroadcast(new Intent("com.telnemex.app.home.login.broadcast"));
        await(() -> lastUrl(page).startsWith("javascript:getUserParameter('1','" + token + "')"));

        page.finishStore();
        assertTrue(page.isFinishing());
    }

    @Test
    public void wechatPayNeedsWechatThenSendsTheOrderAndPassesTheResultOn() throws Exception {
        ShopRentalWebViewActivity page = open("https://app.example//h5/#/pay");
        page.startWechatPay("wxapp", "p1", "prepay1", "Sign=WXPay", "n1", "1700000000", "sig");
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        page.startWechatPay("wxapp", "p1", "prepay1", "Sign=WXPay", "n1", "1700000000", "sig");
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), order.getComponent().getClassName());
        WxPayBean bean = (WxPayBean) order.getSerializableExtra("wxPay");
        assertEquals("prepay1", bean.getPrepayid());
        assertEquals("sig", bean.getSign());

        // WeChat's answer, as the SDK hands it back: cancelled, told to the user and passed to the page.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        await(() -> "javascript:transfer()".equals(lastUrl(page)));
    }

    @Test
    public void alipayRunsPayTaskAndThenAsksThePageForTheOrderState() throws Exception {
        ShopRentalWebViewActivity page = open("https://app.example//h5/#/pay");
        page.startaliPay("app_id=1&biz_content=%7B%7D&sign=x");
        await(() -> "javascript:transfer()".equals(lastUrl(page)));
    }
}
