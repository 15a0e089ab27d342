/*
 * Builds a home screen with a title image, a five-column navigation grid, a three-column module
 * grid, an image carousel and a tab row whose selection swaps a child fragment into
 * R.id.mRelativeLayout. init reads login and location values from global shared preferences and
 * registers a broadcast receiver and EventBus. When offline, it parses the cached "Home_Menu"
 * JSON; otherwise it asks the presenter for the dynamic menu and the menu list. The presenter
 * answers through showMenuList, which caches the JSON, clears the four lists and the tabs, then
 * hands it to handleHomeData, and through showDynamicMenu, which shows or hides the post button.
 * Click handlers re-read user_id and token, then open a web view with location and status-bar
 * height appended to the URL, an AboutActivity with a title, or a native screen chosen by type
 * number.
 */
package com.telnemex.app.versiontwo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.R;
import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.activity.BusinessTransferActivity;
import com.telnemex.app.activity.JoinActivity;
import com.telnemex.app.activity.LifeServiceTypeActivity;
import com.telnemex.app.activity.RecruitmentActivity;
import com.telnemex.app.activity.RecyclingTypeActivity;
import com.telnemex.app.activity.ShopRentalActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.activity.StoreSellActivity;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.CouponActivity;
import com.telnemex.app.versiontwo.activity.DynamicActivity;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.VersionTowClassIficationActivity;
import com.telnemex.app.versiontwo.adapter.HomeActivityMenuAdapter;
import com.telnemex.app.versiontwo.adapter.HomeDaohangMenuAdapter;
import com.telnemex.app.versiontwo.adapter.SpecialRecyclerViewAdapter;
import com.telnemex.app.versiontwo.bean.HomeTabBean;
import com.telnemex.app.versiontwo.bean.LocatStoreTopDateBean;
import com.telnemex.app.versiontwo.bean.event.DynaminTypeEvent;
import com.telnemex.app.versiontwo.bean.event.ExpandedEvent;
import com.telnemex.app.versiontwo.bean.event.FollowDynaminTypeEvent;
import com.telnemex.app.versiontwo.bean.event.PreferentialBeanEvent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.cache.DiskCache;
import app.net.CacheConfig;
import app.store.view.LocateStoreView;
import app.store.presenter.LocateStorePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Serves as the view for LocateStorePresenter and as click listener for its own views and for both
 * menu adapters; the two onMenuClick overloads are told apart by their item bean type.
 */
public class LocateStoreFragment extends BaseLoadingFragment<LocateStorePresenter> implements LocateStoreView, View.OnClickListener, HomeDaohangMenuAdapter.OnMenuClickListener, HomeActivityMenuAdapter.OnMenuClickListener {
    public final String TAG = "LocateStoreFragment";
    @BindView(R.id.title_img)
    public ImageView title_img;//标题图片
    /**
     * Created in init; setOnClickListener dereferences this and activityMenuAdapter, so it only
     * works once init has run.
     */
    public HomeDaohangMenuAdapter daohangAdapter;//导航栏菜单适配器
    public HomeActivityMenuAdapter activityMenuAdapter;//活动选项卡适配器

    /**
     * Written in onTabSelected, together with menuId, from the selected tab's position and the id
     * of its menuList entry.
     */
    public int tabIndex;//选项卡位置
    public int menuId;//菜单id

    @BindView(R.id.mTabRecyclerView)
    public RecyclerView mTabRecyclerView;//导航栏菜单
    @BindView(R.id.activity_tab_recyclerView)
    public RecyclerView mActivityTabRecyclerView;//活动选项卡
    public GridLayoutManager menuLayoutManager;//导航栏菜单布局管理器
    public GridLayoutManager activityLayoutManager;//   活动选项卡布局管理器

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;//头部布局
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;//选项卡
    @BindView(R.id.activity_tab_item)
    public CardView activity_tab_item;//活动选项卡

    //一键云贴，返回顶部
    @BindView(R.id.dynamic_img)
    public ImageView mDynaminImg;

