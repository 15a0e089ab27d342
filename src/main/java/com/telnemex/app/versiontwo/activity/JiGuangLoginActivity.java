/*
 * Runs a one-tap phone-number login through JVerificationInterface, falling back to
 * PhoneLoginActivity when that cannot be used. init reads the city codes and the launch flag. Flag
 * 0 calls login directly. Flag 3 first shows a dialog whose buttons both reset the stored session
 * and log out of TUILogin; OK then calls login, and cancel closes the screen. login passes the
 * auth result to the presenter, whose reply returns through showLoginSuccess, which stores the
 * token and user_id, broadcasts, and finishes. The flag, fid and locateCityCode fields are set
 * before login and read later inside its async callback.
 */
package com.telnemex.app.versiontwo.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import app.net.ActivityCollector;
import app.net.CacheConfig;
import app.net.ComponentInjector;
import app.presenter.shop.JiGuangLoginPresenter;
import app.view.shop.JiGuangLoginView;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.telnemex.app.R;
import com.telnemex.app.activity.PhoneLoginActivity;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;

import org.json.JSONObject;

/**
 * 一键登陆
 */

public class JiGuangLoginActivity extends BaseLoadingActivity<JiGuangLoginPresenter> implements JiGuangLoginView, View.OnClickListener {


    /**
     * Used as the prefix of every Logger message from this activity.
     */
    public final String TAG = "JiGuangLoginActivity";

    /**
     * Read from the global prefs in init; when it is not empty it replaces locateCityCode.
     */
    public String cityAddressCode;

