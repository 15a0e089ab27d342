/*
 * Shows a paged feed of posts that the user can filter by street, category and sort order, each
 * picked from a drop-down popup under a filter bar. init reads location and login data from shared
 * preferences and registers a broadcast receiver and the event bus. Online, it then asks the
 * presenter for the filter menus and page 1 of the feed; offline, it renders the page 1 reply
 * cached on disk. Presenter callbacks parse JSON replies whose "ret" field is 200 on success:
 * onMenuListResult fills cateList and streetList, and onDynamicListResult passes its reply to
 * renderDynamicList, which adds rows to dynamicList for the adapter to show. The shared fields
 * pageNum, selectedStreetId, selectedCateId and selectedPriceId are the query that every
 * loadDynamicList call sends, so filter changes, reset and refresh events set pageNum back to 1
 * before they call.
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
import android.view.Gravity;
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

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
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
import com.telnemex.app.versiontwo.bean.event.DynaminTypeEvent;
import com.telnemex.app.versiontwo.bean.event.ExpandedEvent;
import com.telnemex.app.view.DynamicBubbleAttachPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class DynamicFragment extends BaseLoadingFragment<DynamicPresenter> implements DynamicView, View.OnClickListener {
    public final String TAG = com.telnemex.app.versiontwo.fragment.DynamicFragment.class.getSimpleName();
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
    @BindView(R.id.screen_item)
    public LinearLayout mScreenItem;
    @BindView(R.id.reset_img)
    public ImageView mResetImg;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.store_recyclerView)
    public RecyclerView mStoreRecyclerView;
    @BindView(R.id.no_data_item)
    public NestedScrollView mNoDataItem;
    /**
     * The three click counters drive updateFilterTextColors, where an odd count highlights that
     * filter label. At most one counter is non-zero, because each button click zeroes the other
     * two and each popup dismissal zeroes all three. queryMode is never reassigned in this class,
     * so every request sends 2. dataType and title are overwritten by each successful reply in
     * renderDynamicList and decide in onClick whether the address and type buttons open.
     */
    public int addressClicks = 0, typeClicks = 0, sortClicks = 0, selectedCateId = 0, queryMode = 2, selectedStreetId = 0,
            selectedPriceId = 0, pageNum = 1, userId, dataType;
    /**
     * cityCode is replaced by cityAddressCode and cityName by cityAddress whenever those are
     * non-empty. selectedCityCode remembers the manually chosen city that the filters belong to,
     * so DynamicReceiver can tell when a new city is chosen.
     */
    public String cityCode, longitude, latitude, cityAddressCode, selectedCityCode, cityName, token, cityAddress, streetIdParam, title;
    /**
     * Each entry's flag marks the selected item; index 0 is the default that reset and a city
     * change fall back to.
     */
    public List<LocatStoreTopDateBean.DataListBean.CateListBean> cateList;//分类
    public List<LocatStoreTopDateBean.DataListBean.StreetListBean> streetList;//街道
    /**
     * Built in init with exactly two entries whose ids 0 and 1 match their positions, which
     * onPriceSelected relies on when it stores the position as the id.
     */
    public ArrayList<PriceBean> priceList;//排序方式
    /**
     * One list instance is shared with the adapter through setItems: page 1 replies clear and
     * refill it, later pages append, and local delete or hide removes rows from it.
     */
    public List<DynaminBean.DataListBean.ListListBean> dynamicList;//动态列表
    public Gson jsonHelper;
    /**
     * Created when the fragment object is constructed; onClick uses it to delay coloring the
     * labels and showing a popup by 300 ms.
     */
    public Handler handler = new Handler();
    /**
     * A fresh popup is built on every button click; these fields hold the latest one so its item
     * and background listeners can dismiss it.
     */
    public PopupWindow typePopup, sortPopup, addressPopup;
    public DynamicAdapter2 dynamicAdapter;
    /**
     * This holds the last successful page 1 list response under the key "dynamic" for offline display.
     */
    public DiskCache dataCache;
    /**
     * Registered in init and unregistered in onDestroy, then set to null so it is never
     * unregistered twice.
     */
    public DynamicReceiver receiver;
    public ArrayList<String> imageUrls;

    /**
     * Only dismisses the loading dialog and shows a toast; dynamicList and the visible rows stay
     * as they were.
     */
    @Override
    public void showFailed(String msg) {
        dismissDialog();
        Logger.d("DynamicFragment%s", msg);
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
    }

    /**
     * Both lists are cleared before parsing, so a non-200 reply or a parse error leaves them empty
     * and the type and address popups then show no entries. Exceptions are only printed.
     */
    @Override
    public void onMenuListResult(String result) {
        Logger.d("DynamicFragment%s", result);
        cateList.clear();
        streetList.clear();
        try {
            JSONObject obj = new JSONObject(result);
            int ret = obj.getInt("ret");
            if (ret == 200) {
                // The "ret" check runs on a plain JSONObject first, so Gson maps the reply into
                // LocatStoreTopDateBean only when ret is 200.
                LocatStoreTopDateBean localStoreTopDataBean = jsonHelper.fromJson(result, LocatStoreTopDateBean.class);
                List<LocatStoreTopDateBean.DataListBean.CateListBean> cate = localStoreTopDataBean.getData().getCate();
                if (cate != null && !cate.isEmpty()) {
                    cateList.addAll(cate);
                    // The first entry is flagged as the default selection.
                    cateList.get(0).setFlag(true);
                }
                List<LocatStoreTopDateBean.DataListBean.StreetListBean> street = localStoreTopDataBean.getData().getStreet();
                // The first street becomes the default selection, just as the first category does.
                if (street != null) {
                    streetList.addAll(street);
                    streetList.get(0).setFlag(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called for every page. Clearing on page 1 happens before the ret check, so even a failed
     * page 1 reply empties dynamicList.
     */
    @Override
    public void onDynamicListResult(String result) {
        Logger.d("DynamicFragment%s", result);
        if (pageNum == 1) {
            dynamicList.clear();
        }
        // Only a successful page 1 response overwrites the cache, so an offline start renders
        // that page as page 1.
        if (pageNum == 1 && isSuccessReply(result)) {
            dataCache.putAsString("dynamic", result);
        }
        // renderDynamicList appends the parsed rows to what remains, which is an empty list on
        // page 1 and the earlier pages otherwise.
        renderDynamicList(result);
    }

    /**
     * Only shows a toast on success; the row was already removed locally in DynamicReceiver before
     * this reply arrives.
     */
    @Override
    public void onHideDynamicResult(String result) {
        Logger.d("DynamicFragment%s", result);
        try {
            JSONObject obj = new JSONObject(result);
            if (obj.getInt("ret") == 200) {
                ToastUnil.showCenter("反馈完成，将为您优化推荐结果");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only shows a toast on success; the like listener has already removed the row from
     * dynamicList.
     */
    @Override
    public void onDeleteDynamicResult(String result) {
        Logger.d("DynamicFragment%s", result);
        try {
            JSONObject obj = new JSONObject(result);
            if (obj.getInt("ret") == 200) {
                ToastUnil.showCenter("删除成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply to recordDynamicView is logged and parsed, and nothing on screen changes.
     */
    @Override
    public void onRecordViewResult(String result) {
        Logger.d("DynamicFragment%s", result);
        try {
            JSONObject obj = new JSONObject(result);
            int ret = obj.getInt("ret");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

//  展开状态事件：type为2时重新获取动态列表
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExpandedEvent event) {
        if (event.isFlag()) {
            mStoreRecyclerView.scrollToPosition(0);
            if (event.getType() == 2) {
                pageNum = 1;
                Logger.d("接口Dynamic%s","接口7");
                mPresenter.loadDynamicList(userId, token, cityCode, queryMode, pageNum, longitude, latitude, selectedStreetId, selectedCateId, selectedPriceId);
            }
        }
    }

//   动态类型事件：从第一页重新获取列表
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DynaminTypeEvent event) {
        pageNum = 1;
        mStoreRecyclerView.scrollToPosition(0);
        Logger.d("接口Dynamic%s", "接口8");
        mPresenter.loadDynamicList(userId, token, cityCode, queryMode, pageNum, longitude, latitude, selectedStreetId, selectedCateId, selectedPriceId);
    }

//   加载布局
    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_dynamic;
    }

    /**
     * Left empty, so no reload happens through this hook.
     */
    @Override
    public void reload() {
    }

//  Fragment初始化
    @Override
    public void init() {
//        注册广播接收器：动态、定位、登录、城市选择
        receiver = new DynamicReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.telnemex.app.home.dynamic.broadcast");
        intentFilter.addAction("com.telnemex.app.home.locate.broadcast");
        intentFilter.addAction("com.telnemex.app.home.login.broadcast");
        intentFilter.addAction("com.telnemex.app.home.selectCity.broadcast");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only broadcasts sent
        // inside this app reach DynamicReceiver.
        ContextCompat.registerReceiver(getContext(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        jsonHelper = new Gson();

        cateList = new ArrayList<>();
        streetList = new ArrayList<>();
        dynamicList = new ArrayList<>();
        priceList = new ArrayList<>();
        //        排序方式
        PriceBean priceBean = new PriceBean();
        priceBean.setPrice("默认排序");
        priceBean.setFlag(true);
        priceBean.setId(0);
        priceList.add(priceBean);

        PriceBean priceBean2 = new PriceBean();
        priceBean2.setPrice("距离排序");
        priceBean2.setFlag(false);
        priceBean2.setId(1);
        priceList.add(priceBean2);

//        注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        imageUrls = new ArrayList<>();
//      读取本地保存的定位与登录信息
        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
        cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        // userId is 0 when no user id is stored.
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);

        // A manually chosen city overrides the located city code and is remembered as
        // selectedCityCode for DynamicReceiver's comparison.
        if (!cityAddressCode.equals("") && cityAddressCode != null) {
            selectedCityCode = cityAddressCode;
            cityCode = cityAddressCode;
        }
        cityName = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");
        cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
        // A manually chosen city name replaces the located one; it is passed as the area parameter
        // of the web page opened from the buy listener.
        if (!cityAddress.equals("")) {
            cityName = cityAddress;
        }
        // Pull-to-refresh is off; paging only moves forward through onLoadMore, and page 1 reloads
        // come from filter changes, reset, events and broadcasts.
        mSmartRefreshLayout.setEnableRefresh(false);
        dataCache = DiskCache.getInstance(new File(CacheConfig.netCacheDir), 705032704L, Integer.MAX_VALUE);

        // Offline, no presenter call is made and the last successful page 1 reply saved under
        // "dynamic" is rendered, with pageNum still 1 so it fills the list as page 1.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter(getResources().getString(R.string.network_failed));
            renderDynamicList(dataCache.getAsString("dynamic"));
        } else {
            mPresenter.loadMenuList(cityCode, userId, token, longitude, latitude);
            Logger.d("接口Dynamic%s","接口9");
            mPresenter.loadDynamicList(userId, token, cityCode, queryMode, pageNum, longitude, latitude, selectedStreetId, selectedCateId, selectedPriceId);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mStoreRecyclerView.setLayoutManager(linearLayoutManager);
        dynamicAdapter = new DynamicAdapter2(getActivity());
        mStoreRecyclerView.setAdapter(dynamicAdapter);
        // The adapter receives the same dynamicList instance that later callbacks mutate and pass
        // to setItems again.
        dynamicAdapter.setItems(dynamicList);
        // The id is set again by DynamicReceiver when a login broadcast arrives.
        dynamicAdapter.setCurrentUid(userId);
    }

    @Override
    public void setOnClickListener() {
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);
        mResetImg.setOnClickListener(this);
//        加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {   //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum advances before the network check and steps back when offline.
                pageNum++;
                if (!CacheConfig.isNetworkAvailable()) {
                    pageNum--;
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    Logger.d("接口Dynamic%s","接口10");
                    mPresenter.loadDynamicList(userId, token, cityCode, queryMode, pageNum, longitude, latitude, selectedStreetId, selectedCateId, selectedPriceId);
                }
                // The spinner stops right away in both branches, before any reply;
                // renderDynamicList later marks the end of the data when a page comes back empty.
                // Example: pageNum 3 becomes 4 and is sent, or goes back to 3 when offline.
                refreshLayout.finishLoadMore();
            }
        });
//跳转check_index页面点击事件
        dynamicAdapter.setBuyListener(new DynamicAdapter2.OnBuyClickListener() {
            @Override
            public void onBuyClick(int position, DynaminBean.DataListBean.ListListBean listListBean, String ye) {
                // User id and token are read from preferences again on each click, since a login
                // after init changes them without reloading the fragment.
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                // The status bar height in pixels is looked up from the system dimension resource
                // and handed to the web page as the h parameter.
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                int result = getResources().getDimensionPixelSize(resourceId);
                // An empty token means no one is logged in, so the login screen opens instead of
                // the page.
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                    // The page gets user id, token, city code, coordinates, status bar height and
                    // city name as query parameters.
                    intent.putExtra("url", "https://app.example//h5/#/check_index?" + "user_id=" + userId + "&token=" + token + "&code=" + cityCode + "&lat=" + latitude + "&lon=" + longitude + "&h=" + result + "&area=" + cityName);
                    getActivity().startActivity(intent);
                }
            }
        });
        dynamicAdapter.setMemberListener(new DynamicAdapter2.OnMemberCardClickListener() {
            @Override
            public void onMemberCardClick(int position, DynaminBean.DataListBean.ListListBean listListBean, String ye) {
                ToastUnil.showCenter("position" + ye);
            }
        });
//       正文展开/收起点击事件
        dynamicAdapter.setTitleExpandListener(new DynamicAdapter2.OnTitleExpandListener() {
            @Override
            public void onTitleExpand(TextView textView, TextView expandActionTv, SpannableString shortStr, SpannableString spannableString) {
                if (textView.isSelected()) {
                    expandActionTv.setText("...全文");
                    textView.setText(shortStr);
                    textView.setSelected(false);
                } else {
                    textView.setText(spannableString);
                    textView.setSelected(true);
                    expandActionTv.setText("收起");
                }
            }
        });
//操作按钮点击事件：已选中时删除该条动态，否则弹出气泡
        dynamicAdapter.setLikeListener(new DynamicAdapter2.OnLikeClickListener() {
            @Override
            public void onLikeClick(ImageView imageView, int position, DynaminBean.DataListBean.ListListBean listListBean, boolean selected) {
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // A selected button deletes at once. The delete request is sent and the row is
                    // removed locally without waiting for onDeleteDynamicResult.
                    if (selected) {
                        mPresenter.deleteDynamic(userId, token, listListBean.getId());
                        // Rows are matched by post id, not by the position passed in, so the right
                        // row is removed even if positions have shifted.
                        for (int i = 0; i < dynamicList.size(); i++) {
                            if (dynamicList.get(i).getId() == listListBean.getId()) {
                                dynamicList.remove(i);
                                if (dynamicAdapter != null) {
                                    dynamicAdapter.setItems(dynamicList);
                                }
                            }
                        }
                    } else {
                        // The bubble gets the post id, so an action chosen in it refers to that
                        // post.
                        showBubbleTip(imageView, listListBean.getId());
                    }
                }
            }
        });

//        条目点击事件：跳转商家详情
        dynamicAdapter.setItemClickListener(new DynamicAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, DynaminBean.DataListBean.ListListBean people) {
                // A view is recorded for the post before the shop detail screen opens for its shop
                // id.
                mPresenter.recordDynamicView(people.getId());
                Intent intent = new Intent(getActivity(), NewDetailsActivity.class); //商家详情
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("shopId", people.getShopid());
                getActivity().startActivity(intent);
            }
        });

        dynamicAdapter.setImagePreviewListener(new DynamicAdapter2.OnImagePreviewListener() {
            @Override
            public void onImagePreview(int position, List<String> urls, int id) {
                // Previewing an image records a view of the post, while onImageSelect below opens
                // the same viewer without recording one.
                mPresenter.recordDynamicView(id);
                // putStringArrayListExtra needs an ArrayList, so the list from the adapter is cast
                // and must be an ArrayList.
                ArrayList<String> imageUrls = (ArrayList<String>) urls;
                Intent intent = new Intent(getActivity(), PhotoActivity.class);
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("imgs", imageUrls);
                startActivity(intent);
            }
        });

        dynamicAdapter.setImageSelectListener(new DynamicAdapter2.OnImageSelectListener() {
            @Override
            public void onImageSelect(int position, List<String> urls) {
                ArrayList<String> imageUrls = (ArrayList<String>) urls;
                Intent intent = new Intent(getActivity(), PhotoActivity.class);
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("imgs", imageUrls);
                startActivity(intent);
            }
        });

        dynamicAdapter.setHuodongListener(new DynamicAdapter2.OnHuodongClickListener() {
            @Override
            public void onHuodongClick(int position, DynaminBean.DataListBean.ListListBean.HuodongListBean huodongListBean) {
                // Login state is read again here just as in the buy listener, and an empty token
                // again leads to the login screen.
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                int result = getResources().getDimensionPixelSize(resourceId);
                if (token.isEmpty()) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // The activity type picks which web detail page opens for the activity id;
                    // types 7, 6 and 3 are handled, and any other type does nothing.
                    switch (huodongListBean.getType()) {
                        case 7:
                            String url7 = "https://app.example//h5/#/group_detail?" +
                                    "user_id=" + userId
                                    + "&token=" + token
                                    + "&lat=" + latitude
                                    + "&lon=" + longitude
                                    + "&id=" + huodongListBean.getId()
                                    + "&code=" + cityCode
                                    + "&h=" + result;
                            Intent intent7 = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                            intent7.putExtra("url", url7);
                            getActivity().startActivity(intent7);
                            break;
                        case 6:
                            String url6 = "https://app.example//h5/#/performDetail?" +
                                    "h=" + result
                                    + "&lat=" + latitude
                                    + "&lon=" + longitude
                                    + "&user_id=" + userId
                                    + "&id=" + huodongListBean.getId()
                                    + "&token=" + token
                                    + "&code=" + cityCode;
                            Intent intent6 = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                            intent6.putExtra("url", url6);
                            getActivity().startActivity(intent6);
                            break;
                        case 3:
                            // This page also receives a fixed type=2 parameter in addition to the
                            // shared location and login parameters.
                            String url3 = "https://app.example//h5/#/volumeDetail?" +
                                    "type=2" +
                                    "&h=" + result +
                                    "&id=" + huodongListBean.getId() +
                                    "&user_id=" + userId +
                                    "&token=" + token +
                                    "&code=" + cityCode +
                                    "&lat=" + latitude +
                                    "&lon=" + longitude;
                            Intent intent3 = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                            intent3.putExtra("url", url3);
                            getActivity().startActivity(intent3);
                            break;
                    }
                }
            }
        });

    }

//    类型选择弹窗
    private void showTypePopup() {
        View views = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_new_store_type, null);
        RecyclerView mTypeRecyclerView = views.findViewById(R.id.type_recyclerView);
        ConstraintLayout cl_layout = views.findViewById(R.id.constraintLayout);
        typePopup = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT, heightBelow(mScreenItem), true);
        typePopup.setContentView(views);
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mTypeRecyclerView.setLayoutManager(linearLayoutManager);
        LocateStoreTypeAdapter typeAdapter = new LocateStoreTypeAdapter(getActivity());
        // The adapter gets cateList itself, so the selection flags it sets stay in place the next
        // time a popup is built.
        typeAdapter.setCates(cateList);
        mTypeRecyclerView.setAdapter(typeAdapter);
//         分类选中事件
        typeAdapter.setListener(new LocateStoreTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(int position, int id) {
                // A choice stores the category id, restarts at page 1, updates the label and
                // reloads. The dismiss call then runs the dismiss listener, which zeroes the
                // counters.
                selectedCateId = id;
                pageNum = 1;
                mPopupWindowTypeTv.setText(cateList.get(position).getName());
                Logger.d("接口Dynamic%s", "接口13");
                mPresenter.loadDynamicList(userId, token, cityCode, queryMode, pageNum, longitude, latitude, selectedStreetId, selectedCateId, selectedPriceId);
                typePopup.dismiss();
            }
        });
        // Tapping the background area of the popup layout closes it without changing the filter.
        cl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typePopup.dismiss();
            }
        });
        typePopup.showAsDropDown(mScreenItem);
        // The listener is attached after showAsDropDown, which still works because it fires only
        // on a later dismissal.
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // All counters are zeroed, so updateFilterTextColors turns all three labels black.
                typeClicks = 0;
                sortClicks = 0;
                addressClicks = 0;
