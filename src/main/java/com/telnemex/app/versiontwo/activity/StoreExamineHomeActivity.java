/*
 * Shows a paged list of stores to review, filtered by one of four status tabs, by a township or
 * street area picked from a popup, and by the search text. Every list request is a call to
 * mPresenter.loadAgents that sends the shared fields tabPosition, pageNum and areaId together with
 * the current search text. Tab switches, search edits, area picks, pull-to-refresh and onResume
 * reset pageNum to 1, and load-more increments it. showAgents uses that value to decide whether to
 * replace the list or append to it, and showCategories fills the area list that the popup
 * displays. Tapping a row opens a detail screen chosen by the current tab.
 */
package com.telnemex.app.versiontwo.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.R;
import com.telnemex.app.adapter.ExaminePopupwindowAddressAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.StoreExamineBean;
import com.telnemex.app.bean.TownshipStreetBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.adapter.StoreExamineAdapter;

import app.net.CacheConfig;
import app.presenter.shop.StoreExamineHomePresenter;
import app.view.shop.StoreExamineHomeView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Serves as the presenter's view, as the click handler for the back button and the area row, and
 * as the row-click listener of StoreExamineAdapter.
 */
public class StoreExamineHomeActivity extends BaseLoadingActivity<StoreExamineHomePresenter> implements StoreExamineHomeView, View.OnClickListener, StoreExamineAdapter.ExamineItemClickListener {

