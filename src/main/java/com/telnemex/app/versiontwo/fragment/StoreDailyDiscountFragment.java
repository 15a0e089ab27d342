/*
 * Lists a shop's daily discount activities page by page and opens a web detail page when an item
 * is tapped. init loads the login, location and shop values, gives the shared dataList to the
 * adapter and requests page 1. Replies arrive through showUnifiedActivities, which clears or
 * appends, or through showFailed. Pulling up for more moves page forward only when the network is
 * up. A login broadcast refreshes userId and token, and onDestroy unregisters it.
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
import com.telnemex.app.versiontwo.adapter.StoreDailyDiscountAdapter;
import com.telnemex.app.versiontwo.bean.StoreActivityUnifiedBean;

import com.google.gson.Gson;
import app.net.CacheConfig;
import app.store.presenter.StoreActivityUnifiedPresenter;
import app.store.view.StoreActivityUnifiedView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreDailyDiscountFragment extends BaseLoadingFragment<StoreActivityUnifiedPresenter> implements StoreActivityUnifiedView {


    @BindView(R.id.rsfl_fl)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_sfwf)
    public RecyclerView mRecyclerView;

    public final String logTag = "StoreDailyDiscountFragment";
    /**
     * page counts the last page requested, starting at 1. It is raised only just before a request
     * goes out. shopId is 0 when the host intent lacks it.
     */
    public int userId, shopId,page = 1;
    /**
     * longitude and latitude come from shared preferences and cityCode from the host intent. All
     * are copied as they are into the detail URL.
     */
    public String token, cityCode, longitude, latitude;
    public StoreDailyDiscountAdapter adapter;
    public Gson jsonParser;
    public ArrayList<StoreActivityUnifiedBean.Data> dataList;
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
        // Registered on the host activity; onDestroy unregisters it and nulls the field.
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
        adapter = new StoreDailyDiscountAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        // The adapter is handed the list that showUnifiedActivities fills. The "App.Shop.Shoptype26"
        // request type is all that sets this list apart from the courtesy one.
        adapter.setItems(dataList);

        // 加载网络数据
        mPresenter.loadUnifiedActivities("App.Shop.Shoptype26", shopId, page);
    }

    @Override
    public void showUnifiedActivities(String data) {
        Logger.d(logTag + "%s", data);
        try {
            // Only a ret of 200 leads to the Gson parse. Bad JSON or a missing ret lands in the
            // catch below and leaves the list unchanged.
            JSONObject object = new JSONObject(data);
            int ret = object.getInt("ret");
            if (ret == 200) {
                StoreActivityUnifiedBean bean = jsonParser.fromJson(data, StoreActivityUnifiedBean.class);
                List<StoreActivityUnifiedBean.Data> list = bean.getData();

                // The first page replaces earlier items and every later page appends. Example: 10
                // items from page 1 plus 10 from page 2 give 20 rows.
                if (page == 1) {
                    dataList.clear();
                }
                // A null data array marks the end and shows the no-more-data footer. Any non-null
                // array, even an empty one, reopens loading and is appended just below.
                if (list != null) {
                    mSmartRefreshLayout.setNoMoreData(false);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (list != null) {
                    dataList.addAll(list);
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
        // Only logs and shows a toast, and page keeps its raised value. Example: a failed page 3
        // leaves page at 3, so the next pull requests page 4.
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
        // Zero ids remove the activity's pending enter and exit animations.
        super.onPause();
        //Android 动画效果
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void setOnClickListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Offline, page stays as it is and nothing is requested.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    ++page;
                    mPresenter.loadUnifiedActivities("App.Shop.Shoptype26", shopId, page);
                }
                // The load-more indicator stops right away. The results come later through
                // showUnifiedActivities.
                refreshLayout.finishLoadMore();
            }
        });

        adapter.setClickListener(new StoreDailyDiscountAdapter.DailyDiscountItemClickListener() {
            @Override
            public void onItemClick(int position, int itemId) {

                // The token is re-read on every tap, so a login made elsewhere counts without the
                // broadcast. An empty token opens the login screen instead.
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if(token.equals("")){
                    startJiGuangActivity(JiGuangLoginActivity.class);
                }else {
                    // The system status bar height in pixels is found by resource name and sent as
                    // the h query value.
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    int statusBarHeight = getResources().getDimensionPixelSize(resourceId);

                    // Null location or city values end up in the query as the text null.
                    String url = "https://web.example//h5/#/middle_detail?page_type=1&type=daily&h="+statusBarHeight+"&id="
                            + itemId + "&user_id=" + userId + "&token=" + token + "&code="
                            +cityCode+ "&lat=" + latitude + "&lon=" + longitude;
                    Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url",url);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * Reloads userId and token from preferences on the login broadcast. The intent's own data is
     * not read.
     */
    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        }
    }
}