    /**
     * City code sent with the one-tap login request; it must be settled in init before login's
     * callback reads it.
     */
    public String locateCityCode;
    /**
     * Re-read from the global prefs on each login call and passed to the presenter as it is.
     */
    public String fid;
    /**
     * Launch mode from the "flag" extra, 0 when absent; every fallback to PhoneLoginActivity
     * forwards it, so the phone login keeps the same mode.
     */
    public int flag;
    /**
     * Kept in a field so the button listeners created in init can dismiss it.
     */
    public AlertDialog dialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_jiguang_login;
    }

    @Override
    public void init() {
        ComponentInjector.getInstance().inject(this);
        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(this, "cityAddressCode");
        locateCityCode = SharePreferenceUtils.getFromGlobaSP(this, "locateCityCode");
        // The chosen city wins over the located one: with cityAddressCode "A" and locateCityCode
        // "B", the request sends "A"; with cityAddressCode "" it sends "B".
        if (!cityAddressCode.equals("")) {
            locateCityCode = cityAddressCode;

        }
        Intent intent = getIntent();
        flag = intent.getIntExtra("flag", 0);

        // Any flag other than 0 or 3 leaves the activity open with neither a login attempt nor a
        // dialog.
        if (flag == 0) { //登陆
            login();
        } else if (flag == 3) { //异地登陆

            View alertDialogView = LayoutInflater.from(JiGuangLoginActivity.this).inflate(R.layout.activity_login_type_dialog, null);
            TextView ok = alertDialogView.findViewById(R.id.ok);
            TextView title = alertDialogView.findViewById(R.id.title);
            TextView cancel = alertDialogView.findViewById(R.id.cancel);

            title.setText("您已经在其他端登录了当前账号，是否重新登录？");


            // Not cancelable, so back presses and outside taps cannot close it; the user has to
            // choose one of the two buttons.
            dialog = new AlertDialog.Builder(this).setView(alertDialogView).setCancelable(false).create();
            dialog.show();

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    //token,user_id为0

                    SharePreferenceUtils.saveToGlobalSp(JiGuangLoginActivity.this, "token", "");
                    SharePreferenceUtils.saveIntToGlobalSp(JiGuangLoginActivity.this, "user_id", 0);
                    // Street and store address are blanked together with token and user_id, so no
                    // location data from the previous session survives either button.
                    SharePreferenceUtils.saveToGlobalSp(JiGuangLoginActivity.this, "streetName", "");
                    SharePreferenceUtils.saveIntToGlobalSp(JiGuangLoginActivity.this, "streetCode", 0);
                    SharePreferenceUtils.saveToGlobalSp(JiGuangLoginActivity.this, "storeArdess", "");

                    // Uses the same action that showLoginSuccess sends, so a receiver is told
                    // about the session reset as well as a later successful login.
                    Intent intent = new Intent();
                    //设置intent的action值
                    intent.setAction("com.telnemex.app.home.login.broadcast");
                    //发送广播
                    sendBroadcast(intent);

                    TUILogin.removeLoginListener(new TUILoginListener() {
                    });


                    // Logout is asynchronous; offline push is unregistered only when it succeeds,
                    // and an error is dropped without any retry.
                    TUILogin.logout(new TUICallback() {
                        @Override
                        public void onSuccess() {
                            //注销离线推送
                            TUIOfflinePushManager.getInstance().unRegisterPush();
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });

                    // Called right away, without waiting for the logout callback, so the auth page
                    // can open while logout is still pending.
                    login();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same reset, broadcast and logout as the OK button, but the screen closes
                    // instead of starting a new login.
                    dialog.dismiss();
                    //取消后token,user_id为0
                    SharePreferenceUtils.saveToGlobalSp(JiGuangLoginActivity.this, "token", "");
                    SharePreferenceUtils.saveIntToGlobalSp(JiGuangLoginActivity.this, "user_id", 0);
                    SharePreferenceUtils.saveToGlobalSp(JiGuangLoginActivity.this, "streetName", "");
                    SharePreferenceUtils.saveIntToGlobalSp(JiGuangLoginActivity.this, "streetCode", 0);
                    SharePreferenceUtils.saveToGlobalSp(JiGuangLoginActivity.this, "storeArdess", "");

                    Intent intent = new Intent();
                    //设置intent的action值
                    intent.setAction("com.telnemex.app.home.login.broadcast");
                    //发送广播
                    sendBroadcast(intent);

                    TUILogin.removeLoginListener(new TUILoginListener() {
                    });


                    TUILogin.logout(new TUICallback() {
                        @Override
                        public void onSuccess() {
                            //注销离线推送
                            TUIOfflinePushManager.getInstance().unRegisterPush();
                        }

                        @Override
                        public void onError(int i, String s) {

                        }
                    });

                    finish();
                }
            });
        }

    }

    /**
     * 登陆
     */
    public final void login() {
        // Read at each call rather than once in init, so a value saved after the activity started
        // is still used.
        fid = SharePreferenceUtils.getFromGlobaSP(this, "fid");
        //网络是否可用
        if (!CacheConfig.isNetworkAvailable()) {
            // Offline goes straight to phone login with the same flag; finish removes this screen
            // so back does not return to it.
            Intent intent = new Intent(this, PhoneLoginActivity.class);
            intent.putExtra("flag", flag);
            startActivity(intent);
            finish();
        } else {
            //检查本机号码认证是否可以使用
            if (!JVerificationInterface.checkVerifyEnable(this)) {
                //手机号登陆
                Intent intent = new Intent(this, PhoneLoginActivity.class);
                intent.putExtra("flag", flag);
                startActivity(intent);
                finish();
            } else {
                // The loading dialog stays up until onResult, which dismisses it first for every
                // result code.
                showDialog("登录...");
                ActivityCollector.getInstance().tokenLogin(this, flag);
                LoginSettings settings = new LoginSettings();
                settings.setAutoFinish(true);//设置登录完成后是否自动关闭授权页
                settings.setTimeout(15 * 1000);//设置超时时间，单位毫秒

                settings.setAuthPageEventListener(new AuthPageEventListener() {
                    @Override
                    public void onEvent(int i, String s) {
                        //授权页事件回调
                    }
                });

                // The callback reads the fields fid, locateCityCode and flag, so these must hold
                // their final values before this call.
                JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
                    @Override
                    public void onResult(final int code, String content, String operator) {
                        dismissDialog();
                        // Code 6000 sends content to the presenter with fid and the city code;
                        // 6001 switches to phone login with the same flag; 6002 only closes the
                        // screen; any other code leaves the screen open with the dialog already
                        // gone.
                        if (code == 6000) {
                            if (fid.isEmpty()) {
                                fid = "";
                            }
                            //一键登陆接口
                            mPresenter.loginWithJiGuang(content, fid, locateCityCode);
                        } else if (code == 6001) {
                            Intent intent = new Intent(JiGuangLoginActivity.this, PhoneLoginActivity.class);
                            intent.putExtra("flag", flag);
                            startActivity(intent);
                            finish();
                        } else if (code == 6002) {
                            finish();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void setOnClickListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The user sees only a generic failure text; the server or network message goes to the log.
     */
    @Override
    public void showFailed(String message) {
        ToastUnil.showCenter(getResources().getString(R.string.failed_to_get_data));
        Logger.d(TAG + "%s", message);
    }

    /**
     * Passing 0 for both animations turns off the transition whenever the screen is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        //关闭转场动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void showLoginSuccess(String loginResult) {
        //登录结果含token，不输出原文
        Logger.d(TAG + "%s", "onLoginResult");
        // Only ret 200 stores data and closes the screen. Any other ret is ignored silently, and a
        // parse error is only printed, so in both cases the activity stays open.
        try {
            JSONObject obj = new JSONObject(loginResult);
            int ret = obj.getInt("ret");
            //登陆成功
            if (ret == 200) {
                JSONObject resultObject = obj.getJSONObject("data");
                // Both values are saved before the broadcast, so a receiver that reads the global
                // prefs finds the new session.
                SharePreferenceUtils.saveToGlobalSp(this, "token", resultObject.getString("token"));//全局保存token
                SharePreferenceUtils.saveIntToGlobalSp(this, "user_id", resultObject.getInt("user_id"));//全局保存user_id
                Intent intent = new Intent();
                intent.setAction("com.telnemex.app.home.login.broadcast");
                //发送广播
                sendBroadcast(intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
