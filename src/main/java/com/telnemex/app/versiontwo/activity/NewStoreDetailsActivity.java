/*
 * Shows one store's detail screen. `init` reads the shop id and city code from the launching
 * intent and the saved location and login from shared preferences, then asks the presenter to load
 * shop data. `showShopData` parses the JSON reply into `storeDetails` and fills the header, tags,
 * contact row and one tab per menu entry; selecting a tab swaps in a fragment chosen by that
 * entry's type. Header and contact clicks open login, dial, map, chat, album or web screens, most
 * of them only with a non-empty token and loaded `storeDetails`. App bar scrolling fades a white
 * title bar in over a transparent header, while a login broadcast and a `TUILogin` listener both
 * lead to `fetchUserSig` and an IM login.
 */
package com.telnemex.app.versiontwo.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.telnemex.app.R;
import com.telnemex.app.activity.DetailsAlbumActivity;
import com.telnemex.app.activity.PhoneLoginActivity;
import com.telnemex.app.activity.ShopErrorActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.adapter.ClassIficationDialogMapAdapter;
import com.telnemex.app.adapter.HomeDialogPhoneAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.ApkInfoBean;
import com.telnemex.app.bean.DetailsBean;
import app.presenter.shop.NewDetailsPresenter;
import app.view.shop.NewDetailsView;
import app.net.CacheConfig;
import com.telnemex.app.utils.GetApkTool;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.fragment.NewStoreNearbyStoreFragment;
import com.telnemex.app.versiontwo.fragment.NewStoreOpeningFragment;
import com.telnemex.app.versiontwo.fragment.StoreActivityFragment;
import com.telnemex.app.versiontwo.fragment.StoreAnniversaryFragment;
import com.telnemex.app.versiontwo.fragment.StoreBirthdaySpecialFragment;
import com.telnemex.app.versiontwo.fragment.StoreBusinessScopeFragment;
import com.telnemex.app.versiontwo.fragment.StoreClearanceFragment;
import com.telnemex.app.versiontwo.fragment.StoreCourtesyFragment;
import com.telnemex.app.versiontwo.fragment.StoreDailyDiscountFragment;
import com.telnemex.app.versiontwo.fragment.StoreDynamicFragment;
import com.telnemex.app.versiontwo.fragment.StoreExperienceFragment;
import com.telnemex.app.versiontwo.fragment.StoreFestivalPromotionFragment;
import com.telnemex.app.versiontwo.fragment.StoreGroupPurchaseFragment;
import com.telnemex.app.versiontwo.fragment.StoreSpecialTodayFragment;
import com.telnemex.app.versiontwo.fragment.StoreVoucherFragment;
import com.telnemex.app.view.FlowViewGroup;

import io.reactivex.functions.Consumer;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 店铺详情
 */
