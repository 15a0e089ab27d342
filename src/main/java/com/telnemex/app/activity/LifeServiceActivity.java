/*
 * Shows a city's service shops of one category: a banner carousel, a paged shop list, and three
 * filter tabs (area, category, store status) that open drop-down popups. Data arrives through
 * LifeServicePresenter requests whose JSON replies come back through the SearchView callbacks,
 * which fill the shared lists and adapters. The filters, held in addressIndex, storeTypeId and
 * priceIndex, plus page, feed every loadShopList call, and any filter change resets page to 1 so
 * the list is replaced instead of appended. Shop actions (details, navigation, phone, copying a
 * contact id) read the saved login token first and send the user to the login screen when it is
 * empty.
 */
package com.telnemex.app.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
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

import com.google.android.material.appbar.AppBarLayout;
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
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import app.net.CacheConfig;
import app.presenter.LifeServicePresenter;
import app.view.contract.SearchView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 回收类型
 */
public class LifeServiceActivity extends BaseLoadingActivity<LifeServicePresenter> implements SearchView, View.OnClickListener, RecyclingAdapter.OnItemClickListener2, RecyclingAdapter.OnWeixinClickListener, RecyclingAdapter.OnMapNavigateListener, RecyclingAdapter.OnPhoneCallListener {
    @BindView(R.id.linear)
    public LinearLayout linear;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.close_img)
    public ImageView mCloseImg;//返回按钮
    @BindView(R.id.popup_window_address_tv)
    public TextView mPopupWindowAddressTv;
    @BindView(R.id.popup_window_address_img)
    public ImageView mPopupWindowAddressImg;
    @BindView(R.id.popup_window_address_item)
    public LinearLayout mPopupWindowAddressItem;
    @BindView(R.id.popup_window_type_tv)
    public TextView mPopupWindowTypeTv;
    @BindView(R.id.popup_window_type_img)
    public ImageView mPopupWindowTypeImg;
    @BindView(R.id.popup_window_type_item)
    public LinearLayout mPopupWindowTypeItem;
    @BindView(R.id.popup_window_sort_tv)
    public TextView mPopupWindowSortTv;
    @BindView(R.id.popup_window_sort_img)
    public ImageView mPopupWindowSortImg;
    @BindView(R.id.popup_window_sort_item)
    public LinearLayout mPopupWindowSortItem;
    @BindView(R.id.screen_item)
    public LinearLayout mScreenItem;//筛选item
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;//下拉刷新加载更多控件
    @BindView(R.id.banner)
    public Banner mBanner;//轮播
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.no_data_item)
    public LinearLayout mNoDataItem;//无数据布局
    @BindView(R.id.relative)
    public RelativeLayout mRelativeLayout;//分类、批量布局
    /**
     * Each popup field is replaced by a new PopupWindow every time its tab is tapped; the item and
     * outside-tap listeners dismiss whichever instance the field holds at that moment.
     */
    public PopupWindow addressPopup; //地址选择弹框
    public PopupWindow typePopup; //分类选择弹框
    public PopupWindow sortPopup; //店铺筛选弹框
    /**
     * Filled only by showServiceAdvert and handed to the banner as its image list, so a banner
     * click position indexes straight into this list.
     */
    public List<BannerBean.DataListBean> banners; //轮播图列表
    /**
     * Replaced wholesale by showServiceCategories with the parsed reply, not cleared and refilled
     * like the other lists.
     */
    public List<TownshipStreetBean.DataListBean> townshipStreets; //区域列表列表
    public List<RecyclingTypeBean.DataListBean> recyclingTypes; //分类列表
    /**
     * Accumulates pages of shops: cleared when page is 1 and appended to on later pages, then
     * passed to recyclingAdapter in full.
     */
    public List<RecyclingListBean.DataListBean> recyclingList; //商户列表
    /**
     * Three fixed store-status options built in init; their list position is sent to the server as
     * priceIndex.
     */
    public List<PriceBean> prices; //价格
    public RecyclingAdapter recyclingAdapter; // 回收列表控件适配器
    /**
     * Created only when the category popup opens, and reused by showServiceCategory to push the
     * refreshed category list.
     */
    public RecyclingTypePopupWindowAdapter recyclingTypeAdapter;
    /**
     * Kept in a field so both the map-app item click and the shared onClick handler for the cancel
     * view can dismiss it.
     */
    public AlertDialog addressDialog;
    public AlertDialog phoneDialog;
    /**
     * Comes from the launching intent's "code" extra and is sent with every request and appended
     * to web page URLs.
     */
    public String cityCode;
    public String storeType;
    /**
     * Current category filter; defaults to 0 when the intent carries no "storeTypeId", and is
     * overwritten when a category is picked in the popup.
     */
    public int storeTypeId;
    public Gson gson;
    /**
     * Tap counters for the three tabs; only their parity matters to updateFilterTabs, and onClick
     * zeroes the other two so at most one counter is non-zero when a tab is tapped.
     */
    public int addressState = 0;//地址选择
    public int typeState = 0;//类型选择
    public int sortState = 0;//价格选择
    /**
     * Position of the chosen category in recyclingTypes, used to scroll the popup list and to read
     * the title after a pick.
     */
    public int typeIndex = 0;//类型位置
    /**
     * The item position reported by the area popup adapter (its second argument), sent as the area
     * filter; it starts at 0.
     */
    public int addressIndex = 0;//区域位置
    public int spareIndex = 0;//备用位置
    /**
     * 1-based page of the shop list; 1 means "replace the list", anything higher means "append".
     */
    public int page = 1;//页码
    /**
     * Index into prices: 0 for the first option, which starts flagged as selected, and 1 or 2 for
     * the other two.
     */
    public int priceIndex = 0; //筛选位置
    public final String logTag = "RecyclingTypeActivity";
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    public String token;
    public int userId;
    public String longitude;
    public String latitude;
    /**
     * Read from the system status_bar_height dimension in init and passed as the h query parameter
     * to web pages.
     */
    public int statusBarHeight;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @Override
    public int getLayoutId() {
        return R.layout.activity_recycling;
    }

    /**
     * Sets up the status bar, data lists, filter options and the shop list, then starts the first
     * requests. recyclingAdapter is created here, so setOnClickListener, which registers listeners
     * on it, depends on init having run first.
     */
    @Override
    public void init() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        // Pads the toolbar by the status bar height so its content sits below the status bar that
        // ImmersionBar draws over.
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        // All three counters are 0 here, so every tab starts in its default colour and arrow.
        updateFilterTabs(addressState, typeState, sortState);
        // Looks up the platform's status_bar_height dimension by name from the "android" package,
        // since it is not exposed as a public constant.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
         statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        banners = new ArrayList<>();
        prices = new ArrayList<>();
        recyclingList = new ArrayList<>();
        townshipStreets = new ArrayList<>();
        recyclingTypes = new ArrayList<>();
        cityCode = getIntent().getStringExtra("code");
        storeType = getIntent().getStringExtra("storeType");
        storeTypeId = getIntent().getIntExtra("storeTypeId", 0);
        gson = new Gson();
        // The first option is flagged so the store-status popup opens with it marked; its index 0
        // matches the initial priceIndex.
        PriceBean priceBean1 = new PriceBean();
        priceBean1.setPrice("不限");
        priceBean1.setFlag(true);
        prices.add(priceBean1);
        PriceBean priceBean2 = new PriceBean();
        priceBean2.setPrice("已入驻店铺");
        priceBean2.setFlag(false);
        prices.add(priceBean2);
        PriceBean priceBean3 = new PriceBean();
        priceBean3.setPrice("未入驻店铺");
        priceBean3.setFlag(false);
        prices.add(priceBean3);
        // Without a network the error view is shown and none of the four requests are sent; reload
        // repeats them once the user retries.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            // The loading dialog is dismissed only by showShopList or showFailed, so the shop list
            // reply is what ends it.
            showDialog(getResources().getString(R.string.loading));
            mPresenter.loadServiceCategories(cityCode);
            mPresenter.loadServiceAdvert(cityCode);
            mPresenter.loadServiceCategory(cityCode, 1);
            // The first shop page uses the initial filters: page 1, area 0, the intent's category
            // and store status 0.
            mPresenter.loadShopList(cityCode, page, addressIndex, storeTypeId, priceIndex);
        }
        // The category tab and page title both show the category name passed in the intent until
        // another category is chosen.
        mPopupWindowTypeTv.setText(storeType);
        mTitle.setText(storeType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        recyclingAdapter = new RecyclingAdapter(this);
        mRecyclerView.setAdapter(recyclingAdapter);
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);
        recyclingAdapter.setItemClickListener(this);
        recyclingAdapter.setWeixinListener(this);
        recyclingAdapter.setMapListener(this);
        recyclingAdapter.setPhoneListener(this);
        // Pull-to-refresh always goes back to page 1 so showShopList clears and rebuilds the list.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                page = 1;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadShopList(cityCode, page, addressIndex, storeTypeId, priceIndex);
                }
                // The refresh indicator is closed right away, whether or not a request was sent.
                refreshLayout.finishRefresh();
            }
        });
