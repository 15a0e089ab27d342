/*
 * Shows a paged list of shop rental listings with an ad banner and three drop-down filters above
 * it: street, type and price/sort. init reads the user id, token and location from global shared
 * preferences, then starts six presenter loads. Their results come back through the view
 * callbacks, which parse JSON, treat ret 200 as success and fill the shared lists (streetList,
 * industryTypes, priceList, bannerList, shopRentalList). Each filter popup reads one of those
 * lists. A selection writes an index field, resets pageNo to 1 and requests the list again. pageNo
 * is shared by refresh, load-more and showShopList, which uses it to decide whether a response
 * replaces the list or is appended to it.
 */
package com.telnemex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.telnemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.adapter.ClassIficationPopupwindowAddressAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeTwoAdapter;
import com.telnemex.app.adapter.PriceAdapter;
import com.telnemex.app.adapter.ShopRentalAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.BannerBean;
import com.telnemex.app.bean.IndustryTypeBean;
import com.telnemex.app.bean.PriceBean;
import com.telnemex.app.bean.ShopRentalBean;
import com.telnemex.app.bean.TownshipStreetBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import app.view.contract.CommentView;
import app.net.CacheConfig;
import app.presenter.ShopRentalPresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the presenter's view through its show callbacks, as the click handler for the header and
 * filter bar, and as the listing adapter's item listener.
 */