public class NewStoreDetailsActivity extends BaseLoadingActivity<NewDetailsPresenter> implements NewDetailsView ,View.OnClickListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Prefix for every `Logger.d` call here; the "%s" appended to it is filled with the message
     * text.
     */
    public final String tag = "NewStoreDetailsActivity";

    /**
     * Title-bar icons shown only after the header has scrolled; each has a white-header twin
     * below, and both copies share the same `onClick` cases.
     */
    @BindView(R.id.blackClose)
    public ImageView titleBlackClose;//关闭
    @BindView(R.id.blackCollection)
    public ImageView blackCollection;//收藏
    @BindView(R.id.blackWarning)
    public ImageView blackWarning;//纠错
    //白色布局区域
    @BindView(R.id.whiteClose)
    public ImageView whiteClose;//关闭
    @BindView(R.id.whiteCollection)
    public ImageView whiteCollection;//收藏
    @BindView(R.id.whiteWarning)
    public ImageView whiteWarning;//纠错

    /**
     * Bottom contact row; `showShopData` hides or shows the consulting, wechat, online payment and
     * vip items from the loaded store data.
     */
    @BindView(R.id.consultingItem)
    public LinearLayout consultingItem;//咨询
    @BindView(R.id.wechatItem)
    public LinearLayout wechatItem;//微信
    @BindView(R.id.phoneItem)
    public LinearLayout phoneItem;//电话
    @BindView(R.id.onlinePaymentItem)
    public LinearLayout onlinePaymentItem;//线上买单
    @BindView(R.id.vipItem)
    public LinearLayout vipItem;//会员
    @BindView(R.id.storeAddressItem)
    public LinearLayout storeAddressItem;//地址
    /**
     * Dialogs are kept in fields so close buttons, item clicks and the static getters can dismiss
     * the one currently shown; each show call replaces the previous reference.
     */
    public AlertDialog phoneDialog;
    public AlertDialog wechatDialog;
    public AlertDialog mapDialog;
    /**
     * Written by `onTabSelected` and then used as an index into `menuList`, so it must stay within
     * that list's range.
     */
    public int selectedTab = 0;//记录滑动的Tab , 用于判断
    /**
     * Copied from the store data in `showShopData` and placed on the clipboard when the wechat
     * item is clicked.
     */
    public String weixin;

    /**
     * Chat user id of the store from the loaded details; 0 hides the consulting item and makes its
     * click return without opening a chat.
     */
    public int uid;
    @BindView(R.id.titleStoreName)
    public TextView titleStoreName;/*店铺标题*/
    @BindView(R.id.storeImg)
    public ImageView storeImg;/*店铺图片*/
    @BindView(R.id.storeName)
    public TextView storeName;/*店铺名称*/
    @BindView(R.id.count)
    public TextView count;/*相册共有照片数量*/
    @BindView(R.id.flowViewGroup)
    public FlowViewGroup flowViewGroup;/*商家标签布局*/
    @BindView(R.id.storeAddress)
    public TextView storeAddress;/*店铺地址*/
    @BindView(R.id.date)
    public TextView date;/*营业日期*/
    @BindView(R.id.township)
    public TextView township;/*街道*/
    /**
     * Tabs are built one per entry in this list, in order, so tab position i always corresponds to
     * `menuList.get(i)`.
     */
    public List<DetailsBean.DataListBean.MenuListBean> menuList;

    @BindView(R.id.img_bg)
    public ImageView imgBg;/*背景模糊图*/
    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.toolbar)
    public View toolbarView;
    @BindView(R.id.whiteToolbar)
    public View whiteToolbarView;
    @BindView(R.id.linearTop)
    public LinearLayout linearTop;//头部布局
    @BindView(R.id.linearImg)
    public LinearLayout linearImg;//头部布局
    /**
     * Measured height of the white header block, set after layout in `init`; `onOffsetChanged`
     * uses it as the scroll distance over which the title bar fades in.
     */
    public int whiteHeight;//头部白色背景高度
    @BindView(R.id.titleItem)
    public LinearLayout titleItem;/*标题布局*/
    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.whiteImgItem)
    public LinearLayout whiteImgItem;
    @BindView(R.id.linear)
    public LinearLayout linear;
    @BindView(R.id.whiteRelativeLayout)
    public RelativeLayout whiteRelativeLayout;
    /**
     * `longitude` and `latitude` start as the user's saved location, become the store's
     * coordinates in `showShopData`, and revert to the saved location when the login broadcast
     * arrives.
     */
    public String cityCode, longitude, latitude, token, city, cityAddress;
    public int shopId, userId;
    /**
     * Single Gson instance used to map the whole shop reply onto `DetailsBean`.
     */
    public Gson helper;
    /**
     * Points at the most recently initialised or resumed screen of this type; `getActivityContext`
     * returns it and `onDestroy` clears it only when it still refers to the dying activity.
     */
    public static NewStoreDetailsActivity instance;

    /**
     * Static accessors let the anonymous listeners and the receiver read or write this activity's
     * fields; each setter returns the value it just stored.
     */
    public static NewDetailsPresenter getLoginPresenter(NewStoreDetailsActivity activity) {
        return activity.mPresenter;
    }

    public static NewDetailsPresenter getPresenter(NewStoreDetailsActivity basePresenter) {
        return basePresenter.mPresenter;
    }

    /**
     * 获取当前上下文对象
     */
    public static synchronized Context getActivityContext() {
        // Returns null before any `init` has run and after `onDestroy` has cleared the field.
        return instance;
    }

    public static int getSelectedTab(NewStoreDetailsActivity newStoreDetailsActivity) {
        return newStoreDetailsActivity.selectedTab;
    }

    public static int setSelectedTab(NewStoreDetailsActivity newStoreDetailsActivity, int position) {
        newStoreDetailsActivity.selectedTab = position;
        return newStoreDetailsActivity.selectedTab;
    }

    /**
     * Returned as a raw `List`, so callers cast each element back to `MenuListBean`.
     */
    public static List getMenuList(NewStoreDetailsActivity newStoreDetailsActivity) {
        return newStoreDetailsActivity.menuList;
    }

    public static AlertDialog getWechatDialog(NewStoreDetailsActivity appCompatActivity) {
        return appCompatActivity.wechatDialog;
    }

    public static AlertDialog getMapDialog(NewStoreDetailsActivity newStoreDetailsActivity) {
        return newStoreDetailsActivity.mapDialog;
    }

    public static AlertDialog getPhoneDialog(NewStoreDetailsActivity newStoreDetailsActivity) {
        return newStoreDetailsActivity.phoneDialog;
    }

    //获取登录用户id
    public static int getUserId(NewStoreDetailsActivity loadingActivity) {
        return loadingActivity.userId;
    }

    public static int setUserId(NewStoreDetailsActivity appCompatActivity, int userId) {
        appCompatActivity.userId = userId;
        return appCompatActivity.userId;
    }

    //获取登录token
    public static String getToken(NewStoreDetailsActivity newStoreDetailsActivity) {
        return newStoreDetailsActivity.token;
    }

    public static String setToken(NewStoreDetailsActivity newStoreDetailsActivity, String token) {
        newStoreDetailsActivity.token = token;
        return newStoreDetailsActivity.token;
    }
    public static String setLongitude(NewStoreDetailsActivity newStoreDetailsActivity, String longitude) {
        newStoreDetailsActivity.longitude = longitude;
        return newStoreDetailsActivity.longitude;
    }

    public static String setLatitude(NewStoreDetailsActivity newStoreDetailsActivity, String latitude) {
        newStoreDetailsActivity.latitude = latitude;
        return newStoreDetailsActivity.latitude;
    }

    /**
     * Called from a runnable posted in `init`, once the white layout has a measured height.
     */
    public static int setWhiteHeight(NewStoreDetailsActivity activityContext, int whiteHeight) {
        activityContext.whiteHeight = whiteHeight;
        return activityContext.whiteHeight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xj_new_store_details;
    }

    /**
     * Setup order: status bar, receiver and header sizing first, then intent and preference
     * values, then the IM listener, and only last the network request whose reply lands in
     * `showShopData`.
     */
    @Override
    public void init() {
        instance = this;
        ImmersionBar.with(this)
                .keyboardEnable(false)                         //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .navigationBarColor(R.color.white)
                .init();
        // Receives the login broadcast so credentials and the IM signature can be refreshed while
        // this screen stays open; unregistered in `onDestroy`.
        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telnemex.app.home.login.broadcast");
        registerReceiver(loginReceiver, filter);

        //白色布局头部背景img
        ViewGroup.LayoutParams whiteLp = whiteToolbarView.getLayoutParams();
        // Both toolbar spacer views get the status bar height, so header content starts below the
        // transparent status bar in either header state.
        whiteLp.height = StatusBarUtil.getStatusBarHeight(this);
        whiteToolbarView.setLayoutParams(whiteLp);
        //黑色布局头部背景img
        ViewGroup.LayoutParams lp = toolbarView.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        toolbarView.setLayoutParams(lp);

        //透明头部
        linearTop.setBackgroundColor(Color.argb(0x00, 0xff, 0xff, 0xff));
        // Brings the header rows above the scrolling content, so they stay drawn over the store
        // image.
        linearTop.bringToFront();
        linearImg.bringToFront();
        // Posted so it runs after layout, when `linearTop` has its real height; the collapsing
        // area then never shrinks below the header.
        linearTop.post(new Runnable() {
            @Override
            public void run() {
                linear.setMinimumHeight(linearTop.getHeight());
            }
        });

        // Initial visibility matches `onOffsetChanged` at offset 0: white-header icons visible,
        // title bar and its close button hidden.
        whiteClose.setVisibility(View.VISIBLE);
        whiteImgItem.setVisibility(View.VISIBLE);
        titleStoreName.setVisibility(View.GONE);
        titleBlackClose.setVisibility(View.GONE);
        titleItem.setVisibility(View.GONE);

        //获取白色背景的高度
        whiteRelativeLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout. Until then `whiteHeight` is 0, and any positive scroll offset
                // falls into the fully opaque branch of `onOffsetChanged`.
                setWhiteHeight(NewStoreDetailsActivity.this, whiteRelativeLayout.getHeight());
            }
        });
        helper = new Gson();
        // Missing extras give a null city code and shop id 0; both are passed unchanged into the
        // load request.
        cityCode = getIntent().getStringExtra("cityCode");
        shopId = getIntent().getIntExtra("shopId", 0);
        // An empty token means logged out; the click handlers test it with `equals("")`, so the
        // preference helper is relied on to return a non-null string.
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        longitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLatitude");
        city = SharePreferenceUtils.getFromGlobaSP(this, "locateCity");
        cityAddress = SharePreferenceUtils.getFromGlobaSP(this, "cityAddress");
        // A saved city address, when non-empty, replaces the located city name.
        if (!cityAddress.equals("")) {
            city = cityAddress;
        }

        // When IM reports an expired signature, a new one is requested only if a token is present;
        // the reply is handled in `showGetUserSigSuccess`.
        loginListener = new TUILoginListener() {
            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                if (getToken(NewStoreDetailsActivity.this) != null && !getToken(NewStoreDetailsActivity.this).isEmpty()) {
                    /**
                     * 通过user_id和token来获取userSig
                     */
                    getPresenter(NewStoreDetailsActivity.this).fetchUserSig(getUserId(NewStoreDetailsActivity.this), getToken(NewStoreDetailsActivity.this));

                }

            }
        };
        TUILogin.addLoginListener(loginListener);
        // Offline at start shows the error state instead of a request; `reload` can retry the same
        // request later.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.jiazai));
            // The presenter answers through `showShopData` or `showFailed`, and both dismiss this
            // loading dialog.
            mPresenter.loadShopData(cityCode, shopId, longitude, latitude, userId, token);
        }
    }

    //地图 弹窗
    public void showMapDialog(ArrayList<ApkInfoBean> apkInfoBeans, String lat, String lon, String address) {
        // Builds a bottom sheet listing the installed map apps. Picking a row passes the
        // coordinates and address to the `GetApkTool` launcher that matches the row's package
        // name, then dismisses the sheet.
        LayoutInflater layoutInflater = LayoutInflater.from(getActivityContext());
        View rootView = layoutInflater.inflate(R.layout.dialog_contact_owner_map, null);
        TextView closeButton = (TextView) rootView.findViewById(R.id.close);
        TextView title = (TextView) rootView.findViewById(R.id.addressTitle);
        title.setText(address);
        RecyclerView dialogList = (RecyclerView) rootView.findViewById(R.id.dialog_list);
        dialogList.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        ClassIficationDialogMapAdapter classIficationDialogAdapter = new ClassIficationDialogMapAdapter(getActivityContext());
        classIficationDialogAdapter.setApps(apkInfoBeans);
        dialogList.setAdapter(classIficationDialogAdapter);
        classIficationDialogAdapter.setOnItemClickListener(new ClassIficationDialogMapAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String str) {
                // The string compared is the package name reported for the row; a name matching
                // none of the four branches only dismisses the dialog.
                if (str.equals("com.baidu.BaiduMap")) {
                    GetApkTool.goToBaiDuMap(getActivityContext(), lat, lon, address);
                } else if (str.equals("com.autonavi.minimap")) {
                    GetApkTool.goToGaoDeMap(getActivityContext(), lat, lon, address);
                } else if (str.equals("com.tencent.map")) {
                    // This launcher takes doubles, so the string coordinates are parsed here; a
                    // non-numeric value throws `NumberFormatException` out of the click handler.
                    double dlat = Double.parseDouble(lat);
                    double dlon = Double.parseDouble(lon);
                    GetApkTool.goToTencentMap(getActivityContext(), dlat, dlon, address);
                } else if (str.equals("com.google.android.apps.maps")) {
                    GetApkTool.goToGoogleMap(getActivityContext(), lat, lon);
                }
                // Dismissal goes through the field, which this method has just set to the dialog
                // being shown.
                getMapDialog(NewStoreDetailsActivity.this).dismiss();
            }
        });
        // The close text is routed to `onClick`, whose `R.id.close` case dismisses `mapDialog`.
        closeButton.setOnClickListener(this);
        mapDialog = new AlertDialog.Builder(getActivityContext())
                .setView(rootView)//自定义布局
                .setCancelable(true)//是否允许点击对话框之外的区域让 Dialog 消失
                .create();//该函数用于生成一个 Dialog对话框
        // Window gravity and attributes are applied after `show`; clearing the background drawable
        // leaves only the inflated layout visible.
        mapDialog.show();//显示出来
        mapDialog.getWindow().setGravity(Gravity.BOTTOM);//设置到底部
        mapDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = mapDialog.getWindow().getAttributes();
        // Lifts the sheet 10dp above the bottom edge; `dip2px` converts the value to pixels for
        // the window attribute.
        lp.y = ScreenUtil.dip2px(10);//设置底部下面边距
        mapDialog.getWindow().setAttributes(lp);
    }

    //电话dialog
    public void showPhoneDialog(List<String> phoneList) {
        // Lists the store's phone numbers in a bottom sheet; the close text is handled in
        // `onClick` under `phoneCloseText`.
        LayoutInflater layoutInflater = LayoutInflater.from(getActivityContext());
        View rootView = layoutInflater.inflate(R.layout.dialog_home_phone, null);
        TextView closeButton = (TextView) rootView.findViewById(R.id.phoneCloseText);
        RecyclerView dialogList = (RecyclerView) rootView.findViewById(R.id.phoneList);
        dialogList.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        HomeDialogPhoneAdapter homeDialogPhoneAdapter = new HomeDialogPhoneAdapter(getActivityContext());
        homeDialogPhoneAdapter.setPhoneList(phoneList);
        dialogList.setAdapter(homeDialogPhoneAdapter);
        homeDialogPhoneAdapter.setOnPhoneClickListener(new HomeDialogPhoneAdapter.OnPhoneClickListener() {
            @Override
            public void onPhoneClick(int position, String data) {
                // `ACTION_DIAL` only opens the dialer with "tel:" plus the tapped number filled
                // in, so no call permission is involved; the sheet is then dismissed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data2 = Uri.parse("tel:" + data);
                intent.setData(data2);
                startActivity(intent);
                if (null != getPhoneDialog(NewStoreDetailsActivity.this)) {
                    getPhoneDialog(NewStoreDetailsActivity.this).dismiss();
                }
            }
        });
        // Same layout placement as the map sheet: bottom gravity, no window background, 10dp
        // bottom margin.
        closeButton.setOnClickListener(this);
        phoneDialog = new AlertDialog.Builder(getActivityContext())
                .setView(rootView)//自定义布局
                .setCancelable(true)//是否允许点击对话框之外的区域让 Dialog 消失
                .create();//该函数用于生成一个 Dialog对话框
        phoneDialog.show();//显示出来
        phoneDialog.getWindow().setGravity(Gravity.BOTTOM);//设置到底部
        phoneDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = phoneDialog.getWindow().getAttributes();
        lp.y = ScreenUtil.dip2px(10);//设置底部下面边距
        phoneDialog.getWindow().setAttributes(lp);
    }

    /**
     * Packs a conversation into a bundle and asks `TUICore` to start the activity registered as
     * "ChatActivity". Draft fields are added only when a draft exists, and group fields only for
     * group conversations.
     */
    public final void startChatActivity(ConversationInfo conversationInfo) {
        Bundle bundle = new Bundle();
        // `chatType` is 2 for a group conversation and 1 for anything else.
        bundle.putInt("chatType", conversationInfo.isGroup() ? 2 : 1);
        bundle.putString("chatId", conversationInfo.getId());
        bundle.putString("chatName", conversationInfo.getTitle());
        if (conversationInfo.getDraft() != null) {
            bundle.putString("draftText", conversationInfo.getDraft().getDraftText());
            bundle.putLong("draftTime", conversationInfo.getDraft().getDraftTime());
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop());
        bundle.putString("faceUrl", conversationInfo.getIconPath());
        if (conversationInfo.isGroup()) {
            bundle.putString("groupType", conversationInfo.getGroupType());
            // The group at-info list is cast to `Serializable` so it can travel in the bundle.
            bundle.putSerializable("atInfoList", (Serializable) conversationInfo.getGroupAtInfoList());
        }
        TUICore.startActivity("ChatActivity", bundle);
    }

    /**
     * Expects JSON with `ret`, and on `ret` 200 a data object holding `uid` and `sig`, which are
     * used to log in to IM. Other `ret` values are ignored, and JSON errors are printed and
     * swallowed.
     */
    @Override
    public void showGetUserSigSuccess(String str) {
        Logger.d(tag + "%s", str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            int ret = jsonObject.getInt("ret");

            if (ret == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                String uid = data.getString("uid");
                String userSig = data.getString("sig");
                TUILogin.login(this.getApplicationContext(), 0 /* IM SDKAppID placeholder */, uid, userSig, new TUICallback() {
                    @Override
                    public void onError(int i, String s) {
                        Logger.d(tag + "%s", "IM_onError:" + i);
                    }

                    @Override
                    public void onSuccess() {
                        // Offline push is registered only after IM login succeeds; on error just
                        // the code is logged.
                        TUIOfflinePushManager.getInstance().registerPush(NewStoreDetailsActivity.this.getApplicationContext());
                        Logger.d(tag + "%s", "IM_ononSuccess:");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //店铺详情数据
    @Override
    public void showShopData(String detailsContent) {
        // Handles the shop reply. `ret` 200 fills the screen, 406 opens phone login, and anything
        // else shows the server's msg; any exception while parsing or binding is printed and
        // leaves the rest of the screen untouched.
        Logger.d(tag + "%s", detailsContent);
        // The loading dialog closes before parsing, so a malformed reply cannot leave it on
        // screen.
        dismissDialog();
        try {
            JSONObject jsonObject = new JSONObject(detailsContent);
            int ret = jsonObject.getInt("ret");
            // On success the existing tabs are removed first, so a reload rebuilds the tab set
            // instead of appending a second copy.
            if (ret == 200) {
                //移除所有tab
                mTabLayout.removeAllTabs();
                // The same text is parsed again by Gson into `DetailsBean`; `storeDetails` stays
                // null until this first succeeds, which several click handlers check.
                storeDetails = helper.fromJson(detailsContent, DetailsBean.class).getData();
                uid = storeDetails.getUid();
                // From here `longitude` and `latitude` hold the store's position, and `reload` and
                // the online payment URL use them.
                longitude = storeDetails.getLon();
                latitude = storeDetails.getLat();
                //店铺名称
                storeName.setText(storeDetails.getName());
                titleStoreName.setText(storeDetails.getName());
                // Shows the number of pictures in `img2`, while tapping the image opens the album
                // built from `img`.
                count.setText(storeDetails.getImg2().size() + "");
                // With an empty `img` list Glide receives null, so `storeImg` falls back to its
                // error color; the same first picture feeds both the 20-radius blurred background
                // and the rounded store image.
                String firstImg = storeDetails.getImg().isEmpty() ? null : storeDetails.getImg().get(0);
                //背景图片 模糊处理
                Glide.with(this)
                        .load(firstImg)
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(20))))
                        .into(imgBg);
                //店铺图片
                Glide.with(this)
                        .load(firstImg)
                        .apply(new RequestOptions().bitmapTransform(new RoundedCorners(10)))
                        .placeholder(R.color.xj_niao)
                        .error(R.color.xj_niao)
                        .into(storeImg);
                //标签转用集合,将标签添加到view中
                List<String> cate = storeDetails.getCate();
                //移除所有view
                flowViewGroup.removeAllViews();
                // One tag view per category, inflated with `flowViewGroup` as parent only for its
                // layout params and then added explicitly; the views were cleared above so reloads
                // do not duplicate tags.
                if (cate.size() > 0) {
                    if (cate.size() > 0) {
                        for (int i = 0; i < cate.size(); i++) {
                            //创建子视图
                            TextView childView1 = (TextView) LayoutInflater.from(this).inflate(R.layout.child_store_biaoqian, flowViewGroup, false);
                            childView1.setText(cate.get(i));
                            //将子视图添加到布局中
                            flowViewGroup.addView(childView1);
                        }
                    }
                }
                //营业时间
                date.setText(storeDetails.getWork_week() + " " + storeDetails.getWork_time_q() + "-" + storeDetails.getWork_time_z());
                storeAddress.setText(storeDetails.getAddress());
                // Street name and distance joined by a single space.
                township.setText(storeDetails.getStreet_name() + " " + storeDetails.getJuli());
                // Wechat item shows only for a non-empty id; a null id would throw here, and the
                // catch would then skip the remaining bindings and the tabs.
                weixin = storeDetails.getWeixin();
                if (storeDetails.getWeixin().equals("")) {
                    wechatItem.setVisibility(View.GONE);
                } else {
                    wechatItem.setVisibility(View.VISIBLE);
                }
                // A store with `uid` 0 has no chat partner, so the consulting entry is hidden.
                if (storeDetails.getUid() == 0) {
                    consultingItem.setVisibility(View.GONE);
                } else {
                    consultingItem.setVisibility(View.VISIBLE);
                }
                // `is_coll` 0 shows the outlined icons and 1 the red filled ones; any other value
                // leaves both icons as they were.
                if (storeDetails.getIs_coll() == 0) {
                    blackCollection.setImageResource(R.drawable.xj_collection_black);
                    whiteCollection.setImageResource(R.drawable.xj_collection_white);
                } else if (storeDetails.getIs_coll() == 1) {
                    blackCollection.setImageResource(R.mipmap.xj_collection_red);
                    whiteCollection.setImageResource(R.mipmap.xj_collection_red);
                }
                //判断是否支持线上买单
                if (storeDetails.getIsmaidan() == 1) {
                    //显示线上买单
                    onlinePaymentItem.setVisibility(View.VISIBLE);
                    //判断是否是门店vip
                    if (storeDetails.getIshuiyuan() == 1) {
                        //是门店vip显示，支持门店会员标识
                        vipItem.setVisibility(View.VISIBLE);
                    } else {
                        vipItem.setVisibility(View.GONE);
                    }
                } else {
                    //不支持线上买单
                    onlinePaymentItem.setVisibility(View.GONE);
                    // `vipItem` depends only on `ishuiyuan` being 1; both branches of the
                    // online-payment check apply the same rule.
                    if (storeDetails.getIshuiyuan() == 1) {
                        //是门店vip显示，支持门店会员标识
                        vipItem.setVisibility(View.VISIBLE);
                    } else {
                        vipItem.setVisibility(View.GONE);
                    }
                }
                //tab添加数据
                menuList = storeDetails.getMenu();
                // Tabs are added in menu order; adding to an empty `TabLayout` selects that first
                // tab, so a registered tab listener runs for position 0 and loads its fragment.
                if (menuList.size() > 0) {
                    for (int i = 0; i < menuList.size(); i++) {
                        mTabLayout.addTab(mTabLayout.newTab().setText(menuList.get(i).getName()));
                    }
                }
            } else if (ret == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String error) {
        // Failure path: the loader closes, a generic request-failed toast appears, and the raw
        // error is logged.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.qingqiushibai));
        Logger.d(tag + "%s", error);
    }

    @Override
    public void showCollectSuccess(String str) {
        // Reads the toggled state from `data`: 0 means no longer collected, 1 collected; both
        // header icon pairs are updated together.
        dismissDialog();
        Logger.d(tag + "%s", str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            int ret = jsonObject.getInt("ret");
            if (ret == 200) {
                int data = jsonObject.getInt("data");
                if (data == 0) {
                    //未收藏
                    blackCollection.setImageResource(R.drawable.xj_collection_black);
                    whiteCollection.setImageResource(R.drawable.xj_collection_white);
                    ToastUnil.showCenter("取消收藏");
                } else if (data == 1) {
                    //已收藏
                    blackCollection.setImageResource(R.mipmap.xj_collection_red);
                    whiteCollection.setImageResource(R.mipmap.xj_collection_red);
                    ToastUnil.showCenter("收藏成功");
                }
                // The collection broadcast is sent whenever `ret` is 200, whatever value `data`
                // held.
                Intent intent = new Intent();
                intent.setAction("com.telnemex.app.collection.broadcast");
                sendBroadcast(intent);
            } else if (ret == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOnClickListener() {
        // Every icon and contact item shares this activity's `onClick`; tab selection gets its own
        // listener below.
        titleBlackClose.setOnClickListener(this);
        blackCollection.setOnClickListener(this);
        blackWarning.setOnClickListener(this);
        whiteClose.setOnClickListener(this);
        whiteCollection.setOnClickListener(this);
        whiteWarning.setOnClickListener(this);

        storeImg.setOnClickListener(this);
        consultingItem.setOnClickListener(this);
        wechatItem.setOnClickListener(this);
        phoneItem.setOnClickListener(this);
        onlinePaymentItem.setOnClickListener(this);
        vipItem.setOnClickListener(this);
        storeAddressItem.setOnClickListener(this);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is stored before lookup, and `menuList` order matches tab order, so
                // the stored index selects the menu entry for this tab.
                setSelectedTab(NewStoreDetailsActivity.this, tab.getPosition());
                if (getMenuList(NewStoreDetailsActivity.this).size() > 0) {
                    // The menu type picks the fragment added to `storeContainerFrameLayout` under
                    // its class-name tag; for example, menu types [2, 6] with the second tab
                    // selected add `StoreActivityFragment`. A type with no case adds nothing.
                    switch (((DetailsBean.DataListBean.MenuListBean) getMenuList(NewStoreDetailsActivity.this).get(getSelectedTab(NewStoreDetailsActivity.this))).getType()) {
                        case 1:
                            addFragment(StoreDynamicFragment.class, R.id.storeContainerFrameLayout, "StoreDynamicFragment");
                            break;
                        case 2:
                            addFragment(StoreBusinessScopeFragment.class, R.id.storeContainerFrameLayout, "StoreBusinessScopeFragment");
                            break;
                        case 3:
                            addFragment(StoreVoucherFragment.class, R.id.storeContainerFrameLayout, "StoreVoucherFragment");
                            break;
                        case 6:
                            addFragment(StoreActivityFragment.class, R.id.storeContainerFrameLayout, "StoreActivityFragment");
                            break;
                        case 7:
                            addFragment(StoreGroupPurchaseFragment.class, R.id.storeContainerFrameLayout, "StoreGroupPurchaseFragment");

                            break;
                        case 0:
                            addFragment(NewStoreNearbyStoreFragment.class, R.id.storeContainerFrameLayout, "NewStoreNearbyStoreFragment");
                            break;
                        case 21:
                            addFragment(StoreClearanceFragment.class, R.id.storeContainerFrameLayout, "StoreClearanceFragment");
                            break;
                        case 22:
                            addFragment(StoreFestivalPromotionFragment.class, R.id.storeContainerFrameLayout, "StoreFestivalPromotionFragment");
                            break;
                        case 23:
                            addFragment(StoreCourtesyFragment.class, R.id.storeContainerFrameLayout, "StoreCourtesyFragment");
                            break;
                        case 24:
                            addFragment(NewStoreOpeningFragment.class, R.id.storeContainerFrameLayout, "NewStoreOpeningFragment");
                            break;
                        case 25:
                            addFragment(StoreExperienceFragment.class, R.id.storeContainerFrameLayout, "StoreExperienceFragment");
                            break;
                        case 26:
                            addFragment(StoreDailyDiscountFragment.class, R.id.storeContainerFrameLayout, "StoreDailyDiscountFragment");
                            break;
                        case 27:
                            addFragment(StoreBirthdaySpecialFragment.class, R.id.storeContainerFrameLayout, "StoreBirthdaySpecialFragment");
                            break;
                        case 28:
                            addFragment(StoreAnniversaryFragment.class, R.id.storeContainerFrameLayout, "StoreAnniversaryFragment");
                            break;
                        case 29:
                            addFragment(StoreSpecialTodayFragment.class, R.id.storeContainerFrameLayout, "StoreSpecialTodayFragment");
                            break;
                    }
                }
                //设置选中的tab 文字居中加粗
                TextView textView = new TextView(getActivityContext());
                // The selected tab gets a bold black custom label; `applyDimension` with
                // `COMPLEX_UNIT_PX` returns 16 unchanged, so the size set is 16dp, about 48px on a
                // 3x-density screen.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view returns an unselected tab to its default rendering.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatch by view id. Most actions first require a non-empty token and send logged-out
        // users to the login screen; the black and white header copies share cases.
        switch (view.getId()) {
            case R.id.title_black_close://黑色布局关闭
            case R.id.white_close://白色布局关闭
                finish();
                break;
            case R.id.black_collection://黑色布局收藏
            case R.id.white_collection://白色布局收藏
                // A collect request toggles on the server, and the new state arrives in
                // `showCollectSuccess`; offline it only shows a toast.
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    if (CacheConfig.isNetworkAvailable()) {
                        mPresenter.collectItem(userId, token, shopId);
                    } else {
                        ToastUnil.showCenter("请检查您的网络");
                    }
                }
                break;
            case R.id.black_warning:
            case R.id.white_warning://纠错
                //黑色布局纠错白色布局纠错
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // `storeDetails` is null until a shop reply has parsed, and that case is
                    // reported as a network problem.
                    if (storeDetails == null) {
                        ToastUnil.showCenter("请检查您的网络");
                        return;
                    }
                    // The correction screen receives name, first phone, address and shop id as
                    // extras.
                    Intent intent = new Intent(getActivityContext(), ShopErrorActivity.class);
                    intent.putExtra("detailedShopName", storeDetails.getName());
                    // The first phone number, if any, is prefilled on the error report.
                    intent.putExtra("detailedShopPhone", storeDetails.getMobile().isEmpty() ? "" : storeDetails.getMobile().get(0));
                    intent.putExtra("detailedShopAddress", storeDetails.getAddress());
                    intent.putExtra("shopId", shopId);
                    startActivity(intent);


                }
                break;
            case R.id.consulting_item://咨询
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    if (storeDetails == null) {
                        ToastUnil.showCenter("请检查您的网络");
                        return;
                    }
                    // Stores whose `uid` is 0 have no chat partner, so the click does nothing.
                    if (uid == 0) {
                        return;
                    }
                    // The conversation is keyed by the store's `uid` as text and titled with the
                    // store name, with the first `img2` picture as icon, or null when there is
                    // none.
                    ConversationInfo imInfo = new ConversationInfo();
                    imInfo.setId(uid + "");
                    imInfo.setTitle(storeDetails.getName());
                    imInfo.setIconPath(storeDetails.getImg2().isEmpty() ? null : storeDetails.getImg2().get(0));
                    startChatActivity(imInfo);

                }
                break;
            case R.id.wechat_item://微信
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    //获取剪贴板管理器
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", weixin);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    // After the `weixin` value is copied, a non-cancelable confirm dialog asks
                    // whether to open the external app; its close button only dismisses it.
                    LayoutInflater layoutInflater = LayoutInflater.from(getActivityContext());
                    @SuppressLint("InflateParams")
                    View rootView = layoutInflater.inflate(R.layout.layout_confirm_dialog_new, null);
                    TextView confirmTextView = (TextView) rootView.findViewById(R.id.confirm);
                    TextView title = (TextView) rootView.findViewById(R.id.title);
                    TextView closeButton = (TextView) rootView.findViewById(R.id.close);
                    title.setText("微信号以复制成功，是否打开微信？");
                    wechatDialog = new AlertDialog.Builder(getActivityContext())
                            .setView(rootView)//自定义布局
                            .setCancelable(false)//是否允许点击对话框之外的区域让 Dialog 消失
                            .create();//该函数用于生成一个 Dialog对话框
                    wechatDialog.show();//显示出来
                    RxView.clicks(confirmTextView)
                            .throttleFirst(0, TimeUnit.SECONDS)//设置不在0秒内操作第一次
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // Dismisses first, then starts the launcher component of
                                    // package com.tencent.mm in a new task; if that app is absent,
                                    // `startActivity` throws `ActivityNotFoundException` and a
                                    // toast explains.
                                    getWechatDialog(NewStoreDetailsActivity.this).dismiss();
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_MAIN);
                                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setComponent(cmp);
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        ToastUnil.showCenter("检查到您手机没有安装微信，请安装后使用该功能");
                                    }
                                }
                            });
                    // Close only dismisses the dialog; the copied text stays on the clipboard.
                    RxView.clicks(closeButton)
                            .throttleFirst(0, TimeUnit.SECONDS)//设置不在0秒内操作第一次
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    getWechatDialog(NewStoreDetailsActivity.this).dismiss();
                                }
                            });
                }

                break;
            case R.id.phone_item://电话
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    if (storeDetails == null) {
                        ToastUnil.showCenter("请检查您的网络");
                        return;
                    }
                    // Each entry of the store's mobile list becomes one row of the phone sheet.
                    showPhoneDialog(storeDetails.getMobile());
                }
                break;
            case R.id.online_payment_item://线上买单
                // User id and token are re-read from preferences here, so a login done elsewhere
                // is picked up even without the broadcast.
                userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(this, "token");
                // The status bar height is looked up from the platform `dimen` resource and sent
                // to the web page as the h parameter.
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusbarHeight = getResources().getDimensionPixelSize(resourceId);
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    Intent intent = new Intent(getActivityContext(), ShopRentalWebViewActivity.class);
                    // The page URL carries user id, token, city code, current lat/lon, status bar
                    // height and the store id as query parameters; lat/lon are the store's after
                    // `showShopData`, or the saved location after a login broadcast.
                    String url = "https://shop.example/h5/#/ongoing?user_id=" + userId + "&token=" + token +
                            "&code=" + cityCode + "&lat=" + latitude + "&lon=" + longitude + "&h=" + statusbarHeight + "&shop_id=" + storeDetails.getId();
                    intent.putExtra("url", url);
                    startActivity(intent);

                }
                break;
            case R.id.vip_item://会员
                // Clicking the vip item has no action.
                break;
            case R.id.store_address_item://门店位置
                // Token is re-read so a login made elsewhere unlocks the map action.
                token = SharePreferenceUtils.getFromGlobaSP(getActivityContext(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    if (storeDetails == null) {
                        ToastUnil.showCenter("请检查您的网络");
                        return;
                    }
                    // Only installed map apps are offered; when none are found a toast is shown
                    // instead of the sheet.
                    ArrayList<ApkInfoBean> installedApps = GetApkTool.getInstalledApps(false, this);
                    if (installedApps.size() > 0) {
                        //条转到地图
                        showMapDialog(installedApps, storeDetails.getLat(), storeDetails.getLon(), storeDetails.getAddress());
                    } else {
                        ToastUnil.showCenter("您还未安装地图软件");
                    }
                }
                break;
            case R.id.store_img:
                //跳转到相册
                if (storeDetails == null) {
                    ToastUnil.showCenter("请检查您的网络");
                    return;
                }
                // `img` is copied into a new `ArrayList` because `putStringArrayListExtra`
                // requires that type.
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < storeDetails.getImg().size(); i++) {
                    strings.add(storeDetails.getImg().get(i));
                }
                Intent intent = new Intent(getActivityContext(), DetailsAlbumActivity.class);
                intent.putStringArrayListExtra("detailsAlbum", strings);
                startActivity(intent);
                break;
            case R.id.phoneCloseText:
                // Close handlers of the phone and map sheets; the null checks cover clicks before
                // a sheet was ever built.
                if (null != phoneDialog) {
                    phoneDialog.dismiss();
                }
                break;
            case R.id.close:
                if (null != mapDialog) {
                    mapDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void reload() {
        // Same request as `init`, but offline only shows a toast instead of the error state; it
        // uses the current `longitude` and `latitude`, which may by then be the store's
        // coordinates.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            showDialog(getResources().getString(R.string.jiazai));
            mPresenter.loadShopData(cityCode, shopId, longitude, latitude, userId, token);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //appbar滑动出背景渐变
        int alpha = 0;
        // App bar offsets are zero or negative while collapsing, so the absolute value is the
        // distance scrolled.
        verticalOffset = Math.abs(verticalOffset);
        // Three ranges: 0 gives the transparent header with white icons, 1 up to `whiteHeight`
        // fades the title bar in, and anything beyond shows it fully opaque.
        if (verticalOffset <= 0) {
            linearTop.setBackgroundColor(Color.argb(0x00, 0xff, 0xff, 0xff));
            titleStoreName.setTextColor(Color.argb(0x00, 0x00, 0x00, 0x00));
            titleStoreName.setVisibility(View.GONE);
            titleBlackClose.setVisibility(View.GONE);
            titleItem.setVisibility(View.GONE);
            whiteClose.setVisibility(View.VISIBLE);
            whiteImgItem.setVisibility(View.VISIBLE);
        } else if (verticalOffset > 0 && verticalOffset <= whiteHeight) {
            // Example: `whiteHeight` 400 and offset -100 give 100/400*255 = 63.75, cast to alpha
            // 63; offset -400 reaches 255, matching the opaque branch.
            alpha = (int) (((float) verticalOffset / whiteHeight) * 255);
            linearTop.setBackgroundColor(Color.argb(alpha, 0xff, 0xff, 0xff));
            titleStoreName.setTextColor(Color.argb(alpha, 0x00, 0x00, 0x00));
            titleStoreName.setVisibility(View.VISIBLE);
            titleBlackClose.setVisibility(View.VISIBLE);
            titleItem.setVisibility(View.VISIBLE);
            whiteClose.setVisibility(View.GONE);
            whiteImgItem.setVisibility(View.GONE);
        } else {
            linearTop.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff));
            titleStoreName.setTextColor(Color.argb(0xff, 0x00, 0x00, 0x00));
            titleStoreName.setVisibility(View.VISIBLE);
            titleBlackClose.setVisibility(View.VISIBLE);
            titleItem.setVisibility(View.VISIBLE);
            whiteClose.setVisibility(View.GONE);
            whiteImgItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //关闭页面没有动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static instance is re-claimed on resume, so when two of these screens exist, the one
        // in front is what `getActivityContext` returns.
        instance = this;
        // Added on resume and removed on stop, so header fading runs only while the screen is
        // visible.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    /**
     * Data of the last successful shop reply; null until one has parsed.
     */
    public DetailsBean.DataListBean storeDetails;
    public LoginReceiver loginReceiver;
    /**
     * Kept so exactly this listener can be removed from `TUILogin` in `onDestroy`.
     */
    private TUILoginListener loginListener;

    /**
     * Registered in `init` for the login action only; credentials are refreshed from preferences
     * before the action is checked.
     */
    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Overwrites the store coordinates set in showShopData with the user's saved
            // location.
            longitude = SharePreferenceUtils.getFromGlobaSP(getActivityContext(), "locateLongitude");
            latitude = SharePreferenceUtils.getFromGlobaSP(getActivityContext(), "locateLatitude");
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivityContext(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivityContext(), "token");

            // On the login action, a new IM signature is requested with the just-read user id and
            // token; the reply reaches `showGetUserSigSuccess`.
            if (intent.getAction().contains("com.telnemex.app.home.login.broadcast")) {
                //登录
                getLoginPresenter(NewStoreDetailsActivity.this).fetchUserSig(getUserId(NewStoreDetailsActivity.this), getToken(NewStoreDetailsActivity.this));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown mirrors `init`: the IM listener, the static instance and the receiver are
        // released, each guarded so it happens at most once.
        if (loginListener != null) {
            TUILogin.removeLoginListener(loginListener);
            loginListener = null;
        }
        // Cleared only when no newer screen of this type has already taken the static instance.
        if (instance == this) {
            instance = null;
        }
        //注销回调receiver
        if (this.loginReceiver != null) {
            // The field is nulled after unregistering, so a second `onDestroy` path skips the
            // unregister call.
            unregisterReceiver(loginReceiver);
            this.loginReceiver = null;
        }
    }

}
