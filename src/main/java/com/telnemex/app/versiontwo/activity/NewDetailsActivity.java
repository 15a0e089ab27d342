/*
 * Shows one shop's detail page. init reads the shop id and city code from the launching intent and
 * reads login and location values from global shared preferences, then asks NewDetailsPresenter
 * for the shop. The view callbacks showShopData and showFailed handle the reply. showShopData
 * fills the header, category chips and contact rows, and adds one tab per menu entry; selecting a
 * tab swaps in the fragment for that entry's type. The fields token, userId, storeDetails and
 * menuList are shared between these callbacks, the click handler and LoginReceiver, which
 * refreshes them after a login broadcast and asks for a new IM signature. Scrolling the app bar
 * fades a white title bar in over the header.
 */
package com.telnemex.app.versiontwo.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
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
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.bean.ApkInfoBean;
import com.telnemex.app.bean.DetailsBean;
import com.telnemex.app.utils.GetApkTool;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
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
import com.telnemex.app.versiontwo.fragment.StoreNearbyStoreFragment;
import com.telnemex.app.versiontwo.fragment.StoreSpecialTodayFragment;
import com.telnemex.app.versiontwo.fragment.StoreVoucherFragment;
import com.telnemex.app.view.FlowViewGroup;

import app.presenter.shop.NewDetailsPresenter;
import app.view.shop.NewDetailsView;
import app.net.CacheConfig;

import io.reactivex.functions.Consumer;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Serves as the view for NewDetailsPresenter, as the single click listener for every header,
 * contact and dialog-cancel control, and as the app bar offset listener that drives the title bar
 * fade.
 */
public class NewDetailsActivity extends BaseLoadingActivity<NewDetailsPresenter> implements NewDetailsView, View.OnClickListener, AppBarLayout.OnOffsetChangedListener {
    // SDKAppID of the IM service
    private static final int IM_SDK_APP_ID = 0;

    public final String tag = "NewDetailsActivity";
    /**
     * Set in init and never cleared. getAppContext hands it out as the Context for intents,
     * preferences and views, so it always points at the most recently initialised detail page.
     */
    public static NewDetailsActivity instance;

