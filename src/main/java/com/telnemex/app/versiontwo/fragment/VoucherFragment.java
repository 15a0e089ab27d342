/*
 * Shows a paged list of cash coupons under three drop-down filters (area, category and sort),
 * requesting each page through the presenter and rendering what comes back through the CouponView
 * callbacks. init reads the user and location values, seeds the two sort options, sends the first
 * coupon request and both category requests, and binds the list adapter. The category callbacks
 * fill addressList and typeList, which the popups show later. Picking a filter stores its id,
 * resets pageNum to 1 and requests again, and refresh and load-more reuse the same shared page and
 * filter fields. onSaveCouponResult reads pageNum to decide between replacing and appending, while
 * a receiver registered in init and unregistered in onDestroy marks claimed coupons.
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
import com.telnemex.app.versiontwo.adapter.CashCouponAdapter;
import com.telnemex.app.versiontwo.bean.CashCouponBean;

import app.net.CacheConfig;
import app.store.view.CouponView;
import app.store.presenter.CouponPresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 新版领券中心
 */
public class VoucherFragment extends BaseLoadingFragment<CouponPresenter> implements CouponView, View.OnClickListener {

    /**
     * Prefix for every Logger.d call in the result callbacks, so raw server responses can be found
     * in the log.
     */
    public final String TAG = "VoucherFragment";

    /**
     * 筛选项点击次数
     */
    public int addressClickCount = 0;
    /**
     * onClick raises one counter and sets the other two to 0, so at most one counter is non-zero.
     * An odd value shows that item's arrow pointing up, and dismissing any popup resets all three
     * counters to 0.
     */
    public int typeClickCount = 0;
    public int sortClickCount = 0;

    /**
     * 筛选弹框
     */
    public PopupWindow addressPopup;
    /**
     * Each show method builds a new PopupWindow and stores it here, so its item and backdrop
     * listeners dismiss the instance currently on screen.
     */
    public PopupWindow typePopup;
    public PopupWindow sortPopup;

    /**
     * Created in init and used to map successful JSON responses onto CashCouponBean and
     * TownshipStreetBean.
     */
    public Gson jsonParser;
    /**
     * Bound in init to cashCouponList, the same list object that onSaveCouponResult clears and
     * extends.
     */
    public CashCouponAdapter cashCouponAdapter;

    /**
     * onCategoriesResult replaces addressList with the parsed data, so it can end up null; the
     * popup code guards against that.
     */
    public List<TownshipStreetBean.DataListBean> addressList;
    /**
     * onOneCategoryResult only appends to typeList and never clears it.
     */
    public List<TownshipStreetBean.DataListBean> typeList;
    /**
     * Holds the two fixed sort entries added in init, shown by the sort popup.
     */
    public List<PriceBean> priceList;
    /**
     * The one list behind the coupon adapter: cleared for page 1, extended for later pages, and
     * edited in place by CouponReceiver.
     */
    public List<CashCouponBean.DataListBean> cashCouponList;


    /**
     * cityCode and the coordinates come from the hosting activity's intent in init. They go into
     * every coupon request and into the detail-page URL.
     */
    public String cityCode;
    public String longitude;
    public String latitude;

    /**
     * Filter ids start at 0 until the user picks an entry; pageNum is 1-based and is reset to 1
     * whenever a filter changes.
     */
    public int addressId = 0;
    public int typeId = 0;
    /**
     * userId and token are read first from shared preferences in init and then overwritten from
     * intent extras. They are refreshed from preferences again on a coupon tap and on each
     * broadcast.
     */
    public int userId;
    public int pageNum = 1;
    public int sortId = 0;
    public String token;

    /**
     * 类别筛选
     */
    @BindView(R.id.mPopupWindowTypeItem)
    public LinearLayout mPopupWindowTypeItem;
    @BindView(R.id.mPopupWindowTypeTv)
    public TextView mPopupWindowTypeTv;
    @BindView(R.id.mPopupWindowTypeImg)
    public ImageView mPopupWindowTypeImg;

    /**
     * 排序
     */
    @BindView(R.id.mPopupWindowSortItem)
    public LinearLayout mPopupWindowSortItem;
    @BindView(R.id.mPopupWindowSortTv)
    public TextView mPopupWindowSortTv;
    @BindView(R.id.mPopupWindowSortImg)
    public ImageView mPopupWindowSortImg;

