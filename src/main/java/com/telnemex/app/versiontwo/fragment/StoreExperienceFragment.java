/*
 * Lists a shop's experience activities page by page and opens the chosen one in a web view. init
 * reads the user id, token and stored coordinates from global preferences, and the shop id and
 * city code from the host activity's intent. It then asks StoreActivityUnifiedPresenter for page 1
 * of the fixed type string. Responses come back through showUnifiedActivities or showFailed as raw
 * JSON strings. Those with ret 200 are merged into dataList, which is then handed to the adapter.
 * page is raised before each load-more request and lowered again in showFailed.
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
import com.telnemex.app.versiontwo.adapter.StoreExperienceAdapter;
import com.telnemex.app.versiontwo.bean.StoreActivityUnifiedBean;

import app.net.CacheConfig;
import app.store.view.StoreActivityUnifiedView;
import app.store.presenter.StoreActivityUnifiedPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreExperienceFragment extends BaseLoadingFragment<StoreActivityUnifiedPresenter> implements StoreActivityUnifiedView {
    private final String tag = StoreExperienceFragment.class.getSimpleName();

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private Gson jsonParser;

    private int shopId;

    private int userId;

    private String token;

    /**
     * Read once in init and used only in the item URL; nothing here refreshes them.
     */
    private String longitude;
    private String latitude;
    private String cityCode;

    /**
     * The page of the latest request: it is raised before a load-more is sent, not when the
     * response arrives.
     */
    private int page = 1;

    private ArrayList<StoreActivityUnifiedBean.Data> dataList;

    private StoreExperienceAdapter adapter;

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_store_experience;
    }

    @Override
    public void reload() {

    }

    @Override
    public void init() {
        loginReceiver = new LoginReceiver();
        getActivity().registerReceiver(loginReceiver, new IntentFilter("com.telnemex.app.home.login.broadcast"));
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
        adapter = new StoreExperienceAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setItems(dataList);
        // page is 1 here, so the first response clears dataList before adding to it.
        mPresenter.loadUnifiedActivities("App.Shop.Shoptype25", shopId, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册
        if (loginReceiver != null) {
            getActivity().unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    private LoginReceiver loginReceiver;

    /**
     * Refreshes userId and token on the login broadcast; the coordinates and city code stay as
     * init read them.
     */
    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().overridePendingTransition(0, 0); //让Activity销毁以后不显示退出动画,即去除退出动画
    }

    @Override
    public void setOnClickListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // Example: page 2 becomes 3 before the request; if showFailed runs, it returns
                    // to 2, and the next pull asks for 3 again.
                    page++;
                    mPresenter.loadUnifiedActivities("App.Shop.Shoptype25", shopId, page);
                }
                // Ends the footer animation right away, whether or not a request was sent.
                refreshlayout.finishLoadMore();
            }
        });

        adapter.setClickListener(new StoreExperienceAdapter.ExperienceItemClickListener() {
            @Override
            public void onItemClick(int position, int id) {
                // Only the token is read again here; userId comes from the field that init and
                // LoginReceiver keep.
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // The status bar height in pixels is looked up through the system
                    // "status_bar_height" dimension and passed to the page as h.
                    int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    int h = getResources().getDimensionPixelSize(statusBarHeightId);
                    // The page receives the item id, user id, token, city code and both
                    // coordinates as query parameters; a null cityCode, latitude or longitude
                    // becomes the text "null" through string concatenation.
                    String urlPath = "https://web.shop.example//h5/#/middle_detail?page_type=1&type=experience&h=" + h + "&id=" + id + "&user_id=" + userId + "&token=" + token + "&code=" + cityCode
                            + "&lat=" + latitude
                            + "&lon=" + longitude;
                    Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url", urlPath);
                    getActivity().startActivity(intent);
                }
            }
        });

    }

    @Override
    public void showUnifiedActivities(String result) {
        Logger.d(tag + "%s", result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.getInt("ret");
            // Other ret values or a body that fails to parse change nothing; exceptions are only
            // printed.
            if (code == 200) {
                StoreActivityUnifiedBean dynamicBean = jsonParser.fromJson(result, StoreActivityUnifiedBean.class);
                List<StoreActivityUnifiedBean.Data> dataBeans = dynamicBean.getData();
                // page was raised before the request, so only responses while page is 1 replace
                // the list, and later pages append.
                if (page == 1) {
                    dataList.clear();
                }
                //加载更多的时候数据无更多
                if (dataBeans != null) {
                    // A null data list switches the footer to no-more-data; a non-null list, even
                    // an empty one, keeps load-more enabled.
                    mSmartRefreshLayout.setNoMoreData(false);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                }
                if (dataBeans != null) {
                    dataList.addAll(dataBeans);
                }
                adapter.setItems(dataList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String msg) {
        Logger.d(tag + "%s", msg);
        // Undoes the raise from onLoadMore so the failed page is requested again on the next pull;
        // page never drops below 1.
        if (page > 1) {
            page--;
        }
        ToastUnil.showCenter(getResources().getString(R.string.clickAgainLoad));
    }
}
