/*
 * Runs the profile tab: a fragment that reads the login token, user id and location from global
 * shared preferences and asks MyPresenter for the advert banner, welfare list, profile, menus and
 * stores. Each reply comes back as a raw JSON string to one of the show* methods, which updates
 * the views. Loading starts from onResume, from pull-to-refresh and from a login broadcast caught
 * by MyReceiver, and all three read the same preference keys into shared fields. Taps on header
 * items and menu entries re-check the saved token and send a user without one to the login screen.
 * Otherwise they open activities or web pages, often with user id, token, status bar height and
 * coordinates added to the URL. The share flow goes from a menu tap through loadPosterMember to
 * showPosterMember, which fills the share fields and opens a bottom dialog whose buttons are
 * handled in onClick.
 */
package com.telnemex.app.fragment;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.telnemex.app.activity.AboutActivity;
import com.telnemex.app.activity.BrowseRecordsActivity;
import com.telnemex.app.activity.CollectionActivity;
import com.telnemex.app.activity.LabelManagementActivity;
import com.telnemex.app.activity.PersonalActivity;
import com.telnemex.app.activity.SettingsActivity;
import com.telnemex.app.activity.ShareActivity;
import com.telnemex.app.activity.ShopRentalWebViewActivity;
import com.telnemex.app.activity.StoreAlbumActivity;
import com.telnemex.app.activity.StoreCollectionActivity;
import com.telnemex.app.activity.StoreEntryActivity;
import com.telnemex.app.activity.StoreEntryHomeActivity;
import com.telnemex.app.activity.StoreManagementActivity;
import com.telnemex.app.adapter.MyOtherAdapter;
import com.telnemex.app.adapter.MyServiceAdapter;
import com.telnemex.app.adapter.MyStoreAdapter;
import com.telnemex.app.adapter.MyStoreManagementAdapter;
import com.telnemex.app.adapter.MyWelfareAdapter;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.bean.BannerBean;
import com.telnemex.app.bean.ModelHomeBean;
import com.telnemex.app.bean.MyMenuBean;
import com.telnemex.app.bean.MyStoreBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ShareUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.CollectCodeActivity;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.MoreActivity;
import com.telnemex.app.versiontwo.activity.StoreExamineHomeActivity;
import com.telnemex.app.versiontwo.activity.WriteActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import app.cache.DiskCache;
import app.message.presenter.MyPresenter;
import app.net.CacheConfig;
import e.q.a.ui.view.BannerView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class MyFragment extends BaseLoadingFragment<MyPresenter> implements View.OnClickListener, MyStoreManagementAdapter.MyStoreManagementClickListener, MyServiceAdapter.MyServiceClickListener, MyOtherAdapter.MyOtherClickListener, BannerView {

    /**
     * Every Logger.d call here uses TAG + "%s" as the format and passes the response text as the
     * argument.
     */
    public final String TAG = "MyFragment";

    @BindView(R.id.name)
    public TextView mNameTv;

    @BindView(R.id.img)
    public ImageView img;

    @BindView(R.id.banner)
    public Banner mBanner;

    @BindView(R.id.welfare_recyclerView)
    public RecyclerView mWelfareRecyclerView;

    @BindView(R.id.welfare_tv)
    public TextView mWelfareTv;

    @BindView(R.id.vip_shop_item)
    public LinearLayout mVipShopItem;

    @BindView(R.id.avatar)
    public ImageView mAvatarImg;

    @BindView(R.id.my_profile_vip_img)
    public ImageView mProfileVipImg;

    @BindView(R.id.profile_type)
    public TextView mProfileTypeTv;

    @BindView(R.id.store_img)
    public ImageView mStoreImg;

    @BindView(R.id.shop_name)
    public TextView mShopNameTv;

    @BindView(R.id.shop_count)
    public TextView mShopCountTv;

    @BindView(R.id.store_state)
    public LinearLayout mStoreState;

    @BindView(R.id.audit_tips_tv)
    public TextView mAuditTipsTv;

    @BindView(R.id.store_management_recyclerView)
    public RecyclerView mStoreManagementRecyclerView;

    @BindView(R.id.my_service_recyclerView)
    public RecyclerView mMyServiceRecyclerView;

    @BindView(R.id.other_recyclerView)
    public RecyclerView mOtherRecyclerView;

    @BindView(R.id.footprint_item)
    public LinearLayout mFootprintItem;

    @BindView(R.id.collection_item)
    public LinearLayout mCollectionItem;

    @BindView(R.id.share_item)
    public LinearLayout mShareItem;

    @BindView(R.id.my_store_item)
    public LinearLayout mMyStoreItem;

    /**
     * This icon and the scroll-top settings text share one onClick branch, so settings stay
     * reachable whether or not the second toolbar is visible.
     */
    @BindView(R.id.settings_white_img)
    public ImageView mSettingeWhiteImg;

    @BindView(R.id.scroll_top_settings_tv)
    public TextView mScrollTopSettingeTv;

    @BindView(R.id.scroll_top_name_tv)
    public TextView mScrollTopNameTv;

    @BindView(R.id.toolbar)
    public RelativeLayout mToolbar;

    /**
     * Second toolbar. It is shown once the scroll view passes the bottom of mToolbar and hidden
     * again at the top, and it gets the same status-bar padding as mToolbar in init.
     */
    @BindView(R.id.scroll_top_toolbar)
    public RelativeLayout mScrollTopToolbar;

    @BindView(R.id.normal_view)
    public SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.profile_item)
    public RelativeLayout mProfileItem;

    @BindView(com.yalantis.ucrop.R.id.scrollView)
    public NestedScrollView scrollView;

    public PopupWindow popupWindow;
    /**
     * Registered in init and unregistered in onDestroy. It is nulled after unregistering, so a
     * repeated onDestroy does not try to unregister it again.
     */
    public MyReceiver receiver;
    /**
     * Holds the last menu reply under the key "ProfileMenu". showMenu writes it, and onResume
     * reads it back when there is no network.
     */
    public DiskCache dataCache;
    public com.google.gson.Gson jsonParser;
    /**
     * The session and location strings are refreshed from preferences by onResume, by the receiver
     * and by several click handlers. city and cityCode take the user-chosen cityAddress values and
     * fall back to the located ones when those are empty. Only showPosterMember fills the share*
     * fields.
     */
    public String token, city, cityAddress, cityCode, cityAddressCode, longitude, latitude, shareTitle, shareSubtitle, shareImg, shareUrl, sharePosterUrl, shareCode;
    public List<ModelHomeBean> modelHomeList;
    /**
     * storeList is cleared at the start of showMyStores and refilled from a 200 reply. Its size
     * decides whether the store popup and the store management menu items open.
     */
    public List<MyStoreBean.DataListBean.ListListBean> storeList;
    /**
     * Both lists use the BannerBean item shape. They are cleared and refilled in place, so the
     * references already handed to the welfare adapter and the banner keep pointing at the current
     * data.
     */
    public List<BannerBean.DataListBean> bannerList, welfareList;
    public MyStoreManagementAdapter storeManagementAdapter;
    public MyServiceAdapter serviceAdapter;
    public MyOtherAdapter otherAdapter;
    public MyWelfareAdapter welfareAdapter;
    /**
     * userId falls back to 0 when nothing is stored. shopId holds the default store, set either by
     * showMyStores from the flagged entry or by a pick in the store popup.
     */
    public int userId, statusBarHeight, shopId;
    /**
     * Kept so onClick can dismiss the dialog a button belongs to. Both stay null until their
     * dialog is first shown, which is why every dismiss is null-checked.
     */
    public AlertDialog shareDialog;
    public AlertDialog sharePosterDialog;
    /**
     * Rebound each time showPosterDialog inflates a new poster layout.
     */
    public ImageView posterImg;

    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_my;
    }

    // Reloads the login state and location after a login broadcast
    public class MyReceiver extends BroadcastReceiver {

        /**
         * Repeats the preference reads of onResume so a login broadcast refreshes this tab
         * immediately. Two branches differ from onResume. With no token, this path also hides the
         * banner. When offline, it only shows a toast and does not fall back to the cached menu.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
            cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
            cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
            longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
            latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
            // A stored cityAddress wins. The located city is used only when cityAddress is empty,
            // and the code pair below follows the same rule.
            if (cityAddress.equals("")) {
                city = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");
            } else {
                city = cityAddress;
            }
            if (cityAddressCode.equals("")) {
                cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
            } else {
                cityCode = cityAddressCode;
            }
            // With no token, the header goes back to its logged-out look: fixed name and shop
            // texts, no store count, no VIP row and the default avatar circle-cropped by Glide.
            // The loads below still run with the userId and empty token just read.
            if (token.equals("")) {
                mNameTv.setText("\u70b9\u51fb\u767b\u5f55");
                mShopNameTv.setText("\u6211\u7684\u5e97\u94fa");
                mShopCountTv.setVisibility(View.GONE);
                mBanner.setVisibility(View.GONE);
                img.setBackground(getActivity().getResources().getDrawable(R.drawable.store_state_img_entry));
                mVipShopItem.setVisibility(View.GONE);
                Glide.with(context)
                        .load(getActivity().getResources().getDrawable(R.mipmap.default_avatar))
                        .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                        .into(mAvatarImg);
            }
            // When offline, all five loads are skipped and every view keeps its previous content
            // apart from the toast.
            if (!CacheConfig.isNetworkAvailable()) {
                ToastUnil.showCenter("\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
            } else {
                mPresenter.loadAdvertMember(cityCode, userId, token);
                mPresenter.loadWelfare(cityCode);
                mPresenter.loadProfile(userId, token);
                mPresenter.loadMenu(userId, token, cityCode);
                mPresenter.loadMyStores(userId, token);
            }
        }

    }

    /**
     * Only a 200 reply whose data.status is 1 shows a toast. Other statuses and other ret codes
     * change nothing, and a body that fails to parse is only printed.
     */
    @Override
    public void showSetDefaultAddressSuccess(String s) {
        Logger.d(TAG + "%s", s);
        try {
            JSONObject object = new JSONObject(s);
            if (object.getInt("ret") == 200) {
                JSONObject jsonObject = object.getJSONObject("data");
                if (jsonObject.getInt("status") == 1) {
                    ToastUnil.showCenter("\u6b63\u5728\u5ba1\u6838\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * storeList is cleared before parsing, so a non-200 or broken reply leaves it empty. The
     * my_store_item tap then shows its fixed toast instead of the popup. The body is read twice:
     * org.json for ret and status, and Gson for the store list.
     */
    @Override
    public void showMyStores(String s) {
        Logger.d(TAG + "%s", s);
        storeList.clear();
        try {
            JSONObject object = new JSONObject(s);
            if (object.getInt("ret") == 200) {
                MyStoreBean storeBean = jsonParser.fromJson(s, MyStoreBean.class);
                JSONObject jsonObject = object.getJSONObject("data");
                MyStoreBean.DataListBean dataBean = storeBean.getData();
                // status selects one of three looks for the audit banner: text, text color,
                // background and icon. Any other value keeps whichever look was applied before.
                if (jsonObject.getInt("status") == 0) {
                    mAuditTipsTv.setText("\u5e97\u94fa\u5165\u9a7b");
                    mAuditTipsTv.setTextColor(getActivity().getResources().getColor(R.color.store_entry_text));
                    mStoreState.setBackground(getActivity().getResources().getDrawable(R.drawable.store_state_bg_entry));
                    img.setBackground(getActivity().getResources().getDrawable(R.drawable.store_state_img_entry));
                } else if (jsonObject.getInt("status") == 1) {
                    mAuditTipsTv.setText("\u5ba1\u6838\u4e2d");
                    mAuditTipsTv.setTextColor(getActivity().getResources().getColor(R.color.text_under_review));
                    mStoreState.setBackground(getActivity().getResources().getDrawable(R.drawable.store_state_bg_review));
                    img.setBackground(getActivity().getResources().getDrawable(R.drawable.store_state_img_review));
                } else if (jsonObject.getInt("status") == 2) {
                    mAuditTipsTv.setText("\u5ba1\u6838\u672a\u901a\u8fc7");
                    mAuditTipsTv.setTextColor(getActivity().getResources().getColor(R.color.hint_audit_failed));
                    mStoreState.setBackground(getActivity().getResources().getDrawable(R.drawable.store_state_bg_rejected));
                    img.setBackground(getActivity().getResources().getDrawable(R.drawable.store_state_img_rejected));
                }
                // A null list throws inside the try. The catch then swallows it after the status
                // look above has been applied but before storeList is filled.
                List<MyStoreBean.DataListBean.ListListBean> storeList1 = dataBean.getList();
                storeList.addAll(storeList1);
                if (storeList1.size() > 0) {
                    // Every entry with moren == 1 overwrites the shop name and shopId, so the last
                    // flagged entry wins. With none flagged, the header keeps its previous name.
                    // Example: three stores flagged 0, 1, 1 leave shopId at the third store's id,
                    // and the count text ends in 3.
                    for (int i = 0; i < storeList1.size(); i++) {
                        if (storeList1.get(i).getMoren() == 1) {
                            mShopNameTv.setText(storeList1.get(i).getName());
                            shopId = storeList1.get(i).getId();
                        }
                    }
                    // Having at least one store hides the audit banner. With none, the banner is
                    // shown, and tapping it calls loadShopDetail through onClick.
                    mShopCountTv.setText("\u5e97\u94fa\u6570\u91cf" + storeList1.size());
                    mShopCountTv.setVisibility(View.VISIBLE);
                    mStoreState.setVisibility(View.GONE);
                } else {
                    mStoreState.setVisibility(View.VISIBLE);
                    mShopCountTv.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a one-to-one chat target from data: uid becomes the conversation id, name the title
     * and weixinewm the icon path. startChatActivity then opens it. A non-200 reply only logs its
     * msg field.
     */
    @Override
    public void showService(String s) {
        Logger.d(TAG + "%s", s);
        try {
            JSONObject object = new JSONObject(s);
            if (object.getInt("ret") == 200) {
                JSONObject jsonObject = object.getJSONObject("data");

                ConversationInfo conversationInfo = new ConversationInfo();
                conversationInfo.setId(jsonObject.getString("uid"));
                conversationInfo.setTitle(jsonObject.getString("name"));
                conversationInfo.setIconPath(jsonObject.getString("weixinewm"));
                startChatActivity(conversationInfo);
            } else {
                Logger.d(TAG + "%s", object.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The raw reply is cached before parsing. Any body, even a non-200 one, replaces the copy that
     * onResume falls back to when offline.
     */
    @Override
    public void showMenu(String s) {
        Logger.d(TAG + "%s", s);
        dataCache.putAsString("ProfileMenu", s);
        refreshMenus(s);
    }

    /**
     * Shows the network_failed string resource to the user and keeps the failure detail only in
     * the log.
     */
    @Override
    public void showFailed(String s) {
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d(TAG + "%s", s);
    }

    /**
     * Inflates a fresh dialog_share view on every call and routes all six clickable views to
     * onClick. The share branches there read the share* fields that showPosterMember set just
     * before this call.
     */
    public void showShareDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share, null);
        // This local img shadows the bound img field inside this method and refers to the dialog's
        // own image view.
        ImageView img = view.findViewById(R.id.dialog_share_img);
        TextView cancelTv = view.findViewById(R.id.cancel);
        LinearLayout mWechatShareItem = view.findViewById(R.id.wechat_share_item);
        LinearLayout mMomentsShareItem = view.findViewById(R.id.wechat_moments_share_item);
        LinearLayout mPosterItem = view.findViewById(R.id.share_img_item);
        LinearLayout mCopyItem = view.findViewById(R.id.share_link_item);
        img.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        mWechatShareItem.setOnClickListener(this);
        mMomentsShareItem.setOnClickListener(this);
        mPosterItem.setOnClickListener(this);
        mCopyItem.setOnClickListener(this);

        // Cancelable, so the back key closes the sheet. Button-driven closes go through the
        // shareDialog reference in onClick.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(view)
                .setCancelable(true);

        // The new dialog replaces any earlier one in shareDialog, so onClick dismisses the most
        // recently shown sheet.
        shareDialog = builder.create();
        // Window settings are applied between create() and show(), because the window belongs to
        // the created dialog. Clearing the decor padding lets the content reach the screen edges.
        Window dialogWindow = shareDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // Full-width dialog at the bottom of the screen
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // A transparent window background shows the layout's own shape instead of the default
        // dialog frame.
        dialogWindow.setBackgroundDrawableResource(com.tencent.qcloud.tuikit.tuicontact.R.color.transparent);
        shareDialog.show();
    }

    /**
     * Same bottom-sheet setup as showShareDialog, used for the poster. The image shows
     * sharePosterUrl, and the two share buttons pass that same URL to ShareUtils from onClick.
     */
    public void showPosterDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_img, null);
        ImageView img = view.findViewById(R.id.dialog_share_img_img);
        LinearLayout mWechatShareItem = view.findViewById(R.id.wechat_share_img_item);
        LinearLayout mMomentsShareItem = view.findViewById(R.id.wechat_moments_share_img_item);
        posterImg = view.findViewById(R.id.img);
        TextView cancelTv = view.findViewById(R.id.share_img_cancel);

        img.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        mWechatShareItem.setOnClickListener(this);
        mMomentsShareItem.setOnClickListener(this);

        // posterImg has just been taken from the new view, so Glide loads into the dialog about to
        // be shown, not into an earlier one.
        Glide.with(getActivity()).load(sharePosterUrl)
                .into(posterImg);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(view)
                .setCancelable(true);

        sharePosterDialog = builder.create();
        Window dialogWindow = sharePosterDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // Full-width dialog at the bottom of the screen
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(com.tencent.qcloud.tuikit.tuiconversation.R.color.transparent_80);
        sharePosterDialog.show();
    }

    /**
     * dismissDialog runs before parsing, so the loading dialog from the id 24 menu branch closes
     * on any reply. getString throws if a key is missing, and in that case the sheet is not opened
     * with only some share fields set.
     */
    @Override
    public void showPosterMember(String s) {
        Logger.d(TAG + "%s", s);
        dismissDialog();
        try {
            JSONObject object = new JSONObject(s);
            if (object.getInt("ret") == 200) {
                JSONObject jsonObject = object.getJSONObject("data");
                shareTitle = jsonObject.getString("title");
                shareSubtitle = jsonObject.getString("subtitle");
                shareImg = jsonObject.getString("img");
                shareUrl = jsonObject.getString("url");
                sharePosterUrl = jsonObject.getString("haibao");
                shareCode = jsonObject.getString("kouling");

                showShareDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A 200 reply shows the VIP row and fills both name views, the circle-cropped avatar and the
     * type label. is_shop 0 and 1 each set a fixed label and hide the VIP image; any other value
     * leaves the previous label. Non-200 replies change nothing.
     */
    @Override
    public void showProfile(String s) {
        Logger.d(TAG + "%s", s);
        try {
            JSONObject object = new JSONObject(s);
            if (object.getInt("ret") == 200) {
                mVipShopItem.setVisibility(View.VISIBLE);
                JSONObject jsonObject = object.getJSONObject("data");
                JSONObject profileObject = jsonObject.getJSONObject("profile");
                mNameTv.setText(profileObject.getString("nickname"));
                mScrollTopNameTv.setText(profileObject.getString("nickname"));
                Glide.with(this).load(profileObject.getString("avatar")).apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())).into(mAvatarImg);
                if (profileObject.getInt("is_shop") == 0) {
                    mProfileTypeTv.setText("\u666e\u901a\u7528\u6237");
                    mProfileVipImg.setVisibility(View.GONE);
                } else if (profileObject.getInt("is_shop") == 1) {
                    mProfileTypeTv.setText("\u5546\u5bb6");
                    mProfileVipImg.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * bannerList is cleared first. A non-200 reply, or a list that is null or empty, hides the
     * banner. A body that fails to parse leaves the list empty without changing the banner's
     * visibility.
     */
    @Override
    public void showAdvertMember(String s) {
        dismissDialog();
        Logger.d(TAG + "%s", s);
        bannerList.clear();
        try {
            JSONObject object = new JSONObject(s);
            if (object.getInt("ret") == 200) {
                List<BannerBean.DataListBean> bannerList1 = jsonParser.fromJson(s, BannerBean.class).getData();
                if (bannerList1 != null && bannerList1.size() != 0) {
                    bannerList.addAll(bannerList1);
                    mBanner.setVisibility(View.VISIBLE);
                    // The banner is rebuilt from bannerList on each reply. Every item is a
                    // DataListBean, which BannerImageLoader casts back to read its image. Pages
                    // auto-advance every 1500 ms, with the indicator on the right.
                    mBanner.setBannerStyle(1)
                            .setImageLoader(new BannerImageLoader())
                            .setImages(bannerList)
                            .isAutoPlay(true)
                            .setDelayTime(1500)
                            .isAutoPlay(true)
                            .setIndicatorGravity(BannerConfig.RIGHT)
                            .start();
                } else {
                    mBanner.setVisibility(View.GONE);
                }
            } else {
                mBanner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a null list hides the welfare heading. An empty list keeps it visible over an empty
     * grid. The adapter receives the same welfareList object it was given in init.
     */
    @Override
    public void showWelfare(String s) {
        Logger.d(TAG + "%s", s);
        welfareList.clear();
        try {
            JSONObject object = new JSONObject(s);
            if (object.getInt("ret") == 200) {
                List<BannerBean.DataListBean> welfareList1 = jsonParser.fromJson(s, BannerBean.class).getData();
                if (welfareList1 == null) {
                    mWelfareTv.setVisibility(View.GONE);
                } else {
                    mWelfareTv.setVisibility(View.VISIBLE);
                    welfareList.addAll(welfareList1);
                    welfareAdapter.setData(welfareList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Popup listing the user's stores to pick the default one
    public final void showStorePopup() {
        // A new popup is built on every tap. The last constructor argument makes it focusable, so
        // it takes key events and the back key closes it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_my_store, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView mStoreRecyclerView = view.findViewById(R.id.popupwindow_my_store_recyclerView);
        LinearLayoutManager stringManager = new LinearLayoutManager(getActivity());
        stringManager.setOrientation(RecyclerView.VERTICAL);
        mStoreRecyclerView.setLayoutManager(stringManager);
        MyStoreAdapter storeAdapter = new MyStoreAdapter(getContext());
        // The adapter shows the current storeList. onClick opens this popup only when that list is
        // non-empty.
        storeAdapter.setData(storeList);
        mStoreRecyclerView.setAdapter(storeAdapter);
        popupWindow.showAsDropDown(mStoreImg);
        // A pick updates the header name and shopId locally, closes the popup, then sends the
        // choice to the presenter through setDefaultAddress.
        storeAdapter.setListener(new MyStoreAdapter.MyStoreClickListener() {
            @Override
            public void onItemClick(int pos, MyStoreBean.DataListBean.ListListBean bean) {
                mShopNameTv.setText(bean.getName());
                shopId = bean.getId();
                popupWindow.dismiss();
                mPresenter.setDefaultAddress(userId, token, shopId);
            }
        });
    }

    /**
     * Creates the lists, parser, cache and adapters that the show* callbacks and onResume
     * dereference, so those callbacks depend on this having run. The receiver registered here
     * listens for the login broadcast action until onDestroy removes it.
     */
    @Override
    public void init() {
        StatusBarUtil.setPaddingSmart(getContext(), mToolbar);
        StatusBarUtil.setPaddingSmart(getContext(), mScrollTopToolbar);

        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telnemex.app.home.login.broadcast");
        getContext().registerReceiver(receiver, filter);

        // These lists are created only here. Every later update clears and refills them rather
        // than assigning new lists.
        jsonParser = new com.google.gson.Gson();
        modelHomeList = new ArrayList<>();
        storeList = new ArrayList<>();
        bannerList = new ArrayList<>();
        welfareList = new ArrayList<>();

        // Status bar height, passed to H5 pages as "h"
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The system dimension is looked up by name in the "android" package, and its pixel size
        // is kept for the "h" query parameter.
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);

        // Each menu grid gets a 4-column GridLayoutManager only when the layout has not already
        // attached one, so a manager declared in XML is kept.
        storeManagementAdapter = new MyStoreManagementAdapter(getContext());
        if (mStoreManagementRecyclerView.getLayoutManager() == null) {
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
            mStoreManagementRecyclerView.setLayoutManager(manager);
        }
        mStoreManagementRecyclerView.setAdapter(storeManagementAdapter);
        storeManagementAdapter.setListener(this);

        // Opens the disk cache rooted at CacheConfig.netCacheDir, with the two fixed limits passed
        // here. It holds the menu copy used when offline.
        dataCache = DiskCache.getInstance(new File(CacheConfig.netCacheDir),
                705032704L, Integer.MAX_VALUE);

        otherAdapter = new MyOtherAdapter(getContext());
        if (mOtherRecyclerView.getLayoutManager() == null) {
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
            mOtherRecyclerView.setLayoutManager(manager);
        }
        mOtherRecyclerView.setAdapter(otherAdapter);
        otherAdapter.setListener(this);

        serviceAdapter = new MyServiceAdapter(getContext());
        if (mMyServiceRecyclerView.getLayoutManager() == null) {
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
            mMyServiceRecyclerView.setLayoutManager(manager);
        }
        mMyServiceRecyclerView.setAdapter(serviceAdapter);
        serviceAdapter.setListener(this);

        // The welfare grid has two columns and gets its manager unconditionally, unlike the menu
        // grids. A tap opens AboutActivity titled with the entry's name and pointed at its url.
        // pos1 indexes welfareList, and pos2 and name are not used.
        GridLayoutManager welfareManager = new GridLayoutManager(getActivity(), 2);
        mWelfareRecyclerView.setLayoutManager(welfareManager);
        welfareAdapter = new MyWelfareAdapter(getContext());
        welfareAdapter.setData(welfareList);
        mWelfareRecyclerView.setAdapter(welfareAdapter);
        welfareAdapter.setListener(new MyWelfareAdapter.MyWelfareClickListener() {
            @Override
            public void onItemClick(int pos1, int pos2, String name) {
                Intent intentWebView = new Intent(getActivity(), AboutActivity.class);
                intentWebView.putExtra("title", welfareList.get(pos1).getName());
                intentWebView.putExtra("url", welfareList.get(pos1).getUrl());
                startActivity(intentWebView);
            }
        });
    }

    @Override
    @RequiresApi(api = 23)
    public void setOnClickListener() {
        mSettingeWhiteImg.setOnClickListener(this);
        mScrollTopSettingeTv.setOnClickListener(this);
        mFootprintItem.setOnClickListener(this);
        mCollectionItem.setOnClickListener(this);
        mShareItem.setOnClickListener(this);
        mProfileItem.setOnClickListener(this);
        mStoreState.setOnClickListener(this);
        mMyStoreItem.setOnClickListener(this);
        // Pull-to-refresh issues the same five loads as onResume. finishRefresh is called right
        // after those calls return, not from any reply callback. When offline, it only shows the
        // toast and still ends the refresh.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                } else {
                    mPresenter.loadProfile(userId, token);
                    mPresenter.loadMenu(userId, token, cityCode);
                    mPresenter.loadMyStores(userId, token);
                    mPresenter.loadAdvertMember(cityCode, userId, token);
                    mPresenter.loadWelfare(cityCode);
                }
                refreshLayout.finishRefresh();
            }
        });

        // Toggles the second toolbar. At scrollY <= 0 it is hidden, past the bottom of mToolbar it
        // is shown, and in between it keeps its current state. Example: with mToolbar ending at
        // 200 px, scrollY 150 changes nothing and 250 shows it.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            public int lastScrollY = 0;
            public int scrollThreshold = DensityUtil.dp2px(100);

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int height = mToolbar.getBottom();

                if (scrollY <= 0) {
                    mScrollTopToolbar.setVisibility(View.GONE);
                    // Both branches re-apply the same ImmersionBar settings, dark status-bar font
                    // and white navigation bar, on every scroll event inside their range.
                    ImmersionBar.with(getActivity()).keyboardEnable(false)
                            .statusBarDarkFont(true)
                            .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                            .init();
                } else if (scrollY > height) {
                    mScrollTopToolbar.setVisibility(View.VISIBLE);
                    ImmersionBar.with(getActivity()).keyboardEnable(false)
                            .statusBarDarkFont(true)
                            .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                            .init();
                }
                lastScrollY = scrollY;
            }
        });

        // An entry with an empty name checks login, then opens the web view with session and
        // location appended. A named entry opens AboutActivity titled with that name and needs no
        // token. The size check skips clicks while bannerList is empty.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int pos) {
                if (bannerList.size() > 0) {
                    if (bannerList.get(pos).getName().equals("")) {
                        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                        if (token.equals("")) {
                            startJiGuangActivity(JiGuangLoginActivity.class);
                        } else {
                            Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                            // The query is appended with "&" when the URL already contains "?",
                            // and with "?" otherwise. Example: "p?a=1" becomes "p?a=1&h=...", and
                            // "p" becomes "p?h=...". Values are concatenated as they are, so a
                            // null field would appear as the text null.
                            intent.putExtra("url", bannerList.get(pos).getUrl().contains("?") ? bannerList.get(pos).getUrl() + "&h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode : bannerList.get(pos).getUrl() + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode);
                            getActivity().startActivity(intent);
                            getActivity().overridePendingTransition(0, 0);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), AboutActivity.class);
                        intent.putExtra("title", bannerList.get(pos).getName());
                        intent.putExtra("url", bannerList.get(pos).getUrl());
                        startActivity(intent);
                        getActivity().overridePendingTransition(0, 0);
                    }
                }
            }
        });
    }

    /**
     * Saves data.status under storeState in global preferences, then routes on it. -1 opens
     * StoreEntryHomeActivity, 0 and 2 open StoreEntryActivity, and 1 shows a toast. Any other
     * value is only saved.
     */
    @Override
    public void showShopDetail(String s) {
        Logger.d(TAG + "%s", s);
        try {
            JSONObject object = new JSONObject(s);
            if (object.getInt("ret") == 200) {
                JSONObject jsonObject = object.getJSONObject("data");
                SharePreferenceUtils.saveIntToGlobalSp(getContext(), "storeState", jsonObject.getInt("status"));
                if (jsonObject.getInt("status") == -1) {
                    startActivity(new Intent(getActivity(), StoreEntryHomeActivity.class));
                } else if (jsonObject.getInt("status") == 0) {
                    startActivity(new Intent(getActivity(), StoreEntryActivity.class));
                } else if (jsonObject.getInt("status") == 1) {
                    ToastUnil.showCenter("\u5ba1\u6838\u4e2d");
                } else if (jsonObject.getInt("status") == 2) {
                    startActivity(new Intent(getActivity(), StoreEntryActivity.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler for the header views and both share dialogs. Header branches re-read the token
     * from preferences first, so a login or logout since the last onResume is taken into account.
     * Dialog branches dismiss their own dialog before acting.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settings_white_img:
            case R.id.scroll_top_settings_tv:
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), SettingsActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.footprint_item:
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), BrowseRecordsActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                }
                break;
            case R.id.collection_item:
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), CollectionActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                }
                break;
            case R.id.share_item:
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    Intent intent = new Intent(getActivity(), ShareActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                }
                break;
            // Opens the store picker only when showMyStores has loaded at least one store.
            // Otherwise it shows a fixed toast.
            case R.id.my_store_item:
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    if (storeList.size() > 0) {
                        showStorePopup();
                    } else {
                        ToastUnil.showCenter("\u8bf7\u60a8\u5148\u5165\u9a7b\u5e97\u94fa\uff01");
                    }
                }
                break;
            case R.id.profile_item:
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    startActivity(new Intent(getActivity(), PersonalActivity.class));
                }
                break;
            // Re-reads userId as well as the token, because loadShopDetail is called with both.
            case R.id.store_state:
                userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
                token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
                if (token.equals("")) {
                    startJiGuangActivity(JiGuangLoginActivity.class);
                } else {
                    mPresenter.loadShopDetail(userId, token);
                }
                break;
            case R.id.cancel:
            case R.id.dialog_share_img:
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                break;
            // The sheet is dismissed before the link share, which uses the title, subtitle, url
            // and image set by showPosterMember.
            case R.id.wechat_share_item:
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                ShareUtils.wechatShareLink(shareTitle, shareSubtitle, shareUrl, shareImg);
                break;
            case R.id.wechat_moments_share_item:
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                ShareUtils.wechatMomentsShareLink(shareTitle, shareSubtitle, shareUrl, shareImg);
                break;
            // Replaces the link sheet with the poster sheet. sharePosterUrl was set together with
            // the other share fields.
            case R.id.share_img_item:
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                showPosterDialog();
                break;
            // Puts shareCode on the system clipboard as plain text under the label "Label",
            // confirms with a toast, then closes the sheet.
            case R.id.share_link_item:
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", shareCode));

                ToastUnil.showCenter("\u590d\u5236\u6210\u529f");

                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                break;
            case R.id.dialog_share_img_img:
            case R.id.share_img_cancel:
                if (sharePosterDialog != null) {
                    sharePosterDialog.dismiss();
                }
                break;
            // The poster branches pass only sharePosterUrl to ShareUtils, with no title, subtitle
            // or link.
            case R.id.wechat_share_img_item:
                if (sharePosterDialog != null) {
                    sharePosterDialog.dismiss();
                }
                ShareUtils.wechatShare(sharePosterUrl);
                break;
            case R.id.wechat_moments_share_img_item:
                if (sharePosterDialog != null) {
                    sharePosterDialog.dismiss();
                }
                ShareUtils.wechatMomentsShare(sharePosterUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Copies a ConversationInfo into a Bundle and starts the screen registered with TUICore under
     * the name "ChatActivity". chatType is 2 for a group and 1 otherwise. Draft fields are added
     * only when a draft exists, and group type and @ info only for groups.
     */
    public final void startChatActivity(ConversationInfo conversationInfo) {
        Bundle bundle = new Bundle();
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
            bundle.putSerializable("atInfoList", (Serializable) conversationInfo.getGroupAtInfoList());
        }
        TUICore.startActivity("ChatActivity", bundle);
    }

    // Store management menu item click
    @Override
    public void onItemClick(int pos, MyMenuBean.DataListBean.ShopListBean menuListBean) {
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        int id = menuListBean.getId();
        if (token.equals("")) {
            startJiGuangActivity(JiGuangLoginActivity.class);
        } else {
            if (storeList.size() > 0) {
                if (id == 10) {
                    // An empty urlname sends the URL to ShopRentalWebViewActivity with user id,
                    // token, status bar height, coordinates and city code appended. A non-empty
                    // urlname opens the bare URL in AboutActivity titled with urlname.
                    if (menuListBean.getUrlname().equals("")) {
                        Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                        intent.putExtra("url", menuListBean.getUrl().contains("?") ? menuListBean.getUrl() + "&user_id=" + userId + "&token=" + token + "&h=" + statusBarHeight + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode : menuListBean.getUrl() + "?user_id=" + userId + "&token=" + token + "&h=" + statusBarHeight + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode);
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(0, 0);
                    } else {
                        Intent intent = new Intent(getActivity(), AboutActivity.class);
                        intent.putExtra("url", menuListBean.getUrl());
                        intent.putExtra("title", menuListBean.getUrlname());
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(0, 0);
                    }
                } else if (id == 11) {
                    Intent intent = new Intent(getActivity(), StoreManagementActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                } else if (id == 12) {
                    Intent intent = new Intent(getActivity(), StoreAlbumActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                } else if (id == 13) {
                    Intent intent = new Intent(getActivity(), LabelManagementActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                } else if (id == 14) {
                    // WriteActivity is started with type 0. Ids 15 and 20 pass user id and token
                    // as extras, and 20 also passes city code and coordinates.
                    Intent intent = new Intent(getActivity(), WriteActivity.class);
                    intent.putExtra("type", 0);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                } else if (id == 15) {
                    Intent intent = new Intent(getActivity(), CollectCodeActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("token", token);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                } else if (id == 20) {
                    Intent intent = new Intent(getActivity(), MoreActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("token", token);
                    intent.putExtra("cityCode", cityCode);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                }
            } else {
                ToastUnil.showCenter("\u8bf7\u60a8\u5148\u5165\u9a7b\u5e97\u94fa\uff01");
            }
        }
    }

    // Loads banner images with center crop and rounded corners
    public class BannerImageLoader extends ImageLoader {
        /**
         * path is one element of the list given to setImages, so the cast holds only while the
         * banner is fed BannerBean.DataListBean items. The transformations run center-crop first
         * and then rounded corners with radius 20, so the corners are cut from the cropped bitmap.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            BannerBean.DataListBean bean = (BannerBean.DataListBean) path;
            Glide.with(context)
                    .applyDefaultRequestOptions(new RequestOptions().transform(new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(20))))
                    .load(bean.getImg())
                    .into(imageView);
        }
    }

    // Fills the three menu grids from the menu response
    public final void refreshMenus(String s) {
        // Used for both the live reply and the cached copy. Each of the three sections replaces
        // its grid's data only when present, so a reply missing a section keeps that grid's old
        // items. Parse failures are caught and leave all three grids unchanged.
        try {
            JSONObject object = new JSONObject(s);
            if (object.getInt("ret") == 200) {
                MyMenuBean.DataListBean dataBean = jsonParser.fromJson(s, MyMenuBean.class).getData();
                List<MyMenuBean.DataListBean.ShopListBean> menuList1 = dataBean.getShop();
                if (menuList1 != null) {
                    storeManagementAdapter.setData(menuList1);
                }
                List<MyMenuBean.DataListBean.ServiceListBean> menuList2 = dataBean.getService();
                if (menuList2 != null) {
                    serviceAdapter.setData(menuList2);
                }
                List<MyMenuBean.DataListBean.MenuListBean> menuList3 = dataBean.getMenu();
                if (menuList3 != null) {
                    otherAdapter.setData(menuList3);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters through the same getContext() call used for registering in init.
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
     * Turns off the activity transition animation when this tab pauses, matching the zero
     * transitions set after most startActivity calls in this class.
     */
    @Override
    public void onPause() {
        super.onPause();
        getActivity().overridePendingTransition(0,0);
    }

    /**
     * The main loading path. Session and location are re-read on every resume, so data changed by
     * other screens shows up on return. Offline, the banner and welfare heading are hidden and the
     * menus come from the cached reply. Online, all five loads run.
     */
    @Override
    public void onResume() {
        super.onResume();
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddressCode");
        cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(), "cityAddress");
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");
        if (cityAddress.equals("")) {
            city = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");
        } else {
            city = cityAddress;
        }
        if (cityAddressCode.equals("")) {
            cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");
        } else {
            cityCode = cityAddressCode;
        }
        if (token.equals("")) {
            mNameTv.setText("\u70b9\u51fb\u767b\u5f55");
            mShopNameTv.setText("\u6211\u7684\u5e97\u94fa");
            mShopCountTv.setVisibility(View.GONE);
            img.setBackground(getActivity().getResources().getDrawable(R.drawable.store_state_img_entry));
            mVipShopItem.setVisibility(View.GONE);
            Glide.with(this)
                    .load(getActivity().getResources().getDrawable(R.mipmap.default_avatar))
                    .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                    .into(mAvatarImg);
        }
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
            mBanner.setVisibility(View.GONE);
            mWelfareTv.setVisibility(View.GONE);

            // Offline: show the last cached menu
            refreshMenus(dataCache.getAsString("ProfileMenu"));
        } else {
            mPresenter.loadAdvertMember(cityCode, userId, token);
            mPresenter.loadWelfare(cityCode);
            mPresenter.loadProfile(userId, token);
            mPresenter.loadMenu(userId, token, cityCode);
            mPresenter.loadMyStores(userId, token);
        }
    }

    @Override
    public void reload() {

    }

    // Service menu item click
    @Override
    public void onItemClick(int pos, MyMenuBean.DataListBean.ServiceListBean menuListBean) {
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        int id = menuListBean.getId();
        String name = menuListBean.getName();
        if (token.equals("")) {
            startJiGuangActivity(JiGuangLoginActivity.class);
        } else {
            if (id == 31) {
                mPresenter.loadService(cityCode);
            } else if (id == 4) {
                Intent intent = new Intent(getActivity(), StoreCollectionActivity.class);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("city", city);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);

            } else if (id == 5) {
                Intent intent = new Intent(getActivity(), AboutActivity.class);
                // The page gets user id and token in its query string and the menu item's name as
                // its title.
                intent.putExtra("url", "https://h5.example//h5/#/cooperation?user_id=" + userId + "&token=" + token);
                intent.putExtra("title", name);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            } else if (id == 6) {
                Intent intent = new Intent(getActivity(), StoreExamineHomeActivity.class);
                intent.putExtra("cityCode", cityCode);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            } else if (id == 10) {
                // Same urlname rule as the store management menu: an empty urlname means the web
                // view with session and location appended, otherwise AboutActivity with the bare
                // URL.
                if (menuListBean.getUrlname().equals("")) {
                    Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url", menuListBean.getUrl().contains("?") ? menuListBean.getUrl() + "&user_id=" + userId + "&token=" + token + "&h=" + statusBarHeight + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode : menuListBean.getUrl() + "?user_id=" + userId + "&token=" + token + "&h=" + statusBarHeight + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode);
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                } else {
                    Intent intent = new Intent(getActivity(), AboutActivity.class);
                    intent.putExtra("url", menuListBean.getUrl());
                    intent.putExtra("title", menuListBean.getUrlname());
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                }
            }
        }
    }

    // Other menu item click
    @Override
    public void onItemClick(int pos, MyMenuBean.DataListBean.MenuListBean menuListBean) {
        int id = menuListBean.getId();
        userId = SharePreferenceUtils.getintFromGlobaSP(getActivity(), "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(getActivity(), "token");
        if (token.equals("")) {
            startJiGuangActivity(JiGuangLoginActivity.class);
        } else {
            if (id == 10) {
                if (menuListBean.getUrlname().equals("")) {
                    Intent intent = new Intent(getContext(), ShopRentalWebViewActivity.class);
                    intent.putExtra("url", menuListBean.getUrl().contains("?") ? menuListBean.getUrl() + "&h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode : menuListBean.getUrl() + "?h=" + statusBarHeight + "&token=" + token + "&user_id=" + userId + "&lat=" + latitude + "&lon=" + longitude + "&code=" + cityCode);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), AboutActivity.class);
                    intent.putExtra("url", menuListBean.getUrl());
                    intent.putExtra("title", menuListBean.getUrlname());
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                }
            } else if (id == 21) {
                String url = "https://h5.example//h5/#/orderList?h=" + statusBarHeight + "&user_id=" + userId + "&token=" + token;
                Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                intent.putExtra("url", url);
                getActivity().startActivity(intent);
            } else if (id == 22) {
                String url = "https://h5.example//h5/#/cardIndex?h=" + statusBarHeight + "&user_id=" + userId + "&token=" + token;
                Intent intent = new Intent(getActivity(), ShopRentalWebViewActivity.class);
                intent.putExtra("url", url);
                getActivity().startActivity(intent);
            } else if (id == 24) {
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                } else {
                    // The loading dialog stays up until showPosterMember calls dismissDialog. That
                    // method also fills the share fields and opens the share sheet.
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.loadPosterMember(userId, token);
                }
            }
        }
    }
}
