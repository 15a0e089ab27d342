/*
 * Shows a shop's activities as a paged list. init reads the user id, token and saved coordinates
 * from shared preferences and the shop id and city code from the host activity's intent, wires the
 * RecyclerView to its adapter, and asks the presenter for page 1. The presenter answers through
 * showStoreActivities or showFailed, which fill the shared items list that the adapter displays.
 * Scrolling to the bottom requests the next page, and a login broadcast restarts from page 1.
 * Tapping an item opens either the login screen or a web page built from the stored session and
 * location values.
 */
package com.telnemex.app.versiontwo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.telnemex.app.R;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.bean.StoreActivityBean;

import app.adapter.StoreActivityAdapter;
import app.net.CacheConfig;
import app.store.presenter.StoreActivityPresenter;
import com.telnemex.app.utils.JsonParser;
import app.store.view.StoreActivityView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreActivityFragment extends BaseLoadingFragment<StoreActivityPresenter> implements StoreActivityView {

    public final String tag = "StoreActivityFragment";
    @BindView(R.id.swipeLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    public StoreActivityAdapter adapter;

    public String longitude;
    public String latitude;
    public String cityCode;
    public String token;
    public int userId;
    public int shopId;
    public LoginReceiver loginReceiver;
    /**
     * The single list instance handed to the adapter in init and refilled in place by
     * showStoreActivities: page 1 clears it and later pages append to it.
     */
    public List<StoreActivityBean.Data> items;
    public JsonParser jsonParser;
    /**
     * Page number sent with each request. It starts at 1, rises by one on each load-more with
     * network, and is set back to 1 by the login receiver.
     */
    public int page = 1;

    @Override
    public void init() {
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telnemex.app.home.login.broadcast");
        // Pairs with the unregister in onDestroy, so the receiver only listens for the login
        // action while the fragment is alive.
        getActivity().registerReceiver(loginReceiver, filter);
        // user_id falls back to 0 when nothing is stored. shopId also falls back to 0 when the
        // intent lacks it, while cityCode is null in that case.
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        shopId = getActivity().getIntent().getIntExtra("shopId", 0);
        cityCode = getActivity().getIntent().getStringExtra("cityCode");
        jsonParser = new JsonParser();
        items = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new StoreActivityAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        // The adapter gets the same list object that later responses change, so this empty list is
        // what the responses fill.
        adapter.setItems(items);
        // First request, for page 1; the result comes back through showStoreActivities or
        // showFailed.
        mPresenter.loadStoreActivities(userId, token, shopId, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the reset below keep a second onDestroy from unregistering the
        // receiver twice.
        if (loginReceiver != null) {
            getActivity().unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 取消切换动画
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void setOnClickListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without network the counter is left alone, so the next scroll asks for the same
                // page again.
                if (CacheConfig.isNetworkAvailable()) {
                    // The counter moves before the request is sent and is not moved back by
                    // showFailed, so if page 2 fails the next scroll asks for page 3.
                    page++;
                    mPresenter.loadStoreActivities(userId, token, shopId, page);
                } else {
                    ToastUnil.showCenter("请检查您的网络");
                }
                // Stops the footer's loading state at once, without waiting for the response; the
                // no-more-data state is set later in showStoreActivities.
                refreshLayout.finishLoadMore();
            }
        });

        adapter.setOnActivityClickListener(new StoreActivityAdapter.OnActivityClickListener() {
            @Override
            public void onItemClick(int position, int item) {
                // The token is read again on every tap so that a login made after init is used. An
                // empty token sends the user to the login screen instead.
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // h carries the system status bar height in pixels, looked up by its platform
                    // dimen name. id is the tapped item's value, and the other parameters come
                    // from fields set in init or by the receiver.
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    String url = "https://service.example//h5/#/performDetail?page_type=0&h=" + getResources().getDimensionPixelSize(resourceId) + "&id=" + item + "&user_id=" + userId + "&token=" + token + "&code=" + cityCode
                            + "&lat=" + latitude + "&lon=" + longitude;

                    Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url", url);
                    getActivity().startActivity(intent);
                }

            }
        });
    }

    @Override
    public void showStoreActivities(String response) {
        Logger.d("StoreActivityFragment%s", response);
        try {
            // Only a top-level ret of 200 changes the list. Other codes leave it untouched, and
            // bad JSON or a missing ret ends in the catch below.
            JSONObject jsonObject = new JSONObject(response);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                StoreActivityBean storeActivityBean = jsonParser.fromJson(response, StoreActivityBean.class);
                List<StoreActivityBean.Data> activityBeans = storeActivityBean.getData();
                // Page 1 replaces the list and later pages append: 10 entries on page 1 give 10
                // items, and 10 more on page 2 give 20.
                if (page == 1) {
                    items.clear();
                }
                // Null data counts as the end of the list and shows the footer's no-more-data
                // state. An empty but non-null list appends nothing and keeps loading enabled.
                if (activityBeans != null) {
                    mSmartRefreshLayout.setNoMoreData(false);
                    items.addAll(activityBeans);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.setItems(items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showFailed(String msg) {
        Logger.d("StoreActivityFragment%s", msg);
        // The server message is only logged; the user sees the generic network-failure string.
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
    }

    @Override
    public void reload() {

    }

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_store_activitys;
    }

    /**
     * Declared as an inner class so it can reset the fragment's page and session fields directly.
     */
    public class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the list from page 1 with the refreshed user id and token.
            page = 1;
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
            mPresenter.loadStoreActivities(userId, token, shopId, page);
        }
    }
}