public class ShopRentalActivity extends BaseLoadingActivity<ShopRentalPresenter> implements CommentView, View.OnClickListener, ShopRentalAdapter.OnShopClickListener {
    /**
     * Prefix for every log line written here.
     */
    public final String TAG = "ShopRentalActivity";
    @BindView(R.id.linear)
    public LinearLayout linear;
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.screen_item)
    public LinearLayout mScreenItem;
    @BindView(R.id.close_img)
    public ImageView mCloseImg;
    @BindView(R.id.release_activity)
    public ImageView mReleaseActivity;
    @BindView(R.id.popupWindow_address_tv)
    public TextView mPopupWindowAddressTv;
    @BindView(R.id.popupWindow_address_img)
    public ImageView mPopupWindowAddressImg;
    @BindView(R.id.popupWindow_address_item)
    public LinearLayout mPopupWindowAddressItem;
    @BindView(R.id.popupWindow_type_tv)
    public TextView mPopupWindowTypeTv;
    @BindView(R.id.popupWindow_type_img)
    public ImageView mPopupWindowTypeImg;
    @BindView(R.id.popupWindow_type_item)
    public LinearLayout mPopupWindowTypeItem;
    @BindView(R.id.popupWindow_sort_tv)
    public TextView mPopupWindowSortTv;
    @BindView(R.id.popupWindow_sort_img)
    public ImageView mPopupWindowSortImg;
    @BindView(R.id.popupWindow_sort_item)
    public LinearLayout mPopupWindowSortItem;
    @BindView(R.id.no_data_item)
    public LinearLayout mNoDataItem;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.relativeLayout)
    public RelativeLayout mRelativeLayout;
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    /**
     * One parser shared by every show callback; it is created in init before any load is started.
     */
    public Gson gson;
    /**
     * Filled by showRentRange. The sort popup hands this same list to its adapter, so the popup
     * shows whatever the last response left here.
     */
    public List<PriceBean> priceList;
    /**
     * Height in pixels of the system status bar dimension. It is sent as the h parameter on every
     * web page this screen opens.
     */
    public int statusBarHeight;
    public String token;
    /**
     * Taken from the launching intent's "code" extra and passed unchanged to every presenter load
     * and web URL built here.
     */
    public String code;
    /**
     * Read in init and read again before each banner or listing click, so a login that finishes
     * while this screen is open is picked up.
     */
    public int userId;
    public List<BannerBean.DataListBean> bannerList;
    public List<ShopRentalBean.DataListBean> shopRentalList;
    public ShopRentalAdapter shopRentalAdapter;
    /**
     * Stays null until showCate succeeds. showAddressPopup swaps in an empty list so the popup can
     * still open.
     */
    public List<TownshipStreetBean.DataListBean> streetList;                                                        //街道列表数据
    /**
     * Replaced in place by showCate2; the type popup's left column is bound directly to this list.
     */
    public List<IndustryTypeBean.DataListBean> industryTypes = new ArrayList<>();                                   //一级类别
    /**
     * Mirrors the sublist shown in the type popup's right column, so a click position there
     * indexes this list.
     */
    public List<IndustryTypeBean.DataListBean.AllListTwoBean> industrySubTypes = new ArrayList<>();                 //二级类别
    public PopupWindow addressPopup;                                                                                //地址弹框
    public PopupWindow sortPopup;                                                                                   //排序弹框
    public PopupWindow typePopup;                                                                                   //类别弹框
    /**
     * Position in industryTypes of the primary type last committed by a selection. Reopening the
     * type popup flags this row and loads its sublist.
     */
    public int primaryTypeIndex = 0;                                                                                //一级类别下标
    /**
     * Position within the committed primary type's sublist of the subtype last chosen; it is
     * flagged when the popup reopens.
     */
    public int pendingSubTypeIndex = 0;
    /**
     * Primary row clicked in the open type popup. It becomes primaryTypeIndex only when a subtype
     * is picked from that row.
     */
    public int pendingPrimaryTypeIndex = 0;
    /**
     * An odd count marks the header as active. Every popup dismissal sets all three counters back
     * to zero.
     */
    public int addressClickCount = 0;                                                                               //地址点击次数
    public int typeClickCount = 0;                                                                                  //类型点击次数
    public int sortClickCount = 0;                                                                                  //排序点击次数
    /**
     * The street value reported by the address adapter, sent as a filter to loadShopList.
     */
    public int streetIndex = 0;                                                                                     //街道下标
    public int typeIndex = 0;                                                                                       //类别下标
    public int subTypeIndex = 0;                                                                                    //子类别下标
    /**
     * Position in priceList of the chosen range. It starts at 0 by field default.
     */
    public int sortIndex;                                                                                           //排序下标
    /**
     * 1 means the next showShopList replaces the list; any higher value means it appends.
     */
    public int pageNo = 1;
    /**
     * Set only from a non-empty url in showPermission. Clicks on the release button do nothing
     * while this is null.
     */
    public String releaseUrl;
    public String selectedTypeName;                                                                                 //选择类别名称
    /**
     * Kept as strings exactly as read from preferences and concatenated into the release URL.
     */
    public String locateLongitude;
    public String locateLatitude;

    @Override
    public void showFailed(String failReason) {
        // Any presenter failure closes the loading dialog and shows a generic network error; the
        // detail goes only to the log.
        dismissDialog();
        Logger.d(TAG + "%s", failReason);
        ToastUnil.showCenter(getResources().getString(R.string.error_net_select));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_rental;
    }

    @Override
    public void init() {
        // Status bar with dark icons, a white navigation bar and keyboard adjustment turned off.
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        // Pads the toolbar view so its content sits below the status bar.
        StatusBarUtil.setPaddingSmart(ShopRentalActivity.this, toolbar_view);
        userId = SharePreferenceUtils.getintFromGlobaSP(ShopRentalActivity.this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(ShopRentalActivity.this, "token");
        locateLongitude = SharePreferenceUtils.getFromGlobaSP(ShopRentalActivity.this, "locateLongitude");                                       //定位经度
        locateLatitude = SharePreferenceUtils.getFromGlobaSP(ShopRentalActivity.this, "locateLatitude");                                         //定位纬度
        priceList = new ArrayList<>();
        bannerList = new ArrayList<>();
        shopRentalList = new ArrayList<>();
        code = getIntent().getStringExtra("code");
        // Looks up the platform's status_bar_height dimension and converts it to pixels for the h
        // parameter.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        gson = new Gson();
        pageNo = 1;
        // When offline, only the error view is shown; no load is started, and reload repeats the
        // same sequence later.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            // The dialog opened here is closed by showShopList or showFailed.
            showDialog(getResources().getString(R.string.dialogMsg));
            mPresenter.loadCate(code);                                             //一级类别与二级类别
            mPresenter.loadAdvert(code);
            mPresenter.loadCate2(code, 1);                                    //获取街道列表数据
            mPresenter.loadRentRange();                                            //获取价格列表
            mPresenter.loadPermission(userId, token, code, 2, 1);                  //获取权限
            mPresenter.loadShopList(code, pageNo, streetIndex, typeIndex, subTypeIndex, sortIndex);                    //商铺出租检索
        }
        // All three counters start at 0, so every header starts black with a down arrow.
        updateFilterColors(addressClickCount, typeClickCount, sortClickCount);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty; showShopList later supplies the items, and taps call back into
        // onShopClick.
        shopRentalAdapter = new ShopRentalAdapter(this);
        mRecyclerView.setAdapter(shopRentalAdapter);
        shopRentalAdapter.setListener(this);
    }

    /**
     * Only one counter is expected to be non-zero, because onClick zeroes the other two before
     * incrementing its own. The checks run address first, then type, then sort. The first non-zero
     * counter makes its header highlighted and points its arrow up when odd, or black when even,
     * and the other two headers are reset. For example (0, 1, 0) resets address and sort and
     * highlights type, while (0, 2, 0) leaves all three black.
     */
    public final void updateFilterColors(int addressClickCount, int typeClickCount, int sortClickCount) {
        if (addressClickCount == 0) {
            mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.ic_popup_window_down));
            if (typeClickCount == 0) {
                mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.ic_popup_window_down));
                // All counters zero: every header goes back to its idle look.
                if (sortClickCount == 0) {
                    mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.ic_popup_window_down));
                } else {

                    mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.ic_popup_window_down));
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.ic_popup_window_down));

                    if (sortClickCount % 2 == 1) {
                        mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.titleClick));
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.ic_pop_top_click));
                    } else {
                        mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.ic_popup_window_down));
                    }
                }
            } else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.ic_popup_window_down));
                mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.ic_popup_window_down));
                if (typeClickCount % 2 == 1) {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.titleClick));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.ic_pop_top_click));
                } else {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.ic_popup_window_down));
                }
            }
        } else {
            mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.ic_popup_window_down));
            mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.ic_popup_window_down));
            if (addressClickCount % 2 == 1) {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.titleClick));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.ic_pop_top_click));
            } else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.ic_popup_window_down));
            }
        }
    }

    @Override
    public void showCate2(String industryType) {
        Logger.d(TAG + "%s", industryType);
        try {
            JSONObject jsonObject = new JSONObject(industryType);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                // Cleared before refilling so a reload does not duplicate the types.
                industryTypes.clear();
                IndustryTypeBean industryTypeBean = gson.fromJson(industryType, IndustryTypeBean.class);
                industryTypes.addAll(industryTypeBean.getData());
                // Only the first type is flagged as selected, which matches primaryTypeIndex
                // starting at 0.
                for (int i = 0; i < industryTypes.size(); i++) {
                    if (i == 0) {
                        industryTypes.get(0).setFlag(true);
                    } else {
                        industryTypes.get(i).setFlag(false);
                    }
                }
            } else {
                String msg = jsonObject.getString("msg");
                ToastUnil.showCenter(msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCate(String townshipStreet) {
        Logger.d(TAG + "%s", townshipStreet);
        try {
            JSONObject jsonObject = new JSONObject(townshipStreet);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                TownshipStreetBean townshipStreetBean = gson.fromJson(townshipStreet, TownshipStreetBean.class);
                // Replaces the list reference itself. An address popup that is already open keeps
                // showing the old list.
                streetList = townshipStreetBean.getData();
                for (int i = 0; i < streetList.size(); i++) {
                    if (i == 0) {
                        streetList.get(0).setFlag(true);
                    } else {
                        streetList.get(i).setFlag(false);
                    }
                }
                // For an empty list this get(0) throws; the exception is caught below and the
                // label stays as it was.
                mPopupWindowAddressTv.setText(streetList.get(0).getStreet_name());
            } else {
                String msg = jsonObject.getString("msg");
                ToastUnil.showCenter(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPermission(String status) {
        Logger.d(TAG + "%s", status);
        try {
            JSONObject jsonObject = new JSONObject(status);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                JSONObject object = jsonObject.getJSONObject("data");
                if (object.getInt("status") == 0) {
                    mReleaseActivity.setVisibility(View.GONE);
                } else {
                    mReleaseActivity.setVisibility(View.VISIBLE);
                }
                // An empty url leaves any earlier releaseUrl in place, so the release button still
                // opens the previous page.
                if (!object.getString("url").equals("")) {
                    releaseUrl = object.getString("url");
                }
            } else {
                String msg = jsonObject.getString("msg");
                ToastUnil.showCenter(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAdvert(String advert) {
        Logger.d(TAG + "%s", advert);
        bannerList.clear();
        try {
            JSONObject jsonObject = new JSONObject(advert);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                BannerBean priceBean = gson.fromJson(advert, BannerBean.class);
                List<BannerBean.DataListBean> dataList = priceBean.getData();
                // Null data hides the banner entirely. Otherwise the banner is restarted with the
                // new items.
                if (dataList == null) {
                    mBanner.setVisibility(View.GONE);
                } else {
                    bannerList.addAll(dataList);
                    mBanner.setVisibility(View.VISIBLE);
                    startBanner();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showShopList(String shopRental) {
        Logger.d("ShopRentalActivity%s", shopRental);
        dismissDialog();
        try {
            JSONObject jsonObject = new JSONObject(shopRental);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                ShopRentalBean shopRentalBean = gson.fromJson(shopRental, ShopRentalBean.class);
                List<ShopRentalBean.DataListBean> dataList = shopRentalBean.getData();
                // First page: the old items are dropped and the no-more-data state is cleared, so
                // load-more works again after a refresh or filter change. Null data switches to
                // the empty-state view.
                if (pageNo == 1) {
                    shopRentalList.clear();
                    mSmartRefreshLayout.setNoMoreData(false);
                    if (dataList == null) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        shopRentalList.addAll(dataList);
                    }
                } else {
                    // Later pages append. Null data ends paging, so for example page 3 with no
                    // data stops load-more and keeps the first two pages on screen.
                    if (dataList != null) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        shopRentalList.addAll(dataList);
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The adapter always receives the same shared list instance after it has been
                // updated.
                shopRentalAdapter.setItems(shopRentalList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds and shows the street picker anchored below the filter bar. The popup is focusable, so
     * it takes touches and the back key while open.
     */
    public final void showAddressPopup() {
        View classIficationAddressView = LayoutInflater.from(this).inflate(R.layout.activity_classifiaction_address_popup_layout, null);
        // Height is the screen height minus the heights of mRelativeLayout and the app bar. With a
        // 1920 px screen, a 600 px relative layout and a 300 px app bar, that gives 1020 px.
        addressPopup = new PopupWindow(classIficationAddressView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - (mRelativeLayout.getHeight() + appBarLayout.getHeight()), true);
        addressPopup.setContentView(classIficationAddressView);
        // A non-null background lets PopupWindow dismiss on touches outside its content.
        addressPopup.setBackgroundDrawable(new BitmapDrawable());

        //获取控件
        ClassIficationPopupwindowAddressAdapter classIficationPopupwindowAddressAdapter;
        ConstraintLayout popupClassIficationAddressLayout = classIficationAddressView.findViewById(R.id.popupClassIficationAddressLayout);
        RecyclerView popupClassIficationAddressList = classIficationAddressView.findViewById(R.id.ficationAddressList);

        //初始化列表
        LinearLayoutManager addressLayoutManager = new LinearLayoutManager(this);
        addressLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        popupClassIficationAddressList.setLayoutManager(addressLayoutManager);
        classIficationPopupwindowAddressAdapter = new ClassIficationPopupwindowAddressAdapter(this);
        // Guards the case where showCate has not succeeded yet; the popup then shows an empty
        // list.
        if (streetList == null) {
            streetList = new ArrayList<>();
        }
        classIficationPopupwindowAddressAdapter.setDataList(streetList);
        popupClassIficationAddressList.setAdapter(classIficationPopupwindowAddressAdapter);
        classIficationPopupwindowAddressAdapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int position, int street) {
                streetIndex = street;
                pageNo = 1;
                mPopupWindowAddressTv.setText(getStreetList().get(position).getStreet_name());
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.dialogMsg));
                    mPresenter.loadShopList(getCode(), getPageNo(), getStreetIndex(), getTypeIndex(), getSubTypeIndex(), getSortIndex());
                }
                // Dismissing runs the dismiss listener below, which resets the header highlight.
                getAddressPopup().dismiss();
            }
        });
        // A tap on the popup's outer layout, outside the list rows, closes it without changing the
        // filter.
        popupClassIficationAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAddressPopup().dismiss();
            }
        });


        //展示地址弹框
        addressPopup.showAsDropDown(mScreenItem);
        // Every way of closing the popup, whether by selection, outside tap or back key, sets all
        // counters to zero and repaints the headers.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setTypeClickCount(0);
                setSortClickCount(0);
                setAddressClickCount(0);
                updateFilterColors(getAddressClickCount(), getTypeClickCount(), getSortClickCount());
            }
        });
    }

    /**
     * Builds the price/sort picker. It uses the same layout pattern, height rule and dismiss
     * handling as the address popup.
     */
    public final void showSortPopup() {
        View classIficationAddressView = LayoutInflater.from(this).inflate(R.layout.activity_classifiaction_sort_popup_layout, null);
        sortPopup = new PopupWindow(classIficationAddressView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - (mRelativeLayout.getHeight() + appBarLayout.getHeight()), true);
        sortPopup.setContentView(classIficationAddressView);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());

        //获取控件
        RecyclerView mJobList = classIficationAddressView.findViewById(R.id.mJobList);
        ConstraintLayout popupClassIficationAddressLayout = classIficationAddressView.findViewById(R.id.popupClassIficationAddressLayout);

        //初始化列表
        LinearLayoutManager addressLayoutManager = new LinearLayoutManager(this);
        addressLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mJobList.setLayoutManager(addressLayoutManager);
        PriceAdapter priceAdapter = new PriceAdapter(this);
        // Uses priceList as showRentRange left it, including the flag on the first entry.
        priceAdapter.setPriceList(priceList);
        mJobList.setAdapter(priceAdapter);

        //绑定监听事件
        priceAdapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int position, String price) {
                // The sort filter is the row position and not a server id; choosing the third row
                // sends sortIndex 2.
                sortIndex = position;
                pageNo = 1;
                mPopupWindowSortTv.setText(price);
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.dialogMsg));
                    mPresenter.loadShopList(getCode(), getPageNo(), getStreetIndex(), getTypeIndex(), getSubTypeIndex(), getSortIndex());
                }
                getSortPopup().dismiss();
            }
        });
        // A tap on the outer layout closes the popup without changing the sort.
        popupClassIficationAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSortPopup().dismiss();
            }
        });


        //展示
        sortPopup.showAsDropDown(mScreenItem);
        // Clears all header highlighting on any dismissal, the same as the other two popups.
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setTypeClickCount(0);
                setSortClickCount(0);
                setAddressClickCount(0);
                updateFilterColors(getAddressClickCount(), getTypeClickCount(), getSortClickCount());
            }
        });
    }

    /**
     * Builds the two-column type picker. The left column lists primary types. The right column
     * lists the subtypes of the primary type that was clicked. Clicking a primary type that has
     * subtypes only swaps the right column. A request is sent when a primary type without subtypes
     * is clicked, or when a subtype is clicked.
     */
    public final void showTypePopup() {
        // Cleared first because this list is refilled below from the committed primary type.
        industrySubTypes.clear();
        View classIficationTypeView = LayoutInflater.from(this).inflate(R.layout.activity_classifiaction_type_popup_layout, null);
        RecyclerView mOneTypeList = classIficationTypeView.findViewById(R.id.mOneTypeList);
        RecyclerView mTwoTypeList = classIficationTypeView.findViewById(R.id.mTwoTypeList);
        RecyclerView mThreeTypeList = classIficationTypeView.findViewById(R.id.mThreeTypeList);
        // Only two levels are used here, so the third column stays hidden.
        mThreeTypeList.setVisibility(View.GONE);
        typePopup = new PopupWindow(classIficationTypeView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - (mRelativeLayout.getHeight() + appBarLayout.getHeight()), true);
        typePopup.setContentView(classIficationTypeView);
        typePopup.setBackgroundDrawable(new BitmapDrawable());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShopRentalActivity.this);
        mOneTypeList.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutTwoManager = new LinearLayoutManager(ShopRentalActivity.this);
        mTwoTypeList.setLayoutManager(linearLayoutTwoManager);
        ConstraintLayout popupClassIficationTypeLayout = classIficationTypeView.findViewById(R.id.popupClassIficationAddressLayout);
        ClassIficationPopupwindowTypeAdapter classIficationPopupwindowTypeAdapter = new ClassIficationPopupwindowTypeAdapter(ShopRentalActivity.this);
        // Restores the committed primary type as the only flagged row. For example,
        // primaryTypeIndex 1 flags only the second row.
        for (int i = 0; i < industryTypes.size(); i++) {
            if (i == primaryTypeIndex) {
                industryTypes.get(primaryTypeIndex).setFlag(true);
            } else {
                industryTypes.get(i).setFlag(false);
            }
        }
        classIficationPopupwindowTypeAdapter.setDataList(industryTypes);
        mOneTypeList.setAdapter(classIficationPopupwindowTypeAdapter);
        //让左侧列表滚动到上次点击的大类位置
        mOneTypeList.smoothScrollToPosition(primaryTypeIndex);
        //设置右侧列表和左侧列表相同的高度
        mTwoTypeList.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after layout, when the left column has a real height; the
                // right column is then given the same height.
                mTwoTypeList.getLayoutParams().height = mOneTypeList.getHeight();
                mTwoTypeList.requestLayout();
            }
        });


        ClassIficationPopupwindowTypeTwoAdapter classIficationPopupwindowTypeTwoAdapter = new ClassIficationPopupwindowTypeTwoAdapter(ShopRentalActivity.this);
        // Before showCate2 has filled industryTypes this check fails, and the right column opens
        // empty.
        if (primaryTypeIndex < industryTypes.size()) {
            industrySubTypes.addAll(industryTypes.get(primaryTypeIndex).getAll());
        }
        // Flags the subtype committed last time. For example, pendingSubTypeIndex 3 flags the
        // fourth row of the committed primary type's sublist.
        for (int i = 0; i < industrySubTypes.size(); i++) {
            if (i == pendingSubTypeIndex) {
                industrySubTypes.get(pendingSubTypeIndex).setFlag(true);
            } else {
                industrySubTypes.get(i).setFlag(false);
            }
        }
        classIficationPopupwindowTypeTwoAdapter.setItems(industrySubTypes);
        mTwoTypeList.setAdapter(classIficationPopupwindowTypeTwoAdapter);


        classIficationPopupwindowTypeAdapter.setItemClickListener(new ClassIficationPopupwindowTypeAdapter.TypeItemClickListener() {
            @Override
            public void onItemSelected(int position, int type) {
                // Unflags every subtype of the clicked primary type. The sublist is mirrored into
                // industrySubTypes so right-column positions index it correctly.
                List<IndustryTypeBean.DataListBean.AllListTwoBean> allListBeans = industryTypes.get(position).getAll();
                for (int i = 0; i < allListBeans.size(); i++) {
                    allListBeans.get(i).setFlag(false);
                }
                // Recorded as pending only; it is committed if a subtype from this row is picked.
                pendingPrimaryTypeIndex = position;
                industrySubTypes.clear();
                industrySubTypes.addAll(allListBeans);
                // A primary type with subtypes keeps the popup open and only swaps the right
                // column.
                if (allListBeans.size() > 0) {
                    classIficationPopupwindowTypeTwoAdapter.setItems(allListBeans);
                    mTwoTypeList.setAdapter(classIficationPopupwindowTypeTwoAdapter);
                } else {
                    // A primary type with no subtypes is a final choice: its type value is sent as
                    // both typeIndex and subTypeIndex, and it becomes the committed primary type.
                    typeIndex = type;
                    subTypeIndex = type;
                    pageNo = 1;
                    primaryTypeIndex = position;
                    // Reads the label back through primaryTypeIndex, which was just set to
                    // position.
                    mPopupWindowTypeTv.setText(industryTypes.get(getPrimaryTypeIndex()).getName());
                    if (!CacheConfig.isNetworkAvailable()) {
                        showError();
                    } else {
                        showDialog(getResources().getString(R.string.dialogMsg));
                        mPresenter.loadShopList(getCode(), getPageNo(), getStreetIndex(), getTypeIndex(), getSubTypeIndex(), getSortIndex());
                    }
                    getTypePopup().dismiss();
                }
            }
        });

        classIficationPopupwindowTypeTwoAdapter.setListener(new ClassIficationPopupwindowTypeTwoAdapter.TypeTwoSelectListener() {
            @Override
            public void onItemSelected(int position, int type) {
                // Unflags the third-level entries under the chosen subtype. Only typeIndex
                // changes, and subTypeIndex keeps its previous value.
                List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> allListThreeBeans = industrySubTypes.get(position).getAll();
                if (allListThreeBeans.size() > 0) {
                    for (int i = 0; i < allListThreeBeans.size(); i++) {
                        allListThreeBeans.get(i).setFlag(false);
                    }
                }

                typeIndex = type;
                pageNo = 1;
                // The label for the first subtype row drops the first two characters of its name.
                // A six-character name shows its last four characters.
                if (position == 0) {
                    String str = industrySubTypes.get(position).getName().substring(2, industrySubTypes.get(position).getName().length());
                    selectedTypeName = str;
                } else {
                    selectedTypeName = industrySubTypes.get(position).getName();
                }

                mPopupWindowTypeTv.setText(getSelectedTypeName());
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.dialogMsg));
                    mPresenter.loadShopList(getCode(), getPageNo(), getStreetIndex(), getTypeIndex(), getSubTypeIndex(), getSortIndex());
                }
                // These are committed after the request is issued; the request does not read them,
                // and reopening the popup does.
                pendingSubTypeIndex = position;
                primaryTypeIndex = pendingPrimaryTypeIndex;
                getTypePopup().dismiss();
            }
        });

        // A tap on the outer layout closes the popup. Any pending primary click is discarded
        // because it never reached primaryTypeIndex.
        popupClassIficationTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTypePopup().dismiss();
            }
        });
        typePopup.showAsDropDown(mScreenItem);
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAddressClickCount(0);
                setTypeClickCount(0);
                setSortClickCount(0);
                updateFilterColors(getAddressClickCount(), getTypeClickCount(), getSortClickCount());
            }
        });
    }

    /*开始轮播*/
    public final void startBanner() {
        // setImages receives the BannerBean items themselves, so BannerImageLoader casts each
        // image entry back to that type. The banner auto-plays with a delay of 1500 and the
        // indicator sits on the right.
        mBanner.setBannerStyle(1)
                .setImageLoader(new BannerImageLoader())
                .setImages(bannerList)
                .isAutoPlay(true)
                .setDelayTime(1500)
                .isAutoPlay(true)
                .setIndicatorGravity(BannerConfig.RIGHT)
                .start();
    }

    @Override
    public void onClick(View v) {
        // The close button finishes this screen. The release button opens the web page. Each
        // filter header opens its popup.
        switch (v.getId()) {
            case R.id.close_img:
                this.finish();
                break;
            case R.id.release_activity:
                // Nothing happens until showPermission has supplied a URL.
                if (releaseUrl == null) {
                    break;
                }
                Intent intent = new Intent(ShopRentalActivity.this, ShopRentalWebViewActivity.class);
                // The query is appended starting with '?', and latitude and longitude are added
                // exactly as the strings read from preferences.
                String releaseLink = releaseUrl + ("?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + locateLatitude + "&lon=" + locateLongitude + "&code=" + code);
                intent.putExtra("url", releaseLink);
                startActivity(intent);
                break;
            case R.id.popupWindow_address_item:
                // Zeroes the other two counters and increments this one, so the first tap gives 1
                // and highlights the address header. The popup's dismissal later sets it back to
                // 0.
                typeClickCount = 0;
                sortClickCount = 0;
                addressClickCount += 1;
                updateFilterColors(addressClickCount, typeClickCount, sortClickCount);
                showAddressPopup();
                break;
            case R.id.popupWindow_type_item:
                addressClickCount = 0;
                sortClickCount = 0;
                typeClickCount += 1;
                updateFilterColors(addressClickCount, typeClickCount, sortClickCount);
                showTypePopup();
                break;
            case R.id.popupWindow_sort_item:
                addressClickCount = 0;
                typeClickCount = 0;
                sortClickCount += 1;
                updateFilterColors(addressClickCount, typeClickCount, sortClickCount);
                showSortPopup();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns off the transition animation when this screen is paused.
        overridePendingTransition(0, 0);
    }

    @Override
    public void showRentRange(String status) {
        priceList.clear();
        Logger.d(TAG + "%s", status);
        try {
            JSONObject jsonObject = new JSONObject(status);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                JSONArray dataArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    PriceBean jsonObject1 = new PriceBean();
                    if (i == 0) {
                        jsonObject1.setFlag(true);
                    } else {
                        jsonObject1.setFlag(false);
                    }
                    jsonObject1.setPrice(dataArray.getString(i));
                    priceList.add(jsonObject1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reload() {
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.dialogMsg));
            mPresenter.loadCate(code);                                             //一级类别与二级类别
            mPresenter.loadAdvert(code);
            mPresenter.loadCate2(code, 1);                                    //获取街道列表数据
            mPresenter.loadRentRange();                                              //获取价格列表
            mPresenter.loadPermission(userId, token, code, 2, 1);                  //获取权限
            mPresenter.loadShopList(code, pageNo, streetIndex, typeIndex, subTypeIndex, sortIndex);                    //商铺出租检索
        }
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mReleaseActivity.setOnClickListener(this);
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshlayout) {
                // Set even when offline, so the next response to arrive still replaces the list.
                pageNo = 1;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadShopList(getCode(), getPageNo(), getStreetIndex(), getTypeIndex(), getSubTypeIndex(), getSortIndex());
                }
                // The refresh animation ends as soon as the request is issued, without waiting for
                // the reply.
                refreshlayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshlayout) {
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // Only incremented when a request is actually sent, so an offline attempt does
                    // not skip a page.
                    pageNo++;
                    mPresenter.loadShopList(getCode(), getPageNo(), getStreetIndex(), getTypeIndex(), getSubTypeIndex(), getSortIndex());
                }
                // Ends the load-more animation immediately. The end of paging is signalled
                // separately in showShopList.
                refreshlayout.finishLoadMore();
            }
        });

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A banner with an empty name opens a web page and needs a login. A banner with a
                // name opens the about screen with that name as its title.
                if (getBannerList().size() >= 1) {
                    if (getBannerList().get(position).getName().equals("")) {
                        // Credentials are read again here because the user may have logged in
                        // since init.
                        userId = SharePreferenceUtils.getintFromGlobaSP(ShopRentalActivity.this, "user_id", 0);
                        token = SharePreferenceUtils.getFromGlobaSP(ShopRentalActivity.this, "token");
                        if (getToken().equals("")) {
                            startJiGuangActivity(JiGuangLoginActivity.class);
                        } else {
                            Intent intent2 = new Intent(ShopRentalActivity.this, ShopRentalWebViewActivity.class);
                            // Joins with '&' when the banner URL already has a query, otherwise
                            // with '?'. For example "page?a=1" becomes "page?a=1&h=…".
                            intent2.putExtra("url", getBannerList().get(position).getUrl().contains("?") ? getBannerList().get(position).getUrl() + "&h=" + getStatusBarHeight() + "&token=" + getToken() + "&user_id=" + getLoginUserId() : getBannerList().get(position).getUrl() + "?h=" + getStatusBarHeight() + "&token=" + getToken() + "&user_id=" + getLoginUserId());
                            startActivity(intent2);
                        }
                    } else {
                        Intent intent = new Intent(ShopRentalActivity.this, AboutActivity.class);
                        intent.putExtra("title", getBannerList().get(position).getName());
                        intent.putExtra("url", getBannerList().get(position).getUrl());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onShopClick(int position, int shopClicKing) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        userId = SharePreferenceUtils.getintFromGlobaSP(ShopRentalActivity.this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(ShopRentalActivity.this, "token");
        if (token.equals("")) {
            startJiGuangActivity(JiGuangLoginActivity.class);
        } else {
            Intent intent2 = new Intent(ShopRentalActivity.this, ShopRentalWebViewActivity.class);
            intent2.putExtra("url", "https://shop.example//h5/#/advert?token=" + token + "&user_id=" + userId + "&code=" + code + "&id=" + shopClicKing + "&h=" + statusBarHeight);
            startActivity(intent2);
        }
    }

    /**
     * Loads each banner image with a center crop followed by rounded corners of radius 20 pixels.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The path is one of the entries passed to setImages in startBanner, so this cast
            // holds for that list.
            BannerBean.DataListBean dataListBean = (BannerBean.DataListBean) path;
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().transform(
                    new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(20)
                    )
            )).load(dataListBean.getImg()).into(imageView);
        }
    }

    /**
     * Private accessors used by the anonymous listeners; each reads the field at call time.
     */
    private PopupWindow getAddressPopup() {
        return addressPopup;
    }

    private PopupWindow getSortPopup() {
        return sortPopup;
    }

    private PopupWindow getTypePopup() {
        return typePopup;
    }

    private int getStatusBarHeight() {
        return statusBarHeight;
    }

    private int getAddressClickCount() {
        return addressClickCount;
    }

    /**
     * The click-count setters return the value just stored.
     */
    private int setAddressClickCount(int addressClickCount) {
        return this.addressClickCount = addressClickCount;
    }

    private int getSortClickCount() {
        return sortClickCount;
    }

    private int setSortClickCount(int sortClickCount) {
        return this.sortClickCount = sortClickCount;
    }

    private int getTypeClickCount() {
        return typeClickCount;
    }

    private int setTypeClickCount(int typeClickCount) {
        return this.typeClickCount = typeClickCount;
    }

    private int getPageNo() {
        return pageNo;
    }

    private int getLoginUserId() {
        return userId;
    }

    private String getToken() {
        return token;
    }

    private String getSelectedTypeName() {
        return selectedTypeName;
    }

    private String getCode() {
        return code;
    }

    private int getPrimaryTypeIndex() {
        return primaryTypeIndex;
    }

    private int getSortIndex() {
        return sortIndex;
    }

    private int getSubTypeIndex() {
        return subTypeIndex;
    }

    private int getTypeIndex() {
        return typeIndex;
    }

    private int getStreetIndex() {
        return streetIndex;
    }

    private List<BannerBean.DataListBean> getBannerList() {
        return bannerList;
    }

    private List<TownshipStreetBean.DataListBean> getStreetList() {
        return streetList;
    }
}
