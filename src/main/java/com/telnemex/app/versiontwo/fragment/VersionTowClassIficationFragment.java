/*
 * Shows a city's shop listing page: a grid of navigation entries, a paged shop list, and three
 * filter tabs (street, category, sort) that open popups. In init the fragment reads the saved city
 * and location from shared preferences, then either asks the presenter for streets, navigation
 * entries and the first shop page or, when offline, parses the last responses saved in the disk
 * cache. Presenter callbacks such as showJieCategories and showFilteredShopList parse the JSON
 * into the shared lists and refresh the adapters. Every filter change resets page to 1 and calls
 * loadFilteredShopList with the same fields (cityCode, page, coordinates, streetId, typeId,
 * sortId, keyword). A broadcast receiver registered in init and unregistered in onDestroy reloads
 * everything when the city changes elsewhere.
 */
package com.telnemex.app.versiontwo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.R;
import com.telnemex.app.activity.ClassIficationAddressActivity;
import com.telnemex.app.activity.LifeServiceTypeActivity;
import com.telnemex.app.activity.RecruitmentActivity;
import com.telnemex.app.activity.RecyclingTypeActivity;
import com.telnemex.app.activity.SearchActivity;
import com.telnemex.app.activity.ShopRentalActivity;
import com.telnemex.app.adapter.ClassIficationMenuAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowAddressAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowSortAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeThreeAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeTwoAdapter;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.bean.ClassIficationMenuBean;
import com.telnemex.app.bean.IndustryTypeBean;
import com.telnemex.app.bean.SortBean;
import com.telnemex.app.bean.TownshipStreetBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.telnemex.app.versiontwo.adapter.VersionTowClassIficationAdapter;
import com.telnemex.app.versiontwo.bean.VersionTowClassIficationShopBean;

import app.message.presenter.ClassificationPresenter;
import app.cache.DiskCache;
import app.net.CacheConfig;
import com.telnemex.app.utils.JsonParser;
import e.q.a.ui.view.AlertView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Besides the base fragment hooks, it implements the presenter's view callbacks (AlertView), click
 * handling for its own views, and the shop adapter's item callback, so one instance receives UI
 * events and network results on the same fields.
 */
