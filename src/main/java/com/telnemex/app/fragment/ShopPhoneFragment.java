/*
 * Displays the shop phone number from the launching intent and lets the user flag a problem with
 * it by choosing one radio option, then submits that choice through
 * ShopErrorPresenter.addFeedback. The radio listener keeps the chosen label in selectedAnswer.
 * Tapping submit sends only when that label is non-empty and the network is available, with a
 * progress dialog shown meanwhile. showAddFeedbackSuccess and showFailed each dismiss the dialog
 * first, then toast the outcome.
 */
package com.telnemex.app.fragment;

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

public class ShopPhoneFragment extends BaseLoadingFragment<ShopErrorPresenter> implements AvatarView {

    public final String logTag = "ShopPhoneFragment";
    @BindView(R.id.phone)
    public TextView mPhone;
    @BindView(R.id.rg_select_fix)
    public RadioGroup mRadioGroup;
    @BindView(R.id.submit)
    public TextView mSubmit;
    /**
     * Empty until the radio listener runs. Submit treats the empty string as no selection and only
     * prompts.
     */
    public String selectedAnswer = "";
    public String phone;
    public int shopId;
    public int userId;
    public String token;

    /**
     * Dismissing before parsing keeps the dialog from staying up when the JSON is bad or lacks
     * ret; that case only prints a trace. ret 200 toasts thanks, 406 opens PhoneLoginActivity, and
     * anything else shows the msg text.
     */
    @Override
    public void showAddFeedbackSuccess(String response) {
        dismissDialog();
        Logger.d(logTag + "%s", response);
        try {
            JSONObject object = new JSONObject(response);
            if (object.getInt("ret") == 200) {
                ToastUnil.showCenter("感谢您的反馈！");
            } else if (object.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String message) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.post_image_error));
        Logger.d(logTag + "%s", message);
    }

    @Override
    public void reload() {

    }

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_shop_phone;
    }

    @Override
    public void init() {
        shopId = getActivity().getIntent().getIntExtra("shopId", 0);
        // getStringExtra yields null if detailedShopPhone is not in the intent. A missing shopId
        // extra leaves 0.
        phone = getActivity().getIntent().getStringExtra("detailedShopPhone");
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(),"token");
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(),"user_id", 0);

        // This relies on mPhone having been bound before init runs.
        mPhone.setText(phone);

    }

    @Override
    public void setOnClickListener() {
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedAnswer.equals("")) {
                    ToastUnil.showCenter("请选择您要反馈的问题");
                } else {
                    if (!CacheConfig.isNetworkAvailable()) {
                        // Returning here skips the progress dialog, so no dialog is left open
                        // without a request behind it.
                        ToastUnil.showCenter("请检查您的网络");
                        return;
                    }

                    showDialog(getContext().getResources().getString(R.string.committing_dialog_prompt));
                    // The fourth argument is the fixed value 2. The name and lease fragments pass
                    // 1 and 4 with the same other arguments.
                    mPresenter.addFeedback(shopId, userId, token, 2, selectedAnswer);
                }
            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = group.findViewById(checkedId);
                selectedAnswer = button.getText().toString();
            }
        });
    }
}
