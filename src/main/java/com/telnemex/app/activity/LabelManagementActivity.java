/*
 * Lets the user pick labels from a grid and send the chosen set to the server. init reads user_id
 * and token from shared preferences, builds a SearchHistoryAdapter over selectedLabels and, when
 * the network is up, asks the presenter for the labels. The presenter calls back showLabels, which
 * replaces the selection with the user's saved labels and stores the server's num value. The
 * adapter's click and remove callbacks edit selectedLabels, update the count bar and refresh the
 * adapter. The confirm button joins the selection with commas and submits it, and
 * showSubmitLabelSuccess finishes the screen when the server replies with ret 200.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.telnemex.app.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.LabelBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.view.MyGridView;

import app.city.adapter.SearchHistoryAdapter;
import app.net.CacheConfig;
import app.presenter.LabelManagementPresenter;
import app.view.contract.ReviewView;

import com.telnemex.app.utils.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 标签管理
 */

public class LabelManagementActivity extends BaseLoadingActivity<LabelManagementPresenter> implements ReviewView, View.OnClickListener {

    public final String TAG = "LabelManagementActivity";
    public JsonParser gson;
    /**
     * Defaults to 0 when no user_id is stored in shared preferences.
     */
    public int userId;
    public String token;
    /**
     * The one selection list shared by the adapter refreshes, both click callbacks, showLabels and
     * the submit step.
     */
    public List<String> selectedLabels;
    public SearchHistoryAdapter labelAdapter;
    /**
     * Rebuilt from selectedLabels each time confirm is pressed.
     */
    public String selectedLabelsText = "";
    /**
     * Set from the server's num value in showLabels and passed to the adapter on every refresh. It
     * stays 0 until the labels load.
     */
    public int labelNum = 0;

    @BindView(R.id.toolbar_view)
    public View toolbar_view;//状态栏
    @BindView(R.id.closeImg)
    public ImageView close;
    /**
     * Although it is bound under R.id.smartRefreshLayout, the field is typed as MyGridView.
     */
    @BindView(R.id.smartRefreshLayout)
    public MyGridView mMyGridView;
    @BindView(R.id.confirmItem)
    public RelativeLayout mConfirmItem;
    @BindView(R.id.num)
    public TextView mNum;
    @BindView(R.id.confirm)
    public TextView mConfirm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_mangement;
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    @Override
    public void init() {

        ImmersionBar.with(LabelManagementActivity.this).
                keyboardEnable(false).
                statusBarDarkFont(true).
                navigationBarColor(com.tencent.qcloud.tuicore.R.color.white).
                init();
        StatusBarUtil.setPaddingSmart(LabelManagementActivity.this, toolbar_view);

        gson = new JsonParser();
        selectedLabels = new ArrayList<>();
        // The bar with the count and the confirm button stays hidden until at least one label is
        // selected.
        mConfirmItem.setVisibility(View.GONE);
        userId = SharePreferenceUtils.getintFromGlobaSP(LabelManagementActivity.this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(LabelManagementActivity.this, "token");
        labelAdapter = new SearchHistoryAdapter(LabelManagementActivity.this);
        // The first refresh passes labelNum 0 and an empty selection, because the server data has
        // not arrived yet.
        labelAdapter.refreshHistory(labelNum, selectedLabels);
        mMyGridView.setAdapter(labelAdapter);

        // Without a network, only a toast is shown and no labels are requested.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            mPresenter.loadLabels(userId, token);
        }

        //点击选中标签
        labelAdapter.setHistoryListener(new SearchHistoryAdapter.OnHistoryClickListener() {
            @Override
            public void onHistoryClick(String history) {

                // A label that is already selected is removed and then added again by the next
                // line, which moves it to the end. For example, with [A, B] selected, tapping A
                // gives [B, A] and the count stays 2.
                if (selectedLabels.contains(history)) {
                    selectedLabels.remove(history);
                    ToastUnil.showCenter("不能重复添加");
                }

                selectedLabels.add(history);

                if (selectedLabels.size() > 0) {
                    mConfirmItem.setVisibility(View.VISIBLE);
                    mNum.setText("" + selectedLabels.size());
                } else {
                    mConfirmItem.setVisibility(View.GONE);
                }

                labelAdapter.refreshHistory(labelNum, selectedLabels);
            }
        });

        //移除所选中的标签
        labelAdapter.setSearchListener(new SearchHistoryAdapter.OnSearchListener() {
            @Override
            public void onSearch(String rm) {

                // Removes by value. Removing a label that is not in the list leaves the list
                // unchanged.
                selectedLabels.remove(rm);

                if (selectedLabels.size() > 0) {
                    mConfirmItem.setVisibility(View.VISIBLE);
                    mNum.setText("" + selectedLabels.size());
                } else {
                    mConfirmItem.setVisibility(View.GONE);
                }

                labelAdapter.refreshHistory(labelNum, selectedLabels);
            }
        });

    }


    @Override
    public void setOnClickListener() {
        close.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.closeImg:
                finish();
                break;
            case R.id.confirm:
                selectedLabelsText = "";
                // Each label is appended with a trailing comma. For example, [A, B] first gives
                // "A,B,".
                for (int i = 0; i < selectedLabels.size(); i++) {
                    selectedLabelsText += selectedLabels.get(i) + ",";
                }

                // Dropping the last character removes the final comma, so "A,B," becomes "A,B".
                selectedLabelsText = selectedLabelsText.substring(0, selectedLabelsText.length() - 1);
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.submitLabel(userId, token, selectedLabelsText);
                }
                break;
        }
    }

    @Override
    public void showSubmitLabelSuccess(String json) {
        Logger.d("LabelManagementActivity%s", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // ret 200 means success and closes the screen, and ret 406 opens PhoneLoginActivity.
            // Any other code shows the server's msg text.
            if (jsonObject.getInt("ret") == 200) {
                ToastUnil.showCenter("提交成功");
                finish();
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
    public void showLabels(String json) {
        // The selection is cleared before parsing, so the user's saved labels replace any local
        // picks even when the reply turns out to be an error.
        selectedLabels.clear();
        Logger.d("LabelManagementActivity%s", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("ret") == 200) {
                LabelBean labelBean = gson.fromJson(json, LabelBean.class);
                // labelNum is kept so that every later refreshHistory call passes the same server
                // value.
                labelNum = labelBean.getData().getNum();
                List<String> myLabel = labelBean.getData().getMy(); // my 用户所选的标签

                if (myLabel.size() > 0) {
                    selectedLabels.addAll(myLabel);
                }

                if (selectedLabels.size() > 0) {
                    mConfirmItem.setVisibility(View.VISIBLE);
                    mNum.setText("" + selectedLabels.size());
                } else {
                    mConfirmItem.setVisibility(View.GONE);
                }


                labelAdapter.refreshHistory(labelNum, selectedLabels);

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
    public void showFailed(String json) {
        // Shows a generic network failure message and logs the raw reply.
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d("LabelManagementActivity%s", json);
    }
}
