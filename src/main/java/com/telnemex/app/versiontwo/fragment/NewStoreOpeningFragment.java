/*
 * Shows a paged list of newly opened stores for a shop, and opens each entry's detail page in a
 * web view once the user is logged in. init registers a receiver for the app's login broadcast,
 * reads user id, token and location from global preferences and the shop id and city code from the
 * intent, then requests page 1. Load-more advances page and requests the next page;
 * showUnifiedActivities merges each reply into the shared items list. The receiver stays
 * registered until onDestroy and refreshes userId and token, so later clicks carry the current
 * login.
 */
package com.telnemex.app.versiontwo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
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
import com.telnemex.app.versiontwo.adapter.StoreNewStoreAdapter;
import com.telnemex.app.versiontwo.bean.StoreActivityUnifiedBean;

import app.net.CacheConfig;
import app.store.presenter.StoreActivityUnifiedPresenter;
import app.store.view.StoreActivityUnifiedView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewStoreOpeningFragment extends BaseLoadingFragment<StoreActivityUnifiedPresenter> implements StoreActivityUnifiedView {
    public final String TAG = "NewStoreOpeningFragment";
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Single list shared with the adapter, holding every page loaded so far.
     */
    public ArrayList<StoreActivityUnifiedBean.Data> items;
    public Gson gson;
    public StoreNewStoreAdapter adapter;
    /**
     * Page counter starting at 1; a page 1 reply replaces the list and later replies append to it.
     */
    public int page = 1;
    public int shopId;
    public String cityCode;
    public String token;
    public int userId;
    /**
     * Location strings from preferences, placed unchanged into the detail URL.
     */
    public String longitude, latitude;

    public LoginReceiver loginReceiver;


    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_store_clearance;
    }

    @Override
    public void reload() {

    }

    @Override
    public void init() {
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telnemex.app.home.login.broadcast");
        // The receiver is registered on the activity, and onDestroy unregisters it through that
        // same activity.
        getActivity().registerReceiver(loginReceiver, filter);
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        shopId = getActivity().getIntent().getIntExtra("shopId", 0);
        cityCode = getActivity().getIntent().getStringExtra("cityCode");
        gson = new Gson();
        items = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new StoreNewStoreAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setDataList(items);
        // The same fixed string goes as the first argument here and in every load-more request.
        mPresenter.loadUnifiedActivities("App.Shop.Shoptype24", shopId, page);
    }

    @Override
    public void setOnClickListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // page grows only when a request is sent, so an offline attempt asks for the
                    // same page again next time.
                    page++;
                    mPresenter.loadUnifiedActivities("App.Shop.Shoptype24", shopId, page);
                }
                // The spinner is closed at once. Results arrive later through
                // showUnifiedActivities.
                refreshLayout.finishLoadMore();
            }
        });
        adapter.setListener(new StoreNewStoreAdapter.NewStoreClickListener() {
            @Override
            public void onItemClick(int position, int goodsId) {
                // The token is read again at click time, so a login made after init takes effect.
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                // An empty token counts as logged out, so the login screen opens instead of the
                // detail page.
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // The system status bar height in pixels comes from the platform dimen
                    // resource and is sent as h. The item id, user id, token, city code, latitude
                    // and longitude are sent with it as query parameters.
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    int height = getResources().getDimensionPixelSize(resourceId);
                    String url = "https://store.example//h5/#/middle_detail?page_type=1&type=opening&h=" + height + "&id=" + goodsId + "&user_id=" + userId + "&token=" + token + "&code=" + cityCode + "&lat=" + latitude + "&lon=" + longitude;
                    Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url", url );
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showUnifiedActivities(String result) {
        Logger.d(TAG + "%s", result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            int ret = jsonObject.getInt("ret");
            // Any other ret leaves the list untouched; JSON errors are caught and only printed.
            if (ret == 200) {
                StoreActivityUnifiedBean bean = gson.fromJson(result, StoreActivityUnifiedBean.class);
                List<StoreActivityUnifiedBean.Data> data = bean.getData();
                if (page == 1) {
                    items.clear();
                }
                if (data != null) {
                    mSmartRefreshLayout.setNoMoreData(false);
                    items.addAll(data);
                } else {
                    // A null data array switches the footer to no-more-data; a later non-null page
                    // clears that flag.
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.setDataList(items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String msg) {
        Logger.d(TAG + "%s", msg);
        ToastUnil.showCenter(getResources().getString(R.string.string_11));
    }

    // Reloads the stored login state when a login broadcast arrives
    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // userId falls back to 0 when no id is stored.
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the reset keep a repeated onDestroy from unregistering the receiver a
        // second time.
        if (loginReceiver != null) {
            getActivity().unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }
}
