/*
 * Lets a signed-in user delete their account. It shows the phone number passed in the intent, asks
 * for confirmation in a dialog, and sends the cancel request through the presenter. On a 200 reply
 * it clears the saved token and user id, logs out through TUILogin, sends a broadcast and calls
 * ComponentInjector's logout; a 406 reply opens phone login instead. init registers the activity
 * with ComponentInjector before anything else runs.
 */
package com.telnemex.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.telnemex.app.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import app.net.CacheConfig;
import app.net.ComponentInjector;
import app.presenter.CancellationPresenter;
import app.view.contract.LoginView;

import org.json.JSONObject;

public class CancellationActivity extends BaseLoadingActivity<CancellationPresenter> implements LoginView, View.OnClickListener {
    public final String TAG = "CancellationActivity";

    @BindView(R.id.toolbar)
    public LinearLayout toolbar;
    @BindView(R.id.cancellation_close_img)
    public ImageView mCloseImg;
    @BindView(R.id.tv_phone)
    public TextView mPhoneTv;
    @BindView(R.id.tv_cancellation)
    public TextView mCancellationTv;

    /**
     * Phone number from the launching intent. It appears in the prompt text and in the dialog
     * title.
     */
    public String phone;
    public int userId;
    public String token;
    /**
     * Kept in a field so the button listeners can dismiss the dialog they belong to.
     */
    public AlertDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    @Override
    public void init() {
        ComponentInjector.getInstance().register(this);

        Intent intent = getIntent();
        // If the extra is missing, phone is null, and the text below then reads 将null绑定的账号注销.
        phone = intent.getStringExtra("phone");

        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(com.tencent.qcloud.tuicore.R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, toolbar);

        // The user id defaults to 0. Both values come from the same global preferences that a
        // successful cancel clears.
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");

        mPhoneTv.setText("将"+phone+"绑定的账号注销");
    }

    @Override
    public void setOnClickListener() {
        mCancellationTv.setOnClickListener(this);
        mCloseImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //注销
            case R.id.tv_cancellation:
                // Tapping this button only opens the confirmation dialog; the request itself is
                // sent from the dialog's positive button.
                showCancelDialog("是否注销该账号");
                break;

            case R.id.cancellation_close_img:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void showCancelAccountSuccess(String info) {
        dismissDialog();
        Logger.d(TAG + "%s", info);

        try {
            JSONObject jsonObject = new JSONObject(info);
            if (jsonObject.getInt("ret") == 200) {
                //账号注销成功
                SharePreferenceUtils.saveToGlobalSp(getApplicationContext(), "token", "");
                SharePreferenceUtils.saveIntToGlobalSp(getApplicationContext(), "user_id", 0);
                TUILogin.removeLoginListener(new TUILoginListener() {});

                // Push registration is dropped only after the logout succeeds. A logout error is
                // ignored, and push stays registered.
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onSuccess() {
                        TUIOfflinePushManager.getInstance().unRegisterPush();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                    }
                });

                // Announces the change with an app-specific broadcast action, sent after the
                // stored token and user id have been cleared.
                Intent intent = new Intent();
                intent.setAction("com.telnemex.app.home.login.broadcast");
                sendBroadcast(intent);

                ComponentInjector.getInstance().logout();
            } else if (jsonObject.getInt("ret") == 406) {
                // A 406 reply is handled as a lost login and opens phone login.
                show(PhoneLoginActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String throwable) {
        // Closes the loading dialog opened in the confirm handler and shows a generic error
        // message. The raw error text is only logged.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.interface_error));

        Logger.d(TAG + "%s", throwable);
    }

    public void showCancelDialog(String message) {
        // Built as not cancelable, so only its two buttons can close it.
        dialog = new AlertDialog.Builder(this).setTitle("注销" + phone).setMessage(message).setPositiveButton("注销", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // 点击“注销”后的操作
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.cancelAccount(userId, token);
                }
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // 点击“取消”后的操作
                dialog.dismiss();
            }
        }).setCancelable(false).create();
        dialog.show();

        // Widens the shown dialog to 95% of the display width and centres it. For example, a
        // display 1080 pixels wide gives a dialog 1026 pixels wide.
        Window window = dialog.getWindow();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns off the transition animation when the screen is left.
        overridePendingTransition(0, 0);
    }
}
