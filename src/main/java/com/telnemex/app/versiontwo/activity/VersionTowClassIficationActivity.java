/*
 * Drives a shop-browsing screen: a four-column menu grid that opens other activities, a bar of
 * street, type and sort filters, and a refreshable, paged shop list. init reads the city and
 * location from shared preferences and asks the presenter for the streets, the menu and page 1 of
 * shops. The street callback then asks for the three-level type tree. Every filter change,
 * pull-to-refresh, load-more and reset sends the same loadFilteredShopList request built from the
 * shared fields cityCode, pageNo, streetId, typeId, sortId and keyword. pageNo decides whether a
 * returned page replaces the list or is appended to it.
 */
package com.telnemex.app.versiontwo.activity;

import android.content.Intent;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.telnemex.app.activity.LifeServiceTypeActivity;
import com.telnemex.app.activity.RecruitmentActivity;
import com.telnemex.app.activity.RecyclingTypeActivity;
import com.telnemex.app.activity.SearchActivity;
import com.telnemex.app.activity.ShopRentalActivity;
import com.telnemex.app.adapter.ClassIficationMenuAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowAddressAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowSortAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeThreeAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeTwoAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.ClassIficationMenuBean;
import com.telnemex.app.bean.IndustryTypeBean;
import com.telnemex.app.bean.SortBean;
import com.telnemex.app.bean.TownshipStreetBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.adapter.VersionTowClassIficationAdapter;
import com.telnemex.app.versiontwo.bean.VersionTowClassIficationShopBean;

import app.message.presenter.ClassificationPresenter;
import app.net.CacheConfig;
import e.q.a.ui.view.AlertView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Shop classification screen: a menu grid, an address, type and sort filter bar, and a paged shop
 * list. Presenter callbacks arrive by kind: showFilteredShopList carries shop pages, showNavCategories the menu,
 * showJieCategories the streets and showAllCategories the type tree.
 */
