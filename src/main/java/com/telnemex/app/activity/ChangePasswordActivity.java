/*
 * Screen for setting a new password. It reads the user id and token from global preferences and
 * the phone number from the launching intent, checks the two password fields and the SMS code on
 * the device, and then hands them to ChangePasswordPresenter. Replies come back through the
 * MessageView callbacks, and each one parses a JSON body whose ret field decides the outcome.
 * Tapping get-code asks the presenter to send a code and starts a 60-second
 * ChangePasswordCountDownTimer, which keeps the get-code text unclickable until it ends; onDestroy
 * cancels it.
 */
package com.telnemex.app.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import app.net.CacheConfig;
import app.presenter.ChangePasswordPresenter;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import app.view.contract.MessageView;

import org.json.JSONObject;

public class ChangePasswordActivity extends BaseLoadingActivity<ChangePasswordPresenter> implements MessageView, View.OnClickListener {
    /**
     * Prefix for every Logger.d call in this screen.
     */
    public final String tag = ChangePasswordActivity.class.getSimpleName();
    /**
     * Replaced on each get-code tap made while the network is available; it is only cancelled and
     * cleared in onDestroy, not in onFinish.
     */
    public ChangePasswordCountDownTimer countDownTimer;
    @BindView(R.id.change_password_toolbar)
    public LinearLayout toolbar;
    @BindView(R.id.change_password_close_img)
    public ImageView mCloseImg;
    @BindView(R.id.change_password_phone_tv)
    public TextView mPhoneImg;
    @BindView(R.id.change_password_new_password_editText)
    public EditText mNewPasswordEditText;
    @BindView(R.id.change_password_repassword_editText)
    public EditText mRePasswordEditText;
    @BindView(R.id.change_password_code_editText)
    public EditText mCodeEditText;
    @BindView(R.id.change_password_confirm)
    public Button mConfirm;
    @BindView(R.id.change_password_get_code_tv)
    public TextView mGetCodeTv;
    public int userId;
    public String token;

    @Override
    public void init() {
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, toolbar);
        // Stored id, or 0 when none is saved; it is sent unchanged with the change request.
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        // The phone extra is shown here and read again for sendVerifyCode; if the intent lacks it,
        // string concatenation shows the text null.
        mPhoneImg.setText("手机号：" + getIntent().getStringExtra("phone"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
        mGetCodeTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_password_close_img:
                finish();
                break;
            case R.id.change_password_confirm:
                // The checks run in this order and stop at the first failure with a toast:
                // password not empty, pattern, both fields equal, code not empty. Because
                // matches() tests the whole trimmed text, it must be 8 to 32 characters, so
                // abcdefg1 passes while abcdefgh (only letters) and 12345678 (only digits) fail.
                if (!mNewPasswordEditText.getText().toString().trim().equals("")) {
                    // 8-32位，需同时含数字与非数字或字母与非字母，且不含中文
                    if (mNewPasswordEditText.getText().toString().trim().matches("^((?=.*\\d)(?=.*\\D)|(?=.*[a-zA-Z])(?=.*[^a-zA-Z]))(?!^.*[\\u4E00-\\u9FA5].*$).{8,32}")) {
                        // Comparison is after trim on both sides, so abc12345 against abc12346
                        // shows the mismatch toast and nothing is sent.
                        if (mNewPasswordEditText.getText().toString().trim().equals(mRePasswordEditText.getText().toString().trim())) {
                            if (!mCodeEditText.getText().toString().trim().equals("")) {
                                // Only the trimmed values reach the presenter, so leading or
                                // trailing spaces are never part of the new password or code.
                                mPresenter.changePassword(userId, token, mNewPasswordEditText.getText().toString().trim(), mCodeEditText.getText().toString().trim());
                            } else {
                                ToastUnil.showCenter("请输入验证码");
                            }
                        } else {
                            ToastUnil.showCenter("两次输入的密码错误");
                        }
                    } else {
                        ToastUnil.showCenter("密码格式错误");
                    }
                } else {
                    ToastUnil.showCenter("请输入密码");
                }
                break;
            case R.id.change_password_get_code_tv:
                if (CacheConfig.isNetworkAvailable()) {
                    // A 60000 ms total with 1000 ms ticks gives about sixty onTick calls that
                    // update the get-code text.
                    countDownTimer = new ChangePasswordCountDownTimer(
                            60000, 1000);
                    if (CacheConfig.isNetworkAvailable()) {
                        mPresenter.sendVerifyCode(getIntent().getStringExtra("phone"));
                        // The timer starts right after the send request, without waiting for its
                        // reply, so the label counts down even if the send later fails.
                        countDownTimer.start();
                    } else {
                        ToastUnil.showCenter("请检查您的网络");
                    }
                } else {
                    ToastUnil.showCenter("请检查您的网络");
                }
                break;
        }
    }

    /**
     * ret 200 shows a toast and closes the screen. ret 406 passes PhoneLoginActivity to show. Any
     * other ret does nothing, and a body that is not JSON or has no ret field is only printed.
     */
    @Override
    public void showChangePasswordSuccess(String result) {
        Logger.d(tag + "%s", result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("ret") == 200) {
                ToastUnil.showCenter("设置成功");
                finish();
            } else if (jsonObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a ret of 406 has an effect, again passing PhoneLoginActivity to show; every other
     * reply, including 200, is only logged.
     */
    @Override
    public void showSendVerifyCodeSuccess(String result) {
        Logger.d(tag + "%s", result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("ret") != 200 && jsonObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any presenter failure dismisses the loading dialog, shows the generic network-failure string
     * and logs the raw text.
     */
    @Override
    public void showFailed(String result) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d(tag + "%s", result);
    }

    /**
     * Non-static inner class, so its callbacks can reach mGetCodeTv of the enclosing activity.
     */
    public class ChangePasswordCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每 1000 毫秒调用一次 onTick()
         */

        public ChangePasswordCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59400 ms left shows 59s; clearing clickable on each
            // tick keeps repeat taps out during the countdown.
            mGetCodeTv.setText(millisUntilFinished / 1000 + "s");
            mGetCodeTv.setClickable(false);
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables taps so that a new code can be requested.
            mGetCodeTv.setText("获取验证码");
            mGetCodeTv.setClickable(true);
        }
    }

    /**
     * Cancelling stops later onTick or onFinish calls from touching mGetCodeTv after the activity
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * A 0, 0 pair asks for no enter or exit animation on the transition pending when the screen
     * pauses, such as one started by finish().
     */
    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

}