    /**
     * 区域筛选
     */
    @BindView(R.id.mPopupWindowAddressItem)
    public LinearLayout mPopupWindowAddressItem;
    @BindView(R.id.mPopupWindowAddressTv)
    public TextView mPopupWindowAddressTv;
    @BindView(R.id.mPopupWindowAddressImg)
    public ImageView mPopupWindowAddressImg;


    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Made visible, with the list hidden, only when the first page comes back with a null data
     * list.
     */
    @BindView(R.id.mNoDataItem)
    public LinearLayout mNoDataItem;

    /**
     * 顶部类别
     */
    @BindView(R.id.mTypeItem)
    public LinearLayout mTypeItem;


    @Override
    public int getFragmtLayout() {
        return R.layout.mcoupon_activity;
    }

    @Override
    public void init() {

        // One receiver listens for two actions, and onReceive handles both the same way. It stays
        // registered until onDestroy unregisters it.
        couponReceiver = new CouponReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.telnemex.app.coupon.broadcast");
        intentFilter.addAction("com.telnemex.app.home.login.broadcast");
        getContext().registerReceiver(couponReceiver, intentFilter);
        // These preference values are replaced a few lines below by the intent extras. If the
        // intent lacks them, userId becomes 0 and token null, because getIntExtra falls back to 0
        // and getStringExtra returns null.
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        jsonParser = new Gson();
        priceList = new ArrayList<>();
        addressList = new ArrayList<>();
        cashCouponList = new ArrayList<>();
        typeList = new ArrayList<>();


        // Two sort options are built here, with the first flagged as selected. The sort popup
        // hands the chosen id back as sortId.
        PriceBean priceBean1 = new PriceBean();
        priceBean1.setPrice("默认排序");
        priceBean1.setFlag(true);
        priceList.add(priceBean1);
        PriceBean priceBean2 = new PriceBean();
        priceBean2.setPrice("距离排序");
        priceBean2.setFlag(false);
        priceList.add(priceBean2);

        userId = getActivity().getIntent().getIntExtra("userId", 0);
        token = getActivity().getIntent().getStringExtra("token");
        cityCode = getActivity().getIntent().getStringExtra("cityCode");
        longitude = getActivity().getIntent().getStringExtra("longitude");
        latitude = getActivity().getIntent().getStringExtra("latitude");

        //显示下拉图标
        updateArrowIcons(addressClickCount, typeClickCount, sortClickCount);

        // When offline, only the error state is shown and no request is sent; reload retries with
        // the same fields. The adapter below is bound in both cases.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading_dialog));
            // The first request goes out with pageNum 1 and all three filter ids at 0. Its
            // response arrives in onSaveCouponResult, which dismisses the loading dialog shown
            // just above.
            mPresenter.saveCoupon("App.Aajuan.Daijinjuan", userId, token, cityCode, pageNum, longitude, latitude, addressId, typeId, sortId);

            // The responses arrive through onCategoriesResult and onOneCategoryResult, which
            // fill addressList and typeList for the popups.
            mPresenter.loadCategories(cityCode);
            mPresenter.loadOneCategory(cityCode, 1);
        }

