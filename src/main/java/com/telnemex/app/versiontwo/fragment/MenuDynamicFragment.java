/*
 * Shows a paged list of items fetched through DynamicPresenter, with three drop-down filters
 * (street, category, sort) and a reset button above it. init reads the user and location state
 * from shared preferences and registers a receiver. It then requests the street/category menu and
 * page 1, or, when offline, replays the last cached response. Presenter callbacks parse the JSON
 * into cateList, streetList and dynamicList, and the adapter renders dynamicList. Filter popups,
 * the reset button and city-selection broadcasts all change the filter ids and pageNum and then
 * call loadDynamicList again. pageNum decides whether a response replaces the list or extends it.
 */
package com.telnemex.app.versiontwo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.activity.PhotoActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.adapter.PriceAdapter;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.bean.PriceBean;
import app.cache.DiskCache;
import app.net.CacheConfig;
import app.adapter.DynamicAdapter2;
import app.store.presenter.DynamicPresenter;
import app.store.view.DynamicView;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.telnemex.app.versiontwo.adapter.LocateStoreAddressAdapter;
import com.telnemex.app.versiontwo.adapter.LocateStoreTypeAdapter;
import com.telnemex.app.versiontwo.bean.DynaminBean;
import com.telnemex.app.versiontwo.bean.LocatStoreTopDateBean;
import com.telnemex.app.view.DynamicBubbleAttachPopup;

import com.google.gson.Gson;
import com.lxj.xpopup.util.XPopupUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Receives every DynamicView callback as a raw JSON string. Each callback acts only when the
 * top-level "ret" field is 200. A parse failure is printed and otherwise ignored, so the screen
 * keeps its previous state.
 */
