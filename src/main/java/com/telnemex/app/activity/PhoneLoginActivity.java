/*
 * Runs a phone-number login screen that asks for a verification code and then opens the code-entry
 * screen. init prefills the number from preferences and builds the agreement sentence, whose two
 * clickable ranges each open an AboutActivity page. Tapping get code requires the agreement box to
 * be checked and the number to match an 11-digit pattern. If the number equals the saved one and
 * the saved send is under 60 s old, CodeActivity opens straight away; otherwise, when the network
 * is up, the presenter is asked to send a code. A success reply saves the number and time, which
 * drive both the prefill and that 60 s check.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import app.net.CacheConfig;
import app.net.ComponentInjector;
import app.presenter.CodePresenter;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import app.view.contract.PhotoView2;

import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Implements PhotoView2 so the show... methods below can receive results; only the send-success
 * and failure callbacks do any work here, and the other two are empty.
 */
public class PhoneLoginActivity extends BaseLoadingActivity<CodePresenter> implements PhotoView2, View.OnClickListener {

    /**
     * Prefix for every Logger line this screen writes.
     */
    public final String logTag = "PhoneLoginActivity";

    @BindView(R.id.toolbar)
    public LinearLayout mToolbar;

    @BindView(R.id.close)
    public ImageView mClose;
    @BindView(R.id.phone_edit)
    public EditText mPhoneEditText;
    @BindView(R.id.gone_phone_login_tips)
    public TextView mTipsTv;
    @BindView(R.id.tips)
    public TextView mTips;
    @BindView(R.id.checkBox)
    public CheckBox mCheckBox;
    @BindView(R.id.get_code)
    public TextView mGetCodeTv;
    @BindView(R.id.gone_password_login)
    public TextView mPasswordLoginTv;

    public Intent agreementIntent;
    /**
     * 60 * 1000 = 60000 ms, the window in which a repeat tap for the same saved number skips the
     * network request.
     */
    public Long codeIntervalMillis = 60 * 1000L;

    /**
     * Both values are read fresh from preferences on each get-code tap, not once in init, so a
     * send saved earlier in the same session is seen.
     */
    public Long savedTime;
    public String savedPhone;

    /**
     * Loaded once in init and played on the agreement sentence whenever get code is tapped with
     * the box unchecked.
     */
    public Animation tipsAnimation;

    /**
     * Comes from the "flag" extra, default 0; only the value 1 is forwarded to CodeActivity and
     * PasswordLoginActivity.
     */
    public int loginFlag;

