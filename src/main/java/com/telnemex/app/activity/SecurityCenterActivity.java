/*
 * Shows the account security screen and keeps its masked phone number current. Each onResume reads
 * the stored user id and token and, when the network is up, asks mPresenter for the profile. The
 * reply comes back through showSaveProfileSuccess, which stores the full username and displays a
 * masked copy, or through showFailed. Taps on the three rows open the password, phone and
 * cancellation screens, and the close icon finishes the activity.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import app.net.CacheConfig;
import app.net.ComponentInjector;
import app.presenter.SecurityCenterPresenter;
import app.view.contract.BindView2;

import org.json.JSONObject;

public class SecurityCenterActivity extends BaseLoadingActivity<SecurityCenterPresenter> implements BindView2, View.OnClickListener {

    public final String TAG = "SecurityCenterActivity";
    /**
     * Full unmasked username from the last successful profile reply; it stays empty until one
     * arrives, so the password screen then gets an empty phone extra.
     */
    public String username = "";

    @BindView(R.id.toolbar)
    public LinearLayout toolbar;
    @BindView(R.id.mCloseImg)
    public ImageView mCloseImg;
    @BindView(R.id.mPhoneTv)
    public TextView mPhoneTv;
    @BindView(R.id.mPasswordItem)
    public RelativeLayout mPasswordItem;
    @BindView(R.id.mPhoneItem)
    public RelativeLayout mPhoneItem;
    @BindView(R.id.mCancellationItem)
    public RelativeLayout mCancellationItem;
    public int userId;
    public String token;

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_center;
    }

    @Override
    public void init() {
        ComponentInjector.getInstance().register(this);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mCloseImg:
                finish();
                break;
            case R.id.mPasswordItem:
                Intent intent = new Intent(this, ChangePasswordActivity.class);
                // Passes the full username kept from the profile reply, while the cancellation row
                // below passes the masked text shown on screen.
                intent.putExtra("phone", username);
                startActivity(intent);
                break;
            case R.id.mPhoneItem:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.mCancellationItem:
                Intent intent2 = new Intent(this, CancellationActivity.class);
                intent2.putExtra("phone", mPhoneTv.getText().toString().trim());
                startActivity(intent2);
                break;
            default:
                break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero resource ids turn off the transition animation for this pause.
        overridePendingTransition(0, 0);
    }

    @Override
    public void showSaveProfileSuccess(String model) {
        Logger.d(TAG + "%s", model);

        try {
            JSONObject jsonObject = new JSONObject(model);
            if (jsonObject.getInt("ret") == 200) {

                JSONObject data = jsonObject.getJSONObject("data");

                JSONObject profile = data.getJSONObject("profile");

                // Stored before masking, so username keeps its value even when the masking below
                // throws.
                username = profile.getString("username");

                // Keeps the first three characters and those from index 7 onward, so 13812345678
                // becomes 138****5678; a username shorter than seven characters throws, and the
                // catch leaves mPhoneTv unchanged.
                String substring = profile.getString("username").substring(0, 3) + "****" + profile.getString("username").substring(7, profile.getString("username").length());

                mPhoneTv.setText(substring);


            } else if (jsonObject.getInt("ret") == 406) {

                // A 406 reply hands PhoneLoginActivity to the base class's show instead of filling
                // the screen.
                show(PhoneLoginActivity.class);

            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String message) {
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d(TAG + "%s", message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once in init, so the profile is fetched again whenever
        // the screen returns to the foreground, for example after one of the opened screens
        // closes; user_id falls back to 0 when not stored.
        userId = SharePreferenceUtils.getintFromGlobaSP(SecurityCenterActivity.this, "user_id", 0);

        token = SharePreferenceUtils.getFromGlobaSP(SecurityCenterActivity.this, "token");

        // Without a network only a toast appears, and mPhoneTv keeps its previous text.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            mPresenter.saveProfile(userId, token);
        }
    }

    @Override
    public void setOnClickListener() {
        mPasswordItem.setOnClickListener(this);
        mPhoneItem.setOnClickListener(this);
        mCancellationItem.setOnClickListener(this);
        mCloseImg.setOnClickListener(this);
    }
}
