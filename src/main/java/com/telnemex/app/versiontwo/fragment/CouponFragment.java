/*
 * Shows a paged, filterable list of coupons inside a pull-to-refresh layout, with three drop-down
 * filters for street, category and sort order. init registers a broadcast receiver and reads the
 * stored user id and token. It also reads the city code and coordinates from the hosting
 * activity's intent, then asks the presenter for the first coupon page and both filter lists. The
 * presenter answers through the CouponView callbacks, which parse the JSON text and fill the
 * shared lists. Every coupon request sends the same fields; the popups, refresh and load-more
 * listeners change the page and the three selected filter ids before asking again. Tapping a
 * coupon opens its detail page in a web view, or the login screen when no token is stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.R;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.adapter.ClassIficationPopupwindowAddressAdapter;
import com.telnemex.app.adapter.PriceAdapter;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.bean.PriceBean;
import com.telnemex.app.bean.TownshipStreetBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.adapter.CouponAdapter;
import com.telnemex.app.versiontwo.bean.CouponBean;

import app.net.CacheConfig;
import app.store.presenter.CouponPresenter;
import app.store.view.CouponView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Views are bound through ButterKnife annotations, and requests go through the inherited
 * mPresenter, typed as CouponPresenter by the base class generic.
 */
public class CouponFragment extends BaseLoadingFragment<CouponPresenter> implements CouponView, View.OnClickListener {

