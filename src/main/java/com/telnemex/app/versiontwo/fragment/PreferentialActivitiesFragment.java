/*
 * Shows a paginated two-column grid of promotional activities for the user's city, requesting
 * pages through the presenter and rendering its JSON replies into the adapter. init registers with
 * EventBus and for in-app broadcasts, reads city, coordinates, token and userId from shared
 * preferences, builds the grid, then either requests page 1 or, when offline, renders the last
 * cached reply. Select-city broadcasts and the two event subscribers reset page to 1 and reload,
 * while load-more increments page. The presenter answers through showActivityList, which caches
 * the raw reply before rendering, and through showHiddenActivities after feedback is sent. Item
 * clicks open web pages with session and location appended as query parameters, or a feedback
 * popup.
 */
package com.telnemex.app.versiontwo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.telnemex.app.R;
import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.adapter.PreferentialActivitiesAdapter;
import com.telnemex.app.versiontwo.bean.PreferentialActivityBean;
import com.telnemex.app.versiontwo.bean.event.ExpandedEvent;
import com.telnemex.app.versiontwo.bean.event.PreferentialBeanEvent;
import com.telnemex.app.view.PreferentialBubbleAttachPopup;

import app.net.CacheConfig;
import app.cache.DiskCache;
import app.store.presenter.PreferentialActivitiesPresenter;
import app.store.view.PreferentialActivitiesView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 优惠活动页面fragment
 */
