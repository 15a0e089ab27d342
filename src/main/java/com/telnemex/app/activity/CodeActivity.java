/*
 * Second step of phone-number login: shows the number a code was sent to, runs a resend countdown,
 * and asks CodePresenter to log in once the code entry is complete. The presenter answers through
 * the PhotoView2 callbacks. showCodeLoginSuccess stores the token and user id and requests a user
 * signature. showGetUserSigSuccess then logs in to TUILogin with that signature and opens any web
 * page URL that arrived earlier as a sticky OpenEvent. The countdown start is kept in shared
 * preferences under save_time, so leaving and reopening the screen continues the same countdown
 * instead of restarting it.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.telnemex.app.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import app.net.CacheConfig;
import app.net.ComponentInjector;
import app.presenter.CodePresenter;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.bean.event.OpenEvent;
import com.telnemex.app.view.VerifyCodeView;
import app.view.contract.PhotoView2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class CodeActivity extends BaseLoadingActivity<CodePresenter> implements PhotoView2,View.OnClickListener {

    public final String TAG  = "CodeActivity";

    @BindView(R.id.close)
    public ImageView mClose;

    @BindView(R.id.toolbar)
    public LinearLayout mToolbar;

    @BindView(R.id.code_phone)
    public TextView mCodePhone;

    @BindView(R.id.verify_code_view)
    public VerifyCodeView mVerifyCodeView;

    @BindView(R.id.time)
    public TextView mTime;

    @BindView(R.id.resend)
    public TextView mResend;

    public Long saveTime;

    public String phone;

    /**
     * Current countdown. init and each resend tap replace it, and close and onDestroy cancel it so
     * onTick and onFinish stop touching the views.
     */
    public ResendCountDownTimer countDownTimer;

    /**
     * Full resend wait of 60 000 ms, and also the limit that init compares elapsed time against.
     */
    public Long time = 60 * 1000L;

    /**
     * Read from global preferences in init and passed to loginByCode.
     */
    public String fid = "";

    public int flag ;

    /**
     * locateCityCode is the value loginByCode receives. init overwrites it with cityAddressCode
     * whenever that is non-empty.
     */
    public String cityAddressCode,locateCityCode;

    /**
     * Set by onEventMainThread from a sticky OpenEvent. When non-empty, showGetUserSigSuccess
     * opens it in ShopRentalWebViewActivity.
     */
    public String url = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_code;
    }

    @Override
    public void init() {
        // Paired with the release call at the end of showGetUserSigSuccess.
        ComponentInjector.getInstance().inject(this);
        ImmersionBar.with(this).keyboardEnable(false)
                .statusBarDarkFont(true).navigationBarColor(com.tencent.qcloud.tuicore.R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, mToolbar);

        // Time of the last successful code send. showSendVerificationCodeSuccess writes it, so the countdown carries over
        // when this screen is reopened.
        saveTime = SharePreferenceUtils.getLongFromSP(this, "save_time");
        phone = SharePreferenceUtils.getFromGlobaSP(this, "save_phone");
        fid = SharePreferenceUtils.getFromGlobaSP(this, "fid");
        flag = getIntent().getIntExtra("flag",0);
        Log.e("fid",fid);

        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(CodeActivity.this,"cityAddressCode");
        locateCityCode = SharePreferenceUtils.getFromGlobaSP(CodeActivity.this,"locateCityCode");
        if (!cityAddressCode.equals("")){
            locateCityCode = cityAddressCode;
        }

        mCodePhone.setText("验证码已发送至 +86 " + phone);

        // Elapsed time decides the countdown length. A code sent 20 000 ms ago gives 60 000 - 20
        // 000 = 40 000 ms left. Anything more than 60 000 ms ago starts a fresh 60 000 ms
        // countdown.
        Long nowTime = System.currentTimeMillis();
        if(time < nowTime - saveTime){
            countDownTimer = new ResendCountDownTimer(time,1000);
        } else {
            countDownTimer = new ResendCountDownTimer(time - (System.currentTimeMillis() - saveTime) ,1000);
        }
        countDownTimer.start();
    }

    @Override
    public void setOnClickListener() {
        mClose.setOnClickListener(this);
        mResend.setOnClickListener(this);
        // Completion with empty content is ignored. Otherwise, when online, the phone, typed code,
        // fid and city code go to the presenter, and the reply is handled in showCodeLoginSuccess.
        mVerifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                //输入完成时
                if(!"".equals(mVerifyCodeView.getEditContent())) {
                    if (CacheConfig.isNetworkAvailable() == false) {
                        ToastUnil.showCenter("请检查您的网络");
                    } else {
                        if (fid.isEmpty()){
                            fid = "";
                        }
                        mPresenter.loginByCode(phone,mVerifyCodeView.getEditContent(),fid,locateCityCode);
                    }
                }
            }

            @Override
            public void inputIncomplete() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                // Cancelling before finish keeps ticks from running against a closing activity.
                if(countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                finish();
                break;
            case R.id.resend:
                // onFinish hides mTime, so it is shown again here. The countdown starts before the
                // network check, so it also runs when no request is sent.
                mTime.setVisibility(View.VISIBLE);
                countDownTimer = new ResendCountDownTimer(time,1000);
                countDownTimer.start();
                if (CacheConfig.isNetworkAvailable() == false){
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // save_time is updated only in showSendVerificationCodeSuccess, after the server returns ret 200.
                    mPresenter.sendVerificationCode(phone);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showCodeLoginSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Only ret 200 is acted on. Any other code leaves the screen as it is, and a malformed
            // body only prints the stack trace.
            if (jsonObject.getInt("ret") == 200){
                //一键登录、验证码登录销毁页面
                JVerificationInterface.dismissLoginAuthActivity(false, new RequestCallback<String>() {
                    @Override
                    public void onResult(int i, String s) {
                        Log.d("CodeActivity", "[dismissLoginAuthActivity] code = " + i + " desc = " + s);
                    }
                });
                JSONObject data = jsonObject.getJSONObject("data");
                // Token and user id are in preferences before the broadcast goes out.
                SharePreferenceUtils.saveToGlobalSp(CodeActivity.this,"token",data.getString("token"));
                SharePreferenceUtils.saveIntToGlobalSp(CodeActivity.this,"user_id",data.getInt("user_id"));

                //发送广播
                Intent intent = new Intent();
                intent.setAction("com.telnemex.app.home.login.broadcast");
                sendBroadcast(intent);

                // Next step of the chain; the signature reply arrives in showGetUserSigSuccess.
                mPresenter.getUserSig(data.getInt("user_id"),data.getString("token"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showSendVerificationCodeSuccess(String result) {
        dismissDialog();
        Logger.d(TAG+"%s",result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("ret") == 200){
                ToastUnil.showCenter("验证码已发送");
                SharePreferenceUtils.saveToLongSp(this,"save_time",System.currentTimeMillis());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String result) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.network_exception));
        Logger.d(TAG+"%s",result);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, and the check avoids registering twice. Registering hands a
        // pending sticky OpenEvent straight to onEventMainThread.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, so events are received only between onStart and onStop.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showGetUserSigSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("ret") == 200){
                JSONObject data = jsonObject.getJSONObject("data");
                // TUILogin.login reports its result asynchronously, so the finally block below
                // runs before onError or onSuccess is called.
                TUILogin.login(getApplicationContext(), 1400705116, data.getString("uid"),
                        data.getString("sig"), new TUICallback() {
                            @Override
                            public void onError(final int code, final String msg) {
                                Log.e("TUILogin", "onError:" + code);
                            }

                            @Override
                            public void onSuccess() {
                                // 初始化离线推送
                                TUIOfflinePushManager.getInstance().registerPush(getApplicationContext());
                                Logger.d(TAG+"%s", "IM_ononSuccess:");
                            }
                        });
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Runs whether or not parsing succeeded or ret was 200. It opens the pending URL if
            // one arrived, then releases what init injected.
            if (!url.isEmpty()){
                Intent intent = new Intent(CodeActivity.this, ShopRentalWebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("open","open");
                startActivity(intent);
            }
            ComponentInjector.getInstance().release();
        }
    }

    /**
     * Drives the resend UI. While ticking it shows the remaining seconds and hides and disables
     * the resend link, and on finish it reverses that.
     */
    public class ResendCountDownTimer extends CountDownTimer {

        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the value, so 40 999 ms left shows as 40s.
            mTime.setText(millisUntilFinished/1000 + "s");
            mResend.setVisibility(View.GONE);
            mResend.setClickable(false);
        }

        @Override
        public void onFinish() {
            mTime.setVisibility(View.GONE);
            mResend.setVisibility(View.VISIBLE);
            mResend.setClickable(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no callback touches views after destruction.
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Sticky, so an OpenEvent posted before this screen registered still arrives. Removing it
     * afterwards stops it from being delivered again to later subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEventMainThread(OpenEvent openEvent) {
        url = openEvent.getUrl();
        EventBus.getDefault().removeStickyEvent(openEvent);
        Logger.d("EventBus%s",url + "meiyou");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero resources turn off the transition animation when leaving this screen.
        overridePendingTransition(0, 0);
    }
}
