/*
 * Handles a launch carrying a "type" extra. It asks the presenter for open info, and for a reply
 * of type 2 it opens a web view on the returned url, logging in first when no token is stored.
 * init reads the first-run flag and token. Replies then arrive in showOpenInfo, startLogin runs if
 * no token is stored, and login replies come in showOneClickLoginSuccess and
 * showGetUserSigSuccess; these share the url and fid fields. Login uses one-click verification
 * when the network and verifier allow it, and otherwise hands off to phone login with the url
 * posted as a sticky event.
 */
package com.telnemex.app.versiontwo.activity;

import android.content.Intent;
import android.util.Log;

import app.net.ActivityCollector;
import app.net.CacheConfig;
import app.net.ComponentInjector;
import app.presenter.UserPresenter;
import app.view.contract.TaskView;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.telnemex.app.R;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.telnemex.app.activity.PhoneLoginActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.bean.event.OpenEvent;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

public class OpenAppActivity extends BaseLoadingActivity<UserPresenter> implements TaskView {

    /**
     * Used as the format prefix in Logger.d calls, where the message fills the %s placed after it.
     */
    public final String TAG = "OpenAppActivity";
    /**
     * Read from the "First" preference in init, defaulting to true when unset; while true, init
     * closes the activity without requesting anything.
     */
    public boolean first;
    /**
     * The stored session token; when it is null or empty, showOpenInfo sends the user through
     * startLogin before the web view.
     */
    public String token;
    /**
     * Set by showOpenInfo and read again by showOneClickLoginSuccess, so the open-info reply must
     * arrive before the login reply.
     */
    public String url;
    /**
     * Loaded from preferences in startLogin and sent along with the one-click result.
     */
    public String fid;

    @Override
    public void showOneClickLoginSuccess(String customerMsg) {
        Logger.d(TAG + "%s", "login response received");
        try {
            JSONObject jsonObject = new JSONObject(customerMsg);
            // Only ret 200 counts as success. Any other value shows the server's msg and leaves
            // the activity open, and a parse error is printed and swallowed.
            if (jsonObject.getInt("ret") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                // Token and user id are saved before the IM request, so they persist even if that
                // request later fails.
                SharePreferenceUtils.saveToGlobalSp(this, "token", data.getString("token"));
                SharePreferenceUtils.saveIntToGlobalSp(this, "user_id", data.getInt("user_id"));
                if (!TUILogin.isUserLogined()) {
                    // The reply to this request is handled in showGetUserSigSuccess.
                    mPresenter.getUserSig(data.getInt("user_id"),data.getString("token"));
                }
                Intent intent = new Intent(OpenAppActivity.this, ShopRentalWebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("open", "open");
                startActivity(intent);
                // finish only schedules the close, so the onLoginSuccess call below still runs in
                // this method.
                finish();
                ComponentInjector.getInstance().onLoginSuccess();
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showGetUserSigSuccess(String customerMsg) {

        Logger.d(TAG + "%s", "user sig response received");
        try {
            JSONObject jsonObject = new JSONObject(customerMsg);
            if (jsonObject.getInt("ret") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                // The login uses the application context, which stays valid after this activity
                // has been finished by showOneClickLoginSuccess.
                TUILogin.login(getApplicationContext(),
                        0 /* SDKAppID */,
                        data.getString("uid"),
                        data.getString("sig"),
                        new TUICallback() {
                            @Override
                            public void onError(int code, String des) {
                                Logger.d(TAG + "%s", "IM_onError:" + code);
                            }

                            @Override
                            public void onSuccess() {
                                // Offline push is registered only after the IM login succeeds; on
                                // error the code is only logged.
                                TUIOfflinePushManager.getInstance().registerPush(getApplicationContext());
                                Logger.d(TAG + "%s", "IM_ononSuccess:");
                            }
                        });
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String detailsMsg) {

    }


    @Override
    public void showOpenInfo(String customerMsg) {

        Logger.d(TAG + "%s", customerMsg);
        try {
            JSONObject jsonObject = new JSONObject(customerMsg);
            if (jsonObject.getInt("ret") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                Log.e("fid", data.getString("fid"));
                // fid is saved before the type check, so it is kept even when this reply only
                // closes the activity.
                SharePreferenceUtils.saveToGlobalSp(this, "fid", data.getString("fid"));
                // Type 2 is the only type that leads further; any other type finishes. Example:
                // ret 200, type 2 and an empty saved token lead to startLogin(url).
                if (data.getInt("type") == 2) {
                    url = data.getString("url");
                    if (first) {
                        finish();
                    } else {
                        if (token == null || token.isEmpty()) {
                            startLogin(url);
                        } else {
                            Intent intent = new Intent(OpenAppActivity.this, ShopRentalWebViewActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("open", "open");
                            startActivity(intent);
                            finish();
                        }
                    }
                } else {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_app;
    }

    @Override
    public void init() {
        first = SharePreferenceUtils.getBoolean(this, "First", true);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        if (first) {
            finish();
        } else {
            // The extra named "type" is the id sent to getOpenInfo; without it there is nothing to
            // request and the activity closes.
            String id = getIntent().getStringExtra("type");
            if (id != null) {
                mPresenter.getOpenInfo(id);
            } else {
                finish();
            }
        }
    }

    @Override
    public void setOnClickListener() {

    }

    public void startLogin(String url) {

        // Read here rather than in init, so it picks up the value showOpenInfo just saved.
        fid = SharePreferenceUtils.getFromGlobaSP(this, "fid");
        // Offline, or when one-click verification is unavailable, it falls back to phone login
        // with flag 0. The url is posted sticky, so the login screen still receives it once it subscribes.
        if (!CacheConfig.isNetworkAvailable()) {
            Intent intent = new Intent(this, PhoneLoginActivity.class);
            intent.putExtra("flag", 0);
            startActivity(intent);
            EventBus.getDefault().postSticky(new OpenEvent(url));
            finish();
            return;
        }

        //校验当前网络环境是否适合进行极光号码认证。
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            Intent intent = new Intent(this, PhoneLoginActivity.class);
            intent.putExtra("flag", 0);
            startActivity(intent);
            EventBus.getDefault().postSticky(new OpenEvent(url));
            finish();
            return;
        } else {
            // The dialog stays up until the verifier calls back; the callback dismisses it first
            // for every result code.
            showDialog("登录...");
        }
        ActivityCollector.getInstance().tokenLogin(OpenAppActivity.this, 0);

        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        // 15 * 1000 gives a timeout value of 15000.
        settings.setTimeout(15 * 1000);
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cp, String extra) {

            }
        });
        JVerificationInterface.loginAuth(OpenAppActivity.this, settings, new VerifyListener() {
            @Override
            public void onResult(int code1, String result, String content) {

                dismissDialog();
                // 6000 sends the result to oneClickLogin, whose reply lands in
                // showOneClickLoginSuccess. 6001 takes the same phone-login fallback used above,
                // and 6002 only closes. Any other code leaves the activity open with the dialog
                // dismissed.
                if (code1 == 6000) {
                    // A missing fid is sent as an empty string rather than null.
                    if (fid == null) fid = "";
                    mPresenter.oneClickLogin(result, fid);
                } else if (code1 == 6001) {
                    Intent intent = new Intent(OpenAppActivity.this, PhoneLoginActivity.class);
                    intent.putExtra("flag", 0);
                    startActivity(intent);
                    EventBus.getDefault().postSticky(new OpenEvent(url));
                    finish();
                } else if (code1 == 6002) {
                    finish();
                }
            }
        });
    }
}
