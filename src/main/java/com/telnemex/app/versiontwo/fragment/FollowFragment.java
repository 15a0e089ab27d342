/*
 * Shows a paged list of feed entries and keeps it in step with login, collection and hide
 * broadcasts and with EventBus events. init reads the user, token, city and coordinates from
 * shared preferences, registers the receiver and EventBus, asks DynamicPresenter for page 1 and
 * binds DynamicAdapter2 to dynamicList. Results come back through the DynamicView callbacks:
 * onDynamicListResult replaces or extends dynamicList depending on page, and showFailed rolls page
 * back after a failed load-more. setOnClickListener uses dynamicAdapter, so it needs init to have
 * run first; its callbacks open the login screen, web pages, details and photo previews.
 */
package com.telnemex.app.versiontwo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.telnemex.app.R;
import com.telnemex.app.activity.PhotoActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.telnemex.app.versiontwo.bean.DynaminBean;
import com.telnemex.app.versiontwo.bean.event.ExpandedEvent;
import com.telnemex.app.versiontwo.bean.event.FollowDynaminTypeEvent;
import com.telnemex.app.view.FollowBubbleAttachPopup;

import app.net.CacheConfig;
import app.adapter.DynamicAdapter2;
import app.store.view.DynamicView;
import app.store.presenter.DynamicPresenter;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements DynamicView so the presenter's request results arrive in the on...Result methods and
 * showFailed below.
 */
public class FollowFragment extends BaseLoadingFragment<DynamicPresenter> implements DynamicView {
    public final String logTag = "FollowFragment";
    public Gson gson;

    /**
     * One list object for the fragment's life; it is cleared and refilled in place and handed to
     * the adapter through setItems after each change.
     */
    public List<DynaminBean.DataListBean.ListListBean> dynamicList;
    public DynamicAdapter2 dynamicAdapter;

    /**
     * filter, status, sortType and distance go unchanged into every loadDynamicList call; nothing
     * in this class assigns them again.
     */
    public int filter = 0;
    public int status = 1;
    public int sortType = 0;
    public int distance = 0;

    /**
     * Page 1 replaces the whole list in onDynamicListResult; any higher page appends to it.
     */
    public int page = 1;//页码   默认1

    /**
     * True from a load-more request until its result or failure; showFailed uses it to tell a
     * failed load-more from a failed page-1 load.
     */
    private boolean loadingMore = false;


    /**
     * When cityAddressCode is non-empty it overrides locateCityCode, so the chosen city wins over
     * the located one in every request and URL.
     */
    public String cityAddressCode;//城市编号
    public String locateCityCode;//城市编号
    public String longitude;//经度
    public String latitude;//纬度
    public String token;//token
    public String locateCity;
    public int userId;//用户ID
    public String cityAddress;

