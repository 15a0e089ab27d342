/*
 * Shows a paged list of coupons under three drop-down filters (address, type and sort order) and
 * opens a coupon's detail page in a web view. init reads the user, city and location from the host
 * activity's intent, then asks the presenter for the first coupon page and both filter lists. The
 * presenter answers through the CouponView callbacks, which fill couponList, addressList and
 * typeList. Every coupon request sends the shared fields page, addressId, typeId and sortType, so
 * each filter choice or refresh sets page back to 1 before asking again. A broadcast receiver,
 * registered in init and released in onDestroy, updates credentials and marks a coupon as used in
 * the list already shown.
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
import com.telnemex.app.versiontwo.adapter.VipCouponAdapter;
import com.telnemex.app.versiontwo.bean.VipCouponBean;

import com.google.gson.Gson;
import app.net.CacheConfig;
import app.store.presenter.CouponPresenter;
import app.store.view.CouponView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The presenter drives every request, and its results come back through the CouponView methods
 * below. Taps on the three filter headers come through onClick.
 */
public class VipCouponFragment extends BaseLoadingFragment<CouponPresenter> implements CouponView, View.OnClickListener {
    public final String TAG = "VipCouponFragment";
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
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_no_data_item_ll)
    public LinearLayout mNoDataItem;
    @BindView(R.id.type_item)
    public LinearLayout mTypeItem;
    // 排序方式
    public List<PriceBean> priceList;
    // 地点
    public List<TownshipStreetBean.DataListBean> addressList;
    /**
     * Each show method replaces the popup it owns, so these hold only the most recently opened
     * popup.
     */
    public PopupWindow addressPopup;
    // 分类
    public List<TownshipStreetBean.DataListBean> typeList;
    public PopupWindow typePopup;
    // 排序
    public PopupWindow sortPopup;
    // 优惠券
    public List<VipCouponBean.DataListBean> couponList;
    public VipCouponAdapter couponAdapter;
    public String cityCode;
    public String longitude;
    public String latitude;
    public int userId;
    public String token;
    /**
     * These count taps on each filter header since the last popup closed. updateFilterIcons turns
     * an odd count into the jiantou2 arrow.
     */
    public int addressIndex = 0;
    public int typeIndex = 0;
    public int sortIndex = 0;
    public Gson parser;
    public CouponReceiver receiver;
    /**
     * These hold the ids sent with every coupon request, and 0 is the starting value for each.
     * Only a selection in the matching popup changes them.
     */
    public int addressId = 0;
    public int typeId = 0;
    /**
     * This is the page last requested. Load-more raises it before asking; any other request sets
     * it to 1. The result and failure handlers lower it again when a later page fails.
     */
    public int page = 1;
    /**
     * This holds the id PriceAdapter reports for the chosen sort entry, and it starts at 0.
     */
    public int sortType = 0;

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_vip_coupon;
    }

    @Override
    public void init() {
        receiver = new CouponReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.telnemex.app.coupon.broadcast");
        // Both actions go to CouponReceiver, which tells them apart only by the id extra it reads.
        intentFilter.addAction("com.telnemex.app.home.login.broadcast");
        getContext().registerReceiver(receiver, intentFilter);
        // The intent extras read below overwrite these two values. When an extra is absent,
        // getIntExtra falls back to 0 and getStringExtra returns null.
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        parser = new Gson();
        priceList = new ArrayList<>();
        addressList = new ArrayList<>();
        couponList = new ArrayList<>();
        typeList = new ArrayList<>();
        // The sort popup always offers these two fixed entries. Only the first starts flagged,
        // which marks it as the selected one.
        PriceBean bean = new PriceBean();
        bean.setPrice("默认排序");
        bean.setFlag(true);
        priceList.add(bean);
        bean = new PriceBean();
        bean.setPrice("距离排序");
        bean.setFlag(false);
        priceList.add(bean);
        userId = getActivity().getIntent().getIntExtra("userId", 0);
        token = getActivity().getIntent().getStringExtra("token");
        cityCode = getActivity().getIntent().getStringExtra("cityCode");
        longitude = getActivity().getIntent().getStringExtra("longitude");
        latitude = getActivity().getIntent().getStringExtra("latitude");
        // All three counters are 0 here, so every arrow starts as jiantou1.
        updateFilterIcons(addressIndex, typeIndex, sortIndex);
        // When the device is offline, the error view is shown and no request is sent. Later,
        // reload retries with the same fields.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.more_loading));
            // The first request sends page 1 with addressId, typeId and sortType all still 0. The
            // two category calls fill the address and type popups.
            mPresenter.saveCoupon("App.Aajuan.Zhuanxiang", userId, token, cityCode, page, longitude, latitude, addressId, typeId, sortType);
            mPresenter.loadCategories(cityCode);
            mPresenter.loadOneCategory(cityCode,1);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponAdapter = new VipCouponAdapter(getActivity());
        // The adapter is given the same couponList instance that onSaveCouponResult clears and
        // fills.
        couponAdapter.setDataList(couponList);
        mRecyclerView.setAdapter(couponAdapter);
    }

    @Override
    public void setOnClickListener() {
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);
        /**
         * 刷新加载
         */
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Every request except load-more resets page to 1, so onSaveCouponResult clears
                // couponList before adding.
                page = 1;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.saveCoupon("App.Aajuan.Zhuanxiang", userId, token, cityCode, page, longitude, latitude, addressId, typeId, sortType);
                }
                refreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page is raised before the request and lowered again when offline, so page
                // keeps naming the last page asked for. For example, 2 becomes 3, and an offline
                // device puts it back to 2.
                page++;
                if (!CacheConfig.isNetworkAvailable()) {
                    page--;
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.saveCoupon("App.Aajuan.Zhuanxiang", userId, token, cityCode, page, longitude, latitude, addressId, typeId, sortType);
                }
                // The load-more spinner stops at once and does not wait for the response. The
                // outcome shows up later in onSaveCouponResult.
                refreshLayout.finishLoadMore();
            }
        });
        couponAdapter.setListener(new VipCouponAdapter.VipCouponClickListener() {
            @Override
            public void onItemClick(int position, VipCouponBean.DataListBean bean) {
                // Credentials are read again from shared preferences on each tap, so a login
                // completed since init is picked up here.
                ToastUnil.showCenter(bean.getId() + "id");
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                // With an empty token, the login screen opens instead of the detail page.
                if (token.isEmpty()) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // The system status bar height dimension is looked up by name, and its pixel
                    // size goes into the h parameter of the URL.
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    // 获取 status_bar_height资源的ID
                    String url = "https://coupon.example//h5/#/volumeDetail?type=3&h=" +
                            getResources().getDimensionPixelSize(resourceId) +                //状态栏高度
                            "&id=" + bean.getId() +                          //优惠券id
                            "&user_id=" + userId +                           //user_id
                            "&token=" + token +
                            "&code=" + cityCode +
                            "&lat=" + latitude +                         // 纬度
                            "&lon=" + longitude;                         //  经度
                    // The detail URL is handed to the web view activity through the url extra.
                    Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url", url);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A tap raises the counter of the tapped header and zeroes the other two, then opens that
        // header's popup. For example, tapping type gives (0, 1, 0), so only the type arrow
        // becomes jiantou2. Closing the popup sets all counters to 0 again.
        switch (v.getId()) {
            case R.id.popup_window_address_item:
                typeIndex = 0;
                sortIndex = 0;
                addressIndex++;
                updateFilterIcons(addressIndex, typeIndex, sortIndex);
                showAddressPopup();
                break;
            case R.id.popup_window_type_item:
                addressIndex = 0;
                sortIndex = 0;
                typeIndex++;
                updateFilterIcons(addressIndex, typeIndex, sortIndex);
                showTypePopup();
                break;
            case R.id.popup_window_sort_item:
                typeIndex = 0;
                addressIndex = 0;
                sortIndex++;
                updateFilterIcons(addressIndex, typeIndex, sortIndex);
                showSortPopup();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onSaveCouponResult(String couponJson) {
        dismissDialog();
        Logger.d(TAG + "%s", couponJson);
        try {
            JSONObject object = new JSONObject(couponJson);
            int ret = object.getInt("ret");
            if (ret == 200) {
                VipCouponBean couponBean = parser.fromJson(couponJson, VipCouponBean.class);
                List<VipCouponBean.DataListBean> dataList = couponBean.getData();
                // On page 1 the old entries are removed and the no-more-data state is cleared.
                // Only a null data field shows the empty placeholder. A non-null but empty array
                // keeps the list visible with no rows.
                if (page == 1) {
                    couponList.clear();
                    mSmartRefreshLayout.setNoMoreData(false);
                    if (dataList == null) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        couponList.addAll(dataList);
                    }
                } else {
                    // On a later page, a null data field tells the refresh layout there is nothing
                    // more to load, and the list keeps what it already had.
                    if (dataList != null) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        couponList.addAll(dataList);
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // The same list instance is passed back to the adapter so it shows the changes
                // made above.
                couponAdapter.setDataList(couponList);
            } else {
                // A rejected later page lowers page by one, so the next load-more asks for it
                // again. For example, a failure on page 3 sets page to 2, and the next pull
                // requests 3 once more.
                if (page > 1) {
                    page--;
                }
                ToastUnil.showCenter(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String msg) {
        dismissDialog();
        if (page > 1) {
            page--;
        }
        Logger.d(TAG + "%s", msg);
        ToastUnil.showCenter(getResources().getString(R.string.http_link_exception));
    }

    @Override
    public void reload() {
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.more_loading));
            mPresenter.saveCoupon("App.Aajuan.Zhuanxiang", userId, token, cityCode, page, longitude, latitude, addressId, typeId, sortType);
        }
    }

    /**
     * 刷新筛选图标状态
     */
    public final void updateFilterIcons(int address, int type, int sort) {
        if (address == 0) {
            mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.jiantou1));
            if (type == 0) {
                mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.jiantou1));
                if (sort == 0) {
                    mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.jiantou1));
                } else {
                    mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.jiantou1));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.jiantou1));
                    if (sort % 2 == 1) {
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.jiantou2));
                    } else {
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.jiantou1));
                    }
                }
            } else {
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.jiantou1));
                mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.jiantou1));
                if (type % 2 == 1) {
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.jiantou2));
                } else {
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.jiantou1));
                }
            }
        } else {
            mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.jiantou1));
            mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.jiantou1));
            if (address % 2 == 1) {
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.jiantou2));
            } else {
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.jiantou1));
            }
        }
    }

    /**
     * 地点筛选
     */
    public final void showAddressPopup() {
        // The layout is inflated without a parent because the popup, not the fragment's view tree,
        // hosts it.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_address_layout, null);

        // Each open builds a new popup and adapter over the current addressList, so a list
        // replaced by onCategoriesResult appears on the next open.
        addressPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, heightBelow(mTypeItem)
                , true);

        addressPopup.setContentView(contentView);
        // The popup is created focusable and given a background drawable, so touching outside it
        // or pressing back closes it on older platform versions.
        addressPopup.setBackgroundDrawable(new BitmapDrawable());
        ConstraintLayout mClClick = contentView.findViewById(R.id.id_cl_click);
        RecyclerView mRvThreeContent = contentView.findViewById(R.id.rv_three_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvThreeContent.setLayoutManager(layoutManager);
        ClassIficationPopupwindowAddressAdapter addressAdapter = new ClassIficationPopupwindowAddressAdapter(getActivity());
        // onCategoriesResult assigns the parsed list directly, so addressList can be null. Replacing
        // it with an empty list gives the adapter and the position lookup a list to work on.
        if (addressList == null){
            addressList = new ArrayList<>();
        }
        addressAdapter.setDataList(addressList);
        mRvThreeContent.setAdapter(addressAdapter);
        addressAdapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int position, int id) {
                // Choosing an address keeps the current typeId and sortType, restarts at page 1,
                // and shows the chosen street name in the header.
                addressId = id;
                page = 1;
                mPopupWindowAddressTv.setText(addressList.get(position).getStreet_name());
                if (!CacheConfig.isNetworkAvailable()){
                    showError();
                }else {
                    showDialog(getResources().getString(R.string.more_loading));
                    mPresenter.saveCoupon("App.Aajuan.Zhuanxiang", userId, token, cityCode, page, longitude, latitude, addressId, typeId, sortType);
                }
                addressPopup.dismiss();
            }
        });
        // Tapping this area of the popup layout closes the popup without changing any filter.
        mClClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPopup.dismiss();
            }
        });
        addressPopup.showAsDropDown(mTypeItem);
        // Every way of closing the popup runs this: a selection, a tap on the area above, or a
        // touch outside. It zeroes all three counters, so the next tap on any header counts 1 and
        // highlights that header again.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeIndex = 0;
                sortIndex = 0;
                addressIndex = 0;
                updateFilterIcons(addressIndex, typeIndex, sortIndex);
            }
        });
    }

    /**
     * 分类筛选
     */
    public final void showTypePopup() {
        // This popup works like the address popup, but lists typeList and sets typeId.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_type_layout, null);

        RecyclerView mRvTypeContent = contentView.findViewById(R.id.rv_type_content);
        typePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, heightBelow(mTypeItem)
                , true);
        typePopup.setContentView(contentView);
        ConstraintLayout mClClick = contentView.findViewById(R.id.id_cl_click);

        typePopup.setBackgroundDrawable(new BitmapDrawable());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRvTypeContent.setLayoutManager(layoutManager);
        ClassIficationPopupwindowAddressAdapter addressAdapter = new ClassIficationPopupwindowAddressAdapter(getActivity());
        if (typeList == null){
            typeList = new ArrayList<>();
        }
        addressAdapter.setDataList(typeList);
        mRvTypeContent.setAdapter(addressAdapter);
        addressAdapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {

            @Override
            public void onItemSelected(int position, int id) {
                // Choosing a type keeps addressId and sortType, restarts at page 1, and shows the
                // entry's name in the type header.
                typeId = id;
                page = 1;
                mPopupWindowTypeTv.setText(typeList.get(position).getStreet_name());
                if (!CacheConfig.isNetworkAvailable()){
                    showError();
                }else {
                    showDialog(getResources().getString(R.string.more_loading));
                    mPresenter.saveCoupon("App.Aajuan.Zhuanxiang", userId, token, cityCode, page, longitude, latitude, addressId, typeId, sortType);
                }
                typePopup.dismiss();
            }
        });

        mClClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopup.dismiss();
            }
        });
        typePopup.showAsDropDown(mTypeItem);
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addressIndex = 0;
                typeIndex = 0;
                sortIndex = 0;
                updateFilterIcons(addressIndex, typeIndex, sortIndex);
            }
        });
    }

    /**
     * This popup works like the other two, but lists the two fixed entries built in init and sets
     * sortType.
     */
    public final void showSortPopup() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_sort_layout, null);
        RecyclerView mRvSortContent = contentView.findViewById(R.id.rv_sort_content);
        sortPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, heightBelow(mTypeItem)
                , true);

        sortPopup.setContentView(contentView);
        ConstraintLayout mClClick = contentView.findViewById(R.id.id_cl_click);

        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvSortContent.setLayoutManager(layoutManager);
        PriceAdapter priceAdapter = new PriceAdapter(getActivity());
        priceAdapter.setPriceList(priceList);
        mRvSortContent.setAdapter(priceAdapter);
        priceAdapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int id, String name) {
                // The id reported by PriceAdapter is sent to the server unchanged as sortType.
                sortType = id;
                page = 1;
                mPopupWindowSortTv.setText(name);
                if (!CacheConfig.isNetworkAvailable()){
                    showError();
                }else {
                    showDialog(getResources().getString(R.string.more_loading));
                    mPresenter.saveCoupon("App.Aajuan.Zhuanxiang", userId, token, cityCode, page, longitude, latitude, addressId, typeId, sortType);
                }
                sortPopup.dismiss();
            }
        });
        mClClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopup.dismiss();
            }
        });
        sortPopup.showAsDropDown(mTypeItem);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addressIndex = 0;
                typeIndex = 0;
                sortIndex = 0;
                updateFilterIcons(addressIndex, typeIndex, sortIndex);
            }
        });
    }

    @Override
    public void onOneCategoryResult(String categoryJson) {
        Logger.d(TAG + "%s", categoryJson);
        try {
            JSONObject object = new JSONObject(categoryJson);
            int ret = object.getInt("ret");
            if (ret == 200) {
                JSONArray data = object.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    TownshipStreetBean.DataListBean bean = new TownshipStreetBean.DataListBean();
                    if (i == 0){
                        bean.setFlag(true);
                    }else {
                        bean.setFlag(false);
                    }
                    bean.setStreet_id(data.getJSONObject(i).getInt("id"));
                    bean.setStreet_name(data.getJSONObject(i).getString("name"));
                    typeList.add(bean);
                }
                mPopupWindowTypeTv.setText(data.getJSONObject(0).getString("name"));
            } else {
                ToastUnil.showCenter(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCategoriesResult(String townshipStreetJson) {
        Logger.d(TAG + "%s", townshipStreetJson);
        try {
            JSONObject object = new JSONObject(townshipStreetJson);
            int ret = object.getInt("ret");
            if (ret == 200) {
                TownshipStreetBean bean = parser.fromJson(townshipStreetJson, TownshipStreetBean.class);
                addressList = bean.getData();
                for (int i = 0; i < addressList.size(); i++) {
                    if (i == 0) {
                        addressList.get(0).setFlag(true);
                    } else {
                        addressList.get(i).setFlag(false);
                    }
                }
                mPopupWindowAddressTv.setText(addressList.get(0).getStreet_name());
            } else {
                ToastUnil.showCenter(object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Either registered action refreshes the stored credentials. Then every coupon whose id
     * matches the id extra gets status 1. A missing extra gives 0, so only coupons with id 0 would
     * change.
     */
    public class CouponReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
            int couponId = intent.getIntExtra("id",0);
            // When the list is empty, the scan and the adapter refresh are both skipped.
            if (couponList.size() > 0){
                for (int i = 0; i < couponList.size(); i++) {
                    if (couponList.get(i).getId() == couponId){
                        couponList.get(i).setStatus(1);
                    }
                }
                couponAdapter.notifyDataSetChanged();
            }

        }
    }
}
