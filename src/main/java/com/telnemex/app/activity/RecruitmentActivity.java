/*
 * Shows recruitment posts for the listing named by the intent's code extra, with an advert banner,
 * an address filter, a type filter and a release button. init reads the saved user and location
 * values, then asks the presenter for streets, adverts, recruitment types, release permission and
 * the first page of posts. Each answer comes back as a JSON string through one of the show
 * methods, which parses it with Gson only when its ret field is 200. The filter popups, pull to
 * refresh and load more share pageNum, addressSubIndex and typeSubIndex, and every list request
 * sends all three, so showShopList can tell a fresh first page from a page to append.
 */
package com.telnemex.app.activity;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.R;
import com.telnemex.app.adapter.ClassIficationPopupwindowAddressAdapter;
import com.telnemex.app.adapter.RecruitmentAdapter;
import com.telnemex.app.adapter.RecuitmentTypeAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.BannerBean;
import com.telnemex.app.bean.RecruitmentBean;
import com.telnemex.app.bean.RecruitmentTypeBean;
import com.telnemex.app.bean.TownshipStreetBean;
import app.net.CacheConfig;
import app.presenter.RecruitmentPresenter;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import app.view.contract.VipView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Serves as the presenter's view, the click handler for the close, release and filter controls,
 * and the adapter's post click listener. setOnClickListener uses recruitmentAdapter, which init
 * creates, so it must run after init.
 */
