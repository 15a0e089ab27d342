/*
 * Shows a pageable list of recycling shops for one city, with a banner and three drop-down filters
 * for street, shop type and settled status. init reads the city code and shop type from the
 * Intent, seeds the three-entry filter list and sends four presenter requests. The WalletView
 * callbacks receive the replies, parse the JSON, check that ret equals 200 and fill the shared
 * lists. Every filter choice, pull-to-refresh and load-more sends the same shop request built from
 * cityCode, page, addressPosition, storeTypeId and priceFilter, and page decides whether
 * showRecyclingShopList replaces or appends. All row actions except onVote first check the stored
 * token and open JiGuangLoginActivity when it is empty.
 */
package com.telnemex.app.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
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
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.R;
import com.telnemex.app.adapter.ClassIficationDialogMapAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowAddressAdapter;
import com.telnemex.app.adapter.HomeDialogPhoneAdapter;
import com.telnemex.app.adapter.PriceAdapter;
import com.telnemex.app.adapter.RecyclingAdapter;
import com.telnemex.app.adapter.RecyclingTypePopupWindowAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.ApkInfoBean;
import com.telnemex.app.bean.BannerBean;
import com.telnemex.app.bean.PriceBean;
import com.telnemex.app.bean.RecyclingListBean;
import com.telnemex.app.bean.RecyclingTypeBean;
import com.telnemex.app.bean.TownshipStreetBean;
import com.telnemex.app.utils.GetApkTool;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import app.net.CacheConfig;
import app.presenter.RecyclingPresenter;
import app.view.contract.WalletView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 回收店铺列表页
 */
