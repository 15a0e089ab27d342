/*
 * Shows a paged list of stores for one shop id, near the location saved in global preferences, and
 * appends each page as it arrives. init reads the location, shopId and cityCode, gives the adapter
 * an empty list and requests page 1. The load-more listener requests the next page, and the
 * presenter reports back through showNearbyStores or showFailed. pageNo is shared by these steps:
 * it is raised before a request, lowered again when there is no network or the request fails, and
 * only page 1 clears the list. Tapping a store opens its details and closes the hosting activity.
 */
package com.telnemex.app.versiontwo.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.telnemex.app.R;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.NewStoreDetailsActivity;
import com.telnemex.app.versiontwo.adapter.SearchListAdapter;
import com.telnemex.app.versiontwo.bean.SearchListBean;

import com.google.gson.Gson;
import app.net.CacheConfig;
import app.store.presenter.StoreNearbyStorePresenter;
import app.store.view.StoreNearbyStoreView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreNearbyStoreFragment extends BaseLoadingFragment<StoreNearbyStorePresenter> implements SearchListAdapter.SearchListAdapterItemClickListener,StoreNearbyStoreView{

    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    public SearchListAdapter adapter;
    public String cityCode;
    public String longitude;
    public String latitude;
    public int shopId;
    public Gson gson;
    /**
     * The adapter holds this same list instance, so every page is added to it and page 1 empties
     * it first.
     */
    public List<SearchListBean.DataListBean> dataList;
    /**
     * Number of the last page requested, starting at 1.
     */
    public int pageNo = 1;
    public final String tag = "StoreNearbyStoreFragment";


    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_store_special_today;
    }

    @Override
    public void init() {
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        // shopId falls back to 0 when the starting intent has no "shopId" extra, and cityCode is
        // null when absent.
        shopId = getActivity().getIntent().getIntExtra("shopId",0);
        cityCode = getActivity().getIntent().getStringExtra("cityCode");
        gson = new Gson();
        dataList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new SearchListAdapter(getActivity());
        // The list is still empty here and is filled in place when responses arrive.
        adapter.setData(dataList);
        mRecyclerView.setAdapter(adapter);

        // Page 1 is requested at once, and its result arrives in showNearbyStores or showFailed.
        mPresenter.loadShops(shopId,pageNo,longitude,latitude);
    }

    @Override
    public void reload() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations switches off the transition animation of the activity
        // change under way.
        getActivity().overridePendingTransition(0,0);
    }

    @Override
    public void setOnClickListener() {
        adapter.setItemClickListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request goes out, so showNearbyStores compares against
                // the page that was asked for.
                pageNo ++;
                if (!CacheConfig.isNetworkAvailable()) {
                    // Undoes the increment so the next load-more asks for the same page again.
                    pageNo --;
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadShops(shopId,pageNo,longitude,latitude);
                }
                // Runs whether or not a request was sent, so the footer stops its loading state
                // before any response comes back.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onItemClick(int position, int id) {
        Intent intent = new Intent(getActivity(), NewStoreDetailsActivity.class);
        intent.putExtra("cityCode",cityCode);
        intent.putExtra("shopId",id);
        getActivity().startActivity(intent);
        // Because this activity finishes, going back from store details does not return to this
        // list.
        getActivity().finish();
    }

    @Override
    public void showFailed(String message) {
        // Rolls back the page that onLoadMore raised, and never lowers page 1 to 0. For example, a
        // failure on page 3 sets pageNo to 2, so the next load-more asks for page 3 again.
        if (pageNo > 1) pageNo --;
        ToastUnil.showCenter(getResources().getString(R.string.connect_failed));
        Logger.d(tag+"%s",message);
    }

    @Override
    public void showNearbyStores(String data) {
        Logger.d(tag+"%s",data);
        dismissDialog();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // getInt throws when "ret" is missing or not a number, and the catch below only prints
            // the trace. Any ret other than 200 leaves the list untouched.
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                SearchListBean searchListBean = gson.fromJson(data,SearchListBean.class);
                List<SearchListBean.DataListBean> dataLists = searchListBean.getData();
                // Clearing only for page 1 makes the first response replace the list and later
                // pages append to it.
                if (pageNo == 1) dataList.clear();
                // A null data list means no further pages and blocks more load-more calls. A
                // non-null list, even an empty one, resets the no-more-data flag.
                if (dataLists != null) {
                    mSmartRefreshLayout.setNoMoreData(false);
                    dataList.addAll(dataLists);
                }else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.setData(dataList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
