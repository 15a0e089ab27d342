/*
 * Shows a paged list of store celebration entries that can be filtered by street, type and sort
 * order, each filter picked from a drop-down popup. init and reload ask the presenter for the
 * street list, the sort categories and the first shop page, and the presenter answers through
 * showJieCategories, showCategories, showShopList or showFailed. The fields pageNumber, streetId,
 * typeId and sortId are shared by every request. The three tap counters only drive the arrow
 * icons. Tapping an entry opens a web page for it, or the login screen when no token is stored.
 */
package com.telnemex.app.fragment;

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

import com.google.gson.Gson;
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
import app.message.presenter.ActivityPresenter;
import app.net.CacheConfig;
import e.q.a.ui.view.NoticeView;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 活动中----Fragment
 */
public class InActivityFragment extends BaseLoadingFragment<ActivityPresenter> implements NoticeView, View.OnClickListener,
        StoreCelebrationAdapter.CelebrationClickListener {
    private final String TAG = InActivityFragment.class.getSimpleName();
    @BindView(R.id.popupWindow_address_img)
    ImageView mPopupWindowAddressImg;
    @BindView(R.id.popupWindow_address_tv)
    TextView mPopupWindowAddressTv;
    @BindView(R.id.popupWindow_address_item)
    LinearLayout mPopupWindowAddressItem;
    @BindView(R.id.popupWindow_type_img)
    ImageView mPopupWindowTypeImg;
    @BindView(R.id.popupWindow_type_tv)
    TextView mPopupWindowTypeTv;
    @BindView(R.id.popupWindow_type_item)
    LinearLayout mPopupWindowTypeItem;
    @BindView(R.id.popupWindow_sort_img)
    ImageView mPopupWindowSortImg;
    @BindView(R.id.popupWindow_sort_tv)
    TextView mPopupWindowSortTv;
    @BindView(R.id.popupWindow_sort_item)
    LinearLayout mPopupWindowSortItem;
    @BindView(R.id.screen_item)
    LinearLayout mScreenItem;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.no_data_item)
    LinearLayout mNoDataItem;

    /**
     * Created once in init and then fed the whole accumulated storeCelebrations list on each
     * successful page.
     */
    private StoreCelebrationAdapter storeCelebrationAdapter;

    /**
     * Each popup is rebuilt on every tap. These fields keep the latest instance so its select,
     * close and dismiss handlers can close it.
     */
    private PopupWindow typePopup;
    private PopupWindow sortPopup;
    private PopupWindow addressPopup;
    /**
     * Fixed two-entry type list filled in init. The selected position, 0 or 1, is sent as typeId.
     */
    private List<PriceBean> typeList = new ArrayList<>();
    /**
     * Sort entries built from the server by showCategories. Each carries a server id, and that id,
     * not the position, is sent as sortId.
     */
    private List<PriceBean> sortList = new ArrayList<>();
    /**
     * Null until showJieCategories parses a successful street response.
     */
    private List<TownshipStreetBean.DataListBean> townshipStreets;
    /**
     * Tap counters for the three filter headers. refreshFilters turns an odd count into an up
     * arrow and zero or an even count into a down arrow.
     */
    private int addressIndex = 0;
    private int typeIndex = 0;
    private int sortIndex = 0;

    /**
     * Used for both the street response and the shop-list response. The sort categories are read
     * by hand with org.json instead.
     */
    private Gson jsonParser;
    /**
     * Accumulates every loaded page. It is cleared only when a page-1 response succeeds.
     */
    private List<StoreCelebrtionBean.DataListBean> storeCelebrations;

    /**
     * Refreshed from shared preferences on every entry click, so a login made after init is picked
     * up there.
     */
    private String token;
    private int userId;
    private String cityCode;
    private String longitude;
    private String latitude;

    /**
     * Filter values sent with every shop-list request. They start at 0 and change only when an
     * item is picked in the matching popup.
     */
    private int streetId = 0;
    private int typeId = 0;
    private int sortId = 0;
    /**
     * The shop list is 1-based. Page 1 makes showShopList replace the list; any higher page appends
     * to it.
     */
    private int pageNumber = 1;

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_inactivity;
    }

    /**
     * Resets the arrows, reads the user session and the city code, seeds the type list, starts the
     * three requests and sets up the list.
     */
    @Override
    public void init() {
        // With all three counters at 0, every arrow is set to point down.
        refreshFilters(addressIndex, typeIndex, sortIndex);
        // Read here, but onCelebrationClick reads both values again before using them.
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        storeCelebrations = new ArrayList<>();
        // The city code comes from the host activity's intent extra "code" and goes with every
        // request.
        cityCode = getActivity().getIntent().getStringExtra("code");
        jsonParser = new Gson();
        pageNumber = 1;
        // The first entry starts flagged as selected. Because both entries are appended here,
        // running init again would add a second pair.
        PriceBean priceBean = new PriceBean();
        priceBean.setFlag(true);
        priceBean.setPrice("默认");
        PriceBean priceBean1 = new PriceBean();
        priceBean1.setFlag(false);
        priceBean1.setPrice("按时间排序");
        typeList.add(priceBean);
        typeList.add(priceBean1);

        // When offline, showError runs and no request is sent, so the list stays empty until
        // reload.
        if (!CacheConfig.isNetworkAvailable()) {

            showError();

        } else {
            // The progress dialog is dismissed only in showShopList or showFailed, so it stays up
            // until the shop list answers or a request fails.
            showDialog(getResources().getString(R.string.progressbar_title));

            // Street list, answered in showJieCategories.
            mPresenter.loadJieCategories(cityCode);

            // Sort categories, answered in showCategories.
            mPresenter.loadCategories(cityCode);

            //请求商家
            mPresenter.loadShopList(cityCode, pageNumber, 0, streetId, sortId, typeId);

        }

        // The RecyclerView and adapter are set up whether or not the requests were sent.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        storeCelebrationAdapter = new StoreCelebrationAdapter(getActivity());
        mRecyclerView.setAdapter(storeCelebrationAdapter);
        // The adapter is told to show each entry's remaining days.
        storeCelebrationAdapter.setShowRemainingDays(true);
        storeCelebrationAdapter.setItemClickListener(this);
    }

    /**
     * 刷新筛选条件
     */
    private void refreshFilters(int addressIndex, int typeIndex, int sortIndex) {
        // Only the first nonzero counter, checked in the order address, type, sort, decides which
        // arrow may point up, and the other two are forced down. Example: (0,0,3) means sort is
        // odd, so the sort arrow points up and the rest point down. (0,2,0) means every arrow
        // points down.
        if (addressIndex == 0) {

            // Address is 0, so its arrow points down and the type counter is checked next.
            mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.shape_down));

            if (typeIndex == 0) {

                mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.shape_down));

                // Both address and type are 0, so the sort counter alone decides.
                if (sortIndex == 0) {

                    mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.shape_down));

                } else {
                    mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.shape_down));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.shape_down));

                    // An odd sort count points the sort arrow up. An even count points it down.
                    if (sortIndex % 2 == 1) {
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.shape_up));
                    } else {
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.shape_down));
                    }

                }

            } else {
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.shape_down));
                mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.shape_down));

                if (typeIndex % 2 == 1) {
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.shape_up));
                } else {
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.shape_down));
                }

            }

        } else {
            // Address is nonzero, so it wins and the other two arrows point down whatever their
            // counts.
            mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.mipmap.shape_down));
            mPopupWindowSortImg.setBackground(getResources().getDrawable(R.mipmap.shape_down));

            if (addressIndex % 2 == 1) {
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.shape_up));
            } else {
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.mipmap.shape_down));
            }
        }
    }

    /**
     * Wires the three filter headers to onClick and connects pull-to-refresh and load-more to page
     * requests.
     */
    @Override
    public void setOnClickListener() {
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);

        // Pull-to-refresh always goes back to page 1, so the response replaces the list instead of
        // appending.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                //刷新时重置 第一页数据
                pageNumber = 1;
               // When offline, a toast is shown and no request is sent, but pageNumber has still
               // been reset to 1.
               if (!CacheConfig.isNetworkAvailable()){

                   ToastUnil.showCenter("请检查您的网络");

               }else {
                   mPresenter.loadShopList(cityCode, pageNumber, 0, streetId, sortId, typeId);
               }
                // The refresh spinner stops at once, without waiting for the response. Progress
                // after that shows only through the list update.
                refreshLayout.finishRefresh();
            }
        });

        // Load-more asks for the next page with the current filters.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                //加载更多时 加载下一页数据
                if (!CacheConfig.isNetworkAvailable()){

                    ToastUnil.showCenter("请检查您的网络");

                }else {
                    // The page is advanced only when a request is actually sent. If that request
                    // fails, showFailed or showShopList moves it back.
                    pageNumber++;
                    mPresenter.loadShopList(cityCode, pageNumber, 0, streetId, sortId, typeId);
                }

                // Like the refresh handler, this ends the load-more animation without waiting for
                // the response.
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Redoes the three startup requests for the base fragment's error retry.
     */
    @Override
    public void reload() {
        // Unlike init, this keeps the current pageNumber. If it is above 1, the reply is appended
        // instead of replacing the list.
        if (!CacheConfig.isNetworkAvailable()) {

            showError();

        } else {

            // The resources come through the activity here. init uses the fragment's own resources
            // instead.
            showDialog(getActivity().getResources().getString(R.string.progressbar_title));

            mPresenter.loadJieCategories(cityCode);

            mPresenter.loadCategories(cityCode);

            //请求商家
            mPresenter.loadShopList(cityCode, pageNumber, 0, streetId, sortId, typeId);
        }
    }

    /**
     * Tapping a header clears the other two counters, increments its own, redraws the arrows and
     * opens that header's popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popupWindow_address_item:

                //1是向上
                //0是向下
                typeIndex = 0;
                // Clearing the other counters means only one can be nonzero, which is the case
                // refreshFilters handles.
                sortIndex = 0;
                // Each popup's dismiss listener sets the counters back to 0, so a tap after a
                // dismiss goes to 1 and points the arrow up.
                addressIndex += 1;
                refreshFilters(addressIndex, typeIndex, sortIndex);
                // A new popup is built on every tap.
                showAddressPopup();

                break;

            case R.id.popupWindow_type_item:

                addressIndex = 0;
                sortIndex = 0;
                typeIndex += 1;
                refreshFilters(addressIndex, typeIndex, sortIndex);
                showTypePopup();
                break;

            case R.id.popupWindow_sort_item:
                addressIndex = 0;
                typeIndex = 0;
                sortIndex += 1;
                refreshFilters(addressIndex, typeIndex, sortIndex);
                showSortPopup();
                break;
        }

    }

    /**
     * 地址弹窗
     */
    private void showAddressPopup() {
        // Builds and shows the street popup under the filter bar, listing townshipStreets.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_address, null);
        // The last constructor argument makes the popup focusable.
        addressPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, -1 - mScreenItem.getHeight(), true);
        addressPopup.setContentView(view);
        // The popup gets a background drawable, as Android requires before touching outside a
        // popup can dismiss it.
        addressPopup.setBackgroundDrawable(new BitmapDrawable());
        ConstraintLayout popClose = view.findViewById(R.id.popClose);
        RecyclerView recyclerView = view.findViewById(R.id.popupAddressRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ClassIficationPopupwindowAddressAdapter addressAdapter = new ClassIficationPopupwindowAddressAdapter(getActivity());

        // Stays empty until the street list arrives in showJieCategories. Opening the popup earlier shows
        // an empty list.
        if (townshipStreets == null)
            townshipStreets = new ArrayList<>();

        // The adapter holds the field's list, so it shows whatever streets were loaded at the
        // moment the popup opened.
        addressAdapter.setDataList(townshipStreets);
        recyclerView.setAdapter(addressAdapter);
        // Choosing a street stores its id, resets to page 1, sets the header label and asks for
        // the list again.
        addressAdapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int position, int streetId) {
                // The listener's parameter hides the field, so the field is written through the
                // outer instance. The request below reads the parameter, which holds the same
                // value.
                InActivityFragment.this.streetId = streetId;
                pageNumber = 1;
                // The label is looked up by position in the same list the adapter was given.
                mPopupWindowAddressTv.setText(townshipStreets.get(position).getStreet_name());
               if (!CacheConfig.isNetworkAvailable()){

                   showError();

               }else {

                   showDialog(getResources().getString(R.string.progressbar_title));

                   mPresenter.loadShopList(cityCode, pageNumber, 0, streetId, sortId, typeId);
               }
                // The popup is closed whether or not a request was sent, which fires the dismiss
                // listener below.
                addressPopup.dismiss();
            }
        });
        // Shown before the close and dismiss handlers are attached. Both are in place before any
        // user input can reach them.
        addressPopup.showAsDropDown(mScreenItem);
        popClose.setOnClickListener(view1 -> addressPopup.dismiss());

        // Any way of closing sets all counters to 0 and turns every arrow back down.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeIndex = 0;
                sortIndex = 0;
                addressIndex = 0;
                refreshFilters(addressIndex, typeIndex, sortIndex);
            }
        });
    }


    /**
     * 分类弹窗
     */
    private void showTypePopup() {
        // Builds the type popup from the two fixed typeList entries, using the same list layout as
        // the sort popup.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.more_classify_popup, null);

        // The size arguments are the same as for the address and sort popups.
        typePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, -1 - mScreenItem.getHeight(), true);
        typePopup.setContentView(view);
        typePopup.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView recyclerView = view.findViewById(R.id.moduleRecyclerView);
        ConstraintLayout popClose = view.findViewById(R.id.popClose);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        PriceAdapter priceAdapter = new PriceAdapter(getActivity());
        // The two entries set up in init, "默认" at 0 and "按时间排序" at 1.
        priceAdapter.setPriceList(typeList);
        recyclerView.setAdapter(priceAdapter);
        // Picking a type sends its position as typeId, resets to page 1 and reloads.
        priceAdapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int position, String content) {
                // Example: picking "按时间排序" at position 1 sends typeId 1.
                typeId = position;
                pageNumber = 1;
                mPopupWindowTypeTv.setText(content);
               if (!CacheConfig.isNetworkAvailable()){

                   showError();

               }else {

                   showDialog(getResources().getString(R.string.progressbar_title));

                   mPresenter.loadShopList(cityCode, pageNumber, 0, streetId, sortId, typeId);
               }
                typePopup.dismiss();
            }
        });

        // The close area only dismisses the popup, so the filters and the list stay unchanged.
        popClose.setOnClickListener(view1 -> typePopup.dismiss());
        typePopup.showAsDropDown(mScreenItem);

        // Sets the counters back to 0 so the arrows turn down after any close.
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addressIndex = 0;
                typeIndex = 0;
                sortIndex = 0;
                refreshFilters(addressIndex, typeIndex, sortIndex);
            }
        });
    }

    /**
     * 排序弹窗
     */
    private void showSortPopup() {

        // Builds the sort popup from the server's sort categories, reusing the classify layout.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.more_classify_popup, null);

        sortPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, -1 - mScreenItem.getHeight(), true);
        sortPopup.setContentView(view);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView recyclerView = view.findViewById(R.id.moduleRecyclerView);
        ConstraintLayout popClose = view.findViewById(R.id.popClose);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        PriceAdapter priceAdapter = new PriceAdapter(getActivity());
        // If showCategories has not succeeded yet, or cleared the list on failure, the popup opens
        // with no entries.
        priceAdapter.setPriceList(sortList);

        recyclerView.setAdapter(priceAdapter);
        priceAdapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int position, String content) {
                // The sort filter sends the server id stored by showCategories, not the position.
                sortId = sortList.get(position).getId();
                // Every filter change starts again from page 1, so showShopList replaces the list.
                pageNumber = 1;
                mPopupWindowSortTv.setText(content);
               if (!CacheConfig.isNetworkAvailable()){

                   showError();

               }else {
                   showDialog(getResources().getString(R.string.progressbar_title));

                   mPresenter.loadShopList(cityCode, pageNumber, 0, streetId, sortId, typeId);
               }
                sortPopup.dismiss();
            }
        });

        popClose.setOnClickListener(view1 -> sortPopup.dismiss());

        // Shown under the filter bar, like the other two popups.
        sortPopup.showAsDropDown(mScreenItem);

        // Sets all counters to 0 when the sort popup closes by any route.
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeIndex = 0;
                sortIndex = 0;
                addressIndex = 0;
                refreshFilters(addressIndex, typeIndex, sortIndex);
            }
        });
    }

    /**
     * Opens the tapped entry in a web view, passing the session, location and status bar height in
     * the query string. Without a token it opens login instead.
     */
    @Override
    public void onCelebrationClick(int position, int celebrationId) {

        // The display metrics are filled in here but are not used further in this method.
        WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        // Looks up the platform's status-bar height resource. The height in pixels is sent as the
        // h parameter so the web page can lay out around the status bar.
        int statusBarResId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = getResources().getDimensionPixelSize(statusBarResId);

        // Token, user id and coordinates are read fresh on each tap, so logins and location
        // updates made after init are picked up.
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");

        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);

        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");

        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");

        // An empty stored token means no session, so the login screen opens instead of the web
        // page.
        if (token.equals("")) {

            startJiGuangActivity(JiGuangLoginActivity.class);

        } else {
            // The city code also goes as its own extra next to the URL.
            Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
            // Coordinates are sent as one lonLat value, longitude then latitude joined by a comma,
            // for example lonLat=12.3,45.6.
            intent.putExtra("url", "https://h5.example//h5/#/activity?type=2&token=" + token + "&user_id=" + userId +
                    "&code=" + cityCode + "&id=" + celebrationId +"&h="+statusBarHeight+"&lonLat="+longitude+","+latitude);
            intent.putExtra("cityCode", cityCode);
            startActivity(intent);
        }

    }

    /**
     * Parses the street list response, marks the first street as selected and shows its name in
     * the address header.
     */
    @Override
    public void showJieCategories(String data) {

        Logger.d("InActivityFragment%s", data);

        try {
            JSONObject jsonObject = new JSONObject(data);

            // Any ret other than 200 is treated as a failure, and the server's msg is shown as a
            // toast.
            int ret = jsonObject.getInt("ret");

            if (ret == 200) {

                // The whole response is mapped by Gson. getData supplies the street list that the
                // address popup later shows.
                TownshipStreetBean streetBean = jsonParser.fromJson(data, TownshipStreetBean.class);
                townshipStreets = streetBean.getData();

                // Only index 0 is flagged. Every other street is set to unflagged, so exactly one
                // starts selected.
                for (int n = 0; n < townshipStreets.size(); n++) {
                    if (n == 0) {
                        townshipStreets.get(0).setFlag(true);
                    } else {
                        townshipStreets.get(n).setFlag(false);
                    }
                }

                // With an empty street list, get(0) throws, the catch below absorbs it, and the
                // header keeps its old text.
                mPopupWindowAddressTv.setText(townshipStreets.get(0).getStreet_name());

            } else {

                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {

            // Parse errors are only printed, so the address header and popup keep their earlier
            // state.
            e.printStackTrace();
        }
    }

    /**
     * Called when a request fails. It closes the progress dialog, moves back a page if one was
     * advanced, and shows the network failure toast.
     */
    @Override
    public void showFailed(String data) {

        dismissDialog();

        // Undoes the load-more increment so the next load-more asks for the same page again.
        // Example: a failed request for page 3 leaves pageNumber at 2.
        if (pageNumber > 1) {
            pageNumber--;
        }

        Logger.d("InActivityFragment%s", data);

        ToastUnil.showCenter(getActivity().getResources().getString(R.string.network_failed_toast_message));
    }

    /**
     * Rebuilds sortList from the server's category array, keeping each name and id.
     */
    @Override
    public void showCategories(String data) {

        Logger.d("InActivityFragment%s", data);

        // The list is cleared before parsing, so a failed or non-200 response leaves the sort
        // popup empty.
        sortList.clear();

        try {

            JSONObject jsonObject = new JSONObject(data);

            int ret = jsonObject.getInt("ret");

            if (ret == 200) {

                // Each array element must have a name and an integer id. A missing key throws, and
                // the entries added before it are kept.
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int n = 0; n < jsonArray.length(); n++) {

                    JSONObject jsonObject1 = jsonArray.getJSONObject(n);
                    PriceBean priceBean = new PriceBean();
                    // Only the first category starts flagged as selected.
                    if (n == 0) {
                        priceBean.setFlag(true);
                    } else {
                        priceBean.setFlag(false);
                    }
                    priceBean.setPrice(jsonObject1.getString("name"));
                    priceBean.setId(jsonObject1.getInt("id"));
                    sortList.add(priceBean);
                }

            } else {

                ToastUnil.showCenter(jsonObject.getString("msg"));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a shop-list page. Page 1 replaces the list, and later pages append to it or mark the
     * end of the data.
     */
    @Override
    public void showShopList(String data) {

        Logger.d("InActivityFragment%s", data);

        // The dialog is closed before parsing, so it goes away even if the response cannot be
        // read.
        dismissDialog();

        try {

            JSONObject jsonObject = new JSONObject(data);

            int ret = jsonObject.getInt("ret");

            if (ret == 200) {

                StoreCelebrtionBean celebrtionBean = jsonParser.fromJson(data, StoreCelebrtionBean.class);
                List<StoreCelebrtionBean.DataListBean> celebrtionBeanData = celebrtionBean.getData();
                // Uses pageNumber as it stands now. A filter change or refresh sets it to 1 before
                // its request goes out.
                if (pageNumber == 1) {
                    //第一页：清空之前的列表后重新填充
                    storeCelebrations.clear();
                    // A fresh first page lets load-more run again after an earlier page ran out of
                    // data.
                    mSmartRefreshLayout.setNoMoreData(false);

                    //没有数据时显示缺省页面
                    if (celebrtionBeanData == null) {

                        // Only a missing data list shows the no-data view. A non-null but empty
                        // list keeps the list view visible with no rows.
                        mNoDataItem.setVisibility(View.VISIBLE);

                        mRecyclerView.setVisibility(View.GONE);

                    } else {

                        // Brings the list back into view after an earlier empty first page had
                        // hidden it.
                        mNoDataItem.setVisibility(View.GONE);

                        mRecyclerView.setVisibility(View.VISIBLE);

                        storeCelebrations.addAll(celebrtionBeanData);

                    }
                } else {

                    // On a later page, a null data list means there are no more pages.
                    if (celebrtionBeanData != null) {
                        //下一页有数据的话，就让它继续上滑加载，重置一下需要刷新的显示
                        mSmartRefreshLayout.setNoMoreData(false);

                        // New rows are added after the rows from earlier pages.
                        storeCelebrations.addAll(celebrtionBeanData);
                        if (pageNumber == 1) {
                            mRecyclerView.smoothScrollToPosition(0);
                        }
                    } else {

                        // Marks the end, so SmartRefreshLayout stops offering load-more until a
                        // page-1 response resets it.
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();

                    }
                }

                // The adapter is always given the same accumulated list, both on page 1 and on
                // later pages.
                storeCelebrationAdapter.setDataList(storeCelebrations);


            } else {

                // On a server error for a later page, the counter moves back so that page is asked
                // for again next time.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {

            // A parse failure is only printed, so the list and pageNumber keep their current
            // values.
            e.printStackTrace();
        }


    }

}
