/*
 * Shows a paged list of shops for a keyword or a category id passed in the Intent, with
 * pull-to-refresh, load-more and a search button that queries again with the edited text. Every
 * request goes through searchShops with the city code and coordinates from the Intent. The page
 * field decides which page is requested, and in showSearchShopsSuccess whether the reply replaces
 * dataList or extends it. showFailed rolls a load-more page back so the same page is requested
 * again. Tapping a shop opens NewDetailsActivity with its shop id and the city code.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.telnemex.app.versiontwo.adapter.SearchListAdapter;
import com.telnemex.app.versiontwo.bean.SearchListBean;

import app.net.CacheConfig;
import app.presenter.SearchListPresenter;
import app.view.contract.AddressView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class SearchListActivity extends BaseLoadingActivity<SearchListPresenter> implements AddressView, View.OnClickListener, SearchListAdapter.SearchListAdapterItemClickListener {

    @BindView(R.id.toolbar_view)
    View toolbar_view;
    @BindView(R.id.search_back_img)
    ImageView mSearchBackImg;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.search_et)
    TextView mSearchEt;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_data_item)
    LinearLayout mNoDataItem;

    private Gson gson;
    private final String tag = "SearchListActivity";
    private List<SearchListBean.DataListBean> dataList;
    private SearchListAdapter adapter;
    private String cityCode;
    private String longitude;
    private String latitude;
    private int page = 1;//默认第一页
    /**
     * 0 means a keyword search; any other value makes the initial load, refresh and load-more send
     * an empty keyword with this category id instead.
     */
    private int typeId = 0;
    private String keyword;

    @Override
    public void init() {
        gson = new Gson();
        dataList = new ArrayList<>();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();


        Intent intent = getIntent();
        cityCode = intent.getStringExtra("cityCode");
        longitude = intent.getStringExtra("longitude");
        latitude = intent.getStringExtra("latitude");
        keyword = intent.getStringExtra("search");
        // typeId defaults to 0 when the Intent does not carry it, which selects the keyword branch
        // below.
        typeId = intent.getIntExtra("typeId", 0);
        mSearchEt.setText(keyword);


        // The first request is sent before the adapter exists. showSearchShopsSuccess relies on adapter being
        // set by the time the response arrives.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            showDialog(getResources().getString(R.string.loading));
            if (typeId != 0) {
                mPresenter.searchShops(cityCode, page, longitude, latitude, "", typeId);
            } else {
                mPresenter.searchShops(cityCode, page, longitude, latitude, keyword, 0);
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new SearchListAdapter(this);

        adapter.setData(dataList);
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    public void showFailed(String failed) {
        dismissDialog();
        // Undoes the increment made by load-more so the next load-more requests the same page
        // again. Example: page 3 fails, page becomes 2, and the next load-more asks for 3 once
        // more; a failed page 1 stays 1.
        if (page > 1) {
            page--;
        }
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d(tag + "%s", failed);
    }

    @Override
    public void showSearchShopsSuccess(String info) {
        dismissDialog();
        Logger.d(tag + "%s", info);


        try {
            JSONObject jsonObject = new JSONObject(info);
            int code = jsonObject.getInt("ret");
            if (code == 200) {

                SearchListBean bean = gson.fromJson(info, SearchListBean.class);
                List<SearchListBean.DataListBean> beanDataList = bean.getData();
                // page holds the most recently requested page, so that value alone decides whether
                // this reply is a fresh list or an extra page.
                if (page == 1) {
                    // A new first page clears any earlier no-more-data mark, so load-more works
                    // again for this result set.
                    mSmartRefreshLayout.setNoMoreData(false);
                    dataList.clear();

                    // A missing data array on page 1 brings up the no-data view; otherwise the new
                    // rows replace the old ones and the list view is shown.
                    if (beanDataList == null) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        dataList.addAll(beanDataList);

                    }

                } else {
                    // On later pages, a missing data array ends paging: the layout is marked as
                    // having no more data, and page keeps its advanced value.
                    if (beanDataList != null) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        dataList.addAll(beanDataList);
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                // The same list instance is handed back to the adapter after every 200 reply, even
                // when nothing was added.
                adapter.setData(dataList);

            } else {
                // Non-200 replies leave the list untouched and show the msg text from the reply.
                String msg = jsonObject.getString("msg");
                ToastUnil.showCenter(msg);

            }
        } catch (Exception e) {
            // Bad JSON, a missing ret or msg, or a Gson failure ends here with the generic
            // network-failure toast.
            e.printStackTrace();
            ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        }

    }

    @Override
    public void onItemClick(int position, int shopId) {
        Intent intent = new Intent(this, NewDetailsActivity.class);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("shopId", shopId);
        startActivity(intent);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {


        return super.dispatchKeyEvent(event);
    }

    @Override
    public void setOnClickListener() {
        mSearchTv.setOnClickListener(this);
        mSearchEt.setOnClickListener(this);
        mSearchBackImg.setOnClickListener(this);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // page is reset before the network check, so even an offline refresh makes the
                // next load-more ask for page 2.
                page = 1;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    if (typeId != 0) {
                        mPresenter.searchShops(cityCode, page, longitude, latitude, "", typeId);
                    } else {
                        mPresenter.searchShops(cityCode, page, longitude, latitude, keyword, 0);
                    }

                }
                // Refresh finishes at once; the loading dialog, dismissed in the result callbacks,
                // is what shows the request is still running.
                refreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page advances only when a request is sent.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    page++;
                    showDialog(getResources().getString(R.string.loading));
                    if (typeId != 0) {
                        mPresenter.searchShops(cityCode, page, longitude, latitude, "", typeId);
                    } else {
                        mPresenter.searchShops(cityCode, page, longitude, latitude, keyword, 0);
                    }

                }
                // As with refresh, load-more finishes right away, and showSearchShopsSuccess later decides
                // whether more data exists.
                refreshLayout.finishLoadMore();
            }
        });
        // adapter is created in init, so this method relies on init having run first.
        adapter.setItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_back_img:
            // Tapping the keyword text closes this screen, the same as the back icon.
            case R.id.search_et:
                finish();
                break;
            case R.id.search_tv:
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    // Unlike refresh and load-more, this sends the typed text together with typeId,
                    // starting again from page 1.
                    page = 1;
                    // The trimmed text becomes the stored keyword, so when typeId is 0, later
                    // refreshes and load-mores reuse it.
                    keyword = mSearchEt.getText().toString().trim();
                    mPresenter.searchShops(cityCode, page, longitude, latitude, keyword, typeId);
                }
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // Passing 0 for both animations turns off the transition when leaving this screen.
        overridePendingTransition(0, 0);
    }
}