        // The adapter receives cashCouponList itself, so later clear and addAll calls on that list
        // change what it shows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        cashCouponAdapter = new CashCouponAdapter(getActivity());
        cashCouponAdapter.setDataList(cashCouponList);
        mRecyclerView.setAdapter(cashCouponAdapter);

    }

    /**
     * 刷新下拉图标
     */
    public final void updateArrowIcons(int addressClickCount, int typeClickCount, int sortClickCount) {

        // Counters are checked in the order address, type, sort, and the first non-zero one
        // decides. Its arrow points up when the count is odd and down when even, and the other two
        // arrows point down. Example: (0, 3, 0) skips address, finds type at 3, which is odd, so
        // type points up and address and sort point down; (0, 0, 0) sets all three down. When the
        // address count is non-zero, the other two counts are never read.
        if (addressClickCount == 0) {
            mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_down));

            if (typeClickCount == 0) {
                mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_down));

                if (sortClickCount == 0) {
                    mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_down));
                } else {
                    // Sort 点击过
                    mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_down));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_down));

                    if (sortClickCount % 2 == 1) {
                        // 显示向上箭头
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_up));
                    } else {
                        // 显示向下箭头
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_down));
                    }
                }
            } else {
                // Type 点击过
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_down));
                mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_down));

                if (typeClickCount % 2 == 1) {
                    // 显示向上箭头
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_up));
                } else {
                    // 显示向下箭头
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_down));
                }
            }
        } else {
            // Address 点击过
            mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_down));
            mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_down));

            if (addressClickCount % 2 == 1) {
                // 显示向上箭头
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_up));
            } else {
                // 显示向下箭头
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_popup_window_arrow_down));
            }
        }
    }

    /**
     * A new popup is built on each call and placed as a drop-down under mTypeItem. Its height is
     * the screen height minus that bar's height, for example 1920 - 120 = 1800 px. It is created
     * focusable, so it takes touch input while shown.
     */
    public final void showAddressPopup() {
        // 加载布局
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.mtwo_popupwindow_address, null);

        // 创建 PopupWindow 对象
        addressPopup = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels - mTypeItem.getHeight(),
                true
        );
        addressPopup.setContentView(customView);
        addressPopup.setBackgroundDrawable(new BitmapDrawable());

        // 获取 PopupWindow 内部的控件（比如按钮）
        final ConstraintLayout cl = customView.findViewById(R.id.CL);
        // addressRecyclerView shows addressList, and a tap on the CL backdrop dismisses the popup
        // without changing any filter.
        RecyclerView addressRecyclerView = customView.findViewById(R.id.addressRecyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        addressRecyclerView.setLayoutManager(layoutManager);
        ClassIficationPopupwindowAddressAdapter classIficationPopupwindowAddressAdapter = new ClassIficationPopupwindowAddressAdapter(getActivity());

        // onCategoriesResult may have replaced addressList with null, so the adapter gets an empty
        // list instead.
        if (addressList == null) {
            addressList = new ArrayList<>();
        }

        classIficationPopupwindowAddressAdapter.setDataList(addressList);
        addressRecyclerView.setAdapter(classIficationPopupwindowAddressAdapter);

        // 设置适配器点击监听器
        classIficationPopupwindowAddressAdapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int position, int id) {
                // Picking an area stores its id and resets pageNum to 1, so onSaveCouponResult
                // replaces the list rather than appending. The label shows the street name at the
                // tapped position.
                addressId = id;
                pageNum = 1;
                mPopupWindowAddressTv.setText(addressList.get(position).getStreet_name());

                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.loading_dialog));
                    mPresenter.saveCoupon("App.Aajuan.Daijinjuan", userId, token, cityCode, pageNum, longitude, latitude, addressId, typeId, sortId);
                }

                // Dismissing runs the dismiss listener set below, which resets all three counters
                // and redraws the arrows.
                addressPopup.dismiss();
            }
        });

        cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPopup.dismiss();
            }
        });

        // 显示 PopupWindow
        addressPopup.showAsDropDown(mTypeItem);


        // All three popups use the same reset on dismissal, so every arrow points down again
        // whenever a popup closes, whatever closed it.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
     * Same structure as the address popup, but its list is the fixed priceList. A selection hands
     * back an id and a display string: the id becomes sortId and the string becomes the sort
     * label.
     */
    public final void showSortPopup() {
        // 加载布局
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.mtwo_popupwindow_price, null);
        // 创建 PopupWindow 对象
        sortPopup = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels - mTypeItem.getHeight(),
                true
        );

        // 设置 PopupWindow 的内容视图
        sortPopup.setContentView(customView);

        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        final RecyclerView priceRecyclerView = customView.findViewById(R.id.priceRecyclerView);
        final ConstraintLayout cl = customView.findViewById(R.id.CL);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        priceRecyclerView.setLayoutManager(layoutManager);
        PriceAdapter priceAdapter = new PriceAdapter(getActivity());
        priceAdapter.setPriceList(priceList);
        priceRecyclerView.setAdapter(priceAdapter);

        // 监听 RecyclerView 中的 item 点击事件
        priceAdapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int id, String price) {
                // Changing the sort resets pageNum to 1 and requests again with the current area
                // and type ids kept.
                sortId = id;
                pageNum = 1;
                mPopupWindowSortTv.setText(price);

                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.loading_dialog));
                    mPresenter.saveCoupon("App.Aajuan.Daijinjuan", userId, token, cityCode, pageNum, longitude, latitude, addressId, typeId, sortId);
                }

                sortPopup.dismiss();
            }
        });


        cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopup.dismiss();
            }
        });

        // 显示弹窗
        sortPopup.showAsDropDown(mTypeItem);

        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
     * Same structure as the address popup, built on typeList. It reuses the address adapter class
     * because both lists hold TownshipStreetBean.DataListBean items filled with the street id and
     * name fields.
     */
    public final void showTypePopup() {
        // 加载布局
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.mtwo_popupwindow_type, null);
        final RecyclerView typeRecyclerView = customView.findViewById(R.id.typeRecyclerView);


        // 创建 PopupWindow 对象
        typePopup = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels - mTypeItem.getHeight(),
                true
        );
        typePopup.setContentView(customView);
        // 获取 PopupWindow 内部的控件（比如按钮）
        final ConstraintLayout cl = customView.findViewById(R.id.CL);
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        typeRecyclerView.setLayoutManager(layoutManager);
        ClassIficationPopupwindowAddressAdapter classIficationPopupwindowAddressAdapter = new ClassIficationPopupwindowAddressAdapter(getActivity());


        // typeList is created in init and only appended to, so this guard only matters if init has
        // not run.
        if (typeList == null) {
            typeList = new ArrayList<>();
        }

        classIficationPopupwindowAddressAdapter.setDataList(typeList);
        typeRecyclerView.setAdapter(classIficationPopupwindowAddressAdapter);


        // 设置适配器点击监听器
        classIficationPopupwindowAddressAdapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int position, int id) {
                // The chosen category id becomes typeId and paging restarts at 1; the label shows
                // the street_name field, which holds the category name copied in
                // onOneCategoryResult.
                typeId = id;
                pageNum = 1;
                mPopupWindowTypeTv.setText(typeList.get(position).getStreet_name());

                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.loading_dialog));
                    mPresenter.saveCoupon("App.Aajuan.Daijinjuan", userId, token, cityCode, pageNum, longitude, latitude, addressId, typeId, sortId);
                }

                typePopup.dismiss();
            }
        });

        cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopup.dismiss();
            }
        });

        // 显示弹窗
        typePopup.showAsDropDown(mTypeItem);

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
     * This uses cashCouponAdapter, which init creates, so it must run after init or the
     * setListener call below would throw.
     */
    @Override
    public void setOnClickListener() {
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, even when offline, so the next load-more
                // asks for page 2.
                pageNum = 1;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.saveCoupon("App.Aajuan.Daijinjuan", userId, token, cityCode, pageNum, longitude, latitude, addressId, typeId, sortId);
                }
                // The refresh indicator is closed at once. The list itself changes only when
                // onSaveCouponResult runs.
                refreshLayout.finishRefresh();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // pageNum is advanced just before the request, and onSaveCouponResult reads it to
                // decide between appending and replacing.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // pageNum only moves when a request is actually sent. Example: a page 1 list
                    // and a load-more send page 2, and the response is appended.
                    pageNum++;
                    mPresenter.saveCoupon("App.Aajuan.Daijinjuan", userId, token, cityCode, pageNum, longitude, latitude, addressId, typeId, sortId);
                }
                // The footer indicator is closed right away. A null data list in the response
                // later switches it to the no-more-data state.
                refreshLayout.finishLoadMore();
            }
        });

        // Tapping a coupon first reloads userId and token from preferences, so a login finished
        // elsewhere is picked up before the check below.
        cashCouponAdapter.setListener(new CashCouponAdapter.CashCouponClickListener() {
            @Override
            public void onItemClick(int position, CashCouponBean.DataListBean dataListBean) {
                //领优惠卷
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");

                // An empty token sends the user to the login screen instead of the coupon detail
                // page.
                if (token.isEmpty()) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    String status = "2";
                        // 状态栏高度传给 H5 页面
                        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                        String url = "https://h5.shop.example//h5/#/volumeDetail?type=" + status
                                + "&h=" + getResources().getDimensionPixelSize(resourceId)
                                + "&id=" + dataListBean.getId()
                                + "&user_id=" + userId + "&token=" + token
                                + "&code=" + cityCode + "&lat=" + latitude
                                + "&lon=" + longitude;
                        // The URL is handed to ShopRentalWebViewActivity through the url extra.
                        Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                        intent.putExtra("url", url);
                        getActivity().startActivity(intent);

                }
            }
        });

    }

    /**
     * Handles both registered actions the same way. It refreshes the user values from preferences,
     * then sets status 1 on every coupon whose id equals the id extra, which defaults to 0 when
     * absent.
     */
    public class CouponReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //获取的用户的信息
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");

            int voucherId = intent.getIntExtra("id", 0);
            int size = cashCouponList.size();
            // With an empty list the loop and the adapter refresh are skipped. Otherwise each
            // match is changed in place and the whole list is redrawn once.
            if (size > 0) {
                for (int i = 0; i < cashCouponList.size(); i++) {
                    if (cashCouponList.get(i).getId() == voucherId) {
                        cashCouponList.get(i).setStatus(1);
                    }
                }
                cashCouponAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Set in init and cleared after unregistering in onDestroy, so the unregister call runs at
     * most once.
     */
    public CouponReceiver couponReceiver;

    /**
     * Any presenter failure closes the loading dialog, logs the description and shows a generic
     * server-error toast.
     */
    @Override
    public void showFailed(String desc) {
        dismissDialog();
        Logger.d(TAG + "%s", desc);
        ToastUnil.showCenter(getResources().getString(R.string.common_tips_server_error));

    }

    /**
     * Handles the area list response. With a ret of 200, Gson maps the whole payload and its data
     * list replaces addressList. The first entry is flagged as selected and its name becomes the
     * area label. Any other ret shows the server's msg.
     */
    @Override
    public void onCategoriesResult(String data) {
        Logger.d(TAG + "%s", data);

        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getInt("ret") == 200) {
                TownshipStreetBean townshipStreetBean = jsonParser.fromJson(data, TownshipStreetBean.class);
                addressList = townshipStreetBean.getData();
                // If data is empty or null, the get(0) or size() call throws. The exception is
                // caught and printed, leaving the label unchanged.
                for (int i = 0; i < addressList.size(); i++) {
                    if (i == 0) {
                        addressList.get(0).setFlag(true);
                    } else {
                        addressList.get(i).setFlag(false);
                    }
                }

                mPopupWindowAddressTv.setText(addressList.get(0).getStreet_name());

            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles every coupon page response. It dismisses the loading dialog first, so a parse error
     * still clears it, then maps the payload only when ret is 200.
     */
    @Override
    public void onSaveCouponResult(String data) {
        dismissDialog();
        Logger.d(TAG + "%s", data);

        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getInt("ret") == 200) {
                CashCouponBean cashCouponBean = jsonParser.fromJson(data, CashCouponBean.class);
                List<CashCouponBean.DataListBean> cashCouponDataLists = cashCouponBean.getData();
                // For page 1 the list is cleared and the no-more-data flag is reset. A null data
                // list shows the empty view; otherwise the items are shown.
                if (pageNum == 1) {
                    cashCouponList.clear();
                    mSmartRefreshLayout.setNoMoreData(false);
                    if (cashCouponDataLists == null) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        cashCouponList.addAll(cashCouponDataLists);
                    }
                } else {
                    if (null != cashCouponDataLists) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        cashCouponList.addAll(cashCouponDataLists);

                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                // The same list object is passed back to the adapter after it has been changed in
                // place.
                cashCouponAdapter.setDataList(cashCouponList);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds category entries from the data array's id and name fields and appends them to
     * typeList, with the first one flagged as selected. The first name becomes the category label;
     * an empty array makes getJSONObject(0) throw, and the catch below prints it.
     */
    @Override
    public void onOneCategoryResult(String s) {
        Logger.d(TAG + "%s", s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("ret") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    TownshipStreetBean.DataListBean dataListBean = new TownshipStreetBean.DataListBean();
                    if (i == 0) {
                        dataListBean.setFlag(true);
                    } else {
                        dataListBean.setFlag(false);
                    }
                    dataListBean.setStreet_id(jsonArray.getJSONObject(i).getInt("id"));
                    dataListBean.setStreet_name(jsonArray.getJSONObject(i).getString("name"));
                    typeList.add(dataListBean);
                }

                mPopupWindowTypeTv.setText(jsonArray.getJSONObject(0).getString("name"));

            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each branch raises its own counter and zeroes the other two, so updateArrowIcons sees a
     * single non-zero count before the popup opens. Example: count 0 becomes 1, which is odd, so
     * that arrow points up.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popupWindow_address_item:
                addressClickCount++;
                typeClickCount = 0;
                sortClickCount = 0;
                updateArrowIcons(addressClickCount, typeClickCount, sortClickCount);
                showAddressPopup();
                break;
            case R.id.popupWindow_type_item:
                addressClickCount = 0;
                sortClickCount = 0;
                typeClickCount++;
                updateArrowIcons(addressClickCount, typeClickCount, sortClickCount);
                showTypePopup();
                break;
            case R.id.popupWindow_sort_item:
                addressClickCount = 0;
                typeClickCount = 0;
                sortClickCount++;
                updateArrowIcons(addressClickCount, typeClickCount, sortClickCount);
                showSortPopup();
                break;
        }
    }

    /**
     * The receiver was registered on the fragment's context in init, so it is unregistered from
     * that context here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (couponReceiver != null) {
            getContext().unregisterReceiver(couponReceiver);
            couponReceiver = null;
        }
    }

    /**
     * Retries the coupon request with the current pageNum and filter ids, without resetting
     * anything, and shows the loading dialog while online.
     */
    @Override
    public void reload() {
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading_dialog));
            mPresenter.saveCoupon("App.Aajuan.Daijinjuan", userId, token, cityCode, pageNum, longitude, latitude, addressId, typeId, sortId);
        }
    }
}
