/*
 * Shows a paged list of stores for the city code passed in the intent, filtered by a date tab and
 * a category tab. init fires two presenter requests, and the presenter answers through
 * showKaiyeShopList (store pages), showKaiyeCategories (dates, each with its own categories) or
 * showFailed. Selecting a date rebuilds the category tabs from that date's list. Date and category
 * selection, pull-to-refresh, load-more and the popup set page, date and categoryId and request
 * again, and the list callback replaces or appends according to page. Tapping a store opens a web
 * page once a login token exists.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.R;
import com.telnemex.app.adapter.NewStoreAdapter;
import com.telnemex.app.adapter.NewStoreTypeAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.NewStoreBean;
import com.telnemex.app.bean.NewStoreDateBean;
import app.net.CacheConfig;
import app.presenter.NewStorePresenter;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import app.view.contract.SettingView;

import com.telnemex.app.utils.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewStoreActivity extends BaseLoadingActivity<NewStorePresenter> implements SettingView,
        View.OnClickListener, NewStoreAdapter.NewStoreClickListener {
    public final String TAG = "NewStoreActivity";
    @BindView(com.tencent.qcloud.tuikit.tuichat.R.id.linearLayout)
    public LinearLayout mLinearLayout;

    @BindView(R.id.tab_layout_date)
    public TabLayout mTabLayoutDate;

    @BindView(R.id.tab_layout_type)
    public TabLayout mTabLayoutType;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.toolbar_view)
    public View toolbar_view;

    public JsonParser jsonParser;

    public List<NewStoreDateBean.DataListBean> dateList; //日期列表
    public List<NewStoreDateBean.DataListBean.CateListBean> cateList; //分类列表
    public NewStoreAdapter adapter;
    public List<NewStoreBean.DataListBean> storeList; //店铺列表

    // true while the date tabs are first filled, so that selection does not load the list again
    public boolean tabSwitching = false;

    /**
     * Read from the intent extra "code" in init and sent with every request. The first list
     * request goes out with an empty date and categoryId 0, before any tab has set them.
     */
    public String cityCode = "";
    public String date = "";
    public int categoryId = 0;
    /**
     * A value of 1 means the next response replaces the list, and larger values append to it.
     * Every tab change, refresh and popup choice resets it to 1.
     */
    public int page = 1;

    public String token;
    public int userId;
    public String longitude,latitude;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_store;
    }

    @Override
    public void init() {
        // Set before the presenter calls so the date tabs built in showKaiyeCategories do not send
        // a second list request. The date listener clears it after its first run.
        tabSwitching = true;
        //设置沉浸式
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .init();

        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        cityCode = getIntent().getStringExtra("code");

        jsonParser = new JsonParser();
        dateList = new ArrayList<>();
        cateList = new ArrayList<>();
        storeList = new ArrayList<>();
        page = 1;

        // Without a network no request is sent and the error view is shown instead.
        if (!CacheConfig.isNetworkAvailable()){
            showError();
        }else {
            showDialog(getResources().getString(R.string.loading));
            // The list response is parsed in showKaiyeShopList and the date and category response in
            // showKaiyeCategories.
            mPresenter.loadKaiyeShopList(cityCode, page, date, categoryId);
            mPresenter.loadKaiyeCategories(cityCode);
        }

        //RecyclerView布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new NewStoreAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // The activity itself is the adapter's click listener, which leads to onItemClick below.
        adapter.setListener(this);
    }

    @Override
    public void showKaiyeShopList(String info) {
        Logger.d(TAG+"%s",info);
        dismissDialog();
        try {
            JSONObject jsonObject = new JSONObject(info);
            if (jsonObject.getInt("ret") == 200) {
                NewStoreBean e = jsonParser.fromJson(info, NewStoreBean.class);

                List<NewStoreBean.DataListBean> zipCodeList = e.getData();
                // page picks the branch. On page 1 the list is rebuilt and the no-more-data flag
                // is reset, and later pages are appended.
                if (page == 1) {
                    // 下拉刷新
                    storeList.clear();
                    mSmartRefreshLayout.setNoMoreData(false);
                    // A null data field on the first page means no stores, so the empty view
                    // replaces the list.
                    if (zipCodeList == null) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        storeList.addAll(zipCodeList);
                    }
                } else {
                    // 加载更多
                    if (zipCodeList != null) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        storeList.addAll(zipCodeList);
                        if (page == 1)
                            mRecyclerView.smoothScrollToPosition(0);
                    } else {
                        // A null page after the first marks the end, so load-more stops offering
                        // more.
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The adapter always gets the whole accumulated list, not only the new page.
                adapter.setData(storeList);
            } else {
                // page is stepped back after a failed later page so the next load-more asks for
                // the same page again. For example, page 3 fails, page becomes 2, and the next
                // load-more sends 3.
                if (page > 1) page--;
                ToastUnil.showCenter(jsonObject.optString("msg", getResources().getString(R.string.request_fail)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (page > 1) page--;
            ToastUnil.showCenter(getResources().getString(R.string.request_fail));
        }
    }

    @Override
    public void showFailed(String info) {
        dismissDialog();
        Logger.d(TAG+"%s",info);
        ToastUnil.showCenter(getResources().getString(R.string.request_fail));
    }

    @Override
    public void showKaiyeCategories(String info) {
        Logger.d(TAG+"%s",info);
        // Both lists are emptied first so a repeated response does not pile up dates or
        // categories.
        dateList.clear();
        cateList.clear();
        try {
            JSONObject jsonObject = new JSONObject(info);
            if (jsonObject.getInt("ret") == 200) {
                NewStoreDateBean e = jsonParser.fromJson(info, NewStoreDateBean.class);
                List<NewStoreDateBean.DataListBean> zipCodeList = e.getData();
                // A null data list throws here, the catch below only logs it, and both tab rows
                // keep their old tabs.
                if (zipCodeList.size() > 0) {
                    dateList.addAll(zipCodeList);
                }
                mTabLayoutDate.removeAllTabs();
                for (int i = 0; i < dateList.size(); i++) {
                    // Each date tab shows the date name and the name on two lines.
                    mTabLayoutDate.addTab(mTabLayoutDate.newTab().setText(dateList.get(i).getDatename() + "\n" + dateList.get(i).getName()));
                }
                for (int i = 0; i < dateList.size(); i++) {
                    if (dateList.get(i).getIsjin() == 1) {
                        // selectedDateIndex is a field so the posted Runnable can read it. Every
                        // Runnable runs after this loop, so if several dates have isjin 1, all of
                        // them select the last such index.
                        selectedDateIndex = i;
                        // post defers the selection to a later turn of the UI thread, after this
                        // method has finished building both tab rows.
                        mTabLayoutDate.post(new Runnable() {
                            @Override
                            public void run() {
                                mTabLayoutDate.getTabAt(selectedDateIndex).select();
                            }
                        });
                    }
                }

                mTabLayoutType.removeAllTabs();
                // Categories are taken from whichever date tab is selected at this moment, before
                // the posted selection has run.
                List<NewStoreDateBean.DataListBean.CateListBean> cate = dateList.get(mTabLayoutDate.getSelectedTabPosition())
                        .getCate();
                cateList.addAll(cate);
                for (int i = 0; i < cateList.size(); i++) {
                    mTabLayoutType.addTab(mTabLayoutType.newTab().setText(cateList.get(i).getCatename()));
                }
            } else {
                // A non-200 ret shows the server message. getString throws if msg is absent, and
                // the catch only logs that.
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Close finishes the screen, and the type icon opens the category grid popup.
        switch (v.getId()){
            case R.id.close_img:
                finish();
                break;
            case R.id.type_img:
                showTypePopup();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero animation resources switch off the transition animation for this screen.
        overridePendingTransition(0, 0);
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mTypeImg.setOnClickListener(this);

        /**
         * 日期
         */
        mTabLayoutDate.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching date rebuilds the categories from that date's own list, so the old
                // ones are removed first.
                cateList.clear();
                page = 1;
                date = dateList.get(tab.getPosition()).getDate();

                TextView textView = new TextView(NewStoreActivity.this);
                // applyDimension with pixel units returns 16 unchanged, and that number is then
                // applied as dp, so the selected label is 16dp bold white.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.white));
                textView.setText(tab.getText());
                // The custom view styles only the selected tab, and onTabUnselected removes it
                // again.
                tab.setCustomView(textView);

                mTabLayoutType.removeAllTabs();
                List<NewStoreDateBean.DataListBean.CateListBean> cate = dateList.get(tab.getPosition()).getCate();
                cateList.addAll(cate);
                for (int i = 0; i < cateList.size(); i++) {
                    mTabLayoutType.addTab(mTabLayoutType.newTab().setText(cateList.get(i).getCatename()));
                }
                // No list request is sent while tabSwitching is set, because init already sent
                // one. tabSwitching is cleared after this selection whichever branch ran.
                if (!tabSwitching) {
                    if (!CacheConfig.isNetworkAvailable()){
                        showError();
                    }else {
                        mPresenter.loadKaiyeShopList(cityCode, page, date, categoryId);
                    }
                }
                tabSwitching = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1 so the response replaces the list.
                page = 1;
                if (!CacheConfig.isNetworkAvailable()){
                    ToastUnil.showCenter("请检查您的网络");
                }else {
                    mPresenter.loadKaiyeShopList(cityCode, page, date, categoryId);
                }
                // The refresh indicator is stopped at once, not when the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced only when a request is sent.
                if (!CacheConfig.isNetworkAvailable()){
                    ToastUnil.showCenter("请检查您的网络");
                }else {
                    page++;
                    mPresenter.loadKaiyeShopList(cityCode, page, date, categoryId);
                }
                // As with refresh, the indicator is finished immediately rather than in the
                // response callback.
                refreshLayout.finishLoadMore();
            }
        });
        /**
         * 分类
         */
        mTabLayoutType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                page = 1;
                // cateList and the type tabs share positions, so the tab index picks the category
                // id.
                categoryId = cateList.get(tab.getPosition()).getCid();
                TextView textView = new TextView(NewStoreActivity.this);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.white));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
                // Unlike the date listener, this one reads tabSwitching but never clears it.
                if (!tabSwitching) {
                    if (!CacheConfig.isNetworkAvailable()){
                        showError();
                    }else {
                        mPresenter.loadKaiyeShopList(cityCode, page, date, categoryId);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public PopupWindow typePopup;
    public int selectedDateIndex;

    /**
     * Builds a fresh popup on each call, listing cateList in a four-column grid that drops down
     * below relativeLayout_item.
     */
    public final void showTypePopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_new_store_type, null);
        // The height is the content area minus mLinearLayout and appBarLayout. For example, 2000
        // px of content with bars of 200 px and 300 px gives a 1500 px popup. The final true makes
        // it focusable.
        typePopup = new PopupWindow(contentView , ViewGroup.LayoutParams.MATCH_PARENT,
                findViewById(android.R.id.content).getHeight()-(mLinearLayout.getHeight()+appBarLayout.getHeight()),true);
        typePopup.setContentView(contentView);
        typePopup.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView recyclerView = contentView.findViewById(R.id.type_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        recyclerView.setLayoutManager(gridLayoutManager);
        NewStoreTypeAdapter typeAdapter = new NewStoreTypeAdapter(this);
        typeAdapter.setData(cateList);
        recyclerView.setAdapter(typeAdapter);

        typePopup.showAsDropDown(relativeLayout_item);

        typeAdapter.setListener(new NewStoreTypeAdapter.NewStoreTypeClickListener() {
            @Override
            public void onItemClick(int position, int cid) {
                // The chosen cid is flagged in cateList and its tab is selected, so the grid and
                // the tab row show the same category.
                for (int i = 0; i < cateList.size(); i++) {
                    if (cateList.get(i).getCid() == cid) {
                        cateList.get(i).setFlag(true);
                        mTabLayoutType.getTabAt(i).select();
                    }
                    else cateList.get(i).setFlag(false);
                    typeAdapter.notifyDataSetChanged();
                }
                typePopup.dismiss();
                // categoryId and page are set here directly and a request is sent, separately from
                // the category tab listener.
                categoryId = cid;
                page = 1;
                if (!CacheConfig.isNetworkAvailable()){
                    showError();
                }else {
                    mPresenter.loadKaiyeShopList(cityCode, page, date, categoryId);
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, int itemId) {
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        // The system status bar height is looked up by its platform resource name and passed to
        // the page as h.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int h = getResources().getDimensionPixelSize(resourceId);

        token = SharePreferenceUtils.getFromGlobaSP(this,"token");
        userId = SharePreferenceUtils.getintFromGlobaSP(this,"user_id",0);
        longitude = SharePreferenceUtils.getFromGlobaSP(this,"locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this,"locateLatitude");

        // An empty token means no login, so the login screen opens instead of the store page.
        if (token.equals("")){
            startJiGuangActivity(JiGuangLoginActivity.class);
        }else {
            Intent keYeIntent = new Intent(this, ShopRentalWebViewActivity.class);
            // The query carries the token, user id, city code, the tapped store id, the status bar
            // height and the stored location as "longitude,latitude".
            keYeIntent.putExtra("url","https://h5.example//h5/#/activity?"+
                    "token="+token+
                    "&user_id="+userId+
                    "&code="+cityCode+
                    "&id="+itemId+
                    "&h="+h+
                    "&lonLat="+longitude+","+latitude);
            // The city code is also sent on its own as the cityCode extra.
            keYeIntent.putExtra("cityCode",cityCode);
            startActivity(keYeIntent);
        }
    }

    @BindView(R.id.relativeLayout)
    public RelativeLayout relativeLayout_item;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.noData_item)
    public LinearLayout mNoDataItem; //无数据视图

    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout; // 刷新加载控件

    @BindView(R.id.close_img)
    public ImageView mCloseImg; //关闭界面

    @BindView(R.id.type_img)
    public ImageView mTypeImg; //分类

}