    @BindView(R.id.top)
    public ImageView mTop;
    // 菜单
    public List<LocatStoreTopDateBean.DataListBean.MokuaiListBean> mokuaiList;
    //轮播图
    @BindView(R.id.mBanner)
    public Banner mBanner;
    //轮播图图片资源
    public List<LocatStoreTopDateBean.DataListBean.GuanggaoListBean> guanggaoList;//轮播图片资源
    @BindView(R.id.item)
    public LinearLayout mTabItem;
    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Registered on the context in init and unregistered then nulled in onDestroy; the null check
     * there keeps a second onDestroy from unregistering twice.
     */
    public CityReceiver cityReceiver;//地址管理广播
    /**
     * Tabs are added in this list's order, so a tab position is also an index into it.
     */
    public List<LocatStoreTopDateBean.DataListBean.CaidanListBean.MenuListBean> menuList;//标签选项卡

    /**
     * cityCode is replaced by cityAddressCode whenever the stored address code is non-empty, both
     * in init and in the receiver.
     */
    public String cityAddressCode, cityCode, longitude, latitude, token, city, cityAddress;
    public int userId;
    public DiskCache cache;
    /**
     * City code seen at the last select-city broadcast; a reload happens only when the new code
     * differs from it.
     */
    public String previousCityCode = "";
    /**
     * Height in pixels of the system status bar, sent to web pages as the h parameter.
     */
    public int statusBarHeight;
    public List<LocatStoreTopDateBean.DataListBean.DaohangListBean> daohangList;//导航栏菜单

