package com.telnemex.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telnemex.app.bean.WxPayBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ToastUnil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay, with no screen of its own. Started by the H5 container with the order as the extra
 * "wxPay" (WxPayBean), it sends the PayReq to WeChat and closes. WeChat then starts it again with
 * the result (it must therefore sit at {@code <package>.wxapi.WXPayEntryActivity}, exported); the
 * result is passed on as the broadcast "com.telnemex.app.home.pay.broadcast", as the Alipay path
 * does, so the open H5 page calls transfer() and reads the order state from the server. A failed
 * or cancelled payment is also told to the user.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String EXTRA_WX_PAY = "wxPay";
    public static final String PAY_ACTION = "com.telnemex.app.home.pay.broadcast";

    private static final String TAG = "WXPayEntryActivity";

    /** App id of the last order sent, needed to read WeChat's answer. */
    private static String appId;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxPayBean wxPay = (WxPayBean) getIntent().getSerializableExtra(EXTRA_WX_PAY);
        if (wxPay != null) {
            appId = wxPay.getAppid();
        }
        api = WXAPIFactory.createWXAPI(this, appId, false);
        if (wxPay != null) {
            pay(wxPay);
            finish();
        } else if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    private void pay(WxPayBean wxPay) {
        api.registerApp(wxPay.getAppid());
        PayReq request = new PayReq();
        request.appId = wxPay.getAppid();
        request.partnerId = wxPay.getPartnerid();
        request.prepayId = wxPay.getPrepayid();
        request.packageValue = wxPay.getPackages();
        request.nonceStr = wxPay.getNoncestr();
        request.timeStamp = wxPay.getTimestamp();
        request.sign = wxPay.getSign();
        if (!api.sendReq(request)) {
            Logger.d(TAG + "%s", "PayReq not sent: " + wxPay);
            ToastUnil.showCenter("微信支付启动失败");
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.d(TAG + "%s", "pay result: " + resp.errCode + " " + resp.errStr);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUnil.showCenter("支付已取消");
            } else if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                ToastUnil.showCenter("支付失败");
            }
            Intent intent = new Intent(PAY_ACTION);
            intent.setPackage(getPackageName());
            intent.putExtra("flag", 0);
            sendBroadcast(intent);
        }
        finish();
    }
}
