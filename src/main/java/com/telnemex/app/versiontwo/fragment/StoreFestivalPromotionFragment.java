/*
 * Shows a shop's festival promotion activities as a paged list and opens a web detail page when an
 * item is tapped. init reads the user, token and location from global preferences and the shop id
 * and city code from the host activity's intent. It then hands a shared list to the adapter and
 * requests page 1. Each load-more raises page and requests the next one, and showUnifiedActivities
 * clears the list when page is 1 and appends otherwise, so page is the state that ties requests to
 * replies. A login broadcast receiver keeps userId and token current until onDestroy unregisters
 * it.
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
import com.telnemex.app.versiontwo.adapter.StoreFestivalPromotionAdapter;
import com.telnemex.app.versiontwo.bean.StoreActivityUnifiedBean;

import com.google.gson.Gson;
import app.net.CacheConfig;
import app.store.presenter.StoreActivityUnifiedPresenter;
import app.store.view.StoreActivityUnifiedView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreFestivalPromotionFragment extends BaseLoadingFragment<StoreActivityUnifiedPresenter> implements StoreActivityUnifiedView{
    /**
     * Backing list for the adapter; it holds every page received since the last reply that arrived
     * while page was 1.
     */
    public ArrayList<StoreActivityUnifiedBean.Data> dataList;
    public final String tag = "StoreFestivalPromotionFragment";

    /**
     * Current page number, starting at 1; raised by onLoadMore and lowered again when there is no
     * network or a reply is rejected or cannot be parsed, never below 1.
     */
    public int page = 1;

    /**
     * Longitude, latitude and cityCode are read once in init and are used only to build the detail
     * URL.
     */
    public String longitude;
    public String latitude;
    public String cityCode;

    @BindView(R.id.srl_layout)
    public SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    /**
     * shopId keys every list request and defaults to 0 when the intent has no extra; userId and
     * token go into the detail URL and are refreshed by LoginReceiver.
     */
    public int shopId;
    public int userId;
    public String token;
    public StoreFestivalPromotionAdapter adapter;

    public LoginReceiver loginReceiver;

    /**
     * One Gson instance is reused to map each accepted reply onto the bean.
     */
    public Gson jsonParser;

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_store_festival_promotion;
    }

    @Override
    public void init() {
        // Registered on the host activity, so it stays registered until onDestroy unregisters it.
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telnemex.app.home.login.broadcast");
        getActivity().registerReceiver(loginReceiver, filter);

        // userId defaults to 0 when the preference is absent.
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
        adapter = new StoreFestivalPromotionAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        // The adapter gets the same list instance that showUnifiedActivities later fills.
        adapter.setItems(dataList);

        // The first request always asks for page 1, so its reply replaces whatever the list holds.
        mPresenter.loadUnifiedActivities("App.Shop.Shoptype22",shopId,page);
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
        // Passing 0 for both animations suppresses the activity's pending transition animation
        // while this fragment pauses.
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
                // The page is advanced before the request because showUnifiedActivities reads it to choose
                // between replacing and appending.
                page++;
                // With no network the increment is undone and no request is sent, so the next
                // load-more asks for the same page.
                if (!CacheConfig.isNetworkAvailable()){
                    page--;
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadUnifiedActivities("App.Shop.Shoptype22",shopId,page);
                }
                // The footer is finished right away in both branches, without waiting for the
                // reply.
                refreshLayout.finishLoadMore();
            }
        });

        adapter.setClickListener(new StoreFestivalPromotionAdapter.FestivalPromotionItemClickListener() {
            @Override
            public void onItemClick(int position, int id) {
                // The token is read again on each tap because a login since init may have changed
                // it; an empty token opens the login screen instead of the detail page.
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(),"token");
                if (token.equals("")){
                    startJiGuangActivity(JiGuangLoginActivity.class);
                }else {
                    // Status bar height in pixels, taken from the platform dimension resource, is
                    // passed to the web page as the h parameter.
                    int statusBarHeight = getResources().getDimensionPixelSize
                            (getResources().getIdentifier("status_bar_height", "dimen", "android"));

                    // The query carries the tapped item's id together with the user id, token,
                    // city code and coordinates.
                    String url = "https://app.example//h5/#/middle_detail?page_type=1&type=promotion&h=" + statusBarHeight + "&id=" + id +"" +
                            "&user_id=" + userId + "&token=" + token + "&code=" + cityCode +
                            "&lat=" + latitude + "&lon=" + longitude;

                    // The finished URL travels to the web view activity as the url extra.
                    Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url", url);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showUnifiedActivities(String data) {
        Logger.d(tag +"%s",data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            int ret = jsonObject.getInt("ret");
            // A ret other than 200 is ignored, and parse errors are only printed. In both cases
            // the list and footer keep their previous state, and a later page is stepped back so
            // the next load-more asks for it again.
            if (ret == 200){
                // Gson reads the whole reply again into the bean; the JSONObject pass above only
                // checks ret.
                StoreActivityUnifiedBean storeFestivalPromotionBean = jsonParser.fromJson(data,StoreActivityUnifiedBean.class);
                List<StoreActivityUnifiedBean.Data> data1 =
                        storeFestivalPromotionBean.getData();
                // Example: with pages 1 and 2 holding 10 items each, a page-3 reply with 10 items
                // makes 30; a reply that arrives while page is 1 empties the list first.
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
            } else if (page > 1){
                page--;
            }
        } catch (Exception e){
            e.printStackTrace();
            if (page > 1){
                page--;
            }
        }
    }

    @Override
    public void showFailed(String error) {
        // Logs the error and shows the network toast from resources; the list and page are left as
        // they are.
        Logger.d(tag +"%s",error);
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
