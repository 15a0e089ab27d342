/*
 * Shows a shop's anniversary entries as a paged list. init reads the session and location values
 * and the intent's shop id and city code, then wires the RecyclerView. It then asks the presenter
 * for page 1 by a fixed service name and the shop id, without sending user id or token. Replies
 * arrive through showUnifiedActivities or showFailed, which fill the items list shared with the
 * adapter. Load-more fetches the next page. A login broadcast only refreshes the cached user id
 * and token. A tap opens either the login screen or a web page built from those values.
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
import com.telnemex.app.versiontwo.adapter.StoreAnniversaryAdapter;
import com.telnemex.app.versiontwo.bean.StoreActivityUnifiedBean;

import app.net.CacheConfig;
import app.store.presenter.StoreActivityUnifiedPresenter;
import com.telnemex.app.utils.JsonParser;
import app.store.view.StoreActivityUnifiedView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreAnniversaryFragment extends BaseLoadingFragment<StoreActivityUnifiedPresenter> implements StoreActivityUnifiedView {
    public final String tag = "StoreAnniversaryFragment";
    @BindView(R.id.swipeLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;

    public StoreAnniversaryAdapter adapter;

    public String longitude;
    public String latitude;
    public String cityCode;
    public String token;
    public int userId;
    public LoginReceiver loginReceiver;
    /**
     * The one list the adapter shows. It is cleared when pageNum is 1 and appended to for higher
     * pages.
     */
    public ArrayList<StoreActivityUnifiedBean.Data> items;
    /**
     * Page number sent with each request; it starts at 1 and goes up by one on each load-more made
     * with network.
     */
    public int pageNum = 1;
    public JsonParser jsonParser;
    public int shopId;

    @Override
    public void init() {
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telnemex.app.home.login.broadcast");
        // Registered here and unregistered in onDestroy, so the receiver only runs while the
        // fragment is alive.
        getActivity().registerReceiver(loginReceiver, filter);
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        // shopId is 0 and cityCode is null when the host intent does not carry them.
        shopId = getActivity().getIntent().getIntExtra("shopId", 0);
        cityCode = getActivity().getIntent().getStringExtra("cityCode");
        jsonParser = new JsonParser();
        items = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new StoreAnniversaryAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setItems(items);
        // The first request uses the fixed service name string with shopId; the user id and token
        // read above are used only in tap URLs.
        mPresenter.loadUnifiedActivities("App.Shop.Shoptype28",shopId, pageNum);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after unregistering means a repeated onDestroy skips the unregister.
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
                // With no network the counter stays the same, so the next attempt asks for the
                // same page.
                if (CacheConfig.isNetworkAvailable()) {
                    // The counter is raised before the request and showFailed does not lower it,
                    // so a failed page 2 is followed by a request for page 3.
                    pageNum++;
                    mPresenter.loadUnifiedActivities("App.Shop.Shoptype28",shopId, pageNum);
                } else {
                    ToastUnil.showCenter("请检查您的网络");
                }
                // Stops the loading footer right away; the end-of-list state is set only when a
                // reply with null data arrives.
                refreshLayout.finishLoadMore();
            }
        });

        adapter.setListener(new StoreAnniversaryAdapter.AnniversaryClickListener() {
            @Override
            public void onItemClick(int position, int item) {
                // The token is read fresh on each tap, so a login that happened while the fragment
                // was open is used. An empty token sends the user to the login screen.
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");

                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    // Same parameter layout as the store activity page, but with a different path
                    // and page_type plus type set to anniversary. h is the status bar height in
                    // pixels.
                    String url = "https://service.example//h5/#/middle_detail?page_type=1&type=anniversary&h=" + getResources().getDimensionPixelSize(resourceId) + "&id=" + item + "&user_id=" + userId + "&token=" + token + "&code=" + cityCode
                            + "&lat=" + latitude + "&lon=" + longitude;

                    Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url", url);
                    getActivity().startActivity(intent);
                }

            }
        });
    }

    @Override
    public void showUnifiedActivities(String response) {

        Logger.d("StoreAnniversaryFragment%s", response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            int ret = jsonObject.getInt("ret");
            // Any ret other than 200 leaves the list as it is, and a parse error or a missing ret
            // is caught below.
            if (ret == 200) {
                StoreActivityUnifiedBean unifiedBean = jsonParser.fromJson(response, StoreActivityUnifiedBean.class);
                List<StoreActivityUnifiedBean.Data> unifiedBeans = unifiedBean.getData();
                // Page 1 replaces the list and later pages add to it: 8 entries on page 1 give 8
                // items, and 8 more on page 2 give 16.
                if (pageNum == 1) {
                    items.clear();
                }
                // Null data marks the end and shows the footer's no-more-data state. A non-null
                // empty list adds nothing and keeps loading enabled.
                if (unifiedBeans != null) {
                    mSmartRefreshLayout.setNoMoreData(false);
                    items.addAll(unifiedBeans);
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
        Logger.d("StoreAnniversaryFragment%s", msg);
        // The message is only logged; the user sees the generic network-failure text.
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
    }

    @Override
    public void reload() {

    }

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_store_anniversary;
    }


    public class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only refreshes the session fields and sends no request, so the list keeps its
            // current page. The new userId appears only in URLs built by later taps.
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        }
    }
}
