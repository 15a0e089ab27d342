/*
 * Shows a paged list of store rows for the city code taken from the host activity's intent,
 * narrowed by three filters chosen from drop-down popups: street, type and a server-supplied sort
 * category. init and reload ask the presenter for the street list, the sort categories and a page
 * of rows. The presenter answers through the NoticeView callbacks showJieCategories,
 * showCategories and showShopList, which treat a JSON ret of 200 as success. The fields streetId,
 * typeId, sortId and pageNumber are the shared request state sent with every loadShopList call:
 * refresh and filter picks reset the page to 1, load-more raises it, and failures step it back.
 * Tapping a row opens a web view carrying the stored session, or the login screen when no token is
 * stored.
 */
package com.telnemex.app.fragment;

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
import com.telnemex.app.adapter.StoreCelebrationAdapter;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.bean.PriceBean;
import com.telnemex.app.bean.StoreCelebrtionBean;
import com.telnemex.app.bean.TownshipStreetBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;

import com.google.gson.Gson;
import app.net.CacheConfig;
import app.message.presenter.ActivityPresenter;
import e.q.a.ui.view.NoticeView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements three callback roles: NoticeView receives the presenter's results, OnClickListener
 * handles the three filter tabs, and CelebrationClickListener receives taps on list rows.
 */