    /**
     * Holds the latest dialog from showSpecialDialog so that an item click can dismiss it.
     */
    public AlertDialog specialDialog;
    public com.google.gson.Gson gson;

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_loacte_store;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setOnClickListener() {
        daohangAdapter.setListener(this);
        activityMenuAdapter.setListener(this);
        mTop.setOnClickListener(this);
        mDynaminImg.setOnClickListener(this);
        //点击轮播图跳转
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // An empty list means no carousel was built, so clicks are ignored.
                if (guanggaoList.size() > 0) {
                    // A blank name sends the user to the web view with login and location
                    // parameters; a non-blank name opens AboutActivity with that name as title and
                    // the bare URL.
                    if (guanggaoList.get(position).getName().equals("")) {//判断标题是否为空
                        // Login values are read again at click time because the user may have
                        // logged in after init.
                        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                        // With no stored token the login screen opens instead of the page.
                        if (token.equals("")) {
                            startJiGuangActivity(JiGuangLoginActivity.class);
                        } else {
                            Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                            // The separator depends on whether the URL already has a query: "a/b"
                            // becomes "a/b?h=...", while "a/b?x=1" becomes "a/b?x=1&h=...". Values
                            // are joined as plain strings, so a null latitude shows up as "null".
                            if (guanggaoList.get(position).getUrl().contains("?")) {
                                intent.putExtra("url", guanggaoList.get(position).getUrl() + "&h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode);
                            } else {
                                intent.putExtra("url", guanggaoList.get(position).getUrl() + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode);
                            }
                            getActivity().startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), AboutActivity.class);
                        intent.putExtra("title", guanggaoList.get(position).getName());
                        intent.putExtra("url", guanggaoList.get(position).getUrl());
                        startActivity(intent);
                    }
                }
            }
        });
        //选项卡切换
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab posts a sticky event chosen by menu id (1, 2 or 3), each
                // carrying an empty string; being sticky, it also reaches subscribers that
                // register later.
                if (menuList.get(tab.getPosition()).getId() == 1) {
                    Logger.d("接口EventBus%s", "EventBus接口1");
                    EventBus.getDefault().postSticky(new FollowDynaminTypeEvent(""));
                } else if (menuList.get(tab.getPosition()).getId() == 2) {
                    Logger.d("接口EventBus%s", "EventBus接口2");
                    EventBus.getDefault().postSticky(new DynaminTypeEvent(""));
                } else if (menuList.get(tab.getPosition()).getId() == 3) {
                    Logger.d("接口EventBus%s", "EventBus接口3");
                    EventBus.getDefault().postSticky(new PreferentialBeanEvent(""));
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab adds the child fragment that matches the entry's id; ids other
                // than 1 to 3 add nothing.
                tabIndex = tab.getPosition();
                menuId = menuList.get(tabIndex).getId();
                if (menuList.get(tabIndex).getId() == 1) {//关注
                    addFragment(FollowFragment.class, R.id.mRelativeLayout, "FollowFragment");
                } else if (menuList.get(tabIndex).getId() == 2) {//动态
                    addFragment(DynamicFragment.class, R.id.mRelativeLayout, "DynamicFragment");
                } else if (menuList.get(tabIndex).getId() == 3) {//优惠活动
                    addFragment(PreferentialActivitiesFragment.class, R.id.mRelativeLayout, "PreferentialActivitiesFragment");
                }
                // The selected tab gets a bold custom TextView. applyDimension with
                // COMPLEX_UNIT_PX returns 16 unchanged, so the text size ends up as 16 dip.
                TextView mText = new TextView(getActivity());
                mText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                mText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mText.setTextColor(getResources().getColor(R.color.black));
                mText.setText(tab.getText());
                tab.setCustomView(mText);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view puts the tab back to its default text style.
                tab.setCustomView(null);
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Pull-to-refresh does not request data: it posts a sticky ExpandedEvent(true, 2),
                // which this fragment's own subscriber uses to expand the app bar, and ends the
                // refresh at once.
                EventBus.getDefault().postSticky(new ExpandedEvent(true, 2));
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void init() {
        // The lists are created before the adapters receive them below.
        daohangList = new ArrayList<>();
        mokuaiList = new ArrayList<>();
        guanggaoList = new ArrayList<>();
        menuList = new ArrayList<>();
        gson = new com.google.gson.Gson();
        cityReceiver = new CityReceiver();
        IntentFilter mIntentFilter = new IntentFilter();
        // The receiver reloads data only for the login and select-city actions; the locate action
        // just refreshes the stored fields.
        mIntentFilter.addAction("com.telnemex.app.home.login.broadcast");//登录广播
        mIntentFilter.addAction("com.telnemex.app.home.selectCity.broadcast");//切换城市
        mIntentFilter.addAction("com.telnemex.app.home.locate.broadcast");//广播地址管理定位
        getContext().registerReceiver(cityReceiver, mIntentFilter);

        // The status bar height comes from the platform's "status_bar_height" dimension resource,
        // looked up by name.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        // The guard is needed because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 获取登录用户
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        // 获取定位之后的地址code
        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
        // 获取定位时的城市code
        cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
        // 获取经纬度
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        city = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");
        cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
        // A saved address code takes precedence over the located city code. It also seeds
        // previousCityCode, so a later select-city broadcast with the same code does not reload.
        if (!cityAddressCode.equals("") && cityAddressCode != null) {
            previousCityCode = cityAddressCode;
            cityCode = cityAddressCode;
        }
        // A saved address name likewise replaces the located city name, which is sent as the area
        // parameter.
        if (!cityAddress.equals("")) {
            city = cityAddress;
        }

        // Only pull-to-refresh is enabled; load-more is turned off.
        mSmartRefreshLayout.setEnableLoadMore(false);

        // 导航栏菜单
        menuLayoutManager = new GridLayoutManager(getActivity(), 5);
        mTabRecyclerView.setLayoutManager(menuLayoutManager);
        daohangAdapter = new HomeDaohangMenuAdapter(getContext());
        daohangAdapter.setItems(daohangList);
        mTabRecyclerView.setAdapter(daohangAdapter);

        //活动精选
        activityLayoutManager = new GridLayoutManager(getActivity(), 3);
        mActivityTabRecyclerView.setLayoutManager(activityLayoutManager);
        activityMenuAdapter = new HomeActivityMenuAdapter(getContext());
        activityMenuAdapter.setItems(mokuaiList);
        mActivityTabRecyclerView.setAdapter(activityMenuAdapter);
        //请求接口
        cache = DiskCache.getInstance(new File(CacheConfig.netCacheDir), 705032704L, Integer.MAX_VALUE);
        // When offline, the last cached response is rendered. If nothing was cached, the parse
        // error is caught inside handleHomeData and the screen stays empty.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter(getResources().getString(R.string.custom_fail));
            String result = cache.getAsString("Home_Menu");
            handleHomeData(result);
        } else {
            // The loading dialog is dismissed by showMenuList or showFailed. Both requests use the
            // location and login values read above.
            showDialog(getResources().getString(R.string.custom_loading));
            mPresenter.loadDynamicMenu(userId, token, cityCode, longitude, latitude);
            mPresenter.loadMenuList(cityCode, userId, token, longitude, latitude);
        }
    }

    @Override
    public void reload() {
        // Same two requests as init, but with no cache fallback when offline: only the failure
        // toast is shown.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter(getResources().getString(R.string.custom_fail));
        } else {
            showDialog(getResources().getString(R.string.custom_loading));
            mPresenter.loadDynamicMenu(userId, token, cityCode, longitude, latitude);
            mPresenter.loadMenuList(cityCode, userId, token, longitude, latitude);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are dispatched by id; the post button needs a token, otherwise the login screen
        // opens.
        switch (v.getId()) {
            case R.id.dynamin_img://一键云贴
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url", "https://portal.example//h5/#/publish?user_id=" + userId + "&token=" + token + "&code=" + cityCode + "&lat=" + latitude + "&lon=" + longitude + "&h=" + statusBarHeight);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.top://返回顶部
                // Scrolling back to the top expands the app bar directly and also posts the sticky
                // ExpandedEvent for other subscribers.
                appBarLayout.setExpanded(true);
                EventBus.getDefault().postSticky(new ExpandedEvent(true, 2));
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered here, while EventBus is dropped earlier in onDestroyView.
        super.onDestroy();
        //关闭广播
        if (cityReceiver != null) {
            getContext().unregisterReceiver(cityReceiver);
            cityReceiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExpandedEvent event) {
        // Runs on the main thread. Because it is sticky, the last ExpandedEvent posted is
        // delivered as soon as this fragment registers, so the app bar starts in the state that
        // event requested.
        appBarLayout.setExpanded(event.isFlag());
    }

    //====================================注册广播=====================================
    public class CityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast first re-reads location and login from preferences, with the address
            // code again overriding the located city code.
            cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
            // 获取定位时的城市code
            cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
            // 获取经纬度
            longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
            latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
            if (!cityAddressCode.equals("")) {
                cityCode = cityAddressCode;
            }
            //登录广播
            if (intent.getAction().equals("com.telnemex.app.home.login.broadcast")) {
                mPresenter.loadDynamicMenu(userId, token, cityCode, longitude, latitude);
                mPresenter.loadMenuList(cityCode, userId, token, longitude, latitude);
            }
            //切换城市广播
            if (intent.getAction().equals("com.telnemex.app.home.selectCity.broadcast")) {
                if (!cityAddressCode.equals("")) {
                    if (!previousCityCode.equals(cityCode)) {
                        mPresenter.loadMenuList(cityCode, userId, token, longitude, latitude);
                        mPresenter.loadDynamicMenu(userId, token, cityCode, longitude, latitude);
                    }
                    previousCityCode = cityCode;
                }
            }

        }
    }
    //====================================轮播图=====================================

    /**
     * 初始化轮播图
     */
    public final void initBanner() {
        // Style 1 with the custom loader, autoplay every 1500 ms and the indicator on the right;
        // start() must come after all the setters.
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setBannerStyle(1)
                .setImageLoader(new BannerImageLoader())
                .setImages(guanggaoList)
                .isAutoPlay(true)
                .setDelayTime(1500)
                .isAutoPlay(true)
                .setIndicatorGravity(BannerConfig.RIGHT);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    /**
     * 轮播图图片加载器
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The banner receives guanggaoList through setImages, so each path is a
            // GuanggaoListBean; any other object would throw ClassCastException here.
            LocatStoreTopDateBean.DataListBean.GuanggaoListBean guanggaoListBean = (LocatStoreTopDateBean.DataListBean.GuanggaoListBean) path;
            // The image is center-cropped first, then given 20-pixel rounded corners.
            Glide.with(context)
                    .applyDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions()
                            .transform(new MultiTransformation<>(
                                    new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(20))))
                    .load(guanggaoListBean.getImg())
                    .into(imageView);
        }
    }

    /**
     * 处理接口数据
     *
     * @param result 接口返回的json
     */
    public void handleHomeData(String result) {
        //有数据的情况下，对每个View的数据进行更新
        try {
            // Only a ret of 200 updates the views. The sections are appended with addAll, so the
            // caller must clear the lists first: showMenuList does, and in init the lists are
            // freshly created.
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.getInt("ret");
            if (status == 200) {
                LocatStoreTopDateBean locatStoreTopDateBean = gson.fromJson(result, LocatStoreTopDateBean.class);
                // An empty image address hides the title image instead of loading it.
                if (locatStoreTopDateBean.getData().getTu().equals("")) {
                    title_img.setVisibility(View.GONE);
                } else {
                    title_img.setVisibility(View.VISIBLE);
                    Glide.with(this).load(locatStoreTopDateBean.getData().getTu()).into(title_img);
                }
                List<LocatStoreTopDateBean.DataListBean.DaohangListBean> daohang = locatStoreTopDateBean.getData().getDaohang();
                // Only a null daohang hides the navigation row; an empty list still leaves it
                // visible. The module and carousel sections also require at least one item.
                if (daohang != null) {
                    daohangList.addAll(daohang);
                    mTabItem.setVisibility(View.VISIBLE);
                } else {
                    mTabItem.setVisibility(View.GONE);
                }
                daohangAdapter.setItems(daohangList);

                List<LocatStoreTopDateBean.DataListBean.MokuaiListBean> mokuai = locatStoreTopDateBean.getData().getMokuai();
                if (mokuai != null && mokuai.size() > 0) {
                    activity_tab_item.setVisibility(View.VISIBLE);
                    mokuaiList.addAll(mokuai);
                } else {
                    activity_tab_item.setVisibility(View.GONE);
                }
                activityMenuAdapter.setItems(mokuaiList);

                List<LocatStoreTopDateBean.DataListBean.GuanggaoListBean> guanggao = locatStoreTopDateBean.getData().getGuanggao();
                if (guanggao != null && guanggao.size() > 0) {
                    mBanner.setVisibility(View.VISIBLE);
                    guanggaoList.addAll(guanggao);
                    // The banner is set up only when there are images, after guanggaoList has been
                    // filled, because setImages reads it.
                    initBanner();
                } else {
                    mBanner.setVisibility(View.GONE);
                }
                LocatStoreTopDateBean.DataListBean.CaidanListBean caidan = locatStoreTopDateBean.getData().getCaidan();
                // If caidan is absent, the exception goes to the catch below, leaving the sections
                // above already applied.
                List<LocatStoreTopDateBean.DataListBean.CaidanListBean.MenuListBean> menu = caidan.getMenu();
                if (menu != null) {
                    menuList.addAll(menu);
                    for (int i = 0; i < menuList.size(); i++) {
                        mTabLayout.addTab(mTabLayout.newTab().setText(menuList.get(i).getName()));
                    }
                    // Selection is posted so it runs after the new tabs are laid out. moren is
                    // parsed as the index of the default tab, and selecting it fires
                    // onTabSelected, which adds the matching child fragment.
                    mTabLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mTabLayout.selectTab(mTabLayout.getTabAt(Integer.parseInt(caidan.getMoren())));
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any JSON or null error is only printed, so the screen can be left partly updated.
            e.printStackTrace();
        }
    }

    //======================请求接口成功，返回数据======================
    @Override
    public void showMenuList(String result) {
        // The raw response is cached before it is parsed, even when ret is not 200, and becomes
        // the offline source in init.
        Logger.d("LocateStoreFragment%s", result);
        dismissDialog();
        cache.putAsString("Home_Menu", result);
        // The lists and tabs are emptied so that handleHomeData's addAll calls do not pile up
        // entries from earlier loads.
        daohangList.clear();
        mokuaiList.clear();
        guanggaoList.clear();
        menuList.clear();
        mTabLayout.removeAllTabs();
        //有数据的情况下，对每个View的数据进行更新
        handleHomeData(result);
    }

    //======================请求接口失败，返回数据======================
    @Override
    public void showFailed(String result) {
        // Only the dialog and a toast are handled; the views keep whatever they showed before.
        dismissDialog();
        Logger.d("LocateStoreFragment%s", result);
        ToastUnil.showCenter(getResources().getString(R.string.custom_fail));
    }

    @Override
    public void onPause() {
        super.onPause();
        //取消页面切换动画
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onMenuClick(LocatStoreTopDateBean.DataListBean.DaohangListBean daohang, List<HomeTabBean> mTabTtileList) {
        // is_login equal to 1 sends the user to the login screen whatever token is stored;
        // otherwise, type 1 opens a URL, type 2 opens the sub-menu dialog and any other type goes
        // to startActivityByType.
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        if (daohang.getIs_login() == 1) {
            startJiGuangActivity(JiGuangLoginActivity.class);
        } else {
            if (daohang.getType() == 1) {
                // A blank urlname leads to the web view with parameters, using the same "?" or "&"
                // rule as the carousel; a non-blank one opens AboutActivity titled with it.
                if (daohang.getUrlname().equals("")) {
                    if (daohang.getUrl().contains("/balance")) {
                        Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                        if (daohang.getUrl().contains("?")) {
                            intent.putExtra("url", daohang.getUrl() + "&h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode);
                        } else {
                            intent.putExtra("url", daohang.getUrl() + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode);
                        }
                        getActivity().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                        if (daohang.getUrl().contains("?")) {
                            intent.putExtra("url", daohang.getUrl() + "&h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode);
                        } else {
                            intent.putExtra("url", daohang.getUrl() + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode);
                        }
                        getActivity().startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), AboutActivity.class);
                    intent.putExtra("url", daohang.getUrl());
                    intent.putExtra("title", daohang.getUrlname());
                    getActivity().startActivity(intent);
                }
            } else if (daohang.getType() == 2) {
                // The dialog opens only when the item has sub-entries; an empty list makes the
                // click do nothing.
                if (mTabTtileList.size() > 0) {
                    showSpecialDialog(daohang.getTitle(), mTabTtileList);
                }
            } else {
                startActivityByType(daohang.getType());
            }
        }
    }

    public final void showSpecialDialog(String navName, List<HomeTabBean> mTabList) {
        // The dialog is shown first so its window exists; setting specialView on the window
        // afterwards replaces the dialog's own layout.
        View specialView = LayoutInflater.from(getContext()).inflate(R.layout.special_dialog, null);
        specialDialog = new AlertDialog.Builder(getContext()).create();
        specialDialog.show();
        specialDialog.setCancelable(true);
        specialDialog.getWindow().setBackgroundDrawableResource(R.drawable.special_dialog_bg);
        specialDialog.getWindow().setContentView(specialView);
        TextView special_dialog_title = specialView.findViewById(R.id.title);
        RecyclerView special_dialog_recycler_view = specialView.findViewById(R.id.special_dialog_recycler_view);
        // The item's name plus a fixed suffix becomes the dialog title.
        special_dialog_title.setText(navName + "专区");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        special_dialog_recycler_view.setLayoutManager(gridLayoutManager);
        SpecialRecyclerViewAdapter specialRecyclerViewAdapter = new SpecialRecyclerViewAdapter(getContext());
        specialRecyclerViewAdapter.setData(mTabList);
        special_dialog_recycler_view.setAdapter(specialRecyclerViewAdapter);
        // A tapped entry closes the dialog, re-reads login, then follows the same urlname rule as
        // the menus; its query holds the same values in a different order.
        specialRecyclerViewAdapter.setItemClickListener(new SpecialRecyclerViewAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HomeTabBean homeTabBean) {
                specialDialog.dismiss();
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (homeTabBean.getUrlname().equals("")) {
                    Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                    if (homeTabBean.getUrl().contains("?")) {
                        intent.putExtra("url", homeTabBean.getUrl() + "&h=" + statusBarHeight + "&code=" + cityCode + "&lat=" + latitude + "&lon=" + longitude
                                + "&token=" + token + "&user_id=" + userId);
                    } else {
                        intent.putExtra("url", homeTabBean.getUrl() + "?h=" + statusBarHeight + "&code=" + cityCode + "&lat=" + latitude + "&lon=" + longitude
                                + "&token=" + token + "&user_id=" + userId);
                    }
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), AboutActivity.class);
                    intent.putExtra("url", homeTabBean.getUrl());
                    intent.putExtra("title", homeTabBean.getUrlname());
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onMenuClick(LocatStoreTopDateBean.DataListBean.MokuaiListBean mokuai, List<HomeTabBean> mTabTtileList) {
        // Unlike the navigation overload, there is no is_login check here: type 2 opens the
        // dialog, type 1 a URL, and other types go to startActivityByType.
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");

        if (mokuai.getType() == 2) {
            if (mTabTtileList.size() > 0) {
                showSpecialDialog(mokuai.getTitle(), mTabTtileList);
            }
        } else if (mokuai.getType() == 1) {
            if (mokuai.getUrlname().equals("")) {
                Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                if (mokuai.getUrl().contains("?")) {
                    intent.putExtra("url", mokuai.getUrl() + "&h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode);
                } else {
                    intent.putExtra("url", mokuai.getUrl() + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode);
                }
                getActivity().startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                intent.putExtra("url", mokuai.getUrl());
                intent.putExtra("title", mokuai.getUrlname());
                getActivity().startActivity(intent);
            }
        } else {
            startActivityByType(mokuai.getType());
        }
    }

    /**
     * Maps a type number from 3 to 16 to a screen; other numbers do nothing. Types 5 and 6 open
     * the same page, type 7 requires a token, and types 10 to 16 pass only the city code.
     */
    public final void startActivityByType(int type) {
        if (type == 3) { //优惠卷
            Intent intent = new Intent(getContext(), CouponActivity.class);
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude", latitude);
            getActivity().startActivity(intent);
        } else if (type == 4) {
            Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
            intent.putExtra("url", "https://portal.example//h5/#/group?h=" + statusBarHeight + "&code=" + cityCode + "&lat=" + latitude + "&lon=" + longitude + "&area=" + city + "&token=" + token + "&user_id=" + userId);
            getActivity().startActivity(intent);
        } else if (type == 5) {
            Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
            intent.putExtra("url", "https://portal.example//h5/#/perform?h=" + statusBarHeight + "&user_id=" + userId + "&token=" + token + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode);
            getActivity().startActivity(intent);
        } else if (type == 6) {
            Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
            intent.putExtra("url", "https://portal.example//h5/#/perform?h=" + statusBarHeight + "&user_id=" + userId + "&token=" + token + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode);
            getActivity().startActivity(intent);
        } else if (type == 7) { //签到
            if (token.equals("")) {
                startJiGuangActivity(JiGuangLoginActivity.class);
            } else {
                Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                intent.putExtra("url", "https://portal.example//h5/#/check_index" + "?user_id=" + userId + "&token=" + token + "&code=" + cityCode + "&lat=" + latitude + "&lon=" + longitude + "&h=" + statusBarHeight + "&area=" + city);
                getActivity().startActivity(intent);
            }
        } else if (type == 8) { //一键云贴
            // The native post screen gets the city code and login values as separate extras
            // instead of a URL.
            Intent intent = new Intent(getContext(), DynamicActivity.class);
            intent.putExtra("code", cityCode);
            intent.putExtra("user_id", userId);
            intent.putExtra("token", token);
            getActivity().startActivity(intent);
        } else if (type == 9) {
            // Opens the classification screen without extras.
            Intent intent = new Intent(getContext(), VersionTowClassIficationActivity.class);
            getActivity().startActivity(intent);
        } else if (type == 10) { //招聘入驻
            Intent intent = new Intent(getActivity(), RecruitmentActivity.class);
            intent.putExtra("code", cityCode);
            getActivity().startActivity(intent);
        } else if (type == 11) {//店铺出租
            Intent intent = new Intent(getActivity(), ShopRentalActivity.class);
            intent.putExtra("code", cityCode);
            getActivity().startActivity(intent);
        } else if (type == 12) {//闲置回收
            Intent intent = new Intent(getActivity(), RecyclingTypeActivity.class);
            intent.putExtra("code", cityCode);
            getActivity().startActivity(intent);
        } else if (type == 13) {//便民服务
            Intent intent = new Intent(getActivity(), LifeServiceTypeActivity.class);
            intent.putExtra("code", cityCode);
            getActivity().startActivity(intent);
        } else if (type == 14) {//旧店转让
            Intent intent = new Intent(getActivity(), BusinessTransferActivity.class);
            intent.putExtra("code", cityCode);
            getActivity().startActivity(intent);
        } else if (type == 15) {//招商加盟
            Intent intent = new Intent(getActivity(), JoinActivity.class);
            intent.putExtra("code", cityCode);
            getActivity().startActivity(intent);
        } else if (type == 16) {//店铺转让
            Intent intent = new Intent(getActivity(), StoreSellActivity.class);
            intent.putExtra("code", cityCode);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void showDynamicMenu(String result) {
        Logger.d("LocateStoreFragment%s", result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                int quanxian = data.getInt("quanxian");
                if (quanxian == 1) {
                    mDynaminImg.setVisibility(View.VISIBLE);
                } else if (quanxian == 0) {
                    mDynaminImg.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