    public final String TAG = "StoreExamineHomeActivity";
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.relativeLayout)
    public RelativeLayout relativeLayout;
    @BindView(R.id.mBack)
    public ImageView mBack;
    @BindView(R.id.mSerchEt)
    public EditText mSerchEt;
    @BindView(R.id.mAddressItem)
    public LinearLayout mAddressItem;
    @BindView(R.id.mCityTv)
    public TextView mCityTv;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.mNoDataItem)
    public LinearLayout mNoDataItem;
    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Starts empty, so opening the popup before showCategories succeeds shows an empty grid.
     * showCategories swaps in a new list, and because the popup is rebuilt on every open, each
     * open reads the current list.
     */
    public List<TownshipStreetBean.DataListBean> townshipStreets;
    /**
     * One list instance that is cleared and refilled in place, and handed to storeAdapter.setItems
     * with tabPosition after each change.
     */
    public List<StoreExamineBean.DataListBean> storeExamineList;
    public PopupWindow addressPopup;
    public List<String> tabTitles;
    public String cityCode;
    public String token;
    public String longitude;
    public String latitude;
    public int userId;
    public Gson jsonParser;
    public StoreExamineAdapter storeAdapter;
    /**
     * Sent unchanged with every list request and stays 0 until an area is picked in the popup.
     */
    public int areaId = 0;//乡镇街道id
    public LinearLayoutManager linearLayoutManager;//线性布局对象
    /**
     * showAgents treats pageNum == 1 as a fresh result that replaces the list, and any higher
     * value as a page to append.
     */
    public int pageNum = 1;//页码
    /**
     * A value from 0 to 3 that follows the order of tabTitles. It goes with every list request and
     * picks the detail screen in onItemClick.
     */
    public int tabPosition = 0;//页面切换

    @Override
    public void init() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(StoreExamineHomeActivity.this, toolbar_view);

        /**
         * 获取定位经纬度
         */
        longitude = SharePreferenceUtils.getFromGlobaSP(StoreExamineHomeActivity.this, "locateLongitude");
        // The coordinates are read as strings from global preferences and passed as they are with
        // every list request.
        latitude = SharePreferenceUtils.getFromGlobaSP(StoreExamineHomeActivity.this, "locateLatitude");

        townshipStreets = new ArrayList<>();
        storeExamineList = new ArrayList<>();
        /**
         * 初始化页面切换条
         */
        tabTitles = new ArrayList<>();
        // Keep this order in step with the tabPosition branches in onItemClick: index 0 opens
        // StoreEntryExamineActivity, 1 StoreModifyExamineActivity, 2 StoreUnclaimedActivity and 3
        // StoreSettledActivity.
        tabTitles.add("入驻待审");
        tabTitles.add("修改待审");
        tabTitles.add("未认领");
        tabTitles.add("已入驻");
        jsonParser = new Gson();

        Intent intent = getIntent();
        cityCode = intent.getStringExtra("cityCode");//获取城市码
        // Falls back to 0 when no user id is stored.
        userId = SharePreferenceUtils.getintFromGlobaSP(StoreExamineHomeActivity.this, "user_id", 0);//获取用户id
        token = SharePreferenceUtils.getFromGlobaSP(StoreExamineHomeActivity.this, "token");//获取用户token
        mCityTv.setText("全区域");
        // When offline, the screen shows the error state, and reload later repeats the same two
        // requests.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            // The loading dialog is dismissed only in showAgents or showFailed. showCategories
            // never dismisses it.
            showDialog(getResources().getString(R.string.loading));
            //获取城市乡镇列表
            mPresenter.loadCategories(cityCode);
            //获取入驻待审列表
            mPresenter.loadAgents(userId, token, longitude, latitude, cityCode, tabPosition, pageNum, areaId, mSerchEt.getText().toString());
        }
        //初始化标签
        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }

        //设置1个竖着列表
        linearLayoutManager = new LinearLayoutManager(StoreExamineHomeActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        storeAdapter = new StoreExamineAdapter(StoreExamineHomeActivity.this);
        storeAdapter.setClickListener(this);
        // The adapter starts with the empty list and tab 0, and rows appear once showAgents calls
        // setItems again.
        storeAdapter.setItems(storeExamineList, tabPosition);
        mRecyclerView.setAdapter(storeAdapter);
    }

    /**
     * 展示地址选择弹窗
     */
    public final void showAddressPopup() {
        //创建弹窗
        View popupView = LayoutInflater.from(StoreExamineHomeActivity.this).inflate(R.layout.examine_address_popupwindow, null);
        // The popup fills the whole window and is focusable. A full-size empty area,
        // examPopupCvOne, acts as the tap-outside target for closing it.
        addressPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置PopupWindow的View
        addressPopup.setContentView(popupView);
        // 设置背景
        addressPopup.setBackgroundDrawable(new BitmapDrawable());
        //绑定控件
        RecyclerView exampopupRec = (RecyclerView) popupView.findViewById(R.id.exampopuprecyclerview);
        ConstraintLayout examPopupCvOne = (ConstraintLayout) popupView.findViewById(R.id.examPopupCvOne);

        //设置3列的网格列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(StoreExamineHomeActivity.this, 3);
        exampopupRec.setLayoutManager(gridLayoutManager);
        final ExaminePopupwindowAddressAdapter adapter = new ExaminePopupwindowAddressAdapter(StoreExamineHomeActivity.this);
        adapter.setDataList(townshipStreets);
        exampopupRec.setAdapter(adapter);

        adapter.setListener(new ExaminePopupwindowAddressAdapter.OnAddressSelectListener() {
            @Override
            public void onItemClick(int position, int id) {
                // The id reported by the adapter becomes the area filter, while position indexes
                // townshipStreets only to show the picked name.
                areaId = id;
                // The list is not cleared here. Resetting the page makes showAgents clear it and
                // replace it when the response arrives.
                pageNum = 1;
                mCityTv.setText(townshipStreets.get(position).getStreet_name());
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter(getResources().getString(R.string.text_net_error));
                } else {
                    //获取当前标签页的列表
                    mPresenter.loadAgents(userId, token, longitude, latitude, cityCode, tabPosition, pageNum, areaId, mSerchEt.getText().toString());
                }
                // The popup closes even when the request was skipped for lack of network, but the
                // new area and its name stay in place.
                addressPopup.dismiss();
            }
        });

        //点击空白出退出弹窗
        examPopupCvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPopup.dismiss();
            }
        });
        //根据位置展示窗口
        addressPopup.showAsDropDown(relativeLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_examine_home;
    }

    @Override
    public void setOnClickListener() {
        //返回键
        mBack.setOnClickListener(this);
        //弹窗条目
        mAddressItem.setOnClickListener(this);
        /**
         * 下拉刷新
         */
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1. finishRefresh runs right away rather than
                // waiting for the response.
                pageNum = 1;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadAgents(userId, token, longitude, latitude, cityCode, tabPosition, pageNum, areaId, mSerchEt.getText().toString());
                }
                refreshLayout.finishRefresh();
            }
        });
        /**
         * 上拉加载
         */
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // The page advances only when a request is actually sent, so a failed offline
                    // attempt does not skip a page. For example, page 2 offline stays 2 and the
                    // next online load-more asks for 3.
                    pageNum++;
                    mPresenter.loadAgents(userId, token, longitude, latitude, cityCode, tabPosition, pageNum, areaId, mSerchEt.getText().toString());
                }
                // The load-more spinner stops right away. The no-more-data state is set later by
                // showAgents.
                refreshLayout.finishLoadMore();
            }
        });

        /**
         * 切换标签页
         */
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pageNum = 1;
                // Rows of the previous tab are dropped, and the no-more-data flag is cleared,
                // before the new tab's first page is requested, so stale rows and a blocked
                // load-more don't carry over.
                storeExamineList.clear();
                mSmartRefreshLayout.setNoMoreData(false);
                tabPosition = tab.getPosition();//切换不同页面状态的标识
                storeAdapter.setItems(storeExamineList, tabPosition);//重置列表
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadAgents(userId, token, longitude, latitude, cityCode, tabPosition, pageNum, areaId, mSerchEt.getText().toString());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        /**
         * 搜索
         */
        mSerchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //在输入框内容改变的时候，将当前集合内容和分页重置
                storeExamineList.clear();
                mSmartRefreshLayout.setNoMoreData(false);
                storeAdapter.setItems(storeExamineList, tabPosition);
                pageNum = 1;

                if (s.length() > 0) {//有内容时
                    if (!CacheConfig.isNetworkAvailable()) {
                        ToastUnil.showCenter(getResources().getString(R.string.text_net_error));
                    } else {
                        //获取带搜索条件的列表
                        mPresenter.loadAgents(userId, token, longitude, latitude, cityCode, tabPosition, pageNum, areaId, mSerchEt.getText().toString());
                    }
                } else {//当无内容输入
                    if (!CacheConfig.isNetworkAvailable()) {
                        ToastUnil.showCenter(getResources().getString(R.string.text_net_error));
                    } else {
                        //获取列表
                        mPresenter.loadAgents(userId, token, longitude, latitude, cityCode, tabPosition, pageNum, areaId, mSerchEt.getText().toString());
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void reload() {
        // Runs the same offline check and the same two requests as init.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading));
            //获取城市乡镇列表
            mPresenter.loadCategories(cityCode);
            //获取入驻待审列表
            mPresenter.loadAgents(userId, token, longitude, latitude, cityCode, tabPosition, pageNum, areaId, mSerchEt.getText().toString());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mAddressItem://地址条目
                showAddressPopup();
                break;
            case R.id.mBack:
                finish();
                break;
        }
    }

    /**
     * Builds the area list from the response.
     */
    @Override
    public void showCategories(String result) {
        Logger.d(TAG + "%s", result);
        try {
            JSONObject object = new JSONObject(result);
            // A "ret" of 200 marks success. Any other code shows the server's "msg" text as a
            // toast.
            int statusCode = object.getInt("ret");
            if (statusCode == 200) {
                //城市乡镇列表
                TownshipStreetBean townshipBean = jsonParser.fromJson(result, TownshipStreetBean.class);
                // Marks the first area as selected and all others as not. The label then shows the
                // first area's name, replacing the text set in init. If data is empty or null,
                // get(0) or size() throws, and the catch below only prints the trace.
                townshipStreets = townshipBean.getData();
                for (int i = 0; i < townshipStreets.size(); i++) {
                    if (i == 0) {
                        townshipStreets.get(0).setFlag(true);
                    } else {
                        townshipStreets.get(i).setFlag(false);
                    }
                }
                mCityTv.setText(townshipStreets.get(0).getStreet_name());
            } else {
                String error = object.getString("msg");
                ToastUnil.showCenter(error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String msg) {
        // Whatever msg says, the user sees the same generic network-error toast. msg only goes to
        // the log.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.text_net_error));
        Logger.d(TAG + "%s", msg);
    }

    @Override
    public void showAgents(String result) {
        dismissDialog();
        Logger.d(TAG + "%s", result);
        try {
            JSONObject object = new JSONObject(result);
            int statusCode = object.getInt("ret");
            if (statusCode == 200) {
                //列表
                StoreExamineBean storeExamineBean = jsonParser.fromJson(result, StoreExamineBean.class);
                // On page 1, null data shows the no-data view and hides the list. A non-null but
                // empty list keeps the RecyclerView visible with no rows.
                if (pageNum == 1) {
                    storeExamineList.clear();
                    if (null == storeExamineBean.getData()) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        storeExamineList.addAll(storeExamineBean.getData());
                    }
                } else {
                    // On later pages, null data marks the end of the list. For example, if page 3
                    // returns null, load-more is disabled while pageNum stays at 3 until something
                    // resets it to 1.
                    if (storeExamineBean.getData() != null) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        storeExamineList.addAll(storeExamineBean.getData());
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Runs on every success, so the adapter always gets the current list and tab, even
                // when the list is empty.
                storeAdapter.setItems(storeExamineList, tabPosition);
            } else {
                String error = object.getString("msg");
                ToastUnil.showCenter(error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position, int storeId) {
        // All four branches pass the same extras: cityCode, userId, token and storeId. Only the
        // target screen depends on the tab.
        if (tabPosition == 0) {
            Intent intent = new Intent(StoreExamineHomeActivity.this, StoreEntryExamineActivity.class);
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("userId", userId);
            intent.putExtra("token", token);
            intent.putExtra("storeId", storeId);
            startActivity(intent);
        } else if (tabPosition == 1) {
            Intent intent = new Intent(StoreExamineHomeActivity.this, StoreModifyExamineActivity.class);
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("userId", userId);
            intent.putExtra("token", token);
            intent.putExtra("storeId", storeId);
            startActivity(intent);
        } else if (tabPosition == 2) {
            Intent intent = new Intent(StoreExamineHomeActivity.this, StoreUnclaimedActivity.class);
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("userId", userId);
            intent.putExtra("token", token);
            intent.putExtra("storeId", storeId);
            startActivity(intent);
        } else if (tabPosition == 3) {
            Intent intent = new Intent(StoreExamineHomeActivity.this, StoreSettledActivity.class);
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("userId", userId);
            intent.putExtra("token", token);
            intent.putExtra("storeId", storeId);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen reloads page 1 of the current tab, area and search text, and
        // enables load-more again.
        pageNum = 1;
        mSmartRefreshLayout.setNoMoreData(false);
        //获取列表
        mPresenter.loadAgents(userId, token, longitude, latitude, cityCode, tabPosition, pageNum, areaId, mSerchEt.getText().toString());
    }

}
