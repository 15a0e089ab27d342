/*
 * Runs phone-and-password login. init builds a consent sentence with two tappable agreement links.
 * The login button checks the agreement box, phone format, password and network before showing a
 * loading dialog and calling the presenter. A successful login reply stores the token and user id,
 * sends a login broadcast and requests a user signature. showGetUserSigSuccess logs into IM with a
 * uid and sig, then opens any URL that arrived as a sticky OpenEvent.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.bean.event.OpenEvent;

import app.net.ComponentInjector;
import app.net.CacheConfig;
import app.presenter.PasswordLoginPresenter;
import app.view.contract.TicketView;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

public class PasswordLoginActivity extends BaseLoadingActivity<PasswordLoginPresenter> implements TicketView, View.OnClickListener {
    /**
     * Prefix for log lines; with "%s" appended it becomes the format string passed to Logger.d.
     */
    public final String tag = "PasswordLoginActivity";
    @BindView(R.id.toolbar)
    public LinearLayout mToolbar;
    @BindView(R.id.close)
    public ImageView mClose;
    @BindView(R.id.phone)
    public EditText mPhoneEditText;
    @BindView(R.id.password)
    public EditText mPasswordEditText;
    @BindView(R.id.tips_tv)
    public TextView mTipsTv;
    @BindView(R.id.tips)
    public TextView mTips;
    @BindView(R.id.checkbox)
    public CheckBox mCheckBox;
    @BindView(R.id.code_login)
    public TextView mCodeLogin;
    /**
     * Read from the "flag" extra with default 0; only the value 1 is acted on, by passing it on
     * when switching to code login.
     */
    public int loginFlag;
    @BindView(R.id.login)
    public TextView mLogin;
    /**
     * Shared by both agreement-link handlers, each overwriting it before startActivity.
     */
    public Intent intent;
    public Animation tipsAnimation;
    /**
     * Empty means there is nothing to open after login; only onEventBusUrl sets it.
     */
    public String pendingUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    public void init() {
        // This registration is undone by ComponentInjector.clear() in the finally block of
        // showGetUserSigSuccess.
        ComponentInjector.getInstance().register(this);
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(com.tencent.qcloud.tuicore.R.color.white).init();

        StatusBarUtil.setPaddingSmart(this, mToolbar);
        tipsAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_login_tip);
        mTips.setVisibility(View.GONE);
        loginFlag = getIntent().getIntExtra("flag", 0);
        mPhoneEditText.setText(SharePreferenceUtils.getFromGlobaSP(this, "save_phone"));
        // A transparent highlight stops a tapped link from flashing a background colour.
        mTipsTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("我已阅读并同意《示例用户协议》、《隐私政策》，并授权示例使用该示例账号信息（如昵称、头像）进行统一管理。");
        // Opens AboutActivity with the user-agreement title and page URL.
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (widget instanceof TextView)
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                intent = new Intent(PasswordLoginActivity.this, AboutActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url","https://site.example//h5/#/agreement?type=user&key=yonghuxieyi");
                startActivity(intent);
            }

            // Not calling super skips ClickableSpan's default link colour and underline; the
            // colour comes instead from the ForegroundColorSpan added below.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan policy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (widget instanceof TextView)
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                intent = new Intent(PasswordLoginActivity.this, AboutActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url","https://site.example//h5/#/agreement?type=privacy&key=yinsi");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Offsets are character indexes into the sentence: 7 to 15 covers the first bracketed
        // title with its 《》 marks, indexes 7 to 14, and 16 to 22 covers the second, indexes 16 to
        // 21. They must be recounted if the sentence text changes.
        spannableString.setSpan(privacy, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(policy, 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTipsTv.setText(spannableString);
        // The single blue span runs from 7 to 22, so it also colours the 、 between the two titles.
        // The text is then set again so the view shows the builder with this span.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 7, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the links do nothing.
        mTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
        mTipsTv.setText(spannableString);
    }

    @Override
    public void setOnClickListener() {
        mClose.setOnClickListener(this);
        mLogin.setOnClickListener(this);
        mCodeLogin.setOnClickListener(this);
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box hides the warning. Unchecking never shows it; only a login tap
                // with the box unchecked does.
                if (isChecked) {
                    mTips.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.code_login:
                // Switches to code login, passing flag 1 only if this screen received it. finish()
                // removes this screen so Back does not return to it.
                Intent mIntent = new Intent(this, PhoneLoginActivity.class);
                if (loginFlag == 1) {
                    mIntent.putExtra("flag", 1);
                }
                startActivity(mIntent);
                finish();
                break;
            case R.id.close:
                finish();
                break;
            case R.id.login:
                if (mCheckBox.isChecked()) {
                    String regex = "^(13[0-9]|14[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9]|19[0-9])\\d{8}$";
                    mTips.setVisibility(View.GONE);
                    // The checks run in order: phone pattern, non-empty password, then network.
                    // The first failure shows a centred toast and sends nothing. Phone and
                    // password are trimmed here and sent trimmed.
                    if (!mPhoneEditText.getText().toString().trim().matches(regex)) {
                        ToastUnil.showCenter("请输入正确的手机号");
                    } else if (mPasswordEditText.getText().toString().trim().equals("")) {
                        ToastUnil.showCenter("请输入密码");
                    } else if (!CacheConfig.isNetworkAvailable()) {
                        ToastUnil.showCenter("请检查您的网络");
                    } else {
                            // The dialog is dismissed in showLoginSuccess or showFailed.
                            showDialog(getResources().getString(R.string.app_http_loading));
                            mPresenter.login(mPhoneEditText.getText().toString().trim(), mPasswordEditText.getText().toString().trim());
                    }
                } else {
                    // With the agreement unchecked, no request is made; the consent text animates
                    // and the warning appears.
                    mTipsTv.startAnimation(tipsAnimation);
                    mTips.setVisibility(View.VISIBLE);
                }
                break;
            default:
        }
    }

    /**
     * Expects JSON with an int "ret". On 200, "data" must hold "uid" and "sig" for the IM login,
     * whose result is only logged. Other codes show "msg". Parse errors are printed and swallowed.
     */
    @Override
    public void showGetUserSigSuccess(String result) {
        Logger.d(tag + "%s", "user sig result received");
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("ret") == 200) {
                JSONObject jsonObject1 = object.getJSONObject("data");
                TUILogin.login(getApplicationContext(), 0 /* IM SDKAppID */, jsonObject1.getString("uid"), jsonObject1.getString("sig"), new TUICallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        Logger.d(tag + "%s", "IM_onError:" + errorCode);
                    }

                    @Override
                    public void onSuccess() {
                        TUIOfflinePushManager.getInstance().registerPush(getApplicationContext());
                        Logger.d(tag + "%s", "IM_ononSuccess:");
                    }
                });
            } else {
                ToastUnil.showCenter(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Runs however the reply was handled. A non-empty pendingUrl is opened in
            // ShopRentalWebViewActivity with an extra "open", and this screen stays in place.
            if(!pendingUrl.isEmpty()) {
            Intent intent = new Intent(this, ShopRentalWebViewActivity.class);
            intent.putExtra("url",pendingUrl);
            intent.putExtra("open","open");
            startActivity(intent);
            }
            ComponentInjector.getInstance().clear();
        }
    }

    @Override
    public void showLoginSuccess(String result) {
        // The dialog is dismissed before parsing, so it closes even when the reply is malformed
        // and the catch below swallows the error.
        Logger.d(tag + "%s", "login result received");
        dismissDialog();
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("ret") == 200) {
                // On success, closes the verification SDK's login page; the outcome is only
                // logged.
                JVerificationInterface.dismissLoginAuthActivity(false, new RequestCallback<String>() {
                    @Override
                    public void onResult(int i, String s) {
                        Log.d(tag, "[dismissLoginAuthActivity] code = " + i + " desc = " + s);
                    }
                });
                JSONObject jsonObject1 = object.getJSONObject("data");
                // Token and user_id are saved before the broadcast, so receivers of the login
                // action can already read them from global preferences.
                SharePreferenceUtils.saveToGlobalSp(this, "token", jsonObject1.getString("token"));
                SharePreferenceUtils.saveIntToGlobalSp(this, "user_id", jsonObject1.getInt("user_id"));
                Intent intent = new Intent();
                intent.setAction("com.telnemex.app.home.login.broadcast");
                sendBroadcast(intent);
                // The signature request reuses the user id and token just taken from the reply.
                mPresenter.getUserSig(jsonObject1.getInt("user_id"), jsonObject1.getString("token"));
            } else {
                // A non-200 reply shows the server's "msg" and stores nothing.
                ToastUnil.showCenter(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String result) {
        // Closes the dialog shown at login, shows a generic error toast and logs the raw result.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.app_http_error_common));
        Logger.d(tag + "%s", result);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero animation resources remove the transition animation when this screen is paused.
        overridePendingTransition(0,0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice, and onStart can run again, so
        // registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering while stopped means events are not delivered then; a sticky OpenEvent
        // posted meanwhile still arrives on the next onStart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * As a sticky subscriber it also receives an OpenEvent posted before registration. Removing
     * the event stops it being delivered again on a later onStart.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBusUrl(OpenEvent event) {
        pendingUrl = event.getUrl();
        EventBus.getDefault().removeStickyEvent(event);
        Logger.d("EventBus%s", pendingUrl + "meiyou");
    }
}