    /**
     * Created and registered in init and unregistered in onDestroy.
     */
    public DynamicReceiver dynamicReceiver;//广播接收
    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mNoDataItem)
    public NestedScrollView mNoDataItem;
    @BindView(R.id.mStoreRecyclerView)
    public RecyclerView mStoreRecyclerView;

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_follow;
    }

    @Override
    public void reload() {

    }

    /**
     * Re-reads all preference values on each broadcast, so a login or city change made elsewhere
     * is picked up before the reload.
     */
    public class DynamicReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(),"cityAddressCode");
            locateCityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateCityCode");
            longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateLongitude");
            latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateLatitude");
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            // Example: cityAddressCode "A" with locateCityCode "B" gives locateCityCode "A"; an
            // empty cityAddressCode keeps "B". cityAddress overrides locateCity the same way
            // below.
            if (!cityAddressCode.equals("")){
                locateCityCode=cityAddressCode;
            }

            locateCity = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");
            cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
            if (!cityAddress.equals("")){
                locateCity=cityAddress;
            }
            String action = intent.getAction();
            // Every action except the hide broadcast restarts paging, so the reload replaces the
            // list; hiding keeps page so later load-more calls continue from where they were.
            if (!action.equals("com.telnemex.app.home.follow.broadcast")) page = 1;
            //收藏成功后
            if (action.equals("com.telnemex.app.collection.broadcast")) {
                mPresenter.loadDynamicList(userId, token, locateCityCode, status, page, longitude, latitude, sortType, filter, distance);
            }
            //登录成功后
            if (action.equals("com.telnemex.app.home.login.broadcast")) {
                //处理登录事件
                if (dynamicAdapter != null) {
                    // The adapter gets the new user id before the reload so items are drawn for
                    // the logged-in user.
                    dynamicAdapter.setCurrentUid(userId);
                }
                mPresenter.loadDynamicList(userId, token, locateCityCode, status, page, longitude, latitude, sortType, filter, distance);
            }
            if (action.equals("com.telnemex.app.home.follow.broadcast")) {
                //隐藏 id 为 flag 的动态
                int flag = intent.getIntExtra("flag", 0);
                // A missing extra yields 0, which skips both the server call and the local
                // removal.
                if (flag > 0) {
                    // The server request and the local removal run together; the removal does not
                    // wait for onHideDynamicResult.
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

    @Override
    public void init() {

        //注册广播
        dynamicReceiver = new DynamicReceiver();
        // Only the three app actions are delivered; RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps out.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.telnemex.app.home.follow.broadcast");
        intentFilter.addAction("com.telnemex.app.home.login.broadcast");
        intentFilter.addAction("com.telnemex.app.collection.broadcast");
        ContextCompat.registerReceiver(getContext(), dynamicReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        gson = new Gson();
        // The list must exist before the load request so the result callback has something to
        // fill.
        dynamicList = new ArrayList<>();
        // EventBus throws if the same subscriber registers twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);


        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(),"cityAddressCode");
        locateCityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateCityCode");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(),"locateLatitude");
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        if (!cityAddressCode.equals("")){
            locateCityCode=cityAddressCode;
        }
        locateCity = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");

        cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");

        if (!cityAddress.equals("")){
            locateCity=cityAddress;
        }

        // Only the user id is logged; the token is masked.
        Logger.d(logTag + "%s", userId+"-"+"token:***");

        // Pull-to-refresh is off; page-1 reloads come only from the broadcasts and
        // FollowDynaminTypeEvent, and the layout only drives load-more.
        mSmartRefreshLayout.setEnableRefresh(false);

        // Without network no request is sent and the list stays empty until a later broadcast or
        // event triggers a load.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter(getResources().getString(R.string.hint_text));
        } else {
            // The adapter created below is bound to the same dynamicList object, so the items this
            // result adds show once onDynamicListResult calls setItems.
            mPresenter.loadDynamicList(userId, token, locateCityCode, status, page, longitude, latitude, sortType, filter, distance);
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mStoreRecyclerView.setLayoutManager(linearLayoutManager);
        dynamicAdapter = new DynamicAdapter2(getActivity());
        mStoreRecyclerView.setAdapter(dynamicAdapter);
        //设置适配器
        dynamicAdapter.setItems(dynamicList);
        dynamicAdapter.setCurrentUid(userId);

    }

    @Override
    public void onMenuListResult(String ret) {
        Logger.d(logTag + "%s", ret);
    }

    @Override
    public void onDynamicListResult(String ret) {
        Logger.d(logTag + "%s", ret);
        // The dialog and loadingMore are cleared before parsing, so a response that fails to parse
        // does not leave a load-more marked as pending.
        dismissDialog();
        loadingMore = false;
        try {
            JSONObject jsonObject = new JSONObject(ret);
            int ret2 = jsonObject.getInt("ret");
            // Any ret other than 200 leaves the list as it was, though setItems still runs.
            if (ret2 == 200) {
                DynaminBean homeDynaminBean = gson.fromJson(ret, DynaminBean.class);
                DynaminBean.DataListBean dataListBean = homeDynaminBean.getData();

                List<DynaminBean.DataListBean.ListListBean> list = dataListBean.getList();
                if (page == 1) {
                    dynamicList.clear();
                    // A fresh page 1 may have further pages, so an earlier no-more-data state is
                    // cleared.
                    mSmartRefreshLayout.setNoMoreData(false);
                    // An empty or null first page swaps the recycler for the no-data view.
                    if (list == null||list.size() == 0) {
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mStoreRecyclerView.setVisibility(View.GONE);
                    }else {
                        mNoDataItem.setVisibility(View.GONE);
                        mStoreRecyclerView.setVisibility(View.VISIBLE);
                        dynamicList.addAll(list);
                    }
                } else {
                    if (list != null && list.size() > 0) {
                        mSmartRefreshLayout.setNoMoreData(false);
                        dynamicList.addAll(list);
                    } else {
                        // An empty later page marks the end; page keeps the number that returned
                        // nothing.
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            //设置适配器
            dynamicAdapter.setItems(dynamicList);
        } catch (Exception e) {
            // JSON, Gson and null-data errors are only printed; the views keep their last state.
            e.printStackTrace();
        }

    }

    @Override
    public void onHideDynamicResult(String ret) {
        Logger.d(logTag + "%s", ret);
        try {
            JSONObject jsonObject = new JSONObject(ret);
            int ret2 = jsonObject.getInt("ret");


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRecordViewResult(String ret) {

    }

    @Override
    public void setOnClickListener() {

        // Load-more requests the next page with the same query values as page 1.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    // page is advanced before the request; if it fails, showFailed steps it back
                    // so the same page is asked for next time.
                    page++;
                    loadingMore = true;
                    mPresenter.loadDynamicList(userId, token, locateCityCode, status, page, longitude, latitude, sortType, filter, distance);
                }
                // Load-more is finished at once, not when the response arrives; end of data is
                // signalled in onDynamicListResult.
                refreshLayout.finishLoadMore();
            }
        });
        dynamicAdapter.setBuyListener(new DynamicAdapter2.OnBuyClickListener() {
            @Override
            public void onBuyClick(int position, DynaminBean.DataListBean.ListListBean item, String shopId) {

                // Login state is re-read at click time, since the user may have logged in or out
                // after init.
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");

                int statusBarHeight1 = -1;
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                // The system status bar height in pixels is sent as the h query parameter of the
                // page.
                statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);

                // An empty token means no logged-in user, so the login screen opens instead of the
                // page.
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // The page gets the user id, token, city code, coordinates, status bar height
                    // and city name as query parameters.
                    String url = "https://service.example//h5/#/check_index?user_id=" + userId + "&token=" + token + "&code=" + locateCityCode + "&lat=" + latitude + "&lon=" + longitude + "&h=" + statusBarHeight1 + "&area=" + locateCity;

                    Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url", url);
                    getActivity().startActivity(intent);

                }
            }
        });

        dynamicAdapter.setMemberListener(new DynamicAdapter2.OnMemberCardClickListener() {
            @Override
            public void onMemberCardClick(int position, DynaminBean.DataListBean.ListListBean item, String shopId) {
                // Member card clicks only show a toast with the shop id.
                ToastUnil.showCenter("position" + shopId);

            }
        });

        //内容 点击全文
        dynamicAdapter.setTitleExpandListener(new DynamicAdapter2.OnTitleExpandListener() {
            @Override
            public void onTitleExpand(TextView contentTextView, TextView Textyiyin, SpannableString mainNormal, SpannableString mainSpanned) {
                // The text view's selected state records whether the full text is showing:
                // selected means expanded, so the click collapses it to mainNormal and the label
                // returns to the expand prompt.
                if (contentTextView.isSelected()) {
                    //收起
                    Textyiyin.setText("...全文");
                    contentTextView.setText(mainNormal);
                    contentTextView.setSelected(false);
                } else {
                    //全文
                    contentTextView.setText(mainSpanned);
                    contentTextView.setSelected(true);
                    Textyiyin.setText("收起");
                }

            }
        });
        dynamicAdapter.setLikeListener(new DynamicAdapter2.OnLikeClickListener() {
            @Override
            public void onLikeClick(ImageView view, int position, DynaminBean.DataListBean.ListListBean item, boolean isLiked) {
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // An already-liked item is deleted on the server and removed from the local
                    // list at once; onDeleteDynamicResult only shows a toast afterwards.
                    if (isLiked) {
                        mPresenter.deleteDynamic(userId, token, item.getId());
                        //删除本地数据并刷新列表
                        for (int i = 0; i < dynamicList.size(); i++) {
                            if (dynamicList.get(i).getId() == item.getId()) {
                                dynamicList.remove(i);
                                if (dynamicAdapter != null) {
                                    dynamicAdapter.setItems(dynamicList);
                                }
                            }
                        }
                    } else {
                        // A not-liked item opens the bubble popup anchored to the clicked icon,
                        // carrying the item id.
                        showBubblePopup(view, item.getId());
                    }
                }
            }
        });

        dynamicAdapter.setItemClickListener(new DynamicAdapter2.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, DynaminBean.DataListBean.ListListBean item) {
                // The detail screen is opened with the current city code and the item's shop id.
                Intent intent = new Intent(getActivity(), NewDetailsActivity.class);
                intent.putExtra("cityCode", locateCityCode);
                intent.putExtra("shopId", item.getShopid());
                getActivity().startActivity(intent);
            }
        });
        //预览图片
        dynamicAdapter.setImagePreviewListener(new DynamicAdapter2.OnImagePreviewListener() {
            @Override
            public void onImagePreview(int position, List<String> pictures, int pos) {
                Intent intent = new Intent(getActivity(), PhotoActivity.class);
                intent.putExtra("position", position);
                // The cast needs pictures to be an ArrayList; any other List implementation throws
                // ClassCastException here.
                intent.putStringArrayListExtra("imgs", (ArrayList<String>) pictures);
                startActivity(intent);
            }
        });
        dynamicAdapter.setImageSelectListener(new DynamicAdapter2.OnImageSelectListener() {
            @Override
            public void onImageSelect(int item, List<String> list) {
                // Same screen as the preview listener, with the selected index as position.
                Intent intent = new Intent(getActivity(), PhotoActivity.class);
                intent.putExtra("position", item);
                intent.putStringArrayListExtra("imgs", (ArrayList<String>) list);
                startActivity(intent);
            }
        });
        //跳转活动链接
        dynamicAdapter.setHuodongListener(new DynamicAdapter2.OnHuodongClickListener() {
            @Override
            public void onHuodongClick(int position, DynaminBean.DataListBean.ListListBean.HuodongListBean item) {
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                int statusBarHeight1 = -1;
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
                // Like the buy click, an empty token sends the user to login first.
                if (token.isEmpty()) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // Types 3, 6 and 7 each open their own web page with the item id; any other
                    // type does nothing.
                    switch (item.getType()) {
                        case 3:
                            String volumeDetailUrl = "https://service.example//h5/#/volumeDetail?type=2&h=" + statusBarHeight1 + "&id=" + item.getId() + "&user_id=" + userId + "&token=" + token + "&code=" + locateCityCode + "&lat=" + latitude + "&lon=" + longitude;

                            Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                            intent.putExtra("url", volumeDetailUrl);
                            getActivity().startActivity(intent);
                            break;
                        case 6:
                            String performDetailUrl = "https://service.example//h5/#/performDetail?h=" + statusBarHeight1 + "&lat=" + latitude + "&lon=" + longitude + "&user_id=" + userId + "&id=" + item.getId() + "&token=" + token + "&code=" + locateCityCode;

                            Intent intent2 = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                            intent2.putExtra("url", performDetailUrl);
                            getActivity().startActivity(intent2);

                            break;

                        case 7:
                            String groupDetailUrl = "https://service.example//h5/#/group_detail?user_id=" + userId + "&token=" + token + "&lat=" + latitude + "&lon=" + longitude + "&id=" + item.getId() + "&code=" + locateCityCode + "&h=" + statusBarHeight1;

                            Intent intent3 = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                            intent3.putExtra("url", groupDetailUrl);
                            getActivity().startActivity(intent3);

                            break;
                    }
                }


            }
        });
    }

    @Override
    public void showFailed(String msg) {
        // Example: a load-more for page 3 fails, page goes back to 2 and the next load-more asks
        // for page 3 again; a failed page-1 load has loadingMore false and keeps page at 1.
        dismissDialog();
        Logger.d(logTag + "%s", msg);
        if (loadingMore && page > 1) page--;
        loadingMore = false;
        ToastUnil.showCenter(getResources().getString(R.string.hint_text));
    }


    @Override
    public void onDeleteDynamicResult(String ret) {
        Logger.d(logTag + "%s", ret);
        try {
            JSONObject jsonObject = new JSONObject(ret);
            int ret2 = jsonObject.getInt("ret");
            // Only a 200 reply shows the success toast; the list was already updated when the like
            // icon was tapped.
            if (ret2 == 200) {
                //处理删除成功后
                ToastUnil.showCenter("删除成功");


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after unregistering keeps a second onDestroy from unregistering the
        // same receiver again.
        if (dynamicReceiver != null) {
            getContext().unregisterReceiver(dynamicReceiver);
            dynamicReceiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // EventBus is released with the view, while the broadcast receiver lives until onDestroy.
        EventBus.getDefault().unregister(this);

    }

    /**
     * sticky = true means an event posted before registration is still delivered when init
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(ExpandedEvent expandedEvent){

        mStoreRecyclerView.scrollToPosition(0);


    }
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(FollowDynaminTypeEvent typeEvent) {
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(),"token");
        page = 1;//页码   默认1

        // The adapter sees the cleared list only when the result arrives and calls setItems.
        dynamicList.clear();
        mStoreRecyclerView.scrollToPosition(0);

        mPresenter.loadDynamicList(userId, token, locateCityCode, status, page, longitude, latitude, sortType, filter, distance);

    }


    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the activity transition when the fragment
        // pauses.
        getActivity().overridePendingTransition(0,0);
    }

    /**
     * Shows a 150dp popup centred on the like icon, 6dp below it, with a white bubble and arrow;
     * FollowBubbleAttachPopup gets the item id mid and is destroyed when dismissed.
     */
    public final void showBubblePopup(ImageView view, int mid) {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .atView(view)
                .isCenterHorizontal(true)
                .popupWidth(XPopupUtils.dp2px(getContext(), 150))
                .maxWidth(XPopupUtils.dp2px(getContext(), 150))
                .offsetY(XPopupUtils.dp2px(getContext(), 6))
                .asCustom(new FollowBubbleAttachPopup(getContext(), mid)
                        .setBubbleBgColor(Color.WHITE)
                        .setBubbleShadowSize(1)
                        .setArrowWidth(XPopupUtils.dp2px(getContext(), 5))
                        .setArrowHeight(XPopupUtils.dp2px(getContext(), 6))
                        .setArrowOffset(XPopupUtils.dp2px(getContext(), 8))
                        .setArrowRadius(XPopupUtils.dp2px(getContext(), 3))
                        )
                .show();
    }
}
