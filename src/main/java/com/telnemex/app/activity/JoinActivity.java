/*
 * Shows a filterable, paged list of franchise shops with a promotional banner above it. init reads
 * the saved user and location values and fires five presenter requests: areas, banner adverts,
 * categories, a permission check and the first shop page. Each answer comes back as a JSON string
 * through a RefundView callback, which checks "ret" == 200 and then parses it with Gson into
 * shared lists. Three drop-down popups (area, category, price order) write the shared filter
 * fields selectedTypeId and priceIndex and reset pageNum to 1 before reloading.
 * showJiamengShopList reads pageNum when the answer arrives to choose between replacing and
 * appending rows.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.R;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeTwoAdapter;
import com.telnemex.app.adapter.JoinAdapter;
import com.telnemex.app.adapter.JoinCityAdapter;
import com.telnemex.app.adapter.PriceAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.BannerBean;
import com.telnemex.app.bean.IndustryTypeBean;
import com.telnemex.app.bean.JoinBean;
import com.telnemex.app.bean.JoinCityBean;
import com.telnemex.app.bean.PriceBean;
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
import app.net.CacheConfig;
import app.presenter.JoinContractPresenter;
import app.view.contract.RefundView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Extends BaseLoadingActivity, so mPresenter, showDialog, dismissDialog and showError come from
 * there; it also serves as the presenter's view, the click handler for its own buttons, and the
 * row-click listener for JoinAdapter.
 */
public class JoinActivity extends BaseLoadingActivity<JoinContractPresenter> implements RefundView, View.OnClickListener, JoinAdapter.OnJoinClickListener {
    /**
     * Prefix for every Logger.d call here; the "%s" in the format string is filled by the response
     * text.
     */
    public final String TAG = "JoinActivity";

    /**
     * Padded by StatusBarUtil in init so the toolbar sits below the status bar.
     */
    @BindView(R.id.toolbar_view)
    public View toolbar_view;

    @BindView(R.id.close_img)
    public ImageView mCloseImg;

    /**
     * Its visibility follows the permission response: hidden when data.status is 0, shown
     * otherwise.
     */
    @BindView(R.id.releaseActivity)
    public ImageView mReleaseActivity;

    /**
     * Anchor view: all three popups drop down directly below it.
     */
    @BindView(R.id.screen_item)
    public LinearLayout mScreenItem;

    @BindView(R.id.popupWindow_address_item)
    public LinearLayout mPopupWindowAddressItem;

    @BindView(R.id.popupWindow_address_tv)
    public TextView mPopupWindowAddressTv;

    @BindView(R.id.popupWindow_address_img)
    public ImageView mPopupWindowAddressImg;

    @BindView(R.id.popupWindow_type_item)
    public LinearLayout mPopupWindowTypeItem;

    @BindView(R.id.popupWindow_type_tv)
    public TextView mPopupWindowTypeTv;

    @BindView(R.id.popupWindow_type_img)
    public ImageView mPopupWindowTypeImg;

    @BindView(R.id.popupWindow_sort_item)
    public LinearLayout mPopupWindowSortItem;

    @BindView(R.id.popupWindow_sort_tv)
    public TextView mPopupWindowSortTv;

    @BindView(R.id.popupWindow_sort_img)
    public ImageView mPopupWindowSortImg;

