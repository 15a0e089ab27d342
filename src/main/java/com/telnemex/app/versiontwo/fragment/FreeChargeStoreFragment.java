/*
 * Shows a paged list of stores for one category, plus a horizontal bar of three filter tabs (area,
 * category, sort). Tapping a tab opens a popup. A choice in the popup writes the matching request
 * fields, sets mPage back to 1 and asks the presenter for the store list again. The presenter
 * answers through showStoreList and showCategories, which parse the JSON and act only when "ret"
 * is 200. Every loadStoreList call passes the whole set of filter fields, so these fields are the
 * shared state. They must be set before the call that should use them. A sticky
 * FreeChargeExpandedEvent received over EventBus can also change the category and reload, or
 * scroll the list to the top.
 */
package com.telnemex.app.versiontwo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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
import com.telnemex.app.bean.PriceBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.adapter.FreeChargeStorAdapter;
import com.telnemex.app.versiontwo.adapter.FreeChargeStoreAdapter;
import com.telnemex.app.versiontwo.adapter.FreeChargeStoreScreenAdapter;
import com.telnemex.app.versiontwo.adapter.FreeChargeStoreScreenOneTypeAdapter;
import com.telnemex.app.versiontwo.adapter.FreeChargeStoreScreenTwoTypeAdapter;
import com.telnemex.app.versiontwo.adapter.FreeChargeTwoTypeAdapter;
import com.telnemex.app.versiontwo.bean.FreeChargeMenuBean;
import com.telnemex.app.versiontwo.bean.FreeChargeStoreBean;
import com.telnemex.app.versiontwo.bean.FreeChargeTwoTypeBean;
import com.telnemex.app.versiontwo.bean.FreeChargeTypeBean;
import com.telnemex.app.versiontwo.bean.event.FreeChargeExpandedEvent;

import app.store.view.FreeChargeStoreView;
import app.store.presenter.FreeChargeStorePresenter;
import app.net.CacheConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each loadStoreList call takes its values from the fields below, so a field changed after a call
 * only affects the next request.
 */
public class FreeChargeStoreFragment extends BaseLoadingFragment<FreeChargeStorePresenter> implements FreeChargeStoreView {
    @BindView(R.id.m_type_recycler_view)
    public RecyclerView mTypeRecyclerView;
    @BindView(R.id.m_store_recycler_view)
    public RecyclerView mStoreRecyclerView;
    @BindView(R.id.m_smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.m_screen_item)
    public LinearLayout mScreenItem;
    @BindView(R.id.m_no_data_item)
    public NestedScrollView mNoDataItem;

    /**
     * storeAdapter shows storeList and screenAdapter shows the three tabs in typeList; popups call
     * screenAdapter.setDataList again after changing a tab title.
     */
    public FreeChargeStoreAdapter storeAdapter;
    public FreeChargeStoreScreenAdapter screenAdapter;
    /**
     * Comes from the param3 argument; init copies its area tree into quxianList, and when it is
     * null the area list stays empty.
     */
    public FreeChargeMenuBean.DataListBean menuBean;
    //地区数据
    public List<FreeChargeMenuBean.DataListBean.QuxianListBean> quxianList;
    /**
     * Sub-areas of the first-level area currently shown in the area popup; it is cleared and
     * refilled each time the popup opens and each time a first-level area is tapped.
     */
    public List<FreeChargeMenuBean.DataListBean.QuxianListBean.AllListBean> allList;
    //商家列表
    public List<FreeChargeStoreBean.DataListBean.ListListBean> storeList;
    //二级分类
    public List<FreeChargeTwoTypeBean.DataListBean> twoTypeList;
    //价格排行
    public List<PriceBean> priceList;
    //筛选分类
    public List<FreeChargeTypeBean> typeList;

    /**
     * A new popup is built on every opening; the field keeps the latest one so its item listeners
     * can dismiss it.
     */
    public PopupWindow areaPopup, pricePopup, twoTypePopup;//弹窗
    public Gson gson;//解析json的工具类

