/*
 * Lists a shop's bargain activities page by page, and opens a tapped one in a web view, or the
 * login screen when no token is stored. init registers a login broadcast receiver, reads the user
 * id, token and location from global preferences and shopId and cityCode from the intent, then
 * asks the presenter for page 1 of "App.Shop.Shoptype29". Load-more asks for later pages, and
 * showUnifiedActivities parses each response into the one list the adapter holds. userId and token
 * are shared between the receiver, which reloads them after a login, and the click handler, which
 * builds the page URL from them.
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
import com.telnemex.app.versiontwo.adapter.StoreSpecialTodayAdapter;
import com.telnemex.app.versiontwo.bean.StoreSpecialTodayBean;

import com.google.gson.Gson;
import app.net.CacheConfig;
import app.store.presenter.StoreActivityUnifiedPresenter;
import app.store.view.StoreActivityUnifiedView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreSpecialTodayFragment extends BaseLoadingFragment<StoreActivityUnifiedPresenter> implements StoreActivityUnifiedView {

    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    public StoreSpecialTodayAdapter adapter;
    public String longitude;
    public String latitude;
    public int shopId;
    /**
     * The adapter holds this same list instance, so responses are added to it in place.
     */
    public ArrayList<StoreSpecialTodayBean.DataListBean> dataList;
    /**
     * Kept so onDestroy can unregister the same instance, and set to null afterwards so it is not
     * unregistered a second time.
     */
    public LoginReceiver loginReceiver;
    public String cityCode;
    public int userId;
    public String token;
    /**
     * Number of the last page requested, starting at 1.
     */
    public int pageNo = 1;
    public Gson gson;
    public final String tag = "StoreSpecialTodayFragment";


    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_store_special_today;
    }

    @Override
    public void init() {
        loginReceiver = new LoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.telnemex.app.home.login.broadcast");
        // The receiver is registered on the activity, so onDestroy unregisters it from the
        // activity too.
        getActivity().registerReceiver(loginReceiver, intentFilter);
        // userId is 0 when no "user_id" has been saved.
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        shopId = getActivity().getIntent().getIntExtra("shopId", 0);
        cityCode = getActivity().getIntent().getStringExtra("cityCode");
        gson = new Gson();
        dataList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new StoreSpecialTodayAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setDataList(dataList);
        // Page 1 is requested right away, and its result arrives in showUnifiedActivities or
        // showFailed.
        mPresenter.loadUnifiedActivities("App.Shop.Shoptype29",shopId,pageNo);
    }

    @Override
    public void reload() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loginReceiver != null) {
            getActivity().unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().overridePendingTransition(0,0);
    }

    @Override
    public void setOnClickListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request, so showUnifiedActivities clears the list only for
                // page 1.
                if (!CacheConfig.isNetworkAvailable()) {
                    // With no network, pageNo is left unchanged because it is raised only when a
                    // request is actually sent.
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    pageNo ++;
                    mPresenter.loadUnifiedActivities("App.Shop.Shoptype29",shopId,pageNo);
                }
                // Ends the footer's loading state at once instead of waiting for the response.
                refreshLayout.finishLoadMore();
            }
        });
        adapter.setListener(new StoreSpecialTodayAdapter.SpecialTodayClickListener() {
            @Override
            public void onItemClick(int position, int id) {
                // 已登录则跳转到h5的砍价详情页面，否则跳转到登录页面
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(),"token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                }else {
                    // Looks up the platform's status_bar_height dimension by name and converts it
                    // to pixels, and the result goes to the page as the h parameter.
                    int statusBarHeight = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    int dimensionPixelSize = getResources().getDimensionPixelSize(statusBarHeight);
                    // Values are joined into the query without encoding. For example, id 12 and
                    // userId 5 give "&id=12&user_id=5", and a null cityCode, latitude or longitude
                    // appears as the text "null".
                    String url = "https://h5.shop.example//h5/#/middle_detail?page_type=1&type=bargain&h=" + dimensionPixelSize + "&id="+id+"&user_id="+userId+"&token="+token+"&code="+cityCode+"&lat="+latitude+"&lon="+longitude;
                    Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url", url);
                    getActivity().startActivity(intent);

                }
            }
        });
    }

    @Override
    public void showFailed(String message) {
        Logger.d(tag+"%s",message);
        ToastUnil.showCenter(getResources().getString(R.string.connect_failed));
    }

    @Override
    public void showUnifiedActivities(String data) {
        Logger.d(tag+"%s",data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            // getInt throws when "ret" is missing or not numeric, and the catch only prints the
            // trace. Any other ret is ignored.
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                StoreSpecialTodayBean storeSpecialTodayBean = gson.fromJson(data,StoreSpecialTodayBean.class);
                List<StoreSpecialTodayBean.DataListBean> dataLists = storeSpecialTodayBean.getData();
                // Only page 1 replaces the list, and later pages append to it.
                if (pageNo == 1) dataList.clear();
                // A null data list ends load-more. A non-null one, even an empty one, turns
                // load-more back on.
                if (dataLists != null) {
                    mSmartRefreshLayout.setNoMoreData(false);
                    dataList.addAll(dataLists);
                }else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.setDataList(dataList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 登录广播：刷新用户id和token
    public class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast intent itself is not read, and both values are reloaded from global
            // preferences.
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        }
    }
}