//                更新布局颜色
                updateFilterTextColors(addressClicks, typeClicks, sortClicks);

            }

        });

    }

//    街道选择弹窗
    private void showAddressPopup() {
        View views = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_address, null);
        RecyclerView mAddressRecyclerView = views.findViewById(R.id.popupwindow_address_recyclerView);
        ConstraintLayout cl_layout = views.findViewById(R.id.constraintLayout);
        addressPopup = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT, heightBelow(mScreenItem), true);
        addressPopup.setContentView(views);
        addressPopup.setBackgroundDrawable(new BitmapDrawable());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mAddressRecyclerView.setLayoutManager(linearLayoutManager);
        LocateStoreAddressAdapter addressAdapter = new LocateStoreAddressAdapter(getActivity());
        addressAdapter.setStreets(streetList);
        mAddressRecyclerView.setAdapter(addressAdapter);
//        街道选中事件
        addressAdapter.setListener(new LocateStoreAddressAdapter.OnAddressSelectListener() {
            @Override
            public void onAddressSelected(int position, int streetId) {
                // The street id from the adapter becomes the street filter, and page 1 of the feed
                // is requested again.
                selectedStreetId = streetId;
                pageNum = 1;
                mPopupWindowAddressTv.setText(streetList.get(position).getStreet_name());
                Logger.d("接口Dynamic%s", "接口12");
                mPresenter.loadDynamicList(userId, token, cityCode, queryMode, pageNum, longitude, latitude, selectedStreetId, selectedCateId, selectedPriceId);
                addressPopup.dismiss();
            }

        });

        cl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressPopup.dismiss();
            }
        });
        // The popup opens below the filter bar, and its dismiss listener resets the label colors
        // just as the type popup's does.
        addressPopup.showAsDropDown(mScreenItem);
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeClicks = 0;
                sortClicks = 0;
                addressClicks = 0;