public class VersionTowClassIficationFragment extends BaseLoadingFragment<ClassificationPresenter> implements AlertView, View.OnClickListener, VersionTowClassIficationAdapter.ClassificationClickListener {
    @BindView(R.id.toolbar_view)
    public View toolbar_view;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.mSearchItem)
    public LinearLayout mSearchItem;

    @BindView(R.id.closeImg)
    public ImageView closeImg;

    @BindView(R.id.mAddressItem)
    public LinearLayout mAddressItem;

    @BindView(R.id.mPopupWindowAddressItem)
    public LinearLayout mPopupWindowAddressItem;

    @BindView(R.id.mPopupWindowTypeItem)
    public LinearLayout mPopupWindowTypeItem;

    @BindView(R.id.mPopupWindowSortItem)
    public LinearLayout mPopupWindowSortItem;

    @BindView(R.id.mPopupWindowAddressTv)
    public TextView mPopupWindowAddressTv;

    @BindView(R.id.mPopupWindowTypeTv)
    public TextView mPopupWindowTypeTv;

    @BindView(R.id.mPopupWindowSortTv)
    public TextView mPopupWindowSortTv;

    @BindView(R.id.mSwitchLayoytImg)
    public ImageView mSwitchLayoytImg;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.mScreenItem)
    public ConstraintLayout mScreenItem;

    @BindView(R.id.mAddressTv)
    public TextView mAddressTv;

    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mAdvertisementRecyclerView)
    public RecyclerView mAdvertisementRecyclerView;

    @BindView(R.id.mSmartRefreshLayoutList)
    public SmartRefreshLayout mSmartRefreshLayoutList;

    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.mNoDataItem)
    public NestedScrollView mNoDataItem;

    /**
     * Created in init and given menuList; parseMenuList appends to that list and then calls
     * notifyDataSetChanged.
     */
    public ClassIficationMenuAdapter menuAdapter;
    /**
     * Receives shopList in init and again after every parse through setDataList; it also reports
     * shop taps back to onItemClick.
     */
    public VersionTowClassIficationAdapter shopAdapter;
    /**
     * One list instance for the whole fragment life: page 1 responses clear it first and later
     * pages append to it.
     */
    public List<VersionTowClassIficationShopBean.DataListBean.ListListBean> shopList;
    /**
     * Filled only by parseMenuList, which appends, so showNavCategories clears it before each
     * parse.
     */
    public List<ClassIficationMenuBean.DataListBean> menuList;
    public List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> threeLevelList = new ArrayList<>();//当前分类选中的三级列表
    public List<IndustryTypeBean.DataListBean.AllListTwoBean> twoLevelList = new ArrayList<>();//当前分类选中的二级列表
    /**
     * Replaced only on a status-200 category response, with index 0 flagged; it is reset to index
     * 0 on a city switch or a filter reset.
     */
    public List<IndustryTypeBean.DataListBean> industryTypes = new ArrayList<>();
    /**
     * Stays null until the first successful street response, which replaces it and flags the first
     * entry; the street tab and the reset button check for null before using it.
     */
    public List<TownshipStreetBean.DataListBean> streetList;//乡镇街道下的数据list
    /**
     * Holds exactly the two options added in init, so get(0) on it always has an element.
     */
    public List<SortBean> sortList = new ArrayList<>();//排序方式数据
    public PopupWindow addressPopup;
    public PopupWindow typePopup;
    /**
     * Computed in a posted runnable in init, after the app bar and filter bar have been measured.
     */
    public int popupYOffset;//弹窗y轴偏移量
    /**
     * Only the parity of each count matters to updateTabColors; each tab click zeroes the other
     * two, and every popup dismissal zeroes all three.
     */
    public int addressClicks, typeClicks, sortClicks;//地址、分类、排序按钮点击次数
    public LocateReceiver locateReceiver;//广播
    public String locateCity;//定位城市
    public String locateCityCode;//定位城市的code
    public String cityCode;//选中的code
    /**
     * Stays empty until a manual city code is known; the selectCity branch of LocateReceiver
     * reloads only when this is non-empty and differs from the new code.
     */
    public String lastCityCode = "";//上一次的CityCode
    public String cityAddress;//当前选中的city
    public String longitude;//经度
    public String latitude;//纬度
    public String keyword = "";/*搜索内容*/
    public String typeName = "", typeLabel = "";//分类标签
    public ClassIficationPopupwindowTypeAdapter typeAdapter;//一级列表
    public ClassIficationPopupwindowTypeTwoAdapter typeTwoAdapter;//当前分类下的二级列表
    public ClassIficationPopupwindowTypeThreeAdapter typeThreeAdapter;//当前二级下的三级列表
    public DiskCache cache;//缓存对象
    /**
     * Taken from each parsed shop response; 0 blocks both the street and category tabs, and 2
     * blocks only the street tab.
     */
    public int shopType;
    /**
     * Also taken from the shop response, and shown as a toast when shopType blocks a filter tab.
     */
    public String title;
    public JsonParser jsonParser;
    public final String tag = "VersionTowClassIficationFragment";
    public int industryPos = 0;//当前正选中的一级分类所在的索引
    public int industryChildPos = 0;//当前正选中的二级分类所在的索引
    /**
     * Holds the first-level position tapped while the category popup is open; it becomes
     * industryPos only when a leaf at some level is chosen.
     */
    public int threeLevelPos = 0;//一级列表中点击的位置
    /**
     * Second-level position last tapped in the popup; the third-level handler uses it to look up
     * the tapped item's name and commits it to industryChildPos.
     */
    public int typeTwoPos = 0;//二级分类所在的位置
    /**
     * When page is 1, showFilteredShopList empties shopList before parsing, so the response replaces the
     * list. Any other page appends to it.
     */
    public int page = 1;//当前页码
    /**
     * 0 is the starting value; a street pick, city switch or filter reset replaces it with a real
     * street id, and onActivityResult sets it back to 0.
     */
    public int streetId = 0;//街道id
    public int typeId = 0;//商家类型
    /**
     * Starts at 1, the id of the first option added to sortList in init, so the first request
     * matches the sort tab label.
     */
    public int sortId = 1;//排序id
    /**
     * When not -1, showTypePopup selects the first-level entry with this id instead of
     * industryPos; every leaf selection sets it back to -1.
     */
    public int selectedId = -1;//预选的一级分类id，-1表示未指定

    /**
     * 广播定位信息
     */
    public class LocateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            locateCityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
            cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
            longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
            latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
            // A non-empty manual city code selects the city-switch path; an empty one means no
            // city was chosen by hand, so the automatic location path applies.
            if (!cityCode.equals("")) {
                /*切换城市*/
                if (intent.getAction().equals("com.telnemex.app.home.selectCity.broadcast")) {
                    // The first selectCity broadcast after start with no saved manual code only
                    // records lastCityCode below, and a broadcast for the same city does nothing;
                    // only a real change from a known city resets and reloads.
                    if (!lastCityCode.equals("") && !lastCityCode.equals(cityCode)) {
                        if (!CacheConfig.isNetworkAvailable()) {
                            showError();
                        } else {
                            // Puts the street filter back on the first entry, both in the flags
                            // the popup adapter reads and in streetId and the tab label.
                            if (streetList != null && streetList.size() > 0) {
                                for (int i = 0; i < streetList.size(); i++) {
                                    streetList.get(i).setFlag(false);
                                }
                                // The size check above ensures get(0) has an element.
                                streetList.get(0).setFlag(true);
                                streetId = streetList.get(0).getStreet_id();
                                mPopupWindowAddressTv.setText(streetList.get(0).getStreet_name());
                            }
                        }
                        //切换城市后清空当前操作的各种数据,重新调用接口
                        if (industryTypes != null && industryTypes.size() > 0) {
                            for (int i = 0; i < industryTypes.size(); i++) {
                                industryTypes.get(i).setFlag(false);
                            }
                            industryPos = 0;
                            industryChildPos = 0;
                            industryTypes.get(0).setFlag(true);
                            typeId = industryTypes.get(0).getId();
                            mPopupWindowTypeTv.setText(industryTypes.get(0).getName());
                        }
                        // sortList always holds the two options from init, so get(0) is present
                        // here.
                        if (sortList != null) {
                            for (int i = 0; i < sortList.size(); i++) {
                                sortList.get(i).setFlag(false);
                            }
                            sortList.get(0).setFlag(true);
                            sortId = sortList.get(0).getId();
                            mPopupWindowSortTv.setText(sortList.get(0).getName());
                        }
                        // With page back at 1, showFilteredShopList clears shopList and the
                        // response replaces the list.
                        page = 1;
                        showDialog(getContext().getResources().getString(R.string.loadingNowDataTxt));
                        // Streets are requested first; their response then triggers
                        // loadAllCategories from showJieCategories, so categories follow the
                        // street data.
                        mPresenter.loadJieCategories(cityCode);
                        mPresenter.loadNavCategories(cityCode);
                        mPresenter.loadFilteredShopList(cityCode, page, longitude, latitude, streetId, typeId, sortId, keyword);
                    }
                    // Recorded for both a changed and an unchanged code, so the next broadcast
                    // compares against this one.
                    lastCityCode = cityCode;
                }
            } else {
                /*重新定位*/
                if (intent.getAction().equals("com.telnemex.app.home.locate.broadcast")) {
                    // Without a manual choice the located city code is used for all three
                    // requests.
                    cityCode = locateCityCode;
                    if (!CacheConfig.isNetworkAvailable()) {
                        showError();
                    } else {
                        showDialog(getContext().getResources().getString(R.string.loadingNowDataTxt));
                        mPresenter.loadJieCategories(cityCode);
                        mPresenter.loadNavCategories(cityCode);
                        mPresenter.loadFilteredShopList(cityCode, page, longitude, latitude, streetId, typeId, sortId, keyword);
                    }
                }
            }
            if (!cityCode.equals("")) {
                if (cityCode.equals("locateCityCode")) {
                    locateCityCode = cityCode;
                }
            }
        }
    }

    @Override
    public int getFragmtLayout() {
        return R.layout.get_version_tow_classification_fragment;
    }

    /**
     * Runs the page setup in a fixed order: register the receiver, read saved location values,
     * configure the two refresh layouts, seed the sort options, then load data (network or cache)
     * before creating the adapters that show it.
     */
    @Override
    public void init() {
        //注册广播
        locateReceiver = new LocateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.telnemex.app.home.locate.broadcast");//自动定位城市
        intentFilter.addAction("com.telnemex.app.home.selectCity.broadcast");//手动选择城市
        // Registered on the context so broadcasts arrive while the fragment exists; onDestroy
        // unregisters this same instance.
        getContext().registerReceiver(locateReceiver, intentFilter);
        jsonParser = new JsonParser();
        shopList = new ArrayList<>();
        menuList = new ArrayList<>();
        StatusBarUtil.setPaddingSmart(getContext(), toolbar_view);
        locateCity = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");
        locateCityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
        cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
        cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        // The outer layout only does pull-to-refresh and the inner list only does load-more, so
        // each gesture maps to one listener.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayoutList.setEnableRefresh(false);
        // A manually chosen city wins over the located one; lastCityCode is seeded only when a
        // manual code exists, so the first selectCity broadcast can detect a change.
        if (cityCode.equals("")) {
            cityCode = locateCityCode;
        } else {
            lastCityCode = cityCode;
        }
        if (cityAddress.equals("")) {
            cityAddress = locateCity;
        }
        mAddressTv.setText(cityAddress);
        // Sort option ids: 1 for the default option shown first, 0 for the second; sortId starts
        // at 1 to match.
        sortList.add(new SortBean("智能排序", true, 1));
        sortList.add(new SortBean("距离优先", false, 0));
        mPopupWindowSortTv.setText(sortList.get(0).getName());
        //初始化缓存
        cache = DiskCache.getInstance(new File(CacheConfig.netCacheDir),
                705032704L, Integer.MAX_VALUE);
        // Offline, the page is rebuilt from the last responses that showFilteredShopList and
        // showNavCategories stored under these keys; parse errors are caught inside the parse
        // methods.
        if (!CacheConfig.isNetworkAvailable()) {
            String shopStr = cache.getAsString("ClassIfication");
            String menuStr = cache.getAsString("ClassIficationMenu");
            parseShopList(shopStr);
            parseMenuList(menuStr);
        } else {
            // Online, the loading dialog stays up until showFilteredShopList or showFailed
            // dismisses it.
            showDialog(getContext().getResources().getString(R.string.loadingNowDataTxt));
            mPresenter.loadJieCategories(cityCode);
            mPresenter.loadNavCategories(cityCode);
            mPresenter.loadFilteredShopList(cityCode, page, longitude, latitude, streetId, typeId, sortId, keyword);
        }
        // All three counts are 0 here, so every tab label starts black.
        updateTabColors(addressClicks, typeClicks, sortClicks);
        //导航
        GridLayoutManager menuLayoutManager = new GridLayoutManager(getActivity(), 4);
        mAdvertisementRecyclerView.setLayoutManager(menuLayoutManager);
        menuAdapter = new ClassIficationMenuAdapter(getContext());
        menuAdapter.setData(menuList);
        mAdvertisementRecyclerView.setAdapter(menuAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        shopAdapter = new VersionTowClassIficationAdapter(getActivity());
        shopAdapter.setDataList(shopList);
        mRecyclerView.setAdapter(shopAdapter);
        typeAdapter = new ClassIficationPopupwindowTypeAdapter(getActivity());
        /*计算弹窗偏移量*/
        mScreenItem.post(new Runnable() {
            @Override
            public void run() {
                // For example, an app bar 300 px high and a filter bar 100 px high give 300 - 100
                // + 12 = 212.
                popupYOffset = appBarLayout.getHeight() - mScreenItem.getHeight() + 12;//12为自定义的补正偏移
            }
        });
    }

    /**
     * 更新tab切换
     *
     * @param typeClicks
     */
    public final void updateTabColors(int addressClicks, int typeClicks, int sortClicks) {
        if (addressClicks == 0) {
            mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
            if (typeClicks == 0) {
                mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                if (sortClicks == 0) {
                    mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                } else {
                    mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                    mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                    if (sortClicks % 2 == 1) {
                        mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.main_color));
                    } else {
                        mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                    }
                }
            } else {
                mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                if (typeClicks % 2 == 1) {
                    mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.main_color));
                } else {
                    mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                }
            }
        } else {
            mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
            mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
            if (addressClicks % 2 == 1) {
                mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.main_color));
            } else {
                mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
            }
        }
    }

    @Override
    public void setOnClickListener() {
        mSearchItem.setOnClickListener(this);
        closeImg.setOnClickListener(this);
        mAddressItem.setOnClickListener(this);
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);
        mSwitchLayoytImg.setOnClickListener(this);
        menuAdapter.setItemClickListener(new ClassIficationMenuAdapter.MenuItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Each menu type opens its own activity with the current city code; any other type
                // value does nothing.
                int type = menuList.get(pos).getType();
                if (type == 2) {//回收分类
                    Intent intent = new Intent(getActivity(), RecyclingTypeActivity.class);
                    intent.putExtra("code", cityCode);
                    getActivity().startActivity(intent);
                } else if (type == 3) {//生活服务分类
                    Intent intent = new Intent(getActivity(), LifeServiceTypeActivity.class);
                    intent.putExtra("code", cityCode);
                    getActivity().startActivity(intent);
                } else if (type == 5) {//店铺租赁
                    Intent intent = new Intent(getActivity(), ShopRentalActivity.class);
                    intent.putExtra("code", cityCode);
                    getActivity().startActivity(intent);
                } else if (type == 11) {//招聘分类
                    Intent intent = new Intent(getActivity(), RecruitmentActivity.class);
                    intent.putExtra("code", cityCode);
                    getActivity().startActivity(intent);
                }
            }
        });
        // Reloads only the first shop page with the current filters; navigation and category data
        // are not requested again.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Reset before the request so that showFilteredShopList replaces the list instead of
                // appending.
                page = 1;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadFilteredShopList(cityCode, page, longitude, latitude, streetId, typeId, sortId, keyword);
                }
                // The refresh indicator is stopped at once, not when the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayoutList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // The page advances only when a request is actually sent, so an offline
                    // attempt does not skip a page.
                    page++;
                    mPresenter.loadFilteredShopList(cityCode, page, longitude, latitude, streetId, typeId, sortId, keyword);
                }
                // The load-more indicator is closed right away; parseShopList later marks the end
                // of data when a page comes back with no rows.
                refreshLayout.finishLoadMore();
            }
        });
        shopAdapter.setListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });
    }

    @Override
    public void reload() {
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getContext().getResources().getString(R.string.loadingNowDataTxt));
            mPresenter.loadFilteredShopList(cityCode, page, longitude, latitude, streetId, typeId, sortId, keyword);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        if (requestCode == 1 && resultCode == 1) {
            /*切换城市后重新加载对应的数据*/
            mAddressTv.setText(intent.getStringExtra("city"));
            cityCode = intent.getStringExtra("code");
            streetId = 0;
            typeId = 0;
            keyword = "";
            page = 1;
            if (!CacheConfig.isNetworkAvailable()) {
                ToastUnil.showCenter("请检查您的网络");
            } else {
                // The list is emptied at once so old-city shops are not visible while loading;
                // showFilteredShopList also clears because page is 1.
                shopList.clear();
                showDialog(getContext().getResources().getString(R.string.loadingNowDataTxt));
                mPresenter.loadJieCategories(cityCode);
                mPresenter.loadFilteredShopList(cityCode, page, longitude, latitude, streetId, typeId, sortId, keyword);
            }
        }
    }

    @Override
    public void showNavCategories(String json) {
        Logger.d(tag + "%s", json);
        menuList.clear();
        cache.putAsString("ClassIficationMenu", json);
        parseMenuList(json);
    }

    @Override
    public void showAllCategories(String json) {
        Logger.d(tag + "%s", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("ret");
            if (status == 200) {
                industryTypes.clear();
                IndustryTypeBean data = jsonParser.fromJson(json, IndustryTypeBean.class);
                industryTypes.addAll(data.getData());
                for (int i = 0; i < industryTypes.size(); i++) {
                    if (i == 0) {
                        industryTypes.get(0).setFlag(true);
                    } else {
                        industryTypes.get(i).setFlag(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showJieCategories(String json) {
        Logger.d(tag + "%s", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("ret");
            if (status == 200) {
                TownshipStreetBean addressBean = jsonParser.fromJson(json, TownshipStreetBean.class);
                // streetList now refers to the list from the freshly parsed bean, not to the
                // previous list.
                streetList = addressBean.getData();//加载乡镇街道信息
                for (int i = 0; i < streetList.size(); i++) {
                    if (i == 0) {
                        streetList.get(0).setFlag(true);
                    } else {
                        streetList.get(i).setFlag(false);
                    }
                }
                // If the street list is empty, get(0) throws, the catch prints the stack trace,
                // and finally still runs.
                mPopupWindowAddressTv.setText(streetList.get(0).getStreet_name());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs after both success and failure, chaining the category request onto the street
            // response.
            if (!CacheConfig.isNetworkAvailable()) {
                ToastUnil.showCenter("请检查您的网络");
            } else {
                mPresenter.loadAllCategories(cityCode);
            }
        }
    }

    @Override
    public void showFilteredShopList(String json) {
        Logger.d(tag + "%s", json);
        dismissDialog();
        if (page == 1) {
            shopList.clear();
        }
        // Stored under the key init reads when the device is offline.
        cache.putAsString("ClassIfication", json);
        parseShopList(json);
    }

    @Override
    public void showFailed(String failed) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.systemBrokenTxt));
        Logger.d(tag + "%s", failed);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mSearchItem:
                Intent intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                getActivity().startActivity(intent);
                break;
            case R.id.mAddressItem:
                Intent addressIntent = new Intent(getContext(), ClassIficationAddressActivity.class);
                addressIntent.putExtra("cityCode", cityCode);
                addressIntent.putExtra("city", mAddressTv.getText().toString());
                addressIntent.putExtra("longitude", longitude);//经度
                addressIntent.putExtra("latitude", latitude);//纬度
                startActivityForResult(addressIntent, 1);
                break;
            case R.id.mPopupWindowAddressItem:
                // shopType comes from the latest shop response; 0 or 2 means street filtering is
                // not offered and the response title is shown instead.
                if (shopType == 0 || shopType == 2) {
                    ToastUnil.showCenter(title);
                } else {
                    // Zeroing the other two counts makes updateTabColors look only at this tab; an
                    // odd count highlights it.
                    typeClicks = 0;
                    sortClicks = 0;
                    addressClicks++;
                    updateTabColors(addressClicks, typeClicks, sortClicks);
                    // streetList is null until a street response has been parsed, so the popup
                    // opens only after that.
                    if (streetList != null) {//乡镇街道弹窗
                        showAddressPopup();
                    } else {
                        ToastUnil.showCenter(getResources().getString(R.string.systemBrokenTxt));
                    }
                }
                break;
            case R.id.mPopupWindowTypeItem:
                // Unlike the street tab, only shopType 0 blocks the category popup.
                if (shopType == 0) {
                    ToastUnil.showCenter(title);
                } else {//类型分类弹窗
                    addressClicks = 0;
                    sortClicks = 0;
                    typeClicks++;
                    updateTabColors(addressClicks, typeClicks, sortClicks);
                    if (industryTypes.size() > 0) {
                        showTypePopup();
                    } else {
                        ToastUnil.showCenter(getResources().getString(R.string.systemBrokenTxt));
                    }
                }
                break;
            // Sorting is always allowed, since sortList is filled in init and never depends on a
            // response.
            case R.id.mPopupWindowSortItem:
                //排序弹窗
                addressClicks = 0;
                typeClicks = 0;
                sortClicks++;
                updateTabColors(addressClicks, typeClicks, sortClicks);
                showSortPopup();
                break;
            // Puts street, category and sort back on their first entries and reloads page 1;
            // keyword and city are not touched.
            case R.id.mSwitchLayoytImg:
                //重置筛选条件
                page = 1;
                if (streetList != null) {
                    for (int i = 0; i < streetList.size(); i++) {
                        streetList.get(i).setFlag(false);
                    }
                    streetList.get(0).setFlag(true);
                    streetId = streetList.get(0).getStreet_id();
                    mPopupWindowAddressTv.setText(streetList.get(0).getStreet_name());
                } else {
                    ToastUnil.showCenter(getResources().getString(R.string.systemBrokenTxt));
                    // Returning here skips the reload, so filters are never half reset and then
                    // sent.
                    return;
                }
                if (industryTypes != null) {
                    if (industryTypes.size() > 0) {
                        for (int i = 0; i < industryTypes.size(); i++) {
                            industryTypes.get(i).setFlag(false);
                        }
                        industryPos = 0;
                        industryChildPos = 0;
                        industryTypes.get(0).setFlag(true);
                        typeId = industryTypes.get(0).getId();
                        mPopupWindowTypeTv.setText(industryTypes.get(0).getName());
                    } else {
                        ToastUnil.showCenter(getResources().getString(R.string.systemBrokenTxt));
                        // An empty category list also stops the reset before any request, although
                        // the street filter has already been reset.
                        return;
                    }
                }
                if (sortList != null) {
                    for (int i = 0; i < sortList.size(); i++) {
                        sortList.get(i).setFlag(false);
                    }
                    sortList.get(0).setFlag(true);
                    sortId = sortList.get(0).getId();
                    mPopupWindowSortTv.setText(sortList.get(0).getName());
                }
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getContext().getResources().getString(R.string.loadingNowDataTxt));
                    mPresenter.loadFilteredShopList(cityCode, page, longitude, latitude, streetId, typeId, sortId, keyword);
                }
                break;
            default:
                break;
        }
    }

    /*排序弹窗*/
    public final void showSortPopup() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.get_classification_address_popupwindow_item, null);
        addressPopup = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        addressPopup.setContentView(inflate);
        // A background drawable lets the focusable popup be closed by an outside touch or Back on
        // older Android versions.
        addressPopup.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView cityRecyclerView = inflate.findViewById(R.id.mSuggestContentList);
        View outsideView = inflate.findViewById(R.id.outsideView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cityRecyclerView.setLayoutManager(linearLayoutManager);
        ClassIficationPopupwindowSortAdapter popupwindowAdapter = new ClassIficationPopupwindowSortAdapter(getActivity());
        popupwindowAdapter.setDataList(sortList);
        cityRecyclerView.setAdapter(popupwindowAdapter);

        popupwindowAdapter.setItemClickListener(new ClassIficationPopupwindowSortAdapter.SortItemClickListener() {
            @Override
            public void onItemSelected(int pos, int sortValue) {
                // The value the adapter reports becomes sortId, and page 1 makes the response
                // replace the list.
                sortId = sortValue;
                page = 1;
                mPopupWindowSortTv.setText(sortList.get(pos).getName());
                mPresenter.loadFilteredShopList(cityCode, page, longitude, latitude, streetId, typeId, sortId, keyword);
                // Dismissing also fires the dismiss listener below, which clears the tab
                // highlight.
                addressPopup.dismiss();
            }
        });

        // The transparent area of the layout outside the list closes the popup without changing
        // the sort.
        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPopup.dismiss();
            }
        });
        addressPopup.showAsDropDown(mScreenItem);
        // The listener is set after the popup is shown but only runs on a later dismissal; zeroing
        // all counts turns every tab label black.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeClicks = 0;
                sortClicks = 0;
                addressClicks = 0;
                updateTabColors(addressClicks, typeClicks, sortClicks);
            }
        });
    }

    /**
     * 乡镇街道弹窗
     */
    public final void showAddressPopup() {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.get_classification_address_popupwindow_item, null);
        addressPopup = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        addressPopup.setContentView(inflate);
        addressPopup.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView cityRecyclerView = inflate.findViewById(R.id.mSuggestContentList);
        View outsideView = inflate.findViewById(R.id.outsideView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cityRecyclerView.setLayoutManager(linearLayoutManager);
        ClassIficationPopupwindowAddressAdapter popupwindowAdapter = new ClassIficationPopupwindowAddressAdapter(getActivity());
        // onClick opens this popup only when streetList is non-null; here a null list is replaced
        // by an empty one so the adapter always gets a list.
        if (streetList == null) {
            streetList = new ArrayList<>();
        }
        popupwindowAdapter.setDataList(streetList);
        cityRecyclerView.setAdapter(popupwindowAdapter);

        popupwindowAdapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int pos, int streetIdValue) {
                // The street id from the adapter becomes the filter, and the label is taken from
                // the entry at the tapped position.
                streetId = streetIdValue;
                page = 1;
                mPopupWindowAddressTv.setText(streetList.get(pos).getStreet_name());
                mPresenter.loadFilteredShopList(cityCode, page, longitude, latitude, streetId, typeId, sortId, keyword);
                addressPopup.dismiss();
            }
        });

        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPopup.dismiss();
            }
        });
        addressPopup.showAsDropDown(mScreenItem);
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeClicks = 0;
                sortClicks = 0;
                addressClicks = 0;
                updateTabColors(addressClicks, typeClicks, sortClicks);
            }
        });
    }

    /*分类分类弹出*/
    public final void showTypePopup() {
        // twoLevelList and threeLevelList are fragment fields reused on every open, so they are
        // emptied before being filled again.
        twoLevelList.clear();
        threeLevelList.clear();
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.get_classification_atype_popupwindow_item, null);
        RecyclerView oneRecyclerView = inflate.findViewById(R.id.mOneRecyclerView);
        RecyclerView twoRecyclerView = inflate.findViewById(R.id.mTwoRecyclerView);
        RecyclerView threeRecyclerView = inflate.findViewById(R.id.mThreeRecyclerView);
        View outsideView = inflate.findViewById(R.id.outsideView);
        typePopup = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        typePopup.setContentView(inflate);
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        oneRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        twoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        threeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no preselected id the flag follows industryPos; otherwise the entry whose id equals
        // selectedId is flagged and becomes industryPos. If no id matches, industryPos keeps its
        // old value and no entry is flagged.
        if (selectedId == -1) {
            for (int i = 0; i < industryTypes.size(); i++) {
                if (i == industryPos) {
                    industryTypes.get(industryPos).setFlag(true);
                } else {
                    industryTypes.get(i).setFlag(false);
                }
            }
        } else {
            for (int i = 0; i < industryTypes.size(); i++) {
                if (industryTypes.get(i).getId() == selectedId) {
                    industryTypes.get(i).setFlag(true);
                    industryPos = i;
                } else {
                    industryTypes.get(i).setFlag(false);
                }
            }
        }
        // typeAdapter was created once in init; each open gives it the current list and a new
        // click listener.
        typeAdapter.setDataList(industryTypes);
        oneRecyclerView.setAdapter(typeAdapter);
        oneRecyclerView.smoothScrollToPosition(industryPos);
        // Posted so the first-level list has been laid out; its height then becomes the height of
        // the other two columns.
        twoRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // 二级、三级列表的高度与一级列表一致
                twoRecyclerView.getLayoutParams().height = oneRecyclerView.getHeight();
                twoRecyclerView.requestLayout();
                threeRecyclerView.getLayoutParams().height = oneRecyclerView.getHeight();
                threeRecyclerView.requestLayout();
            }
        });
        typeTwoAdapter = new ClassIficationPopupwindowTypeTwoAdapter(getActivity());
        // The second column shows the children of the committed first-level entry, with the entry
        // at industryChildPos flagged.
        twoLevelList.addAll(industryTypes.get(industryPos).getAll());
        for (int i = 0; i < twoLevelList.size(); i++) {
            if (i == industryChildPos) {
                twoLevelList.get(industryChildPos).setFlag(true);
            } else {
                twoLevelList.get(i).setFlag(false);
            }
        }
        typeTwoAdapter.setItems(twoLevelList);
        twoRecyclerView.setAdapter(typeTwoAdapter);
        typeThreeAdapter = new ClassIficationPopupwindowTypeThreeAdapter(getActivity());
        // The third column gets an adapter only when the second level has entries; otherwise it
        // stays empty.
        if (twoLevelList.size() > 0) {
            threeLevelList.addAll(twoLevelList.get(industryChildPos).getAll());
            typeThreeAdapter.setItems(threeLevelList);
            threeRecyclerView.setAdapter(typeThreeAdapter);
        }
        typeAdapter.setItemClickListener(new ClassIficationPopupwindowTypeAdapter.TypeItemClickListener() {
            @Override
            public void onItemSelected(int pos, int industryTypeId) {
                // Flags on the new second-level items are cleared so none shows as selected until
                // tapped.
                List<IndustryTypeBean.DataListBean.AllListTwoBean> allTwoList = industryTypes.get(pos).getAll();
                for (int i = 0; i < allTwoList.size(); i++) {
                    allTwoList.get(i).setFlag(false);
                }
                // The third column is emptied because its contents belonged to the previous
                // second-level choice.
                threeLevelList.clear();
                typeThreeAdapter.setItems(threeLevelList);
                threeRecyclerView.setAdapter(typeThreeAdapter);
                threeLevelPos = pos;
                twoLevelList.clear();
                twoLevelList.addAll(allTwoList);
                if (allTwoList.size() > 0) {
                    typeTwoAdapter.setItems(allTwoList);
                    twoRecyclerView.setAdapter(typeTwoAdapter);
                } else {
                    // A first-level entry without children is itself the filter: its id becomes
                    // typeId and it is committed as industryPos.
                    typeId = industryTypeId;
                    page = 1;
                    selectedId = -1;
                    industryPos = pos;
                    mPresenter.loadFilteredShopList(cityCode, page, longitude, latitude, streetId, typeId, sortId, keyword);
                    mPopupWindowTypeTv.setText(industryTypes.get(industryPos).getName());
                    typePopup.dismiss();
                }
            }
        });
        typeTwoAdapter.setListener(new ClassIficationPopupwindowTypeTwoAdapter.TypeTwoSelectListener() {
            @Override
            public void onItemSelected(int pos, int twoId) {
                // The tapped second-level entry's children fill the third column with their flags
                // cleared; if it has none, the entry itself is committed as the filter.
                List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> allThreeList = twoLevelList.get(pos).getAll();
                if (allThreeList.size() > 0) {
                    for (int i = 0; i < allThreeList.size(); i++) {
                        allThreeList.get(i).setFlag(false);
                    }
                }
                threeLevelList.clear();
                threeLevelList.addAll(allThreeList);
                typeThreeAdapter.setItems(allThreeList);
                threeRecyclerView.setAdapter(typeThreeAdapter);
                typeTwoPos = pos;
                if (allThreeList.size() > 0) {
                    typeThreeAdapter.setItems(allThreeList);
                    threeRecyclerView.setAdapter(typeThreeAdapter);
                } else {
                    // The label for position 0 drops its first two characters, so a name "ABCD" is
                    // shown as "CD"; other positions use the name unchanged.
                    if (pos == 0) {
                        //第一项的名称去掉前两个字符
                        typeName = twoLevelList.get(pos).getName().substring(2, twoLevelList.get(pos).getName().length());
                    } else {
                        typeName = twoLevelList.get(pos).getName();
                    }
                    selectedId = -1;
                    typeId = twoId;
                    page = 1;
                    mPopupWindowTypeTv.setText(typeName);
                    typePopup.dismiss();
                    // The popup is dismissed before the request, so the tab highlight is already
                    // cleared when loading starts.
                    mPresenter.loadFilteredShopList(cityCode, page, longitude, latitude, streetId, typeId, sortId, keyword);
                    // Only now are the browsed positions committed, so the next open starts at the
                    // chosen first- and second-level entries.
                    industryChildPos = pos;
                    industryPos = threeLevelPos;
                }
            }
        });
        typeThreeAdapter.setListener(new ClassIficationPopupwindowTypeThreeAdapter.TypeThreeSelectListener() {
            @Override
            public void onItemSelected(int pos, int threeId) {
                typeId = threeId;
                page = 1;
                // As at the second level, the position-0 name loses its first two characters
                // before it is shown as the tab label.
                if (pos == 0) {
                    typeLabel = twoLevelList.get(typeTwoPos).getAll().get(pos).getName().substring(2, twoLevelList.get(typeTwoPos).getAll().get(pos).getName().length());
                } else {
                    typeLabel = twoLevelList.get(typeTwoPos).getAll().get(pos).getName();
                }
                selectedId = -1;
                mPopupWindowTypeTv.setText(typeLabel);
                typePopup.dismiss();
                industryPos = threeLevelPos;
                industryChildPos = typeTwoPos;
                mPresenter.loadFilteredShopList(cityCode, page, longitude, latitude, streetId, typeId, sortId, keyword);
            }
        });
        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopup.dismiss();
            }
        });
        // Anchored below the filter bar like the other popups; dismissing resets the tab counts
        // just as they do.
        typePopup.showAsDropDown(mScreenItem);
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeClicks = 0;
                sortClicks = 0;
                addressClicks = 0;
                updateTabColors(addressClicks, typeClicks, sortClicks);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locateReceiver != null) {
            getContext().unregisterReceiver(locateReceiver);
            locateReceiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * 解析json(商家列表)
     *
     * @param json
     */
    public final void parseShopList(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("ret");
            if (status == 200) {
                VersionTowClassIficationShopBean shopBean = jsonParser.fromJson(json, VersionTowClassIficationShopBean.class);
                VersionTowClassIficationShopBean.DataListBean data = shopBean.getData();
                title = data.getTitle();
                shopType = data.getType();
                List<VersionTowClassIficationShopBean.DataListBean.ListListBean> rows = data.getList();
                if (page == 1) {
                    // Clears any earlier no-more-data state so loading more works again after a
                    // refresh or filter change.
                    mSmartRefreshLayoutList.setNoMoreData(false);
                    if (rows == null) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        shopList.addAll(rows);
                    }
                } else {
                    if (rows != null) {
                        mSmartRefreshLayoutList.setNoMoreData(false);
                        shopList.addAll(rows);
                    } else {
                        // The page number has already been raised, so it stays one past the last
                        // page that returned rows.
                        mSmartRefreshLayoutList.finishLoadMoreWithNoMoreData();
                    }
                }
                // The adapter receives the same list instance each time, after the rows are added.
                shopAdapter.setDataList(shopList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析json(导航分类)
     *
     * @param json
     */
    public final void parseMenuList(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("ret");
            if (status == 200) {
                ClassIficationMenuBean topDataBean = jsonParser.fromJson(json, ClassIficationMenuBean.class);
                List<ClassIficationMenuBean.DataListBean> data = topDataBean.getData();
                if (data != null) {
                    menuList.addAll(data);
                    mAdvertisementRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mAdvertisementRecyclerView.setVisibility(View.GONE);
                }
                // Called for any status-200 response, including one whose data is null.
                menuAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * RecyclerView点击事件带参
     *
     * @param position
     */
    @Override
    public void onItemClick(int position, int shopId) {
        Intent intent = new Intent(getActivity(), NewDetailsActivity.class);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("shopId", shopId);
        getActivity().startActivity(intent);
    }
}
