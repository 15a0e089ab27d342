/*
 * Shows a shop's group-purchase deals as a paged list and opens a web detail page when one is
 * tapped. init loads the user, token and location from global preferences and the shop id and city
 * code from the host activity's intent. It then hands a shared list to the adapter and requests
 * page 1. onLoadMore raises page before each further request, and showGroupPurchase clears the
 * list for page 1 and appends for later pages. showFailed steps page back after a failed request,
 * and a login broadcast receiver keeps userId and token current until onDestroy unregisters it.
 */
package com.telnemex.app.versiontwo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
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
import com.telnemex.app.versiontwo.bean.GroupPurchaseBean;

import com.google.gson.Gson;
import app.net.CacheConfig;
import app.adapter.GroupPurchaseAdapter;
import app.store.presenter.StoreGroupPurchasePresenter;
import app.store.view.StoreGroupPurchaseView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreGroupPurchaseFragment extends BaseLoadingFragment<StoreGroupPurchasePresenter> implements StoreGroupPurchaseView{

    /**
     * Backing list for the adapter; it holds every page received since the last reply that arrived
     * while page was 1.
     */
    public ArrayList<GroupPurchaseBean.Data> dataList;
    public final String tag = "StoreGroupPurchaseFragment";

    /**
     * Current page; raised in onLoadMore and lowered again when there is no network or showFailed
     * reports an error, never below 1.
     */
    public int page = 1;

    public String longitude;
    public String latitude;
    public String cityCode;

    @BindView(R.id.srl_layout)
    public SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    /**
     * shopId keys every request and defaults to 0 without an intent extra; userId and token feed
     * the detail URL.
     */
    public int shopId;
    public int userId;
    public String token;
    public GroupPurchaseAdapter adapter;

    public LoginReceiver loginReceiver;

    public Gson jsonParser;

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_store_sv_group_purchase;
    }

    @Override
    public void init() {
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telnemex.app.home.login.broadcast");
        // Registered on the host activity, so onDestroy must unregister it.
        getActivity().registerReceiver(loginReceiver, filter);

        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(),"user_id",0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(),"token");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateLatitude");
        shopId = getActivity().getIntent().getIntExtra("shopId",0);
        cityCode = getActivity().getIntent().getStringExtra("cityCode");
        jsonParser = new Gson();

        dataList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new GroupPurchaseAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        // The adapter holds the same list instance that showGroupPurchase clears and appends to.
        adapter.setItems(dataList);

        // The first request always asks for page 1, so its reply replaces the list.
        mPresenter.loadGroupPurchase(shopId,page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset keep a repeated onDestroy from unregistering twice, which
        // Android rejects with IllegalArgumentException.
        if (loginReceiver != null){
            getActivity().unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations suppresses the activity's pending transition animation on
        // pause.
        getActivity().overridePendingTransition(0,0);
    }

    @Override
    public void reload() {

    }

    @Override
    public void setOnClickListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request because showGroupPurchase uses it to
                // decide between clearing and appending.
                page++;
                // The toast comes before the rollback here, but the effect is the same: page
                // returns to its old value and no request goes out.
                if (!CacheConfig.isNetworkAvailable()){
                    ToastUnil.showCenter("请检查您的网络");
                    page--;
                } else {
                    mPresenter.loadGroupPurchase(shopId,page);
                }
                // The footer is finished at once in both branches, without waiting for the reply.
                refreshLayout.finishLoadMore();
            }
        });

        adapter.setOnGroupClickListener(new GroupPurchaseAdapter.OnGroupClickListener() {
            @Override
            public void onItemClick(int position, int id) {
                // The token is re-read on each tap so a login since init takes effect; an empty
                // token opens the login screen instead.
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(),"token");
                if (token.equals("")){
                    startJiGuangActivity(JiGuangLoginActivity.class);
                }else {
                    // Status bar height in pixels, from the platform dimension resource, is passed
                    // to the web page as h.
                    int statusBarHeight = getResources().getDimensionPixelSize
                            (getResources().getIdentifier("status_bar_height", "dimen", "android"));

                    // The query carries the tapped deal's id together with the user id, token,
                    // city code and coordinates.
                    String url = "https://app.example//h5/#/group_detail?page_type=0&h=" + statusBarHeight + "&id=" + id +"" +
                            "&user_id=" + userId + "&token=" + token + "&code=" + cityCode +
                            "&lat=" + latitude + "&lon=" + longitude;

                    Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url", url);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showGroupPurchase(String data) {
        Logger.d(tag +"%s",data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            int ret = jsonObject.getInt("ret");
            // Replies whose ret is not 200, and parse errors, leave the list, footer and page
            // unchanged; only showFailed steps page back.
            if (ret == 200){
                GroupPurchaseBean groupPurchaseBean = jsonParser.fromJson(data,GroupPurchaseBean.class);
                List<GroupPurchaseBean.Data> data1 = groupPurchaseBean.getData();
                // Example: pages 1 and 2 with 10 deals each plus a page-3 reply of 10 give 30
                // items; a reply that arrives while page is 1 empties the list first.
                if (page == 1){
                    dataList.clear();
                }
                // Only a null data field marks the footer as having no more data; an empty list
                // re-enables load-more.
                if (data1 != null){
                    mSmartRefreshLayout.setNoMoreData(false);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (data1 != null){
                    dataList.addAll(data1);
                }
                adapter.setItems(dataList);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String error) {
        Logger.d(tag +"%s",error);
        // Example: a failed page-3 request leaves page at 2, so the next load-more asks for page 3
        // again; at page 1 nothing is decremented.
        if (page > 1){
            page--;
        }
        ToastUnil.showCenter(getResources().getString(R.string.text_check_network));
    }

    /**
     * Non-static so it can write the fragment's userId and token; on the login action registered
     * in init it re-reads both from preferences.
     */
    public class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(),"user_id",0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(),"token");
        }
    }


}
