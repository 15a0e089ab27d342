/*
 * Shows a paged list of shops offered for transfer for the region code passed in the launching
 * intent, with a banner carousel above it and three drop-down filters: street, industry category
 * and price range. init reads the user id, token and location from shared preferences and fires
 * six presenter requests, whose replies come back as JSON strings through the HomeView show*
 * callbacks; each callback acts only when "ret" is 200. The filter popups, pull-to-refresh and
 * load-more all call loadTransferShops with the shared pageNo, streetIndex, subTypeIndex and
 * priceIndex, and showTransferShops replaces the list when pageNo is 1 and appends to it
 * otherwise. addressIndex, typeIndex and sortIndex are click counters that only drive header
 * colouring through applyFilterColors, and each popup's dismiss listener resets them to zero. Shop
 * clicks, banner clicks and the release button open another activity with a URL carrying the
 * token, user id and status bar height.
 */
package com.telnemex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.R;
import com.telnemex.app.adapter.BusinessTransferAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowAddressAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeTwoAdapter;
import com.telnemex.app.adapter.PriceAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.BannerBean;
import com.telnemex.app.bean.IndustryTypeBean;
import com.telnemex.app.bean.PriceBean;
import com.telnemex.app.bean.StoreTransferBean;
import com.telnemex.app.bean.TownshipStreetBean;
import app.net.CacheConfig;
import app.presenter.BusinessTransferPresenter;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import app.view.contract.HomeView;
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

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 企业转让
 */
public class BusinessTransferActivity extends BaseLoadingActivity<BusinessTransferPresenter> implements HomeView, View.OnClickListener, BusinessTransferAdapter.OnItemClickListener2 {

    /**
     * Views below are injected by ButterKnife from the layout returned by getLayoutId; init and
     * every callback use them directly, so they must already be bound when these run.
     */
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Header cell of the street filter; its label shows the chosen street name and
     * applyFilterColors sets its colour and arrow.
     */
    @BindView(R.id.popup_window_address_item)
    public LinearLayout mPopupWindowAddressItem;

    @BindView(R.id.popup_window_address_tv)
    public TextView mPopupWindowAddressTv;
    @BindView(R.id.popup_window_address_img)
    public ImageView mPopupWindowAddressImg;

    @BindView(R.id.popup_window_type_item)
    public LinearLayout mPopupWindowTypeItem;

    @BindView(R.id.popup_window_type_tv)
    public TextView mPopupWindowTypeTv;
    @BindView(R.id.popup_window_type_img)
    public ImageView mPopupWindowTypeImg;

    @BindView(R.id.popup_window_sort_item)
    public LinearLayout mPopupWindowSortItem;

    @BindView(R.id.popup_window_sort_tv)
    public TextView mPopupWindowSortTv;
    @BindView(R.id.popup_window_sort_img)
    public ImageView mPopupWindowSortImg;
    /**
     * Gets extra top padding in init so the toolbar content clears the status bar.
     */
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    /**
     * Anchor view under which all three filter popups drop down.
     */
    @BindView(R.id.screen_item)
    public LinearLayout mScreenItem;
    /**
     * Shown instead of the list when the first page of shops comes back with null data.
     */
    @BindView(R.id.no_data_item)
    public LinearLayout mNoDataItem;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    /**
     * Release button; showPermissions makes it visible only when the permission status is
     * non-zero.
     */
    @BindView(R.id.release_activity)
    public ImageView mReleaseActivity;
    /**
     * Its height plus the app bar height is subtracted from the screen height to size each popup.
     */
    @BindView(R.id.rl_title)
    public RelativeLayout mRelativeLayout;
    @BindView(R.id.closeImg)
    public ImageView mCloseImg;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;

