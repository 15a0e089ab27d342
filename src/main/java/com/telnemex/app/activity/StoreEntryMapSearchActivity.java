/*
 * Lets the user type a place name and pick a matching point of interest near a location, then
 * returns the choice to the screen that launched it. init sets the search centre, the list and the
 * adapter. Each text change runs an asynchronous AMap POI search through searchPoi, and
 * PoiResultListener refills the shared poiItems list and refreshes the adapter only when the reply
 * matches the latest query. Tapping a row writes the address and coordinates into the launching
 * intent, sets result code 1 and finishes.
 */
package com.telnemex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import app.city.adapter.PoiAdapter;
import app.net.ComponentInjector;
import app.presenter.AllCityPresenter2;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.base.view.AbstractView;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 商家入驻,地图定位
 */
public class StoreEntryMapSearchActivity extends BaseLoadingActivity<AllCityPresenter2> implements AbstractView, View.OnClickListener {
    public final String logTag = "StoreEntryMapSearchActivity";

    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.close_img)
    public ImageView mCloseImg;
    @BindView(R.id.city)
    public TextView mCityTv;
    @BindView(R.id.city_ed)
    public EditText mCityEd;
    @BindView(R.id.normal_view)
    public RecyclerView mRecyclerView;

    /**
     * Backing list for the adapter, cleared and refilled by the text watcher and the search
     * callback; row clicks index into it by position.
     */
    public List<PoiItem> poiItems;
    public Intent intent;
    public double longitude;
    public double latitude;
    public PoiAdapter adapter;
    public PoiSearch poiSearch;
    /**
     * Latest query sent; search replies whose query does not equal this one are ignored.
     */
    public PoiSearch.Query query;
    /**
     * Zero-based page index, reset to 0 for a first-page search and incremented for each following
     * page.
     */
    public int pageNum;
    public int pageCount;//查询结果总页数
    public PoiResultListener searchListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_entry_map_search;
    }

    @Override
    public void init() {
        ComponentInjector.getComponent().inject(this);

        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);

        poiItems = new ArrayList<>();
        intent = getIntent();
        // Without fine-location permission, the search centre falls back to fixed coordinates.
        // With it, the caller's coordinates are read as double extras, and each defaults to 0 when
        // missing.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            longitude = 116.707366;
            latitude = 39.068969;
        } else {
            longitude = intent.getDoubleExtra("locationLongitude", 0);
            latitude = intent.getDoubleExtra("locationLatitude", 0);
        }

        adapter = new PoiAdapter(this, poiItems);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        searchListener = new PoiResultListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_img:
                //返回
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mCityEd.setFocusable(true);
        mCityEd.setFocusableInTouchMode(true);
        mCityEd.requestFocus();
        //延迟弹出键盘
        final Timer keyboardTimer = new Timer();
        keyboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mCityEd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mCityEd, 0);
                keyboardTimer.cancel();
            }
        }, 100);
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this); //返回

        mCityEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field clears the list and shows it with an empty string, without
                // searching. Any other text starts a first-page search for that text around the
                // current coordinates.
                if (s != null) {
                    if (s.length() == 0) {
                        poiItems.clear();
                        adapter.updateItems(poiItems, "");
                    } else {
                        searchPoi(true, s.toString(), "", new LatLonPoint(latitude, longitude));
                    }
                }
            }
        });

        adapter.setListener(new PoiAdapter.OnPoiClickListener() {
            @Override
            public void onPoiClick(int position) {
                // The address is built from the province, city, area name and snippet. The
                // coordinates are stored as strings by appending them to "", so the caller must
                // read them back as string extras, not as doubles.
                PoiItem item = poiItems.get(position);
                if (item != null) {
                    Logger.d(logTag + "%s", "纬度" + "+"+poiItems.get(position).getLatLonPoint().getLatitude()+"经度："+poiItems.get(position).getLatLonPoint().getLongitude());

                    intent.putExtra("locationCity", item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
                    intent.putExtra("locationLongitude", poiItems.get(position).getLatLonPoint().getLongitude() + "");
                    intent.putExtra("locationLatitude", poiItems.get(position).getLatLonPoint().getLatitude() + "");
                    setResult(1, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Each call builds a new query of 20 results per page, using cityName as the search text.
     * Paging stops once pageNum passes the pageCount from the last reply. For example, after a
     * reply reporting 3 pages, next-page calls fetch pages 1, 2 and 3, and the fourth call returns
     * without searching.
     */
    public void searchPoi(boolean isFirstPage, String cityName, String keyword, LatLonPoint location) {
        query = new PoiSearch.Query(cityName, "", ""); //keyWord表示搜索字符串，
        query.setPageSize(20);   //设置每页最多返回多少条POI ID的信息
        if (isFirstPage) {
            pageNum = 0;
        } else {
            pageNum++;  //下一页
        }
        if (pageNum > pageCount) {
            return;
        }
        query.setPageNum(pageNum); //设置查询页码
        try {
            // If the search object cannot be built, the error is printed and no search starts, so
            // the list stays as it was.
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        //给绑定监听
        poiSearch.setOnPoiSearchListener(searchListener);
        //设置搜索区域的中心点以及区域的半径。设置中心点的经纬度<latitude, longitude>,半径radius，单位：米
        if (location != null) {
            // Only a non-null location adds this 50 000 m bound; with null, the search runs
            // without an area limit.
            PoiSearch.SearchBound bound = new PoiSearch.SearchBound(location, 50000, true);//设置以location为中心点
            poiSearch.setBound(bound);
        }
        //开始搜索poi信息
        poiSearch.searchPOIAsyn();
    }

    //搜索回调接口
    public class PoiResultListener implements PoiSearch.OnPoiSearchListener {
        public boolean append;

        //poi数据查询回调方法
        @Override
        public void onPoiSearched(PoiResult result, int rcode) {
            // The loading dialog is dismissed on every reply, success or not. Failed replies and
            // null results leave the list untouched. pageCount updates from any successful reply,
            // but the items are replaced only for the current query, which drops late replies to
            // earlier keystrokes.
            dismissDialog();
            if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                if (result != null && result.getQuery() != null) {  //搜索poi的结果
                    pageCount = result.getPageCount();//通过分页暂时获取总共多少页信息
                    if (result.getQuery().equals(query)) {
                        // In both branches, the list ends up holding only this reply's POIs, and
                        // the adapter gets the trimmed input text. The append branch also scrolls
                        // back to the top.
                        poiItems.clear();
                        if (append && poiItems != null) {
                            poiItems.addAll(result.getPois());
                            if (adapter != null) {
                                adapter.updateItems(poiItems, mCityEd.getText().toString().trim());
                                mRecyclerView.smoothScrollToPosition(0);
                            }
                        } else {
                            poiItems.addAll(result.getPois());
                            if (adapter != null) {
                                adapter.updateItems(poiItems, mCityEd.getText().toString().trim());
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int rcode) {

        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

}