    @BindView(R.id.white_toolbar_view)
    public View whiteToolbarView;
    @BindView(R.id.toolbar_view)
    public View toolbarView;
    @BindView(R.id.img_bg)
    public ImageView imgBg;
    @BindView(R.id.linear_top)
    public LinearLayout linearTop;
    @BindView(R.id.linear_img)
    public LinearLayout linearImg;
    @BindView(R.id.linear)
    public LinearLayout linear;
    @BindView(R.id.white_close)
    public ImageView whiteClose;
    @BindView(R.id.white_collection)
    public ImageView whiteCollection;
    @BindView(R.id.white_warning)
    public ImageView whiteWarning;
    @BindView(R.id.white_img_item)
    public LinearLayout whiteImgItem;
    @BindView(R.id.title_black_close)
    public ImageView titleBlackClose;
    @BindView(R.id.black_collection)
    public ImageView blackCollection;
    @BindView(R.id.black_warning)
    public ImageView blackWarning;
    @BindView(R.id.title_store_name)
    public TextView titleStoreName;
    @BindView(R.id.title_item)
    public LinearLayout titleItem;
    @BindView(R.id.white_relative_layout)
    public RelativeLayout whiteRelativeLayout;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.store_name)
    public TextView storeName;
    @BindView(R.id.count)
    public TextView count;
    @BindView(R.id.store_img)
    public ImageView storeImg;
    @BindView(R.id.flow_view_group)
    public FlowViewGroup flowViewGroup;
    @BindView(R.id.consulting_item)
    public LinearLayout consultingItem;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.store_address)
    public TextView storeAddress;
    @BindView(R.id.township)
    public TextView township;
    @BindView(R.id.store_address_item)
    public LinearLayout storeAddressItem;
    @BindView(R.id.wechat_item)
    public LinearLayout wechatItem;
    @BindView(R.id.phone_item)
    public LinearLayout phoneItem;
    @BindView(R.id.online_payment_item)
    public LinearLayout onlinePaymentItem;
    @BindView(R.id.vip_item)
    public LinearLayout vipItem;
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;

    /**
     * selectedTabIndex holds the position from the last onTabSelected call and indexes menuList.
     * userId and shopId are 0 when the preference or intent extra is missing.
     */
    public int userId, shopId, selectedTabIndex = 0;
    /**
     * longitude and latitude start as the device location and are replaced by the shop's
     * coordinates once showShopData succeeds. An empty token means the user is not logged in.
     * userSig becomes the chat conversation id.
     */
    public String cityCode, token, longitude, latitude, city, cityAddress, wechatId, userSig;
    public LoginReceiver loginReceiver;
    /**
     * Null until the first successful showShopData. The tab listener only reads it after that
     * point, because tabs are created in showShopData.
     */
    public List<DetailsBean.DataListBean.MenuListBean> menuList;
    /**
     * Null until showShopData parses a 200 reply. Several click cases check for null and show a
     * network toast instead of acting.
     */
    public DetailsBean.DataListBean storeDetails;
    /**
     * Pixel height of the white header, measured after layout. It stays 0 until then, and
     * onOffsetChanged treats any scroll as fully collapsed while it is 0.
     */
    public int collapseHeight;
    /**
     * Used only to turn the shop details JSON into a DetailsBean.
     */
    public Gson imHelper;
    private TUILoginListener loginListener;

    /**
     * Returns the static activity instance, not the application context. It is null before the
     * first init.
     */
    public static synchronized Context getAppContext() {
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_details;
    }

    @Override
    public void init() {
        // Assigned first so that getAppContext already works for the listeners and views created
        // below.
        instance = this;
        // The transparent status bar with dark icons lets the header image draw behind the status
        // bar. The two spacer views below are then sized to the status bar height so the bar
        // content starts beneath it.
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).transparentStatusBar().navigationBarColor(R.color.white).init();

        loginReceiver = new LoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telnemex.app.home.login.broadcast");
        // The filter matches only the login broadcast that LoginReceiver handles. The receiver is
        // unregistered in onDestroy.
        registerReceiver(loginReceiver, filter);

        // Both bars get a status-bar-high spacer: one for the white expanded bar and one for the
        // collapsed title bar.
        ViewGroup.LayoutParams layoutParams = whiteToolbarView.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        whiteToolbarView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = toolbarView.getLayoutParams();
        layoutParams2.height = StatusBarUtil.getStatusBarHeight(this);
        toolbarView.setLayoutParams(layoutParams2);

        // Alpha 0 starts the top bar fully transparent. This matches the offset-0 branch of
        // onOffsetChanged.
        linearTop.setBackgroundColor(Color.argb(0, 0xff, 0xff, 0xff));
        // bringToFront keeps the bar and its icon row drawn above the header image.
        linearTop.bringToFront();
        linearImg.bringToFront();
        // Posted so that getHeight is read after layout; before layout it would be 0. linear then
        // never gets shorter than the top bar.
        linearTop.post(new Runnable() {
            @Override
            public void run() {
                linear.setMinimumHeight(linearTop.getHeight());
            }
        });
        // The initial visibility equals the expanded case of onOffsetChanged: the white close
        // button and icons are shown, and the title-bar items are hidden.
        whiteClose.setVisibility(View.VISIBLE);
        whiteImgItem.setVisibility(View.VISIBLE);
        titleStoreName.setVisibility(View.GONE);
        titleBlackClose.setVisibility(View.GONE);
        titleItem.setVisibility(View.GONE);

        // The header height is the scroll range over which the top bar fades in
        whiteRelativeLayout.post(new Runnable() {
            @Override
            public void run() {
                collapseHeight = whiteRelativeLayout.getHeight();
            }
        });

        imHelper = new Gson();
        // shopId falls back to 0 when the extra is absent and is sent to the presenter unchanged.
        cityCode = this.getIntent().getStringExtra("cityCode");
        shopId = getIntent().getIntExtra("shopId", 0);
        // Login and location values come from global shared preferences. Every login check in
        // onClick compares token with an empty string.
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        longitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLatitude");
        city = SharePreferenceUtils.getFromGlobaSP(this, "locateCity");
        cityAddress = SharePreferenceUtils.getFromGlobaSP(this, "cityAddress");
        // A non-empty manually chosen cityAddress takes precedence over the located city.
        if (!cityAddress.equals("")) {
            city = cityAddress;
        }

        // Registered with TUILogin and removed in onDestroy. When the IM signature expires, a new
        // one is requested only if a token is present. The reply goes to showGetUserSigSuccess,
        // which logs in again.
        loginListener = new TUILoginListener() {
            @Override
            public void onUserSigExpired() {
                super.onUserSigExpired();
                // Request a fresh IM signature for the logged-in user
                if (getToken(NewDetailsActivity.this) != null && !getToken(NewDetailsActivity.this).isEmpty()) {
                    mPresenter.fetchUserSig(getUserId(NewDetailsActivity.this), getToken(NewDetailsActivity.this));
                }
            }
        };
        TUILogin.addLoginListener(loginListener);

        // With no network, showError is called and no request is made. reload later repeats the
        // same request.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        } else {
            showDialog(getResources().getString(R.string.loading));
            // The reply arrives in showShopData or showFailed, and both dismiss the loading
            // dialog opened above.
            mPresenter.loadShopData(cityCode, shopId, longitude, latitude, userId, token);
        }
    }

    @Override
    public void setOnClickListener() {
        // The close, collection and warning buttons exist in both the white (expanded) and black
        // (collapsed) bars. Each pair shares one case in onClick.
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

        // Each selected tab loads the fragment for its menu entry's type into fl_details_content,
        // using addFragment with the class name as tag.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match menuList indexes because showShopData adds exactly one tab
                // per menu entry, in list order.
                selectedTabIndex = tab.getPosition();
                if (menuList.size() > 0) {
                    // Types not listed here, such as 4, 5 or 8 to 20, leave the current fragment
                    // in place.
                    switch (menuList.get(selectedTabIndex).getType()) {
                        case 0:
                            addFragment(StoreNearbyStoreFragment.class, R.id.fl_details_content, "StoreNearbyStoreFragment");
                            break;
                        case 1:
                            addFragment(StoreDynamicFragment.class, R.id.fl_details_content, "StoreDynamicFragment");
                            break;
                        case 2:
                            addFragment(StoreBusinessScopeFragment.class, R.id.fl_details_content, "StoreBusinessScopeFragment");
                            break;
                        case 3:
                            addFragment(StoreVoucherFragment.class, R.id.fl_details_content, "StoreVoucherFragment");
                            break;
                        case 6:
                            addFragment(StoreActivityFragment.class, R.id.fl_details_content, "StoreActivityFragment");
                            break;
                        case 7:
                            addFragment(StoreGroupPurchaseFragment.class, R.id.fl_details_content, "StoreGroupPurchaseFragment");
                            break;
                        case 21:
                            addFragment(StoreClearanceFragment.class, R.id.fl_details_content, "StoreClearanceFragment");
                            break;
                        case 22:
                            addFragment(StoreFestivalPromotionFragment.class, R.id.fl_details_content, "StoreFestivalPromotionFragment");
                            break;
                        case 23:
                            addFragment(StoreCourtesyFragment.class, R.id.fl_details_content, "StoreCourtesyFragment");
                            break;
                        case 24:
                            addFragment(NewStoreOpeningFragment.class, R.id.fl_details_content, "NewStoreOpeningFragment");
                            break;
                        case 25:
                            addFragment(StoreExperienceFragment.class, R.id.fl_details_content, "StoreExperienceFragment");
                            break;
                        case 26:
                            addFragment(StoreDailyDiscountFragment.class, R.id.fl_details_content, "StoreDailyDiscountFragment");
                            break;
                        case 27:
                            addFragment(StoreBirthdaySpecialFragment.class, R.id.fl_details_content, "StoreBirthdaySpecialFragment");
                            break;
                        case 28:
                            addFragment(StoreAnniversaryFragment.class, R.id.fl_details_content, "StoreAnniversaryFragment");
                            break;
                        case 29:
                            addFragment(StoreSpecialTodayFragment.class, R.id.fl_details_content, "StoreSpecialTodayFragment");
                            break;
                    }
                }
                // Show the selected tab's title in bold black through a custom view
                TextView textView = new TextView(getAppContext());
                // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged. That 16 is then set as
                // a dip size, so the selected title is 16 dp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                                16, getResources().getDisplayMetrics()));

                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setText(tab.getText());
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view brings back the tab's default text look, so only the
                // selected tab stays bold and black.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void reload() {
        // Unlike init, a missing network here shows only a toast and keeps the current page.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
        } else {
            showDialog(getResources().getString(R.string.loading));
            mPresenter.loadShopData(cityCode, shopId, longitude, latitude, userId, token);
        }
    }

    @Override
    public void showFailed(String message) {
        // Closes the loading dialog opened by init or reload. The server's message goes only to
        // the log; the user sees the generic network error.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.net_error));
        Logger.d(tag + "%s", message);
    }

    @Override
    public void showShopData(String details) {
        Logger.d(tag + "%s", details);
        // Dismissed before parsing, so the dialog closes even when the reply is malformed and the
        // catch below swallows the error.
        dismissDialog();
        try {
            JSONObject jsonObject = new JSONObject(details);
            // ret 200 fills the page, 406 opens phone login, and any other code shows the server's
            // msg. A parse error or missing field is printed, and the page keeps whatever was set
            // before the failing line.
            if (jsonObject.getInt("ret") == 200) {
                // Removes tabs from an earlier load so that a reload does not append a second set.
                mTabLayout.removeAllTabs();
                storeDetails = imHelper.fromJson(details, DetailsBean.class).getData();
                userSig = storeDetails.getUsersig();
                // The shop's coordinates replace the device location, so the online payment URL
                // built later carries the shop's position.
                longitude = storeDetails.getLon();
                latitude = storeDetails.getLat();
                storeName.setText(storeDetails.getName());
                titleStoreName.setText(storeDetails.getName());
                // count shows how many entries getImg2 has. The blurred background and the
                // thumbnail both use the first getImg entry.
                count.setText(storeDetails.getImg2().size() + "");
                // The blurred copy fills the header background. The sharp copy with rounded
                // corners is the thumbnail that opens the album in onClick.
                Glide.with(this).load(storeDetails.getImg().get(0)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(20)))).into(imgBg);
                Glide.with(this).load(storeDetails.getImg().get(0))
                        .apply(new RequestOptions().bitmapTransform(new RoundedCorners(10))).placeholder(R.drawable.icon_error_bg).error(R.drawable.icon_error_bg).into(storeImg);
                List<String> cate = storeDetails.getCate();
                // Chips from a previous load are removed first so reloads do not duplicate them.
                // An empty cate list leaves the group empty.
                flowViewGroup.removeAllViews();
                if (cate.size() > 0) {
                    if (cate.size() > 0) {
                        for (int i = 0; i < cate.size(); i++) {
                            TextView childview = (TextView) LayoutInflater.from(this).inflate(R.layout.flow_child_view_details, flowViewGroup, false);
                            childview.setText(cate.get(i));
                            flowViewGroup.addView(childview);
                        }
                    }
                }
                // Renders week text, a space, then start and end time joined by a dash; for
                // example a week value with 09:00 and 21:00 ends in "09:00-21:00".
                date.setText(storeDetails.getWork_week() + " " + storeDetails.getWork_time_q() + "-" + storeDetails.getWork_time_z());
                storeAddress.setText(storeDetails.getAddress());
                // Street name, a space, then the distance value exactly as the server sent it.
                township.setText(storeDetails.getStreet_name() + " " + storeDetails.getJuli());
                // Kept for the clipboard copy in onClick. An empty id hides the WeChat row.
                wechatId = storeDetails.getWeixin();

                if (storeDetails.getWeixin().equals("")) {
                    wechatItem.setVisibility(View.GONE);
                } else {
                    wechatItem.setVisibility(View.VISIBLE);
                }

                // A shop uid of 0 hides the chat entry, so startChatActivity is only reachable for
                // shops with a uid.
                if (storeDetails.getUid() == 0) {
                    consultingItem.setVisibility(View.GONE);
                } else {
                    consultingItem.setVisibility(View.VISIBLE);
                }

                // 0 shows the outline heart and 1 the red one in both bars. Any other value leaves
                // the icons as they were.
                if (storeDetails.getIs_coll() == 0) {
                    blackCollection.setImageResource(R.drawable.shixin_collection_black);
                    whiteCollection.setImageResource(R.drawable.hollow_heart);
                } else if (storeDetails.getIs_coll() == 1) {
                    blackCollection.setImageResource(R.drawable.shixin_collection_red);
                    whiteCollection.setImageResource(R.drawable.shixin_collection_red);
                }

                // The payment row depends only on ismaidan and the member row only on ishuiyuan.
                // The member check is identical in both branches.
                if (storeDetails.getIsmaidan() == 1) {
                    onlinePaymentItem.setVisibility(View.VISIBLE);
                    if (storeDetails.getIshuiyuan() == 1) {
                        vipItem.setVisibility(View.VISIBLE);
                    } else {
                        vipItem.setVisibility(View.GONE);
                    }
                } else {
                    onlinePaymentItem.setVisibility(View.GONE);
                    if (storeDetails.getIshuiyuan() == 1) {
                        vipItem.setVisibility(View.VISIBLE);
                    } else {
                        vipItem.setVisibility(View.GONE);
                    }
                }

                // menuList must be assigned before any tab is added. TabLayout selects the first
                // tab added to an empty layout, which calls onTabSelected, and that listener reads
                // menuList.
                menuList = storeDetails.getMenu();
                if (menuList.size() > 0) {
                    for (int i = 0; i < menuList.size(); i++) {
                        mTabLayout.addTab(mTabLayout.newTab().setText(menuList.get(i).getName()));
                    }
                }

            } else if (jsonObject.getInt("ret") == 406) {// 406: the user has to log in again
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showGetUserSigSuccess(String variable) {
        Logger.d(tag + "%s", variable);
        try {
            JSONObject jsonObject = new JSONObject(variable);
            // Only a 200 reply logs in, passing uid and sig from data to TUILogin with
            // IM_SDK_APP_ID. Other codes are dropped after the log line above.
            if (jsonObject.getInt("ret") == 200) {
                JSONObject jsonObj = jsonObject.getJSONObject("data");
                TUILogin.login(getApplicationContext(), IM_SDK_APP_ID, jsonObj.getString("uid"), jsonObj.getString("sig"), new TUICallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        Logger.d(tag + "%s", "IM_onError:" + errorCode);
                    }

                    @Override
                    public void onSuccess() {
                        // Offline push is registered only after the IM login has succeeded.
                        TUIOfflinePushManager.getInstance().registerPush(getApplicationContext());
                        Logger.d(tag + "%s", "IM_ononSuccess:");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCollectSuccess(String details) {
        dismissDialog();
        Logger.d(tag + "%s", details);
        try {
            JSONObject jsonObject = new JSONObject(details);
            if (jsonObject.getInt("ret") == 200) {
                // data 0 means the shop is now uncollected and 1 that it is collected. Both bars'
                // icons change, and a toast confirms.
                if (jsonObject.getInt("data") == 0) {
                    blackCollection.setImageResource(R.drawable.shixin_collection_black);
                    whiteCollection.setImageResource(R.drawable.hollow_heart);
                    ToastUnil.showCenter("\u53d6\u6d88\u6536\u85cf");
                } else if (jsonObject.getInt("data") == 1) {
                    blackCollection.setImageResource(R.drawable.shixin_collection_red);
                    whiteCollection.setImageResource(R.drawable.shixin_collection_red);
                    ToastUnil.showCenter("\u6536\u85cf\u6210\u529f");
                }

                // Sent on every 200 reply, whichever state data reports, so listeners for this
                // action hear about each toggle.
                Intent intent = new Intent();
                intent.setAction("com.telnemex.app.collection.broadcast");
                sendBroadcast(intent);

            } else if (jsonObject.getInt("ret") == 406) {// 406: the user has to log in again
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added here and removed in onStop, so the fade only follows scrolling while the page is
        // on screen.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing zero for both animations turns off the transition whenever this screen is
        // paused.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    // Fades the top bar in while the app bar collapses
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // i is 0 when the app bar is fully expanded and turns negative as it collapses, so its
        // absolute value is the distance scrolled.
        int offset = Math.abs(i);
        if (offset <= 0) {
            linearTop.setBackgroundColor(Color.argb(0, 0xff, 0xff, 0xff));
            titleStoreName.setTextColor(Color.argb(0, 0x00, 0x00, 0x00));
            titleStoreName.setVisibility(View.GONE);
            titleBlackClose.setVisibility(View.GONE);
            titleItem.setVisibility(View.GONE);

            whiteClose.setVisibility(View.VISIBLE);
            whiteImgItem.setVisibility(View.VISIBLE);
        } else if (offset > 0 && offset <= collapseHeight) {
            // Alpha grows linearly with the scrolled share of the header. For example, with
            // collapseHeight 400 and offset 100, precent is 0.25 and alpha is 63.
            float precent = (float) offset / (float) collapseHeight;

            int alpha = (int) (precent * 255);

            linearTop.setBackgroundColor(Color.argb(alpha, 0xff, 0xff, 0xff));
            titleStoreName.setTextColor(Color.argb(alpha, 0x00, 0x00, 0x00));
            titleStoreName.setVisibility(View.VISIBLE);
            titleBlackClose.setVisibility(View.VISIBLE);
            titleItem.setVisibility(View.VISIBLE);

            whiteClose.setVisibility(View.GONE);
            whiteImgItem.setVisibility(View.GONE);
        } else {
            // Reached when the scroll passes the header height, or when collapseHeight is still 0
            // before layout: the bar is fully opaque.
            linearTop.setBackgroundColor(Color.argb(255, 0xff, 0xff, 0xff));
            titleStoreName.setTextColor(Color.argb(255, 0x00, 0x00, 0x00));
            titleStoreName.setVisibility(View.VISIBLE);
            titleBlackClose.setVisibility(View.VISIBLE);
            titleItem.setVisibility(View.VISIBLE);

            whiteClose.setVisibility(View.GONE);
            whiteImgItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations from init. Nulling the receiver after unregistering stops a
        // second unregister call on the same object.
        TUILogin.removeLoginListener(loginListener);
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    /**
     * Kept as fields so cancel clicks in onClick, item clicks and dismiss listeners can reach the
     * dialog now showing. Each show method replaces its field.
     */
    public AlertDialog phoneDialog, mapDialog, wechatDialog;

    // Bottom dialog listing the shop's phone numbers
    public void showPhoneChooser(List<String> phone) {
        // Inflated without a parent because the AlertDialog supplies the window that hosts it.
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_details_phone, null);
        TextView cancel = (TextView) dialogView.findViewById(R.id.phone_cancel);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.phone_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HomeDialogPhoneAdapter homeDialogPhoneAdapter = new HomeDialogPhoneAdapter(this);
        homeDialogPhoneAdapter.setPhoneList(phone);
        recyclerView.setAdapter(homeDialogPhoneAdapter);
        homeDialogPhoneAdapter.setOnPhoneClickListener(new HomeDialogPhoneAdapter.OnPhoneClickListener() {
            @Override
            public void onPhoneClick(int position, String phone) {
                // ACTION_DIAL opens the dialer with the number filled in. The user still has to
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data1 = Uri.parse("tel:" + phone);
                intent.setData(data1);
                startActivity(intent);
                if (phoneDialog != null) {
                    phoneDialog.dismiss();
                }
            }
        });

        // The phone_cancel click reaches onClick, which dismisses phoneDialog.
        cancel.setOnClickListener(this);

        // Not cancelable: back presses and outside taps do nothing. Only the cancel button or
        // picking a number closes it.
        phoneDialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(false).create();
        phoneDialog.show();
        phoneDialog.getWindow().setGravity(Gravity.BOTTOM);
        ImmersionBar.with(this, phoneDialog).navigationBarColor(R.color.white).init();
        // A null background removes the default dialog frame, so the inflated layout's own
        // background is what shows.
        phoneDialog.getWindow().setBackgroundDrawable(null);

        // Keep the dialog above the navigation bar
        WindowManager.LayoutParams windowManager = phoneDialog.getWindow().getAttributes();
        if (ScreenUtil.checkDeviceHasNavigationBar(this)) {
            // With BOTTOM gravity, y is the gap above the bottom edge: the navigation bar height
            // when the device has one, otherwise 10 dp.
            windowManager.y = ImmersionBar.getNavigationBarHeight(this);
        } else {
            windowManager.y = ScreenUtil.dip2px(10);
        }

        phoneDialog.getWindow().setAttributes(windowManager);
        phoneDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Releases the ImmersionBar setup tied to this dialog. getPhoneDialog returns the
                // phoneDialog field.
                ImmersionBar.with(NewDetailsActivity.this, getPhoneDialog(NewDetailsActivity.this)).destroy();
            }
        });
    }

    // Bottom dialog listing the installed map apps for navigating to the shop
    public void showMapChooser(ArrayList<ApkInfoBean> apks, String lat, String lon, String address) {
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_gaode_and_baidumap, null);
        TextView cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView locationTv = (TextView) dialogView.findViewById(R.id.location_tv);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ClassIficationDialogMapAdapter mapAdapter = new ClassIficationDialogMapAdapter(this);
        mapAdapter.setApps(apks);
        recyclerView.setAdapter(mapAdapter);
        mapAdapter.setOnItemClickListener(new ClassIficationDialogMapAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String packageName) {
                // Each known map package has its own launch helper. Only the com.tencent.map
                // helper takes numbers, so lat and lon are parsed with Double.parseDouble there.
                // An unmatched package just closes the dialog.
                if (packageName.equals("com.baidu.BaiduMap")) {
                    GetApkTool.goToBaiDuMap(NewDetailsActivity.getAppContext(), lat, lon, address);
                } else if (packageName.equals("com.autonavi.minimap")) {
                    GetApkTool.goToGaoDeMap(NewDetailsActivity.getAppContext(), lat, lon, address);
                } else if (packageName.equals("com.tencent.map")) {
                    GetApkTool.goToTencentMap(NewDetailsActivity.getAppContext(), Double.parseDouble(lat), Double.parseDouble(lon), address);
                } else if (packageName.equals("com.google.android.apps.maps")) {
                    GetApkTool.goToGoogleMap(NewDetailsActivity.getAppContext(), lat, lon);
                }

                mapDialog.dismiss();
            }
        });

        // tv_cancel reaches onClick, which dismisses mapDialog.
        cancel.setOnClickListener(this);
        locationTv.setText(address);

        // Unlike the phone chooser, this dialog closes on back press or an outside tap.
        mapDialog = new AlertDialog.Builder(this).setView(dialogView).setCancelable(true).create();
        mapDialog.show();
        mapDialog.getWindow().setGravity(Gravity.BOTTOM);
        mapDialog.getWindow().setBackgroundDrawable(null);

        WindowManager.LayoutParams windowManager = mapDialog.getWindow().getAttributes();

        if (ScreenUtil.checkDeviceHasNavigationBar(this)) {
            windowManager.y = ImmersionBar.getNavigationBarHeight(this);
        } else {
            windowManager.y = ScreenUtil.dip2px(10);
        }

        mapDialog.getWindow().setAttributes(windowManager);
        mapDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Same release as for the phone dialog, through getMapDialog, which returns
                // mapDialog.
                ImmersionBar.with(NewDetailsActivity.this, getMapDialog(NewDetailsActivity.this)).destroy();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Most cases require login: an empty token opens the login screen instead. Cases that read
        // storeDetails return early with a network toast while it is still null.
        switch (v.getId()) {
            case R.id.black_collection:
            case R.id.white_collection:
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    if (CacheConfig.isNetworkAvailable()) {
                        // The presenter toggles the collection on the server. showCollectSuccess
                        // then shows the resulting state.
                        mPresenter.collectItem(userId, token, shopId);
                    } else {
                        ToastUnil.showCenter("\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                    }
                }
                break;

            case R.id.black_warning:
            case R.id.white_warning:
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    if (storeDetails == null) {
                        ToastUnil.showCenter("\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                        return;
                    }
                    Intent intent = new Intent(NewDetailsActivity.getAppContext(), ShopErrorActivity.class);
                    intent.putExtra("detailedShopName", storeDetails.getName());
                    // Only the first phone number from getMobile goes to the error report screen.
                    intent.putExtra("detailedShopPhone", storeDetails.getMobile().get(0));
                    intent.putExtra("detailedShopAddress", storeDetails.getAddress());
                    intent.putExtra("shopId", shopId);
                    startActivity(intent);
                }
                break;

            case R.id.title_black_close:
            case R.id.white_close:
                finish();
                break;

            case R.id.store_img:
                if (storeDetails == null) {
                    ToastUnil.showCenter("\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                    return;
                }
                // Copies the image URLs into a new ArrayList, the type putStringArrayListExtra
                // takes.
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < storeDetails.getImg().size(); i++) {
                    strings.add(storeDetails.getImg().get(i));
                }
                Intent intent4 = new Intent(NewDetailsActivity.getAppContext(), DetailsAlbumActivity.class);
                intent4.putStringArrayListExtra("detailsAlbum", strings);
                startActivity(intent4);
                break;

            case R.id.consulting_item:
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    if (storeDetails == null) {
                        ToastUnil.showCenter("\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                        return;
                    }
                    ConversationInfo conversationInfo = new ConversationInfo();
                    // The conversation id is the usersig field from the shop details. The icon is
                    // the first getImg2() entry, when there is one.
                    conversationInfo.setId(userSig);
                    conversationInfo.setTitle(storeDetails.getName());
                    if (storeDetails.getImg2() != null && !storeDetails.getImg2().isEmpty()) {
                        conversationInfo.setIconPath(storeDetails.getImg2().get(0));
                    }
                    startChatActivity(conversationInfo);
                }
                break;

            case R.id.wechat_item:
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // Copy the WeChat id, then offer to open WeChat
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The id is copied before the dialog appears, so it stays on the clipboard
                    // whether or not the app is opened.
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", wechatId));


                    final View dialogView = LayoutInflater.from(NewDetailsActivity.this).inflate(R.layout.dialog_wechat, null);
                    TextView replicateWechat = (TextView) dialogView.findViewById(R.id.replicate_wechat);
                    TextView titleTv = (TextView) dialogView.findViewById(R.id.title);
                    TextView cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);

                    titleTv.setText("\u5fae\u4fe1\u53f7\u4ee5\u590d\u5236\u6210\u529f\uff0c\u662f\u5426\u6253\u5f00\u5fae\u4fe1\uff1f");

                    wechatDialog = new AlertDialog.Builder(NewDetailsActivity.this).setView(dialogView).setCancelable(false).create();
                    wechatDialog.show();

                    // RxView.clicks installs its own click listener on the view and emits each
                    // click to this subscriber.
                    RxView.clicks(replicateWechat).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            wechatDialog.dismiss();

                            try {
                                Intent intent = new Intent(Intent.ACTION_MAIN);

                                // Targets the app's launcher activity by explicit component.
                                // NEW_TASK starts it in its own task. If the app is missing,
                                // startActivity throws ActivityNotFoundException, which the catch
                                // turns into a toast.
                                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");

                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setComponent(cmp);

                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                ToastUnil.showCenter("\u68c0\u67e5\u5230\u60a8\u624b\u673a\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5b89\u88c5\u540e\u4f7f\u7528\u8be5\u529f\u80fd");
                            }
                        }
                    });

                    // The dialog's tv_cancel is handled here, not in onClick, because RxView
                    // replaced its click listener.
                    RxView.clicks(cancel).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            wechatDialog.dismiss();
                        }
                    });
                }
                break;

            case R.id.phone_item:
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    if (storeDetails == null) {
                        ToastUnil.showCenter("\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                        return;
                    }
                    showPhoneChooser(storeDetails.getMobile());
                }
                break;
            case R.id.online_payment_item:
                // userId and token are read again from preferences so that a login since init is
                // picked up.
                userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(this, "token");
                // Status bar height in pixels, taken from the platform's own dimen resource and
                // passed to the web page as h.
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                int statusHeight = getResources().getDimensionPixelSize(resourceId);
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    // The web page gets the status bar height to lay out its own title bar
                    Intent intent2 = new Intent(NewDetailsActivity.getAppContext(), ShopRentalWebViewActivity.class);
                    // The query carries user id, token, city code, current latitude and longitude
                    // (the shop's after a successful load), status bar height and shop id.
                    intent2.putExtra("url", "https://h5.shop.example/h5/#/ongoing?user_id=" + userId + "&token=" + token + "&code=" + cityCode + "&lat=" + latitude + "&lon=" + longitude + "&h=" + statusHeight + "&shop_id=" + storeDetails.getId());
                    startActivity(intent2);
                }
                break;
            case R.id.store_address_item:
                // The token is read again here too, so a login made while this screen was open
                // counts.
                token = SharePreferenceUtils.getFromGlobaSP(NewDetailsActivity.getAppContext(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    if (storeDetails == null) {
                        ToastUnil.showCenter("\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                        return;
                    }

                    // An empty list of installed map apps shows a toast instead of opening the
                    // chooser.
                    ArrayList<ApkInfoBean> apkList = GetApkTool.getInstalledApps(false, this);
                    if (apkList.size() > 0) {
                        showMapChooser(apkList, storeDetails.getLat(), storeDetails.getLon(), storeDetails.getAddress());
                    } else {
                        ToastUnil.showCenter("\u60a8\u8fd8\u672a\u5b89\u88c5\u5730\u56fe\u8f6f\u4ef6");
                    }
                }
                break;
            // Only the map dialog's cancel lands here. The WeChat dialog's view with the same id
            // has its own RxView subscriber.
            case R.id.tv_cancel:
                if (mapDialog != null) {
                    mapDialog.dismiss();
                }
                break;
            case R.id.phone_cancel:
                if (phoneDialog != null) {
                    phoneDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Packs the conversation into a Bundle and opens the chat page through TUICore under the name
     * ChatActivity. chatType is 2 for a group and 1 otherwise. Draft fields are added only when a
     * draft exists, and group type and @ info only for groups.
     */
    public final void startChatActivity(ConversationInfo info) {
        Bundle bundle = new Bundle();
        int chatType = info.isGroup() ? 2 : 1;
        bundle.putInt("chatType", chatType);
        bundle.putString("chatId", info.getId());
        bundle.putString("chatName", info.getTitle());
        if (info.getDraft() != null) {
            bundle.putString("draftText", info.getDraft().getDraftText());
            bundle.putLong("draftTime", info.getDraft().getDraftTime());
        }
        bundle.putBoolean("isTopChat", info.isTop());
        bundle.putString("faceUrl", info.getIconPath());
        if (info.isGroup()) {
            bundle.putString("groupType", info.getGroupType());

            // Cast to Serializable so the list can be put into the Bundle.
            bundle.putSerializable("atInfoList", (Serializable) info.getGroupAtInfoList());
        }

        TUICore.startActivity("ChatActivity", bundle);
    }

    // Refreshes the cached login data after a login broadcast
    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads location and login fields from preferences first, so the signature request
            // below uses the refreshed user id and token.
            longitude = SharePreferenceUtils.getFromGlobaSP(NewDetailsActivity.getAppContext(), "locateLongitude");
            latitude = SharePreferenceUtils.getFromGlobaSP(NewDetailsActivity.getAppContext(), "locateLatitude");
            userId = SharePreferenceUtils.getintFromGlobaSP(NewDetailsActivity.getAppContext(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(NewDetailsActivity.getAppContext(), "token");
            // The registered filter holds only this action, so the check passes for every
            // broadcast this receiver is given.
            if (intent.getAction().contains("com.telnemex.app.home.login.broadcast")) {
                mPresenter.fetchUserSig(getUserId(NewDetailsActivity.this), getToken(NewDetailsActivity.this));
            }
        }
    }

    /**
     * These static helpers read or write the activity's fields directly. Each setter stores the
     * value and returns it.
     */
    public static int getUserId(NewDetailsActivity newDetailsActivity) {
        return newDetailsActivity.userId;
    }

    public static int setUserId(NewDetailsActivity newDetailsActivity, int userId) {
        newDetailsActivity.userId = userId;
        return newDetailsActivity.userId;
    }

    public static String getToken(NewDetailsActivity newDetailsActivity) {
        return newDetailsActivity.token;
    }

    public static String setToken(NewDetailsActivity newDetailsActivity, String token) {
        newDetailsActivity.token = token;
        return newDetailsActivity.token;
    }

    /**
     * Both presenter getters return the same mPresenter.
     */
    public static BasePresenter getPresenter(NewDetailsActivity newDetailsActivity) {
        return newDetailsActivity.mPresenter;
    }

    public static BasePresenter getReceiverPresenter(NewDetailsActivity newDetailsActivity) {
        return newDetailsActivity.mPresenter;
    }

    public static String setLongitude(NewDetailsActivity newDetailsActivity, String longitude) {
        newDetailsActivity.longitude = longitude;
        return newDetailsActivity.longitude;
    }

    public static String setLatitude(NewDetailsActivity newDetailsActivity, String latitude) {
        newDetailsActivity.latitude = latitude;
        return newDetailsActivity.latitude;
    }

    /**
     * Returns the current phoneDialog field, which is null until showPhoneChooser has run.
     */
    public static AlertDialog getPhoneDialog(NewDetailsActivity newDetailsActivity) {
        return newDetailsActivity.phoneDialog;
    }

    /**
     * Returns mapDialog, which is null until showMapChooser has run.
     */
    public static AlertDialog getMapDialog(NewDetailsActivity newDetailsActivity) {
        return newDetailsActivity.mapDialog;
    }

    /**
     * Returns wechatDialog, which is null until the WeChat row has been tapped while logged in.
     */
    public static AlertDialog getWechatDialog(NewDetailsActivity newDetailsActivity) {
        return newDetailsActivity.wechatDialog;
    }

    /**
     * Returns menuList as a raw List. It is null before the first successful load.
     */
    public static List getMenuList(NewDetailsActivity newDetailsActivity) {
        return newDetailsActivity.menuList;
    }

    public static int getSelectedTabIndex(NewDetailsActivity newDetailsActivity) {
        return newDetailsActivity.selectedTabIndex;
    }

    public static int setSelectedTabIndex(NewDetailsActivity newDetailsActivity, int selectedTabIndex) {
        newDetailsActivity.selectedTabIndex = selectedTabIndex;
        return newDetailsActivity.selectedTabIndex;
    }

    /**
     * Overrides the measured header height. Values of 0 or less make any scroll count as fully
     * collapsed in onOffsetChanged.
     */
    public static int setCollapseHeight(NewDetailsActivity newDetailsActivity, int collapseHeight) {
        newDetailsActivity.collapseHeight = collapseHeight;
        return newDetailsActivity.collapseHeight;
    }
}