public class VersionTowClassIficationActivity extends BaseLoadingActivity<ClassificationPresenter> implements AlertView, View.OnClickListener, VersionTowClassIficationAdapter.ClassificationClickListener {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.mCloseImg)
    ImageView mCloseImg;
    @BindView(R.id.mAdvertisementRecyclerView)
    RecyclerView mAdvertisementRecyclerView;
    @BindView(R.id.mSearchItem)
    LinearLayout mSearchItem;
    @BindView(R.id.mPopupWindowAddressItem)
    LinearLayout mPopupWindowAddressItem;
    @BindView(R.id.mPopupWindowTypeItem)
    LinearLayout mPopupWindowTypeItem;
    @BindView(R.id.mPopupWindowSortItem)
    LinearLayout mPopupWindowSortItem;
    @BindView(R.id.mNoDataItem)
    NestedScrollView mNoDataItem;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPopupWindowAddressTv)
    TextView mPopupWindowAddressTv;
    @BindView(R.id.mPopupWindowTypeTv)
    TextView mPopupWindowTypeTv;
    @BindView(R.id.mPopupWindowSortTv)
    TextView mPopupWindowSortTv;
    @BindView(R.id.mScreenItem)
    ConstraintLayout mScreenItem;

    @BindView(R.id.toolbar_view)
    View toolbar_view;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mSwitchLayoytImg)
    ImageView mSwitchLayoytImg;

    /**
     * Backing list shared with shopAdapter. It is cleared when page 1 arrives and appended to for
     * later pages, then handed back to the adapter.
     */
    private List<VersionTowClassIficationShopBean.DataListBean.ListListBean> shopList;
    /**
     * Backing list shared with menuAdapter. showNavCategories clears it and loadMenu refills it in
     * place, so the adapter only needs notifyDataSetChanged.
     */
    private List<ClassIficationMenuBean.DataListBean> menuList;

    private ClassIficationMenuAdapter menuAdapter;
    /**
     * addressPopup also holds the sort popup, because showSortPopup stores its window in this same
     * field.
     */
    private PopupWindow addressPopup,typePopup;
    private Gson jsonParser;
    private VersionTowClassIficationAdapter shopAdapter;
    /**
     * Stays null until showJieCategories parses a response with ret 200. The address tap and the
     * reset button check it before using it.
     */
    private List<TownshipStreetBean.DataListBean> streetList;
    /**
     * The three type levels: typeList is the whole first level, twoTypeList holds the children of
     * the chosen first-level entry, and threeTypeList holds the children of the chosen
     * second-level entry.
     */
    private List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> threeTypeList = new ArrayList<>();
    private List<IndustryTypeBean.DataListBean.AllListTwoBean> twoTypeList = new ArrayList<>();
    private List<IndustryTypeBean.DataListBean> typeList = new ArrayList<>();
    /**
     * Holds two entries built in init, with ids 1 and 0. The first entry's id matches the initial
     * sortId.
     */
    private List<SortBean> sortList = new ArrayList<>();
    /**
     * title comes from the last shop response and is shown as a toast when shopType blocks a
     * filter.
     */
    private String cityCode, cityAddressCode, longitude, latitude, lastCityCode = "", title;
    private String keyword = "";
    private String selectedTypeName = "", selectedSubTypeName = "";
    /**
     * Taken from the last shop response. A value of 0 blocks both the address and type filters,
     * and 2 blocks only the address filter.
     */
    private int shopType;
    /**
     * addressIndex, typeIndex and sortIndex count taps and only drive label colours.
     * firstTypeIndex and secondTypeIndex are the committed type positions. typeClickIndex and
     * typeTwoClickIndex are the positions tapped while the type popup is open.
     */
    private int addressIndex = 0, typeIndex = 0, sortIndex = 0, firstTypeIndex = 0, secondTypeIndex = 0, typeClickIndex = 0, typeTwoClickIndex = 0, pageNo = 1;
    /**
     * streetId and typeId start at 0 and sortId at 1. A selectedTypeId of -1 makes showTypePopup
     * use firstTypeIndex; any other value is matched against the first-level ids.
     */
    private int streetId = 0, typeId = 0, selectedTypeId = -1, sortId = 1;

    private ClassIficationPopupwindowTypeAdapter typeAdapter;

    private ClassIficationPopupwindowTypeThreeAdapter typeThreeAdapter;

    private ClassIficationPopupwindowTypeTwoAdapter typeTwoAdapter;

    /**
     * Prefix for every Logger.d call in this screen.
     */
    private final String tag = "VersionTowClassIficationActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_ification;
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mSearchItem.setOnClickListener(this);
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);
        mSwitchLayoytImg.setOnClickListener(this);

        // The adapter reports a position, which is used as an index into menuList. The entry's
        // type picks the activity to open, and each one receives cityCode as "code". Types other
        // than 2, 3, 5 and 11 do nothing.
        menuAdapter.setItemClickListener(new ClassIficationMenuAdapter.MenuItemClickListener() {
            @Override
            public void onItemClick(int menuType) {
                int type = menuList.get(menuType).getType();
                if (type == 2) {
                    Intent intent = new Intent(VersionTowClassIficationActivity.this, RecyclingTypeActivity.class);
                    intent.putExtra("code", cityCode);
                    startActivity(intent);
                } else if (type == 3) {//生活服务
                    Intent intent = new Intent(VersionTowClassIficationActivity.this, LifeServiceTypeActivity.class);
                    intent.putExtra("code", cityCode);
                    startActivity(intent);
                } else if (type == 5) {//商铺租售
                    Intent intent = new Intent(VersionTowClassIficationActivity.this, ShopRentalActivity.class);
                    intent.putExtra("code", cityCode);
                    startActivity(intent);
                } else if (type == 11) {//招聘
                    Intent intent = new Intent(VersionTowClassIficationActivity.this, RecruitmentActivity.class);
                    intent.putExtra("code", cityCode);
                    startActivity(intent);
                }

            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes showFilteredShopList clear the list before the new page is
                // appended.
                pageNo = 1;
                // finishRefresh runs either way. The network check only decides whether a request
                // is sent.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadFilteredShopList(cityCode, pageNo, longitude, latitude, streetId, typeId, sortId, keyword);
                }
                refreshLayout.finishRefresh();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page advances before the request, so showFilteredShopList appends the result rather
                // than replacing the list.
                pageNo++;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                    // Undoes the increment so the next load-more asks for the same page again.
                    pageNo--;
                } else {
                    mPresenter.loadFilteredShopList(cityCode, pageNo, longitude, latitude, streetId, typeId, sortId, keyword);
                }
                refreshLayout.finishLoadMore();
            }
        });

        shopAdapter.setListener(this);

    }

    @Override
    public void init() {

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        /*布局延伸到状态栏之上*/
        StatusBarUtil.setPaddingSmart(this, toolbar_view);

        jsonParser = new Gson();
        shopList = new ArrayList<>();
        menuList = new ArrayList<>();

        // Empty or missing values are passed on unchanged to the presenter calls below.
        cityCode = SharePreferenceUtils.getFromGlobaSP(this, "locateCityCode");
        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(this, "cityAddressCode");
        longitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLatitude");

        // A stored cityAddressCode replaces the located city code for every request and is also
        // copied into lastCityCode.
        if (!cityAddressCode.equals("")) {
            cityCode = cityAddressCode;
            lastCityCode = cityAddressCode;
        }

        // Arguments are name, selected flag and id. Only the first entry starts selected, and its
        // id 1 equals the initial sortId.
        sortList.add(new SortBean("智能排序", true, 1));
        sortList.add(new SortBean("距离优先", false, 0));


        mPopupWindowSortTv.setText(sortList.get(0).getName());

        // The loading dialog shown here is dismissed by showFilteredShopList or showFailed.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.appLoading));
            // The street response handler then requests the type tree, so typeList fills only
            // after streets have been handled.
            mPresenter.loadJieCategories(cityCode);
            mPresenter.loadNavCategories(cityCode);
            mPresenter.loadFilteredShopList(cityCode, pageNo, longitude, latitude, streetId, typeId, sortId, keyword);
        }

        // All three counters are 0 here, so every filter label starts black.
        refreshFilterColors(addressIndex, typeIndex, sortIndex);

        GridLayoutManager manager = new GridLayoutManager(VersionTowClassIficationActivity.this, 4);
        mAdvertisementRecyclerView.setLayoutManager(manager);
        menuAdapter = new ClassIficationMenuAdapter(VersionTowClassIficationActivity.this);
        menuAdapter.setData(menuList);
        mAdvertisementRecyclerView.setAdapter(menuAdapter);


        LinearLayoutManager manager1 = new LinearLayoutManager(VersionTowClassIficationActivity.this);
        manager1.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager1);
        shopAdapter = new VersionTowClassIficationAdapter(VersionTowClassIficationActivity.this);
        shopAdapter.setDataList(shopList);
        mRecyclerView.setAdapter(shopAdapter);

        // Created once and reused by every type popup. The second- and third-level adapters are
        // created anew each time the popup opens.
        typeAdapter = new ClassIficationPopupwindowTypeAdapter(VersionTowClassIficationActivity.this);


    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.search_item:
                intent = new Intent(VersionTowClassIficationActivity.this, SearchActivity.class);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("longitude", longitude);
                intent.putExtra("latitude", latitude);
                startActivity(intent);
                break;
            case R.id.popupWindow_address_item:
                // shopType comes from the last shop page. Before any page has loaded it is still
                // 0, so the address filter only shows the title toast.
                if (shopType == 0 || shopType == 2) {
                    ToastUnil.showCenter(title);
                } else {
                    // Zeroing the other two counters keeps the highlight on one label at a time.
                    // For example, a first tap moves addressIndex from 0 to 1, which is odd, so
                    // the address label turns orange.
                    typeIndex = 0;
                    sortIndex = 0;
                    addressIndex++;
                    refreshFilterColors(addressIndex, 0, 0);
                    if (streetList != null) {
                        showAddressPopup();
                    } else {
                        ToastUnil.showCenter(getResources().getString(R.string.noDataTxt));
                    }
                }
                break;
            case R.id.popupWindow_type_item:
                // Only shopType 0 blocks the type filter, while the address filter is also blocked
                // for 2.
                if (shopType == 0) {
                    ToastUnil.showCenter(title);
                } else {
                    addressIndex = 0;
                    sortIndex = 0;
                    typeIndex++;
                    refreshFilterColors(0, typeIndex, 0);
                    // typeList is filled by showAllCategories. While it is empty, or its load
                    // failed, the popup is not shown.
                    if (typeList.size() > 0) {
                        showTypePopup();
                    } else {
                        ToastUnil.showCenter(getResources().getString(R.string.noDataTxt));
                    }

                }
                break;
            case R.id.popupWindow_sort_item:
                addressIndex = 0;
                typeIndex = 0;
                // The sort filter has no shopType check and always opens its popup.
                sortIndex++;
                refreshFilterColors(0, 0, sortIndex);
                showSortPopup();
                break;
            // Resets street, type and sort to their first entries and reloads page 1. This needs a
            // non-empty streetList, otherwise the no-data toast is shown.
            case R.id.switch_layoyt_img:
                pageNo = 1;
                if (streetList != null && !streetList.isEmpty()) {
                    for (int i = 0; i < streetList.size(); i++) {
                        streetList.get(i).setFlag(false);
                    }
                    // Index 0 is safe to read here because the enclosing check requires a
                    // non-empty list.
                    streetList.get(0).setFlag(true);
                    streetId = streetList.get(0).getStreet_id();
                    mPopupWindowAddressTv.setText(streetList.get(0).getStreet_name());
                    // An empty typeList ends the handler after the street reset has already been
                    // applied. In that case sort is not reset and no request is sent.
                    if (typeList != null) {
                        if (typeList.size() <= 0) {
                            ToastUnil.showCenter(getResources().getString(R.string.noDataTxt));
                            return;
                        }
                        for (int i = 0; i < typeList.size(); i++) {
                            typeList.get(i).setFlag(false);
                        }
                        firstTypeIndex = 0;
                        secondTypeIndex = 0;
                        typeList.get(0).setFlag(true);
                        typeId = typeList.get(0).getId();
                        mPopupWindowTypeTv.setText(typeList.get(0).getName());
                    }

                    if (sortList != null) {
                        for (int i = 0; i < sortList.size(); i++) {
                            sortList.get(i).setFlag(false);
                        }
                        sortList.get(0).setFlag(true);
                        sortId = sortList.get(0).getId();
                        mPopupWindowSortTv.setText(sortList.get(0).getName());
                    }

                    // Unlike refresh and load-more, this path shows the loading dialog and the
                    // error view.
                    if (!CacheConfig.isNetworkAvailable()) {
                        showError();
                    } else {
                        showDialog(getResources().getString(R.string.appLoading));
                        mPresenter.loadFilteredShopList(cityCode, pageNo, longitude, latitude, streetId, typeId, sortId, keyword);
                    }

                } else {
                    ToastUnil.showCenter(getResources().getString(R.string.noDataTxt));
                }
                break;
        }
    }


    /**
     * 刷新筛选条件的颜色
     */
    private void refreshFilterColors(int ad, int ty, int so) {
        // An odd count turns its label orange and an even one turns it black, and the other two
        // labels are set black. Address is checked first, then type, then sort. For example, (0,
        // 3, 0) colours type orange, while (2, 0, 0) leaves all three black.
        if (ad == 0) {
            mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));

            if (ty == 0) {
                mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                if (so == 0) {
                    mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                    if ((so % 2) == 1) {
                        mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.color_ff9607));
                    } else {
                        mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                    }
                }
            } else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                if ((ty % 2) == 1) {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.color_ff9607));
                } else {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                }
            }

        } else {

            mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));

            if ((ad % 2) == 1) {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.color_ff9607));
            } else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * 显示地址筛选
     */
    private void showAddressPopup() {
        //设置contentView
        View contentView = LayoutInflater.from(VersionTowClassIficationActivity.this).inflate(R.layout.popupwindow_common, null);
        // Height is the screen height minus the app bar height. The final true makes the window
        // focusable.
        addressPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - appBarLayout.getHeight(), true);
        addressPopup.setContentView(contentView);

        addressPopup.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView recyclerView = contentView.findViewById(R.id.popupwindow_address_recyclerView);
        ConstraintLayout mShadowLayout = contentView.findViewById(R.id.mShadowLayout);

        LinearLayoutManager manager = new LinearLayoutManager(VersionTowClassIficationActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        ClassIficationPopupwindowAddressAdapter addressAdapter = new ClassIficationPopupwindowAddressAdapter(VersionTowClassIficationActivity.this);
        // Falls back to an empty list so the adapter never receives null.
        if (streetList == null) {
            streetList = new ArrayList<>();
        }
        addressAdapter.setDataList(streetList);
        recyclerView.setAdapter(addressAdapter);
        // The adapter supplies both the row position and that row's street id. The position is
        // used only for the label text. Resetting the page makes the response replace the list.
        addressAdapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int position, int street_id) {
                streetId = street_id;
                pageNo = 1;
                mPopupWindowAddressTv.setText(streetList.get(position).getStreet_name());
                mPresenter.loadFilteredShopList(cityCode, pageNo, longitude, latitude, streetId, typeId, sortId, keyword);
                addressPopup.dismiss();
            }
        });

        mShadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPopup.dismiss();
            }
        });

        addressPopup.showAsDropDown(mScreenItem);
        // Every way of closing the window resets all three tap counters and turns every label
        // black.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeIndex = 0;
                sortIndex = 0;
                addressIndex = 0;
                refreshFilterColors(addressIndex, typeIndex, sortIndex);
            }
        });

    }

    /**
     * 显示类型三级联动
     */
    private void showTypePopup() {


        // Both lists are reused between popups, so they are emptied before being filled from the
        // committed selection.
        twoTypeList.clear();
        threeTypeList.clear();

        //设置contentView
        View contentView = LayoutInflater.from(VersionTowClassIficationActivity.this).inflate(R.layout.popupwindow_type, null);

        RecyclerView firstRecyclerView = contentView.findViewById(R.id.paopup_category_first_list);
        RecyclerView secondRecyclerView = contentView.findViewById(R.id.paopup_category_second_list);
        RecyclerView thirdRecyclerView = contentView.findViewById(R.id.paopup_category_third_list);
        ConstraintLayout mShadowLayout = contentView.findViewById(R.id.mShadowLayout);

        typePopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - appBarLayout.getHeight(), true);
        typePopup.setContentView(contentView);
        typePopup.setBackgroundDrawable(new BitmapDrawable());

        firstRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        thirdRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // With no id to match, the committed firstTypeIndex is flagged. Otherwise the entry whose
        // id equals selectedTypeId is flagged and firstTypeIndex moves to it.
        if (selectedTypeId == -1) {
            for (int i = 0; i < typeList.size(); i++) {
                if (i == firstTypeIndex) {
                    typeList.get(firstTypeIndex).setFlag(true);
                } else {
                    typeList.get(i).setFlag(false);
                }

            }

        } else {
            for (int i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).getId() == selectedTypeId) {
                    typeList.get(i).setFlag(true);
                    firstTypeIndex = i;
                } else {
                    typeList.get(i).setFlag(false);
                }
            }

        }

        // The tap positions start at the committed ones. A third-level tap without a new
        // second-level tap therefore reads the committed second-level branch.
        typeClickIndex = firstTypeIndex;
        typeTwoClickIndex = secondTypeIndex;
        typeAdapter.setDataList(typeList);
        firstRecyclerView.setAdapter(typeAdapter);
        firstRecyclerView.smoothScrollToPosition(firstTypeIndex);
        // Posting delays the sizing until after layout, when firstRecyclerView has a real height.
        // The second and third columns then take that same height.
        secondRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                //根据firstRecyclerView设置高度
                ViewGroup.LayoutParams secondPageLayoutParams = secondRecyclerView.getLayoutParams();
                secondPageLayoutParams.height = firstRecyclerView.getHeight();
                secondRecyclerView.requestLayout();
                ViewGroup.LayoutParams thirdPageLayoutParams = thirdRecyclerView.getLayoutParams();
                thirdPageLayoutParams.height = firstRecyclerView.getHeight();
                thirdRecyclerView.requestLayout();
            }
        });

        typeTwoAdapter = new ClassIficationPopupwindowTypeTwoAdapter(VersionTowClassIficationActivity.this);
        // Reads the children of the committed first-level entry. The caller only opens this popup
        // when typeList is non-empty.
        twoTypeList.addAll(typeList.get(firstTypeIndex).getAll());
        for (int k = 0; k < twoTypeList.size(); k++) {
            if (k == secondTypeIndex) {
                twoTypeList.get(secondTypeIndex).setFlag(true);
            } else {
                twoTypeList.get(k).setFlag(false);
            }
        }
        typeTwoAdapter.setItems(twoTypeList);
        secondRecyclerView.setAdapter(typeTwoAdapter);

        typeThreeAdapter = new ClassIficationPopupwindowTypeThreeAdapter(VersionTowClassIficationActivity.this);
        // Reading twoTypeList at secondTypeIndex needs at least one entry. Otherwise the third
        // column gets no adapter here.
        if (twoTypeList.size() > 0) {
            threeTypeList.addAll(twoTypeList.get(secondTypeIndex).getAll());
            typeThreeAdapter.setItems(threeTypeList);
            thirdRecyclerView.setAdapter(typeThreeAdapter);
        }

        // Tapping a first-level entry with children clears the third column and shows those
        // children. Tapping one without children commits it as the type filter, requests page 1
        // and closes the popup.
        typeAdapter.setItemClickListener(new ClassIficationPopupwindowTypeAdapter.TypeItemClickListener() {
            @Override
            public void onItemSelected(int position, int typeId) {
                // The children's flags are cleared before they are shown, so no second-level row
                // starts selected.
                List<IndustryTypeBean.DataListBean.AllListTwoBean> data2 = typeList.get(position).getAll();

                for (int k = 0; k < data2.size(); k++) {
                    data2.get(k).setFlag(false);
                }

                threeTypeList.clear();
                typeThreeAdapter.setItems(threeTypeList);
                thirdRecyclerView.setAdapter(typeThreeAdapter);

                typeClickIndex = position;
                twoTypeList.clear();
                twoTypeList.addAll(data2);
                if (data2.size() > 0) {
                    typeTwoAdapter.setItems(data2);
                    secondRecyclerView.setAdapter(typeTwoAdapter);
                } else {
                    // Qualified because the listener's parameter has the same name as the field.
                    VersionTowClassIficationActivity.this.typeId = typeId;
                    pageNo = 1;
                    selectedTypeId = -1;
                    firstTypeIndex = position;
                    mPresenter.loadFilteredShopList(cityCode, pageNo, longitude, latitude, streetId, VersionTowClassIficationActivity.this.typeId, sortId, keyword);
                    mPopupWindowTypeTv.setText(typeList.get(firstTypeIndex).getName());
                    typePopup.dismiss();
                }


            }
        });
		
        // Tapping a second-level entry with children shows them in the third column. Tapping a
        // leaf commits its id as typeId, closes the popup, reloads page 1 and stores both tapped
        // positions as the committed indices.
        typeTwoAdapter.setListener(new ClassIficationPopupwindowTypeTwoAdapter.TypeTwoSelectListener() {
            @Override
            public void onItemSelected(int position, int two_typeId) {

                List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> data2 = twoTypeList.get(position).getAll();
                if (data2.size() > 0) {
                    for (int k = 0; k < data2.size(); k++) {
                        data2.get(k).setFlag(false);
                    }
                }

                threeTypeList.clear();
                threeTypeList.addAll(data2);
                typeThreeAdapter.setItems(data2);
                thirdRecyclerView.setAdapter(typeThreeAdapter);

                typeTwoClickIndex = position;

                if (data2.size() > 0) {
                    typeThreeAdapter.setItems(data2);
                    thirdRecyclerView.setAdapter(typeThreeAdapter);
                } else {

                    // The name of the entry at position 0 has its first two characters removed
                    // before it becomes the label. Names at other positions are used whole.
                    if (position == 0) {
                        selectedTypeName = twoTypeList.get(position).getName().substring(2, twoTypeList.get(position).getName().length());
                    } else {
                        selectedTypeName = twoTypeList.get(position).getName();
                    }

                    selectedTypeId = -1;
                    typeId = two_typeId;
                    pageNo = 1;
                    mPopupWindowTypeTv.setText(selectedTypeName);
                    typePopup.dismiss();
                    mPresenter.loadFilteredShopList(cityCode, pageNo, longitude, latitude, streetId, typeId, sortId, keyword);
                    secondTypeIndex = position;
                    firstTypeIndex = typeClickIndex;
                }

            }
        });

        // A third-level tap always commits. The label comes from the branch at typeTwoClickIndex,
        // and the first two characters are dropped for position 0. Both tapped positions become
        // the committed indices before page 1 is requested.
        typeThreeAdapter.setListener(new ClassIficationPopupwindowTypeThreeAdapter.TypeThreeSelectListener() {
            @Override
            public void onItemSelected(int position, int three_typeId) {

                typeId = three_typeId;
                pageNo = 1;
                if (position == 0) {
                    selectedSubTypeName = twoTypeList.get(typeTwoClickIndex).getAll().get(position).getName().substring(2, twoTypeList.get(typeTwoClickIndex).getAll().get(position).getName().length());
                } else {
                    selectedSubTypeName = twoTypeList.get(typeTwoClickIndex).getAll().get(position).getName();
                }
                selectedTypeId = -1;
                mPopupWindowTypeTv.setText(selectedSubTypeName);
                typePopup.dismiss();
                firstTypeIndex = typeClickIndex;
                secondTypeIndex = typeTwoClickIndex;
                mPresenter.loadFilteredShopList(cityCode, pageNo, longitude, latitude, streetId, typeId, sortId, keyword);
            }
        });

        mShadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopup.dismiss();
            }
        });

        typePopup.showAsDropDown(mScreenItem);
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeIndex = 0;
                sortIndex = 0;
                addressIndex = 0;
                refreshFilterColors(addressIndex, typeIndex, sortIndex);
            }
        });

    }

    /**
     * 显示排序
     */
    private void showSortPopup() {
        //设置contentView
        View contentView = LayoutInflater.from(VersionTowClassIficationActivity.this).inflate(R.layout.popupwindow_common, null);
        // Reuses the popupwindow_common layout and its RecyclerView id from the address popup,
        // along with the addressPopup field.
        addressPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels - appBarLayout.getHeight(), true);
        addressPopup.setContentView(contentView);

        addressPopup.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView recyclerView = contentView.findViewById(R.id.popupwindow_address_recyclerView);
        ConstraintLayout mShadowLayout = contentView.findViewById(R.id.mShadowLayout);

        LinearLayoutManager manager = new LinearLayoutManager(VersionTowClassIficationActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        ClassIficationPopupwindowSortAdapter sortAdapter = new ClassIficationPopupwindowSortAdapter(VersionTowClassIficationActivity.this);
        sortAdapter.setDataList(sortList);
        recyclerView.setAdapter(sortAdapter);
        // The adapter supplies the position and that entry's id. For example, choosing the second
        // entry sets sortId to 0 and the label to its name.
        sortAdapter.setItemClickListener(new ClassIficationPopupwindowSortAdapter.SortItemClickListener() {
            @Override
            public void onItemSelected(int position, int sort_id) {
                sortId = sort_id;
                pageNo = 1;
                mPopupWindowSortTv.setText(sortList.get(position).getName());
                mPresenter.loadFilteredShopList(cityCode, pageNo, longitude, latitude, streetId, typeId, sortId, keyword);
                addressPopup.dismiss();
            }
        });

        mShadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPopup.dismiss();
            }
        });

        addressPopup.showAsDropDown(mScreenItem);
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeIndex = 0;
                sortIndex = 0;
                addressIndex = 0;
                refreshFilterColors(addressIndex, typeIndex, sortIndex);
            }
        });

    }

    /**
     * Repeats the start-up requests using whatever page and filters are current, and shows the
     * loading dialog again.
     */
    @Override
    public void reload() {
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.appLoading));
            mPresenter.loadJieCategories(cityCode);
            mPresenter.loadNavCategories(cityCode);
            mPresenter.loadFilteredShopList(cityCode, pageNo, longitude, latitude, streetId, typeId, sortId, keyword);
        }

    }

    @Override
    public void showFailed(String msg) {
        dismissDialog();
        // Rolls back a load-more page so a retry asks for it again. Page 1 never drops below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUnil.showCenter(getResources().getString(R.string.noDataTxt));
        Logger.d(tag + "%s", msg);
    }

    @Override
    public void showFilteredShopList(String msg) {
        Logger.d(tag + "%s", msg);
        dismissDialog();
        // Only a page-1 response clears the list and re-enables load-more. Later pages are
        // appended.
        if (pageNo == 1) {
            shopList.clear();
            mSmartRefreshLayout.setNoMoreData(false);
        }
        loadShopList(msg);
    }

    @Override
    public void showNavCategories(String msg) {
        Logger.d(tag + "%s", msg);
        // The menu is cleared before parsing, so a response that fails to parse leaves the grid
        // empty.
        menuList.clear();
        loadMenu(msg);
    }

    @Override
    public void showJieCategories(String msg) {
        Logger.d(tag + "%s", msg);
        try {
            JSONObject parentObject = new JSONObject(msg);
            int ret = parentObject.getInt("ret");
            // Responses whose ret is not 200 leave streetList and the label unchanged, and any
            // parse error is printed and swallowed.
            if (ret == 200) {
                streetList = jsonParser.fromJson(msg, TownshipStreetBean.class).getData();
                for (int j = 0; j < streetList.size(); j++) {
                    if (j == 0) {
                        streetList.get(0).setFlag(true);
                    } else {
                        streetList.get(j).setFlag(false);
                    }
                }
                // Reads index 0 without a size check, so an empty data list throws here and is
                // caught below.
                mPopupWindowAddressTv.setText(streetList.get(0).getStreet_name());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when the response failed or could not be parsed, so the type tree is
            // always requested when the network is up.
            if (!CacheConfig.isNetworkAvailable()) {
                ToastUnil.showCenter("请检查您的网络");
            } else {
                mPresenter.loadAllCategories(cityCode);
            }
        }
    }

    @Override
    public void showAllCategories(String msg) {
        Logger.d(tag + "%s", msg);
        try {
            JSONObject parentObject = new JSONObject(msg);
            int ret = parentObject.getInt("ret");
            if (ret == 200) {
                // typeList is cleared only once ret is 200, so a failed response keeps the
                // previous tree. After parsing, only the first entry is flagged.
                typeList.clear();
                IndustryTypeBean typeBean = jsonParser.fromJson(msg, IndustryTypeBean.class);
                typeList.addAll(typeBean.getData());
                for (int k = 0; k < typeList.size(); k++) {
                    if (k == 0) {
                        typeList.get(0).setFlag(true);
                    } else {
                        typeList.get(k).setFlag(false);
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadShopList(String msg) {
        try {
            JSONObject parentObject = new JSONObject(msg);
            int ret = parentObject.getInt("ret");
            if (ret == 200) {
                VersionTowClassIficationShopBean villageProduceBean = jsonParser.fromJson(msg, VersionTowClassIficationShopBean.class);
                VersionTowClassIficationShopBean.DataListBean dataListBean = villageProduceBean.getData();
                // title and shopType are overwritten by every successful page, and the address and
                // type taps read them.
                title = dataListBean.getTitle();
                shopType = dataListBean.getType();
                List<VersionTowClassIficationShopBean.DataListBean.ListListBean> newData = dataListBean.getList();
                if (pageNo == 1) {
                    // On page 1, an empty or missing list shows the no-data view instead of the
                    // RecyclerView.
                    if (newData != null && newData.size() >= 1) {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        shopList.addAll(newData);
                    } else {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // On later pages, any non-null list is appended, even an empty one. Only a
                    // null list marks the end of data.
                    if (newData != null) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        shopList.addAll(newData);
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                // The same shopList object is handed back to the adapter after each change.
                shopAdapter.setDataList(shopList);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadMenu(String msg) {
        try {
            JSONObject parentObject = new JSONObject(msg);
            int ret = parentObject.getInt("ret");
            if (ret == 200) {
                ClassIficationMenuBean classIficationMenuBean = jsonParser.fromJson(msg, ClassIficationMenuBean.class);
                List<ClassIficationMenuBean.DataListBean> newData = classIficationMenuBean.getData();
                // A null data list hides the grid, and a non-null one, even empty, shows it.
                if (newData != null) {
                    menuList.addAll(newData);
                    mAdvertisementRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mAdvertisementRecyclerView.setVisibility(View.GONE);
                }

                menuAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 and 0 turns off the transition animation.
        overridePendingTransition(0, 0);
    }


    /**
     * Opens the shop detail screen with the current cityCode and the shop id reported by the
     * adapter.
     */
    @Override
    public void onItemClick(int shopType, int shop_id) {
        Intent intent = new Intent(VersionTowClassIficationActivity.this, NewDetailsActivity.class);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("shopId", shop_id);
        startActivity(intent);
    }


}