    /**
     * Shown instead of the list when the first page comes back with null data.
     */
    @BindView(R.id.no_data_item)
    public LinearLayout mNoDataItem;

    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.banner)
    public Banner mBanner;

    /**
     * Its height and appBarLayout's height are taken off the screen height to size each popup.
     */
    @BindView(R.id.relativeLayout)
    public RelativeLayout mRelativeLayout;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    /**
     * token and userId are read again from preferences before each login check, so a login made in
     * another screen is picked up without restarting this one.
     */
    public String token, code, longitude, latitude;
    /**
     * locateCityCode holds the saved locate code unless cityAddressCode is non-empty, in which
     * case it takes that value instead.
     */
    public String cityAddressCode, locateCityCode;
    /**
     * typeIndex, sortIndex and addressIndex count taps on each filter tab. An odd count highlights
     * that tab and an even count clears it; opening one tab resets the other two counts to 0.
     */
    public int statusBarHeight, typeIndex, sortIndex;
    public JoinAdapter joinAdapter;
    /**
     * One list object for the whole screen: page 1 clears and refills it, later pages append to
     * it, and the same object is handed back to joinAdapter after each change.
     */
    public List<JoinBean.DataListBean> joinList;
    public Gson jsonParser;
    /**
     * Base page for the release button. It only changes when the permission response has a
     * non-empty "url", so an empty value keeps the previous one.
     */
    public String releaseUrl;

    public List<BannerBean.DataListBean> bannerList;

    /**
     * A new PopupWindow is built each time a tab opens; the field keeps the latest one so its own
     * listeners can dismiss it.
     */
    public PopupWindow addressPopup, typePopup, sortPopup;
    public List<JoinCityBean.DataListBean> cityList;
    /**
     * Three fixed sort entries built in init; the position picked in the sort popup becomes
     * priceIndex.
     */
    public List<PriceBean> priceList;
    public int addressIndex;
    /**
     * Written by the area popup; the shop-list request in this class takes only code, pageNum,
     * selectedTypeId and priceIndex.
     */
    public int selectedCityId;

    /**
     * First and second level categories. industryIndex and subIndustryIndex mark the committed
     * choices; industryChildIndex holds the first-level row last tapped while the popup is open.
     */
    public List<IndustryTypeBean.DataListBean> industryList = new ArrayList<>();
    public List<IndustryTypeBean.DataListBean.AllListTwoBean> industrySubList = new ArrayList<>();
    public int industryIndex = 0, subIndustryIndex = 0, industryChildIndex = 0;

    public String typeName;
    /**
     * priceIndex and selectedTypeId start at 0 and are sent with every shop-list request until a
     * popup changes them.
     */
    public int priceIndex, selectedTypeId;
    public int userId; // 用户ID
    /**
     * Page requested last. Pull-to-refresh and every filter choice set it back to 1, and load-more
     * increments it before sending the request.
     */
    public int pageNum = 1;  // 页数

    @Override
    public int getLayoutId() {
        return R.layout.activity_join;
    }

    @Override
    public void init() {
        // Keeps dark status-bar icons and a white navigation bar, and leaves the keyboard
        // unmanaged.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);

        // userId defaults to 0 when no "user_id" is saved.
        userId = SharePreferenceUtils.getintFromGlobaSP(JoinActivity.this, "user_id", 0);
        longitude = SharePreferenceUtils.getFromGlobaSP(JoinActivity.this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(JoinActivity.this, "locateLatitude");
        token = SharePreferenceUtils.getFromGlobaSP(JoinActivity.this, "token");

        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(JoinActivity.this, "cityAddressCode");
        locateCityCode = SharePreferenceUtils.getFromGlobaSP(JoinActivity.this, "locateCityCode");
        // A non-empty cityAddressCode wins over the located code; for example "A" saved there
        // replaces whatever locateCityCode held.
        if (!cityAddressCode.equals("")) {
            locateCityCode = cityAddressCode;
        }

        // Looks up the platform's own status bar height dimension. The pixel value is later
        // appended as the "h" parameter of web page URLs.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        /*
          根据资源ID获取响应的尺寸值
         */
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);

        priceList = new ArrayList<>();

        // The first entry starts flagged, so the sort popup opens with it marked until the adapter
        // changes the flags.
        PriceBean poiUnSelect = new PriceBean();
        poiUnSelect.setPrice("默认");
        poiUnSelect.setFlag(true);
        priceList.add(poiUnSelect);

        poiUnSelect = new PriceBean();
        poiUnSelect.setPrice("价格低");
        poiUnSelect.setFlag(false);
        priceList.add(poiUnSelect);

        poiUnSelect = new PriceBean();
        poiUnSelect.setPrice("价格高");
        poiUnSelect.setFlag(false);
        priceList.add(poiUnSelect);

        joinList = new ArrayList<>();
        bannerList = new ArrayList<>();

        // 获取城市代码
        code = getIntent().getStringExtra("code");
        // 解析
        jsonParser = new Gson();

        pageNum = 1;

        // All three counts are 0 here, so every tab starts black with the unselected icon.
        highlightFilterTabs(addressIndex, typeIndex, sortIndex);

        // 判断网络
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            // The loading dialog stays open until showJiamengShopList or showFailed dismisses it.
            showDialog(getResources().getString(R.string.the_load_in));
            mPresenter.loadAreas(code, longitude, latitude);
            mPresenter.loadAdvertJiameng(code);
            mPresenter.loadJiamengCategories(code, 1);
            // Permission request; its answer sets the release button's visibility and releaseUrl.
            mPresenter.updatePermission(userId, token, code, 6, 1);
            // First page with no category filter and sort position 0, since both fields are still
            // 0.
            mPresenter.loadJiamengShopList(code, pageNum, selectedTypeId, priceIndex);
        }

        // 设置一个布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // 设置适配器
        joinAdapter = new JoinAdapter(this);
        // The adapter gets the shared joinList, which stays empty until the first shop page
        // arrives.
        joinAdapter.setDataList(joinList);
        mRecyclerView.setAdapter(joinAdapter);
    }

    @Override
    public void showJiamengCategories(String msg) {
        Logger.d(TAG + "%s", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("ret") == 200) {
                industryList.clear();
                IndustryTypeBean industryTypeBean = jsonParser.fromJson(msg, IndustryTypeBean.class);
                List<IndustryTypeBean.DataListBean> dataList = industryTypeBean.getData();
                // With null data the list stays empty, and tapping the category tab then shows a
                // toast instead of opening the popup.
                if (dataList != null) {
                    industryList.addAll(dataList);
                    for (int i = 0; i < industryList.size(); i++) {
                        if (i == 0) {
                            industryList.get(0).setFlag(true);
                        } else {
                            industryList.get(i).setFlag(false);
                        }
                    }
                }
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUpdatePermissionSuccess(String msg) {
        Logger.d(TAG + "%s", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("ret") == 200) {
                JSONObject messageData = jsonObject.getJSONObject("data");
                if (messageData.getInt("status") == 0) {
                    mReleaseActivity.setVisibility(View.GONE);
                } else {
                    mReleaseActivity.setVisibility(View.VISIBLE);
                }
                if (!messageData.getString("url").equals("")) {
                    releaseUrl = messageData.getString("url");
                }
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAdvertJiameng(String msg) {
        Logger.d(TAG + "%s", msg);
        bannerList.clear();
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("ret") == 200) {
                BannerBean bannerBean = jsonParser.fromJson(msg, BannerBean.class);
                List<BannerBean.DataListBean> dataList = bannerBean.getData();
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

    @Override
    public void showAreas(String msg) {
        Logger.d(TAG + "%s", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("ret") == 200) {
                JoinCityBean joinCityBean = jsonParser.fromJson(msg, JoinCityBean.class);
                cityList = joinCityBean.getData();
                for (int i = 0; i < cityList.size(); i++) {
                    if (i == 0) {
                        cityList.get(0).setFlag(true);
                    } else {
                        cityList.get(i).setFlag(false);
                    }
                }
                // Throws on an empty list; the catch below only prints the stack trace, so the tab
                // text stays unchanged.
                mPopupWindowAddressTv.setText(cityList.get(0).getArea_name());

            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showJiamengShopList(String msg) {
        Logger.d(TAG + "%s", msg);
        dismissDialog();
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("ret") == 200) {
                JoinBean joinBean = jsonParser.fromJson(msg, JoinBean.class);
                List<JoinBean.DataListBean> dataList = joinBean.getData();

                // Page 1 replaces the rows and turns "no more data" off again; a null page 1 swaps
                // the list for the empty view.
                if (pageNum == 1) {
                    joinList.clear();
                    mSmartRefreshLayout.setNoMoreData(false);
                    if (dataList == null) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        joinList.addAll(dataList);
                    }
                } else {
                    // On later pages a null list ends paging. For example, after pages 1 and 2
                    // filled the list, a null page 3 calls finishLoadMoreWithNoMoreData and the
                    // rows stay as they were.
                    if (dataList != null) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        joinList.addAll(dataList);
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Handed back even when only appended, so the adapter sees the grown shared list.
                joinAdapter.setDataList(joinList);

            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colors the three tabs from their tap counts. Address is checked first, then type, then sort;
     * only the first non-zero count decides the result. For example, (1,0,0) colors the address
     * tab with maincolor and the selected icon and the other two black, while (2,0,0) leaves all
     * three black. Callers always pass at most one non-zero count.
     */
    public final void highlightFilterTabs(int addressIndex, int typeIndex, int sortIndex) {
        if (addressIndex == 0) {
            mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_unselected));

            if (typeIndex == 0) {
                mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_unselected));

                if (sortIndex == 0) {
                    mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_unselected));
                } else {
                    // Address and type are cleared again here, so the sort branch leaves only the
                    // sort tab able to carry the highlight.
                    mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_unselected));

                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_unselected));

                    if (sortIndex % 2 == 1) {
                        mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.maincolor));
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_selected));
                    } else {
                        mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_unselected));
                    }
                }
            } else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_unselected));

                mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_unselected));

                if (typeIndex % 2 == 1) {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.maincolor));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_selected));
                } else {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_unselected));
                }

            }
        } else {
            mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_unselected));

            mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_unselected));

            if (addressIndex % 2 == 1) {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.maincolor));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_selected));
            } else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_multistage_unselected));
            }
        }
    }

    /**
     * Builds the area popup from cityList. It fills the screen below the header; for example, a
     * 2000 px screen with header parts of 200 and 300 px gives a 1500 px tall popup.
     */
    public final void showAddressPopup() {
        // 加载布局
        View popupWindowView = LayoutInflater.from(JoinActivity.this).inflate(R.layout.popupwindow_join_address, null);
        // 为了在pop显示的时候，点击屏幕其他地方pop消失，需要进行的设置
        addressPopup = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - (mRelativeLayout.getHeight() + appBarLayout.getHeight()), true);
        addressPopup.setContentView(popupWindowView);
        addressPopup.setBackgroundDrawable(new BitmapDrawable());//这步骤的目的就是点击屏幕外面也失去焦点

        ConstraintLayout constraintLayout = popupWindowView.findViewById(R.id.constraintLayout);

        RecyclerView recyclerView = popupWindowView.findViewById(R.id.classify_item);

        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        JoinCityAdapter taskClasIficationAdapter = new JoinCityAdapter(JoinActivity.this);
        // Keeps the adapter from receiving null when the areas reply has not arrived or failed;
        // the popup then opens empty.
        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        taskClasIficationAdapter.setCityList(cityList);
        recyclerView.setAdapter(taskClasIficationAdapter);
        taskClasIficationAdapter.setListener(new JoinCityAdapter.OnCitySelectedListener() {
            @Override
            public void onCitySelected(int position, String cityId) {
                // cityId must parse as an int, or NumberFormatException is thrown inside the
                // click.
                selectedCityId = Integer.parseInt(cityId);
                pageNum = 1;
                mPopupWindowAddressTv.setText(cityList.get(position).getArea_name());

                // 判断网络
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getString(R.string.the_load_in));
                    // The reload starts again from page 1, keeping the current category and sort.
                    mPresenter.loadJiamengShopList(code, pageNum, selectedTypeId, priceIndex);
                }
                addressPopup.dismiss();
            }
        });
        addressPopup.showAsDropDown(mScreenItem);
        // 监听某个地方，主要是点击外面其他地方，popup消失
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPopup.dismiss();
            }
        });
        // Any dismissal, whether from a pick, an outside tap or the root layout, resets all three
        // counts so every tab goes back to black.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeIndex = 0;
                sortIndex = 0;
                addressIndex = 0;
                highlightFilterTabs(addressIndex, typeIndex, sortIndex);
            }
        });
    }

    /**
     * Builds the two-level category popup. It assumes industryList is non-empty, which onClick
     * checks before calling, and that industryIndex is inside it. The third list stays hidden.
     */
    public final void showTypePopup() {
        // The second level is rebuilt from industryList each time the popup opens.
        industrySubList.clear();

        // 加载布局
        View popupWindowView = LayoutInflater.from(JoinActivity.this).inflate(R.layout.popupwindow_join_type, null);
        RecyclerView recyclerViewFirst = popupWindowView.findViewById(R.id.classify_item_first);

        RecyclerView recyclerViewTwo = popupWindowView.findViewById(R.id.classify_item_two);

        RecyclerView recyclerViewThree = popupWindowView.findViewById(R.id.classify_item_three);
        recyclerViewThree.setVisibility(View.GONE);

        ConstraintLayout constraintLayout = popupWindowView.findViewById(R.id.constraintLayout);

        // 为了在pop显示的时候，点击屏幕其他地方pop消失，需要进行的设置
        typePopup = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - (mRelativeLayout.getHeight() + appBarLayout.getHeight()), true);
        typePopup.setContentView(popupWindowView);
        typePopup.setBackgroundDrawable(new BitmapDrawable());//这步骤的目的就是点击屏幕外面也失去焦点

        // 设置布局管理器
        recyclerViewFirst.setLayoutManager(new LinearLayoutManager(JoinActivity.this));
        recyclerViewTwo.setLayoutManager(new LinearLayoutManager(JoinActivity.this));

        ClassIficationPopupwindowTypeAdapter taskClasIficationTypeAdapter = new ClassIficationPopupwindowTypeAdapter(JoinActivity.this);
        // Re-flags the first level so only the committed industryIndex is marked, whatever the
        // previous browsing left flagged.
        for (int i = 0; i < industryList.size(); i++) {
            if (i == industryIndex) {
                industryList.get(industryIndex).setFlag(true);
            } else {
                industryList.get(i).setFlag(false);
            }
        }
        taskClasIficationTypeAdapter.setDataList(industryList);
        recyclerViewFirst.setAdapter(taskClasIficationTypeAdapter);
        recyclerViewFirst.smoothScrollToPosition(industryIndex);

        /* 设置recyclerViewTwo的高度和recyclerViewFirst一样高 */
        recyclerViewTwo.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = recyclerViewTwo.getLayoutParams();
                layoutParams.height = recyclerViewFirst.getHeight();
                recyclerViewTwo.requestLayout();
            }
        });

        ClassIficationPopupwindowTypeTwoAdapter taskClasIficationTypeTwoAdapter = new ClassIficationPopupwindowTypeTwoAdapter(JoinActivity.this);
        // Shows the sub-list of the committed first-level row and marks subIndustryIndex in it.
        industrySubList.addAll(industryList.get(industryIndex).getAll());
        for (int i = 0; i < industrySubList.size(); i++) {
            if (i == subIndustryIndex) {
                industrySubList.get(subIndustryIndex).setFlag(true);
            } else {
                industrySubList.get(i).setFlag(false);
            }
        }
        taskClasIficationTypeTwoAdapter.setItems(industrySubList);
        recyclerViewTwo.setAdapter(taskClasIficationTypeTwoAdapter);

        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopup.dismiss();
            }
        });
        // 将事件传递给主页面，主要做显示的业务
        taskClasIficationTypeAdapter.setItemClickListener(new ClassIficationPopupwindowTypeAdapter.TypeItemClickListener() {
            @Override
            public void onItemSelected(int childNum, int childSort) {
                List<IndustryTypeBean.DataListBean.AllListTwoBean> allListTwo = industryList.get(childNum).getAll();
                for (int m = 0; m < allListTwo.size(); m++) {
                    allListTwo.get(m).setFlag(false);
                }

                industryChildIndex = childNum;
                industrySubList.clear();
                industrySubList.addAll(allListTwo);
                if (allListTwo.size() > 0) {
                    taskClasIficationTypeTwoAdapter.setItems(allListTwo);
                    recyclerViewTwo.setAdapter(taskClasIficationTypeTwoAdapter);
                } else {
                    selectedTypeId = childSort;
                    pageNum = 1;

                    // Only in this branch does the first-level choice become committed; the browse
                    // branch waits for a second-level pick.
                    industryIndex = childNum;
                    mPopupWindowTypeTv.setText(industryList.get(industryIndex).getName());
                    //  判断网络
                    if (!CacheConfig.isNetworkAvailable()) {
                        showError();
                    } else {
                        showDialog(getString(R.string.the_load_in));
                        mPresenter.loadJiamengShopList(code, pageNum, selectedTypeId, priceIndex);
                    }
                    typePopup.dismiss();
                }
            }

        });

        // A second-level pick sets selectedTypeId to brotherSort, reloads page 1 and commits both
        // levels. industryIndex takes the first-level row last browsed, kept in
        // industryChildIndex.
        taskClasIficationTypeTwoAdapter.setListener(new ClassIficationPopupwindowTypeTwoAdapter.TypeTwoSelectListener() {
            @Override
            public void onItemSelected(int childNum, int brotherSort) {
                // The third-level items are unflagged even though their list is hidden.
                List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> allListThrees = industrySubList.get(childNum).getAll();
                if (allListThrees.size() > 0) {
                    for (int m = 0; m < allListThrees.size(); m++) {
                        allListThrees.get(m).setFlag(false);
                    }
                }
                selectedTypeId = brotherSort;
                pageNum = 1;
                // For the first sub-item the tab shows its name without the first two characters;
                // the name must have at least two characters or substring throws.
                if (childNum == 0) {
                    typeName = industrySubList.get(childNum).getName().substring(2, industrySubList.get(childNum).getName().length());
                } else {
                    typeName = industrySubList.get(childNum).getName();
                }
                mPopupWindowTypeTv.setText(typeName);

                //  判断网络
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getString(R.string.the_load_in));
                    mPresenter.loadJiamengShopList(code, pageNum, selectedTypeId, priceIndex);
                }

                subIndustryIndex = childNum;
                industryIndex = industryChildIndex;
                typePopup.dismiss();
            }
        });
        typePopup.showAsDropDown(mScreenItem);
        // Set after the popup is shown, yet it still runs on every later dismissal and resets all
        // tab counts.
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addressIndex = 0;
                typeIndex = 0;
                sortIndex = 0;
                highlightFilterTabs(addressIndex, typeIndex, sortIndex);
            }
        });
    }

    /**
     * Builds the sort popup over the fixed priceList, sized and dismissed like the other two.
     */
    public final void showSortPopup() {
        // 加载布局
        View popupWindowView = LayoutInflater.from(JoinActivity.this).inflate(R.layout.popupwindow_checkincome_sort, null);
        RecyclerView recyclerView = popupWindowView.findViewById(R.id.price_recyclerView);
        ConstraintLayout constraintLayout = popupWindowView.findViewById(R.id.constraintLayout);

        // 为了在pop显示的时候，点击屏幕其他地方pop消失，需要进行的设置
        sortPopup = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - (mRelativeLayout.getHeight() + appBarLayout.getHeight()), true);
        sortPopup.setContentView(popupWindowView);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());//这步骤的目的就是点击屏幕外面也失去焦点

        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        PriceAdapter priceAdapter = new PriceAdapter(JoinActivity.this);
        priceAdapter.setPriceList(priceList);
        recyclerView.setAdapter(priceAdapter);
        priceAdapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int position, String price) {
                // The picked position is sent as the price-order argument, together with the
                // current category, starting again from page 1.
                priceIndex = position;
                pageNum = 1;
                mPopupWindowSortTv.setText(price);
                //  判断网络
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getString(R.string.the_load_in));
                    mPresenter.loadJiamengShopList(code, pageNum, selectedTypeId, priceIndex);
                }
                sortPopup.dismiss();
            }
        });
        // 监听某个地方，主要是点击外面其他地方，popup消失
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
                typeIndex = 0;
                sortIndex = 0;
                addressIndex = 0;
                highlightFilterTabs(addressIndex, typeIndex, sortIndex);
            }
        });
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mReleaseActivity.setOnClickListener(this);

        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);
        joinAdapter.setListener(this);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // 判断网络
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadJiamengShopList(code, pageNum, selectedTypeId, priceIndex);
                }
                // Refresh ends right after the request is sent, not when the reply arrives; the
                // reply shows up later through showJiamengShopList.
                refreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // 判断网络
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // Incremented before sending, so showJiamengShopList sees a value above 1 and
                    // appends. Offline, the page number stays as it is.
                    pageNum++;
                    mPresenter.loadJiamengShopList(code, pageNum, selectedTypeId, priceIndex);
                }
                refreshLayout.finishLoadMore();
            }
        });

        // 轮播图
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //轮播图点击事件
                if (bannerList.size() > 0) {
                    if (bannerList.get(position).getName().equals("")) {
                        userId = SharePreferenceUtils.getintFromGlobaSP(JoinActivity.this, "user_id", 0);
                        token = SharePreferenceUtils.getFromGlobaSP(JoinActivity.this, "token");
                        if (token.equals("")) {
                            startJiGuangActivity(JiGuangLoginActivity.class);
                        } else {
                            Intent intent = new Intent(JoinActivity.this, ShopRentalWebViewActivity.class);
                            String mUrl;
                            // Adds the parameters with "&" when the URL already has a query, and
                            // with "?" otherwise. For example, "page" becomes "page?h=…" and
                            // "page?x=1" becomes "page?x=1&h=…".
                            if (bannerList.get(position).getUrl().contains("?")) {
                                mUrl = bannerList.get(position).getUrl() + "&h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId;
                            } else {
                                mUrl = bannerList.get(position).getUrl() + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId;
                            }
                            intent.putExtra("url", mUrl);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(JoinActivity.this, AboutActivity.class);
                        intent.putExtra("title", bannerList.get(position).getName());
                        intent.putExtra("url", bannerList.get(position).getUrl());
                        startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popupWindowAddressItem:
                typeIndex = 0;
                sortIndex = 0;
                addressIndex++;
                highlightFilterTabs(addressIndex, typeIndex, sortIndex);
                showAddressPopup();
                break;
            case R.id.popupWindowTypeItem:
                addressIndex = 0;
                sortIndex = 0;
                typeIndex++;
                highlightFilterTabs(addressIndex, typeIndex, sortIndex);
                // Without categories the popup is not built and a toast is shown; the tab count
                // has already been incremented.
                if (industryList.size() > 0) {
                    showTypePopup();
                } else {
                    ToastUnil.showCenter("暂无数据");
                }
                break;
            case R.id.popupWindowSortItem:
                addressIndex = 0;
                typeIndex = 0;
                sortIndex++;
                highlightFilterTabs(addressIndex, typeIndex, sortIndex);
                showSortPopup();
                break;
            case R.id.closeImg:
                finish();
                break;
            case R.id.releaseActivity:
                // 加盟店发布招商活动
                Intent releaseActivityIntent = new Intent(JoinActivity.this, ShopRentalWebViewActivity.class);
                // The web page gets the status bar height, login data, location and city code as
                // query parameters. "?" is always used here, unlike the banner branch.
                String mTwoUrl = releaseUrl + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + code;
                releaseActivityIntent.putExtra("url", mTwoUrl);
                startActivity(releaseActivityIntent);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns off the transition animation when the screen is paused.
        overridePendingTransition(0, 0);
    }

    @Override
    public void reload() {
        // 判断网络
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.the_load_in));
            mPresenter.loadAreas(code, longitude, latitude);
            mPresenter.loadAdvertJiameng(code);
            mPresenter.loadJiamengCategories(code, 1);
            mPresenter.updatePermission(userId, token, code, 6, 1);
            mPresenter.loadJiamengShopList(code, pageNum, selectedTypeId, priceIndex);
        }
    }


    @Override
    public void showFailed(String msg) {
        dismissDialog();
        Logger.d(TAG + "%s", msg);
        ToastUnil.showCenter(getResources().getString(R.string.network_request_failed));
    }

    @Override
    public void onItemClick(int position, int userId) {
        // 获取屏幕的宽度
        WindowManager systemService = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(outMetrics);
        // 判断是否登录
        this.userId = SharePreferenceUtils.getintFromGlobaSP(JoinActivity.this, "user_id", 0);
        this.token = SharePreferenceUtils.getFromGlobaSP(JoinActivity.this, "token");
        if (this.token.equals("")) {
            startJiGuangActivity(JiGuangLoginActivity.class);
        } else {
            Intent intent = new Intent(JoinActivity.this, ShopRentalWebViewActivity.class);
            String mUrl = "https://h5.example/" + "/h5/#/join?token=" + this.token + "&user_id=" + this.userId + "&code=" + code + "&id=" + userId + "&h=" + statusBarHeight;
            intent.putExtra("url", mUrl);
            startActivity(intent);
        }
    }

    /**
     * Glide loader for the banner. Each image object is cast to BannerBean.DataListBean, because
     * initBanner hands the banner the bean list itself, and its img is drawn center-cropped with
     * rounded corners.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            BannerBean.DataListBean bannerBean = (BannerBean.DataListBean) path;

            RequestOptions requestOptions = new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20)));
            Glide.with(context)
                    .applyDefaultRequestOptions(requestOptions)
                    .load(bannerBean.getImg())
                    .into(imageView);
        }
    }

    /**
     * Restarts the banner with the current bannerList on every banner reply, with a circle
     * indicator on the right and a 1500 ms autoplay delay.
     */
    public final void initBanner() {
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new BannerImageLoader())  // 设置加载图片的Loader
                .setImages(bannerList) // 加载图片集合
                .isAutoPlay(true) // 设置是否自动轮播
                .setDelayTime(1500) // 设置轮播时间
                .isAutoPlay(true) // 设置是否自动轮播
                .setIndicatorGravity(BannerConfig.RIGHT) // 设置指示器位置
                .start(); // 开始调用banner view
    }
}
