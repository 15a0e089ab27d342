/*
 * Shows a paged list of shops that can be filtered by street, type and sort order, with an image
 * banner above it. init reads the stored login, the "code" extra and the status-bar height, then
 * sends the presenter requests. The show callbacks parse the JSON replies (each checks "ret" ==
 * 200) into the street, banner, type, sort and shop lists. Each of the three filter tabs opens a
 * popup, and picking an entry stores the filter, resets pageNo and asks for the list again. pageNo
 * and loadingMore are shared by the load-more listener, showShopList and showFailed so that a
 * failed page can be requested again.
 */
package com.telnemex.app.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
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

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telnemex.app.R;
import com.telnemex.app.adapter.ClassIficationPopupwindowAddressAdapter;
import com.telnemex.app.adapter.PriceAdapter;
import com.telnemex.app.adapter.StoreSellAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.BannerBean;
import com.telnemex.app.bean.IndustryTypeBean;
import com.telnemex.app.bean.PriceBean;
import com.telnemex.app.bean.StoreSellBean;
import com.telnemex.app.bean.TownshipStreetBean;
import app.net.CacheConfig;
import app.presenter.StoreSellPresenter;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import app.view.contract.PayView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public class StoreSellActivity extends BaseLoadingActivity<StoreSellPresenter> implements PayView,View.OnClickListener, StoreSellAdapter.SellClickListener {
    @BindView(R.id.close_img)
    ImageView mCloseImg;

    @BindView(R.id.popupWindow_address_tv)
    TextView mPopupWindowAddressTv;
    @BindView(R.id.popupWindow_address_img)
    ImageView mPopupWindowAddressImg;
    @BindView(R.id.popupWindow_address_item)
    LinearLayout mPopupWindowAddressItem;

    @BindView(R.id.popupWindow_sort_tv)
    TextView mPopupWindowSortTv;
    @BindView(R.id.popupWindow_sort_img)
    ImageView mPopupWindowSortImg;
    @BindView(R.id.popupWindow_sort_item)
    LinearLayout mPopupWindowSortItem;

    @BindView(R.id.popupWindow_type_tv)
    TextView mPopupWindowTypeTv;
    @BindView(R.id.popupWindow_type_img)
    ImageView mPopupWindowTypeImg;
    @BindView(R.id.popupWindow_type_item)
    LinearLayout mPopupWindowTypeItem;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_data_item)
    LinearLayout mNoDataItem;

    @BindView(R.id.relativeLayout)
    RelativeLayout mRelativeLayout;

    @BindView(R.id.screen_item)
    LinearLayout mScreenItem;

    @BindView(R.id.toolbar_view)
    View toolbar_view;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.banner)
    Banner mBanner;

    /**
     * Taken from the launching Intent's "code" extra and sent with every presenter request and
     * with the shop page opened from onSellClick.
     */
    private String code;
    /**
     * Read again from SharedPreferences just before each navigation, so a login made after init is
     * still seen.
     */
    private String token;
    private int userId;
    /**
     * Status-bar height in pixels, passed as the "h" parameter to the web pages this screen opens.
     */
    private int statusBarHeight;

    /**
     * Stays null until showCategories succeeds, and the whole list is then replaced.
     * showAddressPopup falls back to an empty list so the popup can still open.
     */
    private List<TownshipStreetBean.DataListBean> addressList;
    /**
     * Created in init and refilled by showRange. The index of the chosen entry becomes sortId.
     */
    private List<PriceBean> sortList;
    /**
     * Filled by showSubCategories. A type pick stores the chosen entry's id, not its index.
     */
    private List<PriceBean> typeList = new ArrayList<>();
    /**
     * The same list object stays inside storeSellAdapter. showShopList clears it and adds to it in
     * place and never swaps it for a new list.
     */
    private List<StoreSellBean.DataListBean> storeList;
    private List<BannerBean.DataListBean> bannerList;

    /**
     * Each popup is built again on every tab tap, so these fields always point at the most
     * recently shown window.
     */
    private PopupWindow addressPopup;
    private PopupWindow typePopup;
    private PopupWindow sortPopup;
    private Gson jsonHelper;
    private StoreSellAdapter storeSellAdapter;

    /**
     * Starts at 0 and is sent as 0 until the user picks a street. The same default applies to
     * typeId and sortId.
     */
    private int streetId;
    private int typeId;//商铺类型
    private int sortId;//排序ID

    /**
     * Pages start at 1; showShopList replaces the list on page 1 and appends on any higher page.
     */
    private int pageNo = 1;
    /**
     * Set only by the load-more listener. showShopList and showFailed read it to decide whether a
     * failed reply should move pageNo back one page.
     */
    private boolean loadingMore;

    private final String logTag=StoreSellActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_sell;
    }
    private int positionA=0;
    private int positionB=0;
    private int positionC=0;

    //更新颜色
    private void updateFilterColors(int addressState, int typeState, int sortState) {

        // Paints the three filter tabs from their click counters. Address takes priority over
        // type, and type over sort: only the first non-zero counter is considered and the other
        // two tabs go black with a down arrow. The chosen tab is shown in the main colour with an
        // up arrow when its count is odd, and black when it is even. Example: (0, 3, 0) highlights
        // type; (2, 0, 5) leaves all three black, because address is non-zero and even. With (0,
        // 0, 0) every tab is black.
        if (addressState == 0) {

            mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_down_arrow));
            //弹出类型
            if (typeState == 0) {
                mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_down_arrow));
                //弹出排序
                if (sortState == 0) {
                    mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_down_arrow));
                } else {
                    mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_down_arrow));
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_down_arrow));
                    if (sortState % 2 == 1) {
                        mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.app_main_color));
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_drop_up));
                    } else {
                        mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                        mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_down_arrow));
                    }
                }
            } else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_down_arrow));
                mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_down_arrow));
                if (typeState % 2 == 1) {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.app_main_color));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_drop_up));
                } else {
                    mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_down_arrow));
                }
            }
        } else {
            mPopupWindowTypeTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowTypeImg.setBackground(getResources().getDrawable(R.drawable.ic_down_arrow));
            mPopupWindowSortTv.setTextColor(getResources().getColor(R.color.black));
            mPopupWindowSortImg.setBackground(getResources().getDrawable(R.drawable.ic_down_arrow));
            if (addressState % 2 == 1) {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.app_main_color));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_drop_up));
            } else {
                mPopupWindowAddressTv.setTextColor(getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getResources().getDrawable(R.drawable.ic_down_arrow));
            }
        }

    }

    /**
     * Builds a new street popup on each call and drops it below the filter bar. Its height is the
     * screen height minus the heights of mRelativeLayout and the app bar. For example, 2000 px −
     * (150 + 600) gives 1250 px. The last argument, true, makes the popup focusable so it takes
     * touch and key input while it is shown.
     */
    private void showAddressPopup(){
        // 创建PopupWindow 对象展示街道列表
        View contentView = LayoutInflater.from(this).inflate(R.layout.product_classify_popupwindow_address_list, null);
        // 计算宽高
        addressPopup = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels-(mRelativeLayout.getHeight()+appBarLayout.getHeight()), true);

        addressPopup.setContentView(contentView);
        addressPopup.setBackgroundDrawable(new BitmapDrawable());
        ConstraintLayout mPopupWindowCTL=contentView.findViewById(R.id.mPopupWindowCTL);
        RecyclerView mPopupWindowRecyclerView = (RecyclerView) contentView.findViewById(R.id.mPopupWindowRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mPopupWindowRecyclerView.setLayoutManager(layoutManager);
        ClassIficationPopupwindowAddressAdapter addressAdapter = new ClassIficationPopupwindowAddressAdapter(this);
        if (addressList == null){
            addressList= new ArrayList<>();
        }
        addressAdapter.setDataList(addressList);
        mPopupWindowRecyclerView.setAdapter(addressAdapter);

        addressAdapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int position,int id) {
                // The id comes from the adapter, while the label below is read from addressList by
                // position. Both must therefore refer to the same list the adapter was given.
                streetId=id;
                // Go back to the first page so showShopList replaces the list instead of appending
                // this street's results to the old ones.
                pageNo=1;
                mPopupWindowAddressTv.setText(addressList.get(position).getStreet_name());

                // When offline, the filter and label are still updated but no request is sent, and
                // the popup closes either way.
                if (!CacheConfig.isNetworkAvailable()){
                    showError();
                }else {
                    showDialog(getResources().getString(R.string.dialog_message_loading));
                    mPresenter.getShopList(code,pageNo,streetId,typeId,sortId);
                }

                addressPopup.dismiss();
            }
        });
        // A tap on this layout closes the popup without changing any filter.
        mPopupWindowCTL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPopup.dismiss();
            }
        });


        addressPopup.showAsDropDown(mScreenItem);
        // Any way of closing the popup, whether by picking, tapping the layout or tapping outside,
        // zeroes all three counters, so the tabs go back to black.
        addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeState = 0;
                sortState = 0;
                addressState = 0;
                updateFilterColors(addressState, typeState, sortState);
            }
        });
    }

    /*店铺租售入口*/
    @Override
    public void onSellClick(int position,int id) {
        // The display metrics read here are not used further on in this method.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        // Login data is read fresh, because the user may have logged in since the screen opened.
        userId = SharePreferenceUtils.getintFromGlobaSP(this,"user_id",0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");

        // With no stored token, the user goes to the login screen with flag 0 and the shop page is
        // not opened.
        if (token.equals("")){
            Intent intent = new Intent(StoreSellActivity.this,JiGuangLoginActivity.class);
            intent.putExtra("flag",0);
            startActivity(intent);
        }else {
            // The page address carries the token, user id, area code, tapped shop id and
            // status-bar height as query parameters.
            String storePublishUrl="https://shop.example//h5/#/advert?type=3&token="+token+"&user_id="+userId+"&code="+code+"&id="+id+"&h="+statusBarHeight;
            Intent intent = new Intent(StoreSellActivity.this, ShopRentalWebViewActivity.class);
            intent.putExtra("url", storePublishUrl);
            startActivity(intent);
        }

    }

    /**
     * Same layout and height rule as the street popup, but it lists the sort options from
     * sortList.
     */
    private void showSortPopup(){
        // 创建PopupWindow 对象展示排序列表
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_price, null);
        // 计算宽高
        sortPopup = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels-(mRelativeLayout.getHeight()+appBarLayout.getHeight()), true);
        sortPopup.setContentView(contentView);
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView mPopupWindowRecyclerView = (RecyclerView) contentView.findViewById(R.id.price_recyclerView);
        ConstraintLayout mPopupWindowCTL=contentView.findViewById(R.id.mPopupWindowCTL);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mPopupWindowRecyclerView.setLayoutManager(layoutManager);
        PriceAdapter sortAdapter = new PriceAdapter(this);

        sortAdapter.setPriceList(sortList);
        mPopupWindowRecyclerView.setAdapter(sortAdapter);

        sortAdapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int position,String value) {

                // The list position itself is the sort value sent to the server, so the first
                // option sends 0, the same as the default before any pick.
                sortId=position;
                pageNo=1;
                mPopupWindowSortTv.setText(value);

                if (!CacheConfig.isNetworkAvailable()){
                    showError();
                }else {
                    showDialog(getResources().getString(R.string.dialog_message_loading));
                    mPresenter.getShopList(code,pageNo,streetId,typeId,sortId);
                }

                sortPopup.dismiss();
            }
        });

        mPopupWindowCTL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopup.dismiss();
            }
        });


        sortPopup.showAsDropDown(mScreenItem);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeState = 0;
                sortState = 0;
                addressState = 0;
                updateFilterColors(addressState, typeState, sortState);
            }
        });
    }
    /**
     * Unlike the other two popups, this height subtracts only the filter bar's height. For
     * example, 2000 px − 120 gives 1880 px.
     */
    private void showTypePopup(){
        // 创建PopupWindow 对象展示类型列表
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_price, null);
        // 计算宽高
        typePopup = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels-(mScreenItem.getHeight()), true);
        typePopup.setContentView(contentView);
        typePopup.setBackgroundDrawable(new BitmapDrawable());
        RecyclerView mPopupWindowRecyclerView = (RecyclerView) contentView.findViewById(R.id.price_recyclerView);
        ConstraintLayout mPopupWindowCTL=contentView.findViewById(R.id.mPopupWindowCTL);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mPopupWindowRecyclerView.setLayoutManager(layoutManager);
        PriceAdapter typeAdapter = new PriceAdapter(this);
        typeAdapter.setPriceList(typeList);
        mPopupWindowRecyclerView.setAdapter(typeAdapter);
        typeAdapter.setSelectListener(new PriceAdapter.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int position,String value) {
                // typeId is the server id of the chosen row, unlike sortId, which is the row
                // index.
                typeId=typeList.get(position).getId();
                pageNo=1;
                mPopupWindowTypeTv.setText(value);

                if (!CacheConfig.isNetworkAvailable()){
                    showError();
                }else {
                    showDialog(getResources().getString(R.string.dialog_message_loading));
                    mPresenter.getShopList(code,pageNo,streetId,typeId,sortId);
                }


                typePopup.dismiss();
            }
        });

        mPopupWindowCTL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopup.dismiss();
            }
        });


        typePopup.showAsDropDown(mScreenItem);
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                addressState = 0;
                typeState = 0;
                sortState = 0;
                updateFilterColors(addressState, typeState, sortState);
            }
        });
    }
    /**
     * These count taps on each tab, and updateFilterColors uses their parity. Every popup's
     * dismiss listener zeroes all three, so in practice a tap usually takes a count from 0 to 1.
     */
    private int addressState = 0;//点击次数：街道;
    private int typeState = 0;//点击次数：类型
    private int sortState = 0;//点击次数:排序
    private List<IndustryTypeBean.DataListBean> industryTypes= new ArrayList<>();
    private List<IndustryTypeBean.DataListBean.AllListTwoBean> subIndustryTypes = new ArrayList<>();


    /**
     * Rebuilds typeList from a JSON "data" array of objects, putting "name" into the price label
     * and copying "id". The list is cleared before parsing, so a non-200 reply or a parse error
     * leaves it empty. Only the first row is flagged, as the initially marked one. For example,
     * [{"name":"A","id":7},{"name":"B","id":9}] gives rows A (flagged, id 7) and B (id 9).
     */
    @Override
    public void showSubCategories(String info) {

        Logger.d("StoreSellActivity%s",info);
        typeList.clear();
        try {


            JSONObject jsonObject = new JSONObject(info);

            if (jsonObject.getInt("ret") == 200) {

                JSONArray dataArray = jsonObject.getJSONArray("data");

                for (int j = 0; j < dataArray.length(); j++) {
                    JSONObject dataListObj = dataArray.getJSONObject(j);
                    PriceBean priceBean=new PriceBean();

                    if (j==0){
                        priceBean.setFlag(true);
                    }else {
                        priceBean.setFlag(false);
                    }

                    priceBean.setPrice(dataListObj.getString("name"));
                    priceBean.setId(dataListObj.getInt("id"));

                    typeList.add(priceBean);

                }


            }else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets up the status bar, stored login and empty lists, then requests streets, banners, types,
     * sort options and the first shop page. When offline, only showError runs and none of these
     * requests are sent.
     */
    @Override
    public void init() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        userId = SharePreferenceUtils.getintFromGlobaSP(this,"user_id",0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        sortList = new ArrayList<>();
        storeList= new ArrayList<>();
        bannerList= new ArrayList<>();
        code=getIntent().getStringExtra("code");
        jsonHelper = new Gson();
        pageNo=1;

        updateFilterColors(addressState, typeState, sortState);
        // Looks up the platform's status_bar_height dimension by name to get its pixel size.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = getResources().getDimensionPixelSize(resourceId);

        if (!CacheConfig.isNetworkAvailable()){
            showError();
        }else {
            showDialog(getResources().getString(R.string.dialog_message_loading));
            mPresenter.getCategories(code);
            mPresenter.getAdvert(code);
            mPresenter.getSubCategories(code,1);
            mPresenter.getRange();
            mPresenter.getShopList(code,pageNo,streetId,typeId,sortId);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter holds the same storeList that showShopList fills. setOnClickListener needs
        // this adapter to exist already.
        storeSellAdapter = new StoreSellAdapter(this);
        storeSellAdapter.setDataList(storeList);
        mRecyclerView.setAdapter(storeSellAdapter);




    }

    /**
     * Wires the close button, the three filter tabs, shop-row taps, pull-to-refresh, load-more and
     * banner taps.
     */
    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);

        storeSellAdapter.setItemClickListener(this);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshlayout) {

                // A refresh always starts again from page 1, so showShopList replaces the list.
                pageNo=1;

                if (!CacheConfig.isNetworkAvailable()){
                    ToastUnil.showCenter("请检查您的网络");
                }else {
                    mPresenter.getShopList(code,pageNo,streetId,typeId,sortId);
                }

                // The refresh indicator is stopped at once, without waiting for the reply.
                refreshlayout.finishRefresh();

            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshlayout) {

                // The page number moves forward before the request is sent; showShopList appends
                // whenever pageNo is not 1.
                pageNo++;

                // When offline, the increment is undone, so the next pull asks for the same page
                // again.
                if (!CacheConfig.isNetworkAvailable()){
                    ToastUnil.showCenter("请检查您的网络");
                    pageNo--;
                }else {
                    loadingMore=true;
                    mPresenter.getShopList(code,pageNo,streetId,typeId,sortId);
                }

                // Like refresh, the footer is released before the reply arrives. showShopList
                // later decides whether more data remains.
                refreshlayout.finishLoadMore();
            }
        });

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Guards against a tap that arrives before any banner data has loaded.
                if (bannerList.size()>0){

                    // A banner with an empty name opens a login-gated web page. A named banner
                    // opens AboutActivity with its name as the title.
                    if (bannerList.get(position).getName().equals("")){

                        userId = SharePreferenceUtils.getintFromGlobaSP(StoreSellActivity.this,"user_id",0);
                        token = SharePreferenceUtils.getFromGlobaSP(StoreSellActivity.this, "token");

                        if (token.equals("")){
                            Intent intent = new Intent(StoreSellActivity.this,JiGuangLoginActivity.class);
                            intent.putExtra("flag",0);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(StoreSellActivity.this, ShopRentalWebViewActivity.class);
                            String urlKey="";

                            // The extra parameters are joined with "&" if the address already has
                            // a query string, or start one with "?". For example, page?a=1 becomes
                            // page?a=1&h=72&token=…&user_id=5, and page becomes page?h=72&….
                            if (bannerList.get(position).getUrl().contains("?")){
                                urlKey="&h="+statusBarHeight+"&token="+token+"&user_id="+userId;

                            }else {
                                urlKey="?h="+statusBarHeight+"&token="+token+"&user_id="+userId;
                            }

                            String urll=bannerList.get(position).getUrl()+urlKey;

                            intent.putExtra("url", urll);
                            startActivity(intent);
                            // Passing 0 and 0 turns off the activity transition animation.
                            overridePendingTransition(0, 0);
                        }

                    }else {
                        Intent intent = new Intent(StoreSellActivity.this, AboutActivity.class);
                        intent.putExtra("title",bannerList.get(position).getName());
                        intent.putExtra("url",bannerList.get(position).getUrl());
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    }



                }
            }
        });
    }


    /**
     * The banner hands each element of bannerList to this loader, so path is cast to a banner
     * entry. Its image is loaded with a centre crop and 20 px rounded corners.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            BannerBean.DataListBean mBean = (BannerBean.DataListBean) path;
            RequestOptions options = new RequestOptions()
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20)));
            Glide.with(context).applyDefaultRequestOptions(options).load(mBean.getImg()).into(imageView);

        }
    }

    /**
     * Runs again each time showAdvert receives data, restarting the banner with the current
     * bannerList. Slides auto-advance every 1500 ms, with a circle indicator on the right.
     */
    private void initBanner(){

        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new BannerImageLoader())
                .setImages(bannerList)
                .isAutoPlay(true)
                .setDelayTime(1500)
                .isAutoPlay(true)
                .setIndicatorGravity(BannerConfig.RIGHT)
                .start();//设置轮播样式（没有标题默认为右）,设置图片集合,设置轮播时间

    }
    /**
     * Retry entry point, which repeats the same five requests as init.
     */
    @Override
    public void reload() {
        // Same requests as init, but the current pageNo is kept rather than reset, so showShopList
        // replaces the list only when pageNo is 1.
        if (!CacheConfig.isNetworkAvailable()){
            showError();
        }else {
            showDialog(getResources().getString(R.string.dialog_message_loading));
            mPresenter.getCategories(code);
            mPresenter.getAdvert(code);
            mPresenter.getSubCategories(code,1);
            mPresenter.getRange();
            mPresenter.getShopList(code,pageNo,streetId,typeId,sortId);
        }

    }

    /**
     * Parses the street list with Gson, replaces addressList, flags only the first street and puts
     * its name on the address tab. An empty list makes get(0) throw, and a missing "data" field
     * makes the loop throw. The catch only prints the exception, so the tab label is left
     * unchanged. streetId itself is not touched here.
     */
    @Override
    public void showCategories(String tip) {

        Logger.d("StoreSellActivity%s",tip);
        try {

            JSONObject jsonObject = new JSONObject(tip);

            if (jsonObject.getInt("ret") == 200) {

                TownshipStreetBean statusBean = jsonHelper.fromJson(tip, TownshipStreetBean.class);


                addressList = statusBean.getData();


                for (int i=0;i<addressList.size();i++){
                    if (i==0){
                        addressList.get(0).setFlag(true);
                    }else {
                        addressList.get(i).setFlag(false);
                    }


                }
                mPopupWindowAddressTv.setText(addressList.get(0).getStreet_name());

            }else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * bannerList is cleared first and refilled in place. A null "data" hides the banner, and any
     * list, even an empty one, shows it and restarts it. A non-200 reply changes nothing except
     * leaving the list empty.
     */
    @Override
    public void showAdvert(String hint) {
        Logger.d("StoreSellActivity%s",hint);
        bannerList.clear();
        try {

            JSONObject jsonObject = new JSONObject(hint);

            if (jsonObject.getInt("ret") == 200) {
                BannerBean statusBean = jsonHelper.fromJson(hint, BannerBean.class);

                List<BannerBean.DataListBean> dataList = statusBean.getData();


                if (dataList==null){
                    mBanner.setVisibility(View.GONE);
                }else {
                    bannerList.addAll(dataList);
                    mBanner.setVisibility(View.VISIBLE);
                    initBanner();
                }


            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles every shop-list reply, whether it came from the first load, a filter change, a
     * refresh, load-more or reload. It snapshots and clears loadingMore before parsing, so the
     * rollback below applies only to the reply of a load-more request.
     */
    @Override
    public void showShopList(String detail) {
        Logger.d("StoreSellActivity%s",detail);
        dismissDialog();
        boolean pageRequested=loadingMore;
        loadingMore=false;
        try {

            JSONObject jsonObject = new JSONObject(detail);

            if (jsonObject.getInt("ret") == 200) {
                StoreSellBean statusBean = jsonHelper.fromJson(detail, StoreSellBean.class);

                List<StoreSellBean.DataListBean> dataList = statusBean.getData();


                // Page 1 resets the no-more-data state and replaces the contents. Null data shows
                // the empty view, while an empty but non-null list keeps the list view visible
                // with no rows.
                if (pageNo==1){
                    mSmartRefreshLayout.setNoMoreData(false);
                    storeList.clear();
                    if (dataList==null){
                        mNoDataItem.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }else {
                        mNoDataItem.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        storeList.addAll(dataList);
                    }

                }else {
                    // On later pages, null data marks the end and stops further load-more. Any
                    // non-null list, even an empty one, is appended and keeps load-more enabled.
                    if (dataList!=null){
                        mSmartRefreshLayout.setNoMoreData(false);
                        storeList.addAll(dataList);
                    }else {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                // The adapter is given the same list object again after its contents have changed.
                storeSellAdapter.setDataList(storeList);

            }else {
                // Example: on page 3, load-more asks for 4. If the server replies with a non-200
                // code, pageNo returns to 3 and the next pull asks for 4 again. A reload at page
                // 4, which has no load-more flag, keeps pageNo at 4.
                if (pageRequested && pageNo>1){
                    pageNo--;
                }
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds sortList from a "data" array of plain strings, flagging only the first row. Unlike
     * the other callbacks, a non-200 reply shows no toast and simply leaves the list empty.
     */
    @Override
    public void showRange(String prompt) {
        sortList.clear();
        Logger.d("StoreSellActivity%s",prompt);
        try {

            JSONObject jsonObject = new JSONObject(prompt);

            if (jsonObject.getInt("ret") == 200) {

                JSONArray dataArray = jsonObject.getJSONArray("data");

                for (int j = 0; j < dataArray.length(); j++) {
                    PriceBean priceBean=new PriceBean();

                    if (j==0){
                        priceBean.setFlag(true);
                    }else {
                        priceBean.setFlag(false);
                    }

                    priceBean.setPrice(dataArray.getString(j));


                    sortList.add(priceBean);

                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Closes the loading dialog and shows a generic network message. If a load-more was still
     * pending past page 1, pageNo is moved back, so the same page is asked for on the next pull.
     */
    @Override
    public void showFailed(String failed) {
        dismissDialog();
        if (loadingMore && pageNo>1){
            loadingMore=false;
            pageNo--;
        }
        Logger.d("StoreSellActivity%s", failed);
        ToastUnil.showCenter(getResources().getString(R.string.str_network));
    }

    /**
     * Each tab tap increments its own counter and zeroes the other two before repainting and
     * opening that tab's popup. For example, a first tap on the address tab sets (1, 0, 0), which
     * is odd, so the tab is highlighted with an up arrow.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.close_img:

                finish();

                break;

            case R.id.popupWindow_address_item:
                addressState++;
                typeState=0;
                sortState=0;
                updateFilterColors(addressState, typeState, sortState);
                showAddressPopup();
                break;

            case R.id.popupWindow_type_item:
                addressState = 0;

                sortState=0;
                typeState++;
                updateFilterColors(addressState, typeState, sortState);
                showTypePopup();

                break;

            case R.id.popupWindow_sort_item:
                addressState = 0;
                typeState=0;
                sortState++;
                updateFilterColors(addressState, typeState, sortState);
                showSortPopup();

                break;


            default:
                break;
        }

    }
}