public class PreferentialActivitiesFragment extends BaseLoadingFragment<PreferentialActivitiesPresenter> implements PreferentialActivitiesView {
    private final String TAG = PreferentialActivitiesFragment.class.getSimpleName();

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mNoDataItem)
    NestedScrollView mNoDataItem;
    /**
     * 1-based page number sent with each request; renderPreferentialList checks page == 1 to
     * decide between replacing and appending, so it must be reset before any fresh load.
     */
    private int page = 1;//页码
    private String cityAddress;//城市选择页面的cityAddress
    private String cityAddressCode;//城市选择页面的cityAddressCode
    private String locateCityCode;//定位城市code
    private String longitude;//经度
    private String latitude;//维度
    private String token;//token
    private int userId;//用户userId
    private List<PreferentialActivityBean.DataListBean> dataList;//活动列表
    private PreferentialActivitiesAdapter adapter;
    private StaggeredGridLayoutManager layoutManager;
    private PreferentialActivitiesReceiver receiver;
    /**
     * Display name of the city, replaced by cityAddress whenever that preference is non-empty.
     */
    private String locateCity;
    /**
     * Holds the last raw list reply under the key preferential_activity, which init reads back
     * when the network is unavailable.
     */
    private DiskCache cache;
    private Gson jsonParser;
    /**
     * City code from the previous select-city load; stays null until a chosen city code has been
     * seen, and is compared with the new code on the next select-city broadcast.
     */
    private String lastCityCode;
    private int statusBarHeight;//状态栏的高度

    //广播用于刷新当前页面数据
    private class PreferentialActivitiesReceiver extends BroadcastReceiver {
        /**
         * Re-reads every location and session preference on each broadcast, whatever its action,
         * so the locate and login actions, which have no branch below, still refresh these fields
         * for later requests.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //获取定位城市经纬度,和userId和token
            locateCityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
            longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
            latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
            locateCity = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");//定位城市
            cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
            // A city chosen by the user overrides the located one; an empty string means no choice
            // has been stored.
            if (!cityAddress.equals("")) {
                locateCity = cityAddress;
            }
            if (!cityAddress.equals("")) {
                locateCity = cityAddress;
            }
            if (!cityAddressCode.equals("")) {
                locateCityCode = cityAddressCode;
            }
            String action = intent.getAction();
            // Select-city restarts at page 1, clears the list and scrolls to the top before
            // requesting the first page for the new city.
            if (action.equals("com.telnemex.app.home.selectCity.broadcast")) {
                page = 1;
                mRecyclerView.scrollToPosition(0);
                dataList.clear();
                if (!cityAddressCode.equals("")) {
                    locateCityCode = cityAddressCode;
                    // Every branch sends the same request; lastCityCode only decides whether the
                    // adapter is redrawn at once, which happens when a known earlier code differs
                    // from the newly chosen one.
                    if (lastCityCode != null) {
                        if (!lastCityCode.equals("") && !lastCityCode.equals(cityAddressCode)) {
                            mRecyclerView.scrollToPosition(0);
                            Logger.d("接口%s", "接口2");
                            mPresenter.loadPreferentialActivities(locateCityCode, longitude, latitude, page, userId, token);
                            // Redraws the cleared list immediately instead of waiting for the
                            // reply to replace it.
                            adapter.notifyDataSetChanged();
                        } else {
                            mPresenter.loadPreferentialActivities(locateCityCode, longitude, latitude, page, userId, token);
                        }
                    } else {
                        mRecyclerView.scrollToPosition(0);
                        Logger.d("接口%s", "接口3");
                        mPresenter.loadPreferentialActivities(locateCityCode, longitude, latitude, page, userId, token);
                    }
                    // Remembered so the next select-city broadcast can tell whether the city
                    // really changed.
                    lastCityCode = cityAddressCode;
                } else {
                    mRecyclerView.scrollToPosition(0);
                    Logger.d("接口%s", "接口4");
                    mPresenter.loadPreferentialActivities(locateCityCode, longitude, latitude, page, userId, token);
                }
            }
            //提交反馈并移除对应的活动
            if (action.equals("com.telnemex.app.home.preferential.broadcast")) {
                // flag carries the activity id; a missing or zero id skips both feedback and
                // removal.
                int startId = intent.getIntExtra("flag", 0);//活动id
                int cardType = intent.getIntExtra("type", 0);//活动类型
                if (startId > 0) {
                    mPresenter.sendFeedback(userId, token, startId, cardType);
                    // Feedback is sent first, then items with that id are dropped from the local
                    // list and the adapter is updated without waiting for the server's reply.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getId() == startId) {
                            dataList.remove(i);
                            if (adapter != null) {
                                adapter.setData(dataList);
                            }
                        }
                    }
                }
            }
        }
    }

    //展开事件监听
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExpandedEvent event) {
        // Sticky subscription, so an event posted before init registers is still delivered; a set
        // flag always scrolls to the top, but only type 2 reloads page 1.
        if (event.isFlag()) {
            mRecyclerView.scrollToPosition(0);
            if (event.getType() == 2) {
                page = 1;
                Logger.d("接口%s", "接口8");
                mPresenter.loadPreferentialActivities(locateCityCode, longitude, latitude, page, userId, token);
            }
        }
    }

    @Override
    public int getFragmtLayout() {
        return R.layout.category_fragmen;
    }

    @Override
    public void init() {
        // The guard avoids registering twice, which EventBus rejects with an exception, if init
        // runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        receiver = new PreferentialActivitiesFragment.PreferentialActivitiesReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telnemex.app.home.preferential.broadcast");
        filter.addAction("com.telnemex.app.home.locate.broadcast");
        filter.addAction("com.telnemex.app.home.selectCity.broadcast");
        filter.addAction("com.telnemex.app.home.login.broadcast");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(getContext(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        //获取手机状态栏高度
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
        jsonParser = new Gson();
        dataList = new ArrayList<>();
        //缓存
        cache = DiskCache.getInstance(new File(CacheConfig.netCacheDir), 705032704L, Integer.MAX_VALUE);
        //获取城市选择页面存储的cityAddressCode和定位城市code和经纬度，定位城市location和userId和token,城市选择页面的cityAddress
        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
        locateCityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        //如果定位城市code为空，则使用默认城市和经纬度
        if (locateCityCode.equals("")) {
            locateCityCode = "131081";
            longitude = "116.707366";
            latitude = "39.068969";
        }
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);

        // A chosen city overrides the located or default code, and seeding lastCityCode lets the
        // next select-city broadcast detect a real change of city.
        if (!cityAddressCode.equals("")) {
            locateCityCode = cityAddressCode;
            lastCityCode = cityAddressCode;
        }
        locateCity = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");
        cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
        if (!cityAddress.equals("")) {
            locateCity = cityAddress;
        }
        Logger.d("PreferentialActivitiesFragment%s", String.valueOf(userId));
        // Pull-to-refresh stays off; only load-more is used, and full reloads come from broadcasts
        // and events instead.
        mSmartRefreshLayout.setEnableRefresh(false);//禁止刷新
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With no item animator, data changes redraw the staggered grid without change animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new PreferentialActivitiesAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // Offline, an error toast is shown and the cached reply from the last successful load is
        // rendered; page is still 1 here, so it replaces the list.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter(getResources().getString(R.string.request_error_tip));
            renderPreferentialList(cache.getAsString("preferential_activity"));
        } else {
            Logger.d("接口%s", "接口7");
            mPresenter.loadPreferentialActivities(locateCityCode, longitude, latitude, page, userId, token);
        }
    }

    @Override
    public void setOnClickListener() {
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Offline load-more leaves page unchanged; finishLoadMore runs in both branches,
                // so the footer stops as soon as the request is sent rather than when it returns.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    page++;
                    Logger.d("接口%s", "接口6");
                    mPresenter.loadPreferentialActivities(locateCityCode, longitude, latitude, page, userId, token);
                }
                refreshlayout.finishLoadMore();
            }
        });
        //精彩活动item子布局点击监听
        adapter.setItemClickListener(new PreferentialActivitiesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, PreferentialActivityBean.DataListBean bean) {
                //重新获取userId和token
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                //获取手机状态栏高度
                int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
                String url = bean.getUrl();
                // Parameters join with & when the URL already has a query, otherwise with ?; for
                // example a base ending in ?a=1 becomes ?a=1&h=...&token=..., while a base without
                // a query becomes ...?h=...&token=....
                if (url.contains("?")) {
                    url = url + "&h=" + statusBarHeight + "&token=" + token +
                            "&user_id=" + userId + "&lat=" + latitude +
                            "&lon=" + longitude + "&code=" + locateCityCode;
                } else {
                    url = url + "?h=" + statusBarHeight + "&token=" + token +
                            "&user_id=" + userId + "&lat=" + latitude +
                            "&lon=" + longitude + "&code=" + locateCityCode;
                }
                Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                intent.putExtra("url", url);
                getActivity().startActivity(intent);
            }
        });
        //精彩活动item子布局点击监听
        adapter.setImageClickListener(new PreferentialActivitiesAdapter.OnItemImageClickListener() {
            @Override
            public void onImageClick(ImageView cardIcon, int index, PreferentialActivityBean.DataListBean bean) {
                //重新获取userId和token
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                // Feedback requires a login, so an empty token opens the login screen instead of
                // the popup.
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                    return;
                }
                openBubblePopup(cardIcon, bean.getId(), bean.getType());

            }
        });
        //精彩活动图片item点击监听
        adapter.setHeaderClickListener(new PreferentialActivitiesAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(int index, PreferentialActivityBean.DataListBean bean) {
                // Image items with an empty title open in the web view with session and location
                // parameters appended; titled items open AboutActivity with the bare URL and the
                // title.
                if (bean.getTitle().equals("")) {
                    //重新获取userId和token
                    userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                    token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                    String url = bean.getUrl();
                    if (url.contains("?")) {
                        url = url + "&h=" + statusBarHeight + "&token=" + token +
                                "&user_id=" + userId + "&lat=" + latitude +
                                "&lon=" + longitude + "&code=" + locateCityCode;
                    } else {
                        url = url + "?h=" + statusBarHeight + "&token=" + token +
                                "&user_id=" + userId + "&lat=" + latitude +
                                "&lon=" + longitude + "&code=" + locateCityCode;
                    }
                    Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url", url);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), AboutActivity.class);
                    intent.putExtra("title", bean.getTitle());
                    intent.putExtra("url", bean.getUrl());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Anchors a white bubble popup, 150dp wide and offset 6dp vertically, to the tapped icon and
     * passes it the activity id and type; isDestroyOnDismiss means every call builds a fresh popup
     * instance.
     */
    private void openBubblePopup(ImageView cardIcon, int id, int type) {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .atView(cardIcon)
                .isCenterHorizontal(true)
                .popupWidth(XPopupUtils.dp2px(getContext(), 150))
                .maxWidth(XPopupUtils.dp2px(getContext(), 150))
                .offsetY(XPopupUtils.dp2px(getContext(), 6))
                .asCustom(new PreferentialBubbleAttachPopup(getContext(), id, type)
                        .setBubbleShadowSize(2)
                        .setBubbleBgColor(Color.WHITE)
                        .setArrowWidth(XPopupUtils.dp2px(getContext(), 5))
                        .setArrowHeight(XPopupUtils.dp2px(getContext(), 6))
                        .setArrowOffset(XPopupUtils.dp2px(getContext(), -8))
                        .setArrowRadius(XPopupUtils.dp2px(getContext(), 3)))
                .show();
    }

    @Override
    public void reload() {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PreferentialBeanEvent event) {
        // Any PreferentialBeanEvent, regardless of its content, scrolls to the top and reloads the
        // first page for the current location.
        page = 1;
        mRecyclerView.scrollToPosition(0);
        Logger.d("接口%s", "接口9");
        mPresenter.loadPreferentialActivities(locateCityCode, longitude, latitude, page, userId, token);
    }

    @Override
    public void showActivityList(String results) {
        Logger.d("PreferentialActivitiesFragment%s", results);
        //缓存返回结果
        cache.putAsString("preferential_activity", results);
        renderPreferentialList(results);
    }

    /**
     * ret is read with JSONObject first, and only a ret of 200 is mapped to the bean; malformed
     * JSON or a missing ret ends in the catch, which only prints the stack trace.
     */
    private void renderPreferentialList(String results) {
        try {
            JSONObject obj = new JSONObject(results);
            int ret = obj.getInt("ret");
            if (ret == 200) {
                PreferentialActivityBean bean = jsonParser.fromJson(results, PreferentialActivityBean.class);
                List<PreferentialActivityBean.DataListBean> data = bean.getData();
                // Page 1 replaces the list and shows the empty view when data is null; later pages
                // append, and null data there marks the end of paging.
                if (page == 1) {
                    // Clears any earlier end-of-data state so load-more works again after a new
                    // city or reload.
                    mSmartRefreshLayout.setNoMoreData(false);
                    dataList.clear();
                    if (data == null) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        dataList.addAll(data);
                    }
                } else {
                    if (data != null) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        dataList.addAll(data);
                    } else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                if (!dataList.isEmpty()) {
                    Log.e("adapter1", dataList.get(0).getTitle());
                }
                // Page 1 hands the whole list to setData; later pages pass the accumulated list
                // together with the page number to addData.
                if (page == 1) adapter.setData(dataList); else adapter.addData(dataList, page);
            } else {
                // Replies other than 200 show the server's msg text.
                ToastUnil.showCenter(obj.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String e) {
        Logger.d("PreferentialActivitiesFragment%s", e);
        // Failures only show a generic toast; the list and page number are left as they were.
        ToastUnil.showCenter(getResources().getString(R.string.request_error_tip));
    }

    @Override
    public void showHiddenActivities(String results) {
        Logger.d("PreferentialActivitiesFragment%s", results);

        try {
            JSONObject obj = new JSONObject(results);
            int ret = obj.getInt("ret");
            // Only a ret of 200 shows the confirmation toast; other replies and parse errors are
            // silent apart from the log.
            if (ret == 200) {
                ToastUnil.showCenter("反馈完成，将为您优化推荐结果");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in init, tying EventBus delivery to the view's lifetime.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset stop a second unregister, which Android rejects with an
        // IllegalArgumentException.
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero resource ids turn off the activity transition animation.
        getActivity().overridePendingTransition(0, 0);
    }
}