//上拉加载
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // page is raised only when a request is actually sent, so an offline attempt
                    // does not skip a page.
                    page++;
                    mPresenter.loadShopList(cityCode, page, addressIndex, storeTypeId, priceIndex);
                }
                refreshLayout.finishLoadMore();
            }
        });
        // Banner items with an empty name open a login-gated web view with session parameters
        // appended; named items open AboutActivity with that name as the title.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Guards against clicks arriving before any banner data has been parsed.
                if (banners.size() > 0) {
                    if (banners.get(position).getName().equals("")) {
                        userId = SharePreferenceUtils.getintFromGlobaSP(LifeServiceActivity.this, "user_id", 0);
                        token = SharePreferenceUtils.getFromGlobaSP(LifeServiceActivity.this, "token");
                        // An empty token means the user is not logged in; flag 0 is passed to the
                        // login screen.
                        if (token.equals("")) {
                            Intent intent1 = new Intent(LifeServiceActivity.this, JiGuangLoginActivity.class);
                            intent1.putExtra("flag", 0);
                            startActivity(intent1);
                        } else {
                            Intent intent = new Intent(LifeServiceActivity.this, ShopRentalWebViewActivity.class);
                            // Picks the separator from whether the URL already has a query:
                            // "page/a" becomes "page/a?h=…&token=…", while "page/a?x=1" becomes
                            // "page/a?x=1&h=…", keeping the URL well formed.
                            intent.putExtra("url", banners.get(position).getUrl().contains("?") ? banners.get(position).getUrl() + "&h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&code=" + cityCode : banners.get(position).getUrl() + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&code=" + cityCode);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(LifeServiceActivity.this, AboutActivity.class);
                        intent.putExtra("title", banners.get(position).getName());
                        intent.putExtra("url", banners.get(position).getUrl());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Also handles the cancel views of the map and phone dialogs, because those dialogs
        // register this activity as their click listener.
        switch (v.getId()) {
            case R.id.close_img:
                finish();
                break;
            // Zeroes the other two counters and bumps this one, so only this tab is highlighted
            // while its popup is open; the popup's dismiss listener zeroes all three again.
            case R.id.popup_window_address_item://区域
                typeState = 0;
                sortState = 0;
                addressState++;
                updateFilterTabs(addressState, typeState, sortState);
                showAddressPopup();
                break;
            case R.id.popup_window_type_item://分类
                addressState = 0;
                sortState = 0;
                typeState++;
                updateFilterTabs(addressState, typeState, sortState);
                showTypePopup();
                break;
            case R.id.popup_window_sort_item://筛选
                addressState = 0;
                typeState = 0;
                sortState++;
                updateFilterTabs(addressState, typeState, sortState);
                showPricePopup();
                break;
            case R.id.cancel:
                addressDialog.dismiss();
                break;
            case R.id.cancel2:
                phoneDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Colours the three tabs from their counters: when one counter is non-zero, the other two tabs
     * are set black with the jiantou3 arrow, and that tab gets statusBarColor and jiantou4 when
     * its count is odd, or black and jiantou3 when even. The checks run address first, then
     * category, then store status. Example: counts (0, 1, 0) leave address and store status black
     * and highlight category; counts (0, 0, 0) set all three black.
     */
    public final void updateFilterTabs(int addressState, int typeState, int sortState) {
        if (addressState == 0) {
            mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.jiantou3));
            if (typeState == 0) {
                mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.jiantou3));
                if (sortState == 0) {
                    mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.jiantou3));
                } else {
                    // The address and category resets here repeat what the enclosing branches
                    // already applied; only the store-status tab changes in this branch.
                    mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.jiantou3));
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.jiantou3));
                    if (sortState % 2 == 1) {
                        mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.statusBarColor));
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.jiantou4));
                    } else {
                        mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.jiantou3));
                    }
                }
            } else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.jiantou3));
                mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.jiantou3));
                if (typeState % 2 == 1) {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.statusBarColor));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.jiantou4));
                } else {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.jiantou3));
                }
            }
        } else {
            mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.jiantou3));
            mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.jiantou3));
            if (addressState % 2 == 1) {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.statusBarColor));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.jiantou4));
            } else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.jiantou3));
            }
        }
    }

    /**
     * 打开区域选择弹框
     */
    public final void showAddressPopup() {
        View customView = LayoutInflater.from(this).inflate(R.layout.popupwindow_address, null);
        // The popup fills the width and its height is the screen height minus the filter bar and
        // app bar heights. Example: on a 2340 px screen, a 150 px bar and a 600 px app bar give
        // 1590 px. The final true makes it focusable, so outside touches and Back dismiss it.
        addressPopup = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - (mRelativeLayout.getHeight() + appBarLayout.getHeight()), true);
        addressPopup.setContentView(customView);
        // A non-null background drawable is what lets this PopupWindow close on outside touch.
        addressPopup.setBackgroundDrawable(new BitmapDrawable());
        // The constraint view is the dimmed area around the list; tapping it closes the popup.
        ConstraintLayout constraintLayout = customView.findViewById(R.id.constraint);
        RecyclerView recyclerView = customView.findViewById(R.id.address_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        ClassIficationPopupwindowAddressAdapter adapter = new ClassIficationPopupwindowAddressAdapter(this);
        // Guards against the field having been replaced with null by showServiceCategories, so the
        // adapter always gets a list.
        if (townshipStreets == null) {
            townshipStreets = new ArrayList<>();
        }
        adapter.setDataList(townshipStreets);
        recyclerView.setAdapter(adapter);
       adapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int parentPosition, int position) {
                // The area filter takes the child position, while the label shows the street name
                // of the parent position.
                addressIndex = position;
                page = 1;
                mPopupWindowAddressTv.setText(townshipStreets.get(parentPosition).getStreet_name());
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    // A new area restarts paging at 1, so showShopList replaces the list rather
                    // than appending to it.
                    mPresenter.loadShopList(cityCode,page, addressIndex, storeTypeId, priceIndex);
                }
                addressPopup.dismiss();
            }
        });
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPopup.dismiss();
            }
        });
        addressPopup.showAsDropDown(mScreenItem);
        // However the popup closes, by a pick, an outside tap or Back, all counters go back to 0
        // and the tabs lose their highlight.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeState = 0;
                sortState = 0;
                addressState = 0;
                updateFilterTabs(addressState, typeState, sortState);
            }
        });
    }

    /**
     * 打开分类选择弹窗
     */
    public final void showTypePopup() {
        View customView = LayoutInflater.from(this).inflate(R.layout.popupwindow_type, null);
        RecyclerView recyclerView = customView.findViewById(R.id.type_recycler_view);
        //窗口大小
        typePopup = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - (mRelativeLayout.getHeight() + appBarLayout.getHeight()), true);
        typePopup.setContentView(customView);
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclingTypeAdapter = new RecyclingTypePopupWindowAdapter(this);
        // Shares the recyclingTypes list; the entry whose id matched storeTypeId was flagged by
        // showServiceCategory, which lets the adapter mark it.
        recyclingTypeAdapter.setItems(recyclingTypes);
        recyclerView.setAdapter(recyclingTypeAdapter);
        // Scrolls to the last chosen category so it is visible when the popup opens.
        recyclerView.smoothScrollToPosition(typeIndex);
        ConstraintLayout linearLayout = customView.findViewById(R.id.constraint);
        recyclingTypeAdapter.setListener(new RecyclingTypePopupWindowAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position, int storeTypeId) {
                // The picked id is stored in the activity field so later refreshes and page loads
                // keep using it; the request below uses the listener's own parameter, which holds
                // the same value.
                LifeServiceActivity.this.storeTypeId = storeTypeId;
                page = 1;
                typeIndex = position;
                mPopupWindowTypeTv.setText(recyclingTypes.get(typeIndex).getTitle());
                // The page title follows the chosen category, matching the tab text.
                mTitle.setText(recyclingTypes.get(typeIndex).getTitle());
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.loadShopList(cityCode,page, addressIndex, storeTypeId, priceIndex);
                }
                typePopup.dismiss();
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopup.dismiss();
            }
        });
        typePopup.showAsDropDown(mScreenItem);
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addressState = 0;
                typeState = 0;
                sortState = 0;
                updateFilterTabs(addressState, typeState, sortState);
            }
        });
    }

    /**
     * 打开价格选择弹窗
     */
    public final void showPricePopup() {
        View customView = LayoutInflater.from(this).inflate(R.layout.popupwindow_sort, null);
        // Unlike the other two popups, only the filter bar height is taken off the screen height
        // here, so this popup is taller by the app bar height.
        sortPopup = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - mScreenItem.getHeight(), true);
        sortPopup.setContentView(customView);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView recyclerView = customView.findViewById(R.id.price_recycler_view);
        ConstraintLayout constraintLayout = customView.findViewById(R.id.constraint);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        PriceAdapter adapter = new PriceAdapter(this);
        // Uses the three fixed options built in init; the chosen index becomes priceIndex and is
        // sent as the store-status filter.
        adapter.setPriceList(prices);
        recyclerView.setAdapter(adapter);
        adapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int index, String string) {
                priceIndex = index;
                page = 1;
                // The tab text changes to the chosen option's label, which the adapter passes in.
                mPopupWindowSortTv.setText(string);
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.loadShopList(cityCode,page, addressIndex, storeTypeId, priceIndex);
                }
                sortPopup.dismiss();
            }
        });
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopup.dismiss();
            }
        });
        sortPopup.showAsDropDown(mScreenItem);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeState = 0;
                sortState = 0;
                addressState = 0;
                updateFilterTabs(addressState, typeState, sortState);
            }
        });
    }

    /**
     * Called when a request fails: closes the loading dialog, logs the reply and shows a generic
     * failure toast.
     */
    @Override
    public void showFailed(String jsonString) {
        dismissDialog();
        Logger.d(logTag + "%s", jsonString);
        ToastUnil.showCenter(getResources().getString(R.string.fail_data));
    }

    /**
     * Repeats the four startup requests with the current page and filters, so a retry after going
     * offline restores the state the user had.
     */
    @Override
    public void reload() {
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading));
            mPresenter.loadServiceCategories(cityCode);
            mPresenter.loadServiceAdvert(cityCode);
            mPresenter.loadServiceCategory(cityCode, 1);
            mPresenter.loadShopList(cityCode, page, addressIndex, storeTypeId, priceIndex);
        }
    }

    @Override
    public void showServiceAdvert(String jsonString) {
        Logger.d(logTag + "%s", jsonString);
        banners.clear();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                List<BannerBean.DataListBean> dataList = gson.fromJson(jsonString, BannerBean.class).getData();
                if (dataList == null) {
                    mBanner.setVisibility(View.GONE);
                } else {
                    banners.addAll(dataList);
                    mBanner.setVisibility(View.VISIBLE);
                    startBanner();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showServiceCategories(String jsonString) {
        Logger.d(logTag + "%s", jsonString);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                townshipStreets = gson.fromJson(jsonString, TownshipStreetBean.class).getData();
                // Exactly one entry, index 0, ends up flagged, matching the initial addressIndex
                // of 0.
                for (int i = 0; i < townshipStreets.size(); i++) {
                    if (i == 0) {
                        townshipStreets.get(0).setFlag(true);
                    } else {
                        townshipStreets.get(i).setFlag(false);
                    }
                }
                mPopupWindowAddressTv.setText(townshipStreets.get(0).getStreet_name());
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showShopList(String jsonString) {
        Logger.d(logTag + "%s", jsonString);
        dismissDialog();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                List<RecyclingListBean.DataListBean> dataList = gson.fromJson(jsonString, RecyclingListBean.class).getData();
                if (page == 1) {
                    // Clearing the no-more-data flag on page 1 re-enables load-more after an
                    // earlier page ran out.
                    mSmartRefreshLayout.setNoMoreData(false);
                    recyclingList.clear();
                    if (dataList == null) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        recyclingList.addAll(dataList);
                    }
                } else {
                    if (dataList != null) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        recyclingList.addAll(dataList);
                    } else {
                        // Stops further load-more attempts until a page-1 reload clears the flag.
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                recyclingAdapter.setDataList(recyclingList);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPermission(String tip) {

    }

    @Override
    public void showServiceCategory(String jsonString) {
        Logger.d(logTag + "%s", jsonString);
        recyclingTypes.clear();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                List<RecyclingTypeBean.DataListBean> dataList = gson.fromJson(jsonString, RecyclingTypeBean.class).getData();
                if (dataList != null) {
                    recyclingTypes.addAll(dataList);
                }
                for (int i = 0; i < recyclingTypes.size(); i++) {
                    if (recyclingTypes.get(i).getId() == storeTypeId) {
                        recyclingTypes.get(i).setFlag(true);
                    } else {
                        recyclingTypes.get(i).setFlag(false);
                    }
                }
                recyclingTypeAdapter.setItems(recyclingTypes);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures the carousel from the current banner list: style 1, auto-play with a 1500 ms
     * delay, indicator on the right, and BannerImageLoader to draw each item.
     */
    public final void startBanner() {
        mBanner.setBannerStyle(1)
                .setImageLoader(new BannerImageLoader())
                .setImages(banners)
                .isAutoPlay(true)
                .setDelayTime(1500)
                .isAutoPlay(true)
                .setIndicatorGravity(BannerConfig.RIGHT).start();
    }

    @Override
    public void onItemClick(int position, int id) {
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        longitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLatitude");
        if (token.equals("")) {
            Intent intent1 = new Intent(LifeServiceActivity.this, JiGuangLoginActivity.class);
            intent1.putExtra("flag", 0);
            startActivity(intent1);
        } else {
            Intent intent = new Intent(LifeServiceActivity.this, ShopRentalWebViewActivity.class);
            // The query carries the shop id, session values, city code, status bar height and
            // saved coordinates; cityCode is also passed as a separate extra.
            intent.putExtra("url", "https://service.example//h5/#/recovery?type=2&token=" + token + "&user_id=" + userId + "&code=" + cityCode + "&id=" + id + "&h=" + statusBarHeight+"&lon="+longitude+"&lat="+latitude);
            intent.putExtra("cityCode", cityCode);
            startActivity(intent);
        }
    }

    /**
     * Shows a bottom dialog listing the installed map apps. Picking one hands the shop's
     * coordinates and name to the matching GetApkTool launcher, chosen by package name, then
     * closes the dialog.
     */
    public void showMapAppDialog(ArrayList<ApkInfoBean> appList, String latitude, String longitude, String name) {
        View customView = LayoutInflater.from(this).inflate(R.layout.map_dialog, null);
        TextView cancel = customView.findViewById(R.id.cancel);
        RecyclerView recyclerView = customView.findViewById(R.id.people_recycler_view);
        TextView storeAddress = customView.findViewById(R.id.store_address);
        storeAddress.setText(name);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ClassIficationDialogMapAdapter adapter2 = new ClassIficationDialogMapAdapter(this);
        adapter2.setApps(appList);
        recyclerView.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new ClassIficationDialogMapAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String packageName) {
                if (packageName.equals("com.baidu.BaiduMap")) {
                    GetApkTool.goToBaiDuMap(LifeServiceActivity.this,latitude,longitude,name);
                } else if (packageName.equals("com.autonavi.minimap")) {
                    GetApkTool.goToGaoDeMap(LifeServiceActivity.this, latitude, longitude, name);

                } else if (packageName.equals("com.tencent.map")) {
                    // This launcher takes numbers, so the coordinate strings are parsed here and a
                    // non-numeric value throws NumberFormatException.
                    GetApkTool.goToTencentMap(LifeServiceActivity.this, Double.parseDouble(latitude), Double.parseDouble(longitude), name);

                } else if (packageName.equals("com.google.android.apps.maps")) {
                    GetApkTool.goToGoogleMap(LifeServiceActivity.this, latitude, longitude);
                }
                // Reached for any package, so the dialog closes even when the name matches none of
                // the four branches.
                addressDialog.dismiss();
            }
        });
        cancel.setOnClickListener(this);
        addressDialog = new AlertDialog.Builder(this)
                .setView(customView)
                .setCancelable(true).create();
        // The window is adjusted after show(), so gravity, background and offset apply to the
        // window that is actually displayed.
        addressDialog.show();
        addressDialog.getWindow().setGravity(Gravity.BOTTOM);
        // A null background removes the default dialog frame, so only the inflated layout is
        // drawn.
        addressDialog.getWindow().setBackgroundDrawable(null);
        getWindowManager().getDefaultDisplay();
        // 计算底部弹窗距离
        WindowManager.LayoutParams params = addressDialog.getWindow().getAttributes();
        // With bottom gravity, y is the distance from the bottom edge, so the dialog floats 10 dp
        // above it.
        params.y = ScreenUtil.dip2px(10.0F);
        addressDialog.getWindow().setAttributes(params);
    }

    @Override
    public void onNavigate(String latitude, String longitude, String name) {
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        if (token.equals("")) {
            Intent intent1 = new Intent(LifeServiceActivity.this, JiGuangLoginActivity.class);
            intent1.putExtra("flag", 0);
            startActivity(intent1);
        } else {
            ArrayList<ApkInfoBean> appList = GetApkTool.getInstalledApps(false, LifeServiceActivity.this);
            if (appList.size() > 0) {
                showMapAppDialog(appList, latitude, longitude, name);
            } else {
                ToastUnil.showCenter("您还未安装地图软件");
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turning off the transition animation here stops leaving this screen from playing the
        // default animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onPhoneCall(String phone) {
        List<String> phoneList = new ArrayList<>();
        phoneList.add(phone);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        if (token.equals("")) {
            Intent intent1 = new Intent(LifeServiceActivity.this, JiGuangLoginActivity.class);
            intent1.putExtra("flag", 0);
            startActivity(intent1);
        } else {
            showPhoneDialog(phoneList);
        }
    }

    /**
     * Bottom dialog listing phone numbers; tapping one opens the dialer with that number filled
     * in, and the user still has to place the call.
     */
    public void showPhoneDialog(List<String> phoneList) {
        View customView = LayoutInflater.from(this).inflate(R.layout.phone_dialog, null);
        TextView cancel = customView.findViewById(R.id.cancel2);
        RecyclerView recyclerView = customView.findViewById(R.id.phone_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HomeDialogPhoneAdapter adapterPhone = new HomeDialogPhoneAdapter(this);
        adapterPhone.setPhoneList(phoneList);
        recyclerView.setAdapter(adapterPhone);
        adapterPhone.setOnPhoneClickListener(new HomeDialogPhoneAdapter.OnPhoneClickListener() {
            @Override
            public void onPhoneClick(int index, String phone) {
                // ACTION_DIAL only fills in the dialer, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
                // The listener can be set up before phoneDialog is assigned, so the null check
                // avoids dismissing before the dialog exists.
                if (null != phoneDialog) {
                    phoneDialog.dismiss();
                }
            }
        });
        cancel.setOnClickListener(this);
        phoneDialog = new AlertDialog.Builder(this)
                .setView(customView)
                .setCancelable(true).create();
        phoneDialog.show();
        phoneDialog.getWindow().setGravity(Gravity.BOTTOM);
        phoneDialog.getWindow().setBackgroundDrawable(null);
        getWindowManager().getDefaultDisplay();
        // 计算底部弹窗距离
        WindowManager.LayoutParams params = phoneDialog.getWindow().getAttributes();
        params.y = ScreenUtil.dip2px(10.0F);
        phoneDialog.getWindow().setAttributes(params);
    }

    @Override
    public void onWeixinClick(int position, String weixin) {
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        if (token.equals("")) {
            Intent intent1 = new Intent(LifeServiceActivity.this, JiGuangLoginActivity.class);
            intent1.putExtra("flag", 0);
            startActivity(intent1);
        } else {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = null;
            clip = ClipData.newPlainText("Label", weixin);
            clipboard.setPrimaryClip(clip);
            ToastUnil.showCenter("复制成功");
        }
    }

    /**
     * Draws each banner item; setImages received the bean list, so path is a
     * BannerBean.DataListBean and the cast only holds while startBanner passes that list.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            BannerBean.DataListBean dataListBean = (BannerBean.DataListBean) path;
            // Center-crops first and then rounds the corners with a 20 px radius, so the rounding
            // applies to the cropped image.
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions()
                            .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20))))
                    .load(dataListBean.getImg())
                    .into(imageView);
        }
    }
}