    /**
     * Set by initConfig to the located city code, replaced by the saved address city code when
     * that one is not empty.
     */
    public String selectedCityCode;
    public String locationLongitude;
    public String locationLatitude;
    public String searchKey;
    public final String TAG = "FreeChargeStoreFragment";
    public Handler m_handler = new Handler();
    /**
     * Set to true in init and cleared as soon as a store load is sent while the page is visible,
     * so setUserVisibleHint triggers at most one deferred first load; before init it is false and
     * visibility changes load nothing.
     */
    public boolean needRefresh = false;
    /**
     * Sent as the h query parameter of the store detail URL.
     */
    public int statusBarHeight;

    /**
     * Argument keys: param1 is the int category id, param2 the search key, param3 the serializable
     * menu bean with the area tree.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * 参数
     */
    public String m_mLastStoreId = "";
    /**
     * Indexes of the last committed choices, used to flag the highlighted row when a popup is
     * rebuilt; mSelectedSubAreaIndex -1 matches no row, so no sub-area is highlighted until one is
     * picked.
     */
    public int mSelectedAreaIndex = 0;//区域一级分类的位置
    public int mSelectedSubAreaIndex = -1;//区域二级分类的位置
    public int mSelectedTwoTypeIndex = 0;//二级分类的位置
    public int mSelectedPriceIndex = 0;//筛选价格项位置
    /**
     * First-level area tapped inside the open area popup; it is copied into mSelectedAreaIndex
     * only when a sub-area is picked, so browsing areas without picking does not change the
     * committed area.
     */
    public int mSetAreaSubIndex = 0;//当前点开的一级分类位置

    public int mUserId;
    public String mToken;
    /**
     * Defaults that initConfig restores: address 0, both grades 1, sort 1, page 1; mPage 1 means
     * the response replaces the list instead of extending it.
     */
    public int typeId, mAddressId = 0, mTypeGrade = 1, mDistrictGrade = 1, mSortId = 1, mPage = 1;

    public FreeChargeStoreFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment FreeChargeStoreFragment.
     */
    public static FreeChargeStoreFragment newInstance(int param1, String param2, FreeChargeMenuBean.DataListBean param3) {
        // Packs the three values into the argument bundle; onAttach unpacks them under the same
        // keys.
        FreeChargeStoreFragment fragment = new FreeChargeStoreFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putSerializable(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before init, so typeId, searchKey and menuBean are set by the time init builds
        // requests and the area list.
        if (getArguments() != null) {
            typeId = getArguments().getInt(ARG_PARAM1);
            Log.e("zhangsan", typeId + "");
            searchKey = getArguments().getString(ARG_PARAM2);
            menuBean = (FreeChargeMenuBean.DataListBean) getArguments().getSerializable(ARG_PARAM3);
        }
    }

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_free_charge_store;
    }

    @Override
    public void init() {
        // Pull-to-refresh is off; only load-more paging uses the refresh layout, and first-page
        // reloads come from the filter popups and events.
        mSmartRefreshLayout.setEnableRefresh(false);
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // init runs again on an instance that is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //获取状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);

        // Must run first so city code, coordinates, token, user id and the reset request fields
        // are in place before the requests below.
        initConfig();
        // 添加商铺数据
        storeList = new ArrayList<>();

        // 添加排序数据
        priceList = new ArrayList<>();
        // Each entry holds a label, a selected flag and the sort id sent as mSortId; the first
        // entry's id 1 equals the default mSortId, so the default sort matches row 0.
        priceList.add(new PriceBean("距离离我最近", false, 1));
        priceList.add(new PriceBean("团单销量升序", false, 6));
        priceList.add(new PriceBean("团单销量降序", false, 7));
        priceList.add(new PriceBean("券后价升序", false, 8));
        priceList.add(new PriceBean("券后价降序", false, 9));
        priceList.add(new PriceBean("优惠比例升序", false, 10));
        priceList.add(new PriceBean("优惠比例降序", false, 11));

        // 添加筛选过滤分类数据
        typeList = new ArrayList<>();
        // Tab order decides behaviour: position 0 opens the area popup, 1 the category popup, and
        // any other position the sort popup; the popups overwrite the titles at indexes 0, 1 and
        // 2.
        typeList.add(new FreeChargeTypeBean("附近", false));
        typeList.add(new FreeChargeTypeBean("筛选", false));
        typeList.add(new FreeChargeTypeBean("距离离我最近", false));

        //区域数据
        quxianList = new ArrayList<>();
        allList = new ArrayList<>();
        //二级分类
        twoTypeList = new ArrayList<>();
        //解析json工具类的初始化
        gson = new Gson();

        // Without a menu bean quxianList stays empty and the area popup has nothing to list.
        if (menuBean != null) {
            quxianList.addAll(menuBean.getQuxian());
        }

        // Set before the network check, so when offline or not visible the flag stays true and
        // setUserVisibleHint sends the first store load later.
        needRefresh = true;
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            // Categories are requested whether or not the page is visible; the store list only
            // when it is visible.
            mPresenter.loadCategories(selectedCityCode, typeId);
            if (getUserVisibleHint()) {
                showDialog(getResources().getString(R.string.loading));
                mPresenter.loadStoreList(mUserId, mToken, selectedCityCode, m_mLastStoreId, mPage, typeId, mTypeGrade, mAddressId, mDistrictGrade, mSortId, locationLongitude, locationLatitude, searchKey);
                needRefresh = false;
            }
        }

