/*
 * Shows a shop's courtesy activities in a paged list and opens a web detail page when an item is
 * tapped. init reads the login, location and shop values and hands the shared dataList to the
 * adapter. It then asks the presenter for page 1. Replies come back through the view callbacks
 * showUnifiedActivities, which clears or appends, and showFailed. Pulling up for more raises page
 * and requests the next one. A login broadcast keeps userId and token current for the detail
 * links.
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
import com.telnemex.app.versiontwo.adapter.StoreCourtesyAdapter;
import com.telnemex.app.versiontwo.bean.StoreActivityUnifiedBean;

import com.google.gson.Gson;
import app.net.CacheConfig;
import app.store.presenter.StoreActivityUnifiedPresenter;
import app.store.view.StoreActivityUnifiedView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreCourtesyFragment extends BaseLoadingFragment<StoreActivityUnifiedPresenter> implements StoreActivityUnifiedView {


    @BindView(R.id.rsfl_fl)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_sfwf)
    public RecyclerView mRecyclerView;

    public final String logTag = "StoreCourtesyFragment";
    /**
     * page is the 1-based number of the last page requested, starting at 1. shopId falls back to 0
     * when the host intent has no such extra.
     */
    public int shopId, userId, page = 1;
    /**
     * longitude and latitude come from shared preferences and cityCode from the host intent. All
     * three go unchanged into the detail URL.
     */
    public String token, cityCode, longitude, latitude;
    public StoreCourtesyAdapter adapter;
    public Gson jsonParser;
    /**
     * Owned by the fragment and shared with the adapter. Each page's items are appended in the
     * order the replies arrive.
     */
    public ArrayList<StoreActivityUnifiedBean.Data> dataList;
    /**
     * Kept so onDestroy can unregister it. It is set to null afterwards to mark it as
     * unregistered.
     */
    public LoginReceiver loginReceiver;

    @Override
    public int getFragmtLayout() {
        return R.layout.public_recyclerview;
    }

    @Override
    public void init() {
        //登录广播
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telnemex.app.home.login.broadcast");
        // Registered on the host activity, so it must be unregistered in onDestroy.
        getActivity().registerReceiver(loginReceiver, filter);

        //登录信息
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        shopId = getActivity().getIntent().getIntExtra("shopId", 0);
        cityCode = getActivity().getIntent().getStringExtra("cityCode");

        jsonParser = new Gson();
        dataList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        adapter = new StoreCourtesyAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        // The adapter gets the same list that showUnifiedActivities clears and fills. The
        // "App.Shop.Shoptype23" request type is what sets this list apart from the daily discount
        // one, which uses the same presenter and bean.
        adapter.setItems(dataList);

        // 加载网络数据
        mPresenter.loadUnifiedActivities("App.Shop.Shoptype23", shopId, page);
    }

    @Override
    public void showUnifiedActivities(String data) {
        Logger.d(logTag + "%s", data);
        try {
            // ret is read with JSONObject before the full Gson parse. Any status other than 200
            // leaves the list and the footer as they are. A missing ret or bad JSON throws into
            // the catch below, with the same result.
            JSONObject object = new JSONObject(data);
            int ret = object.getInt("ret");
            if (ret == 200) {
                StoreActivityUnifiedBean bean = jsonParser.fromJson(data, StoreActivityUnifiedBean.class);
                List<StoreActivityUnifiedBean.Data> list = bean.getData();

                // Page 1 replaces the list and later pages add to it. Example: after pages 1 and 2
                // of 10 items each the list holds 20, and a new page 1 reply cuts it back to that
                // reply's items.
                if (page == 1) {
                    dataList.clear();
                }
                // A null data array is the end signal and shows the no-more-data footer. A
                // non-null array, even an empty one, reopens loading.
                if (list != null) {
                    mSmartRefreshLayout.setNoMoreData(false);
                    dataList.addAll(list);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.setItems(dataList);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String netData) {
        Logger.d(logTag + "%s", netData);
        // Rolls back the raise made by onLoadMore so the next pull asks for the same page again,
        // and page never drops below 1. Example: page 3 fails, page becomes 2, and the next
        // load-more requests 3 again.
        if (page > 1) {
            --page;
        }
        ToastUnil.showCenter(getResources().getString(R.string.network_connect_error));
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
        //Android 动画效果
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void setOnClickListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves to the next page before the request. Any page above 1 is
                // appended in showUnifiedActivities.
                ++page;
                // Offline, the raise is undone at once and no request is sent. Example: page 2
                // becomes 3, then goes back to 2.
                if (!CacheConfig.isNetworkAvailable()) {
                    --page;
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadUnifiedActivities("App.Shop.Shoptype23", shopId, page);
                }
                // The load-more indicator is closed at once. The data arrives later through
                // showUnifiedActivities.
                refreshLayout.finishLoadMore();
            }
        });

        adapter.setListener(new StoreCourtesyAdapter.CourtesyClickListener() {
            @Override
            public void onItemClick(int position, int courtesyId) {

                // The token is read again from preferences on each tap instead of taken from the
                // field, so a login done elsewhere counts even without the broadcast. An empty
                // token opens the login screen.
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // The system status bar height in pixels is looked up by name and passed to
                    // the page as the h parameter.
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    int statusBarHeight = getResources().getDimensionPixelSize(resourceId);

                    // A null cityCode, latitude or longitude is written into the query as the text
                    // null.
                    String url = "https://web.example//h5/#/middle_detail?page_type=1&type=ceremony&h="+statusBarHeight+
                            "&id=" + courtesyId + "&user_id=" + userId + "&token=" + token + "&code="
                            + cityCode + "&lat=" + latitude + "&lon=" + longitude;
                    Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url", url);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * Refreshes userId and token from preferences whenever the login broadcast arrives. It ignores
     * the intent's contents.
     */
    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        }
    }
}
