/*
 * Search screen for a city: every non-empty edit of the text field, when the network is up, sends
 * a query through the presenter. Replies come back to showSearchCitySuccess or showFailed, and
 * they fill a list that the adapter displays. Tapping a row returns the area's name and code under
 * "city" and "code" with result code 1, which the address screen forwards to its own caller.
 * pendingSearches counts queries still waiting, so only the reply that brings the count to zero is
 * drawn.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.telnemex.app.R;
import com.telnemex.app.adapter.SearchCityAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.SearchCityBean;
import app.net.ComponentInjector;
import app.net.CacheConfig;
import app.presenter.SearchCityPresenter;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import app.view.contract.WithdrawView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ClassIficationSearchCityActivity extends BaseLoadingActivity<SearchCityPresenter> implements WithdrawView, View.OnClickListener {
    public final String tag = "SearchCityActivity";
    public Gson gson;
    public List<SearchCityBean.DataListBean> searchResults;
    public Intent intent;
    public SearchCityAdapter cityAdapter;
    /**
     * Goes up once for each query sent and down once for each reply, success or failure, and never
     * drops below zero.
     */
    private int pendingSearches;
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.city_search_ed)
    public EditText mCitySearchEd;
    @BindView(R.id.city_recycler_view)
    public RecyclerView mCityRecyclerView;
    @BindView(R.id.no_data_item)
    public LinearLayout mNoDataItem;

    @Override
    public void init() {
        ComponentInjector.getInstance().inject(this);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        gson = new Gson();
        intent = getIntent();
        searchResults = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCityRecyclerView.setLayoutManager(layoutManager);
        cityAdapter = new SearchCityAdapter(this);
        mCityRecyclerView.setAdapter(cityAdapter);
        // The adapter holds this same list, which is cleared and refilled in place instead of
        // being replaced.
        cityAdapter.setItems(searchResults);
        cityAdapter.setListener(new SearchCityAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(int position, SearchCityBean.DataListBean searchCityBean) {
                // The keys match those the address screen reads in onActivityResult.
                intent.putExtra("city", searchCityBean.getArea_name());
                intent.putExtra("code", searchCityBean.getArea_code());
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    public void setOnClickListener() {
        close.setOnClickListener(this);
        mCitySearchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mNoDataItem.setVisibility(View.GONE);
                    mCityRecyclerView.setVisibility(View.VISIBLE);
                    // When offline, no query is sent and the counter is not raised, so later
                    // replies are still matched correctly.
                    if (!CacheConfig.isNetworkAvailable()) {
                        ToastUnil.showCenter(("请检查您的网络"));
                    }else {
                    pendingSearches++;
                    mPresenter.searchCity(s.toString());}
                } else {
                    // Clearing the field empties the list at once; replies that arrive later are
                    // dropped by the length check in showSearchCitySuccess.
                    searchResults.clear();
                    cityAdapter.setItems(searchResults);
                    cityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_city;
    }

    @Override
    public void showSearchCitySuccess(String info) {
        Logger.d(tag + "%s", info);
        if (pendingSearches > 0) {
            pendingSearches--;
        }
        // For example, typing "a" then "ab" raises the count to 2, the first reply lowers it to 1
        // and is skipped, and the second lowers it to 0 and is shown. Whichever reply arrives last
        // is the one displayed.
        if (pendingSearches > 0 || mCitySearchEd.getText().length() == 0) {
            return;
        }
        // Cleared before parsing, so new results replace the old ones instead of adding to them.
        searchResults.clear();
        try {
            JSONObject object = new JSONObject(info);
            int ret = object.getInt("ret");
            if (ret == 200) {
                SearchCityBean searchCityBean = gson.fromJson(info, SearchCityBean.class);
                List<SearchCityBean.DataListBean> dataListBeans = searchCityBean.getData();
                // A reply with no data list shows the empty-state view in place of the list.
                if (dataListBeans != null) {
                    searchResults.addAll(dataListBeans);
                    mNoDataItem.setVisibility(View.GONE);
                    mCityRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mNoDataItem.setVisibility(View.VISIBLE);
                    mCityRecyclerView.setVisibility(View.GONE);
                }
                cityAdapter.setItems(searchResults);
                cityAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String failed) {
        // A failure counts as a reply, so one failed query cannot keep the counter above zero and
        // block later results.
        if (pendingSearches > 0) {
            pendingSearches--;
        }
        ToastUnil.showCenter(getResources().getString(R.string.net_error));
        Logger.d(tag + "%s", failed);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition when this screen is left.
        overridePendingTransition(0, 0);
    }
}