//                更新布局颜色
                updateFilterTextColors(addressClicks, typeClicks, sortClicks);

            }

        });
    }

//    排序方式选择弹窗
    private void showPriceSortPopup() {
        View views = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_price, null);
        RecyclerView mPriceRecyclerView = views.findViewById(R.id.price_recyclerView);
        ConstraintLayout cl_layout = views.findViewById(R.id.constraintLayout);
        sortPopup = new PopupWindow(views, ViewGroup.LayoutParams.MATCH_PARENT, heightBelow(mScreenItem), true);
        sortPopup.setContentView(views);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPriceRecyclerView.setLayoutManager(linearLayoutManager);
        PriceAdapter priceAdapter = new PriceAdapter(getActivity());
        priceAdapter.setPriceList(priceList);
        mPriceRecyclerView.setAdapter(priceAdapter);

//                   排序选中事件
        priceAdapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int position, String content) {
                // The position is stored as the sort id, which works because init gives position 0
                // id 0 and position 1 id 1. Example: picking the second entry sends
                // selectedPriceId 1.
                selectedPriceId = position;
                pageNum = 1;
                mPopupWindowSortTv.setText(content);
                // Offline, only the label changes and the popup closes; the list is not reloaded
                // until a later request.
                if (CacheConfig.isNetworkAvailable()) {
                    Logger.d("接口Dynamic%s", "接口14");
                    mPresenter.loadDynamicList(userId, token, cityCode, queryMode, pageNum, longitude, latitude, selectedStreetId, selectedCateId, selectedPriceId);
                }
                sortPopup.dismiss();
            }

        });
        cl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortPopup.dismiss();
            }
        });
        // The dismiss listener set after showing it zeroes all counters, as in the other popups.
        sortPopup.showAsDropDown(mScreenItem);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeClicks = 0;
                sortClicks = 0;
                addressClicks = 0;