public class RecruitmentActivity extends BaseLoadingActivity<RecruitmentPresenter> implements VipView,View.OnClickListener,RecruitmentAdapter.OnRecruitmentClickListener{
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_view)
    View toolbar_view;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.no_data_item)
    LinearLayout mNoDataItem;
    @BindView(R.id.popup_window_address_item)
    LinearLayout mPopupWindowAddressItem;
    @BindView(R.id.popup_window_address_tv)
    TextView mPopupWindowAddressTv;
    @BindView(R.id.popup_window_address_img)
    ImageView mPopupWindowAddressImg;
    @BindView(R.id.popup_window_type_item)
    LinearLayout mPopupWindowTypeItem;
    @BindView(R.id.popup_window_type_tv)
    TextView mPopupWindowTypeTv;
    @BindView(R.id.popup_window_type_img)
    ImageView mPopupWindowTypeImg;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.close_img)
    ImageView mCloseImg;
    @BindView(R.id.screen_item)
    LinearLayout mScreenItem;
    @BindView(R.id.relativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.release_activity)
    ImageView mReleaseActivity;
    private String TAG = RecruitmentActivity.class.getSimpleName();
    /**
     * Posts shown in the list; showShopList clears it for page 1 and appends to it for later
     * pages.
     */
    private List<RecruitmentBean.DataListBean> recruitments;
    /**
     * pageNum is the page last asked of the presenter; it starts at 1, goes back to 1 on a filter
     * pick or pull to refresh, and grows by one on load more.
     */
    private int userId,pageNum;
    /**
     * code comes from the intent and goes into every presenter call and post or advert url; token
     * comes from shared preferences, and an empty token is treated as not logged in.
     */
    private String token,code;
    /**
     * Click counters for the two filter headers; an odd count shows that header as open in
     * updateFilterColors, and both return to zero when either popup is dismissed.
     */
    private int addressClickCount=0;
    private int typeClickCount=0;
    /**
     * Recruitment types filled by showZhaopinCategory; each item carries a flag that marks the
     * selected row in the type popup.
     */
    private List<RecruitmentTypeBean.DataListBean> types = new ArrayList<>();
    /**
     * Position in types of the chosen type, kept so the next type popup can flag it and scroll to
     * it.
     */
    private int typeIndex = 0;
    /**
     * Stays null until showCategory gets a 200 answer; showAddressPopup puts an empty list here if
     * it is still null.
     */
    public List<TownshipStreetBean.DataListBean> townshipStreets;
    private PopupWindow  addressPopup,typePopup;
    /**
     * Filter values sent to getShopList, taken from the index the popup adapters report; both
     * start at 0.
     */
    private int addressSubIndex=0,typeSubIndex=0;
    private String latitude,longitude;
    private List<BannerBean.DataListBean> banners;
    private RecruitmentAdapter recruitmentAdapter;
    private Gson gson;
    /**
     * cityCode is the located city code unless the saved cityAddressCode is non-empty, which then
     * takes its place; it goes to checkPermission and the release url.
     */
    private String cityCode,cityAddressCode;
    /**
     * Status bar height in pixels, sent as h in every web page url this class builds.
     */
    private int statusBarHeight;
    /**
     * Base release url, set only by showPermission when the answer has a non-empty url; while it
     * is null the release button does nothing.
     */
    private String releaseUrl;
    @Override
    public int getLayoutId() {
        return R.layout.activity_recruitment_layout;
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)//状态栏字体是深色
                .navigationBarColor(R.color.white) //设置NavigationBar 的颜色
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        longitude = SharePreferenceUtils.getFromGlobaSP(this,"locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this,"locateLatitude");
        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(this,"cityAddressCode");
        cityCode = SharePreferenceUtils.getFromGlobaSP(this,"locateCityCode");
        // A non-empty saved address code replaces the located code, so checkPermission and the
        // release page both get the saved one.
        if (!cityAddressCode.equals("")){
            cityCode = cityAddressCode;
        }
        // The status bar height is looked up by name in the platform's dimen resources; the pixel
        // value is read once here and reused for all urls.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);
        banners = new ArrayList<>();
        recruitments = new ArrayList<>();
        Intent intent = getIntent();
        code = intent.getStringExtra("code");
        gson = new Gson();
        // The first list request must ask for page 1 so showShopList replaces rather than appends.
        pageNum=1;
        // Without a network no request is sent. Otherwise all five requests go out together, and
        // their answers arrive separately through showZhaopinCategory, showCategory, showPermission, showRecruitmentAdvert and
        // showShopList.
        if (!CacheConfig.isNetworkAvailable()){
            // reload sends the same five requests once it is called again.
            showError();
        }else {
            // Only showShopList and showFailed close this dialog; the other four answers leave it
            // open.
            showDialog(getResources().getString(R.string.loading));
            mPresenter.getCategory(code);
            mPresenter.getRecruitmentAdvert(code);
            mPresenter.getZhaopinCategory(code,1);
            mPresenter.checkPermission(userId,token,cityCode,1,1);
            mPresenter.getShopList(code,pageNum,addressSubIndex,typeSubIndex,longitude,latitude);
        }
        // Both counters are zero here, so both headers start black with the down arrow.
        updateFilterColors(addressClickCount,typeClickCount);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        recruitmentAdapter = new RecruitmentAdapter(this);
        mRecyclerView.setAdapter(recruitmentAdapter);
        // The adapter is handed the same recruitments list that showShopList refills before setting
        // it again.
        recruitmentAdapter.setDataList(recruitments);
    }

    /**
     * Runs when a request fails: closes the loading dialog, logs the detail and shows a generic
     * network error toast.
     */
    @Override
    public void showFailed(String err) {
        dismissDialog();
        Logger.d("RecruitmentActivity%s", err);
        ToastUnil.showCenter(getResources().getString(R.string.network_error));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.close_img:
                finish();
                break;
            case R.id.release_activity:
                // A click before showPermission has stored a url is ignored.
                if (releaseUrl == null) {
                    break;
                }
                Intent intent = new Intent(this, ShopRentalWebViewActivity.class);
                String releaseUrlValue = releaseUrl;
                // With base R and a status bar of 72 px the page gets
                // R?h=72&token=…&user_id=…&lat=…&lon=…&code=cityCode; the query always starts with
                // ? and carries cityCode, not code.
                releaseUrlValue = releaseUrlValue+"?h="+statusBarHeight+
                        "&token="+token+
                        "&user_id="+userId+
                        "&lat="+latitude+
                        "&lon="+longitude+
                        "&code="+cityCode;
                intent.putExtra("url", releaseUrlValue);
                startActivity(intent);
                break;
            case R.id.popupWindow_address_item:
                // Opening the address filter clears the type counter so only one header is
                // highlighted; the first click gives 1, an odd count, so the address header shows
                // as open.
                typeClickCount = 0;
                addressClickCount ++;
                updateFilterColors(addressClickCount,typeClickCount);
                showAddressPopup();
                break;
            case R.id.popupWindow_type_item:
                // Same as the address case with the roles swapped: the address counter is cleared
                // and an odd type count highlights the type header.
                addressClickCount = 0;
                typeClickCount++;
                updateFilterColors(addressClickCount,typeClickCount);
                showTypePopup();
                break;
        }

    }
    /**
     * Builds a new address popup on every call, fills it with townshipStreets and drops it under
     * the filter row.
     */
    private void showAddressPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_window_address_layout, null);
        // Height is the screen height minus the measured heights of mRelativeLayout and the app
        // bar, e.g. 2000 − (150 + 250) = 1600 px; the last argument makes the popup focusable.
        addressPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels - (mRelativeLayout.getHeight()+appBarLayout.getHeight()),
                true);
        addressPopup.setContentView(view);
        // Giving the popup a background lets a touch outside it or the back key close it.
        addressPopup.setBackgroundDrawable(new BitmapDrawable());
        addressPopup.setTouchable(true);
        RecyclerView mTypeRecycler = view.findViewById(R.id.type_list_recycler);
        ConstraintLayout mConstraintLayout = view.findViewById(R.id.address_constraint_layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mTypeRecycler.setLayoutManager(linearLayoutManager);
        ClassIficationPopupwindowAddressAdapter adapter = new ClassIficationPopupwindowAddressAdapter(this);
        // townshipStreets stays null until showCategory succeeds, so an empty list is used here and the
        // popup opens with no rows.
        if (townshipStreets==null){
            townshipStreets = new ArrayList<>();
        }
        adapter.setDataList(townshipStreets);
        mTypeRecycler.setAdapter(adapter);
        adapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int position, int index) {
                // index becomes the address filter, position picks the street name for the header,
                // and pageNum goes back to 1 so the answer replaces the list.
                addressSubIndex = index;
                pageNum = 1;
                mPopupWindowAddressTv.setText(townshipStreets.get(position).getStreet_name());
                if (!CacheConfig.isNetworkAvailable()){
                    showError();
                }else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.getShopList(code,pageNum,addressSubIndex,typeSubIndex,longitude,latitude);
                }
                // Dismissing runs the dismiss listener below, which resets both headers.
                addressPopup.dismiss();
            }
        });
        // A tap on the popup's outer layout closes it without changing the filter.
        mConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressPopup.dismiss();
            }
        });
        addressPopup.showAsDropDown(mScreenItem);
        // However the popup closes, by a pick, an outside tap or the back key, both counters go
        // back to zero and both headers turn black, so the next header click counts from 1.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeClickCount = 0;
                addressClickCount = 0;
                updateFilterColors(addressClickCount,typeClickCount);
            }
        });
    }
    /**
     * Builds a new type popup on every call with the same size and placement as the address popup,
     * showing types with the current choice flagged.
     */
    private void showTypePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_window_type_layout, null);
        RecyclerView mTypeRecycler = view.findViewById(R.id.recruitment_recyclerView);
        typePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels - (mRelativeLayout.getHeight()+appBarLayout.getHeight()),
                true);
        typePopup.setContentView(view);
        ConstraintLayout mConstraintLayout = view.findViewById(R.id.address_constraint_layout);
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mTypeRecycler.setLayoutManager(linearLayoutManager);
        RecuitmentTypeAdapter adapter = new RecuitmentTypeAdapter(this);
        // Flags only the row at typeIndex and clears the others, so the popup shows the last
        // choice; with an empty types list nothing is flagged.
        for (int i =0;i<types.size();i++){
            if (i == typeIndex){
                types.get(typeIndex).setFlag(true);
            }else {
                types.get(i).setFlag(false);
            }
        }
        adapter.setDataList(types);
        mTypeRecycler.setAdapter(adapter);
        // Scrolls so the chosen type is in view when the list is long.
        mTypeRecycler.smoothScrollToPosition(typeIndex);
        mConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typePopup.dismiss();
            }
        });
        adapter.setListener(new RecuitmentTypeAdapter.OnRecruitmentTypeClickListener() {
            @Override
            public void onTypeClick(int position, int index) {
                // position is kept in typeIndex for the next opening and names the header; index
                // is the value sent as typeSubIndex, and pageNum goes back to 1 so the list is
                // replaced.
                typeSubIndex = index;
                pageNum = 1;
                typeIndex = position;
                mPopupWindowTypeTv.setText(types.get(typeIndex).getName());
                if (!CacheConfig.isNetworkAvailable()){
                    showError();
                }else {
                    showDialog(getResources().getString(R.string.loading));
                    mPresenter.getShopList(code,pageNum,addressSubIndex,typeSubIndex,longitude,latitude);
                }
                typePopup.dismiss();
            }
        });
        typePopup.showAsDropDown(mScreenItem);
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addressClickCount = 0;
                typeClickCount = 0;
                updateFilterColors(addressClickCount,typeClickCount);
            }
        });
    }
    /**
     * Paints both filter headers from the counters: an odd count gives the accent colour and up
     * arrow, anything else black and the down arrow. When addressClickCount is non-zero the type
     * header is always black, so e.g. (0,1) highlights type, (1,0) highlights address, and (2,0)
     * leaves both plain.
     */
    private void updateFilterColors(int addressClickCount,int typeClickCount){
        if (addressClickCount == 0){
            mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.xiala_icon));
            if (typeClickCount == 0){
                mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.xiala_icon));
            }else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.xiala_icon));
                if (typeClickCount%2 ==1) {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.colorAccent));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.up_arrow_icon));
                }else {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.xiala_icon));
                }
            }
        }else {
            mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.xiala_icon));
            if (addressClickCount%2 ==1) {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.up_arrow_icon));
            }else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.xiala_icon));
            }
        }
    }


    /**
     * Opens a post's detail page. Location, user id and token are read again from preferences so a
     * login made after init is used; an empty token opens the login activity instead.
     */
    @Override
    public void onRecruitmentClick(int position,int recruitmentId) {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        longitude = SharePreferenceUtils.getFromGlobaSP(this,"locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this,"locateLatitude");
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        if (token.equals("")){
            startJiGuangActivity(JiGuangLoginActivity.class);
        }else {
            String url = "https://app.example/";
            // The detail page gets token, user id, listing code, post id, status bar height,
            // longitude and latitude as query values.
            url = url+"/h5/#/recruit" +
                    "?token="+token+
                    "&user_id="+userId+
                    "&code="+code+
                    "&id="+recruitmentId+
                    "&h="+statusBarHeight+
                    "&lon="+longitude+
                    "&lat="+latitude;
            Intent intent = new Intent(this, ShopRentalWebViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }
    /**
     * Runs each time showRecruitmentAdvert gets data; banners is the list given to setImages, so
     * BannerImageLoader receives its items as the path.
     */
    private void initBanner(){
        //设置banner样式 显示圆形指示器
        mBanner.setBannerStyle(1)
                //设置图片加载器对象 这里使用Glide框架加载图片
                .setImageLoader(new BannerImageLoader())
                //设置图片集合
                .setImages(banners)
                .isAutoPlay(true)
                //设置轮播时间，这里表示1500毫秒轮播一次
                .setDelayTime(1500)
                .isAutoPlay(true)
                //设置指示器的指示点位置 右侧
                .setIndicatorGravity(BannerConfig.RIGHT);
        //启动广播条
        mBanner.start();
    }
    /**
     * On ret 200 replaces types with the parsed list and flags the first item; any other ret shows
     * the server msg and leaves types as they were. Parse errors are only printed.
     */
    @Override
    public void showZhaopinCategory(String info) {
        Logger.d("RecruitmentActivity%s",info);
        try {
            JSONObject jsonObject = new JSONObject(info);
            int ret = jsonObject.getInt("ret");
            if (ret == 200){
                // Clearing comes before the null check, so a 200 answer with no data leaves the
                // type popup empty.
                types.clear();
                RecruitmentTypeBean recruitmentTypeBean = gson.fromJson(info, RecruitmentTypeBean.class);
                if (recruitmentTypeBean.getData() != null) {
                    types.addAll(recruitmentTypeBean.getData());
                    for (int i =0;i<types.size();i++){
                        if (i == 0){
                            types.get(i).setFlag(true);
                        }else {
                            types.get(i).setFlag(false);
                        }
                    }
                }
            }else{
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On ret 200 stores the street list, flags its first item and shows that street's name in the
     * address header; any other ret shows the server msg.
     */
    @Override
    public void showCategory(String tip) {
        Logger.d("RecruitmentActivity%s",tip);
        try {
            JSONObject jsonObject = new JSONObject(tip);
            int ret = jsonObject.getInt("ret");
            if (ret == 200){
                TownshipStreetBean pincodeAreaBean = gson.fromJson(tip, TownshipStreetBean.class);
                // The parsed list itself becomes townshipStreets; if it is null or empty, size()
                // or get(0) throws inside the try and the exception is only printed, leaving the
                // header text unchanged.
                townshipStreets = pincodeAreaBean.getData();
                for (int i =0;i<townshipStreets.size();i++){
                    if (i==0){
                        townshipStreets.get(0).setFlag(true);
                    }else {
                        townshipStreets.get(i).setFlag(false);
                    }
                }
                mPopupWindowAddressTv.setText(townshipStreets.get(0).getStreet_name());
            }else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On ret 200 a data status of 0 hides the release button and any other value shows it; a
     * non-empty url replaces releaseUrl, while an empty one keeps the earlier value.
     */
    @Override
    public void showPermission(String hint) {
        Logger.d("RecruitmentActivity%s",hint);
        try {
            JSONObject jsonObject = new JSONObject(hint);
            int ret =jsonObject.getInt("ret");
            if (ret == 200){
                JSONObject data = jsonObject.getJSONObject("data");
                if (data.getInt("status")== 0 ){
                    mReleaseActivity.setVisibility(View.GONE);
                }else {
                    mReleaseActivity.setVisibility(View.VISIBLE);
                }
                if (!data.getString("url").equals("")) {
                    releaseUrl = data.getString("url");
                }
            }else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * banners is cleared before parsing, so a non-200 or unparsable answer leaves the banner with
     * no items but does not change its visibility; null data hides the banner.
     */
    @Override
    public void showRecruitmentAdvert(String detail) {
        Logger.d("RecruitmentActivity%s",detail);
        banners.clear();
        try {
            JSONObject jsonObject = new JSONObject(detail);
            int ret = jsonObject.getInt("ret");
            if (ret == 200){
                BannerBean bannerBean = gson.fromJson(detail, BannerBean.class);
                List<BannerBean.DataListBean> data = bannerBean.getData();
                if (data == null) {
                    mBanner.setVisibility(View.GONE);
                }else {
                    banners.addAll(data);
                    mBanner.setVisibility(View.VISIBLE);
                    initBanner();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The only answer that closes the loading dialog. For page 1 it replaces the list and shows
     * the empty view when data is null; for a later page it appends, or on null data marks the
     * end, e.g. pageNum 3 with no data calls finishLoadMoreWithNoMoreData and leaves the list as
     * it was.
     */
    @Override
    public void showShopList(String prompt) {
        Logger.d("RecruitmentActivity%s",prompt);
        dismissDialog();
        try {
            JSONObject jsonObject = new JSONObject(prompt);
            int ret = jsonObject.getInt("ret");
            if (ret ==200){
                RecruitmentBean recruitmentBean = gson.fromJson(prompt, RecruitmentBean.class);
                List<RecruitmentBean.DataListBean> data = recruitmentBean.getData();
                if (pageNum ==1){
                    // Clearing the no-more-data state lets load more work again after a filter
                    // change or refresh.
                    mSmartRefreshLayout.setNoMoreData(false);
                    recruitments.clear();
                    if (data == null){
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        recruitments.addAll(data);
                    }
                }else {
                    if (data != null){
                        mSmartRefreshLayout.setNoMoreData(false);
                        recruitments.addAll(data);
                    }else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                // Hands the list to the adapter again after every 200 answer, so the view shows
                // the replaced or appended items.
                recruitmentAdapter.setDataList(recruitments);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing 0, 0 turns off the transition animation as the activity pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    /**
     * Sends the five startup requests again with the current filters; pageNum is not reset here,
     * so the list request asks for the page last requested.
     */
    @Override
    public void reload() {
        if (!CacheConfig.isNetworkAvailable()){
            showError();
        }else {
            showDialog(getResources().getString(R.string.loading));
            mPresenter.getCategory(code);
            mPresenter.getRecruitmentAdvert(code);
            mPresenter.getZhaopinCategory(code,1);
            mPresenter.checkPermission(userId,token,cityCode,1,1);
            mPresenter.getShopList(code,pageNum,addressSubIndex,typeSubIndex,longitude,latitude);
        }
    }

    /**
     * Attaches the click handlers, the post listener and the refresh, load more and banner
     * listeners; recruitmentAdapter must already exist.
     */
    @Override
    public void setOnClickListener() {
        mCloseImg .setOnClickListener(this);
        mReleaseActivity.setOnClickListener(this);
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        recruitmentAdapter.setListener(this);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Refresh asks for page 1 so showShopList replaces the list; no loading dialog is
                // shown, and the spinner is closed at once, not when the answer comes.
                pageNum =1;
                if (!CacheConfig.isNetworkAvailable()){
                    ToastUnil.showCenter("请检查您的网络");
                }else {
                    mPresenter.getShopList(code,pageNum,addressSubIndex,typeSubIndex,longitude,latitude);
                }
                refreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, and showShopList treats the next
                // list answer as this page, appending it rather than replacing.
                if (!CacheConfig.isNetworkAvailable()){
                    ToastUnil.showCenter("请检查您的网络");
                }else {
                    pageNum ++;
                    mPresenter.getShopList(code,pageNum,addressSubIndex,typeSubIndex,longitude,latitude);
                }
                // Load more is finished straight away; without a network pageNum stays as it was.
                refreshLayout.finishLoadMore();
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicks arriving while banners is empty are ignored.
                if (banners.size()>0){
                    // An advert with an empty name opens as a web page that needs login; one with
                    // a name opens in AboutActivity with that name as title and its url unchanged.
                    if (banners.get(position).getName().equals("")) {
                        userId = SharePreferenceUtils.getintFromGlobaSP(RecruitmentActivity.this, "user_id", 0);
                        token = SharePreferenceUtils.getFromGlobaSP(RecruitmentActivity.this, "token");

                        if (token.equals("")){
                            startJiGuangActivity(JiGuangLoginActivity.class);
                        }else {
                            // Adds the query values after & when the advert url already contains
                            // ?, else starts the query with ?, e.g. u?a=1 becomes u?a=1&h=… and u
                            // becomes u?h=…; this url carries code, not cityCode.
                            String advertUrl = banners.get(position).getUrl().contains("?")
                                    ? banners.get(position).getUrl()+
                                    "&h="+statusBarHeight+
                                    "&token="+token+
                                    "&user_id="+userId+
                                    "&lat="+latitude+
                                    "&lon="+longitude+
                                    "&code="+code
                                    : banners.get(position).getUrl()+
                                    "?h="+statusBarHeight+
                                    "&token="+token+
                                    "&user_id="+userId+
                                    "&lat="+latitude+
                                    "&lon="+longitude+
                                    "&code="+code;
                            Intent intent = new Intent(RecruitmentActivity.this, ShopRentalWebViewActivity.class);
                            intent.putExtra("url", advertUrl);
                            RecruitmentActivity.this.startActivity(intent);
                        }
                    }else {
                        Intent intent = new Intent(RecruitmentActivity.this, AboutActivity.class);
                        intent.putExtra("title", banners.get(position).getName());
                        intent.putExtra("url", banners.get(position).getUrl());
                        RecruitmentActivity.this.startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Glide loader for the banner: each path is an item of banners cast to DataListBean, and its
     * img is centre-cropped and then given 20 px rounded corners.
     */
    private class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            BannerBean.DataListBean dataListBean = (BannerBean.DataListBean) path;
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(),new RoundedCorners(20)))).load(dataListBean.getImg())
                    .into(imageView);
        }
    }
}
