/*
 * Shows one shop's details screen: header images, name, labels, opening hours, address, distance
 * and contact actions, with an advert banner and a paged two-column list of other shops below. On
 * each resume it reads the city code and shop id from the launching intent and the login data from
 * shared preferences, then asks the presenter for the banner and the shop data. The presenter
 * answers through the QueryView callbacks. A successful shop reply stores the shop bean and its
 * owner id, which several click handlers depend on. Whatever that reply holds, the shop list is
 * then requested unless the network is down. Actions that need an account check the stored token
 * at click time and open the login screen when it is empty, while an IM login listener lives from
 * each resume to the next pause so an expired signature can be refreshed through the presenter.
 */
package com.telnemex.app.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.telnemex.app.R;
import com.telnemex.app.adapter.ClassIficationDialogMapAdapter;
import com.telnemex.app.adapter.ClassIficationGridAdapterItem;
import com.telnemex.app.adapter.DetailsImgAdapter;
import com.telnemex.app.adapter.HomeDialogPhoneAdapter;
import com.telnemex.app.adapter.HomeStaggeredGridLayoutAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.ApkInfoBean;
import com.telnemex.app.bean.BannerBean;
import com.telnemex.app.bean.DetailsBean;
import com.telnemex.app.bean.HomeStaggeredBean;
import com.telnemex.app.utils.GetApkTool;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import app.net.CacheConfig;
import app.presenter.DetailsPresenter;
import app.view.contract.QueryView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 商家详情
 */
public class DetailsActivity extends BaseLoadingActivity<DetailsPresenter> implements QueryView, View.OnClickListener, DetailsImgAdapter.DetailsImgListener, HomeStaggeredGridLayoutAdapter.ItemClickListener, HomeStaggeredGridLayoutAdapter.MobileClickListener {
    // 腾讯云 IM SDKAppID（占位值）
    private static final int SDKAppID = 0;

    /**
     * Shows the number of header images, set in showShopData from the size of the img list only.
     */
    @BindView(R.id.imgCount)
    TextView mImgCount;
    @BindView(R.id.linearImg)
    LinearLayout mLinearImg;
    @BindView(R.id.imgRecyclerView)
    RecyclerView mImgRecyclerView;
    @BindView(R.id.shopNameTv)
    TextView mShopNameTv;
    @BindView(R.id.labelRecyclerView)
    RecyclerView mLabelRecyclerView;
    @BindView(R.id.businessDateTv)
    TextView mBusinessDateTv;
    @BindView(R.id.businessTimeTv)
    TextView mBusinessTimeTv;
    @BindView(R.id.townTv)
    TextView mTownTv;
    @BindView(R.id.detailedAddressTv)
    TextView mDetailedAddressTv;
    @BindView(R.id.distanceTv)
    TextView mDistanceTv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * Visible only when the shop reply has status 2; hidden for every other status.
     */
    @BindView(R.id.isVip)
    ImageView mIsVip;

    /**
     * Shows the collected or not-collected icon; showShopData sets it from is_coll and
     * showToggleCollectSuccess sets it from the toggle reply.
     */
    @BindView(R.id.collection)
    ImageView mCollection;
    @BindView(R.id.error)
    ImageView mError;
    @BindView(R.id.locationItem)
    LinearLayout mLocationItem;
    @BindView(R.id.phoneItem)
    LinearLayout mPhoneItem;
    /**
     * Visible only when the shop reply has is_shop equal to 0.
     */
    @BindView(R.id.storeEntryItem)
    LinearLayout mStoreEntryItem;
    @BindView(R.id.chatItem)
    LinearLayout mChatItem;
    @BindView(R.id.shareImg)
    ImageView mShareImg;
    @BindView(R.id.closeImg)
    ImageView mCloseImg;
    /**
     * Tapping this view requests the user's store-entry status; showShopDetailed routes on the
     * reply.
     */
    @BindView(R.id.store_entry)
    RelativeLayout mStoreentry;
    /**
     * Receives top padding for the status bar in init so the toolbar content sits below it.
     */
    @BindView(R.id.toolbar_view)
    View toolbar_view;

    /**
     * One parser shared by every reply callback to map the JSON into beans.
     */
    private Gson gson;
    private DetailsImgAdapter imgAdapter;
    private ClassIficationGridAdapterItem labelAdapter;
    private HomeStaggeredGridLayoutAdapter staggeredAdapter;
    /**
     * The same list instance is held by staggeredAdapter; it is cleared for page 1 and appended to
     * for later pages.
     */
    private List<HomeStaggeredBean.DataListBean> staggeredList;