//                更新布局颜色
                updateFilterTextColors(addressClicks, typeClicks, sortClicks);

            }

        });
    }

//   绑定xml文件点击事件执行对应方法
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_img:
                pageNum = 1;
                if (streetList.size() > 0) {
                    mPopupWindowAddressTv.setText(streetList.get(0).getStreet_name());
                    for (int i = 0; i < streetList.size(); i++) {
                        streetList.get(i).setFlag(false);
                    }
                    streetList.get(0).setFlag(true);
                    selectedStreetId = streetList.get(0).getStreet_id();
                }
                if (cateList.size() > 0) {
                    mPopupWindowTypeTv.setText(cateList.get(0).getName());
                    for (int j = 0; j < cateList.size(); j++) {
                        cateList.get(j).setFlag(false);
                    }
                    cateList.get(0).setFlag(true);
                    selectedCateId = cateList.get(0).getId();
                }
                if (priceList.size() > 0) {
                    mPopupWindowSortTv.setText(priceList.get(0).getPrice());
                    for (int k = 0; k < priceList.size(); k++) {
                        priceList.get(k).setFlag(false);
                    }
                    priceList.get(0).setFlag(true);
                    selectedPriceId = priceList.get(0).getId();
                }
                Logger.d("接口Dynamic%s", "接口11");
                mPresenter.loadDynamicList(userId, token, cityCode, queryMode, pageNum, longitude, latitude, selectedStreetId, selectedCateId, selectedPriceId);
                break;
            case R.id.popupWindow_address_item:
                // dataType comes from the last successful reply. With 0 or 2 the address button
                // only shows title as a toast. Before any reply dataType is 0, so both address and
                // type stay blocked until a page arrives; sort is never blocked.
                if (dataType == 0 || dataType == 2) {
                    ToastUnil.showCenter(title);
                } else {
                    typeClicks = 0;
                    sortClicks = 0;
                    // Example: the first tap makes addressClicks 1 and highlights the address
                    // label; dismissing the popup resets it to 0.
                    addressClicks++;
                    // The fragment's own ExpandedEvent subscriber ignores this event because its
                    // flag is false.
                    EventBus.getDefault().post(new ExpandedEvent(false, 2));
                    // The runnable reads the counter fields when it runs, 300 ms after posting, so
                    // a second tap within that time is already counted when the colors are set.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateFilterTextColors(addressClicks, typeClicks, sortClicks);
                            showAddressPopup();
                        }
                    }, 300);
                }
                break;
            case R.id.popupWindow_type_item:
                if (dataType == 0) {
                    ToastUnil.showCenter(title);
                } else {
                    addressClicks = 0;
                    sortClicks = 0;
                    typeClicks++;
                    EventBus.getDefault().post(new ExpandedEvent(false, 2));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateFilterTextColors(addressClicks, typeClicks, sortClicks);
                            showTypePopup();
                        }
                    }, 300);

                }
                // Any other view id falls through the switch and does nothing.
                break;
            case R.id.popupWindow_sort_item:
                addressClicks = 0;
                typeClicks = 0;

                sortClicks++;
                // The sort button has no dataType check; it always posts the event and opens its
                // popup after the delay.
                EventBus.getDefault().post(new ExpandedEvent(false, 2));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateFilterTextColors(addressClicks, typeClicks, sortClicks);
                        showPriceSortPopup();
                    }
                }, 300);

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            // unregisterReceiver throws for a receiver that is no longer registered, so the field
            // is cleared afterwards to prevent a second call.
            getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register in init, which runs again after the view is recreated and so
        // registers again.
        EventBus.getDefault().unregister(this);
    }

