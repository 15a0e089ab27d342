/*
 * Lets the user report a problem with a shop's address by picking one radio option and submitting
 * it. init reads the shop id and address from the hosting activity's intent and the credentials
 * from shared preferences. The radio listener stores the chosen label in selection, and the submit
 * button sends it with addFeedback. showAddFeedbackSuccess and showFailed handle the outcome.
 */
package com.telnemex.app.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.telnemex.app.R;
import com.telnemex.app.activity.PhoneLoginActivity;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;

import app.net.CacheConfig;
import app.message.presenter.ShopErrorPresenter;
import e.q.a.ui.view.AvatarView;

import org.json.JSONObject;

public class ShopAddressFragment extends BaseLoadingFragment<ShopErrorPresenter> implements AvatarView {

    public final String tag = "ShopAddressFragment";

    @BindView(R.id.submit)
    public TextView mSubmit;

    @BindView(R.id.mShopAddress)
    public TextView mShopAddress;

    @BindView(R.id.radioGroup)
    public RadioGroup mRadioGroup;

    /**
     * Label of the checked radio button. It stays empty until one is checked, and while it is
     * empty submit only shows a prompt.
     */
    public String selection = "";

    /**
     * Taken from the activity's intent; it is 0 when the extra is absent.
     */
    public int shopId;

    public String detailedAddress;

    public String token;

    public int userId;

    @Override
    public int getFragmtLayout() {
        return R.layout.shop_address_fragment;
    }

    @Override
    public void showAddFeedbackSuccess(String json) {
        dismissDialog();
        Logger.d(tag + "%s", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A ret of 200 thanks the user, 406 opens PhoneLoginActivity, and any other code shows
            // the server's msg.
            if (jsonObject.getInt("ret") == 200) {
                ToastUnil.showCenter("感谢您的反馈！");
            } else if (jsonObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void init() {
        Intent intent = getActivity().getIntent();
        shopId = intent.getIntExtra("shopId",0);
        detailedAddress = intent.getStringExtra("detailedShopAddress");
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(),"token");
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(),"user_id",0);
        mShopAddress.setText(detailedAddress);
    }

    @Override
    public void setOnClickListener() {
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A choice is checked before the network. The dialog opens only when a request is
                // actually sent, and a reply or failure closes it.
                if (selection.equals("")) {
                    ToastUnil.showCenter("请选择您要反馈的问题");
                } else if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    showDialog(getContext().getResources().getString(R.string.json_submit));
                    mPresenter.addFeedback(shopId,userId,token,3,selection);
                }
            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = group.findViewById(checkedId);
                // Keeps the button's visible text, which is the value addFeedback sends.
                selection = rb.getText().toString();
            }
        });
    }

    @Override
    public void showFailed(String errMsg) {
        // The user sees a fixed network message; the server's text goes only to the log.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.network_error));
        Logger.d(tag + "%s", errMsg);
    }

    /**
     * Does nothing. This screen sends a request only when submit is pressed.
     */
    @Override
    public void reload() {}
}