    private final String tag = "DetailsActivity";
    /**
     * Also handed to the banner as its image set, so BannerImageLoader receives these elements and
     * banner clicks index into this list.
     */
    private List<BannerBean.DataListBean> bannerList;
    private String token;
    /**
     * cityCode and shopId come from the intent on each resume and are sent with every shop and
     * list request.
     */
    private String cityCode;
    private int userId, shopId;
    /**
     * Start as the stored device location, but showShopData replaces them with the shop's
     * coordinates, so list requests made after a shop reply use the shop's position.
     */
    private String longitude;
    private String latitude;
    /**
     * Stays 0 and is passed unchanged with every list request.
     */
    private int filterType = 0;
    /**
     * One-based page of the shop list; reset to 1 on resume and raised by one for each load-more
     * request.
     */
    private int page = 1;
    private AlertDialog mapDialog;
    /**
     * Set from the shop reply; the chat item copies this value to the clipboard.
     */
    private String weixin;
    private AlertDialog weixinDialog;

    /**
     * Owner id from the shop reply, 0 until then; the location item opens the map chooser when it
     * is 0 and a chat with the owner otherwise.
     */
    private int ownerUid;
    private AlertDialog shareDialog;
    private AlertDialog optionDialog;
    private AlertDialog phoneDialog;
    /**
     * Null until the first successful shop reply; the location, phone and error handlers check it
     * before reading it.
     */
    private DetailsBean.DataListBean detailsBean;
    /**
     * Registered in onResume and removed in onPause, so at most one listener from this screen is
     * attached at a time.
     */
    private TUILoginListener loginListener;

    /**
     * Sets up the adapters and layout managers once. Data arrives later through showShopData,
     * showShopList and showAdvert.
     */
    @Override
    public void init() {
        // Dark status bar text and a white navigation bar for this screen.
        ImmersionBar.with(DetailsActivity.this).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);

        staggeredList = new ArrayList<>();
        bannerList = new ArrayList<>();
        gson = new Gson();
        // Pull-to-refresh is off; only the load-more footer is active, and fresh data comes from
        // the requests made on each resume.
        mSmartRefreshLayout.setEnableRefresh(false);
        // Raises the image-count strip to the top of its parent's drawing order so the header
        // image list does not cover it.
        mLinearImg.bringToFront();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mImgRecyclerView.setLayoutManager(layoutManager);
        imgAdapter = new DetailsImgAdapter(this);
        imgAdapter.setListener(this);

        LinearLayoutManager layoutManagerLabel = new LinearLayoutManager(this);
        layoutManagerLabel.setOrientation(LinearLayoutManager.HORIZONTAL);
        mLabelRecyclerView.setLayoutManager(layoutManagerLabel);
        // The label adapter is attached to its list only in showShopData, after its items are set.
        labelAdapter = new ClassIficationGridAdapterItem(this);

        // Shows the not-collected icon until a shop reply or toggle reply says otherwise.
        mCollection.setImageResource(R.mipmap.icon_collection_n);
        //设置布局管理器