    @BindView(R.id.popup_window_address_img)
    public ImageView mPopupWindowAddressImg;
    @BindView(R.id.popup_window_address_item)
    public LinearLayout mPopupWindowAddressItem;
    @BindView(R.id.popup_window_Address_tv)
    public TextView mPopupWindowAddressTv;
    @BindView(R.id.popup_window_type_img)
    public ImageView mPopupWindowTypeImg;
    @BindView(R.id.popup_window_type_item)
    public LinearLayout mPopupWindowTypeItem;
    @BindView(R.id.popup_window_type_tv)
    public TextView mPopupWindowTypeTv;
    @BindView(R.id.popup_window_sort_img)
    public ImageView mPopupWindowSortImg;
    @BindView(R.id.popup_window_sort_item)
    public LinearLayout mPopupWindowSortItem;
    @BindView(R.id.popup_window_sort_tv)
    public TextView mPopupWindowSortTv;
    @BindView(R.id.type_item)
    public LinearLayout mTypeItem;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.noData_item)
    public LinearLayout mNoDataItem;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Used to map whole responses onto CouponBean and TownshipStreetBean; the category response is
     * instead read by hand with org.json.
     */
    public Gson jsonParser;

    // 优惠券适配器
    public CouponAdapter couponAdapter;
    /**
     * Starts empty in init; a page-1 result replaces its contents and each later page appends to
     * it.
     */
    public List<CouponBean.DataListBean> couponList; // 优惠券列表

    // 各个popupwindow的选项
    public List<PriceBean> priceList;  // 排序
    /**
     * onCategoriesResult replaces this with the parsed list, and the first entry carries the
     * selected flag.
     */
    public List<TownshipStreetBean.DataListBean> addressList;  // 区域
    /**
     * onOneCategoryResult appends entries here, and each type popup gets this same list instance.
     */
    public List<TownshipStreetBean.DataListBean> typeList;  // 种类
    /**
     * Each popup is rebuilt on every header tap, so these fields only point at the most recently
     * shown one, which its own listeners dismiss.
     */
    public PopupWindow addressPopup, typePopup, sortPopup;

    // 统计每个item点击次数
    public int addressClickCount = 0, typeClickCount = 0, sortClickCount = 0;

    // 当前选中的item
    public int addressSelected = 0, typeSelected = 0, sortSelected = 0;


    // 页面
    public int page = 1;

    // token User
    public int userId;
    /**
     * Read from shared preferences in init, in the receiver and on each coupon tap; the item click
     * handler treats an empty string as logged out.
     */
    public String token;

    /**
     * Taken from the hosting activity's intent extras in init and passed unchanged to every
     * request and to the detail page query.
     */
    public String cityCode; // 城市编码
    /**
     * Like latitude, kept as the string the intent carried and sent as given, never parsed.
     */
    public String longitude;
    public String latitude;

    // 广播
    public CouponReceiver couponReceiver;
    /**
     * Handles both registered actions the same way. It refreshes the stored credentials, so later
     * requests use a newly logged-in user, and marks every coupon whose id matches the extra.
     */
    public class CouponReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When the intent has no id extra this is 0, and then only a coupon whose id is 0
            // would change.
            int id = intent.getIntExtra("id",0);
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
            // The size check skips the adapter refresh when nothing is loaded yet; every match,
            // not just the first, is set to status 1.
            if (couponList.size()>0){
                for (int i = 0; i < couponList.size(); i++) {
                    if (couponList.get(i).getId()==id){
                        couponList.get(i).setStatus(1);
                    }
                }
                couponAdapter.notifyDataSetChanged();
            }
        }
    }


    // 日志标签
    public final String TAG = "CouponFragment";

    @Override
    public int getFragmtLayout() {
        return R.layout.mine_main_fragment_coupon;
    }

    /**
     * Uses couponAdapter, which init creates, so this must run after init or the listener call
     * fails on a null adapter.
     */
    @Override
    public void setOnClickListener() {
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);

        // 下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, so onSaveCouponResult clears the
                // list instead of appending.
                page = 1;
                if (CacheConfig.isNetworkAvailable()) {
                    mPresenter.saveCoupon("App.Aajuan.Youhui", userId, token, cityCode, page, longitude, latitude, addressSelected, typeSelected, sortSelected);

                } else {
                    ToastUnil.showCenter("请检查您的网络");
                }
                // The spinner is closed right away, before the request answers, and also when
                // offline.
                refreshLayout.finishRefresh();

            }
        });

        // 上拉加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page is incremented only when a request is sent, so an offline attempt
                // leaves the next page to be asked for later.
                if (CacheConfig.isNetworkAvailable()) {
                    page++;
                    mPresenter.saveCoupon("App.Aajuan.Youhui", userId, token, cityCode, page, longitude, latitude, addressSelected, typeSelected, sortSelected);
                } else {
                    ToastUnil.showCenter("请检查您的网络");
                }
                // As with refresh, the footer is finished immediately; onSaveCouponResult may
                // later mark it as having no more data.
                refreshLayout.finishLoadMore();
            }
        });

        // 点击优惠券item
        couponAdapter.setListener(new CouponAdapter.CouponClickListener() {
            @Override
            public void onItemClick(int position, CouponBean.DataListBean dataBean) {
                // Credentials are re-read on each tap, so a login made after init is picked up
                // here.
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                // An empty token sends the user to the login screen instead of the detail page.
                if (token.isEmpty()){
                    startJiGuangActivity(JiGuangLoginActivity.class);
                }else {
                    // Looks up the platform's status bar height resource by name; its pixel size
                    // is passed to the web page as the h parameter.
                    final int resID = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    final int h = getResources().getDimensionPixelSize(resID);
                    // The query carries the coupon id, user id, token, city code and coordinates;
                    // lat takes latitude and lon takes longitude.
                    String url = "https://app.example" + "//h5/#/volumeDetail?type=1&h=" +h +"&id="+dataBean.getId()+"&user_id="+userId+"&token="+token+"&code="+cityCode+"&lat="+latitude+"&lon="+longitude;
                    Intent intent1 = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                    intent1.putExtra("url", url);
                    getActivity().startActivity(intent1);
                }

            }
        });
    }

    @Override
    public void init() {
        // The receiver is kept in a field so onDestroy can unregister it; RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts sent from within this app.
        couponReceiver=new CouponReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.telnemex.app.coupon.broadcast");  // 来自CouponFragment广播
        intentFilter.addAction("com.telnemex.app.home.login.broadcast");  //来自登录成功广播
        ContextCompat.registerReceiver(getContext(), couponReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED); //--------------全局广播

        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");

        jsonParser = new Gson();

        // 排序的选项
        priceList = new ArrayList<>();
        // 街道的集合
        addressList = new ArrayList<>();
        // 优惠券list
        couponList = new ArrayList<>();
        // 品类list
        typeList = new ArrayList<>();

        // 排序选项
        PriceBean priceOne = new PriceBean();
        // The sort popup lists these two entries; the first is flagged as chosen at start.
        priceOne.setPrice("默认排序");
        priceOne.setFlag(true);
        priceList.add(priceOne);
        PriceBean priceTwo = new PriceBean();
        priceTwo.setPrice("距离排序");
        priceTwo.setFlag(false);
        priceList.add(priceTwo);

        // 传值
        cityCode = getActivity().getIntent().getStringExtra("cityCode");
        longitude = getActivity().getIntent().getStringExtra("longitude");
        latitude = getActivity().getIntent().getStringExtra("latitude");

        // All three counts are still 0 here, so every arrow starts with the default image.
        updateArrowIcons(addressClickCount, typeClickCount, sortClickCount);

        // 检查网络
        if (CacheConfig.isNetworkAvailable()) {
            // The loading dialog is closed later by onSaveCouponResult or showFailed.
            showDialog(getResources().getString(R.string.loading));
            mPresenter.saveCoupon("App.Aajuan.Youhui", userId, token, cityCode, page, longitude, latitude, addressSelected, typeSelected, sortSelected);
            // 街道
            mPresenter.loadCategories(cityCode);
            // 品类
            mPresenter.loadOneCategory(cityCode, 1);
        } else {
            // When offline at start no filter lists are requested; reload below repeats only the
            // coupon request.
            showError();
        }

        // 初始化RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps this list instance. onSaveCouponResult only clears or adds to it, so the
        // adapter and the receiver keep seeing the same list.
        couponAdapter = new CouponAdapter(getActivity());
        couponAdapter.setDataList(couponList);
        mRecyclerView.setAdapter(couponAdapter);
    }

    @Override
    public void showFailed(String tip) {
        // Closes the loading dialog for any failed request and logs the presenter's message; the
        // user sees only a generic toast.
        dismissDialog();
        Logger.d(TAG + "%s", tip);
        ToastUnil.showCenter(getResources().getString(R.string.toast_showFaild));

    }

    @Override
    public void onCategoriesResult(String address) {
        Logger.d(TAG + "%s", address);
        try {
            // ret is read first with org.json, so a non-200 reply shows its msg field instead of
            // being mapped onto the bean.
            JSONObject jsonObject = new JSONObject(address);
            int ret = jsonObject.getInt("ret");

            if (ret == 200) {
                TownshipStreetBean dataBean = jsonParser.fromJson(address, TownshipStreetBean.class);
                addressList = dataBean.getData();

                // Flags the first street and clears the flag on the rest, and the first street's
                // name then goes into the header.
                for (int i = 0; i < addressList.size(); i++) {
                    if (i == 0) {
                        addressList.get(0).setFlag(true);
                    } else {
                        addressList.get(i).setFlag(false);
                    }
                }
                // 最开始默认显示是集合的第一条数据
                mPopupWindowAddressTv.setText(addressList.get(0).getStreet_name());

            } else {
                String msg = jsonObject.getString("msg");
                ToastUnil.showCenter(msg);
            }

        } catch (Exception e) {
            // Malformed JSON, a missing field or an empty data list, where get(0) throws, all end
            // here and leave the header text as it was.
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View v) {
        // Each header tap zeroes the other two counters and increments its own, then opens that
        // popup. Example: tapping the category header sets typeClickCount to 1, which is odd, so
        // updateArrowIcons gives it the drop-out arrow while the other two show the default one.
        switch (v.getId()) {
            // 街道
            case R.id.popup_window_address_item:
                typeClickCount = 0;
                sortClickCount = 0;
                addressClickCount++;
                updateArrowIcons(addressClickCount, typeClickCount, sortClickCount);
                showAddressPopup();
                break;
            // 品类
            case R.id.popup_window_type_item:
                addressClickCount = 0;
                sortClickCount = 0;
                typeClickCount++;
                updateArrowIcons(addressClickCount, typeClickCount, sortClickCount);
                showTypePopup();
                break;
            // 排序
            case R.id.popup_window_sort_item:
                addressClickCount = 0;
                typeClickCount = 0;
                sortClickCount++;
                updateArrowIcons(addressClickCount, typeClickCount, sortClickCount);
                showSortPopup();
                break;
        }
    }

    /**
     * 显示街道popup
     */
    public final void showAddressPopup() {
        // A fresh view, adapter and popup are built on every open, so the adapter always gets the
        // addressList that is current at that moment.
        View addressView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_address_layout, null);
        // The popup fills the width, is anchored below mTypeItem, and is created focusable so it
        // takes input while it is shown.
        addressPopup = new PopupWindow(addressView, ConstraintLayout.LayoutParams.MATCH_PARENT,
                heightBelow(mTypeItem), true);
        addressPopup.setContentView(addressView);
        addressPopup.setBackgroundDrawable(new BitmapDrawable());

        ConstraintLayout clickLayout = addressView.findViewById(R.id.clickLayout);
        RecyclerView addressRecyclerView = addressView.findViewById(R.id.addressRecyclerView);

        // 区域rv
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        addressRecyclerView.setLayoutManager(linearLayoutManager);
        ClassIficationPopupwindowAddressAdapter addressAdapter = new ClassIficationPopupwindowAddressAdapter(getActivity());
        // onCategoriesResult assigns whatever Gson parsed, which can be null, so an empty list is
        // put in its place here before the adapter gets it.
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        addressAdapter.setDataList(addressList);
        addressRecyclerView.setAdapter(addressAdapter);

        addressAdapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int position, int id) {
                // The adapter's id, not the position, becomes the filter value sent to the server,
                // and page goes back to 1 so the result replaces the list.
                addressSelected = id;
                page = 1;
                mPopupWindowAddressTv.setText(addressList.get(position).getStreet_name());
                if (CacheConfig.isNetworkAvailable()) {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.saveCoupon("App.Aajuan.Youhui", userId, token, cityCode, page, longitude, latitude, addressSelected, typeSelected, sortSelected);
                } else {
                    showError();
                }
                addressPopup.dismiss();
            }
        });

        // Tapping clickLayout closes the popup without changing the street filter.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressPopup.dismiss();
            }
        });

        addressPopup.showAsDropDown(mTypeItem);
        // Every way of closing, including after a selection, resets all three counters. The arrows
        // return to default, and the next tap on any header starts again at 1 with the drop-out
        // arrow.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeClickCount = 0;
                sortClickCount = 0;
                addressClickCount = 0;
                updateArrowIcons(addressClickCount, typeClickCount, sortClickCount);
            }
        });
    }

    /**
     * 显示类型popup
     */
    public final void showTypePopup() {
        View typeView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_coin_layout, null);
        RecyclerView typeRecyclerView = typeView.findViewById(R.id.typeRecyclerView);

        // Built the same way as the street popup, with the same height and anchor below mTypeItem.
        typePopup = new PopupWindow(typeView, ViewGroup.LayoutParams.MATCH_PARENT,
                heightBelow(mTypeItem), true);

        typePopup.setContentView(typeView);
        ConstraintLayout constraintLayout = typeView.findViewById(R.id.clickLayout);
        typePopup.setBackgroundDrawable(new BitmapDrawable());

        // 品类rv
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        typeRecyclerView.setLayoutManager(linearLayoutManager);
        // The street adapter is reused for categories. onOneCategoryResult copies each category's id and
        // name into the street id and street name fields.
        ClassIficationPopupwindowAddressAdapter typeAdapter = new ClassIficationPopupwindowAddressAdapter(getActivity());
        // typeList is only assigned in init, so this guard matters only if the popup opens before
        // init has run.
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        typeAdapter.setDataList(typeList);
        typeRecyclerView.setAdapter(typeAdapter);

        typeAdapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int position, int id) {
                // The category id from the adapter becomes typeSelected; the street and sort
                // choices stay as they were.
                typeSelected = id;
                page = 1;
                // typeList holds only the category entries from onOneCategoryResult, so the position maps
                // directly onto it.
                mPopupWindowTypeTv.setText(typeList.get(position).getStreet_name());
                if (CacheConfig.isNetworkAvailable()) {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.saveCoupon("App.Aajuan.Youhui", userId, token, cityCode, page, longitude, latitude, addressSelected, typeSelected, sortSelected);
                } else {
                    showError();
                }
                typePopup.dismiss();
            }
        });

        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typePopup.dismiss();
            }
        });

        typePopup.showAsDropDown(mTypeItem);
        // Resets the counters on close, so the arrows go back to default as they do for the street
        // popup.
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addressClickCount = 0;
                typeClickCount = 0;
                sortClickCount = 0;
                updateArrowIcons(addressClickCount, typeClickCount, sortClickCount);
            }
        });
    }

    /**
     * 显示排序popup
     */
    public final void showSortPopup() {
        View sortView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_sort_layout, null);

        // Sized and anchored like the other two popups, below mTypeItem.
        sortPopup = new PopupWindow(sortView, ConstraintLayout.LayoutParams.MATCH_PARENT,
                heightBelow(mTypeItem), true);

        sortPopup.setContentView(sortView);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());

        // POP的布局
        RecyclerView sortRecyclerView = sortView.findViewById(R.id.sortRecyclerView);
        ConstraintLayout constraintLayout = sortView.findViewById(R.id.clickLayout);

        // 排序rv
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // 竖直列表
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        sortRecyclerView.setLayoutManager(linearLayoutManager);

        PriceAdapter priceAdapter = new PriceAdapter(getActivity());
        // Each new PriceAdapter gets the same priceList instance that init built.
        priceAdapter.setPriceList(priceList);
        sortRecyclerView.setAdapter(priceAdapter);

        priceAdapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int sort, String priceString) {
                // The sort value comes from PriceAdapter and is sent as is; the label is the
                // chosen entry's text.
                sortSelected = sort;
                page = 1;
                mPopupWindowSortTv.setText(priceString);
                if (CacheConfig.isNetworkAvailable()) {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.saveCoupon("App.Aajuan.Youhui", userId, token, cityCode, page, longitude, latitude, addressSelected, typeSelected, sortSelected);

                } else {
                    showError();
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

        sortPopup.showAsDropDown(mTypeItem);
        // Resets the counters on close, so the sort arrow returns to default along with the
        // others.
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeClickCount = 0;
                sortClickCount = 0;
                addressClickCount = 0;
                updateArrowIcons(addressClickCount, typeClickCount, sortClickCount);
            }
        });

    }



    /**
     * @describe 改变点击筛选条件的箭头方向
     */
    public final void updateArrowIcons(int addressCount, int typeCount, int sortCount) {
        // Only the first non-zero count, checked in street, category, sort order, decides which
        // arrow can open. An odd count shows the drop-out image, and an even count or zero shows
        // the default. Example: counts (0, 3, 0) give default street and sort arrows and an open
        // category arrow, since 3 % 2 == 1.
        if (addressCount == 0) {
            mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.default_sanjiao));

            if (typeCount == 0) {
                mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.default_sanjiao));
                if (sortCount == 0) {
                    mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.default_sanjiao));
                } else {
                    mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.default_sanjiao));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.default_sanjiao));
                    if (sortCount % 2 == 1) {
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.drop_out_sanjiao));
                    } else {
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.default_sanjiao));
                    }
                }
            } else {
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.default_sanjiao));
                mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.default_sanjiao));
                if (typeCount % 2 == 1) {
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.drop_out_sanjiao));
                } else {
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.default_sanjiao));
                }
            }

        } else {
            mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.default_sanjiao));
            mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.default_sanjiao));
            if (addressCount % 2 == 1) {
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.drop_out_sanjiao));
            } else {
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.default_sanjiao));
            }
        }

    }

    @Override
    public void onOneCategoryResult(String type) {
        Logger.d(TAG + "%s", type);
        try {
            JSONObject jsonObject = new JSONObject(type);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                // Each category's id and name are copied into the street id and street name
                // fields, so the street popup adapter can show categories too.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    TownshipStreetBean.DataListBean dataListBean = new TownshipStreetBean.DataListBean();
                    // Only the first category gets the selected flag.
                    if (i == 0) {
                        dataListBean.setFlag(true);
                    } else {
                        dataListBean.setFlag(false);
                    }
                    dataListBean.setStreet_id(jsonArray.getJSONObject(i).getInt("id"));
                    dataListBean.setStreet_name(jsonArray.getJSONObject(i).getString("name"));
                    typeList.add(dataListBean);
                }
                // An empty array makes getJSONObject(0) throw, which the catch below handles, so
                // the header keeps its previous text.
                mPopupWindowTypeTv.setText(jsonArray.getJSONObject(0).getString("name"));
            } else {
                String msg = jsonObject.getString("msg");
                ToastUnil.showCenter(msg);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSaveCouponResult(String coupon) {
        // Closes the loading dialog before parsing, so it goes away even for error codes or bad
        // JSON.
        dismissDialog();
        Logger.d(TAG + "%s", coupon);
        try {
            JSONObject jsonObject = new JSONObject(coupon);
            int code = jsonObject.getInt("ret");

            if (code == 200) {
                CouponBean couponBean =jsonParser.fromJson(coupon,CouponBean.class);
                List<CouponBean.DataListBean> couponList1 = couponBean.getData();
                // page 1 means a fresh query from start, refresh, reload or a filter change, so
                // old rows are cleared and the no-more-data state is reset.
                if (page == 1) {
                    couponList.clear();
                    mSmartRefreshLayout.setNoMoreData(false);
                    // Only null data switches to the empty view; a non-null empty list keeps the
                    // RecyclerView showing.
                    if (couponList1 == null) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        couponList.addAll(couponList1);
                    }
                } else {
                    if (couponList1 != null) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        couponList.addAll(couponList1);
                    } else {
                        // Example: a null data field on page 3 stops the footer from loading more,
                        // and any later page-1 result turns loading back on through
                        // setNoMoreData(false).
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Passes the same list instance back to the adapter once it has changed.
                couponAdapter.setDataList(couponList);

            } else {
                String msg = jsonObject.getString("msg");
                ToastUnil.showCenter(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reload() {
        // Repeats the coupon request with the current page and filters; the street and category
        // lists are not requested again.
        if (CacheConfig.isNetworkAvailable()) {
            showDialog(getResources().getString(R.string.loading));
            mPresenter.saveCoupon("App.Aajuan.Youhui", userId, token, cityCode, page, longitude, latitude, addressSelected, typeSelected, sortSelected);
        } else {
            showError();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 取消页面切换动画
        getActivity().overridePendingTransition(0, 0);
    }

    /**
     * @describe 销毁广播
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消注册广播
        if (couponReceiver!=null){
            // Unregisters through getContext(), the same call used when registering in init, and
            // clears the field so the receiver is not unregistered twice.
            getContext().unregisterReceiver(couponReceiver);
            couponReceiver=null;
        }
    }

}