        // Vertical store list bound to storeList, which showStoreList fills later.
        mStoreRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        storeAdapter = new FreeChargeStoreAdapter(getActivity());
        storeAdapter.setDataList(storeList);
        mStoreRecyclerView.setAdapter(storeAdapter);

        // The filter tab bar scrolls horizontally.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTypeRecyclerView.setLayoutManager(manager);
        screenAdapter = new FreeChargeStoreScreenAdapter(getActivity());
        screenAdapter.setDataList(typeList);
        mTypeRecyclerView.setAdapter(screenAdapter);
    }

    @Override
    public void reload() {

    }

    @Override
    public void setOnClickListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Offline, the load-more spinner is stopped and mPage is left unchanged.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                    mSmartRefreshLayout.finishLoadMore();
                } else {
                    // The page number is raised before the request, and showStoreList uses mPage
                    // to decide whether to append; for example, after page 1 a scroll to the end
                    // asks for page 2.
                    mPage++;
                    mPresenter.loadStoreList(mUserId, mToken, selectedCityCode, m_mLastStoreId, mPage, typeId, mTypeGrade, mAddressId, mDistrictGrade, mSortId, locationLongitude, locationLatitude, searchKey);
                }
            }
        });

        screenAdapter.setListener(new FreeChargeStoreScreenAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // A type 1 event with flag false, when handled by this fragment's own subscriber,
                // neither reloads nor scrolls.
                EventBus.getDefault().post(new FreeChargeExpandedEvent(false, 1, 0));
                // The matching popup opens after a 300 ms delay on the main-thread Handler.
                m_handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (position == 0) {//区
                            showAreaPopup();
                        } else if (position == 1) {//筛选
                            showTwoTypePopup();
                        } else {//排序
                            showPricePopup();
                        }
                    }
                }, 300);
            }
        });

        storeAdapter.setListener(new FreeChargeStoreAdapter.FreeChargeStoreClickListener() {
            @Override
            public void onItemClick(int position, FreeChargeStoreBean.DataListBean.ListListBean bean) {
                // The token is read again at click time, so a login done after init is seen; an
                // empty token sends the user to the login screen.
                mToken = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (mToken.equals("")) {//未登录
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {//已登录
                    Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                    // The extra values are joined with "&" and appended to the store URL: status
                    // bar height, user id, token, city code, latitude and longitude. mUserId comes
                    // from initConfig and is not read again here.
                    intent.putExtra("url", bean.getUrl() + "&h=" + statusBarHeight + "&user_id=" + mUserId + "&token=" + mToken + "&code=" + selectedCityCode + "&lat=" + locationLatitude + "&lon=" + locationLongitude);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The offline toast shows on every visibility change, including when the page is hidden.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            /***自动刷新数据***/
            //如果needRefresh为true则需要刷新数据，刷新完毕后，置为false
            if (needRefresh && isVisibleToUser) {
                showDialog(getResources().getString(R.string.loading));
                mPresenter.loadStoreList(mUserId, mToken, selectedCityCode, m_mLastStoreId, mPage, typeId, mTypeGrade, mAddressId, mDistrictGrade, mSortId, locationLongitude, locationLatitude, searchKey);
                needRefresh = false;
            }
        }
    }

    @Override
    public void showFailed(String msg) {
        Logger.d(TAG + "%s", msg);
        // Closes both the loading dialog and the load-more spinner before showing the server-error
        // toast.
        dismissDialog();
        mSmartRefreshLayout.finishLoadMore();
        ToastUnil.showCenter(getResources().getString(R.string.json_server_error));
    }

    @Override
    public void showStoreList(String removeNum) {
        Logger.d(TAG + "%s", removeNum);
        // On page 1 the old list is cleared and the no-more-data state is reset before the
        // response is parsed. The clear happens even if "ret" is not 200, but the adapter is only
        // told about it on success.
        if (mPage == 1) {
            storeList.clear();
            mSmartRefreshLayout.setNoMoreData(false);
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }

        JSONObject lotteryJsonObject = null;
        try {
            lotteryJsonObject = new JSONObject(removeNum);
            // Only ret 200 updates the list. Any parse or field error lands in the catch, and the
            // finally closes the dialog on every path.
            if (lotteryJsonObject.getInt("ret") == 200) {
                FreeChargeStoreBean freeChargeStoreBean = gson.fromJson(removeNum, FreeChargeStoreBean.class);
                FreeChargeStoreBean.DataListBean dataListBean = freeChargeStoreBean.getData();
                List<FreeChargeStoreBean.DataListBean.ListListBean> listListBean = dataListBean.getList();
                // The returned bid is kept and sent as m_mLastStoreId with the next store request;
                // only initConfig resets it to an empty string.
                m_mLastStoreId = dataListBean.getBid();
                if (mPage == 1) {
                    // An empty first page swaps the list for the no-data view, and a non-empty one
                    // swaps them back.
                    if (listListBean.size() == 0) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mStoreRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mStoreRecyclerView.setVisibility(View.VISIBLE);
                        storeList.addAll(listListBean);
                    }
                } else {
                    // On later pages, items are appended. An empty page, for example page 3
                    // returning 0 items, marks the end of the data and leaves the list as it was.
                    if (listListBean.size() > 0) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        storeList.addAll(listListBean);
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The adapter is given the same storeList again and then redrawn in full.
                storeAdapter.setDataList(storeList);
                storeAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            dismissDialog();
        }
    }

    @Override
    public void showCategories(String twoTypeList1) {
        Logger.d(TAG + "%s", twoTypeList1);
        JSONObject lotteryJsonObject = null;
        try {
            lotteryJsonObject = new JSONObject(twoTypeList1);
            // The old categories are cleared only on ret 200. If "data" is then null, the method
            // returns with the list left empty.
            if (lotteryJsonObject.getInt("ret") == 200) {
                twoTypeList.clear();
                FreeChargeTwoTypeBean freeChargeTwoTypeBean = gson.fromJson(twoTypeList1, FreeChargeTwoTypeBean.class);
                List<FreeChargeTwoTypeBean.DataListBean> data = freeChargeTwoTypeBean.getData();
                if (data == null) {
                    return;
                }
                twoTypeList.addAll(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initConfig() {
        // All values come from the global shared preferences; user id defaults to 0 when missing.
        selectedCityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
        locationLongitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        locationLatitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        mToken = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        mUserId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);

        String addresscityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
        // A non-empty saved address city code takes precedence over the located city code.
        if (!addresscityCode.equals("")) {
            selectedCityCode = addresscityCode;
        }

        /**
         * 初始化标识位
         */
        m_mLastStoreId = "";
        // Restores the highlight indexes and request fields to the same defaults as their
        // declarations, so the first request uses default filters.
        mSelectedSubAreaIndex = -1;
        mSelectedTwoTypeIndex = 0;
        mSelectedPriceIndex = 0;
        mSelectedAreaIndex = 0;
        mSetAreaSubIndex = 0;
        mDistrictGrade = 1;
        mAddressId = 0;
        mTypeGrade = 1;
        mSortId = 1;
        mPage = 1;

        Log.e("参数", "userId:" + mUserId);
        // The token is logged only as a mask or as empty, never as its value.
        Log.e("参数", "token:" + (mToken == null || mToken.isEmpty() ? "" : "***"));
        Log.e("参数", "locateCityCode:" + selectedCityCode);
        Log.e("参数", "mLastStoreId:" + m_mLastStoreId);
        Log.e("参数", "page:" + mPage);
        Log.e("参数", "mTypeId:" + typeId);
        Log.e("参数", "mTypeGrade:" + mTypeGrade);
        Log.e("参数", "mAddressId:" + mAddressId);
        Log.e("参数", "mDistrictGrade:" + mDistrictGrade);
        Log.e("参数", "mSortId:" + mSortId);
        Log.e("参数", "longitude:" + locationLongitude);
        Log.e("参数", "latitude:" + locationLatitude);
        Log.e("参数", "key:" + searchKey);
    }

    /**
     * The subscription is sticky, so registering in init also delivers the latest posted event of
     * this type at once; that resets mPage and may trigger a load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(FreeChargeExpandedEvent eventBean) {
        //重置页码
        mPage = 1;
        // Type 2 changes the category when its typeId is non-zero and reloads that category's
        // filter list. In both cases the list scrolls to the top and page 1 is requested without a
        // loading dialog.
        if (eventBean.getType() == 2) {
            if (eventBean.getTypeId() != 0) {
                typeId = eventBean.getTypeId();
                mPresenter.loadCategories(selectedCityCode, typeId);
            }
            mStoreRecyclerView.scrollToPosition(0);
            if (!CacheConfig.isNetworkAvailable()) {
                ToastUnil.showCenter("请检查您的网络");
            } else {
                mPresenter.loadStoreList(mUserId, mToken, selectedCityCode, m_mLastStoreId, mPage, typeId, mTypeGrade, mAddressId, mDistrictGrade, mSortId, locationLongitude, locationLatitude, searchKey);
            }
        } else if (eventBean.getType() == 1) {
            // Type 1 only scrolls to the top, and only when its flag is true.
            if (eventBean.isFlag()) {
                mStoreRecyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the deferred load and event delivery once the view is gone; init registers again
        // for a new view.
        needRefresh = false;
        EventBus.getDefault().unregister(this);
    }


    /**
     * 显示地区弹窗
     */
    public final void showAreaPopup() {
        // allList is rebuilt from the committed area below, so the popup opens on the last chosen
        // area, not the last browsed one.
        allList.clear();
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_free_charge_correlation_area, null);

        // 创建 PopupWindow 对象
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full-screen and focusable. The background drawable is set because older Android versions
        // need it before a focusable popup closes on back or on a touch outside.
        areaPopup = new PopupWindow(popupView, w, h, true);
        areaPopup.setContentView(popupView);
        areaPopup.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView areaPopupRecyclerView = popupView.findViewById(R.id.m_area_popup_recycler_view);
        RecyclerView areaPopupSubRecyclerView = popupView.findViewById(R.id.m_area_popup_sub_recycler_view);
        ConstraintLayout popupNeighborhoodRoot = popupView.findViewById(R.id.m_popup_two_type_root);

        areaPopupRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        areaPopupSubRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        FreeChargeStoreScreenOneTypeAdapter oneTypeAdapter = new FreeChargeStoreScreenOneTypeAdapter(getActivity());
        areaPopupRecyclerView.setAdapter(oneTypeAdapter);

        // Exactly one first-level row is flagged, the one at mSelectedAreaIndex.
        for (int i = 0; i < quxianList.size(); i++) {
            if (i == mSelectedAreaIndex) {
                quxianList.get(mSelectedAreaIndex).setFlag(true);
            } else {
                quxianList.get(i).setFlag(false);
            }
        }
        oneTypeAdapter.setDataList(quxianList);

        FreeChargeStoreScreenTwoTypeAdapter twoTypeAdapter = new FreeChargeStoreScreenTwoTypeAdapter(getActivity());
        areaPopupSubRecyclerView.setAdapter(twoTypeAdapter);

        // The sub-area list is flagged the same way. For example, after sub-area 3 of area 1 was
        // chosen, reopening shows area 1 with row 3 highlighted.
        allList.addAll(quxianList.get(mSelectedAreaIndex).getAll());
        for (int i = 0; i < allList.size(); i++) {
            if (i == mSelectedSubAreaIndex) {
                allList.get(mSelectedSubAreaIndex).setFlag(true);
            } else {
                allList.get(i).setFlag(false);
            }
        }
        twoTypeAdapter.setDataList(allList);

        // Runs after layout so the first list has a measured height, which the sub list then
        // copies.
        areaPopupSubRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = areaPopupSubRecyclerView.getLayoutParams();
                layoutParams.height = areaPopupRecyclerView.getHeight();
                areaPopupSubRecyclerView.requestLayout();
            }
        });

        oneTypeAdapter.setListener(new FreeChargeStoreScreenOneTypeAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position, int id) {
                // Tapping a first-level area records it in mSetAreaSubIndex and loads its
                // sub-areas with no row highlighted.
                allList.clear();
                mSetAreaSubIndex = position;
                List<FreeChargeMenuBean.DataListBean.QuxianListBean.AllListBean> all = quxianList.get(position).getAll();
                allList.addAll(all);
                for (int i = 0; i < allList.size(); i++) {
                    allList.get(i).setFlag(false);
                }
                // If the area has sub-areas they are shown and nothing is committed yet. If it has
                // none, the area itself is committed: its id, its grade ji and its name as the
                // area tab title, then page 1 is reloaded.
                if (allList.size() > 0) {
                    twoTypeAdapter.setDataList(allList);
                    areaPopupSubRecyclerView.setAdapter(twoTypeAdapter);
                } else {
                    mAddressId = id;
                    mPage = 1;
                    mSelectedAreaIndex = position;
                    areaPopup.dismiss();
                    mDistrictGrade = quxianList.get(position).getJi();
                    typeList.get(0).setTitle(quxianList.get(position).getName());
                    screenAdapter.setDataList(typeList);
                    mStoreRecyclerView.scrollToPosition(0);
                    if (!CacheConfig.isNetworkAvailable()) {
                        ToastUnil.showCenter("请检查您的网络");
                    } else {
                        showDialog(getResources().getString(R.string.loading));
                        mPresenter.loadStoreList(mUserId, mToken, selectedCityCode, m_mLastStoreId, mPage, typeId, mTypeGrade, mAddressId, mDistrictGrade, mSortId, locationLongitude, locationLatitude, searchKey);
                    }
                }
            }
        });

        twoTypeAdapter.setListener(new FreeChargeStoreScreenTwoTypeAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position, int id) {
                // For the first sub-area only, a name containing "全部" loses its first two
                // characters in the tab title; a six-character name keeps characters 2 to 5.
                if (position == 0) {
                    if (allList.get(position).getName().contains("全部")) {
                        typeList.get(0).setTitle(allList.get(position).getName().substring(2, allList.get(position).getName().length()));
                    } else {
                        typeList.get(0).setTitle(allList.get(position).getName());
                    }
                } else {
                    typeList.get(0).setTitle(allList.get(position).getName());
                }

                mStoreRecyclerView.scrollToPosition(0);

                // Picking a sub-area commits its id and grade ji. It also commits the browsed
                // first-level index from mSetAreaSubIndex as the selected area, then reloads from
                // page 1.
                mPage = 1;
                mAddressId = id;
                mSelectedSubAreaIndex = position;
                mSelectedAreaIndex = mSetAreaSubIndex;
                mDistrictGrade = allList.get(position).getJi();
                screenAdapter.setDataList(typeList);
                areaPopup.dismiss();
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.loadStoreList(mUserId, mToken, selectedCityCode, m_mLastStoreId, mPage, typeId, mTypeGrade, mAddressId, mDistrictGrade, mSortId, locationLongitude, locationLatitude, searchKey);
                }

            }
        });

        // The popup's root view surrounds the lists, so a tap on the empty area closes it.
        popupNeighborhoodRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaPopup.dismiss();
            }
        });
        // Shown under the tab bar. On dismiss every tab flag is cleared and the bar redrawn, so no
        // tab stays highlighted whichever way the popup closed.
        areaPopup.showAsDropDown(mScreenItem);
        areaPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                for (int j = 0; j < typeList.size(); j++) {
                    typeList.get(j).setFlag(false);
                }
                screenAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 显示价格弹窗
     */
    public final void showPricePopup() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_free_charge_store_price, null);

        // 创建 PopupWindow 对象
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        pricePopup = new PopupWindow(popupView, w, h, true);
        pricePopup.setContentView(popupView);
        pricePopup.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView popupStorTypeRecyclerView = popupView.findViewById(R.id.m_popup_store_type_recycler_view);
        ConstraintLayout popupTwoTypeRoot = popupView.findViewById(R.id.m_popup_two_type_root);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        popupStorTypeRecyclerView.setLayoutManager(manager);
        FreeChargeStorAdapter storAdapter = new FreeChargeStorAdapter(getActivity());
        // Flags only the committed sort row and scrolls to it, so a choice far down the list is
        // visible when the popup opens.
        for (int i = 0; i < priceList.size(); i++) {
            if (i == mSelectedPriceIndex) {
                priceList.get(mSelectedPriceIndex).setFlag(true);
            } else {
                priceList.get(i).setFlag(false);
            }
        }
        storAdapter.setDataList(priceList);
        popupStorTypeRecyclerView.setAdapter(storAdapter);
        popupStorTypeRecyclerView.scrollToPosition(mSelectedPriceIndex);

        storAdapter.setListener(new FreeChargeStorAdapter.FreeChargeStorClickListener() {
            @Override
            public void onPriceSelected(int position, int id) {
                // The chosen row's id becomes mSortId and its label the third tab title. Offline,
                // showError is called instead of the toast, and the popup closes either way.
                mSortId = id;
                mPage = 1;
                mSelectedPriceIndex = position;
                typeList.get(2).setTitle(priceList.get(position).getPrice());
                screenAdapter.setDataList(typeList);

                mStoreRecyclerView.scrollToPosition(0);

                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.loadStoreList(mUserId, mToken, selectedCityCode, m_mLastStoreId, mPage, typeId, mTypeGrade, mAddressId, mDistrictGrade, mSortId, locationLongitude, locationLatitude, searchKey);
                }
                pricePopup.dismiss();
            }
        });

        //点击弹窗外关闭弹窗
        popupTwoTypeRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pricePopup.dismiss();
            }
        });

        pricePopup.showAsDropDown(mScreenItem);
        pricePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                for (int j = 0; j < typeList.size(); j++) {
                    typeList.get(j).setFlag(false);
                }
                screenAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 显示筛选弹窗
     */
    public final void showTwoTypePopup() {
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_free_charge_store_two_type, null);

        // 创建 PopupWindow 对象
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        twoTypePopup = new PopupWindow(popupView, w, h, true);
        twoTypePopup.setContentView(popupView);
        RecyclerView popupTwoTypeRecyclerView = popupView.findViewById(R.id.m_popup_two_type_recycler_view);
        ConstraintLayout popupTwoTypeRoot = popupView.findViewById(R.id.m_popup_two_type_root);
        twoTypePopup.setBackgroundDrawable(new BitmapDrawable());
        popupTwoTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FreeChargeTwoTypeAdapter twoTypeAdapter = new FreeChargeTwoTypeAdapter(getContext());

        // twoTypeList comes from showCategories. Until that arrives the popup shows an empty list;
        // after it, row mSelectedTwoTypeIndex, 0 by default, is highlighted.
        for (int i = 0; i < twoTypeList.size(); i++) {
            if (i == mSelectedTwoTypeIndex) {
                twoTypeList.get(mSelectedTwoTypeIndex).setFlag(true);
            } else {
                twoTypeList.get(i).setFlag(false);
            }
        }
        twoTypeAdapter.setDataList(twoTypeList);
        popupTwoTypeRecyclerView.setAdapter(twoTypeAdapter);
        popupTwoTypeRecyclerView.scrollToPosition(mSelectedTwoTypeIndex);

        popupTwoTypeRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twoTypePopup.dismiss();
            }
        });

        twoTypeAdapter.setListener(new FreeChargeTwoTypeAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position, int id) {
                // The chosen category replaces typeId, and its ji becomes mTypeGrade. Its name
                // becomes the second tab title before page 1 is requested.
                typeId = id;
                mPage = 1;
                mSelectedTwoTypeIndex = position;
                mTypeGrade = twoTypeList.get(position).getJi();
                typeList.get(1).setTitle(twoTypeList.get(position).getName());
                screenAdapter.setDataList(typeList);
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.loadStoreList(mUserId, mToken, selectedCityCode, m_mLastStoreId, mPage, typeId, mTypeGrade, mAddressId, mDistrictGrade, mSortId, locationLongitude, locationLatitude, searchKey);
                }
                mStoreRecyclerView.scrollToPosition(0);
                twoTypePopup.dismiss();
            }
        });

        // Same dismiss handling as the other popups: all tab flags are cleared and the tab bar is
        // redrawn.
        twoTypePopup.showAsDropDown(mScreenItem);
        twoTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                for (int j = 0; j < typeList.size(); j++) {
                    typeList.get(j).setFlag(false);
                }
                screenAdapter.notifyDataSetChanged();
            }
        });
    }
}