        //两行瀑布流
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager1);
        //设置适配器
        staggeredAdapter = new HomeStaggeredGridLayoutAdapter(this);
        // The adapter holds this same list instance. showShopList mutates it in place and then notifies
        // the adapter.
        staggeredAdapter.setDataList(staggeredList);
        mRecyclerView.setAdapter(staggeredAdapter);
        staggeredAdapter.setItemClickListener(this);
        staggeredAdapter.setMobileListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }


    /**
     * Removing and clearing the listener here pairs with the new registration in onResume, so
     * resuming again does not stack listeners and a paused screen gets no signature callbacks.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (loginListener != null) {
            TUILogin.removeLoginListener(loginListener);
            loginListener = null;
        }
        //禁用activity切换动画
        overridePendingTransition(0, 0);
    }

    /**
     * Everything is re-read on each resume, so a login completed in another screen takes effect
     * when the user returns here.
     */
    @Override
    public void onResume() {
        super.onResume();
        cityCode = getIntent().getStringExtra("cityCode");
        shopId = getIntent().getIntExtra("shopId", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        longitude = SharePreferenceUtils.getFromGlobaSP(DetailsActivity.this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(DetailsActivity.this, "locateLatitude");

        //监听IM的登录状态刷新签名
        loginListener = new TUILoginListener() {
            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                // Requests a new signature only when a token is stored; the reply arrives in
                // showGetUserSigSuccess, which logs in again.
                if (token != null && !token.isEmpty()) {
                    mPresenter.fetchUserSig(userId, token);
                }
            }
        };
        TUILogin.addLoginListener(loginListener);

        // Offline shows the error view; online fires the banner and shop requests together, and
        // the shop reply then chains to the list request.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            // Resetting the page makes the next showShopList clear the old items instead of
            // appending to them.
            page = 1;
            mPresenter.loadAdvert(cityCode);
            mPresenter.loadShopData(cityCode, shopId, longitude, latitude, userId, token);
        }
    }

    @Override
    public void reload() {
        // Retry entry point: when still offline only a toast is shown and no request is made.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            // The loading dialog opened here is closed by showAdvert, showShopList or showFailed.
            // showShopData does not close it but always chains to showShopList.
            showDialog(getResources().getString(R.string.loading));
            mPresenter.loadAdvert(cityCode);
            mPresenter.loadShopData(cityCode, shopId, longitude, latitude, userId, token);
        }
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mLocationItem.setOnClickListener(this);
        mPhoneItem.setOnClickListener(this);
        mCollection.setOnClickListener(this);
        mError.setOnClickListener(this);
        mStoreentry.setOnClickListener(this);
        mChatItem.setOnClickListener(this);
        mShareImg.setOnClickListener(this);

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshlayout) {
                // The page counter advances only when a page is requested. finishLoadMore is called
                // in both branches so the footer never stays spinning.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                } else {
                    page++;
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.loadShopList(cityCode, page, longitude, latitude, filterType, 0, shopId);
                }

                refreshlayout.finishLoadMore();
            }
        });

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // An empty list ignores the click, and an entry with an empty url opens nothing;
                // otherwise the entry's name and url go to AboutActivity.
                if (bannerList.size() > 0) {
                    if (!bannerList.get(position).getUrl().equals("")) {
                        Intent intent = new Intent(DetailsActivity.this, AboutActivity.class);
                        intent.putExtra("title", bannerList.get(position).getName());
                        intent.putExtra("url", bannerList.get(position).getUrl());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.closeImg) {
            finish();
        } else if (id == R.id.locationItem) {
            // The token is read fresh from preferences at click time, not from the field filled in
            // onResume.
            if (!SharePreferenceUtils.getFromGlobaSP(this, "token").equals("")) {
                if (detailsBean == null) {
                    return;
                }
                // Routing example: ownerUid 0 lists the installed map apps; an owner uid of 1234
                // opens a conversation whose id is the string "1234".
                if (ownerUid == 0) {
                    // An empty list of installed map apps gives a toast instead of the dialog.
                    ArrayList<ApkInfoBean> mapApp = GetApkTool.getInstalledApps(false, this);
                    if (mapApp.size() > 0) {
                        showMapDialog(mapApp, detailsBean.getLat(), detailsBean.getLon(), detailsBean.getAddress());
                    } else {
                        ToastUnil.showCenter("您还未安装地图软件");
                    }
                } else {
                    //聊天会话
                    ConversationInfo conversationInfo = new ConversationInfo();
                    conversationInfo.setId(ownerUid + "");
                    conversationInfo.setTitle(detailsBean.getName());
                    // The first img2 entry becomes the conversation icon when that list is present
                    // and non-empty.
                    if (detailsBean.getImg2() != null && !detailsBean.getImg2().isEmpty()) {
                        conversationInfo.setIconPath(detailsBean.getImg2().get(0));
                    }
                    startChatActivity(conversationInfo);
                }
            } else {
                startJiGuangActivity(JiGuangLoginActivity.class);
            }
        } else if (id == R.id.phoneItem) {
                if (!SharePreferenceUtils.getFromGlobaSP(this, "token").equals("")) {
                    if (detailsBean != null) {
                        // The dialog lists every number of the shop, not only the first.
                        showPhoneDialog(detailsBean.getMobile());
                    }
                } else {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                }

        } else if (id == R.id.collection) {
            if (!SharePreferenceUtils.getFromGlobaSP(this, "token").equals("")) {
                // The network check comes before the toggle request; the reply is handled in
                // showToggleCollectSuccess.
                if (CacheConfig.isNetworkAvailable()) {
                    mPresenter.toggleCollect(userId, token, shopId);
                } else {
                    ToastUnil.showCenter("请检查您的网络");
                }
            } else {
                startJiGuangActivity(JiGuangLoginActivity.class);
            }
        } else if (id == R.id.error) {
                if (!SharePreferenceUtils.getFromGlobaSP(this, "token").equals("")) {
                    // The report screen gets the shop name, first phone number, address and id; a
                    // null bean means no shop data has loaded yet, so a network toast is shown
                    // instead.
                    if (detailsBean != null) {
                        Intent intent = new Intent(this, ShopErrorActivity.class);
                        intent.putExtra("detailedShopName", detailsBean.getName());
                        intent.putExtra("detailedShopPhone", detailsBean.getMobile().get(0));
                        intent.putExtra("detailedShopAddress", detailsBean.getAddress());
                        intent.putExtra("shopId", shopId);
                        startActivity(intent);
                    } else {
                        ToastUnil.showCenter("请检查您的网络");
                    }

                } else {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                }
        } else if (id == R.id.chatItem) {
            if (!SharePreferenceUtils.getFromGlobaSP(this, "token").equals("")) {
                // The id is copied before the dialog opens, so it stays on the clipboard even if
                // the user cancels.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", weixin);
                cmb.setPrimaryClip(clipData);
                View copyDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_copy_weixin, null);
                TextView openWeiXinTv = copyDialogView.findViewById(R.id.openWeiXinTv);
                TextView titleTv = copyDialogView.findViewById(R.id.title);
                TextView cancelTv = copyDialogView.findViewById(R.id.closeDialog);
                titleTv.setText("微信号以复制成功，是否打开微信？");
//创建AlertDialog
                weixinDialog = new AlertDialog.Builder(this).setView(copyDialogView).setCancelable(false).create();
                weixinDialog.show();
                RxView.clicks(openWeiXinTv).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        weixinDialog.dismiss();
                        try {
                            // Starts the messaging app's launcher component explicitly by package
                            // and class; when that app is absent the start throws
                            // ActivityNotFoundException and a toast asks the user to install it.
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(comp);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ToastUnil.showCenter("检查到您手机没有安装微信，请安装后使用该功能");
                        }

                    }
                });
                // This closeDialog view belongs to the copy dialog and is handled by this
                // subscription; the closeDialog branch in onClick serves the map dialog's view
                // with the same id.
                RxView.clicks(cancelTv).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        weixinDialog.dismiss();
                    }
                });
            } else {
                startJiGuangActivity(JiGuangLoginActivity.class);
            }
        } else if (id == R.id.shareImg) {
            showShareDialog();
        } else if (id == R.id.shareTv) {
            if (optionDialog != null) {
                optionDialog.dismiss();
            }
        } else if (id == R.id.deleteTv) {
            if (optionDialog != null) {
                optionDialog.dismiss();
            }
        } else if (id == R.id.cancelTv) {
            if (optionDialog != null) {
                optionDialog.dismiss();
            }
        } else if (id == R.id.store_entry) {
            if (!SharePreferenceUtils.getFromGlobaSP(this, "token").equals("")) {
                // The store-entry state is fetched fresh on every tap. showShopDetailed routes on the
                // result.
                mPresenter.loadShopDetailed(userId, token);
            } else {
                startJiGuangActivity(JiGuangLoginActivity.class);
            }
        } else if (id == R.id.closeShareDialog) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        } else if (id == R.id.toWeChatImg) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        } else if (id == R.id.toQQImg) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        } else if (id == R.id.toFriendImg) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        } else if (id == R.id.toCopyLinkImg) {
            // Puts a fixed link address on the clipboard, confirms with a toast, then closes the
            // share dialog.
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", "https://oss.shop.example/publics/img/20220513/2003a40627f17eac3056f4077e3f061c.png");
            cmb.setPrimaryClip(clipData);
            ToastUnil.showCenter("复制成功");
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        } else if (id == R.id.closeDialog) {
            // Handles the map dialog's close view, which showMapDialog wires to this listener.
            if (mapDialog != null) {
                mapDialog.dismiss();
            }
        } else if (id == R.id.cancelDialogTv) {
            // Handles the phone dialog's cancel view, which showPhoneDialog wires to this
            // listener.
            if (phoneDialog != null) {
                phoneDialog.dismiss();
            }
        }
    }

    /**
     * 选择地图应用导航
     */
    public void showMapDialog(ArrayList<ApkInfoBean> mapApps, String lat, String lon, String address) {
        // Builds a bottom dialog listing the installed map apps; tapping one hands the shop
        // coordinates and address to the navigation helper for that package, and a package
        // matching none of the four names just closes the dialog.
        View mapDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_map, null);
        TextView closeTv = mapDialogView.findViewById(R.id.closeDialog);
        ((TextView) mapDialogView.findViewById(R.id.addressTv)).setText(address);
        RecyclerView mapRecyclerView = mapDialogView.findViewById(R.id.mapRecyclerView);
        mapRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ClassIficationDialogMapAdapter mapAdapter = new ClassIficationDialogMapAdapter(this);
        mapAdapter.setApps(mapApps);
        mapRecyclerView.setAdapter(mapAdapter);
        mapAdapter.setOnItemClickListener(new ClassIficationDialogMapAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String packageName) {
                if (packageName.equals("com.baidu.BaiduMap")) {
                    GetApkTool.goToBaiDuMap(DetailsActivity.this, lat, lon, address);
                } else if (packageName.equals("com.autonavi.minimap")) {
                    GetApkTool.goToGaoDeMap(DetailsActivity.this, lat, lon, address);
                } else if (packageName.equals("com.tencent.map")) {
                    // This helper takes numbers, so both strings are parsed to double; a
                    // non-numeric value throws NumberFormatException before the dialog is
                    // dismissed.
                    GetApkTool.goToTencentMap(DetailsActivity.this, Double.parseDouble(lat), Double.parseDouble(lon), address);
                } else if (packageName.equals("com.google.android.apps.maps")) {
                    GetApkTool.goToGoogleMap(DetailsActivity.this, lat, lon);
                }
                // mapDialog is assigned further down, before the dialog is shown, so it is set by
                // the time any item can be tapped.
                mapDialog.dismiss();
            }
        });
        closeTv.setOnClickListener(this);
        // Not cancelable, so only the close view or an app item dismisses it.
        mapDialog = new AlertDialog.Builder(this).setView(mapDialogView).setCancelable(false).create();
        mapDialog.show();
        // Window settings are applied after show: pinned to the bottom, no window background so
        // the layout's own background shows, and lifted 10 dp from the bottom edge through
        // attributes.y.
        mapDialog.getWindow().setGravity(Gravity.BOTTOM);
        mapDialog.getWindow().setBackgroundDrawable(null);
        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = mapDialog.getWindow().getAttributes();
        attributes.y = ScreenUtil.dip2px(10.0F);
        mapDialog.getWindow().setAttributes(attributes);
    }

    /**
     * 选择电话号码拨打
     */
    public void showPhoneDialog(List<String> phones) {
        // Same bottom-sheet pattern as the map dialog; each number opens the dialer prefilled, for
        // example "12345" becomes the data "tel:12345". ACTION_DIAL only fills the dialer and
        // places no call.
        View phoneDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_phone, null);
        TextView cancelTv = phoneDialogView.findViewById(R.id.cancelDialogTv);
        RecyclerView phoneRecyclerView = phoneDialogView.findViewById(R.id.phoneRecyclerView);
        phoneRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        HomeDialogPhoneAdapter phoneAdapter = new HomeDialogPhoneAdapter(this);
        phoneAdapter.setPhoneList(phones);
        phoneRecyclerView.setAdapter(phoneAdapter);
        phoneAdapter.setOnPhoneClickListener(new HomeDialogPhoneAdapter.OnPhoneClickListener() {
            @Override
            public void onPhoneClick(int position, String phone) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                if (phoneDialog != null) {
                    phoneDialog.dismiss();
                }
            }
        });
        cancelTv.setOnClickListener(this);
        // A new dialog is built on every call; the field keeps the latest one so the cancel branch
        // in onClick can dismiss it.
        phoneDialog = new AlertDialog.Builder(this).setView(phoneDialogView).setCancelable(false).create();
        phoneDialog.show();
        phoneDialog.getWindow().setGravity(Gravity.BOTTOM);
        phoneDialog.getWindow().setBackgroundDrawable(null);
        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = phoneDialog.getWindow().getAttributes();
        attributes.y = ScreenUtil.dip2px(10.0F);
        phoneDialog.getWindow().setAttributes(attributes);
    }

    /**
     * 分享弹窗
     */
    public void showShareDialog() {
        // Inflates the share sheet and routes its close and target views to onClick, which
        // dismisses it.
        View shareDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        ImageView closeShareDialog = shareDialogView.findViewById(R.id.closeShareDialog);
        LinearLayout toWeChat = shareDialogView.findViewById(R.id.toWeChatImg);
        LinearLayout toQQ = shareDialogView.findViewById(R.id.toQQImg);
        LinearLayout toFriend = shareDialogView.findViewById(R.id.toFriendImg);
        LinearLayout toCopyLink = shareDialogView.findViewById(R.id.toCopyLinkImg);
        closeShareDialog.setOnClickListener(this);
        toWeChat.setOnClickListener(this);
        toQQ.setOnClickListener(this);
        toFriend.setOnClickListener(this);
        toCopyLink.setOnClickListener(this);
        // Cancelable, unlike the other dialogs here, so back or an outside tap also closes it.
        shareDialog = new AlertDialog.Builder(this).setView(shareDialogView).setCancelable(true).create();
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding plus MATCH_PARENT width makes the sheet span the full screen width at
        // the bottom; the rounded background is set on the decor view.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.getDecorView().setBackground(getResources().getDrawable(R.drawable.bg_share_dialog));
        // Here the window is configured before show, whereas the map and phone dialogs adjust
        // their windows after show.
        shareDialog.show();
    }

    /**
     * 初始化数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showShopData(String resultBean) {
        // Fills the header from the shop reply. Its finally block always decides the next step, so
        // the list request follows success, an unexpected ret code or a parse exception alike.
        Logger.d("DetailsActivity%s", resultBean);
        try {
            JSONObject jsonObject = new JSONObject(resultBean);
            // ret 200 is success and 406 sends the user to the phone login screen; any other code
            // leaves the views unchanged.
            if (jsonObject.getInt("ret") == 200) {
                DetailsBean bean = gson.fromJson(resultBean, DetailsBean.class);
                detailsBean = bean.getData();
                // The owner id drives the location item, and the shop's own coordinates replace
                // the device location for later list requests.
                ownerUid = detailsBean.getUid();
                longitude = detailsBean.getLon();
                latitude = detailsBean.getLat();
                mShopNameTv.setText(detailsBean.getName());
                labelAdapter.setItems(detailsBean.getCate());
                mLabelRecyclerView.setAdapter(labelAdapter);
                weixin = detailsBean.getWeixin();
                // The chat item is hidden when the shop has an empty weixin value.
                if (detailsBean.getWeixin().equals("")) {
                    mChatItem.setVisibility(View.GONE);
                } else {
                    mChatItem.setVisibility(View.VISIBLE);
                }
                // Status 2 shows the VIP badge; every other status hides it.
                if (detailsBean.getStatus() == 2) {
                    mIsVip.setVisibility(View.VISIBLE);
                } else {
                    mIsVip.setVisibility(View.GONE);
                }
                // The store-entry item shows only when is_shop is 0.
                if (detailsBean.getIs_shop() == 0) {
                    mStoreEntryItem.setVisibility(View.VISIBLE);
                } else {
                    mStoreEntryItem.setVisibility(View.GONE);
                }
                // is_coll uses the same 0 and 1 values as the toggle reply in showToggleCollectSuccess. Any other
                // value leaves the current icon unchanged.
                if (detailsBean.getIs_coll() == 0) {
                    mCollection.setImageResource(R.mipmap.icon_collection_n);
                } else if (detailsBean.getIs_coll() == 1) {
                    mCollection.setImageResource(R.mipmap.icon_collection_s);
                }

                mBusinessDateTv.setText(detailsBean.getWork_week());
                // Joins the opening and closing times with a dash, for example "09:00" and "18:00"
                // give "09:00-18:00".
                mBusinessTimeTv.setText(detailsBean.getWork_time_q() + "-" + detailsBean.getWork_time_z());
                mTownTv.setText(detailsBean.getStreet_name());
                mDetailedAddressTv.setText(detailsBean.getAddress());
                // Prefixes the server's distance text, for example "1.2km" becomes "距你1.2km".
                mDistanceTv.setText("距你" + detailsBean.getJuli());
                // The count is the size of img, while the adapter receives both img and img2.
                mImgCount.setText(detailsBean.getImg().size() + "");
                imgAdapter.setImageLists(detailsBean.getImg(), detailsBean.getImg2());
                mImgRecyclerView.setAdapter(imgAdapter);

            } else if (jsonObject.getInt("ret") == 406) {
                DetailsActivity.this.show(PhoneLoginActivity.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Example: a reply with ret 500 updates no views but still requests the list while
            // online; showShopList then closes any loading dialog opened by reload.
            if (!CacheConfig.isNetworkAvailable()) {
                showError();
            } else {
                mPresenter.loadShopList(cityCode, page, longitude, latitude, filterType, 0, shopId);
            }
        }
    }

    /**
     * 加载商家列表
     */
    @Override
    public void showShopList(String resultBean) {
        // Closes the loading dialog first, whatever the reply holds.
        dismissDialog();
        Logger.d("DetailsActivity%s", resultBean);
        // Page 1 replaces the old items, as after a resume; later pages append to them.
        if (page == 1) {
            staggeredList.clear();
        }
        try {
            JSONObject jsonObject = new JSONObject(resultBean);
            if (jsonObject.getInt("ret") == 200) {
                HomeStaggeredBean bean = gson.fromJson(resultBean, HomeStaggeredBean.class);
                List<HomeStaggeredBean.DataListBean> detailsBean = bean.getData();
                // A null data list marks the end of loading; a non-null list, even an empty one,
                // switches loading back on.
                if (detailsBean != null) {
                    mSmartRefreshLayout.setNoMoreData(false);
                    staggeredList.addAll(detailsBean);
                    staggeredAdapter.setDataList(staggeredList);
                } else {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Notifies in both branches, so a cleared page 1 with null data still refreshes to
                // an empty list.
                staggeredAdapter.notifyDataSetChanged();
            } else if (jsonObject.getInt("ret") == 406) {
                DetailsActivity.this.show(PhoneLoginActivity.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the old banner entries first so the request made on each resume does not stack
     * duplicates.
     */
    @Override
    public void showAdvert(String resultBean) {
        dismissDialog();
        Logger.d("DetailsActivity%s", resultBean);
        bannerList.clear();
        try {
            JSONObject jsonObject = new JSONObject(resultBean);
            if (jsonObject.getInt("ret") == 200) {
                BannerBean bannerBean = gson.fromJson(resultBean, BannerBean.class);
                List<BannerBean.DataListBean> dataListBeans = bannerBean.getData();
                // Null data hides the banner; otherwise it is shown and restarted with the new
                // entries.
                if (dataListBeans == null) {
                    mBanner.setVisibility(View.GONE);
                } else {
                    bannerList.addAll(dataListBeans);
                    mBanner.setVisibility(View.VISIBLE);
                    // Circle indicator in the centre, slides advancing every 1500 ms, images drawn
                    // by BannerImageLoader.
                    mBanner
                            //设置banner样式
                            .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                            //设置图片加载器
                            .setImageLoader(new BannerImageLoader())
                            //设置图片集合
                            .setImages(bannerList)
                            //设置自动轮播，默认为true
                            .isAutoPlay(true)
                            //设置轮播时间
                            .setDelayTime(1500)
                            //设置是否自动轮播
                            .isAutoPlay(true)
                            //设置指示器位置（当banner模式中有指示器时）
                            .setIndicatorGravity(BannerConfig.CENTER)
                            //设置指示器位置（当banner模式中有指示器时）
                            .setIndicatorGravity(BannerConfig.CENTER)
                            .start();
                }
            } else if (jsonObject.getInt("ret") == 406) {
                DetailsActivity.this.show(PhoneLoginActivity.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: ret 200 with data 1 shows the collected icon and a success toast; data 0 shows the
     * empty icon and a cancelled toast; any other data value changes nothing.
     */
    @Override
    public void showToggleCollectSuccess(String resultBean) {
        dismissDialog();
        Logger.d("DetailsActivity%s", resultBean);
        try {
            JSONObject jsonObject = new JSONObject(resultBean);
            if (jsonObject.getInt("ret") == 200) {
                if (jsonObject.getInt("data") == 0) {
                    mCollection.setImageResource(R.mipmap.icon_collection_n);
                    ToastUnil.showCenter("取消收藏");
                } else if (jsonObject.getInt("data") == 1) {
                    mCollection.setImageResource(R.mipmap.icon_collection_s);
                    ToastUnil.showCenter("收藏成功");
                }
            } else if (jsonObject.getInt("ret") == 406) {
                DetailsActivity.this.show(PhoneLoginActivity.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes a store-entry status reply; no loading dialog is opened for this request, so none is
     * closed here.
     */
    @Override
    public void showShopDetailed(String resultBean) {
        Logger.d("DetailsActivity%s", resultBean);
        try {
            JSONObject jsonObject = new JSONObject(resultBean);
            if (jsonObject.getInt("ret") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                // The status is saved before routing so other screens can read it from
                // preferences.
                SharePreferenceUtils.saveIntToGlobalSp(this, "storeState", data.getInt("status"));
                // Status -1 opens the entry home screen, 0 and 2 open the entry form, 1 shows an
                // in-review toast, and any other value is saved with no further action.
                if (data.getInt("status") == -1) {
                    startActivity(new Intent(this, StoreEntryHomeActivity.class));
                } else if (data.getInt("status") == 0) {
                    startActivity(new Intent(this, StoreEntryActivity.class));
                } else if (data.getInt("status") == 1) {
                    ToastUnil.showCenter("审核中");
                } else if (data.getInt("status") == 2) {
                    startActivity(new Intent(this, StoreEntryActivity.class));
                }
            } else if (jsonObject.getInt("ret") == 406) {
                DetailsActivity.this.show(PhoneLoginActivity.class);
            } else {
                // Any ret other than 200 or 406 shows the server's msg text.
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String resultBean) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.loading_server_err));
        Logger.d("DetailsActivity%s", resultBean);
    }

    @Override
    public void showGetUserSigSuccess(String resultBean) {
        Logger.d("DetailsActivity%s", resultBean);
        try {
            JSONObject jsonObject = new JSONObject(resultBean);
            if (jsonObject.getInt("ret") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                // Logs into IM with the uid and sig from the reply; success registers offline
                // push, while an error is only logged.
                TUILogin.login(getApplicationContext(), SDKAppID, data.getString("uid"), data.getString("sig"), new TUICallback() {
                    @Override
                    public void onError(int code, String msg) {
                        Logger.d("DetailsActivity%s", "IM_onError:" + code);
                    }

                    @Override
                    public void onSuccess() {
                        TUIOfflinePushManager.getInstance().registerPush(getApplicationContext());
                        Logger.d("DetailsActivity%s", "IM_ononSuccess:");
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMobileClick(int position, List<String> list) {
        if (SharePreferenceUtils.getFromGlobaSP(this, "token").equals("")) {
            startJiGuangActivity(JiGuangLoginActivity.class);
        } else {
            showPhoneDialog(list);
        }
    }

    /**
     * 点击查看详情
     */
    @Override
    public void onItemClick(int position, int shopId, String market) {
        // Only items with a null or empty market open a new details screen, carrying the same city
        // code and the tapped shop id; this screen finishes so back does not return to it. Items
        // with market text do nothing here.
        if (market == null || market.equals("")) {
            Intent intent = new Intent(this, NewDetailsActivity.class);
            intent.putExtra("cityCode", cityCode);
            intent.putExtra("shopId", shopId);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 点击图片查看相册
     */
    @Override
    public void onImageClick(List<String> pic) {
        // Copies into an ArrayList because putStringArrayListExtra takes that type.
        ArrayList<String> pics = new ArrayList<>();
        for (int i = 0; i < pic.size(); i++) {
            pics.add(pic.get(i));
        }
        Intent intent = new Intent(this, DetailsAlbumActivity.class);
        intent.putStringArrayListExtra("detailsAlbum", pics);
        startActivity(intent);
    }

    /**
     * 加载轮播图片
     */
    public class BannerImageLoader extends ImageLoader {

        /**
         * path is a BannerBean.DataListBean because the banner was given bannerList; center crop
         * runs before the 20 px rounded corners so the corners apply to the cropped image.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            BannerBean.DataListBean bean = (BannerBean.DataListBean) path;
            Glide.with(context).setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().transform(
                    new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            new RoundedCorners(20))
            ))
                    .load(bean.getImg())
                    .into(imageView);

        }
    }

    /**
     * 打开聊天界面
     *
     * @param info 会话信息
     */
    public final void startChatActivity(ConversationInfo info) {
        // Packs the conversation into the bundle the chat page reads and opens that page by name
        // through TUICore. chatType is 2 for a group and 1 otherwise; draft keys are added only
        // when a draft exists, and group type and at-info only for groups.
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", info.isGroup() ? 2 : 1);
        bundle.putString("chatId", info.getId());
        bundle.putString("chatName", info.getTitle());
        if (info.getDraft() != null) {
            bundle.putString("draftText", info.getDraft().getDraftText());
            bundle.putLong("draftTime", info.getDraft().getDraftTime());
        }
        bundle.putBoolean("isTopChat", info.isTop());
        bundle.putString("faceUrl", info.getIconPath());
        if(info.isGroup()){
            bundle.putString("groupType", info.getGroupType());
            bundle.putSerializable("atInfoList", (Serializable) info.getGroupAtInfoList());
        }
        TUICore.startActivity("ChatActivity", bundle);
    }



}