    public final String TAG = "BusinessTransferActivity";
    /**
     * Read in init and read again before shop and banner clicks, so a login made after the screen
     * opened is picked up; 0 when no id is stored.
     */
    public int userId;
    /**
     * releaseUrl is set only by showPermissions, and only when the reply carries a non-empty url.
     */
    public String token, releaseUrl, code;
    public Gson gson;
    /**
     * Filled by showTransferCategories and handed by reference to the left column adapter of the
     * category popup; each entry's flag marks the highlighted row.
     */
    public List<IndustryTypeBean.DataListBean> primaryTypeList = new ArrayList<>(); //行业分类第一层
    /**
     * Children of one first-level category; rebuilt each time the category popup opens and each
     * time a left row is tapped.
     */
    public List<IndustryTypeBean.DataListBean.AllListTwoBean> secondaryTypeList = new ArrayList<>(); //行业分类第二层、
    /**
     * Null until showCategories succeeds; it is replaced by the list from the reply rather than
     * refilled, and showAddressPopup substitutes an empty list while it is still null.
     */
    public List<TownshipStreetBean.DataListBean> streetList; //乡镇街道集合
    public List<BannerBean.DataListBean> bannerList; //轮播集合
    /**
     * Created once in init; the adapter and showTransferShops both work on this same instance.
     */
    public List<StoreTransferBean.DataListBean> storeList; //商铺集合
    /**
     * Built by showTransferRange from a plain array of strings; shown by the price popup.
     */
    public List<PriceBean> priceList; //价格集合
    /**
     * primaryTypeIndex and secondaryTypeIndex are the committed category selection, while
     * pendingPrimaryIndex tracks the left row being browsed in an open popup and becomes committed
     * only when a right row is chosen. streetIndex, subTypeIndex and priceIndex are the adapter
     * positions sent to loadTransferShops. addressIndex, typeIndex and sortIndex only count header
     * clicks for colouring.
     */
    public int primaryTypeIndex = 0, secondaryTypeIndex = 0, pendingPrimaryIndex = 0, addressIndex = 0, typeIndex = 0, sortIndex = 0, streetIndex = 0, subTypeIndex = 0, priceIndex;
    /**
     * Page 1 makes showTransferShops replace the list; larger pages are appended.
     */
    public int pageNo = 1;
    public BusinessTransferAdapter storeAdapter;
    public String longitude;
    public String latitude;
    /**
     * 区域、分类、排序弹窗
     */
    public PopupWindow addressPopup, typePopup, sortPopup;
    /**
     * Status bar height in pixels, sent as the h parameter of every web page URL this screen
     * opens.
     */
    public int statusBarHeight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_transfer;
    }

    @Override
    public void init() {
        // Dark status bar text and a white navigation bar; keyboard handling by the library is
        // turned off.
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        // Falls back to 0 when no user id is stored.
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        longitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLatitude");
        priceList = new ArrayList<>();
        storeList = new ArrayList<>();
        bannerList = new ArrayList<>();
        // Region code that every presenter request and every outgoing URL carries.
        code = getIntent().getStringExtra("code");
        /**
         * 创建对象
         */
        gson = new Gson();
        pageNo = 1;
        // All three counters are 0 here, so every header starts with black text and a down arrow.
        applyFilterColors(addressIndex, typeIndex, sortIndex);
        // Looks up the platform's own status_bar_height dimension by name and converts it to
        // pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        // When offline only the error view is shown and no request is sent; reload repeats these
        // requests later.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            // The waiting dialog is closed by showTransferShops or showFailed.
            showDialog(getResources().getString(R.string.please_wait));
            mPresenter.loadCategories(code);
            mPresenter.loadTransferAdvert(code);
            mPresenter.loadTransferCategories(code, 1);
            mPresenter.loadTransferRange();
            mPresenter.loadPermissions(userId, token, code, 5, 1);
            // The first shop request uses the initial filters, all 0, and page 1.
            mPresenter.loadTransferShops(code, pageNo, streetIndex, subTypeIndex, priceIndex);
        }
        /**
         * 转让商铺集合
         */
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // The adapter is given storeList itself, the same instance that showTransferShops clears and
        // refills.
        storeAdapter = new BusinessTransferAdapter(this);
        storeAdapter.setItems(storeList);
        mRecyclerView.setAdapter(storeAdapter);
    }

    /**
     * 应用过滤条件的颜色
     */
    public final void applyFilterColors(int addressIndex, int typeIndex, int sortIndex) {
        // Checks the counters in order address, type, sort, and evaluates only the first non-zero
        // one; the other two headers are set to black with a down arrow. An odd count gives red
        // text and an up arrow, an even count black and a down arrow. For example address 0 and
        // type 3 gives a red type header; type 2 turns all three black. onClick zeroes the other
        // two counters, so in practice at most one is non-zero.
        if (addressIndex == 0) {
            mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.down_img));
            if (typeIndex == 0) {
                mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.down_img));
                if (sortIndex == 0) {
                    mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.down_img));
                } else {
                    mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.down_img));

                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.down_img));

                    if (sortIndex % 2 == 1) {
                        mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.popup_red));
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.shaixuan_up));
                    } else {
                        mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.down_img));
                    }
                }
            } else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.down_img));

                mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.down_img));

                if (typeIndex % 2 == 1) {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.popup_red));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.shaixuan_up));
                } else {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.down_img));
                }
            }
        } else {
            mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.down_img));

            mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.down_img));

            if (addressIndex % 2 == 1) {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.popup_red));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.shaixuan_up));
            } else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.down_img));
            }
        }
    }

    @Override
    public void showFailed(String message) {
        dismissDialog();
        Logger.d("BusinessTransferActivity%s", message);
        ToastUnil.showCenter(getResources().getString(R.string.server_busy));
    }

    @Override
    public void showTransferCategories(String msg) {
        Logger.d("BusinessTransferActivity%s", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                primaryTypeList.clear();
                IndustryTypeBean typeBean = gson.fromJson(msg, IndustryTypeBean.class);
                primaryTypeList.addAll(typeBean.getData());
                // Flags only the first category, matching the default primaryTypeIndex of 0;
                // showTypePopup sets the flags again from primaryTypeIndex each time it opens.
                for (int i = 0; i < primaryTypeList.size(); i++) {
                    if (i == 0) {
                        primaryTypeList.get(0).setFlag(true);
                    } else {
                        primaryTypeList.get(i).setFlag(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCategories(String msg) {
        Logger.d("BusinessTransferActivity%s", msg);
        TownshipStreetBean streetBean;
        try {
            JSONObject jsonObject = new JSONObject(msg);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                streetBean = gson.fromJson(msg, TownshipStreetBean.class);
                streetList = streetBean.getData();
                for (int i = 0; i < streetList.size(); i++) {
                    if (i == 0) {
                        streetList.get(0).setFlag(true);
                    } else {
                        streetList.get(i).setFlag(false);
                    }
                }
                mPopupWindowAddressTv.setText(streetList.get(0).getStreet_name());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showPermissions(String msg) {
        Logger.d("BusinessTransferActivity%s", msg);
        JSONObject json;
        try {
            json = new JSONObject(msg);
            int ret = json.getInt("ret");
            if (ret == 200) {
                JSONObject data = json.getJSONObject("data");
                int status = data.getInt("status");
                if (status == 0) {
                    mReleaseActivity.setVisibility(View.GONE);
                } else {
                    mReleaseActivity.setVisibility(View.VISIBLE);
                }
                String isEmptyString = data.getString("url");
                if (!isEmptyString.equals("")) {
                    releaseUrl = data.getString("url");
                }
            } else {
                String message = json.getString("msg");
                ToastUnil.showCenter(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTransferAdvert(String msg) {
        Logger.d("BusinessTransferActivity%s", msg);
        bannerList.clear();
        try {
            JSONObject jsonObject = new JSONObject(msg);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                BannerBean bannerBean = gson.fromJson(msg, BannerBean.class);
                List<BannerBean.DataListBean> bannerList1 = bannerBean.getData();
                // Null data hides the carousel; otherwise the entries are copied into bannerList
                // and startBanner rebuilds the carousel from it.
                if (bannerList1 == null) {
                    mBanner.setVisibility(View.GONE);
                } else {
                    bannerList.addAll(bannerBean.getData());
                    mBanner.setVisibility(View.VISIBLE);
                    startBanner();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTransferShops(String msg) {
        Logger.d("BusinessTransferActivity%s", msg);
        dismissDialog();
        try {
            JSONObject jsonObject = new JSONObject(msg);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                StoreTransferBean transferBean = gson.fromJson(msg, StoreTransferBean.class);
                List<StoreTransferBean.DataListBean> storeList1 = transferBean.getData();
                if (pageNo == 1) {
                    storeList.clear();
                    mSmartRefreshLayout.setNoMoreData(false);
                    if (storeList1 == null) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        storeList.addAll(storeList1);
                    }
                } else if (storeList1 != null) {
                    mSmartRefreshLayout.setNoMoreData(false);
                    storeList.addAll(storeList1);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // The same storeList instance is handed back to the adapter after every change,
                // including the end-of-data case where nothing was added.
                storeAdapter.setItems(storeList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int position, int shopId) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getMetrics(displayMetrics);
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        if (token.equals("")) {
            startJiGuangActivity(JiGuangLoginActivity.class);
        } else {
            Intent intent = new Intent(this, ShopRentalWebViewActivity.class);
            // Builds the URL from a fixed page address plus token, user id, region code, the
            // tapped shop id and the status bar height.
            intent.putExtra("url", "https://service.example//h5/#/advert?type=2&token=" + token + "&user_id=" + userId + "&code=" + code + "&id=" + shopId + "&h=" + statusBarHeight);
            startActivity(intent);
        }
    }

    /**
     * 显示乡镇街道弹窗
     */
    public final void showAddressPopup() {
        // All three popups share this construction: full width, as tall as the screen minus the
        // title bar and app bar, and focusable. For example a 2000 px screen with a 150 px title
        // and a 600 px app bar gives a 1250 px popup.
        View activityView = LayoutInflater.from(this).inflate(R.layout.pop_classification_type, null);
        int height = mRelativeLayout.getHeight() + appBarLayout.getHeight();
        addressPopup = new PopupWindow(activityView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - height, true);
        addressPopup.setContentView(activityView);
        // A background drawable is set so the focusable popup can be closed by touching outside
        // it.
        addressPopup.setBackgroundDrawable(new BitmapDrawable());
        ConstraintLayout mConstraintLayout = activityView.findViewById(R.id.mConstraintLayout);
        RecyclerView mRecyclerView = activityView.findViewById(R.id.type_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        ClassIficationPopupwindowAddressAdapter addressAdapter = new ClassIficationPopupwindowAddressAdapter(this);
        if (streetList == null) {
            streetList = new ArrayList<>();
        }
        addressAdapter.setDataList(streetList);
        mRecyclerView.setAdapter(addressAdapter);
        addressAdapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int oldPosition, int position) {
                streetIndex = position;
                // Resetting to page 1 makes the next showTransferShops replace the store list instead of
                // appending to it.
                pageNo = 1;
                mPopupWindowAddressTv.setText(streetList.get(oldPosition).getStreet_name());
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.please_wait));
                    mPresenter.loadTransferShops(code, pageNo, streetIndex, subTypeIndex, priceIndex);
                }
                // Closing the popup also runs the dismiss listener below, which turns the headers
                // black again.
                addressPopup.dismiss();
            }
        });
        // Tapping the backdrop around the list closes the popup without changing any filter.
        mConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPopup.dismiss();
            }
        });
        // The dismiss listener is attached right after the popup is shown; it resets all three
        // counters, so the headers go back to black however the popup closes.
        addressPopup.showAsDropDown(mScreenItem);
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addressIndex = 0;
                typeIndex = 0;
                sortIndex = 0;
                applyFilterColors(addressIndex, typeIndex, sortIndex);
            }
        });
    }

    /**
     * 显示排序弹窗
     */
    public final void showSortPopup() {
        // Same layout and sizing as the street popup, listing priceList; an empty list shows an
        // empty popup.
        View activityView = LayoutInflater.from(this).inflate(R.layout.pop_sort_update, null);
        int height = mRelativeLayout.getHeight() + appBarLayout.getHeight();
        sortPopup = new PopupWindow(activityView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - height, true);
        sortPopup.setContentView(activityView);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView isTheHotSpotRecycleView = activityView.findViewById(R.id.isTheHotSpotRecycleView);
        ConstraintLayout mConstraintLayout = activityView.findViewById(R.id.mConstraintLayout);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        isTheHotSpotRecycleView.setLayoutManager(manager);
        PriceAdapter priceAdapter = new PriceAdapter(this);
        priceAdapter.setPriceList(priceList);
        isTheHotSpotRecycleView.setAdapter(priceAdapter);
        priceAdapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int position, String name) {
                // The chosen position becomes the price filter and the returned name becomes the
                // sort header label; the other two filters keep their values.
                priceIndex = position;
                pageNo = 1;
                mPopupWindowSortTv.setText(name);
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.please_wait));
                    mPresenter.loadTransferShops(code, pageNo, streetIndex, subTypeIndex, priceIndex);
                }
                sortPopup.dismiss();
            }
        });
        mConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopup.dismiss();
            }
        });
        sortPopup.showAsDropDown(mScreenItem);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addressIndex = 0;
                typeIndex = 0;
                sortIndex = 0;
                applyFilterColors(addressIndex, typeIndex, sortIndex);
            }
        });
    }

    public String typeName;

    /**
     * 品牌分类弹窗
     */
    public final void showTypePopup() {
        // Rebuilds the two-column category picker from the committed selection: the left column
        // shows primaryTypeList with primaryTypeIndex highlighted, the right column shows that
        // category's children with secondaryTypeIndex highlighted. pendingPrimaryIndex starts at
        // the committed value and follows the left taps.
        secondaryTypeList.clear();
        pendingPrimaryIndex = primaryTypeIndex;
        View activityView = LayoutInflater.from(this).inflate(R.layout.typeid_popup_classify_layout, null);
        RecyclerView leftCategoryRecyclerView = activityView.findViewById(R.id.one_classification_recycle_view);
        RecyclerView rightCategoryRecyclerView = activityView.findViewById(R.id.two_classification_recycle_view);
        RecyclerView threeClassificationRecycleView = activityView.findViewById(R.id.three_classification_recycle_view);
        // Only two levels are used here, so the third column is hidden.
        threeClassificationRecycleView.setVisibility(View.GONE);
        int height = mRelativeLayout.getHeight() + appBarLayout.getHeight();
        typePopup = new PopupWindow(activityView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - height, true);
        typePopup.setContentView(activityView);
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        leftCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rightCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ConstraintLayout mConstraintLayout = activityView.findViewById(R.id.mConstraintLayout);
        ClassIficationPopupwindowTypeAdapter leftCategoryAdapter = new ClassIficationPopupwindowTypeAdapter(this);
        for (int i = 0; i < primaryTypeList.size(); i++) {
            if (i == primaryTypeIndex) {
                primaryTypeList.get(primaryTypeIndex).setFlag(true);
            } else {
                primaryTypeList.get(i).setFlag(false);
            }
        }
        leftCategoryAdapter.setDataList(primaryTypeList);
        leftCategoryRecyclerView.setAdapter(leftCategoryAdapter);
        // Scrolls the left column so the committed category is in view.
        leftCategoryRecyclerView.smoothScrollToPosition(primaryTypeIndex);
        // Posted so it runs after layout, when the left column has a measured height; the right
        // column is then given that same height.
        rightCategoryRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                int height = leftCategoryRecyclerView.getHeight();
                ViewGroup.LayoutParams layoutParams = rightCategoryRecyclerView.getLayoutParams();
                layoutParams.height = height;
                rightCategoryRecyclerView.requestLayout();
            }
        });
        ClassIficationPopupwindowTypeTwoAdapter rightCategoryAdapter = new ClassIficationPopupwindowTypeTwoAdapter(this);
        // Guards the case where categories have not loaded: with an empty primaryTypeList, index 0
        // is not below size 0 and the right column stays empty.
        if (primaryTypeIndex < primaryTypeList.size()) {
            secondaryTypeList.addAll(primaryTypeList.get(primaryTypeIndex).getAll());
        }
        // When secondaryTypeIndex is past the end of the rebuilt list, for example after switching
        // to a category with fewer children, no row is flagged.
        for (int i = 0; i < secondaryTypeList.size(); i++) {
            if (i == secondaryTypeIndex) {
                secondaryTypeList.get(secondaryTypeIndex).setFlag(true);
            } else {
                secondaryTypeList.get(i).setFlag(false);
            }
        }
        rightCategoryAdapter.setItems(secondaryTypeList);
        rightCategoryRecyclerView.setAdapter(rightCategoryAdapter);
        mConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopup.dismiss();
            }
        });
        /**
         * 左侧分类（父类）
         */
        leftCategoryAdapter.setItemClickListener(new ClassIficationPopupwindowTypeAdapter.TypeItemClickListener() {
            @Override
            public void onItemSelected(int oldPos, int position) {
                List<IndustryTypeBean.DataListBean.AllListTwoBean> list = primaryTypeList.get(oldPos).getAll();
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setFlag(false);
                }
                pendingPrimaryIndex = oldPos;
                secondaryTypeList.clear();
                secondaryTypeList.addAll(list);
                if (list.size() > 0) {
                    // The adapter gets the category's own child list while secondaryTypeList holds
                    // a copy of the same entries in the same order, so the right column handler,
                    // which indexes secondaryTypeList, picks the same item that was tapped.
                    rightCategoryAdapter.setItems(list);
                    rightCategoryRecyclerView.setAdapter(rightCategoryAdapter);
                } else {
                    subTypeIndex = position;
                    pageNo = 1;
                    /**
                     * 记录选中的一级分类
                     */
                    primaryTypeIndex = oldPos;
                    /**
                     * 处理UI显示
                     */
                    mPopupWindowTypeTv.setText(primaryTypeList.get(primaryTypeIndex).getName());
                    /**
                     * 调取接口刷新数据
                     */
                    if (!CacheConfig.isNetworkAvailable()) {
                        showError();
                    } else {
                        showDialog(getResources().getString(R.string.please_wait));
                        mPresenter.loadTransferShops(code, pageNo, streetIndex, subTypeIndex, priceIndex);
                    }
                    typePopup.dismiss();
                }
            }
        });
        /**
         * 点击右侧品牌类移
         */
        rightCategoryAdapter.setListener(new ClassIficationPopupwindowTypeTwoAdapter.TypeTwoSelectListener() {
            @Override
            public void onItemSelected(int oldPos, int position) {
                List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> list = secondaryTypeList.get(oldPos).getAll();
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setFlag(false);
                    }
                }
                subTypeIndex = position;
                pageNo = 1;
                // For the first row the first two characters of the name are dropped before it is
                // shown in the header; for example a six-character name shows its last four. Other
                // rows show the full name.
                if (oldPos == 0) {
                    typeName = secondaryTypeList.get(oldPos).getName().substring(2, secondaryTypeList.get(oldPos).getName().length());
                } else {
                    typeName = secondaryTypeList.get(oldPos).getName();
                }
                mPopupWindowTypeTv.setText(typeName);
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.please_wait));
                    mPresenter.loadTransferShops(code, pageNo, streetIndex, subTypeIndex, priceIndex);
                }
                // Only here does the browsed left category become committed, together with the
                // chosen right row, so the next opening highlights both.
                secondaryTypeIndex = oldPos;
                primaryTypeIndex = pendingPrimaryIndex;
                typePopup.dismiss();
            }
        });
        typePopup.showAsDropDown(mScreenItem);
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addressIndex = 0;
                typeIndex = 0;
                sortIndex = 0;
                applyFilterColors(addressIndex, typeIndex, sortIndex);
            }
        });
    }

    /**
     * 开启轮播
     */
    public final void startBanner() {
        // Called after each successful advert reply. setImages receives the bean list itself, so
        // BannerImageLoader gets each DataListBean as its path and reads the image from it. Slides
        // change every 1500 ms with the indicator at the right.
        mBanner.setBannerStyle(1); //设置样式
        mBanner.setImageLoader(new BannerImageLoader()); //加载图片
        mBanner.setImages(bannerList); //图片集合
        mBanner.isAutoPlay(true); //自动播放
        mBanner.setDelayTime(1500); //时长
        mBanner.isAutoPlay(true); //自动播放
        mBanner.setIndicatorGravity(BannerConfig.RIGHT); //指示器位置
        mBanner.start(); //开启轮播
    }

    /**
     * 加载轮播图
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            BannerBean.DataListBean dataBean = (BannerBean.DataListBean) path;
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20))))
                    .load(dataBean.getImg()).into(imageView);
        }
    }

    @Override
    public void onClick(View v) {
        // Each filter header click raises its own counter, zeroes the other two, recolours and
        // opens its popup. For example the first address click sets addressIndex to 1, which is
        // odd, so that header turns red with an up arrow; dismissing the popup resets the counter
        // to 0.
        switch (v.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.business_screen_ll_address_popupwindow_item://区域
                addressIndex++;
                typeIndex = 0;
                sortIndex = 0;
                applyFilterColors(addressIndex, typeIndex, sortIndex);
                showAddressPopup();
                break;
            case R.id.business_screen_ll_type_popupwindow_item://分类
                addressIndex = 0;
                sortIndex = 0;
                typeIndex++;
                applyFilterColors(addressIndex, typeIndex, sortIndex);
                showTypePopup();
                break;
            case R.id.business_screen_ll_sort_popupwindow_item://筛选
                addressIndex = 0;
                typeIndex = 0;
                sortIndex++;
                applyFilterColors(addressIndex, typeIndex, sortIndex);
                showSortPopup();
                break;
            case R.id.img_release_activity:
                Intent intent = new Intent(this, ShopRentalWebViewActivity.class);
                // The release page URL is releaseUrl followed by a query with status bar height,
                // token, user id, latitude, longitude and region code.
                String url = releaseUrl + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + code;
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition animation when this screen is
        // left.
        overridePendingTransition(0, 0);
    }

    @Override
    public void showTransferRange(String msg) {
        // Cleared before parsing, so a failed reply leaves the price popup empty.
        priceList.clear();
        Logger.d("BusinessTransferActivity%s", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                // The data is a plain array of strings; each becomes one PriceBean, and only the
                // first is flagged. For example three strings give three beans with only index 0
                // flagged.
                JSONArray dataArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    PriceBean bean = new PriceBean();
                    if (i == 0) {
                        bean.setFlag(true);
                    } else {
                        bean.setFlag(false);
                    }
                    bean.setPrice(dataArray.getString(i));
                    priceList.add(bean);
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
            showDialog(getResources().getString(R.string.please_wait));
            mPresenter.loadCategories(code);
            mPresenter.loadTransferAdvert(code);
            mPresenter.loadTransferCategories(code, 1);
            mPresenter.loadTransferRange();
            mPresenter.loadPermissions(userId, token, code, 5, 1);
            mPresenter.loadTransferShops(code, pageNo, streetIndex, subTypeIndex, priceIndex);
        }
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mReleaseActivity.setOnClickListener(this);
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);
        storeAdapter.setOnItemClickListener(this);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                pageNo = 1;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadTransferShops(code, pageNo, streetIndex, subTypeIndex, priceIndex);
                }
                refreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // pageNo is raised only when a request is actually sent, so an offline attempt
                // does not skip a page.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    pageNo++;
                    mPresenter.loadTransferShops(code, pageNo, streetIndex, subTypeIndex, priceIndex);
                }
                // Load-more is finished immediately. The end-of-data state is set later in
                // showTransferShops when a page comes back with null data.
                refreshLayout.finishLoadMore();
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (bannerList.size() > 0) {
                    if (bannerList.get(position).getName().equals("")) {
                        userId = SharePreferenceUtils.getintFromGlobaSP(BusinessTransferActivity.this, "user_id", 0);
                        token = SharePreferenceUtils.getFromGlobaSP(BusinessTransferActivity.this, "token");
                        if (token.equals("")) {
                            startJiGuangActivity(JiGuangLoginActivity.class);
                        } else {
                            Intent intent = new Intent(BusinessTransferActivity.this, ShopRentalWebViewActivity.class);
                            String url;
                            // Joins the extra parameters with & when the stored URL already has a
                            // query and with ? otherwise; for example "x?a=1" becomes
                            // "x?a=1&h=...".
                            if (bannerList.get(position).getUrl().contains("?")) {
                                url = bannerList.get(position).getUrl() + "&" + "h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId;
                            } else {
                                url = bannerList.get(position).getUrl() + "?" + "h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId;
                            }
                            intent.putExtra("url", url);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(BusinessTransferActivity.this, AboutActivity.class);
                        intent.putExtra("title", bannerList.get(position).getName());
                        intent.putExtra("url", bannerList.get(position).getUrl());
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
