package com.telnemex.app.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telnemex.app.R;
import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.activity.BrowseRecordsActivity;
import com.telnemex.app.activity.BusinessTransferActivity;
import com.telnemex.app.activity.CityActivity;
import com.telnemex.app.activity.CollectionActivity;
import com.telnemex.app.activity.DetailsActivity;
import com.telnemex.app.activity.JoinActivity;
import com.telnemex.app.activity.LifeServiceTypeActivity;
import com.telnemex.app.activity.NewStoreActivity;
import com.telnemex.app.activity.PhoneLoginActivity;
import com.telnemex.app.activity.RecruitmentActivity;
import com.telnemex.app.activity.RecyclingTypeActivity;
import com.telnemex.app.activity.SearchActivity;
import com.telnemex.app.activity.ShopRentalActivity;
import com.telnemex.app.activity.StoreCelebrationActivity;
import com.telnemex.app.activity.StoreEntryActivity;
import com.telnemex.app.activity.StoreEntryHomeActivity;
import com.telnemex.app.activity.StoreSellActivity;
import com.telnemex.app.adapter.HomeAdvertisementAdapter;
import com.telnemex.app.adapter.HomeDialogPhoneAdapter;
import com.telnemex.app.adapter.HomeIndustryTabAdapter;
import com.telnemex.app.adapter.HomeStaggeredGridLayoutAdapter;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.bean.HomeStaggeredBean;
import com.telnemex.app.bean.ModelHomeBean;
import app.cache.DiskCache;
import e.q.a.ui.view.StatusView;
import com.telnemex.app.helper.ActivityHelper;
import com.telnemex.app.helper.OnImageDeleteListener;
import app.message.presenter.HomePresenter;
import app.net.ActivityCollector;
import app.net.CacheConfig;
import app.ui.holder.BaseViewHolder2;
import app.ui.holder.HolderFactory;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.view.IndicatorView;
import com.telnemex.app.view.PageMenuLayout;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * @description: 首页
 */
public class HomeFragment extends BaseLoadingFragment<HomePresenter> implements StatusView, View.OnClickListener, HomeIndustryTabAdapter.OnIndustryTabSelectListener, HomeStaggeredGridLayoutAdapter.ItemClickListener, HomeStaggeredGridLayoutAdapter.MobileClickListener, OnImageDeleteListener, HomeStaggeredGridLayoutAdapter.WeixinClickListener {