public class ActivityForecastFragment extends BaseLoadingFragment<ActivityPresenter> implements
        NoticeView, View.OnClickListener, StoreCelebrationAdapter.CelebrationClickListener {
    public final String TAG = "ActivityForecastFragment";
    /**
     * The view fields below are injected by ButterKnife from ids in fragment_store and hold
     * nothing until binding has run.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.popup_window_address_img)
    public ImageView mPopupWindowAddressImg;
    @BindView(R.id.popup_window_address_tv)
    public TextView mPopupWindowAddressTv;
    @BindView(R.id.popup_window_address_item)
    public LinearLayout mPopupWindowAddressItem;
    @BindView(R.id.popup_window_type_img)
    public ImageView mPopupWindowTypeImg;
    @BindView(R.id.popup_window_type_tv)
    public TextView mPopupWindowTypeTv;
    @BindView(R.id.popup_window_type_item)
    public LinearLayout mPopupWindowTypeItem;
    @BindView(R.id.popup_window_sort_img)
    public ImageView mPopupWindowSortImg;
    @BindView(R.id.popup_window_sort_tv)
    public TextView mPopupWindowSortTv;
    @BindView(R.id.popup_window_sort_item)
    public LinearLayout mPopupWindowSortItem;
    /**
     * The filter bar that every popup is anchored below.
     */
    @BindView(R.id.screen_item)
    public LinearLayout mScreenItem;
    /**
     * Placeholder made visible when page 1 comes back with no data list.
     */
    @BindView(R.id.no_data_item)
    public LinearLayout mNoDataItem;

    public StoreCelebrationAdapter storeAdapter;
    public String cityCode;
    /**
     * A new popup is built on each tab tap; the field keeps the latest one so that its own
     * listeners can dismiss it.
     */
    public PopupWindow sortPopupWindow, addressPopupWindow, typePopupWindow;
    /**
     * Filled by showJieCategories from the server's street list; set to an empty list if the
     * address popup opens before that list arrives.
     */
    public List<TownshipStreetBean.DataListBean> addressList;
    /**
     * typeList holds the two fixed options added in init, and sortList is rebuilt from the server
     * on each showCategories call.
     */
    public List<PriceBean> typeList = new ArrayList<PriceBean>(), sortList = new ArrayList<PriceBean>();
    // Click counts of the filter tabs; an odd count shows that tab's arrow pointing up
    public int addressState = 0, typeState = 0, sortState = 0;
    /**
     * Filter values sent with every list request, each starting at 0; typeId only ever becomes 0
     * or 2.
     */
    public int streetId = 0, typeId = 0, sortId = 0;
    /**
     * One-based page number: page 1 replaces storeList in showShopList, and higher pages append to
     * it.
     */
    public int pageNumber = 1;
    public Gson jsonParser;
    /**
     * Rows gathered across pages; the adapter gets this same list instance on each update.
     */
    public List<StoreCelebrtionBean.DataListBean> storeList;
    /**
     * Read from the global shared preferences, and read again in onCelebrationClick when a row is
     * tapped.
     */
    public int userId;
    public String token, longitude, latitude;

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_store;
    }

    @Override
    public void init() {
        updateFilterIcons(addressState, typeState, addressState);
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        storeList = new ArrayList<>();
        // The city code comes from the host activity's "code" extra and is passed unchanged to
        // every request and to the web view.
        cityCode = getActivity().getIntent().getStringExtra("code");
        jsonParser = new Gson();
        pageNumber = 1;
        // The first type option starts out selected, matching typeId's initial value of 0.
        PriceBean priceBean = new PriceBean();
        priceBean.setFlag(true);
        priceBean.setPrice("默认");
        PriceBean priceBean1 = new PriceBean();
        priceBean1.setFlag(false);
        priceBean1.setPrice("按时间排序");
        typeList.add(priceBean);
        typeList.add(priceBean1);
        // Without a network the error state is shown, and reload repeats these same three requests
        // later.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading));
            // Each answer is handled by its own callback: streets in showJieCategories, sort
            // categories in showCategories, rows in showShopList.
            mPresenter.loadJieCategories(cityCode);
            mPresenter.loadCategories(cityCode);
            mPresenter.loadShopList(cityCode,pageNumber,1,streetId,sortId,typeId);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        storeAdapter = new StoreCelebrationAdapter(getActivity());
        mRecyclerView.setAdapter(storeAdapter);
        // Remaining days are hidden in this list, and row taps are routed to onCelebrationClick.
        storeAdapter.setShowRemainingDays(false);
        storeAdapter.setItemClickListener(this);
    }

    @Override
    public void showFailed(String error) {
        dismissDialog();
        if (pageNumber > 1) {
            pageNumber--;
        }
        Logger.d(TAG + "%s", error);
        ToastUnil.showCenter(getActivity().getResources().getString(R.string.network_error));
    }

    @Override
    public void showJieCategories(String result) {
        Logger.d(TAG + "%s", result);
        // org.json is used only to read ret; on success the whole text is parsed again with Gson
        // into TownshipStreetBean.
        try {
            JSONObject jsonObject = new JSONObject(result);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                TownshipStreetBean townshipStreetBean = jsonParser.fromJson(result, TownshipStreetBean.class);
                addressList = townshipStreetBean.getData();
                // Only the first street is flagged, so the address popup highlights it as the
                // current choice.
                for (int i = 0; i < addressList.size(); i++) {
                    if (i == 0) {
                        addressList.get(0).setFlag(true);
                    } else {
                        addressList.get(i).setFlag(false);
                    }
                }
                // An empty street list throws at get(0); the catch below only prints the trace, so
                // the label keeps its old text.
                mPopupWindowAddressTv.setText(addressList.get(0).getStreet_name());
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showShopList(String result) {
        Logger.d(TAG + "%s", result);
        // The dialog is closed before parsing, so it is already gone when a parse error reaches
        // the catch block.
        dismissDialog();
        try {
            JSONObject jsonObject = new JSONObject(result);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                StoreCelebrtionBean storeCelebrtionBean = jsonParser.fromJson(result, StoreCelebrtionBean.class);
                List<StoreCelebrtionBean.DataListBean> modularDataList = storeCelebrtionBean.getData();
                // On page 1 the old rows are cleared in every case; a null data list shows the
                // placeholder and hides the list, while any other list shows the rows.
                if (pageNumber == 1) {
                    storeList.clear();
                    if (modularDataList == null) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        storeList.addAll(modularDataList);
                    }
                } else {
                    // On later pages a null list marks the footer as having no more data and
                    // leaves pageNumber as it is; a non-null list clears that mark and appends its
                    // rows. Example: page 4 returns null, so pageNumber stays 4.
                    if (modularDataList != null) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        storeList.addAll(modularDataList);
                        if (pageNumber == 1) {
                            mRecyclerView.smoothScrollToPosition(0);
                        }
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Both branches end here, so the adapter always receives the full accumulated list
                // rather than just the newest page.
                storeAdapter.setDataList(storeList);
            } else {
                // A non-200 answer steps the page back the same way showFailed does, then shows
                // the server's msg text.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCategories(String result) {
        Logger.d(TAG + "%s", result);
        // Cleared before parsing, so a non-200 answer or a parse error leaves the sort popup with
        // no rows.
        sortList.clear();
        try {
            JSONObject jsonObject = new JSONObject(result);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each data entry becomes a PriceBean: its name is the row label, and its id
                    // is what onPriceSelected later sends as sortId. Only the first entry is
                    // flagged selected.
                    JSONObject classIficationObject = jsonArray.getJSONObject(i);
                    PriceBean bean = new PriceBean();
                    if (i == 0) {
                        bean.setFlag(true);
                    } else {
                        bean.setFlag(false);
                    }
                    bean.setPrice(classIficationObject.getString("name"));
                    bean.setId(classIficationObject.getInt("id"));
                    sortList.add(bean);
                }
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setOnClickListener() {
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page is reset before the network check, so it is 1 even when no request goes
                // out.
                pageNumber = 1;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    mPresenter.loadShopList(cityCode,pageNumber,1,streetId,sortId,typeId);
                }
                // The refresh header closes at once, whatever the request does; new rows appear
                // later through showShopList.
                refreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page number advances before the request is sent, so showShopList sees the new
                // page and appends to the list.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    pageNumber++;
                    mPresenter.loadShopList(cityCode,pageNumber,1,streetId,sortId,typeId);
                }
                // Finishing right away stops the footer animation before the response arrives. The
                // list grows later, in showShopList.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void reload() {
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getActivity().getResources().getString(R.string.loading));
            mPresenter.loadJieCategories(cityCode);
            mPresenter.loadCategories(cityCode);
            mPresenter.loadShopList(cityCode,pageNumber,1,streetId,sortId,typeId);
        }
    }


    /**
     * The parameters shadow the fields of the same names. addressState is checked first, then
     * typeState, then sortState: the first non-zero one decides, its tab gets shangshang when the
     * value is odd, and the other two tabs get icon_xialasanjiao. When all three are zero, every
     * tab shows icon_xialasanjiao. Example: (0, 3, 0) turns only the type arrow to shangshang,
     * while (2, 1, 0) looks only at the address value, which is even, so all three show
     * icon_xialasanjiao.
     */
    public final void updateFilterIcons(int addressState, int typeState, int sortState) {
        if (addressState == 0) {
            mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.icon_xialasanjiao));
            if (typeState == 0) {
                mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.icon_xialasanjiao));
                if (sortState == 0) {
                    mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.icon_xialasanjiao));
                } else {
                    mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.icon_xialasanjiao));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.icon_xialasanjiao));
                    if (sortState % 2 == 1) {
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.shangshang));
                    } else {
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.icon_xialasanjiao));
                    }
                }
            } else {
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.icon_xialasanjiao));
                mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.icon_xialasanjiao));
                if (typeState % 2 == 1) {
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.shangshang));
                } else {
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.icon_xialasanjiao));
                }
            }
        } else {
            mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.icon_xialasanjiao));
            mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.icon_xialasanjiao));
            if (addressState % 2 == 1) {
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.shangshang));
            } else {
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.icon_xialasanjiao));
            }
        }

    }


    /**
     * Builds a fresh full-screen popup listing sortList on each call; if showCategories has not
     * filled the list yet, the popup is empty.
     */
    public final void showSortPopup() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_price, null);
        sortPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        sortPopupWindow.setContentView(view);
        sortPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView recyclerView = view.findViewById(R.id.price_recycler_view);
        // popup_background is the area around the list; tapping it only dismisses the popup,
        // leaving the filters as they were.
        ConstraintLayout background = view.findViewById(R.id.popup_background);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        PriceAdapter priceAdapter = new PriceAdapter(getActivity());
        priceAdapter.setPriceList(sortList);
        recyclerView.setAdapter(priceAdapter);
        priceAdapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int pos, String name) {
                // sortId is the server id parsed in showCategories, not the row position.
                sortId = sortList.get(pos).getId();
                // Any change of filter restarts paging at page 1, so showShopList replaces the list
                // instead of appending.
                pageNumber = 1;
                mPopupWindowSortTv.setText(name);
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.loadShopList(cityCode,pageNumber,1,streetId,sortId,typeId);
                }
                sortPopupWindow.dismiss();
            }
        });
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWindow.dismiss();
            }
        });
        // showAsDropDown places the popup just below the filter bar.
        sortPopupWindow.showAsDropDown(mScreenItem);
        // Every dismissal, whether by selection or by tapping the background, sets all three click
        // counts to 0 and passes 0 for each, so every arrow goes back to icon_xialasanjiao. The
        // next tab tap then counts 1, which is odd.
        sortPopupWindow.setOnDismissListener(() -> {
            updateFilterIcons(typeState = 0, sortState = 0, addressState = 0);
        });
    }


    public final void showAddressPopup() {
        // Lists the streets parsed in showJieCategories. A selection sets streetId to the tapped row's id
        // and reloads page 1.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_address, null);
        addressPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        addressPopupWindow.setContentView(view);
        addressPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        ConstraintLayout background = view.findViewById(R.id.popup_background);
        RecyclerView recyclerView = view.findViewById(R.id.address_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        ClassIficationPopupwindowAddressAdapter addressAdapter = new ClassIficationPopupwindowAddressAdapter(getActivity());
        // The adapter keeps this list instance; a later showJieCategories assigns a new list to
        // the field, and a popup that is already open does not see it.
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        addressAdapter.setDataList(addressList);
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int pos, int id) {
                // The street id comes from the adapter, while the label is read from addressList
                // at the same position.
                streetId = id;
                pageNumber = 1;
                mPopupWindowAddressTv.setText(addressList.get(pos).getStreet_name());
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.loadShopList(cityCode,pageNumber,1,streetId,sortId,typeId);
                }
                addressPopupWindow.dismiss();
            }
        });
        addressPopupWindow.showAsDropDown(mScreenItem);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPopupWindow.dismiss();
            }
        });
        addressPopupWindow.setOnDismissListener(() -> {
            updateFilterIcons(typeState = 0, sortState = 0, addressState = 0);
        });
    }


    public final void showTypePopup() {
        // Reuses the price popup layout, listing the two fixed options from typeList.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_price, null);
        typePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        typePopupWindow.setContentView(view);
        typePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView recyclerView = view.findViewById(R.id.price_recycler_view);
        ConstraintLayout background = view.findViewById(R.id.popup_background);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        PriceAdapter priceAdapter = new PriceAdapter(getActivity());
        priceAdapter.setPriceList(typeList);
        recyclerView.setAdapter(priceAdapter);
        priceAdapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int position, String name) {
                // Row 0 sends typeId 0 and any later row sends 2. With the two options from init,
                // choosing the second one sends typeId 2.
                if (position > 0) {
                    typeId = 2;
                } else {
                    typeId = position;
                }
                pageNumber = 1;
                mPopupWindowTypeTv.setText(name);
                if (!CacheConfig.isNetworkAvailable()) {
                    showError();
                } else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.loadShopList(cityCode,pageNumber,1,streetId,sortId,typeId);
                }
                typePopupWindow.dismiss();
            }
        });
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopupWindow.dismiss();
            }
        });
        typePopupWindow.showAsDropDown(mScreenItem);
        typePopupWindow.setOnDismissListener(() -> {
            updateFilterIcons(addressState = 0, typeState = 0, sortState = 0);
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_window_address_item:
                addressState++;
                sortState = 0;
                typeState = 0;
                updateFilterIcons(addressState, 0, 0);
                showAddressPopup();
                break;
            case R.id.popup_window_sort_item:
                addressState = 0;
                typeState = 0;
                sortState++;
                updateFilterIcons(0, 0, sortState);
                showSortPopup();
                break;
            case R.id.popup_window_type_item:
                addressState = 0;
                sortState = 0;
                typeState++;
                updateFilterIcons(0, typeState, 0);
                showTypePopup();
                break;
        }
    }


    @Override
    public void onCelebrationClick(int pos, int id) {
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // The height of the platform's status bar, in pixels, is looked up by its system dimen
        // name and sent to the page as h.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int h = getResources().getDimensionPixelSize(resourceId);
        // The session and the stored location are read again at tap time, so a login made after
        // init is picked up here.
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        // An empty stored token sends the user to the login screen instead of opening the row.
        if (token.equals("")) {
            startJiGuangActivity(JiGuangLoginActivity.class);
        } else {
            Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
            // The page address carries the token, user id, city code, the tapped row's id, the
            // status bar height, and longitude and latitude joined by a comma as lonLat.
            String s = "https://app.example//h5/#/activity?type=2&token=" + token + "&user_id=" + userId + "&code=" + cityCode + "&id=" + id + "&h=" + h+"&lonLat="+longitude+","+latitude;
            intent.putExtra("url", s);
            // The city code is also passed as its own extra, separate from the address.
            intent.putExtra("cityCode", cityCode);
            startActivity(intent);
        }
    }

}