    @Override
    public void init() {
        ComponentInjector.getInstance().inject(this);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, mToolbar);
        tipsAnimation = AnimationUtils.loadAnimation(this, R.anim.translate);
        // The "please agree" tip starts hidden and is shown only by a get-code tap while the box
        // is unchecked.
        mTips.setVisibility(View.GONE);
        loginFlag = getIntent().getIntExtra("flag", 0);
        // Prefills the field with the last number that got a successful send, because save_phone
        // is written only in showSendVerificationCodeSuccess on ret 200.
        mPhoneEditText.setText(SharePreferenceUtils.getFromGlobaSP(this, "save_phone"));
        // A transparent highlight stops a tapped link from leaving a coloured block behind on this
        // view.
        mTipsTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The span offsets below are character indices into this exact string, so any change to
        // the wording must move them too.
        spannableStringBuilder.append("我已阅读并同意《示例用户协议》、《隐私政策》，并授权示例使用该示例账号信息（如昵称、头像）进行统一管理。");
        ClickableSpan p = new ClickableSpan() {
            // super.updateDrawState is not called, so the span applies neither the link colour nor
            // an underline; the blue comes from the ForegroundColorSpan added later.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View widget) {
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                }
                // Both spans reuse the agreementIntent field, and each click replaces it with a
                // fresh Intent.
                agreementIntent = new Intent(PhoneLoginActivity.this, AboutActivity.class);
                agreementIntent.putExtra("title", "用户协议");
                agreementIntent.putExtra("url", "https://portal.example//h5/#/agreement?type=user&key=yonghuxieyi");
                startActivity(agreementIntent);
            }
        };
        ClickableSpan p2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View widget) {
                if (widget instanceof TextView) {
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                }
                agreementIntent = new Intent(PhoneLoginActivity.this, AboutActivity.class);
                agreementIntent.putExtra("title", "隐私政策");
                agreementIntent.putExtra("url", "https://portal.example//h5/#/agreement?type=privacy&key=yinsi");
                startActivity(agreementIntent);
            }
        };
        // Index 7 is the first 《 and 15 is the 、, so 7..15 covers 《示例用户协议》; 16..22 covers 《隐私政策》
        // and stops before the ， at 22.
        spannableStringBuilder.setSpan(p, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(p2, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTipsTv.setText(spannableStringBuilder);
        // 7..22 colours both titles and the 、 between them in one span.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 7, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        mTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Set again so the view shows the text with the colour span and with the movement method
        // already installed.
        mTipsTv.setText(spannableStringBuilder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0, 0 removes the transition animation when this screen is left.
        overridePendingTransition(0, 0);
    }

    @Override
    public void setOnClickListener() {
        mClose.setOnClickListener(this);
        mPasswordLoginTv.setOnClickListener(this);
        mGetCodeTv.setOnClickListener(this);
        // Checking the box hides the tip; unchecking it does not bring the tip back.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) mTips.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.get_code:
                if (mCheckBox.isChecked()) {
                    mTips.setVisibility(View.GONE);    //此时可手动调用则此时已经勾选了协议，无须出现提示
                    this.savedTime = SharePreferenceUtils.getLongFromSP(this, "save_time");
                    this.savedPhone = SharePreferenceUtils.getFromGlobaSP(this, "save_phone");
                    // Accepts 1, then 3 through 9, then 8 digits, so 11 digits in all:
                    // "13812345678" matches and "12812345678" fails. The text is tested untrimmed,
                    // so a stray space fails here even though the send call trims.
                    Pattern p = Pattern.compile("^(13[0-9]|14[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9]|19[0-9])\\d{8}$");
                    if (p.matcher(mPhoneEditText.getText().toString()).matches()) {
                        //判断是否获取验证码
                        if (mPhoneEditText.getText().toString().equals(savedPhone)) {
                            // Worked case: saved at t and tapped at t+45000, 60000 > 45000 opens
                            // CodeActivity without sending; tapped at t+61000, a new code is
                            // requested.
                            if (codeIntervalMillis > System.currentTimeMillis() - savedTime) {
                                Intent intent = new Intent(this, CodeActivity.class);
                                if (loginFlag == 1) intent.putExtra("flag", 1);
                                startActivity(intent);
                            } else {
                                if (!CacheConfig.isNetworkAvailable()) {
                                    //是否有网络
                                    ToastUnil.showCenter("请检查您的网络");
                                } else {
                                    mPresenter.sendVerificationCode(mPhoneEditText.getText().toString().trim());
                                }
                            }
                        } else {
                            // Offline taps show a toast and send nothing.
                            if (!CacheConfig.isNetworkAvailable()) {
                                //是否有网络
                                ToastUnil.showCenter("请检查您的网络");
                            } else {
                                mPresenter.sendVerificationCode(mPhoneEditText.getText().toString().trim());
                            }
                        }
                    } else {
                        ToastUnil.showCenter("请输入正确的手机号");
                    }
                } else {
                    // Unchecked box: the sentence plays the translate animation and the tip
                    // appears; no validation or send happens.
                    mTipsTv.startAnimation(tipsAnimation);
                    mTips.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.gone_password_login:
                // finish() follows, so Back from password login does not return to this screen.
                Intent intent = new Intent(this, PasswordLoginActivity.class);
                if (loginFlag == 1) intent.putExtra("flag", 1);
                startActivity(intent);
                this.finish();
                break;
        }

    }

    @Override
    public void showCodeLoginSuccess(String result) {

    }

    @Override
    public void showFailed(String failed) {
        // The user always sees the generic network message; the raw failure text goes only to the
        // log.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.currentNetworkDisabled));
        Logger.d(logTag + "%s", failed);
    }

    @Override
    public void showSendVerificationCodeSuccess(String result) {
        dismissDialog();
        // logTag is joined to "%s" to form the format, so the result is logged right after the
        // tag.
        Logger.d(logTag + "%s", result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            // getInt throws if "ret" is missing, and the catch below absorbs it with no toast.
            if (jsonObject.getInt("ret") == 200) {
                ToastUnil.showCenter("验证码已发送");
                // The field text is saved untrimmed together with the current time; this pair is
                // what the get-code branch compares against later.
                SharePreferenceUtils.saveToGlobalSp(this, "save_phone", mPhoneEditText.getText().toString());
                SharePreferenceUtils.saveToLongSp(this, "save_time", System.currentTimeMillis());
                Intent intent = new Intent(this, CodeActivity.class);
                if (loginFlag == 1) intent.putExtra("flag", 1);
                startActivity(intent);
            } else {
                // Any other ret shows the server's "msg" text and stays on this screen.
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showGetUserSigSuccess(String result) {

    }

}
