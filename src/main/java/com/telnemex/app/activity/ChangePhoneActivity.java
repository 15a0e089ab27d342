/*
 * Collects a new mobile number and an SMS code, checks them on the device, and submits them to
 * ChangePhonePresenter with the user id and token read from global preferences. Each presenter
 * reply arrives as a JSON string in a show callback that decides by its ret field; ret 200 on the
 * update closes the screen with a toast. countDownTimer keeps the get-code label unclickable for
 * 60 seconds. Because onFinish and onDestroy both reset that field to null, its null state tells
 * the check callback whether a new countdown may begin.
 */
package com.telnemex.app.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import app.net.CacheConfig;
import app.presenter.ChangePhonePresenter;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import app.view.contract.OrderView;

import org.json.JSONObject;

/**
 * Screen for changing the phone number. Get-code first checks the new number with checkMobile. The
 * code is sent only from showCheckMobileSuccess, once the response allows it.
 */
public class ChangePhoneActivity extends BaseLoadingActivity<ChangePhonePresenter> implements OrderView, View.OnClickListener {
    /**
     * Prefix for each Logger.d line written here.
     */
    public final String tag = ChangePhoneActivity.class.getSimpleName();
    public ChangePhoneCountDownTimer countDownTimer;
    @BindView(R.id.change_phone_toolbar)
    public LinearLayout toolbar;
    @BindView(R.id.change_phone_close_img)
    public ImageView mCloseImg;
    @BindView(R.id.change_phone_phone_editText)
    public EditText mPhoneEditText;
    @BindView(R.id.change_phone_code_editText)
    public EditText mCodeEditText;
    @BindView(R.id.change_phone_get_code_tv)
    public TextView mGetCodeTv;
    @BindView(R.id.change_phone_determine)
    public TextView mDetermineTv;
    /**
     * 0 when no id is stored; it is sent only with updateMobile.
     */
    public int userId;
    public String token;
    /**
     * Null until the first get-code tap passes the pattern and network checks; each later such tap
     * overwrites it.
     */
    private String checkedPhone;

    @Override
    public void init() {
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, toolbar);
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mDetermineTv.setOnClickListener(this);
        mGetCodeTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_phone_close_img:
                finish();
                break;
            case R.id.change_phone_determine:
                // The pattern needs exactly eleven digits starting with 13 through 19: 13812345678
                // passes, while 12812345678 and the ten-digit 1381234567 fail.
                if (!mPhoneEditText.getText().toString().trim().matches("^(13[0-9]|14[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9]|19[0-9])\\d{8}$")) {
                    ToastUnil.showCenter("请输入正确的手机号");
                } else {
                    // Submitting does not depend on the get-code step having run; any non-empty
                    // code goes to updateMobile once the network check passes.
                    if (!mCodeEditText.getText().toString().trim().equals("")) {
                        if (CacheConfig.isNetworkAvailable()) {
                            mPresenter.updateMobile(userId, token, mPhoneEditText.getText().toString().trim(), mCodeEditText.getText().toString().trim());
                        } else {
                            ToastUnil.showCenter("请检查您的网络");
                        }
                    } else {
                        ToastUnil.showCenter("验证码不能为空");
                    }

                }
                break;
            case R.id.change_phone_get_code_tv:
                // The trimmed text is matched and passed to checkMobile.
                if (!mPhoneEditText.getText().toString().trim().matches("^(13[0-9]|14[0-9]|15[0-9]|16[0-9]|17[0-9]|18[0-9]|19[0-9])\\d{8}$")) {
                    ToastUnil.showCenter("请输入正确的手机号");
                } else {
                    // Nothing is sent without a network, and no countdown starts here; the timer
                    // waits for the checkMobile reply.
                    if (CacheConfig.isNetworkAvailable()) {
                        checkedPhone = mPhoneEditText.getText().toString().trim();
                        mPresenter.checkMobile(checkedPhone);
                    } else {
                        ToastUnil.showCenter("请检查您的网络");
                    }
                }
                break;
        }
    }

    /**
     * When ret is 200 and data is true, the code goes to the number checked at the time of the
     * tap, unless a countdown is already running. A false data value shows the
     * already-registered toast. Any other ret shows the server's msg. A missing or non-boolean
     * data field throws and is only logged.
     */
    @Override
    public void showCheckMobileSuccess(String result) {
        Logger.d(tag + "%s", result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("ret") == 200) {
                if (jsonObject.getBoolean("data")) {
                    if (countDownTimer == null) {
                        countDownTimer = new ChangePhoneCountDownTimer(
                                60000, 1000);
                        // The send request and the timer start together, before the send reply is
                        // known, so a failed send still leaves the label counting down.
                        mPresenter.sendVerifyCode(checkedPhone);
                        countDownTimer.start();
                    }
                }else {
                    ToastUnil.showCenter("手机号已注册");
                }
            } else {
                // On this path a reply with no msg field throws, and the exception is only
                // printed.
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only ret 200 reacts, with a toast and finish; any other ret leaves the form unchanged, and
     * an unparsable body is only printed.
     */
    @Override
    public void showUpdateMobileSuccess(String result) {
        Logger.d(tag + "%s", result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getInt("ret") == 200) {
                ToastUnil.showCenter("修改成功");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the sendVerifyCode reply. A ret of 200 is silent; any other ret shows the server's
     * msg.
     */
    @Override
    public void showSendVerifyCodeSuccess(String hint) {
        Logger.d(tag + "%s", hint);
        try {
            JSONObject jsonObject = new JSONObject(hint);
            if (jsonObject.getInt("ret") != 200) {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the generic network-failure string and logs the raw text; no loading dialog is
     * dismissed here.
     */
    @Override
    public void showFailed(String result) {
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d(tag + "%s", result);
    }

    /**
     * Non-static inner class, so its callbacks can reach mGetCodeTv and reset countDownTimer on
     * the enclosing activity.
     */
    public class ChangePhoneCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每 1000 毫秒调用一次 onTick()
         */

        public ChangePhoneCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // With 60000 ms in total, 45300 ms left shows 45s after truncating division; clickable
            // is cleared again on every tick.
            mGetCodeTv.setText(millisUntilFinished / 1000 + "s");
            mGetCodeTv.setClickable(false);
        }

        @Override
        public void onFinish() {
            mGetCodeTv.setText("获取验证码");
            mGetCodeTv.setClickable(true);
            // Clearing the field here is what lets the next successful checkMobile reply start a
            // fresh countdown.
            countDownTimer = null;
        }
    }

    /**
     * Cancelling keeps pending ticks from writing to mGetCodeTv after the activity is destroyed.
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
     * 0, 0 requests no animation for the transition pending at pause, such as one started by
     * finish().
     */
    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

}