    /**
     * Prefix for every Logger.d call in this class. The format string TAG + "%s" prints the tag
     * with the message directly after it, with no separator.
     */
    public final String TAG = "HomeFragment";
    /**
     * The bound views below stay null until ButterKnife binds this fragment's view, so init,
     * setOnClickListener and the reply callbacks must only run after binding.
     */
    @BindView(R.id.pageMenuLayout)
    public PageMenuLayout<ModelHomeBean.DataListBean.DaohangListBean> mPageMenuLayout;
    @BindView(R.id.advertisement_recyclerView)
    public RecyclerView mAdvertisementRecyclerView;
    @BindView(R.id.industry_tab_recyclerView)
    public RecyclerView mIndustryTabRecyclerView;
    @BindView(R.id.recyclerView)
    public RecyclerView mStaggeredGridLayoutRecyclerView;
    @BindView(R.id.entrance_indicatorView)
    public IndicatorView entranceIndicatorView;
    /**
     * mSmartRefreshLayout only pulls to refresh, because load-more is turned off in init, and it
     * restarts at page 1. mSmartRefreshLayoutList only loads more, because refresh is turned off,
     * and it advances the page.
     */
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.smartRefreshLayoutList)
    public SmartRefreshLayout mSmartRefreshLayoutList;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.address)
    public TextView mAddress;
    @BindView(R.id.item_top_address)
    public LinearLayout mAddressItem;
    @BindView(R.id.item_top_search)
    public LinearLayout mSearchItem;
    @BindView(R.id.frameLayout_top)
    public LinearLayout frameLayout_top;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    public HomeIndustryTabAdapter industryTabAdapter;
    public LinearLayoutManager industryTabLayoutManager;
    public HomeAdvertisementAdapter advertisementAdapter;
    public HomeStaggeredGridLayoutAdapter staggeredAdapter;
    /**
     * Read again at click time, so the ad click listener indexes whatever list the latest menu
     * reply stored here.
     */
    public List<ModelHomeBean.DataListBean.MokuaiListBean> advertisementList;
    public List<ModelHomeBean.DataListBean.DaohangListBean> menuList;
    /**
     * The list handed to the grid adapter. It is cleared when a page-1 reply arrives or a tab
     * changes, and appended to for later pages, so its size grows with each load-more.
     */
    public List<HomeStaggeredBean.DataListBean> staggeredList;
    /**
     * Backs the street tabs by position: tab i's street id is streetList.get(i).getStreet_id(). It
     * must be refilled in the same order as the tabs are rebuilt.
     */
    public List<ModelHomeBean.DataListBean.JiedaoListBean> streetList;
    public AlertDialog cityDialog;

    /**
     * Name and code of a user-picked city, read from cityAddress and cityAddressCode. When not
     * empty they take priority over the located city wherever both are read.
     */
    public String cityAddress;

    public String cityAddressCode;

    /**
     * Shop list page, starting at 1. When a reply arrives, a value of 1 clears the grid first and
     * any larger value appends to it.
     */
    public int page = 1;

    /**
     * Query coordinates kept as the strings saved in preferences. They can be a located fix even
     * while cityCode holds a picked city's code.
     */
    public String longitude;
    public String latitude;
    public String locateCity;
    public String cityCode;
    /**
     * District code from the picked address. When it is not empty, parseHomeData looks for a
     * street tab whose id equals its int value and selects that tab.
     */
    public String districtCode = "";
    /**
     * Street and category filters for the shop list. Both start at 0, and init sets them back to
     * 0.
     */
    public int streetId = 0;
    public int userId;
    public int categoryId = 0;
    public DiskCache diskCache;
    public Gson gson;
    /**
     * Copy of the saved token, re-read from preferences before each use. An empty string means the
     * user has to log in first.
     */
    public String token;
    /**
     * Kept as a field so onClick can dismiss it from the cancel button. It always points to the
     * dialog from the latest showPhoneDialog call.
     */
    public AlertDialog phoneDialog;
    /**
     * Read from preferences in login() and sent along with the verification content to
     * loginWithJiguang.
     */
    public String fid;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_home;
    }

    /**
     * At most one client is kept active, because initLocation destroys the previous client before
     * creating a new one.
     */
    public AMapLocationClient locationClient = null;

    public AMapLocationClientOption locationOption = null;

    public AMapLocationListener locationListener;

    /**
     * Starts a location fix and installs a listener that saves the located district, ad code and
     * coordinates to preferences. On success it loads the menu only while no city code is known
     * yet. On failure it saves the fixed fallback values as the located city and loads their menu
     * unless a picked city exists.
     */
    public void initLocation() {
        //声明定位回调监听器
        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // Error code 0 is the success case; any other code takes the fallback branch
                    // below.
                    if (amapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        amapLocation.getLocationType();//获取当前定位结果来源
                        amapLocation.getLatitude();//获取纬度
                        amapLocation.getLongitude();//获取经度
                        amapLocation.getAccuracy();//获取精度信息
                        amapLocation.getAddress();//地址
                        amapLocation.getCountry();//国家信息
                        amapLocation.getProvince();//省信息
                        amapLocation.getCity();//城市信息
                        amapLocation.getDistrict();//城区信息
                        amapLocation.getStreet();//街道信息
                        amapLocation.getStreetNum();//街道门牌号信息
                        amapLocation.getCityCode();//城市编码
                        amapLocation.getAdCode();//地区编码
                        amapLocation.getAoiName();//获取当前定位点的AOI信息
                        amapLocation.getBuildingId();//获取当前室内定位的建筑物Id
                        amapLocation.getFloor();//获取当前室内定位的楼层
                        amapLocation.getGpsAccuracyStatus();//获取GPS的当前状态
                        // These keys hold the located values whether or not a picked city exists.
                        // onResume and onEventReceived read locateLongitude and locateLatitude
                        // back as the query coordinates.
                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCityCode", amapLocation.getAdCode());
                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCity", amapLocation.getDistrict());
                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLongitude", String.valueOf(amapLocation.getLongitude()));
                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLatitude", String.valueOf(amapLocation.getLatitude()));
                        //获取定位时间
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(amapLocation.getTime());
                        df.format(date);
                        // A picked code and name replace the located ones, the same precedence
                        // used in init and onResume.
                        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
                        cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
                        if (!cityAddressCode.equals("")) {
                            cityCode = cityAddressCode;
                        }
                        if (!cityAddress.equals("")) {
                            locateCity = cityAddress;
                        }
                        // The fix drives requests only while cityCode is still empty. Once a code
                        // is known, whether picked or from an earlier fix, a new fix is only saved
                        // for later reads.
                        if (cityCode.equals("")) {
                            cityCode = amapLocation.getAdCode();
                            longitude = String.valueOf(amapLocation.getLongitude());
                            latitude = String.valueOf(amapLocation.getLatitude());
                            if (!CacheConfig.isNetworkAvailable()) {
                                showError();
                            } else {
                                showDialog(getContext().getResources().getString(R.string.requesting));
                                mPresenter.loadMenuList(amapLocation.getAdCode(), String.valueOf(amapLocation.getLongitude()), String.valueOf(amapLocation.getLatitude()));
                                // loadNormalList takes the ad code as an int, so "131081" becomes
                                // 131081. A non-numeric code would throw NumberFormatException
                                // inside the listener.
                                mPresenter.loadNormalList(Integer.parseInt(amapLocation.getAdCode()));
                            }

                        }

                    } else {
                        //定位失败时使用默认城市，并记录错误码（ErrCode）和错误信息（errInfo）
                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCity", "霸州市");
                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLongitude", "116.707366");
                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLatitude", "39.068969");
                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCityCode", "131081");
                        // The fallback values are saved under the located keys, so init and
                        // onResume read them back later. The menu is requested for them only when
                        // no picked city code is saved, so a picked city is left in place.
                        if (!CacheConfig.isNetworkAvailable()) {
                            showError();
                        } else if (SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode").equals("")) {
                            showDialog(getContext().getResources().getString(R.string.requesting));
                            mPresenter.loadMenuList("131081", "116.707366", "39.068969");
                        }
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        };
        // Failures creating or starting the client are only printed. The listener field above is
        // still assigned.
        try {
            // Destroying the old client first means that repeated calls from init, onResume and
            // the permission callback leave only the newest client running. The new client asks
            // for one high-accuracy fix with address data, so the listener is expected to fire
            // once per call.
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            //初始化定位
            locationClient = new AMapLocationClient(getActivity());
            //初始化定位参数
            locationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否只定位一次
            locationOption.setOnceLocation(true);
            //设置是否返回地址信息
            locationOption.setNeedAddress(true);
            //设置定位间隔,单位毫秒
            locationOption.setInterval(1000);
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationOption);
            //启动定位
            locationClient.startLocation();
            //设置定位回调监听
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records whether fine location is granted in locateFlag ("1" means not granted, "2" means
     * granted and a fix has been started). It then takes one of two start paths: on first run it
     * shows the fallback city, loads its menu and first shop page and asks for permission; on
     * later runs it restores the city from preferences and reloads the menu. Finally it creates
     * the lists and sets up the three recycler views.
     */
    @Override
    public void init() {
        // permissionFlag defaults to true and is set to false by either button of the permission
        // dialog, so the first-run branch below repeats on every init until the user answers that
        // dialog.
        boolean flag = SharePreferenceUtils.getBoolean(getActivity(), "permissionFlag", true);
        int permissionResult = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateFlag", "1");
        } else {
            initLocation();
            SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateFlag", "2");
        }

        StatusBarUtil.setPaddingSmart(getContext(), toolbar_view);
        staggeredList = new ArrayList<>();
        streetList = new ArrayList<>();
        ActivityHelper.getInstance().add(this);
        // The outer layout only refreshes and the inner one only loads more, so each gesture
        // reaches exactly one of the two handlers set in setOnClickListener.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayoutList.setEnableRefresh(false);
        categoryId = 0;
        streetId = 0;
        gson = new Gson();


        diskCache = DiskCache.getInstance(new File(CacheConfig.netCacheDir), 705032704L, Integer.MAX_VALUE);
        // First run: the fallback city is shown at once, and both the menu and page 1 of the shop
        // list are requested for it, with streetId and categoryId at 0, before the permission
        // dialog opens.
        if (flag) {
            mAddress.setText("霸州市");
            longitude = "116.707366";
            latitude = "39.068969";
            cityCode = "131081";
            mPresenter.loadMenuList("131081", "116.707366", "39.068969");
            mPresenter.loadIndexShopList(cityCode, page, longitude, latitude, streetId, categoryId, 0);
            showLocationPermissionDialog();
        } else {
            // Later runs: the located values are read first, and then a non-empty picked code and
            // name replace them. For example, locateCityCode "100" with cityAddressCode "200"
            // gives cityCode "200".
            cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
            cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
            longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
            latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
            locateCity = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");
            cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
            if (!cityAddressCode.equals("")) {
                cityCode = cityAddressCode;
            }
            if (!cityAddress.equals("")) {
                locateCity = cityAddress;
            }
            mAddress.setText(locateCity);
            // With no code saved, nothing is requested here; the location fix started below can
            // supply a code through its listener.
            if (!cityCode.equals("")) {
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getContext().getResources().getString(R.string.requesting));
                    mPresenter.loadMenuList(cityCode, longitude, latitude);
                }
            }
            initLocation();
        }
        // 广告位
        entranceIndicatorView.setIndicatorCount(1);
        // The indicator starts at one dot until the menu reply gives the real page count. Ad tiles
        // are laid out two per row, and their adapter is attached only when a menu reply brings
        // tiles.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mAdvertisementRecyclerView.setLayoutManager(gridLayoutManager);
        advertisementAdapter = new HomeAdvertisementAdapter(getContext());

        // 行业Tab
        industryTabLayoutManager = new LinearLayoutManager(getActivity());
        // Category tabs scroll horizontally. The adapter is created here but filled and attached
        // in parseHomeData, and it reports taps to onTabSelected(int, FenleiListBean).
        industryTabLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mIndustryTabRecyclerView.setLayoutManager(industryTabLayoutManager);
        industryTabAdapter = new HomeIndustryTabAdapter(getActivity());
        industryTabAdapter.setListener(this);

        // 瀑布流布局
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two vertical columns of shop cards. The adapter gets staggeredList now, and this
        // fragment handles its card, phone and weixin clicks through onItemClick, onMobileClick
        // and onWeixinClick.
        mStaggeredGridLayoutRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        staggeredAdapter = new HomeStaggeredGridLayoutAdapter(getActivity());
        staggeredAdapter.setDataList(staggeredList);
        mStaggeredGridLayoutRecyclerView.setAdapter(staggeredAdapter);
        staggeredAdapter.setItemClickListener(this);
        staggeredAdapter.setMobileListener(this);
        staggeredAdapter.setWeixinListener(this);
    }

    /**
     * Sends the top bar taps to onClick and sets up the two pull gestures. Refresh resets page to
     * 1 even when offline. Load-more advances page only when a request is actually sent, so an
     * offline attempt leaves it unchanged.
     */
    @Override
    @RequiresApi(api = 23)
    public void setOnClickListener() {
        mAddressItem.setOnClickListener(this);
        frameLayout_top.setOnClickListener(this);
        mSearchItem.setOnClickListener(this);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 with the current street and category filters,
                // so showIndexShopList clears the grid when the reply comes in.
                page = 1;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadIndexShopList(cityCode, page, longitude, latitude, streetId, categoryId, 0);
                }
                // The refresh indicator is finished right away instead of on the response. The
                // grid updates later through showIndexShopList.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayoutList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // page is advanced before the request, so the response reaches showIndexShopList with page
                // above 1 and is appended.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    page++;
                    mPresenter.loadIndexShopList(cityCode, page, longitude, latitude, streetId, categoryId, 0);
                }
                // The load-more spinner is also finished at once. Whether more data exists is
                // decided later, in parseStaggeredData.
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Passes the menu JSON to parseHomeData. That method closes the loading dialog on a 400 or
     * other error reply; on a 200 reply the dialog stays open until showIndexShopList or
     * showNormalList dismisses it.
     */
    @Override
    public void showMenuList(String message) {
        Logger.d(TAG + "%s", message);
        parseHomeData(message);
    }

    /**
     * On ret 200, saves data.token and data.user_id, which the token checks in this class read
     * back, and broadcasts the action com.telnemex.app.home.login.broadcast so receivers
     * registered for it can react. Any other ret shows msg, and malformed JSON is only printed.
     */
    @Override
    public void showLoginWithJiguangSuccess(String message) {
        Logger.d(TAG + "%s", message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.getInt("ret") == 200) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                SharePreferenceUtils.saveToGlobalSp(getContext(), "token", jsonObject1.getString("token"));
                SharePreferenceUtils.saveIntToGlobalSp(getActivity(), "user_id", jsonObject1.getInt("user_id"));
                Intent intent = new Intent();
                intent.setAction("com.telnemex.app.home.login.broadcast");
                getActivity().sendBroadcast(intent);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the city code sent with loadNormalList. A data value of 1 keeps the current city and
     * refreshes the label, with the picked name winning over the located one. Any other value
     * switches to the fallback city, reloads its menu and opens the city chooser. A ret other than
     * 200 only closes the dialog.
     */
    @Override
    public void showNormalList(String message) {
        dismissDialog();
        Logger.d(TAG + "%s", message);
        try {
            JSONObject jsonObject1 = new JSONObject(message);
            if (jsonObject1.getInt("ret") == 200) {
                if (jsonObject1.getInt("data") == 1) {
                    cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
                    locateCity = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");
                    if (!cityAddress.equals("")) {
                        locateCity = cityAddress;
                    }
                    mAddress.setText(locateCity);
                } else {
                    // The fallback replaces the fields but not the saved preferences, so the next
                    // onResume reads and checks the saved code again.
                    cityCode = "131081";
                    latitude = "39.068969";
                    longitude = "116.707366";
                    mAddress.setText("霸州市");
                    if (!CacheConfig.isNetworkAvailable()) {
                        showError();
                    } else {
                        showDialog(getContext().getResources().getString(R.string.requesting));
                        mPresenter.loadMenuList("131081", "116.707366", "39.068969");
                    }
                    showCityDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Routes the store-entry menu item by the account's store status: -1 opens
     * StoreEntryHomeActivity, 0 and 2 open StoreEntryActivity, 1 shows an under-review toast, and
     * other values only get saved. Every ret-200 reply saves its status to storeState before the
     * branch, including values not listed.
     */
    @Override
    public void showShopDetail(String message) {
        Logger.d(TAG + "%s", message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.getInt("ret") == 200) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                SharePreferenceUtils.saveIntToGlobalSp(getActivity(), "storeState", jsonObject1.getInt("status"));
                if (jsonObject1.getInt("status") == -1) {
                    startActivity(new Intent(getActivity(), StoreEntryHomeActivity.class));
                } else if (jsonObject1.getInt("status") == 0) {
                    startActivity(new Intent(getActivity(), StoreEntryActivity.class));
                } else if (jsonObject1.getInt("status") == 1) {
                    ToastUnil.showCenter("审核中");
                } else if (jsonObject1.getInt("status") == 2) {
                    startActivity(new Intent(getActivity(), StoreEntryActivity.class));
                }
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page check runs before parsing, so a page-1 reply replaces the grid and later pages
     * extend it. For example, after a refresh page is 1 and the old cards are dropped; after one
     * load-more page is 2 and the new cards follow the old ones.
     */
    @Override
    public void showIndexShopList(String message) {
        dismissDialog();
        Logger.d(TAG + "%s", message);
        // 第一页时先清空旧数据
        if (page == 1) {
            staggeredList.clear();
        }
        parseStaggeredData(message);
    }

    /**
     * Chooses the login route. When offline, or when one-tap verification is not available, it
     * opens PhoneLoginActivity directly. Otherwise it shows a dialog and starts verification: a
     * result code of 6000 sends the returned content and the saved fid to loginWithJiguang, 6001
     * falls back to PhoneLoginActivity, and any other code only closes the dialog.
     */
    public final void login() {
        fid = SharePreferenceUtils.getFromGlobaSP(getActivity(), "fid");
        if (!CacheConfig.isNetworkAvailable()) {
            startActivity(new Intent(getActivity(), PhoneLoginActivity.class));
        } else {
            //判断当前网络环境是否支持认证
            if (!JVerificationInterface.checkVerifyEnable(getActivity())) {
                Intent intent9 = new Intent(getActivity(), PhoneLoginActivity.class);
                getActivity().startActivity(intent9);
            } else {
                showDialog("登录...");
                ActivityCollector.getInstance().tokenLogin(getContext(), 0);
                // The auth page closes itself, the attempt times out after 15 * 1000 = 15000 ms,
                // and auth page events are received but ignored.
                LoginSettings settings = new LoginSettings();
                //自动关闭授权页面
                settings.setAutoFinish(true);
                //设置超时时间，单位毫秒
                settings.setTimeout(15 * 1000);
                //获取授权页面的点击事件
                settings.setAuthPageEventListener(new AuthPageEventListener() {
                    @Override
                    public void onEvent(int cmd, String msg) {
                    }
                });
                JVerificationInterface.loginAuth(getContext(), settings, new VerifyListener() {
                    @Override
                    public void onResult(int code, String content, String operator) {
                        dismissDialog();
                        if (code == 6000) {
                            if (fid.isEmpty()) {
                                fid = "";
                            }
                            mPresenter.loginWithJiguang(content, fid);
                        } else if (code == 6001) {
                            Intent intent1 = new Intent(getActivity(), PhoneLoginActivity.class);
                            startActivity(intent1);
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows a non-cancelable prompt with two buttons. Either button clears permissionFlag, so init
     * takes the saved-preferences path next time. Declining, or denying fine location, saves the
     * fallback city as the located one and loads its menu, and only the decline button also opens
     * CityActivity. Granting fine location starts a fix instead.
     */
    public final void showLocationPermissionDialog() {
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_location_dialog, null);
        TextView cancel = view1.findViewById(R.id.tv_cancel);
        TextView authorized = view1.findViewById(R.id.tv_authorized);
        AlertDialog show = new AlertDialog.Builder(getActivity()).setView(view1).setCancelable(false).create();
        show.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
                SharePreferenceUtils.putBoolean(getActivity(), "permissionFlag", false);
                SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateFlag", "1");
                mAddress.setText("霸州市");
                SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCity", "霸州市");
                SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLongitude", "116.707366");
                SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLatitude", "39.068969");
                SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCityCode", "131081");
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getContext().getResources().getString(R.string.requesting));
                    mPresenter.loadMenuList("131081", "116.707366", "39.068969");
                }
                Intent intent = new Intent(getContext(), CityActivity.class);
                getActivity().startActivity(intent);
            }
        });
        authorized.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // requestEach emits one Permission result per name, so accept runs once for fine
                // and once for coarse location. Only the fine result changes state; the coarse one
                // just clears permissionFlag again.
                rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Consumer<Permission>() {

                            @Override
                            public void accept(Permission permission) throws Exception {
                                SharePreferenceUtils.putBoolean(getActivity(), "permissionFlag", false);
                                if (permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    if (permission.granted) {
                                        initLocation();
                                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateFlag", "2");
                                    } else {
                                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateFlag", "1");
                                        mAddress.setText("霸州市");
                                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCity", "霸州市");
                                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLongitude", "116.707366");
                                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateLatitude", "39.068969");
                                        SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateCityCode", "131081");
                                        if (!CacheConfig.isNetworkAvailable()) {
                                            showError();
                                        } else {
                                            showDialog(getContext().getResources().getString(R.string.requesting));
                                            mPresenter.loadMenuList("131081", "116.707366", "39.068969");
                                        }
                                    }
                                }
                            }
                        });
            }
        });
    }

    /**
     * Handles the top bar and the phone dialog's cancel button. showPhoneDialog registers this
     * fragment for that button and assigns phoneDialog before the dialog can be tapped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frameLayout_top:
                // A tap on the top strip expands the app bar and scrolls the grid back to its
                // first card.
                appBarLayout.setExpanded(true);
                mStaggeredGridLayoutRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.item_top_address:
                Intent intent1 = new Intent(getContext(), CityActivity.class);
                getActivity().startActivity(intent1);
                break;
            case R.id.item_top_search:
                Intent intent = new Intent(getContext(), SearchActivity.class);
                // The extras carry the current query values, which can be a picked city's code
                // paired with located coordinates.
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("locateLongitude", longitude);
                intent.putExtra("locateLatitude", latitude);
                getActivity().startActivity(intent);
                break;
            case R.id.dialog_cancel:
                phoneDialog.dismiss();
                break;
        }
    }


    /**
     * Parses one shop page. On ret 200, a non-null data array is appended to staggeredList and
     * load-more is enabled again, while a null array marks the list as finished so load-more
     * stops. The adapter is notified in both 200 cases. Any other ret shows msg, and malformed
     * JSON is only printed, leaving the list as it was after any page-1 clear.
     */
    public final void parseStaggeredData(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.getInt("ret") == 200) {
                HomeStaggeredBean homeStaggeredBean = gson.fromJson(message, HomeStaggeredBean.class);
                List<HomeStaggeredBean.DataListBean> dataList = homeStaggeredBean.getData();
                // An empty but present array still counts as more data: nothing is appended and
                // load-more stays enabled.
                if (dataList != null) {
                    mSmartRefreshLayoutList.setNoMoreData(false);
                    staggeredList.addAll(dataList);
                    staggeredAdapter.setDataList(staggeredList);
                } else {
                    mSmartRefreshLayoutList.finishLoadMoreWithNoMoreData();
                }
                staggeredAdapter.notifyDataSetChanged();
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the header from a menu reply in a fixed order: navigation pages, ad tiles, street
     * tabs, then category tabs, and the category step also requests the shop list. A ret of 400
     * only closes the dialog; any other non-200 value also shows msg. A parse or runtime error
     * stops the method at the point where it happens, leaving the earlier sections already
     * rebuilt.
     */
    public final void parseHomeData(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (jsonObject.getInt("ret") == 400) {
                dismissDialog();
            } else if (jsonObject.getInt("ret") == 200) {
                // Cleared on every 200 reply, before the new street array, if there is one, is
                // added.
                streetList.clear();
                ModelHomeBean modelHomeBean = gson.fromJson(message, ModelHomeBean.class);
                // 导航菜单
                menuList = modelHomeBean.getData().getDaohang();
                // The holder factory turns each menu entry into a grid cell, and getViewType
                // supplies the cell layout it inflates.
                if (menuList != null) {
                    mPageMenuLayout.setAdapter(menuList, new HolderFactory() {

                        @Override
                        public BaseViewHolder2 createHolder(View view) {
                            return new BaseViewHolder2<ModelHomeBean.DataListBean.DaohangListBean>(view) {

                                public ImageView iconView;
                                public TextView nameView;

                                @Override
                                public void initView(View itemView) {
                                    iconView = itemView.findViewById(R.id.item_grid_icon);
                                    nameView = itemView.findViewById(R.id.item_grid_name);
                                    // Each cell's height is the screen width divided by 5.5, cut
                                    // to an int. For example, a screen 1080 px wide gives 1080 /
                                    // 5.5 = 196.36, so cells are 196 px tall.
                                    itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                            (int) (ScreenUtil.getScreenWidth() / 5.5F)));
                                }

                                @Override
                                public void bindData(RecyclerView.ViewHolder holder, ModelHomeBean.DataListBean.DaohangListBean data, int position) {
                                    nameView.setText(data.getName());
                                    Glide.with(HomeFragment.this.getContext()).load(data.getImg()).into(iconView);
                                    // A new listener is set on every bind, so a recycled cell
                                    // always acts on the entry it currently shows.
                                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Dispatch by entry type: 4 opens a web page with the
                                            // entry's url and urlname, 5 to 11 open listing
                                            // screens with the current cityCode as code, and 12 to
                                            // 14 need a saved token and call login() without one.
                                            // Any other type does nothing on tap.
                                            if (data.getType() == 4) {
                                                Intent intent = new Intent(getActivity(), AboutActivity.class);
                                                intent.putExtra("url", data.getUrl());
                                                intent.putExtra("title", data.getUrlname());
                                                getActivity().startActivity(intent);
                                                // overridePendingTransition(0, 0) turns off the
                                                // switch animation for types 4 to 11; the type 13
                                                // and 14 screens open with the default animation.
                                                getActivity().overridePendingTransition(0, 0);
                                            } else if (data.getType() == 5) {
                                                Intent intent = new Intent(getActivity(), ShopRentalActivity.class);
                                                intent.putExtra("code", cityCode);
                                                getActivity().startActivity(intent);
                                                getActivity().overridePendingTransition(0, 0);
                                            } else if (data.getType() == 6) {
                                                Intent intent = new Intent(getActivity(), NewStoreActivity.class);
                                                intent.putExtra("code", cityCode);
                                                getActivity().startActivity(intent);
                                                getActivity().overridePendingTransition(0, 0);
                                            } else if (data.getType() == 7) {
                                                Intent intent = new Intent(getActivity(), StoreCelebrationActivity.class);
                                                intent.putExtra("code", cityCode);
                                                getActivity().startActivity(intent);
                                                getActivity().overridePendingTransition(0, 0);
                                            } else if (data.getType() == 8) {
                                                Intent intent = new Intent(getActivity(), BusinessTransferActivity.class);
                                                intent.putExtra("code", cityCode);
                                                getActivity().startActivity(intent);
                                                getActivity().overridePendingTransition(0, 0);
                                            } else if (data.getType() == 9) {
                                                Intent intent = new Intent(getActivity(), StoreSellActivity.class);
                                                intent.putExtra("code", cityCode);
                                                getActivity().startActivity(intent);
                                                getActivity().overridePendingTransition(0, 0);
                                            } else if (data.getType() == 10) {
                                                Intent intent = new Intent(getActivity(), JoinActivity.class);
                                                intent.putExtra("code", cityCode);
                                                getActivity().startActivity(intent);
                                                getActivity().overridePendingTransition(0, 0);
                                            } else if (data.getType() == 11) {
                                                Intent intent = new Intent(getActivity(), RecruitmentActivity.class);
                                                intent.putExtra("code", cityCode);
                                                getActivity().startActivity(intent);
                                                getActivity().overridePendingTransition(0, 0);
                                            } else if (data.getType() == 12) {
                                                // Token and user id are re-read at tap time, so a
                                                // login completed after the menu was built is seen
                                                // here.
                                                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                                                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                                                if (token.equals("")) {
                                                    login();
                                                } else {
                                                    // The reply arrives in showShopDetail, which routes by
                                                    // store status.
                                                    mPresenter.loadShopDetail(userId, token);
                                                }
                                            } else if (data.getType() == 13) {
                                                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                                                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                                                if (token.equals("")) {
                                                    login();
                                                } else {
                                                    Intent intent = new Intent(getActivity(), BrowseRecordsActivity.class);
                                                    getActivity().startActivity(intent);
                                                }
                                            } else if (data.getType() == 14) {
                                                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                                                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                                                if (token.equals("")) {
                                                    login();
                                                } else {
                                                    Intent intent = new Intent(getActivity(), CollectionActivity.class);
                                                    getActivity().startActivity(intent);
                                                }
                                            }
                                        }
                                    });
                                }
                            };
                        }

                        @Override
                        public int getViewType() {
                            return R.layout.layout_page_item_grid;
                        }
                    });
                    // Read after setAdapter so that it counts the pages for the new list. Page
                    // changes then move the highlighted dot to match.
                    entranceIndicatorView.setIndicatorCount(mPageMenuLayout.getPageCount());
                    mPageMenuLayout.setOnPageListener(new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public void onPageSelected(int i) {
                            entranceIndicatorView.setCurrentIndicator(i);
                        }
                    });
                }

                // 广告位
                advertisementList = modelHomeBean.getData().getMokuai();
                if (advertisementList != null) {
                    // The tile adapter is reattached on each menu reply. Its click handler
                    // dispatches by type: 4 opens a web page with the tile's title and url, 5 and
                    // 6 open type pickers with the current cityCode, and other types are ignored.
                    advertisementAdapter.setData(advertisementList);
                    mAdvertisementRecyclerView.setAdapter(advertisementAdapter);
                    advertisementAdapter.setListener(new HomeAdvertisementAdapter.OnAdItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (advertisementList.get(position).getType() == 4) {
                                Intent intent = new Intent(getActivity(), AboutActivity.class);
                                intent.putExtra("title", advertisementList.get(position).getTitle());
                                intent.putExtra("url", advertisementList.get(position).getUrl());
                                startActivity(intent);
                            } else if (advertisementList.get(position).getType() == 5) {
                                Intent intent = new Intent(getActivity(), RecyclingTypeActivity.class);
                                intent.putExtra("code", cityCode);
                                getActivity().startActivity(intent);
                                getActivity().overridePendingTransition(0, 0);
                            } else if (advertisementList.get(position).getType() == 6) {
                                Intent intent = new Intent(getActivity(), LifeServiceTypeActivity.class);
                                intent.putExtra("code", cityCode);
                                getActivity().startActivity(intent);
                                getActivity().overridePendingTransition(0, 0);
                            }
                        }
                    });
                }

                // 街道tabLayout
                List<ModelHomeBean.DataListBean.JiedaoListBean> jiedao = modelHomeBean.getData().getJiedao();
                // Tabs are rebuilt from scratch in streetList order, so tab position i always maps
                // to streetList.get(i).
                if (jiedao != null) {
                    streetList.addAll(jiedao);
                    TabLayout.Tab selectTab;
                    tabLayout.removeAllTabs();
                    for (int i = 0; i < streetList.size(); i++) {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(streetList.get(i).getStreet_name());
                        tabLayout.addTab(tab);
                    }
                    // With a district chosen, the loop looks for the street whose id equals the
                    // district code as an int, selects that tab, requests its shop list with that
                    // id as the street filter and leaves the method. For example, districtCode
                    // "12" with street ids 5, 12 and 30 selects tab 1 and loads street 12. A code
                    // that matches no street selects nothing. With no district, each pass selects
                    // tab 0.
                    for (int i = 0; i < streetList.size(); i++) {
                        if (!districtCode.equals("")) {
                            if (streetList.get(i).getStreet_id() == Integer.parseInt(districtCode)) {
                                //选中所选区域对应的tab
                                selectTab = tabLayout.getTabAt(i);
                                selectTab.select();
                                if (!CacheConfig.isNetworkAvailable()) {
                                    ToastUnil.showCenter("请检查您的网络");
                                } else {
                                    mPresenter.loadIndexShopList(cityCode, page, longitude, latitude, Integer.parseInt(districtCode), categoryId, 0);
                                }
                                // Returning here skips the tab listener and the category step
                                // below for this reply, so the request just above is the only shop
                                // list request it makes.
                                return;
                            }
                        } else {
                            //选中第一个tab
                            selectTab = tabLayout.getTabAt(0);
                            selectTab.select();
                        }
                    }
                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // A street tap resets paging and empties the grid, then takes the
                            // street id at the tapped tab's position before requesting page 1.
                            staggeredList.clear();
                            page = 1;
                            streetId = streetList.get(tab.getPosition()).getStreet_id();
                            staggeredAdapter.setDataList(staggeredList);
                            // Setting the adapter again makes the grid rebind from the now empty
                            // list at once, instead of waiting for the reply.
                            mStaggeredGridLayoutRecyclerView.setAdapter(staggeredAdapter);
                            if (!CacheConfig.isNetworkAvailable()) {
                                ToastUnil.showCenter("请检查您的网络");
                            } else {
                                mPresenter.loadIndexShopList(cityCode, page, longitude, latitude, streetId, categoryId, 0);
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }
                    });
                }
                // 分类
                List<ModelHomeBean.DataListBean.FenleiListBean> fenlei = modelHomeBean.getData().getFenlei();
                // The first category is marked selected and all others unselected before the list
                // goes to the adapter; three categories give flags true, false, false.
                if (fenlei != null) {
                    for (int i = 0; i < fenlei.size(); i++) {
                        if (i == 0) {
                            fenlei.get(i).setFlag(true);
                        } else {
                            fenlei.get(i).setFlag(false);
                        }
                    }
                    industryTabAdapter.setIndustryList(fenlei);
                    mIndustryTabRecyclerView.setAdapter(industryTabAdapter);
                    industryTabAdapter.notifyDataSetChanged();
                    // The first street is used as the filter. If the street array was missing or
                    // empty, the filter falls back to 0, as set in init.
                    streetId = streetList.isEmpty() ? 0 : streetList.get(0).getStreet_id();
                    // This request uses page as it stands, and the reply clears the grid only when
                    // page is 1.
                    mPresenter.loadIndexShopList(cityCode, page, longitude, latitude, streetId, categoryId, 0);
                }

            } else {
                dismissDialog();
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A failed request closes the loading dialog and shows the generic failure toast. The paging
     * fields are left as they are, so a failed load-more keeps its advanced page.
     */
    @Override
    public void showFailed(String message) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.string_request_failed));
        Logger.d(TAG + "%s", message);
    }

    /**
     * Category tap from the adapter: the chosen id becomes the filter and page restarts at 1. The
     * list is cleared without notifying the adapter, so the old cards stay on screen until a later
     * notifyDataSetChanged, which the reply normally triggers.
     */
    @Override
    public void onTabSelected(int position, ModelHomeBean.DataListBean.FenleiListBean dataListBean) {
        categoryId = dataListBean.getId();
        staggeredList.clear();
        page = 1;
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            mPresenter.loadIndexShopList(cityCode, page, longitude, latitude, streetId, categoryId, 0);
        }
    }

    /**
     * Repeats the menu request with the current city code and coordinates, or shows the error
     * state again while offline. It does nothing while mPresenter is null.
     */
    @Override
    public void reload() {
        if (mPresenter != null) {
            if (!CacheConfig.isNetworkAvailable()) {
                showError();
            } else {
                showDialog(getResources().getString(R.string.requesting));
                mPresenter.loadMenuList(cityCode, longitude, latitude);
            }

        }
    }

    /**
     * Non-cancelable prompt whose only way out is the choose button, which closes it and opens
     * CityActivity.
     */
    public final void showCityDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_choose_city, null);
        TextView choose = view.findViewById(R.id.tv_choose_city);
        cityDialog = new AlertDialog.Builder(getActivity()).setView(view).setCancelable(false).create();
        cityDialog.show();
        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cityDialog.dismiss();
                Intent intent = new Intent(getContext(), CityActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Opens a shop's details by its id. An empty cityCode is replaced with the fallback code
     * first, so an empty code is not passed on.
     */
    @Override
    public void onItemClick(int position, int id, String s) {
        if (cityCode.equals("")) {
            cityCode = "131081";
        }
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("shopId", id);
        getActivity().startActivity(intent);
    }

    //拨打电话Dialog
    public void showPhoneDialog(List<String> list) {
        // Builds a dialog listing the shop's phone numbers. Tapping one opens the dialer with a
        // tel: URI prefilled, which does not place the call, and closes the dialog; the cancel
        // button goes through onClick. The window is pinned to the bottom edge with its default
        // background removed.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_dialog_phone, null);
        TextView dialog_cancel = view.findViewById(R.id.dialog_cancel);
        RecyclerView recyclerData = view.findViewById(R.id.dialog_adRecycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerData.setLayoutManager(linearLayoutManager);
        HomeDialogPhoneAdapter homeDialogPhoneAdapter = new HomeDialogPhoneAdapter(getActivity());
        homeDialogPhoneAdapter.setPhoneList(list);
        recyclerData.setAdapter(homeDialogPhoneAdapter);
        homeDialogPhoneAdapter.setListener(new HomeDialogPhoneAdapter.OnPhoneClickListener() {
            @Override
            public void onPhoneClick(int position, String phone) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
                if (phoneDialog != null) {
                    phoneDialog.dismiss();
                }
            }
        });
        dialog_cancel.setOnClickListener(this);
        phoneDialog = new AlertDialog.Builder(getActivity()).setView(view).setCancelable(false).create();
        phoneDialog.show();
        phoneDialog.getWindow().setGravity(Gravity.BOTTOM);
        phoneDialog.getWindow().setBackgroundDrawable(null);

        getActivity().getWindowManager().getDefaultDisplay();

        // The edited attributes apply only once setAttributes writes them back to the window,
        // after show() has already laid it out.
        WindowManager.LayoutParams windowManager = phoneDialog.getWindow().getAttributes();
        //设置相对于屏幕底部的距离
        windowManager.y = ScreenUtil.dip2px(10);
        phoneDialog.getWindow().setAttributes(windowManager);
    }

    /**
     * Phone numbers are shown only to logged-in users; with no saved token the tap calls login()
     * instead and the list is not shown.
     */
    @Override
    public void onMobileClick(int position, List<String> list) {
        if (SharePreferenceUtils.getFromGlobaSP(getActivity(), "token").equals("")) {
            login();
        } else {
            showPhoneDialog(list);
        }
    }

    /**
     * Same token check as the phone button. A logged-in tap puts the given weixin string on the
     * clipboard as plain text and confirms with a toast.
     */
    @Override
    public void onWeixinClick(int position, String weixin) {
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        if (token.equals("")) {
            login();
        }else{
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cmb.setPrimaryClip(ClipData.newPlainText("Label", weixin));
            ToastUnil.showCenter("复制成功");
        }
    }

    /**
     * Preferences are re-read on every resume, so a city picked in CityActivity takes effect here.
     * loadNormalList checks the city and answers in showNormalList. Location restarts when permission
     * is granted.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebuilds cityCode, locateCity and the coordinates from preferences,
        // replacing any values set only in fields, such as the fallback that showNormalList
        // assigns.
        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
        cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        locateCity = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");
        cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
        if (!cityAddressCode.equals("")) {
            cityCode = cityAddressCode;
        }
        if (!cityAddress.equals("")) {
            locateCity = cityAddress;
        }
        if (!cityCode.equals("")) {
            if (!CacheConfig.isNetworkAvailable()) {
                ToastUnil.showCenter("请检查您的网络");
            } else {
                // cityCode must be a decimal string here: "131081" becomes 131081. A non-numeric
                // value would throw from parseInt, which is not caught in this method.
                mPresenter.loadNormalList(Integer.parseInt(cityCode));
            }
        }
        // Each resume with fine location granted starts a fresh fix, replacing the previous
        // client; without the permission only locateFlag "1" is recorded.
        int permissionResult = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionResult != PackageManager.PERMISSION_GRANTED) {
            SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateFlag", "1");
        } else {
            initLocation();
            SharePreferenceUtils.saveToGlobalSp(getActivity(), "locateFlag", "2");
        }
    }

    /**
     * On the "address" event, switches to the picked city: name, code and district come from the
     * picked-address keys, and the coordinates come from the located keys. It scrolls back to the
     * top and reloads the menu, and parseHomeData then uses districtCode to preselect a street
     * tab. Other event strings are ignored.
     */
    @Override
    public void onEventReceived(String args) {
        if ("address".equals(args)) {
            locateCity = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
            cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
            districtCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "districtAddressCode");
            mAddress.setText(locateCity);
            longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
            latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
            appBarLayout.setExpanded(true);
            mStaggeredGridLayoutRecyclerView.smoothScrollToPosition(0);
            if (!CacheConfig.isNetworkAvailable()) {
                ToastUnil.showCenter("请检查您的网络");
            } else {
                showDialog(getContext().getResources().getString(R.string.requesting));
                mPresenter.loadMenuList(cityCode, longitude, latitude);
            }
        }
    }
}