public class RecyclingActivity extends BaseLoadingActivity<RecyclingPresenter> implements WalletView, View.OnClickListener, RecyclingAdapter.OnItemClickListener2, RecyclingAdapter.OnWeixinClickListener, RecyclingAdapter.OnMapNavigateListener, RecyclingAdapter.OnPhoneCallListener, RecyclingAdapter.OnVoteListener {
    /**
     * Coordinates are re-read from global preferences on each detail click, so they reflect the
     * latest stored location rather than a value fixed at start.
     */
    public String longitude;
    public String latitude;
    /**
     * userId and token are reloaded from preferences before each guarded action, so a login made
     * in JiGuangLoginActivity takes effect on the next tap without recreating this screen.
     */
    public int userId;
    public String token;
    /**
     * Pixel height of the status bar, resolved in init and appended as the h parameter of every
     * web page URL this screen opens.
     */
    public int statusBarHeight;
    /**
     * The five lists are created in init; the callbacks call clear() and addAll() on them, so they
     * must exist before any presenter reply arrives.
     */
    public List<BannerBean.DataListBean> bannerList;//轮播图
    public List<RecyclingTypeBean.DataListBean> typeList;//分类
    public List<TownshipStreetBean.DataListBean> streetList;//街道
    public List<RecyclingListBean.DataListBean> recyclingList;//回收列表
    public List<PriceBean> priceList;//价格
    /**
     * Prefix for every Logger.d call in this class.
     */
    public final String logTag = "RecyclingTypeActivity";
    /**
     * Each popup field is replaced by a new PopupWindow every time its tab is tapped; onItem
     * listeners dismiss it through the field.
     */
    public PopupWindow addressPopupWindow;
    public PopupWindow typePopupWindow;
    public PopupWindow sortPopupWindow;
    /**
     * The three counters drive updateFilterViews: odd highlights a tab, even or 0 shows it in
     * black. Every popup's dismiss listener sets all three back to 0, so a tab tap normally moves
     * its counter from 0 to 1.
     */
    public int addressSelected = 0;//位置-选中状态 0默认，偶数未选中，奇数选中
    public int typeSelected = 0;//类型-选中状态 0默认，偶数未选中，奇数选中
    public int sortSelected = 0;//排序-选中状态 0默认，偶数未选中，奇数选中
    /**
     * Row index of the last chosen shop type; showTypePopup scrolls the new list to it.
     */
    public int typePosition = 0;
    /**
     * Holds the streetId passed by the address adapter, not a row index, and is sent as the street
     * argument of every shop-list request; 0 until a street is picked.
     */
    public int addressPosition = 0;
    /**
     * Starts from the storeTypeId extra (0 when absent), changes when a type is picked, and marks
     * the matching entry in showRecyclingCategory.
     */
    public int storeTypeId;//店铺类型ID
    public int extraState = 0;
    /**
     * Text from the storeType extra, shown both as the page title and on the type tab.
     */
    public String storeType;//店铺类型

    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.linear)
    public LinearLayout linear;
    @BindView(R.id.close_img)
    public ImageView mCloseImg;
    @BindView(R.id.popupWindow_address_img)
    public ImageView mPopupWindowAddressImg;
    @BindView(R.id.popupWindow_address_item)
    public LinearLayout mPopupWindowAddressItem;
    @BindView(R.id.popupWindow_address_tv)
    public TextView mPopupWindowAddressTv;
    @BindView(R.id.popupWindow_sort_img)
    public ImageView mPopupWindowSortImg;
    @BindView(R.id.popupWindow_sort_item)
    public LinearLayout mPopupWindowSortItem;
    @BindView(R.id.popupWindow_sort_tv)
    public TextView mPopupWindowSortTv;
    @BindView(R.id.popupWindow_type_img)
    public ImageView mPopupWindowTypeImg;
    @BindView(R.id.popupWindow_type_item)
    public LinearLayout mPopupWindowTypeItem;
    @BindView(R.id.popupWindow_type_tv)
    public TextView mPopupWindowTypeTv;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    /**
     * Shown instead of mRecyclerView when the first page of shops comes back with null data.
     */
    @BindView(R.id.no_data_item)
    public LinearLayout mNoDataItem;
    @BindView(R.id.relativeLayout)
    public RelativeLayout mRelativeLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Hosts pull-to-refresh and load-more; its no-more-data flag is set and cleared by
     * showRecyclingShopList.
     */
    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.banner)
    public Banner mBanner;
    /**
     * Anchor view below which all three filter popups drop down.
     */
    @BindView(R.id.screen_item)
    public LinearLayout mScreenItem;
    /**
     * Created anew in each showTypePopup, so showRecyclingCategory pushes categories into the
     * adapter of the most recently opened type popup.
     */
    public RecyclingTypePopupWindowAdapter typeAdapter;
    /**
     * Created in init; receives the whole recyclingList after every successful shop reply.
     */
    public RecyclingAdapter recyclingAdapter;
    /**
     * Read from the "code" Intent extra and sent with every presenter request and web page URL.
     */
    public String cityCode;
    /**
     * 1 means the first page: filters and pull-to-refresh reset it to 1, and load-more increments
     * it before requesting.
     */
    public int page = 1;
    public Gson gson;
    /**
     * Index into priceList, whose entries are added in init in the order 0, 1, 2, so the chosen
     * row position becomes the filter value directly.
     */
    public int priceFilter = 0;//0-不限，1-已入驻店铺，2-未入驻店铺

    /**
     * Does nothing on this screen.
     */
    @Override
    public void showPermission(String hint) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycling_type;

    }

    /**
     * 方法概述: 回收详情
     */
    @Override
    public void onItemClick(int position, int shopId) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Reads token, user id and the stored coordinates fresh from global preferences for this
        // click.
        token = SharePreferenceUtils.getFromGlobaSP(RecyclingActivity.this, "token");
        userId = SharePreferenceUtils.getintFromGlobaSP(RecyclingActivity.this, "user_id", 0);
        longitude = SharePreferenceUtils.getFromGlobaSP(RecyclingActivity.this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(RecyclingActivity.this, "locateLatitude");

        // An empty token means not logged in, so the user is sent to log in instead of the detail
        // page.
        if (token.equals("")) {
            startJiGuangActivity(JiGuangLoginActivity.class);
        } else {
            // Opens the shop's recycling web page in ShopRentalWebViewActivity; the query carries
            // type=1, token, user id, city code, shop id, status bar height and the stored
            // longitude and latitude.
            Intent intent = new Intent(RecyclingActivity.this, ShopRentalWebViewActivity.class);
            intent.putExtra("url", "https://recycle.example//h5/#/recovery?type=1&token=" + token + "&user_id=" + userId + "&code=" + cityCode + "&id=" + shopId + "&h=" + statusBarHeight + "&lon=" + longitude + "&lat=" + latitude);
            intent.putExtra("cityCode", cityCode);
            startActivity(intent);
        }

    }

    /**
     * 方法概述: 打开店铺详情
     */
    @Override
    public void onVote(int position, int shopId) {
        // Unlike the other row actions, this opens NewDetailsActivity with the city code and shop
        // id without checking the login token.
        Intent intent = new Intent(RecyclingActivity.this, NewDetailsActivity.class);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("shopId", shopId);
        startActivity(intent);
    }

    /**
     * 方法概述: 复制微信号
     */
    @Override
    public void onWeixinClick(int position, String wechatNo) {
        // Copying the WeChat number is only allowed for a logged-in user; otherwise the login page
        // opens.
        token = SharePreferenceUtils.getFromGlobaSP(RecyclingActivity.this, "token");
        if (token.equals("")) {
            startJiGuangActivity(JiGuangLoginActivity.class);
        } else {
            // Puts wechatNo on the system clipboard as plain text under the label "Label", then
            // confirms with a centred toast.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            //创建ClipData对象
            ClipData clipData = ClipData.newPlainText("Label", wechatNo);
            //添加ClipData到ClipboardManager
            cmb.setPrimaryClip(clipData);
            ToastUnil.showCenter("复制成功");
        }

    }

    /**
     * 方法概述: 地图导航
     */
    @Override
    public void onNavigate(String latitude, String longitude, String shopName) {
        token = SharePreferenceUtils.getFromGlobaSP(RecyclingActivity.this, "token");
        if (token.equals("")) {
            startJiGuangActivity(JiGuangLoginActivity.class);
        } else {
            // The apps returned by GetApkTool.getInstalledApps become the chooser rows; an empty
            // list shows a toast instead of a dialog.
            ArrayList<ApkInfoBean> appsList = GetApkTool.getInstalledApps(false, RecyclingActivity.this);
            if (appsList.size() > 0) {
                showMapChooser(appsList, latitude, longitude, shopName);
            } else {
                ToastUnil.showCenter("您还未安装地图软件");
            }
        }

    }

    /**
     * 方法概述: 分类列表
     */
    @Override
    public void showRecyclingCategory(String tip) {
        // typeList is cleared before parsing, so a non-200 reply or a parse error leaves it empty.
        Logger.d(logTag + "%s", tip);
        typeList.clear();
        try {
            JSONObject object = new JSONObject(tip);
            if (object.getInt("ret") == 200) {
                RecyclingTypeBean recyclingTypeBean = gson.fromJson(tip, RecyclingTypeBean.class);
                List<RecyclingTypeBean.DataListBean> dataList = recyclingTypeBean.getData();
                // A null or empty data list adds nothing; the flag loop then runs over zero items.
                if (dataList != null && dataList.size() > 0) {
                    typeList.addAll(dataList);
                }
                // Marks as selected each category whose id equals storeTypeId and clears all
                // others, so the type popup highlights the current type; with the default
                // storeTypeId of 0 no entry is marked unless one has id 0.
                for (int i = 0; i < typeList.size(); i++) {
                    if (typeList.get(i).getId() == storeTypeId) {
                        typeList.get(i).setFlag(true);
                    } else {
                        typeList.get(i).setFlag(false);
                    }
                }
                // Pushes the refreshed list into the adapter of the type popup.
                typeAdapter.setItems(typeList);
            } else {
                // For any ret other than 200 the server's msg text is shown as a toast.
                String msg = object.getString("msg");
                ToastUnil.showCenter(msg);
            }

        } catch (Exception e) {
            // JSON parse errors and any exception from the block are only printed; the screen
            // keeps its current state.
            e.printStackTrace();
        }
    }

    /**
     * 方法概述: 街道列表
     */
    @Override
    public void showCategory(String info) {
        Logger.d(logTag + "%s", info);
        try {
            JSONObject object = new JSONObject(info);
            if (object.getInt("ret") == 200) {
                // Replaces streetList with the reply's list; the first street becomes the selected
                // one and its name is shown on the address tab.
                streetList = gson.fromJson(info, TownshipStreetBean.class).getData();
                for (int i = 0; i < streetList.size(); i++) {
                    if (i == 0) {
                        streetList.get(0).setFlag(true);
                    } else {
                        streetList.get(i).setFlag(false);
                    }
                }
                mPopupWindowAddressTv.setText(streetList.get(0).getStreet_name());
            } else {
                String msg = object.getString("msg");
                ToastUnil.showCenter(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 方法概述: 广告配置
     */
    @Override
    public void showRecyclingAdvert(String tip) {
        // bannerList is cleared first, so a reply whose ret is not 200 leaves it empty with no
        // toast, and banner clicks are then ignored.
        Logger.d(logTag + "%s", tip);
        bannerList.clear();
        try {
            JSONObject object = new JSONObject(tip);
            if (object.getInt("ret") == 200) {
                BannerBean bannerBean = gson.fromJson(tip, BannerBean.class);
                List<BannerBean.DataListBean> dataList = bannerBean.getData();
                // A null data list hides the banner; otherwise the banner is made visible and
                // restarted with the new images.
                if (dataList == null) {
                    mBanner.setVisibility(View.GONE);
                } else {
                    bannerList.addAll(dataList);
                    mBanner.setVisibility(View.VISIBLE);
                    initBanner();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 方法概述: 高德、百度等地图选择框
     */
    public void showMapChooser(ArrayList<ApkInfoBean> appsList, String latitude, String longitude, String shopName) {
        //填充对话框的布局
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.dialog_map_layout, null);
        //初始化控件
        TextView tv_cancel = (TextView) dialog_view.findViewById(R.id.tv_cancel);
        // Builds a bottom dialog that lists the given apps; picking one launches that app's
        // navigation to the shop's coordinates, titled with the shop name.
        RecyclerView recyclerView = (RecyclerView) dialog_view.findViewById(R.id.recyclerView);
        TextView popTitle = (TextView) dialog_view.findViewById(R.id.dialog_title);
        popTitle.setText(shopName);
        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclingActivity.this, RecyclerView.VERTICAL, false));
        ClassIficationDialogMapAdapter adapter = new ClassIficationDialogMapAdapter(RecyclingActivity.this);
        adapter.setApps(appsList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClassIficationDialogMapAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String packageName) {
                // Chooses the launcher by exact package name among four map apps; a package
                // matching none of them launches nothing but still closes the dialog.
                if (packageName.equals("com.baidu.BaiduMap")) {
                    GetApkTool.goToBaiDuMap(RecyclingActivity.this, latitude, longitude, shopName);
                } else if (packageName.equals("com.autonavi.minimap")) {
                    GetApkTool.goToGaoDeMap(RecyclingActivity.this, latitude, longitude, shopName);
                } else if (packageName.equals("com.tencent.map")) {
                    // This branch parses the coordinate strings to double, so non-numeric text
                    // throws NumberFormatException here.
                    GetApkTool.goToTencentMap(RecyclingActivity.this, Double.parseDouble(latitude), Double.parseDouble(longitude), shopName);
                } else if (packageName.equals("com.google.android.apps.maps")) {
                    GetApkTool.goToGoogleMap(RecyclingActivity.this, latitude, longitude);
                }
                // mapDialog is assigned below before show() is called, so it is set by the time
                // any row can be tapped.
                mapDialog.dismiss();
            }
        });
        // The cancel text is routed to this activity's onClick, whose tv_cancel case dismisses
        // mapDialog.
        tv_cancel.setOnClickListener(this);
        // Stored in a field so both the row listener and onClick can dismiss it.
        mapDialog = new AlertDialog.Builder(this).setView(dialog_view).setCancelable(true).create();
        mapDialog.show();
        // Dialog sits at the bottom of the screen; removing the window background leaves only the
        // inflated layout's own background visible.
        mapDialog.getWindow().setGravity(Gravity.BOTTOM);// 可设置dialog的位置
        mapDialog.getWindow().setBackgroundDrawable(null); //设置window背景
        WindowManager windowManager = getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        // With BOTTOM gravity, the y offset lifts the dialog 10dp, converted to pixels by
        // ScreenUtil.dip2px, above the bottom edge.
        WindowManager.LayoutParams attributes = mapDialog.getWindow().getAttributes();
        attributes.y = ScreenUtil.dip2px(10);
        mapDialog.getWindow().setAttributes(attributes);

    }

    public AlertDialog mapDialog;

    @Override
    public void onPhoneCall(String phone) {
        // Wraps the single number in a list because the phone dialog's adapter takes a list.
        List<String> mPhoneList = new ArrayList<>();
        mPhoneList.add(phone);
        token = SharePreferenceUtils.getFromGlobaSP(RecyclingActivity.this, "token");
        if (token.equals("")) {
            startJiGuangActivity(JiGuangLoginActivity.class);
        } else {
            showPhoneDialog(mPhoneList);
        }

    }

    /**
     * 方法概述: 联系他
     */
    public void showPhoneDialog(List<String> mPhoneList) {
        //填充对话框的布局
        View dialog_view = LayoutInflater.from(this).inflate(R.layout.dialog_phone_layout, null);
        //初始化控件
        TextView tv_cancel = (TextView) dialog_view.findViewById(R.id.phone_cancel);
        // Builds a bottom dialog listing the numbers; tapping one opens the dialer and closes the
        // dialog.
        RecyclerView recyclerView = (RecyclerView) dialog_view.findViewById(R.id.phone_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclingActivity.this, RecyclerView.VERTICAL, false));
        HomeDialogPhoneAdapter adapter = new HomeDialogPhoneAdapter(RecyclingActivity.this);
        adapter.setPhoneList(mPhoneList);
        recyclerView.setAdapter(adapter);
        adapter.setOnPhoneClickListener(new HomeDialogPhoneAdapter.OnPhoneClickListener() {
            @Override
            public void onPhoneClick(int position, String phone) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
                // phoneDialog is set below before show(), so this check only guards against a
                // missing dialog.
                if (phoneDialog != null) {
                    phoneDialog.dismiss();
                }
            }
        });
        // phone_cancel is handled in onClick, which dismisses phoneDialog.
        tv_cancel.setOnClickListener(this);
        phoneDialog = new AlertDialog.Builder(this).setView(dialog_view).setCancelable(true).create();
        phoneDialog.show();
        // Same bottom placement and 10dp lift as the map chooser.
        phoneDialog.getWindow().setGravity(Gravity.BOTTOM);
        phoneDialog.getWindow().setBackgroundDrawable(null);
        WindowManager windowManager = getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams attributes = phoneDialog.getWindow().getAttributes();
        attributes.y = ScreenUtil.dip2px(10);
        phoneDialog.getWindow().setAttributes(attributes);
    }

    /**
     * 方法概述: 拨打电话dialog
     */
    public AlertDialog phoneDialog;

    /**
     * 方法概述: 轮播图配置
     */
    public final void initBanner() {
        // Called each time showRecyclingAdvert receives banner data; images come from bannerList
        // through BannerImageLoader, pages auto-advance every 1500 ms, and the indicator sits on
        // the right.
        mBanner.setBannerStyle(1)//圆形指示器
                .setImageLoader(new BannerImageLoader())
                .setImages(bannerList)
                .isAutoPlay(true)
                .setDelayTime(1500)
                .isAutoPlay(true)
                .setIndicatorGravity(BannerConfig.RIGHT)
                .start();
    }

    /**
     * Receives each bannerList element as path, because setImages was given the bean list, and
     * casts it back to read the image address.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            BannerBean.DataListBean dataListBean = (BannerBean.DataListBean) path;
            // Loads the image with a center crop followed by 20-pixel rounded corners, in that
            // order, so corners are rounded on the cropped image.
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20)))
                    )
                    .load(dataListBean.getImg()).
                    into(imageView);

        }
    }

    /**
     * 方法概述: 初始化
     */
    @Override
    public void init() {
        // Uses a dark status bar font and a white navigation bar; the keyboard does not resize the
        // layout through ImmersionBar.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)// 状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.white)
                .init();

        // Adds top padding to toolbar_view so the toolbar is not drawn under the status bar.
        StatusBarUtil.setPaddingSmart(this, toolbar_view);

        //初始化筛选栏选中状态
        updateFilterViews(addressSelected, typeSelected, sortSelected);

        //状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimension by name and converts it to pixels.
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);

        // The lists are created before any request is sent, so the callbacks can clear and fill
        // them.
        bannerList = new ArrayList<>();
        priceList = new ArrayList<>();
        recyclingList = new ArrayList<>();
        streetList = new ArrayList<>();
        typeList = new ArrayList<>();

        // Extras read: "code" for the city, "storeType" for the title text and "storeTypeId" (0
        // when absent) for the initial type filter.
        cityCode = getIntent().getStringExtra("code");
        storeType = getIntent().getStringExtra("storeType");
        storeTypeId = getIntent().getIntExtra("storeTypeId", 0);
        gson = new Gson();
        //价格
        PriceBean priceBean1 = new PriceBean();
        // The three filter entries, whose positions 0, 1 and 2 become priceFilter values; the
        // first one is marked as selected to match the initial priceFilter of 0.
        priceBean1.setPrice("不限");
        priceBean1.setFlag(true);
        priceList.add(priceBean1);

        PriceBean priceBean2 = new PriceBean();
        priceBean2.setPrice("已入驻店铺");
        priceBean2.setFlag(false);
        priceList.add(priceBean2);

        PriceBean priceBean3 = new PriceBean();
        priceBean3.setPrice("未入驻店铺");
        priceBean3.setFlag(false);
        priceList.add(priceBean3);
        // When offline, showError is shown and nothing is requested; reload sends the requests
        // again later.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            // The loading dialog is closed by showRecyclingShopList or showFailed.
            showDialog(getResources().getString(R.string.loading));
            mPresenter.getCategory(cityCode);
            mPresenter.getRecyclingAdvert(cityCode);
            mPresenter.getRecyclingCategory(cityCode, 1);
            // The first shop request uses page 1, street 0, the type from the Intent and
            // priceFilter 0.
            mPresenter.getRecyclingShopList(cityCode, page, addressPosition, storeTypeId, priceFilter);
        }

        mPopupWindowTypeTv.setText(storeType);
        mTitle.setText(storeType);

        LinearLayoutManager managerUpdate = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(managerUpdate);
        // The adapter is created here, after the requests are sent; setOnClickListener registers
        // listeners on it, so it needs init to have run first.
        recyclingAdapter = new RecyclingAdapter(this);
        mRecyclerView.setAdapter(recyclingAdapter);
    }


    /**
     * 方法概述: 街道筛选弹窗
     */
    public final void showAddressPopup() {
        // Builds the street list popup from the current streetList and anchors it under the filter
        // bar.
        View contentView = LayoutInflater.from(RecyclingActivity.this).inflate(R.layout.popup_classification_popupwindow_layout, null);
        // 设置PopupWindow的View
        addressPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - (mRelativeLayout.getHeight() + appBarLayout.getHeight()), true);
        addressPopupWindow.setContentView(contentView);
        // 设置PopupWindow的背景
        addressPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        ConstraintLayout constraintLayout = (ConstraintLayout) contentView.findViewById(R.id.constraintLayout);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.mRecyclerViewAddress);

        LinearLayoutManager managerUpdate = new LinearLayoutManager(this);
        managerUpdate.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(managerUpdate);
        ClassIficationPopupwindowAddressAdapter adapter = new ClassIficationPopupwindowAddressAdapter(RecyclingActivity.this);
        // streetList can be null here after showCategory stores a reply with no data, so an empty
        // list is given to the adapter instead.
        if (streetList == null) {
            streetList = new ArrayList<>();
        }
        // The adapter gets the same list object, so the flags set in showCategory decide which row
        // looks selected.
        adapter.setDataList(streetList);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int position, int streetId) {
                // The street id becomes the filter value; position is only used to read the street
                // name for the tab.
                addressPosition = streetId;
                // Going back to page 1 makes showRecyclingShopList replace the list instead of appending to
                // it.
                page = 1;
                mPopupWindowAddressTv.setText(streetList.get(position).getStreet_name());
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.getRecyclingShopList(cityCode, page, addressPosition, storeTypeId, priceFilter);
                }
                addressPopupWindow.dismiss();
            }
        });
        // Tapping the translucent area around the list closes the popup without changing the
        // filter.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPopupWindow.dismiss();
            }
        });
        addressPopupWindow.showAsDropDown(mScreenItem);
        // Every way of closing the popup resets all three counters and repaints the tabs black,
        // e.g. address counter 1 (highlighted) becomes 0 (black).
        addressPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeSelected = 0;//类型-选中状态 0默认，偶数未选中，奇数选中
                sortSelected = 0;//排序-选中状态 0默认，偶数未选中，奇数选中
                addressSelected = 0;
                updateFilterViews(addressSelected, typeSelected, sortSelected);
            }
        });


    }

    /**
     * 方法概述: 店铺类型
     */
    public final void showTypePopup() {
        // Builds the shop type popup; it creates a new typeAdapter, so later category replies
        // update this popup's list.
        View contentView = LayoutInflater.from(RecyclingActivity.this).inflate(R.layout.type_pop_layout, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.mRecyclerViewType);
        ConstraintLayout typeLayout = (ConstraintLayout) contentView.findViewById(R.id.constraintLayout);
        // 设置PopupWindow的View
        typePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - (mRelativeLayout.getHeight() + appBarLayout.getHeight()), true);
        typePopupWindow.setContentView(contentView);
        // 设置PopupWindow的背景
        typePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        typeAdapter = new RecyclingTypePopupWindowAdapter(this);
        typeAdapter.setItems(typeList);
        recyclerView.setAdapter(typeAdapter);
        // Scrolls to the last chosen row so the current type is in view.
        recyclerView.smoothScrollToPosition(typePosition);
        typeAdapter.setListener(new RecyclingTypePopupWindowAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position, int typeId) {
                // Stores the chosen type id, resets to page 1 so the reply replaces the list, and
                // remembers the row for the next opening.
                storeTypeId = typeId;
                page = 1;
                typePosition = position;
                // Both the page title and the type tab switch to the chosen category's title.
                mTitle.setText(typeList.get(position).getTitle());
                mPopupWindowTypeTv.setText(typeList.get(position).getTitle());
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.getRecyclingShopList(cityCode, page, addressPosition, storeTypeId, priceFilter);
                }
                typePopupWindow.dismiss();
            }
        });

        // Tapping outside the list closes the popup and keeps the current type.
        typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopupWindow.dismiss();
            }
        });
        typePopupWindow.showAsDropDown(mScreenItem);
        // Same counter reset as the address popup, so the type tab is painted black again when the
        // popup closes.
        typePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addressSelected = 0;
                typeSelected = 0;//类型-选中状态 0默认，偶数未选中，奇数选中
                sortSelected = 0;//排序-选中状态 0默认，偶数未选中，奇数选中
                updateFilterViews(addressSelected, typeSelected, sortSelected);
            }
        });
    }

    /**
     * 方法概述: 筛选
     */
    public final void showSortPopup() {
        View contentView = LayoutInflater.from(RecyclingActivity.this).inflate(R.layout.sort_pop_layout, null);
        // 设置PopupWindow的View
        sortPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - mScreenItem.getHeight(), true);
        sortPopupWindow.setContentView(contentView);
        // 设置PopupWindow的背景
        sortPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.mPriceRecycler);
        ConstraintLayout priceLayout = (ConstraintLayout) contentView.findViewById(R.id.constraintLayout);

        LinearLayoutManager managerUpdate = new LinearLayoutManager(this);
        managerUpdate.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(managerUpdate);
        PriceAdapter adapter = new PriceAdapter(RecyclingActivity.this);
        // Uses the priceList built in init, whose first entry starts selected.
        adapter.setPriceList(priceList);
        recyclerView.setAdapter(adapter);
        adapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int pricePos, String price) {
                // The row position becomes priceFilter (0 unrestricted, 1 settled shops, 2
                // unsettled shops); page goes back to 1 so the list is replaced.
                priceFilter = pricePos;
                page = 1;
                mPopupWindowSortTv.setText(price);
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.getRecyclingShopList(cityCode, page, addressPosition, storeTypeId, priceFilter);
                }
                sortPopupWindow.dismiss();
            }
        });
        // Tapping outside the list closes the popup without changing priceFilter.
        priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWindow.dismiss();
            }
        });
        sortPopupWindow.showAsDropDown(mScreenItem);
        // Same counter reset as the other popups, so all tabs return to black on close.
        sortPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeSelected = 0;//类型-选中状态 0默认，偶数未选中，奇数选中
                sortSelected = 0;//排序-选中状态 0默认，偶数未选中，奇数选中
                addressSelected = 0;
                updateFilterViews(addressSelected, typeSelected, sortSelected);
            }
        });
    }

    /**
     * 调整筛选框显示状态
     */
    public final void updateFilterViews(int addressSelectCount, int typeSelectCount, int sortSelectCount) {
        // Only one tab can be highlighted: a nonzero address counter wins, then type, then sort,
        // and the chosen tab is coloured only when its counter is odd. Examples: (1, 0, 0)
        // highlights address; (0, 3, 0) highlights type; (0, 0, 2) leaves every tab black.
        if (addressSelectCount == 0) {//0代表默认状态
            mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down_not));

            if (typeSelectCount == 0) {
                mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down_not));

                if (sortSelectCount == 0) {
                    mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down_not));
                } else {
                    mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down_not));
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down_not));

                    // Sort is the only nonzero counter here; odd means its popup is open and it is
                    // drawn in the main colour with the active arrow.
                    if (sortSelectCount % 2 == 1) {
                        mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.new_main_color));
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down));
                    } else {
                        mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down_not));
                    }
                }

            } else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down_not));
                mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down_not));

                // Type is nonzero and address is 0, so only the type tab can be lit; address and
                // sort were reset above.
                if (typeSelectCount % 2 == 1) {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.new_main_color));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down));
                } else {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down_not));
                }
            }
        } else {
            mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down_not));

            mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down_not));
            // Address takes precedence over the others; type and sort were just painted black.
            if (addressSelectCount % 2 == 1) {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.new_main_color));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down));
            } else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.icon_order_down_not));
            }
        }
    }

    /**
     * 方法概述: 回收店铺列表
     */
    @Override
    public void showRecyclingShopList(String info) {
        // The loading dialog is closed before parsing, so it also closes on non-200 replies and
        // parse errors.
        Logger.d(logTag + "%s", info);
        dismissDialog();
        try {
            JSONObject object = new JSONObject(info);
            if (object.getInt("ret") == 200) {
                RecyclingListBean recyclingListBean = gson.fromJson(info, RecyclingListBean.class);
                List<RecyclingListBean.DataListBean> dataList = recyclingListBean.getData();
                // On page 1 the list is cleared and the no-more-data flag is reset; only a null
                // data list switches to the no-data view, while a non-null list shows the
                // RecyclerView.
                if (page == 1) {//用于区分加载首页和更多的状态
                    recyclingList.clear();
                    mSmartRefreshLayout.setNoMoreData(false);
                    if (dataList == null) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        recyclingList.addAll(dataList);
                    }
                } else {
                    // On a later page, null data marks the footer as having no more data, which
                    // stops load-more until a page-1 reply clears the flag; page keeps the number
                    // that was requested.
                    if (dataList != null) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        recyclingList.addAll(dataList);
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                }
                // The whole accumulated list is handed to the adapter after every successful
                // reply, whether first page or appended.
                recyclingAdapter.setDataList(recyclingList);
            } else {
                String msg = object.getString("msg");
                ToastUnil.showCenter(msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当接口请求失败时调用
     */
    @Override
    public void showFailed(String info) {
        // Closes the loading dialog and shows a generic network-failure toast; the server's detail
        // is only logged.
        dismissDialog();
        Logger.d(logTag + "%s", info);
        ToastUnil.showCenter(getResources().getString(R.string.internet_lose));
    }

    /**
     * 刷新调用
     */
    @Override
    public void reload() {
        // Uses the current page and filter fields, so the shop request repeats the last page asked
        // for.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading));
            // A reload refetches the banner, the categories and the shop list, passing 0 as the
            // second category argument where init passes 1.
            mPresenter.getRecyclingAdvert(cityCode);
            mPresenter.getRecyclingCategory(cityCode, 0);
            mPresenter.getRecyclingShopList(cityCode, page, addressPosition, storeTypeId, priceFilter);
        }
    }

    @Override
    public void setOnClickListener() {
        // Must run after init, because it registers listeners on recyclingAdapter, which init
        // creates.
        mCloseImg.setOnClickListener(this);
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);
        // The activity handles all five row callbacks of RecyclingAdapter itself.
        recyclingAdapter.setItemClickListener(this);
        recyclingAdapter.setWeixinListener(this);
        recyclingAdapter.setMapListener(this);
        recyclingAdapter.setPhoneListener(this);
        recyclingAdapter.setVoteListener(this);
        // Pull-to-refresh goes back to page 1 so the reply replaces the list; when offline only a
        // toast is shown.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                page = 1;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.getRecyclingShopList(cityCode, page, addressPosition, storeTypeId, priceFilter);
                }
                // The refresh indicator is closed right away, before the reply arrives; the list
                // updates when showRecyclingShopList runs.
                refreshLayout.finishRefresh();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page number is advanced just before the request, so the response takes the
                // append branch of showRecyclingShopList.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // page is only advanced when a request is actually sent, so an offline
                    // load-more does not skip a page.
                    page++;
                    mPresenter.getRecyclingShopList(cityCode, page, addressPosition, storeTypeId, priceFilter);
                }
                // Like refresh, the footer is closed right away rather than when the reply
                // arrives.
                refreshLayout.finishLoadMore();
            }
        });


        //轮播图
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Ignores clicks while bannerList is empty, as it is right after showRecyclingAdvert clears
                // it.
                if (bannerList.size() > 0) {
                    // An empty banner name means a web page that needs login; a non-empty name
                    // opens AboutActivity with that name as its title and the banner URL.
                    if (bannerList.get(position).getName().equals("")) {
                        userId = SharePreferenceUtils.getintFromGlobaSP(RecyclingActivity.this, "user_id", 0);
                        token = SharePreferenceUtils.getFromGlobaSP(RecyclingActivity.this, "token");
                        if (token.equals("")) {
                            startJiGuangActivity(JiGuangLoginActivity.class);
                        } else {
                            Intent intent = new Intent(RecyclingActivity.this, ShopRentalWebViewActivity.class);
                            // Joins the extra parameters with & when the URL already has a query
                            // and with ? otherwise, e.g. a URL with "?a=1" gets "&h=…" while one
                            // with no "?" gets "?h=…".
                            intent.putExtra("url", bannerList.get(position).getUrl().contains("?") ? bannerList.get(position).getUrl() + "&h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&code=" + cityCode : bannerList.get(position).getUrl() + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&code=" + cityCode);
                            startActivity(intent);
                        }
                    } else {
                        Intent intentList = new Intent(RecyclingActivity.this, AboutActivity.class);
                        intentList.putExtra("title", bannerList.get(position).getName());
                        intentList.putExtra("url", bannerList.get(position).getUrl());
                        startActivity(intentList);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each tab tap increments its own counter and zeroes the other two before repainting and
        // opening its popup, so at most one tab is lit.
        switch (v.getId()) {
            case R.id.close_img://返回
                finish();
                break;
            case R.id.popupWindow_address_item://位置
                // From 0 this becomes 1, so the address tab lights up while its popup is open;
                // closing the popup resets it to 0.
                addressSelected++;
                typeSelected = 0;//类型-选中状态 0默认，偶数未选中，奇数选中
                sortSelected = 0;//排序-选中状态 0默认，偶数未选中，奇数选中
                updateFilterViews(addressSelected, typeSelected, sortSelected);
                showAddressPopup();
                break;
            case R.id.popupWindow_type_item://类型
                addressSelected = 0;
                typeSelected++;//类型-选中状态 0默认，偶数未选中，奇数选中
                sortSelected = 0;//排序-选中状态 0默认，偶数未选中，奇数选中
                updateFilterViews(addressSelected, typeSelected, sortSelected);
                showTypePopup();
                break;
            case R.id.popupWindow_sort_item://排序
                addressSelected = 0;
                typeSelected = 0;//类型-选中状态 0默认，偶数未选中，奇数选中
                sortSelected++;//排序-选中状态 0默认，偶数未选中，奇数选中
                updateFilterViews(addressSelected, typeSelected, sortSelected);
                showSortPopup();
                break;
            // The cancel texts of the map and phone dialogs share this listener.
            case R.id.tv_cancel://取消
                mapDialog.dismiss();
                break;
            case R.id.phone_cancel://取消
                phoneDialog.dismiss();
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns off the transition animation whenever this activity is paused.
        overridePendingTransition(0, 0);
    }
}
