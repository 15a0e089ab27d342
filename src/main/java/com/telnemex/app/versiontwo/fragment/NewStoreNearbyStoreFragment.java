/*
 * Shows a paged, vertical list of stores near a given shop, loaded through a presenter and
 * appended page by page. init reads the stored location and the intent's shop id and city code,
 * builds the adapter around one shared list, and requests page 1. The load-more listener advances
 * page and requests the next page. The presenter replies through showNearbyStores, which parses
 * the JSON and merges it into the list, or through showFailed. Tapping an item opens the details
 * screen for that store and closes the current activity.
 */
package com.telnemex.app.versiontwo.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.telnemex.app.R;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.telnemex.app.versiontwo.adapter.SearchListAdapter;
import com.telnemex.app.versiontwo.bean.SearchListBean;

import app.net.CacheConfig;
import app.store.presenter.StoreNearbyStorePresenter;
import app.store.view.StoreNearbyStoreView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewStoreNearbyStoreFragment extends BaseLoadingFragment<StoreNearbyStorePresenter> implements StoreNearbyStoreView, SearchListAdapter.SearchListAdapterItemClickListener {
    public final String TAG = "NewStoreNearbyStoreFragment";
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Backing list shared with the adapter; it holds every loaded page in order.
     */
    public List<SearchListBean.DataListBean> dataList;
    public Gson gson;
    public SearchListAdapter adapter;
    /**
     * Page counter starting at 1; it grows before each load-more request, and showNearbyStores
     * reads it to decide whether to clear the list.
     */
    public int page = 1;
    public int shopId;
    public String longitude;
    public String latitude;
    public String cityCode;
    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_store_clearance;
    }

    @Override
    public void reload() {

    }

    @Override
    public void init() {
        // Coordinates come from global shared preferences as strings and are passed to the
        // presenter unchanged.
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        // shopId is 0 when the intent carries no such extra.
        shopId = getActivity().getIntent().getIntExtra("shopId", 0);
        cityCode = getActivity().getIntent().getStringExtra("cityCode");
        gson = new Gson();
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SearchListAdapter(getActivity());
        // The same list object is handed to the adapter again after every change in
        // showNearbyStores.
        adapter.setData(dataList);
        mRecyclerView.setAdapter(adapter);
        mPresenter.loadShops(shopId,page,longitude,latitude);
    }

    @Override
    public void setOnClickListener() {
        adapter.setItemClickListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // page advances only when a request is actually sent, so an offline attempt
                    // leaves the same page to be asked for next time.
                    page++;
                    mPresenter.loadShops(shopId,page,longitude,latitude);
                }
                // The load-more spinner is closed right away. The data arrives later through
                // showNearbyStores.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void showNearbyStores(String result) {
        Logger.d(TAG + "%s", result);
        // The loading dialog is dismissed before parsing, so it closes even when the reply is
        // malformed or its ret is not 200.
        dismissDialog();
        try {
            JSONObject jsonObject = new JSONObject(result);
            int ret = jsonObject.getInt("ret");
            // Replies with any other ret leave the list and the footer untouched; parse errors are
            // caught and only printed.
            if (ret == 200) {
                SearchListBean bean = gson.fromJson(result, SearchListBean.class);
                List<SearchListBean.DataListBean> data = bean.getData();
                // Example: page 1 replaces the list; after two load-mores page is 3, and its items
                // are appended after those of pages 1 and 2.
                if (page == 1) {
                    dataList.clear();
                }
                if (data != null) {
                    mSmartRefreshLayout.setNoMoreData(false);
                    dataList.addAll(data);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.setData(dataList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position, int id) {
        Intent intent = new Intent(getActivity(), NewDetailsActivity.class);
        intent.putExtra("cityCode", cityCode);
        // The tapped item's id is sent under the same shopId key that init reads from the intent.
        intent.putExtra("shopId", id);
        getActivity().startActivity(intent);
        // The current activity is finished after the launch, so going back does not return to this
        // list.
        getActivity().finish();
    }

    @Override
    public void showFailed(String msg) {
        ToastUnil.showCenter(getResources().getString(R.string.string_11));
        Logger.d(TAG + "%s", msg);
    }
}
