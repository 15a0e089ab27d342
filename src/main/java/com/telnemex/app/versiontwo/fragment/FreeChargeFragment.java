/*
 * Builds a screen from two presenter requests and routes taps on its entries. loadGdList returns
 * the activity grid, category tabs, module strip and seckill entry, and loadDtList returns the
 * flipping broadcast list and the totals. Each request carries location and login values that
 * loadUserInfo reads from global shared preferences. The presenter answers through onGdListResult,
 * onDtListResult and onCityResult with raw JSON, which is bound to views only when its "ret" field
 * is 200. The receiver, the sticky FreeChargeExpandedEvent and the refresh and app bar listeners
 * reload data or move ivHeader through the shared headerMoveOffset and appBarOffset.
 * setOnClickListener uses the adapters created in init, so init has to run first.
 */
package com.telnemex.app.versiontwo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.telnemex.app.R;
import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.FreeChargeSearchActivity;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.WriteActivity;
import com.telnemex.app.versiontwo.adapter.FreeChargeActivityAdapter;
import com.telnemex.app.versiontwo.adapter.FreeChargeMenuAdapter;
import com.telnemex.app.versiontwo.adapter.FreeChargeTypeAdapter;
import com.telnemex.app.versiontwo.adapter.SpecialRecyclerViewAdapter;
import com.telnemex.app.versiontwo.bean.FreeBroadcastingBean;
import com.telnemex.app.versiontwo.bean.FreeChargeMenuBean;
import com.telnemex.app.versiontwo.bean.HomeTabBean;
import com.telnemex.app.versiontwo.bean.event.FreeChargeExpandedEvent;
import com.telnemex.app.view.NoScrollViewPager;

