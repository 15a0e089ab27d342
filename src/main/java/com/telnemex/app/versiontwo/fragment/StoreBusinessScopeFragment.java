/*
 * Shows a shop's business-scope text in one TextView. init reads the shop id from the hosting
 * activity's intent and asks the presenter for it. The response arrives in showBusinessScope,
 * which displays the "data" string when "ret" is 200. A failed request only shows a
 * network-failure toast and logs the message.
 */
package com.telnemex.app.versiontwo.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ToastUnil;
import com.yalantis.ucrop.R;

import app.store.presenter.StoreBusinessScopePresenter;
import app.store.view.StoreBusinessScopeView;

import org.json.JSONObject;

public class StoreBusinessScopeFragment extends BaseLoadingFragment<StoreBusinessScopePresenter> implements StoreBusinessScopeView {

    public final String tag = "StoreBusinessScopeFragment";
    @BindView(R.id.content)
    public TextView mContent;

    public int shopId;
    @Override
    public void showBusinessScope(String json) {
        Logger.d(tag + "%s", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Other "ret" values leave the text unchanged; a missing or non-string "data" throws
            // and is caught below.
            if (jsonObject.getInt("ret") == 200) {
                mContent.setText(jsonObject.getString("data"));

            }

        } catch (Exception e) {
            // Parse errors are only printed, so the TextView keeps its previous text.
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String e) {
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d(tag + "%s", e);
    }

    @Override
    public void setOnClickListener() {

    }


    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_store_business_scope;
    }


    @Override
    public void init() {
        // Defaults to 0 when the intent has no "shopId" extra.
        shopId = getActivity().getIntent().getIntExtra("shopId", 0);
        mPresenter.loadBusinessScope(shopId);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Turns off the activity transition animation when the fragment pauses.
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void reload() {

    }

}
