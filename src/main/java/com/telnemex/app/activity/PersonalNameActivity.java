/*
 * Edits the nickname. The avatar URL, nickname, sex and email arrive as extras, and the user id
 * and token come from global preferences. Saving validates the trimmed input, then sends it to the
 * presenter's updateName together with the unchanged fields. On ret 200 the screen closes, and the
 * caller's onResume refetches the profile.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import app.presenter.PersonalNamePresenter;
import app.view.contract.UserView;

import org.json.JSONObject;

public class PersonalNameActivity extends BaseLoadingActivity<PersonalNamePresenter> implements UserView,View.OnClickListener {
    @BindView(R.id.toolbar)
    public LinearLayout toolbar;
    public final String tag = "PersonalNameActivity";
    @BindView(R.id.close_img)
    public ImageView mCloseImg;
    @BindView(R.id.preservation_tv)
    public TextView mPreservationTv;
    @BindView(R.id.nickname_et)
    public EditText mNicknameEt;
    public String avatarUrl;
    public String nickname;
    public int sex;
    public String email;
    public int userId;
    public String token;

    @Override
    public int getLayoutId() {
        return R.layout.ui_activity_personal_name;
    }

    @Override
    public void init() {
        userId = SharePreferenceUtils.getintFromGlobaSP(this,
                "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this,
                "token");
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, toolbar);
        Intent intent = getIntent();
        // A missing sex extra defaults to 0, while missing string extras are null and are passed
        // unchanged to updateName.
        sex = intent.getIntExtra("sex",0);
        avatarUrl = intent.getStringExtra("avatarUrl");
        nickname = intent.getStringExtra("nickname");
        email = intent.getStringExtra("email");
    }


    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mPreservationTv.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    public void showUpdateNameSuccess(String data) {
        dismissDialog();
        Logger.d(tag+"%s", data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            if(jsonObject.getInt("ret") == 200){
                ToastUnil.showCenter("修改成功");
                // Finishing returns to the previous screen once the update succeeds.
                finish();
            }else if(jsonObject.getInt("ret") == 406){
                show(PhoneLoginActivity.class);
            }else{
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure here also shows the network message, not just a printed stack trace.
            ToastUnil.showCenter(getResources().getString(R.string.app_xuninfo_net));
        }
    }

    @Override
    public void showFailed(String data) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.app_xuninfo_net));
        Logger.d(tag+"%s", data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.preservation_tv:
                // The trimmed text must consist only of CJK ideographs U+4E00 to U+9FA5, ASCII
                // letters, digits or underscore, with a length of 2 to 12 UTF-16 units. For
                // example, "ab" and a two-ideograph name pass, "a" is too short, and "a b" fails
                // the pattern.
                if (mNicknameEt.getText().toString().trim().matches("^[\\u4E00-\\u9FA5A-Za-z0-9_]+$")){
                    if(mNicknameEt.getText().toString().trim().length() < 2){
                        ToastUnil.showCenter("您输入昵称有误");
                    }else if(mNicknameEt.getText().toString().trim().length() > 12){
                        ToastUnil.showCenter("您输入昵称有误");
                    }else{
                        if(!CacheConfig.isNetworkAvailable()){
                            ToastUnil.showCenter("请检查您的网络");
                        }else{
                            showDialog(getResources().getString(R.string.app_wait));
                            // Sends the trimmed nickname; avatarUrl, sex and email are the values
                            // received from the caller.
                            mPresenter.updateName(userId,token,avatarUrl,mNicknameEt.getText().toString().trim(),sex,email);
                        }

                    }
                }else{
                    ToastUnil.showCenter("您输入昵称有误");
                }

                break;
            default:
                break;
        }
    }
}