import app.adapter.TabPagerAdapter;
import app.store.view.FreeChargeView;
import app.store.presenter.FreeChargePresenter;
import app.net.CacheConfig;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class FreeChargeFragment extends BaseLoadingFragment<FreeChargePresenter> implements FreeChargeView, View.OnClickListener {


    /**
     * ButterKnife fills these fields from the views in the layout given by getFragmtLayout; they
     * are null until binding has happened.
     */
    @BindView(R.id.mViewPagre)
    public NoScrollViewPager mViewPagre;
    @BindView(R.id.mFreeChargeActivityRecyclerView)
    public RecyclerView mFreeChargeActivityRecyclerView;
    @BindView(R.id.mFreeChargeMenuRecyclerView)
    public RecyclerView mFreeChargeMenuRecyclerView;
    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.mAddressTv)
    public TextView mAddressTv;
    @BindView(R.id.mIcScan)
    public ImageView mIcScan;
    @BindView(R.id.mSearch)
    public LinearLayout mSearch;
    @BindView(R.id.flipper)
    public ViewFlipper flipper;
    @BindView(R.id.mTotalAmountTv)
    public TextView mTotalAmountTv;
    @BindView(R.id.mParticipateCountTv)
    public TextView mParticipateCountTv;
    @BindView(R.id.mMoreItem)
    public LinearLayout mMoreItem;
    @BindView(R.id.mFreeTop)
    public ImageView mFreeTop;
    @BindView(R.id.mFreeChargeMenuTopItem)
    public RelativeLayout mFreeChargeMenuTopItem;
    @BindView(R.id.mFreeChargeListItem)
    public RelativeLayout mFreeChargeListItem;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;


    //活动接口数据
    public List<FreeBroadcastingBean.DataListBean.HuojiangListBean> broadcastList;
    //moku数据菜单
    public FreeChargeMenuAdapter menuAdapter;
    /**
     * menuAdapter holds this same list object: onGdListResult clears and refills it in place and
     * then hands it back through setDataList.
     */
    public List<FreeChargeMenuBean.DataListBean.MokuaiListBean> mokuaiList;

    /**
     * Holds one FreeChargeStoreFragment per entry of cateList, in the same order, so tab position
     * i and cateList index i refer to the same category.
     */
    public List<Fragment> fragments;
    public List<FreeChargeMenuBean.DataListBean.CateListBean> cateList; // 甄选数据
    /**
     * activityAdapter shows this list in a five-column grid; onGdListResult clears and refills it
     * in place.
     */
    public List<FreeChargeMenuBean.DataListBean.MenuListBean> menuList;  //免单活动数据
    public FreeChargeActivityAdapter activityAdapter;
    public TabPagerAdapter pagerAdapter;
    public Gson gson;
    /**
     * Taken from "locateCityCode", but loadUserInfo replaces it with cityAddressCode whenever that
     * preference is not empty.
     */
    public String cityCode;
    public String cityAddressCode;
    public String latitude;
    public String longitude;
    /**
     * An empty token is treated as not logged in: every click path that compares it with "" sends
     * the user to JiGuangLoginActivity instead.
     */
    public String token;
    public RequestOptions imageOptions;
    public Disposable disposable;
    /**
     * Stays 0 when the "user_id" preference is missing, and that 0 is still sent in requests and
     * URL parameters.
     */
    public int userId = 0;
    public List<HomeTabBean> tabBeans;
    /**
     * The status bar height in pixels, read in init and sent to web pages as the "h" query
     * parameter.
     */
    public int statusBarHeight;
    public AlertDialog specialDialog;
    public PopupWindow categoryPopup;
    /**
     * Registered in init and unregistered in onDestroy, then set to null so it is not unregistered
     * twice.
     */
    public FreeChargeReceiver receiver;
    public final String TAG = FreeChargeFragment.class.getSimpleName();
    @BindView(R.id.mSeckillItem)
    public LinearLayout mSeckillItem;
    @BindView(R.id.mSeckillImg)
    public ImageView mSeckillImg;
    @BindView(R.id.mSeckillTitle)
    public TextView mSeckillTitle;
    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ivHeader)
    public ImageView ivHeader;

    /**
     * Half of the refresh header's current pull offset; it is added to appBarOffset to place
     * ivHeader.
     */
    public int headerMoveOffset;

    /**
     * Created on the thread that builds the fragment, so delayed runnables such as the category
     * popup run on that thread.
     */
    public Handler handler = new Handler();

    /**
     * Filled by onGdListResult from the seckill bean; an empty title makes the seckill click open
     * the web view with extra parameters instead of AboutActivity.
     */
    public String seckillTitleText = "";
    public String seckillUrl = "";


    /**
     * The layout resource that holds every view bound above.
     */
    @Override
    public int getFragmtLayout() {
        return R.layout.frgt_free_charge;
    }

    /**
     * Runs for the two actions registered in init. It rereads preferences first so the reload
     * below uses the new token and city code. If tabs already exist, it expands the app bar and
     * detaches the old category fragments, then requests the grid list again so tabs are rebuilt
     * for the new user or city.
     */
    public class FreeChargeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadUserInfo();
            if (pagerAdapter != null) {
                // Type 1 only expands the app bar in onEventMainThread; it does not reload the
                // broadcast list.
                EventBus.getDefault().postSticky(new FreeChargeExpandedEvent(true, 1, 0));
                pagerAdapter.detachFragments(mViewPagre);
            }
            mPresenter.loadGdList(userId, token, cityCode, longitude, latitude, 1);
        }
    }

    @Override
    public void init() {

        // Pads the toolbar view so its content sits below the status bar.
        StatusBarUtil.setPaddingSmart(getContext(), toolbar_view);

        // EventBus throws if the same subscriber registers twice, and init can run again while the
        // subscription from an earlier run is still active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //注册广播
        receiver = new FreeChargeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telnemex.app.home.login.broadcast");
        filter.addAction("com.telnemex.app.home.selectCity.broadcast");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        ContextCompat.registerReceiver(getContext(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // 获取通知栏高度
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The system dimension "status_bar_height" gives the height in pixels, for example 63 on a
        // typical high-density screen.
        statusBarHeight = getResources().getDimensionPixelSize(resId);

        // The lists are created before the adapters are given them and before any result callback
        // clears them.
        gson = new Gson();
        broadcastList = new ArrayList<>();
        fragments = new ArrayList<>();
        cateList = new ArrayList<>();
        menuList = new ArrayList<>();
        tabBeans = new ArrayList<>();
        mokuaiList = new ArrayList<>();

        // Preferences are read before the first requests so the requests carry the current token,
        // user id and location.
        loadUserInfo();

        // When offline, the error state is shown and no request is sent; reload() retries the same
        // two requests.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            mPresenter.loadGdList(userId, token, cityCode, longitude, latitude, 1);
            mPresenter.loadDtList(cityCode, longitude, latitude);
        }

        // Broadcast icons are cropped to circles and fall back to the default drawable when
        // loading fails.
        imageOptions = new RequestOptions()
                .error(R.drawable.default_recy_img_30)
                .circleCrop();

        // The module entries scroll horizontally in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFreeChargeMenuRecyclerView.setLayoutManager(layoutManager);

        menuAdapter = new FreeChargeMenuAdapter(getActivity());
        menuAdapter.setDataList(mokuaiList);
        mFreeChargeMenuRecyclerView.setAdapter(menuAdapter);

        mFreeChargeActivityRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),
                5));
        activityAdapter = new FreeChargeActivityAdapter(getActivity());
        activityAdapter.setDataList(menuList);
        mFreeChargeActivityRecyclerView.setAdapter(activityAdapter);
        mViewPagre.setNoScroll(true);
        mTabLayout.setupWithViewPager(mViewPagre);
        // Keeps one category page on each side of the current one alive instead of rebuilding it
        // on every swipe.
        mViewPagre.setOffscreenPageLimit(1);

    }

    /**
     * The receiver was registered on the context, so it is removed there. Leaving it in place
     * would keep this fragment receiving broadcasts after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Clears the list and the flipper before parsing so repeated calls do not stack views. A
     * non-200 "ret" leaves the flipper empty and the totals unchanged. Missing or malformed JSON
     * throws JSONException, which is only printed.
     */
    @Override
    public void onDtListResult(String data) {
        Logger.d("FreeChargeFragment%s", data);
        broadcastList.clear();
        flipper.removeAllViews();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getInt("ret") == 200) {
                FreeBroadcastingBean bean = gson.fromJson(data, FreeBroadcastingBean.class);
                List<FreeBroadcastingBean.DataListBean.HuojiangListBean> huojiang = bean.getData().getHuojiang();
                // One flipper page is inflated per broadcast entry, with its title text and its
                // image loaded through Glide.
                if (huojiang.size() > 0) {
                    broadcastList.addAll(huojiang);
                    for (int i = 0; i < broadcastList.size(); i++) {
                        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_free_broadcast, null, false);
                        TextView tvContent = (TextView) inflate.findViewById(R.id.tvContent);
                        ImageView ivHing = (ImageView) inflate.findViewById(R.id.ivHing);
                        tvContent.setText(broadcastList.get(i).getTitle());
                        com.bumptech.glide.Glide.with(this)
                                .load(broadcastList.get(i).getImg())
                                .apply(imageOptions)
                                .into(ivHing);
                        flipper.addView(inflate);
                        flipper.setAutoStart(true);
                    }
                    // Flipping starts only when at least one page was added; with an empty list
                    // the flipper stays blank.
                    flipper.startFlipping();
                }
                // The amount is shown as received plus the yuan sign, so "12.5" is shown as
                // "12.5元".
                mTotalAmountTv.setText(bean.getData().getJine() + "元");
                mParticipateCountTv.setText("已有" + bean.getData().getRenshu() + "人参与免单活动");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all four lists first, so every successful result replaces the whole screen state
     * rather than adding to it. A JSON failure shows the network error toast.
     */
    @Override
    public void onGdListResult(String data) {
        Logger.d("FreeChargeFragment%s", data);
        cateList.clear();
        menuList.clear();
        mokuaiList.clear();
        fragments.clear();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getInt("ret") == 200) {
                FreeChargeMenuBean freeChargeMenuBean = gson.fromJson(data, FreeChargeMenuBean.class);
                FreeChargeMenuBean.DataListBean dataListBeans = freeChargeMenuBean.getData();
                List<FreeChargeMenuBean.DataListBean.MenuListBean> menu = dataListBeans.getMenu();
                // With no menu entries, both the grid and its header row are hidden.
                if (menu.size() > 0) {
                    menuList.addAll(menu);
                    activityAdapter.setDataList(menuList);
                    mFreeChargeListItem.setVisibility(View.VISIBLE);
                    mFreeChargeMenuTopItem.setVisibility(View.VISIBLE);
                } else {
                    mFreeChargeListItem.setVisibility(View.GONE);
                    mFreeChargeMenuTopItem.setVisibility(View.GONE);
                }
                List<FreeChargeMenuBean.DataListBean.CateListBean> cate = dataListBeans.getCate();
                // A new TabPagerAdapter is built on each result. Each category fragment gets its
                // category id and the whole data bean, and setupWithViewPager in init then turns
                // the adapter's pages into tabs.
                if (cate.size() > 0) {
                    cateList.addAll(cate);
                    pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
                    for (int i = 0; i < cateList.size(); i++) {
                        fragments.add(FreeChargeStoreFragment.newInstance(cateList.get(i).getId(),"", dataListBeans));
                    }
                    pagerAdapter.setCateList(cateList);
                    pagerAdapter.setFragments(fragments);
                    mViewPagre.setAdapter(pagerAdapter);
                }
                List<FreeChargeMenuBean.DataListBean.MokuaiListBean> mokuai = dataListBeans.getMokuai();
                // The module strip is shown only when the module list is not empty.
                if (mokuai.size() > 0) {
                    mFreeChargeMenuRecyclerView.setVisibility(View.VISIBLE);
                    mokuaiList.addAll(mokuai);
                    menuAdapter.setDataList(mokuaiList);
                } else {
                    mFreeChargeMenuRecyclerView.setVisibility(View.GONE);
                }

                // The seckill title and URL are saved for onClick. A status of 0 hides the entry,
                // and any other value shows it.
                FreeChargeMenuBean.DataListBean.MiaoshaListBean miaoshaListBean = dataListBeans.getMiaoshaListBean();
                seckillTitleText = miaoshaListBean.getUrlname();
                seckillUrl = miaoshaListBean.getUrl();

                if (miaoshaListBean.getStatus() == 0)
                    mSeckillItem.setVisibility(View.GONE);
                else
                    mSeckillItem.setVisibility(View.VISIBLE);

                mSeckillTitle.setText(miaoshaListBean.getTitle());
                com.bumptech.glide.Glide.with(getContext())
                        .load(miaoshaListBean.getImg())
                        .into(mSeckillImg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUnil.showCenter(getResources().getString(R.string.net_work_error));
        }
    }

    /**
     * Shows a cancelable dialog whose content view is set on its window after show(), with a
     * three-column grid of the given entries. Tapping an entry closes the dialog. An empty urlname
     * opens the web view with location and login parameters added; otherwise AboutActivity gets
     * the raw URL and the urlname as title.
     */
    public final void showSpecialDialog(String title, List<HomeTabBean> dataList) {
        View shareView = LayoutInflater.from(getContext())
                .inflate(R.layout.dailog_specital, null);
        specialDialog = new AlertDialog.Builder(getContext()).create();
        specialDialog.show();
        specialDialog.setCancelable(true);
        Window window = specialDialog.getWindow();
        window.setBackgroundDrawableResource(R.drawable.special_dialog_bg);
        window.setContentView(shareView);
        TextView tvTitle = (TextView) shareView.findViewById(R.id.title);
        RecyclerView mRecyclerView = (RecyclerView) shareView.findViewById(R.id.mRecyclerView);
        tvTitle.setText(title);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        SpecialRecyclerViewAdapter adapter = new SpecialRecyclerViewAdapter(getContext());
        adapter.setData(dataList);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new SpecialRecyclerViewAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(HomeTabBean tabBean) {
                specialDialog.dismiss();
                if (tabBean.getUrlname().equals("")) {
                    Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                    // The parameters start with "&" when the URL already has a query and with "?"
                    // otherwise. For example, "/page?a=1" becomes "/page?a=1&h=63&code=…", while
                    // "/page" becomes "/page?h=63&code=…", in the order h, code, lat, lon, token,
                    // user_id.
                    intent.putExtra("url", tabBean.getUrl().contains("?") ? tabBean.getUrl()
                            + "&" + "h" + "=" + statusBarHeight
                            + "&" + "code" + "=" + cityCode
                            + "&" + "lat" + "=" + latitude
                            + "&" + "lon" + "=" + longitude
                            + "&" + "token" + "=" + token
                            + "&" + "user_id" + "=" + userId : tabBean.getUrl() +
                            "?" + "h" + "=" + statusBarHeight
                            + "&" + "code" + "=" + cityCode
                            + "&" + "lat" + "=" + latitude
                            + "&" + "lon" + "=" + longitude
                            + "&" + "token" + "=" + token
                            + "&" + "user_id" + "=" + userId);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), AboutActivity.class);
                    intent.putExtra("url", tabBean.getUrl());
                    intent.putExtra("title", tabBean.getUrlname());
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * Closes any loading dialog from the base class, then logs the failure and shows the generic
     * network error toast.
     */
    @Override
    public void showFailed(String data) {
        dismissDialog();
        Logger.d("FreeChargeFragment%s", data);
        ToastUnil.showCenter(getResources().getString(R.string.net_work_error));
    }

    /**
     * On a 200 "ret", shows the "data" string as the current address; otherwise the label keeps
     * its old text.
     */
    @Override
    public void onCityResult(String data) {
        Logger.d("FreeChargeFragment%s", data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getInt("ret") == 200) {
                mAddressTv.setText(jsonObject.getString("data"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rereads preferences on every resume, since login or city may have changed elsewhere. Only
     * the city name is requested here; the lists are reloaded by the receiver, the event or
     * reload().
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
        //判断网络状态
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            mPresenter.loadCity(cityCode);
        }
    }

    //前台切换显示
    @Override
    public void onHiddenChanged(boolean hidden) {
        // When hidden, the broadcast pages are removed and flipping stops. When shown again, the
        // broadcast list is requested, and onDtListResult rebuilds the pages from scratch.
        super.onHiddenChanged(hidden);
        if (hidden) {
            flipper.removeAllViews();
            flipper.stopFlipping();
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
        }else{
            mPresenter.loadDtList(cityCode, longitude, latitude);
        }
    }

    @Override  //点击监听
    public void onClick(View v) {
        // Handles the more, top, seckill, scan and search views, each matched by its view id.
        switch (v.getId()) {
            case R.id.more_item:
                // Collapses the app bar first; the 300 ms delay gives the collapse time before the
                // popup is anchored below mTabLayout.
                appBarLayout.setExpanded(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showCategoryPopup();
                    }
                }, 300);

                break;
            case R.id.free_top:
                // Type 1 only expands the app bar and does not reload data.
                EventBus.getDefault().postSticky(new FreeChargeExpandedEvent(true, 1, 0));
                break;
            case R.id.seckill_item:
                // Checks the token cached by the last loadUserInfo, not a fresh preference read.
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // Builds the URL with the same parameter order and "?" or "&" rule as
                    // showSpecialDialog.
                    if (seckillTitleText.equals("")) {
                        Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                        intent.putExtra("url", seckillUrl.contains("?") ? seckillUrl + "&" + "h" + "=" + statusBarHeight + "&" + "code" + "=" + cityCode + "&" + "lat"
                                + "=" + latitude + "&" + "lon" + "=" + longitude + "&" + "token" + "=" + token + "&" + "user_id" + "=" + userId
                                : seckillUrl + "?" + "h" + "=" + statusBarHeight + "&" + "code" + "=" + cityCode + "&" + "lat"
                                + "=" + latitude + "&" + "lon" + "=" + longitude + "&" + "token" + "=" + token + "&" + "user_id" + "=" + userId);
                        getActivity().startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), AboutActivity.class);
                        intent.putExtra("url", seckillUrl);
                        intent.putExtra("title", seckillTitleText);
                        getActivity().startActivity(intent);
                    }
                }

                break;
            case R.id.ic_scan:
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    Intent intent1 = new Intent(getActivity(), WriteActivity.class);
                    // WriteActivity is opened with "type" set to 3.
                    intent1.putExtra("type", 3);
                    getActivity().startActivity(intent1);
                }
                break;
            case R.id.search:
                // Search gets the same city code and coordinates that this screen uses for its
                // requests.
                Intent intent = new Intent(getContext(), FreeChargeSearchActivity.class);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("locateLongitude", longitude);
                intent.putExtra("locateLatitude", latitude);
                getActivity().startActivity(intent);
                break;
        }
    }

    @Override
    public void setOnClickListener() {
        mMoreItem.setOnClickListener(this);
        mFreeTop.setOnClickListener(this);
        mSeckillItem.setOnClickListener(this);
        mIcScan.setOnClickListener(this);
        mSearch.setOnClickListener(this);
        mSmartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            // 头部移动事件
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                // Both branches set the same values: the header image follows the pull at half
                // speed plus the app bar offset. For example, a 120 px pull with appBarOffset −40
                // gives 60 + (−40) = 20 px.
                if (isDragging) {
                    headerMoveOffset = offset / 2;
                    ivHeader.setTranslationY(headerMoveOffset + appBarOffset);
                } else {
                    headerMoveOffset = offset / 2;
                    ivHeader.setTranslationY(headerMoveOffset + appBarOffset);
                }
                // finishRefresh runs on every header movement.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        // A pull-to-refresh stops and empties the flipper, requests the broadcast list, and posts
        // a type 2 event. That event expands the app bar and, in onEventMainThread, requests the
        // broadcast list again. The refresh is finished at once without waiting for either answer.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                //下拉刷新，关闭banner
                flipper.stopFlipping();
                flipper.removeAllViews();
                mPresenter.loadDtList(cityCode, longitude, latitude);
                EventBus.getDefault().postSticky(new FreeChargeExpandedEvent(true, 2, 0));
                refreshLayout.finishRefresh();
            }
        });

        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. Each value is stored in appBarOffset so ivHeader moves with the bar: at −50
        // the image is moved 50 px up, plus headerMoveOffset.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public int lastOffset = 0;
            // 100 dp converted to pixels; the bound used to limit appBarOffset and to decide
            // whether to update.
            public int maxOffset = DensityUtil.dp2px(100);

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The header position is only updated when the previous offset was below
                // maxOffset; lastOffset is always updated.
                if (lastOffset < maxOffset) {
                    appBarOffset = verticalOffset <= maxOffset ? verticalOffset : maxOffset;
                    ivHeader.setTranslationY(headerMoveOffset + appBarOffset);
                }
                lastOffset = verticalOffset;
            }
        });


        // Rereads user id and token on every tap so a login made since the last load is used, and
        // clears tabBeans before a dialog may refill it.
        activityAdapter.setListener(new FreeChargeActivityAdapter.FreeChargeActivityClickListener() {
            @Override
            public void onItemClick(int position, FreeChargeMenuBean.DataListBean.MenuListBean menuListDTO) {
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                tabBeans.clear();
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                    //URLname 为空的话，添加参数
                } else if (menuListDTO.getType() == 1) {
                    if (menuListDTO.getUrlname().equals("")) {
                        if (menuListDTO.getUrl().contains("/balance")) {
                            Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                            intent.putExtra("url", menuListDTO.getUrl().contains("?") ? menuListDTO.getUrl()
                                    + "&" + "h" + "=" + statusBarHeight
                                    + "&" + "token" + "=" + token
                                    + "&" + "user_id" + "=" + userId
                                    + "&" + "lat" + "=" + latitude
                                    + "&" + "lon" + "=" + longitude
                                    + "&" + "code" + "=" + cityCode : menuListDTO.getUrl() +
                                    "?" + "h" + "=" + statusBarHeight
                                    + "&" + "token" + "=" + token
                                    + "&" + "user_id" + "=" + userId
                                    + "&" + "lat" + "=" + latitude
                                    + "&" + "lon" + "=" + longitude
                                    + "&" + "code" + "=" + cityCode);
                            getActivity().startActivity(intent);

                        } else {
                            Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                            intent.putExtra("url", menuListDTO.getUrl().contains("?") ? menuListDTO.getUrl()
                                    + "&" + "h" + "=" + statusBarHeight
                                    + "&" + "token" + "=" + token
                                    + "&" + "user_id" + "=" + userId
                                    + "&" + "lat" + "=" + latitude
                                    + "&" + "lon" + "=" + longitude
                                    + "&" + "code" + "=" + cityCode : menuListDTO.getUrl() +
                                    "?" + "h" + "=" + statusBarHeight
                                    + "&" + "token" + "=" + token
                                    + "&" + "user_id" + "=" + userId
                                    + "&" + "lat" + "=" + latitude
                                    + "&" + "lon" + "=" + longitude
                                    + "&" + "code" + "=" + cityCode);
                            getActivity().startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), AboutActivity.class);
                        intent.putExtra("url", menuListDTO.getUrl());
                        intent.putExtra("title", menuListDTO.getUrlname());
                        getActivity().startActivity(intent);
                    }
                } else if (menuListDTO.getType() == 2) {
                    if (menuListDTO.getAll().size() > 0) {
                        //载入数据
                        for (int i = 0; i < menuListDTO.getAll().size(); i++) {
                            HomeTabBean tabBean = new HomeTabBean();
                            tabBean.setImg(menuListDTO.getAll().get(i).getImg());
                            tabBean.setTitle(menuListDTO.getAll().get(i).getTitle());
                            tabBean.setSubtitle(menuListDTO.getAll().get(i).getSubtitle());
                            tabBean.setType(menuListDTO.getAll().get(i).getType());
                            tabBean.setUrl(menuListDTO.getAll().get(i).getUrl());
                            tabBean.setUrlname(menuListDTO.getAll().get(i).getUrlname());
                            tabBeans.add(tabBean);
                        }
                        showSpecialDialog(menuListDTO.getTitle(), tabBeans);
                    }

                }
            }


        });

        //MoKuai
        menuAdapter.setListener(new FreeChargeMenuAdapter.FreeChargeMenuClickListener() {
            @Override
            public void onItemClick(int position, FreeChargeMenuBean.DataListBean.MokuaiListBean menuListDTO) {
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                tabBeans.clear();
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                    //URLname 为空的话，添加参数
                } else if (menuListDTO.getType() == 1) {
                    if (menuListDTO.getUrlname().equals("")) {
                        if (menuListDTO.getUrl().contains("/balance")) {
                            Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                            intent.putExtra("url", menuListDTO.getUrl().contains("?") ? menuListDTO.getUrl()
                                    + "&" + "h" + "=" + statusBarHeight
                                    + "&" + "token" + "=" + token
                                    + "&" + "user_id" + "=" + userId
                                    + "&" + "lat" + "=" + latitude
                                    + "&" + "lon" + "=" + longitude
                                    + "&" + "code" + "=" + cityCode : menuListDTO.getUrl() +
                                    "?" + "h" + "=" + statusBarHeight
                                    + "&" + "token" + "=" + token
                                    + "&" + "user_id" + "=" + userId
                                    + "&" + "lat" + "=" + latitude
                                    + "&" + "lon" + "=" + longitude
                                    + "&" + "code" + "=" + cityCode);
                            getActivity().startActivity(intent);

                        } else {
                            Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                            intent.putExtra("url", menuListDTO.getUrl().contains("?") ? menuListDTO.getUrl()
                                    + "&" + "h" + "=" + statusBarHeight
                                    + "&" + "token" + "=" + token
                                    + "&" + "user_id" + "=" + userId
                                    + "&" + "lat" + "=" + latitude
                                    + "&" + "lon" + "=" + longitude
                                    + "&" + "code" + "=" + cityCode : menuListDTO.getUrl() +
                                    "?" + "h" + "=" + statusBarHeight
                                    + "&" + "token" + "=" + token
                                    + "&" + "user_id" + "=" + userId
                                    + "&" + "lat" + "=" + latitude
                                    + "&" + "lon" + "=" + longitude
                                    + "&" + "code" + "=" + cityCode);
                            getActivity().startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), AboutActivity.class);
                        intent.putExtra("url", menuListDTO.getUrl());
                        intent.putExtra("title", menuListDTO.getUrlname());
                        getActivity().startActivity(intent);
                    }
                } else if (menuListDTO.getType() == 2) {
                    if (menuListDTO.getAll().size() > 0) {
                        //载入数据
                        for (int i = 0; i < menuListDTO.getAll().size(); i++) {
                            HomeTabBean tabBean = new HomeTabBean();
                            tabBean.setImg(menuListDTO.getAll().get(i).getImg());
                            tabBean.setTitle(menuListDTO.getAll().get(i).getTitle());
                            tabBean.setSubtitle(menuListDTO.getAll().get(i).getSubtitle());
                            tabBean.setType(menuListDTO.getAll().get(i).getType());
                            tabBean.setUrl(menuListDTO.getAll().get(i).getUrl());
                            tabBean.setUrlname(menuListDTO.getAll().get(i).getUrlname());
                            tabBeans.add(tabBean);
                        }
                        showSpecialDialog(menuListDTO.getTitle(), tabBeans);
                    }

                }
            }
        });
    }

    @Override
    public void reload() {
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            mPresenter.loadGdList(userId, token, cityCode, longitude, latitude, 1);
            mPresenter.loadDtList(cityCode, longitude, latitude);
        }

    }

    /**
     * Being sticky, the last posted event is also delivered right after registration. Its flag
     * expands or collapses the app bar, and type 2 also requests the broadcast list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(FreeChargeExpandedEvent event) {
        appBarLayout.setExpanded(event.isFlag());
        if (event.getType() == 2)
            mPresenter.loadDtList(cityCode, longitude, latitude);
    }

    /**
     * Written by the app bar offset listener and read by both header-moving code paths, so
     * ivHeader combines the collapse offset with the pull offset.
     */
    public int appBarOffset = 0;

    /**
     * Uses getActivity, so it must run while the fragment is attached. A non-empty
     * "cityAddressCode" wins over the located city: located "A" with address code "B" leaves
     * cityCode as "B".
     */
    public void loadUserInfo() {
        cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
        if (!cityAddressCode.equals(""))
            cityCode = cityAddressCode;
    }

    /**
     * Pairs with the registration in init, so no events reach the fragment after its views are
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Marks only the currently selected tab's category as flagged so the adapter can show it, then
     * lists all categories in a four-column grid. Picking item i selects tab i, which works
     * because tabs and cateList share the same order. Tapping the mLayoutMarketTabList area closes
     * the popup.
     */
    public final void showCategoryPopup() {
        int currentItem = mTabLayout.getSelectedTabPosition();
        for (int i = 0; i < cateList.size(); i++) {
            if (i == currentItem) {
                cateList.get(i).setFlag(true);
            } else {
                cateList.get(i).setFlag(false);
            }
        }

        View shareView = LayoutInflater.from(getActivity())
                .inflate(R.layout.popup_free_charge_category, null);
        RecyclerView mRecyclerView = (RecyclerView) shareView.findViewById(R.id.all_type_recyclerView);
        ConstraintLayout mLayoutMarketTabList = (ConstraintLayout) shareView.findViewById(R.id.mLayoutMarketTabList);
        categoryPopup = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, true);
        categoryPopup.setContentView(shareView);
        // The popup is focusable, and with a background drawable set it is also dismissed by
        // touches outside it.
        categoryPopup.setBackgroundDrawable(new BitmapDrawable());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        FreeChargeTypeAdapter adapter = new FreeChargeTypeAdapter(getActivity());
        adapter.setDataList(cateList);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(new FreeChargeTypeAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // getTabAt returns null for a position with no tab, so this relies on the tab
                // count matching cateList.
                mTabLayout.getTabAt(position).select();
                categoryPopup.dismiss();
            }
        });
        mLayoutMarketTabList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryPopup.dismiss();
            }
        });
        categoryPopup.showAsDropDown(mTabLayout);
    }
}