//    设置筛选按钮颜色
    private void updateFilterTextColors(int addressClicks, int typeClicks, int sortClicks) {

        if (addressClicks == 0) {
            mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
            if (typeClicks == 0) {
                mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                if (sortClicks == 0) {
                    mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                } else {
                    if (sortClicks % 2 == 1) {
                        mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                        mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                        mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.text_selected));
                    } else {
                        mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                        mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                        mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                    }
                }
            } else {
                mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                if (typeClicks % 2 == 1) {
                    mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.text_selected));
                } else {
                    mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                }
            }
        } else {
            mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
            mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));

            if (addressClicks % 2 == 1) {
                mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.text_selected));
            } else {
                mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
            }
        }
    }

//    渲染动态列表
    public void renderDynamicList(String result) {
        try {
            JSONObject obj = new JSONObject(result);
            int ret = obj.getInt("ret");
            if (ret == 200) {
                DynaminBean dynaminDataBean = jsonHelper.fromJson(result, DynaminBean.class);
                DynaminBean.DataListBean dataList = dynaminDataBean.getData();
                title = dataList.getTitle();
                dataType = dataList.getType();
                List<DynaminBean.DataListBean.ListListBean> list = dataList.getList();
                // On page 1, an empty list shows the no-data view instead of the RecyclerView, and
                // the no-more-data state is reset so load-more can fire again.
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
                    // Example: if page 3 comes back with zero rows, load-more is switched off
                    // until a page 1 reply resets it.
                    if (list.size() > 0) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        dynamicList.addAll(list);
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData(); //将不会再次触发加载更多事件
                    }
                }
                // The adapter gets the same list instance again after each successful reply,
                // including an empty page 1.
                dynamicAdapter.setItems(dynamicList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when the reply parses and ret equals 200; any exception counts as a
     * failure, so nothing bad gets cached.
     */
    private boolean isSuccessReply(String result) {
        try {
            return new JSONObject(result).getInt("ret") == 200;
        } catch (Exception e) {
            return false;
        }
    }

//    操作气泡弹窗
    private void showBubbleTip(ImageView jiangImg, int commentId) {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .atView(jiangImg)
                .isCenterHorizontal(true)
                .popupWidth(XPopupUtils.dp2px(getContext(), 150))
                .maxWidth(XPopupUtils.dp2px(getContext(), 150))
                .offsetY(XPopupUtils.dp2px(getContext(), 6))
                .asCustom(
                        new DynamicBubbleAttachPopup(getContext(), commentId)
                                .setBubbleBgColor(Color.WHITE)
                                .setBubbleShadowSize(Gravity.CENTER_HORIZONTAL)
                                .setArrowWidth(XPopupUtils.dp2px(getContext(), 5))
                                .setArrowHeight(XPopupUtils.dp2px(getContext(), 6))
                                .setArrowOffset(XPopupUtils.dp2px(getContext(), 8))
                                .setArrowRadius(XPopupUtils.dp2px(getContext(), 3))
                ).show();
    }

//   关闭页面切换动画
    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the pending activity transition animation.
        getActivity().overridePendingTransition(0, 0);
    }

//接收动态、定位、登录、城市选择的广播，刷新本地信息与列表
    public class DynamicReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
            longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
            latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
            cityName = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");
            cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
            if (!cityAddress.equals("")) {
                cityName = cityAddress;
            }
            if (!cityAddressCode.equals("")) {
                cityCode = cityAddressCode;
            }
            String action = intent.getAction();
            pageNum = 1;
//            选择城市
            if (!cityAddressCode.equals("")) {
                streetIdParam = intent.getStringExtra("streetId");
                cityCode = cityAddressCode;
                // When a city was already selected and the new one differs, the menus are
                // requested again and the selections return to index 0 of the lists that are
                // loaded now. With no city selected before, the menus and page 1 load at once.
                if (action.equals("com.telnemex.app.home.selectCity.broadcast")) {
                    if (selectedCityCode != null) {
                        if (!selectedCityCode.equals("")) {
                            if (!selectedCityCode.equals(cityAddressCode)) {
                                mPresenter.loadMenuList(cityCode, userId, token, longitude, latitude);
                                if (streetList.size() > 0) {
                                    mPopupWindowAddressTv.setText(streetList.get(0).getStreet_name());
                                    for (int i = 0; i < streetList.size(); i++) {
                                        streetList.get(i).setFlag(false);
                                    }
                                    streetList.get(0).setFlag(true);
                                    selectedStreetId = streetList.get(0).getStreet_id();
                                }
                                if (cateList.size() > 0) {
                                    mPopupWindowTypeTv.setText(cateList.get(0).getName());
                                    for (int j = 0; j < cateList.size(); j++) {
                                        cateList.get(j).setFlag(false);
                                    }
                                    cateList.get(0).setFlag(true);
                                    selectedCateId = cateList.get(0).getId();
                                }
                                if (priceList.size() > 0) {
                                    mPopupWindowSortTv.setText(priceList.get(0).getPrice());
                                    for (int k = 0; k < priceList.size(); k++) {
                                        priceList.get(k).setFlag(false);
                                    }
                                    priceList.get(0).setFlag(true);
                                    selectedPriceId = priceList.get(0).getId();
                                }
                            }
                        }
                    } else {
                        mPresenter.loadMenuList(cityCode, userId, token, longitude, latitude);
                        mStoreRecyclerView.scrollToPosition(0);
                        Logger.d("接口Dynamic%s", "接口5");
                        mPresenter.loadDynamicList(userId, token, cityCode, queryMode, pageNum, longitude, latitude, selectedStreetId, selectedCateId, selectedPriceId);
                    }
                    // The chosen city is stored so the next selection broadcast can compare
                    // against it.
                    selectedCityCode = cityAddressCode;
                    // An optional "streetId" extra, which must be numeric, picks a street: its
                    // entry is flagged and becomes the street filter, and every other entry is
                    // unflagged.
                    if (streetIdParam != null) {
                        if (!streetIdParam.equals("")) {
                            for (int i = 0; i < streetList.size(); i++) {
                                if (Integer.parseInt(streetIdParam) == streetList.get(i).getStreet_id()) {
                                    streetList.get(i).setFlag(true);
                                    selectedStreetId = streetList.get(i).getStreet_id();
                                    mPopupWindowAddressTv.setText(streetList.get(i).getStreet_name());
                                } else {
                                    streetList.get(i).setFlag(false);
                                }
                            }
                        }
                    }
                    // The feed reloads from the top with the updated city and filters for every
                    // city selection broadcast.
                    mStoreRecyclerView.scrollToPosition(0);
                    Logger.d("接口Dynamic%s", "接口4");
                    mPresenter.loadDynamicList(userId, token, cityCode, queryMode, pageNum, longitude, latitude, selectedStreetId, selectedCateId, selectedPriceId);
                }
            }
            if (action.equals("com.telnemex.app.home.login.broadcast")) {
                if (dynamicAdapter != null) {
                    dynamicAdapter.setCurrentUid(userId);
                }
            }
            if (action.equals("com.telnemex.app.home.dynamic.broadcast")) {
                int flag = intent.getIntExtra("flag", 0);
                // A positive "flag" extra holds the id of a post to hide: the hide request is sent
                // and matching rows are removed locally at once. A missing extra defaults to 0 and
                // is ignored.
                if (flag > 0) {
                    mPresenter.hideDynamic(userId, token, flag);
                    for (int i = 0; i < dynamicList.size(); i++) {
                        if (dynamicList.get(i).getId() == flag) {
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
}