public class MenuDynamicFragment extends BaseLoadingFragment<DynamicPresenter> implements DynamicView, View.OnClickListener {
    /**
     * Made visible in place of mStoreRecyclerView when page 1 comes back with no items.
     */
    @BindView(R.id.no_data_item)
    public NestedScrollView mNoDataItem;//暂无数据

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_dynamic;
    }

    public final String TAG = MenuDynamicFragment.class.getSimpleName();

    @BindView(R.id.store_recyclerView)
    public RecyclerView mStoreRecyclerView;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.screen_item)
    public LinearLayout mScreenItem;
    @BindView(R.id.popupWindow_address_item)
    public LinearLayout mPopupWindowAddressItem;
    @BindView(R.id.popupWindow_address_tv)
    public TextView mPopupWindowAddressTv;
    @BindView(R.id.popupWindow_type_item)
    public LinearLayout mPopupWindowTypeItem;
    @BindView(R.id.popupWindow_type_tv)
    public TextView mPopupWindowTypeTv;
    @BindView(R.id.popupWindow_sort_item)
    public LinearLayout mPopupWindowSortItem;
    @BindView(R.id.popupWindow_sort_tv)
    public TextView mPopupWindowSortTv;
    @BindView(R.id.reset_img)
    public ImageView mResetImg;
    /**
     * Used to open a filter popup 300 ms after its button is tapped.
     */
    public Handler handler = new Handler();
    /**
     * Stores the most recent raw list response under the key "dynamic". init replays it when there
     * is no network.
     */
    public DiskCache dataCache;
    /**
     * userId and token are read again from shared preferences in several click handlers and in the
     * receiver. An empty token is treated as logged out and sends the user to the login screen.
     */
    public int userId;
    public String token;
    public Gson jsonParser;//解析json数据
    /**
     * cateList and streetList are handed to the popup adapters by reference. Flag changes made
     * here therefore show up the next time a popup is built.
     */
    public List<LocatStoreTopDateBean.DataListBean.CateListBean> cateList;//类型
    public List<LocatStoreTopDateBean.DataListBean.StreetListBean> streetList;//街道
    public List<DynaminBean.DataListBean.ListListBean> dynamicList;
    /**
     * Holds exactly two sort options, built in init. Their positions equal their ids, because
     * onPriceSelected stores the clicked position as sortId.
     */
    public ArrayList<PriceBean> priceList;
    public ArrayList<String> pictureList;
    public DynamicAdapter2 dynamicAdapter;
    /**
     * Sent with every request. When cityAddressCode is non-empty it replaces the located city
     * code, both in init and in the receiver.
     */
    public String cityCode;//城市代码
    /**
     * The selected city code at the last reload. The receiver compares it with the current value
     * to detect a city change.
     */
    public String lastCityAddressCode;//上次城市代码
    public String cityAddressCode;
    public String longitude;//经度
    public String latitude;//纬度
    /**
     * Shown as the area parameter of the buy page. cityAddress replaces it whenever cityAddress is
     * non-empty.
     */
    public String locateCity;
    public String cityAddress;
    /**
     * Text from the last list response. onClick toasts it when a filter button is disabled for the
     * current listType.
     */
    public String title;

    /**
     * typeId, streetId and sortId are sent unchanged with every loadDynamicList call. Each popup
     * selection and the reset button write them. radiusType is not reassigned anywhere in this
     * class, so every request sends 2.
     */
    public int typeId = 0;//类型id
    public int radiusType = 2;//半径
    public int streetId = 0;//地址id
    public int sortId = 0;//排序id 0默认，1距离
    /**
     * Paging starts at 1; every filter change and city selection broadcast sets it back to 1.
     */
    public int pageNum = 1;//默认第一页
    /**
     * Each popup is built anew every time its button is tapped. These fields keep the latest one
     * so the selection and background click handlers can dismiss it.
     */
    public PopupWindow addressPopup;//地址弹框
    public PopupWindow typePopup;//类型弹框
    public PopupWindow sortPopup;//排序弹框
    /**
     * Only the parity of each count matters. applyFilterColors highlights a label on an odd count
     * and turns it black on an even one. Every popup's dismiss listener sets all three back to 0.
     */
    public int addressClickCount = 0;//地址点击次数
    public int typeClickCount = 0;//类型点击次数
    public int sortClickCount = 0;//排序点击次数

    /**
     * Registered in init and unregistered in onDestroy.
     */
    public DynamicReceiver receiver;
    /**
     * Street id taken as a string extra from a city-selection broadcast. It is parsed to int when
     * it is matched against streetList.
     */
    public String selectedStreetId;

    /**
     * The toast appears only on ret 200. The item was already removed from dynamicList when the
     * request was sent, so a failed response does not restore it.
     */
    @Override
    public void onDeleteDynamicResult(String json) {
        Logger.d(TAG + "%s", json);

        try {
            JSONObject object = new JSONObject(json);
            int ret = object.getInt("ret");
            if (ret == 200) {
                ToastUnil.showCenter("删除成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers the hideDynamic request sent by the receiver. As with deletion, the item was already
     * removed locally before this response arrives.
     */
    @Override
    public void onHideDynamicResult(String json) {
        Logger.d(TAG + "%s", json);

        try {
            JSONObject object = new JSONObject(json);
            int ret = object.getInt("ret");
            if (ret == 200) {
                ToastUnil.showCenter("反馈完成，将为您优化推荐结果");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers recordDynamicView. Apart from logging, the response is parsed but not otherwise
     * used.
     */
    @Override
    public void onRecordViewResult(String json) {
        Logger.d(TAG + "%s", json);

        try {
            JSONObject object = new JSONObject(json);
            int ret = object.getInt("ret");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Page 1 clears the old items first, so a filter change replaces the list while later pages
     * append to it. The raw JSON is cached before parsing, so the offline path in init replays
     * whichever page arrived last.
     */
    @Override
    public void onDynamicListResult(String json) {
        Logger.d(TAG + "%s", json);
        if (pageNum == 1) {
            dynamicList.clear();
        }
        dataCache.putAsString("dynamic", json);
        handleDynamicData(json);
    }

    /**
     * Converts a list response into dynamicList and the empty/no-more-data states. It is also
     * called from init with the cached string. A missing or malformed string throws inside the
     * try, gets printed, and nothing changes.
     */
    public void handleDynamicData(String json) {
        try {
            JSONObject object = new JSONObject(json);
            int ret = object.getInt("ret");
            if (ret == 200) {
                DynaminBean bean = jsonParser.fromJson(json, DynaminBean.class);
                DynaminBean.DataListBean data = bean.getData();

                title = data.getTitle();
                // The listType from the response decides in onClick whether the street and
                // category buttons open their popups.
                listType = data.getType();
                List<DynaminBean.DataListBean.ListListBean> list = data.getList();
                // On page 1 the no-more-data flag is cleared so that a new query can page again.
                // If page 1 returns zero items, the no-data view replaces the list.
                if (pageNum == 1) {
                    mSmartRefreshLayout.setNoMoreData(false);
                    if (list.size() == 0) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mStoreRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mStoreRecyclerView.setVisibility(View.VISIBLE);
                        dynamicList.addAll(list);
                    }
                } else {
                    // On later pages, an empty result ends paging. For example, if pages 1 and 2
                    // return items and page 3 returns none, the load-more footer switches to its
                    // no-more-data state. pageNum stays at 3.
                    if (list.size() > 0) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        dynamicList.addAll(list);
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                // The adapter always receives the same dynamicList instance, refreshed after each
                // response.
                dynamicAdapter.setItems(dynamicList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears both menu lists before parsing. A failed or non-200 response therefore leaves the
     * popups empty. The filter labels and ids are not changed here.
     */
    @Override
    public void onMenuListResult(String json) {
        Logger.d(TAG + "%s", json);

        cateList.clear();
        streetList.clear();
        try {
            JSONObject object = new JSONObject(json);
            int ret = object.getInt("ret");
            if (ret == 200) {
                LocatStoreTopDateBean bean = jsonParser.fromJson(json, LocatStoreTopDateBean.class);

                List<LocatStoreTopDateBean.DataListBean.CateListBean> cate = bean.getData().getCate();
                // The first category is flagged as selected. This matches the reset button and the
                // city-change path, which both treat index 0 as the default entry.
                if (cate != null && !cate.isEmpty()) {
                    cateList.addAll(cate);
                    cateList.get(0).setFlag(true);
                }
                List<LocatStoreTopDateBean.DataListBean.StreetListBean> stree = bean.getData().getStreet();

                if (stree != null) {
                    streetList.addAll(stree);
                    streetList.get(0).setFlag(true);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the loading dialog and shows the generic network-failure text. The list and filters
     * keep their current state.
     */
    @Override
    public void showFailed(String msg) {
        dismissDialog();
        Logger.d(TAG + "%s", msg);
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
    }

    /**
     * The order matters: the collections exist before any response can use them, and the
     * preference values are read before the first requests. The adapter is created last. The
     * offline path fills dynamicList before the adapter exists, and setItems then hands those
     * items over.
     */
    @Override
    public void init() {

        // The receiver is registered as not exported, so only broadcasts from this app reach it.
        // It listens for the four home actions handled in DynamicReceiver.
        receiver = new DynamicReceiver();
        //特定广播（自定义广播）
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telnemex.app.home.dynamic.broadcast");
        filter.addAction("com.telnemex.app.home.locate.broadcast");
        filter.addAction("com.telnemex.app.home.login.broadcast");
        filter.addAction("com.telnemex.app.home.selectCity.broadcast");
        ContextCompat.registerReceiver(getContext(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        jsonParser = new Gson();
        cateList = new ArrayList<>();
        streetList = new ArrayList<>();
        dynamicList = new ArrayList<>();
        priceList = new ArrayList<>();
        // Position 0 (id 0) starts flagged as selected and position 1 (id 1) does not. These match
        // sortId 0 for default order and 1 for distance.
        PriceBean priceZero = new PriceBean();
        priceZero.setPrice("默认排序");
        priceZero.setFlag(true);
        priceZero.setId(0);
        priceList.add(priceZero);
        PriceBean priceOne = new PriceBean();
        priceOne.setPrice("距离排序");
        priceOne.setFlag(false);
        priceOne.setId(1);
        priceList.add(priceOne);

        pictureList = new ArrayList<>();
        // cityCode, longitude, latitude, token and userId are all sent with every request, so they
        // are read before any request is made.
        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
        cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        // A manually chosen city code takes precedence over the located one. It is also stored as
        // lastCityAddressCode, so a later broadcast for the same city does not count as a change.
        if (!cityAddressCode.equals("") && cityAddressCode != null) {
            cityCode = cityAddressCode;
            lastCityAddressCode = cityAddressCode;
        }
        // When cityAddress is non-empty it replaces locateCity. For example, a located city "A"
        // combined with a chosen cityAddress "B" puts "B" in the buy page URL.
        locateCity = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");
        cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
        if (!cityAddress.equals("")) {
            locateCity = cityAddress;
        }

        // Only load-more is enabled. The list reloads from page 1 only through the filters, the
        // reset button and broadcasts.
        mSmartRefreshLayout.setEnableRefresh(false);
        //缓存动态页数据
        dataCache = DiskCache.getInstance(new File(CacheConfig.netCacheDir), 705032704L, Integer.MAX_VALUE);
        // Offline start-up requests neither the menu nor the list. The street and category popups
        // stay empty until a menu response arrives.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter(getResources().getString(R.string.network_failed));
            String dynamic = dataCache.getAsString("dynamic");
            handleDynamicData(dynamic);
        } else {
            // Online start-up requests the menu and page 1, with every filter at its field
            // default.
            mPresenter.loadMenuList(cityCode, userId, token, longitude, latitude);//定位区域街道列表
            Logger.d("接口Dynamic%s", "接口9");
            mPresenter.loadDynamicList(userId, token, cityCode, radiusType, pageNum, longitude, latitude, streetId, typeId, sortId);//动态列表
        }

        //线性布局
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // The main list is vertical. setCurrentUid gives the adapter the user id read from
        // preferences. The login broadcast later updates it.
        mStoreRecyclerView.setLayoutManager(mLayoutManager);
        dynamicAdapter = new DynamicAdapter2(getActivity());
        mStoreRecyclerView.setAdapter(dynamicAdapter);
        dynamicAdapter.setItems(dynamicList);
        dynamicAdapter.setCurrentUid(userId);
    }

    /**
     * Filled from each list response; 0 until the first one arrives. Value 0 disables both the
     * street and category buttons, and 2 disables only the street button.
     */
    public int listType;

    /**
     * Dereferences dynamicAdapter, which init creates, so this must run after init. Every adapter
     * callback below works on the shared dynamicList and filter fields.
     */
    @Override
    public void setOnClickListener() {
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);
        mResetImg.setOnClickListener(this);
        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is advanced only when a request is sent.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // For example, after page 1 the next load-more asks for page 2. finishLoadMore
                    // runs on both branches, so the footer stops spinning even when no request was
                    // sent.
                    pageNum++;
                    Logger.d("接口Dynamic%s", "接口10");
                    mPresenter.loadDynamicList(userId, token, cityCode, radiusType, pageNum, longitude, latitude, streetId, typeId, sortId);//动态列表
                }

                refreshLayout.finishLoadMore();
            }

        });
        // Opens the buy web page for a logged-in user. Without a token it opens the login screen.
        dynamicAdapter.setBuyListener(new DynamicAdapter2.OnBuyClickListener() {
            @Override
            public void onBuyClick(int position, DynaminBean.DataListBean.ListListBean item, String vipCardPrice) {
                // userId and token are read again here because a login may have happened since
                // init.
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                // The status bar height in pixels is passed to the web page as the h parameter.
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");//获取系统状态栏高度常量
                int h = getResources().getDimensionPixelSize(resourceId);

                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                    // The page URL carries the user id, token, city code, coordinates, status bar
                    // height and locateCity.
                    intent.putExtra("url", "https://web.example//h5/#/check_index?user_id=" + userId + "&token=" + token + "&code=" + cityCode + "&lat=" + latitude + "&lon=" + longitude + "&h=" + h + "&area=" + locateCity);
                    getActivity().startActivity(intent);
                }

            }
        });
        // Only shows a toast built from the price string. The card and position arguments are not
        // used.
        dynamicAdapter.setMemberListener(new DynamicAdapter2.OnMemberCardClickListener() {
            @Override
            public void onMemberCardClick(int position, DynaminBean.DataListBean.ListListBean item, String memberCardPrice) {

                ToastUnil.showCenter("position" + memberCardPrice);
            }
        });
        // The selected state of the title TextView records whether it is expanded. Each tap swaps
        // between the short text and the full text and flips the state.
        dynamicAdapter.setTitleExpandListener(new DynamicAdapter2.OnTitleExpandListener() {
            @Override
            public void onTitleExpand(TextView item, TextView tv, SpannableString tvStr, SpannableString s) {
                if (item.isSelected()) {
                    tv.setText("...全文");
                    item.setText(tvStr);
                    item.setSelected(false);
                } else {
                    item.setText(s);
                    item.setSelected(true);
                    tv.setText("收起");
                }
            }
        });
        // A tap while logged out opens login. Otherwise isLike picks between deleting the item and
        // opening the bubble popup.
        dynamicAdapter.setLikeListener(new DynamicAdapter2.OnLikeClickListener() {
            @Override
            public void onLikeClick(ImageView likeImg, int position, DynaminBean.DataListBean.ListListBean item, boolean isLike) {
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // When isLike is true, the delete request is sent and the item is removed from
                    // the local list right away, without waiting for onDeleteDynamicResult.
                    if (isLike) {
                        mPresenter.deleteDynamic(userId, token, item.getId());
                        // Entries are matched by id. The adapter is refreshed after each removal.
                        for (int i = 0; i < dynamicList.size(); i++) {
                            if (dynamicList.get(i).getId() == item.getId()) {
                                dynamicList.remove(i);
                                if (dynamicAdapter != null) {
                                    dynamicAdapter.setItems(dynamicList);
                                }
                            }
                        }

                    } else {
                        // Otherwise the bubble popup is anchored to the tapped image. The item id
                        // is passed into it.
                        showDynamicBubble(likeImg, item.getId());
                    }
                }
            }
        });
        // Records a view for the item, then opens the details screen with the current city code
        // and the item's shop id.
        dynamicAdapter.setItemClickListener(new DynamicAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, DynaminBean.DataListBean.ListListBean bean) {
                mPresenter.recordDynamicView(bean.getId());
                Intent intent = new Intent(getActivity(), NewDetailsActivity.class);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("shopId", bean.getShopid());
                getActivity().startActivity(intent);
            }
        });
        // Records a view, then opens the photo viewer at the tapped position. The cast requires
        // the adapter to pass an ArrayList, otherwise it throws ClassCastException.
        dynamicAdapter.setImagePreviewListener(new DynamicAdapter2.OnImagePreviewListener() {
            @Override
            public void onImagePreview(int position, List<String> dynamicImages, int id) {
                mPresenter.recordDynamicView(id);
                Intent intent = new Intent(getActivity(), PhotoActivity.class);
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("imgs", (ArrayList<String>) dynamicImages);
                startActivity(intent);
            }
        });
        // Opens the same photo viewer but does not record a view.
        dynamicAdapter.setImageSelectListener(new DynamicAdapter2.OnImageSelectListener() {
            @Override
            public void onImageSelect(int position, List<String> dynamicImages) {

                Intent intent = new Intent(getActivity(), PhotoActivity.class);
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("imgs", (ArrayList<String>) dynamicImages);
                startActivity(intent);
            }
        });
        // Opens a web detail page chosen by the item type. Types 3, 6 and 7 each build a different
        // URL. Any other type does nothing.
        dynamicAdapter.setHuodongListener(new DynamicAdapter2.OnHuodongClickListener() {
            @Override
            public void onHuodongClick(int position, DynaminBean.DataListBean.ListListBean.HuodongListBean item) {
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");//获取系统状态栏高度常量
                int h = getResources().getDimensionPixelSize(resourceId);

                // The user counts as logged in only when the token read just above is non-empty.
                if (token.isEmpty()) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {

                    // All three URLs carry the same user, token, city, coordinate and
                    // status-bar-height values as the buy page, plus the item id. Type 3 also
                    // sends type=2.
                    switch (item.getType()) {
                        case 3:
                            String url1 = "https://web.example//h5/#/volumeDetail?type=2&h=" + h + "&id=" + item.getId() + "&user_id=" + userId + "&token=" + token + "&code=" + cityCode + "&lat=" + latitude + "&lon=" + longitude;//详情
                            Intent intent1 = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                            intent1.putExtra("url", url1);
                            getActivity().startActivity(intent1);
                            break;
                        case 6:
                            String url2 = "https://web.example//h5/#/performDetail?h=" + h + "&lat=" + latitude + "&lon=" + longitude + "&user_id=" + userId + "&id=" + item.getId() + "&token=" + token + "&code=" + cityCode;
                            Intent intent2 = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                            intent2.putExtra("url", url2);
                            getActivity().startActivity(intent2);
                            break;
                        case 7:
                            String url3 = "https://web.example//h5/#/group_detail?user_id=" + userId + "&token=" + token + "&lat=" + latitude + "&lon=" + longitude + "&id=" + item.getId() + "&code=" + cityCode + "&h=" + h;//详情
                            Intent intent3 = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                            intent3.putExtra("url", url3);
                            getActivity().startActivity(intent3);

                            break;
                    }


                }

            }
        });

    }

    /**
     * Builds a new popup on each call, because isDestroyOnDismiss releases it on dismissal. It is
     * centred on the tapped image, fixed at 150 dp wide, and placed 6 dp away from it.
     */
    public final void showDynamicBubble(ImageView mLikeImg, int id) {

        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .atView(mLikeImg)
                .isCenterHorizontal(true)
                .popupWidth(XPopupUtils.dp2px(getContext(), 150))
                .maxWidth(XPopupUtils.dp2px(getContext(), 150))
                .offsetY(XPopupUtils.dp2px(getContext(), 6))
                .asCustom(new DynamicBubbleAttachPopup(getContext(), id).setBubbleBgColor(Color.WHITE)
                        .setBubbleShadowSize(1)
                        .setArrowWidth(XPopupUtils.dp2px(getContext(), 5))
                        .setArrowHeight(XPopupUtils.dp2px(getContext(), 6))
                        .setArrowOffset(XPopupUtils.dp2px(getContext(), 8))
                        .setArrowRadius(XPopupUtils.dp2px(getContext(), 3)))
                .show();
    }

    /**
     * Inflates a new full-screen, focusable PopupWindow below the filter bar each time. The popup
     * lists streetList, and picking an entry reloads page 1 with that street.
     */
    public final void showAddressPopup() {

        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_address, null);
        RecyclerView addressRecyclerView = view1.findViewById(R.id.popupwindow_address_recyclerView);
        ConstraintLayout popupWindowBg = view1.findViewById(R.id.constraintLayout);
        // Because the window is focusable, it takes the touches while it is open. Tapping the
        // background or choosing an entry dismisses it.
        addressPopup = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        addressPopup.setContentView(view1);
        //在popupwindow外点击，popupwindow消失,此处要设置可点击
        addressPopup.setBackgroundDrawable(new BitmapDrawable());
        LinearLayoutManager addressLayoutManager = new LinearLayoutManager(getActivity());
        addressLayoutManager.setOrientation(RecyclerView.VERTICAL);
        addressRecyclerView.setLayoutManager(addressLayoutManager);
        LocateStoreAddressAdapter addressAdapter = new LocateStoreAddressAdapter(getActivity());
        // The adapter gets streetList itself, so the flags set by reset and by city broadcasts
        // decide which entry appears selected.
        addressAdapter.setStreets(streetList);
        addressRecyclerView.setAdapter(addressAdapter);
        addressAdapter.setListener(new LocateStoreAddressAdapter.OnAddressSelectListener() {
            @Override
            public void onAddressSelected(int position, int id) {
                streetId = id;
                // Going back to page 1 makes onDynamicListResult clear the old items before adding the
                // filtered ones.
                pageNum = 1;
                // The position is valid only while streetList has not been replaced since the
                // popup was built. onMenuListResult clears and refills the list.
                mPopupWindowAddressTv.setText(streetList.get(position).getStreet_name());
                Logger.d("接口Dynamic%s", "接口12");
                mPresenter.loadDynamicList(userId, token, cityCode, radiusType, pageNum, longitude, latitude, streetId, typeId, sortId);//动态列表
                addressPopup.dismiss();
            }
        });
        //点击弹窗，关闭弹窗
        popupWindowBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPopup.dismiss();
            }
        });

        // Shown before the dismiss listener is attached. This works because dismissal can only
        // come from a later tap.
        addressPopup.showAsDropDown(mScreenItem);

        // On every dismissal, all counts go back to 0 and all three labels turn black, whether or
        // not a choice was made.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeClickCount = 0;
                sortClickCount = 0;
                addressClickCount = 0;
                applyFilterColors(addressClickCount, typeClickCount, sortClickCount);

            }
        });
    }

    /**
     * Same structure as the street popup, but it lists cateList and sets typeId.
     */
    public final void showTypePopup() {

        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_new_store_type, null);
        RecyclerView typeRecyclerView = view2.findViewById(R.id.type_recyclerView);
        ConstraintLayout popupWindowBg = view2.findViewById(R.id.constraintLayout);
        typePopup = new PopupWindow(view2, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        typePopup.setContentView(view2);
        //在popupwindow外点击，popupwindow消失,此处要设置可点击
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(getActivity());
        typeRecyclerView.setLayoutManager(typeLayoutManager);
        LocateStoreTypeAdapter typeAdapter = new LocateStoreTypeAdapter(getActivity());
        // Shares cateList by reference, as the street popup shares streetList.
        typeAdapter.setCates(cateList);
        typeRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setListener(new LocateStoreTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(int position, int id) {
                // pageNum returns to 1 so that onDynamicListResult replaces the list instead of
                // appending to it.
                typeId = id;
                pageNum = 1;
                mPopupWindowTypeTv.setText(cateList.get(position).getName());
                Logger.d("接口Dynamic%s", "接口13");
                mPresenter.loadDynamicList(userId, token, cityCode, radiusType, pageNum, longitude, latitude, streetId, typeId, sortId);//动态列表
                typePopup.dismiss();
            }
        });
        //点击弹窗，关闭弹窗
        popupWindowBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopup.dismiss();
            }
        });

        typePopup.showAsDropDown(mScreenItem);

        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeClickCount = 0;
                sortClickCount = 0;
                addressClickCount = 0;
                applyFilterColors(addressClickCount, typeClickCount, sortClickCount);

            }
        });
    }

    //根据点击次数设置筛选项文字颜色
    public final void applyFilterColors(int addressClickCount, int typeClickCount, int sortClickCount) {

        // The first non-zero count, checked in the order street, category, sort, decides the
        // colours. That label is highlighted when its count is odd and black when it is even, and
        // the other two labels turn black. For example, (0, 3, 0) highlights the category label,
        // (0, 2, 0) leaves all three black, and (1, 0, 1) highlights only the street label.
        if (addressClickCount == 0) {
            mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
            if (typeClickCount == 0) {
                mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                if (sortClickCount == 0) {
                    mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                } else {
                    mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                    mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                    if (sortClickCount % 2 == 1) {
                        mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.text_selected));
                    } else {
                        mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                    }

                }
            } else {
                mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                if (typeClickCount % 2 == 1) {
                    mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.text_selected));
                } else {
                    mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                }

            }
        } else {
            mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
            mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
            if (addressClickCount % 2 == 1) {
                mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.text_selected));
            } else {
                mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
            }

        }

    }

    /**
     * Same structure as the other popups, but it lists the fixed priceList. The clicked position
     * becomes sortId.
     */
    public final void showSortPopup() {

        View view3 = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_price, null);
        RecyclerView priceRecyclerView = view3.findViewById(R.id.price_recyclerView);
        ConstraintLayout popupWindowBg = view3.findViewById(R.id.constraintLayout);
        sortPopup = new PopupWindow(view3, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        sortPopup.setContentView(view3);
        //在popupwindow外点击，popupwindow消失,此处要设置可点击
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        LinearLayoutManager priceLayoutManager = new LinearLayoutManager(getActivity());
        priceLayoutManager.setOrientation(RecyclerView.VERTICAL);
        priceRecyclerView.setLayoutManager(priceLayoutManager);
        PriceAdapter priceAdapter = new PriceAdapter(getActivity());
        priceAdapter.setPriceList(priceList);
        priceRecyclerView.setAdapter(priceAdapter);
        priceAdapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int position, String type) {
                // The position is used as the id, so priceList must keep its entries in id order.
                sortId = position;
                pageNum = 1;
                mPopupWindowSortTv.setText(type);
                // Offline, the label and pageNum still change but no request is sent. The list
                // keeps showing results for the previous sort until the next load.
                if (CacheConfig.isNetworkAvailable()) {
                    Logger.d("接口Dynamic%s", "接口14");
                    mPresenter.loadDynamicList(userId, token, cityCode, radiusType, pageNum, longitude, latitude, streetId, typeId, sortId);//动态列表
                }
                sortPopup.dismiss();
            }
        });


        //点击弹窗，关闭弹窗
        popupWindowBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopup.dismiss();
            }
        });

        sortPopup.showAsDropDown(mScreenItem);

        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeClickCount = 0;
                sortClickCount = 0;
                addressClickCount = 0;
                applyFilterColors(addressClickCount, typeClickCount, sortClickCount);

            }
        });
    }

    /**
     * Each filter button zeroes the other two counts and increments its own. After 300 ms it
     * recolours the labels and opens its popup. The reset button reloads with every filter at its
     * first entry.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popupWindow_address_item:
                // With listType 0 or 2 the street filter is unavailable. The tap only toasts the
                // response title, and the counts stay as they are.
                if (listType == 0 || listType == 2) {
                    ToastUnil.showCenter(title);
                } else {
                    typeClickCount = 0;
                    sortClickCount = 0;
                    addressClickCount += 1;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyFilterColors(addressClickCount, typeClickCount, sortClickCount);
                            showAddressPopup();
                        }
                    }, 300);
                }

                break;
            case R.id.popupWindow_type_item:
                // The category filter is unavailable only when listType is 0.
                if (listType == 0) {
                    ToastUnil.showCenter(title);
                } else {
                    addressClickCount = 0;
                    sortClickCount = 0;
                    typeClickCount += 1;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyFilterColors(addressClickCount, typeClickCount, sortClickCount);
                            showTypePopup();
                        }
                    }, 300);
                }
                break;
            // The sort button is never disabled, because its options come from the fixed
            // priceList.
            case R.id.popupWindow_sort_item:
                addressClickCount = 0;
                typeClickCount = 0;

                sortClickCount += 1;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyFilterColors(addressClickCount, typeClickCount, sortClickCount);
                        showSortPopup();
                    }
                }, 300);

                break;
            // Each non-empty list gets its first entry back as label, flag and id. An empty list
            // leaves its filter id unchanged. Page 1 is then requested.
            case R.id.reset_img:
                pageNum = 1;
                if (streetList.size() > 0) {
                    mPopupWindowAddressTv.setText(streetList.get(0).getStreet_name());
                    for (int i = 0; i < streetList.size(); i++) {
                        streetList.get(i).setFlag(false);
                    }
                    streetList.get(0).setFlag(true);
                    streetId = streetList.get(0).getStreet_id();
                }
                if (cateList.size() > 0) {
                    mPopupWindowTypeTv.setText(cateList.get(0).getName());
                    for (int i = 0; i < cateList.size(); i++) {
                        cateList.get(i).setFlag(false);
                    }
                    cateList.get(0).setFlag(true);
                    typeId = cateList.get(0).getId();
                }

                // After reset, sortId is 0, the id of the default-order entry.
                if (priceList.size() > 0) {
                    mPopupWindowSortTv.setText(priceList.get(0).getPrice());
                    for (int i = 0; i < priceList.size(); i++) {
                        priceList.get(i).setFlag(false);
                    }
                    priceList.get(0).setFlag(true);
                    sortId = priceList.get(0).getId();
                }
                Logger.d("接口Dynamic%s", "接口11");
                mPresenter.loadDynamicList(userId, token, cityCode, radiusType, pageNum, longitude, latitude, streetId, typeId, sortId);//动态列表
                break;

        }
    }

    /**
     * Every action first reads the user, location and city values from preferences again. The
     * city-selection, login and item-hiding actions each add their own handling afterwards.
     */
    public class DynamicReceiver extends BroadcastReceiver {
        //重写onReceive方法
        @Override
        public void onReceive(Context context, Intent intent) {
            cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
            longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
            latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);

            cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
            locateCity = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");
            cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
            // As in init, a non-empty chosen city name replaces the located name used by the buy
            // page.
            if (!cityAddress.equals("")) {
                locateCity = cityAddress;
            }

            if (!cityAddressCode.equals("")) {
                cityCode = cityAddressCode;
            }
            //获取广播的Action
            String action = intent.getAction();
            // The city-selection handling runs only when a city code has been chosen. For any
            // action, street and page state stay untouched while cityAddressCode is empty.
            if (!cityAddressCode.equals("")) {
                // Read for every action in this branch, but it is only applied inside the
                // city-selection block.
                selectedStreetId = intent.getStringExtra("streetId");
                cityCode = cityAddressCode;
                if (action.equals("com.telnemex.app.home.selectCity.broadcast")) {
                    // A city selection restarts paging, so the next load replaces the list instead
                    // of appending to it.
                    pageNum = 1;
                    if (lastCityAddressCode != null) {
                        // A change of selected city reloads the street and type lists and moves
                        // every filter back to its first entry. The reset uses the lists as they
                        // stand when the broadcast arrives, because loadMenuList answers later in
                        // onMenuListResult.
                        if (!lastCityAddressCode.equals("") && !lastCityAddressCode.equals(cityAddressCode)) {
                            mPresenter.loadMenuList(cityCode, userId, token, longitude, latitude);//定位区域街道列表

                            if (streetList.size() > 0) {
                                mPopupWindowAddressTv.setText(streetList.get(0).getStreet_name());
                                for (int i = 0; i < streetList.size(); i++) {
                                    streetList.get(i).setFlag(false);
                                }
                                streetList.get(0).setFlag(true);
                                streetId = streetList.get(0).getStreet_id();
                            }
                            if (cateList.size() > 0) {
                                mPopupWindowTypeTv.setText(cateList.get(0).getName());
                                for (int i = 0; i < cateList.size(); i++) {
                                    cateList.get(i).setFlag(false);
                                }
                                cateList.get(0).setFlag(true);
                                typeId = cateList.get(0).getId();
                            }

                            if (priceList.size() > 0) {
                                mPopupWindowSortTv.setText(priceList.get(0).getPrice());
                                for (int i = 0; i < priceList.size(); i++) {
                                    priceList.get(i).setFlag(false);
                                }
                                priceList.get(0).setFlag(true);
                                sortId = priceList.get(0).getId();
                            }
                        }
                    } else {
                        // With no previous city recorded, the menu is requested and page 1 loaded
                        // straight away. The code then continues to the street matching and the
                        // second load below.
                        mPresenter.loadMenuList(cityCode, userId, token, longitude, latitude);//定位区域街道列表
                        mStoreRecyclerView.scrollToPosition(0);
                        Logger.d("接口Dynamic%s", "接口5");
                        mPresenter.loadDynamicList(userId, token, cityCode, radiusType, pageNum, longitude, latitude, streetId, typeId, sortId);//动态列表
                    }


                    // Recorded before the next broadcast arrives. Selecting the same city again
                    // then reloads the list without resetting the filters.
                    lastCityAddressCode = cityAddressCode;
                    // The street is matched against streetList as it stands now, which is the old
                    // city's list if the menu request has not answered yet. If nothing matches, no
                    // flag stays set and streetId keeps its value.
                    if (selectedStreetId != null && !selectedStreetId.equals("")) {
                        for (int i = 0; i < streetList.size(); i++) {
                            // The extra must be a decimal integer string. Any other value makes
                            // parseInt throw NumberFormatException here.
                            if (Integer.parseInt(selectedStreetId) == streetList.get(i).getStreet_id()) {
                                streetList.get(i).setFlag(true);
                                streetId = streetList.get(i).getStreet_id();
                                mPopupWindowAddressTv.setText(streetList.get(i).getStreet_name());
                            } else {
                                streetList.get(i).setFlag(false);
                            }
                        }
                    }
                    // Returns the view to the top before the filtered page 1 arrives and replaces
                    // the items.
                    mStoreRecyclerView.scrollToPosition(0);
                    Logger.d("接口Dynamic%s", "接口4");
                    mPresenter.loadDynamicList(userId, token, cityCode, radiusType, pageNum, longitude, latitude, streetId, typeId, sortId);//动态列表

                }
            }

            // Only updates the adapter's current user id. userId was already read again at the top
            // of onReceive.
            if (action.equals("com.telnemex.app.home.login.broadcast")) {
                if (dynamicAdapter != null) {
                    dynamicAdapter.setCurrentUid(userId);
                }
            }

            if (action.equals("com.telnemex.app.home.dynamic.broadcast")) {
                // The item id arrives as the int extra "flag". A missing extra gives 0, and no
                // request is sent.
                int dynamicId = intent.getIntExtra("flag", 0);
                if (dynamicId > 0) {
                    // Sends the hide request, then removes every entry with that id from
                    // dynamicList without waiting for onHideDynamicResult.
                    mPresenter.hideDynamic(userId, token, dynamicId);//关闭动态
                    for (int i = 0; i < dynamicList.size(); i++) {
                        if (dynamicList.get(i).getId() == dynamicId) {
                            dynamicList.remove(i);
                            if (dynamicAdapter != null) {
                                dynamicAdapter.setItems(dynamicList);
                            }
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a second onDestroy call skip unregistering, which would
        // otherwise throw for a receiver that is no longer registered.
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Left empty, so a reload request from the base class does not refetch anything here.
     */
    @Override
    public void reload() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // 屏蔽fragment切换动画
        getActivity().overridePendingTransition(0, 0);
    }
}
