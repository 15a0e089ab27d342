/*
 * Shows a paginated, filterable list of shops for one city, with a grid menu of categories and
 * three drop-down filter tabs for area, category and sort order. init reads the city and location
 * from global shared preferences, then asks the presenter for area categories, menu categories and
 * the first shop page. The presenter answers through showJieCategories (which then requests
 * loadAllCategories), showNavCategories, showAllCategories, showFilteredShopList and showFailed.
 * Every filter choice, refresh and city change resets pageNo to 1 and calls loadFilteredShopList
 * with the shared filter fields; load-more raises pageNo, and a failed or non-200 page lowers it
 * again. Phone, navigation and weixin-copy actions first check for a stored token and open the
 * login activity when it is empty.
 */
package com.telnemex.app.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.activity.ClassIficationAddressActivity;
import com.telnemex.app.activity.DetailsActivity;
import com.telnemex.app.activity.SearchActivity;
import com.telnemex.app.adapter.ClassIficationDialogMapAdapter;
import com.telnemex.app.adapter.ClassIficationGridAdapter;
import com.telnemex.app.adapter.ClassIficationLayoutAdapter;
import com.telnemex.app.adapter.ClassIficationMenuAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowAddressAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowSortAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeThreeAdapter;
import com.telnemex.app.adapter.ClassIficationPopupwindowTypeTwoAdapter;
import com.telnemex.app.adapter.HomeDialogPhoneAdapter;
import com.telnemex.app.base.fragment.BaseLoadingFragment;
import com.telnemex.app.bean.ApkInfoBean;
import com.telnemex.app.bean.ClassIficationMenuBean;
import com.telnemex.app.bean.ClassIficationShopBean;
import com.telnemex.app.bean.IndustryTypeBean;
import com.telnemex.app.bean.SortBean;
import com.telnemex.app.bean.TownshipStreetBean;
import com.telnemex.app.utils.GetApkTool;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;

import com.google.gson.Gson;
import app.net.CacheConfig;
import app.message.presenter.ClassificationPresenter;
import e.q.a.ui.view.AlertView;
import app.cache.DiskCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 分类筛选列表
 */
public class ClassIficationFragment extends BaseLoadingFragment<ClassificationPresenter> implements AlertView,View.OnClickListener,
        ClassIficationLayoutAdapter.ShopItemClickListener, ClassIficationLayoutAdapter.PhoneClickListener,
        ClassIficationLayoutAdapter.NavigateClickListener, ClassIficationGridAdapter.OnLocationClickListener,
        ClassIficationGridAdapter.OnItemClickListener2, ClassIficationGridAdapter.OnCategoryClickListener, ClassIficationLayoutAdapter.WeixinClickListener {

    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;//排列、分类筛选容器

    /**
     * init turns off load-more on this layout, so it only handles pull-to-refresh.
     */
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;//下拉刷新
    /**
     * init turns off refresh on this layout, so it only handles paging.
     */
    @BindView(R.id.smartRefreshLayoutList)
    public SmartRefreshLayout mSmartRefreshLayoutList;//上拉加载更多

    /**
     * This list is laid out as a 4-column grid and is hidden when the menu response carries no
     * data.
     */
    @BindView(R.id.advertisement_recyclerView)
    public RecyclerView mAdvertisementRecyclerView;//分类菜单列表

    /**
     * The shop list alternates between a LinearLayoutManager with layoutAdapter and a 2-column
     * StaggeredGridLayoutManager with gridAdapter.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;//店铺列表
    /**
     * Shows cityAddress at start and the "city" extra returned by the address activity after a
     * city change.
     */
    @BindView(R.id.address_tv)
    public TextView mAddressTv;//城市选择
    @BindView(R.id.item_top_address)
    public LinearLayout mAddressItem;//城市选择
    /**
     * Its starting text is saved in typeTabLabel; after that it shows the name of the chosen menu
     * item or category.
     */
    @BindView(R.id.popup_window_type_tv)
    public TextView mPopupWindowTypeTv;//分类选择
    /**
     * showJieCategories sets this to the first street name in the area response.
     */
    @BindView(R.id.popup_window_address_tv)
    public TextView mPopupWindowAddressTv;//地区选择
    @BindView(R.id.popup_window_sort_tv)
    public TextView mPopupWindowSortTv;//默认排序
    @BindView(R.id.popup_window_type_img)
    public ImageView mPopupWindowTypeImg;//分类箭头
    @BindView(R.id.popup_window_address_img)
    public ImageView mPopupWindowAddressImg;//地区箭头
    @BindView(R.id.popup_window_sort_img)
    public ImageView mPopupWindowSortImg;//默认排序箭头
    @BindView(R.id.popup_window_address_item)
    public LinearLayout mPopupWindowAddressItem;//地区选择
    @BindView(R.id.popup_window_type_item)
    public LinearLayout mPopupWindowTypeItem;//分类选择
    @BindView(R.id.popup_window_sort_item)
    public LinearLayout mPopupWindowSortItem;//默认排序
    /**
     * The icon shown here also marks the current layout: img_04 for the linear list, img_03 for
     * the grid.
     */
    @BindView(R.id.switch_layout_img)
    public ImageView mSwitchLayoytImg;//排列布局切换箭头
    @BindView(R.id.search_item)
    public LinearLayout mSearchItem;//搜索
    @BindView(R.id.toolbar)
    public Toolbar toolbar;//头部
    @BindView(R.id.toolbar_view)
    public View toolbar_view;//状态栏占位

    /**
     * Every filter popup is shown as a drop-down anchored to this view.
     */
    @BindView(R.id.screen_item)
    public ConstraintLayout mScreenItem;//筛选

    /**
     * Only written in the code here, under the key "ClassIfiction_Show_List", with the raw JSON of
     * the most recent first page.
     */
    public DiskCache diskCache;//JSON字符串缓存文件
    /**
     * One Gson instance is shared by all the response handlers.
     */
    public Gson jsonParser;

    /**
     * Both shop adapters are given the same shopList instance.
     */
    public ClassIficationLayoutAdapter layoutAdapter;
    public ClassIficationGridAdapter gridAdapter;
    /**
     * Holds all loaded pages in order; it is cleared on a first-page response and on a city
     * change, and appended to for each later page.
     */
    public List<ClassIficationShopBean.DataListBean> shopList;
    /**
     * Only appended to, in showNavCategories; menu clicks react only to entries whose type is 1.
     */
    public List<ClassIficationMenuBean.DataListBean> menuList;//菜单集合
    /**
     * Stays null until the first 200 area response; each such response replaces it, and
     * showAddressPopup puts in an empty list while it is still null.
     */
    public List<TownshipStreetBean.DataListBean> addressList;//地区集合

    /**
     * topTypeAdapter is created once in init and reused; midTypeAdapter and bottomTypeAdapter are
     * created again each time showTypePopup runs.
     */
    public ClassIficationMenuAdapter menuAdapter;
    public ClassIficationPopupwindowTypeAdapter topTypeAdapter;
    public ClassIficationPopupwindowTypeTwoAdapter midTypeAdapter;
    public ClassIficationPopupwindowTypeThreeAdapter bottomTypeAdapter;

    /**
     * Kept in fields so the cancel buttons handled in onClick and the item callbacks can dismiss
     * them; each new dialog replaces the earlier reference.
     */
    public AlertDialog mapDialog,callDialog;

    public final String TAG = "ClassIficationFragment";

    /**
     * When no city has been chosen (empty preference values), init falls back to the located city
     * and code.
     */
    public String locateCity,cityAddress,locateCityCode,cityCode;//定位城市名称、城市地址、定位城市代码、当前城市代码
    public String longitude,latitude;
    /**
     * The three levels of the category tree: topTypes is filled by showAllCategories, while
     * midTypes and bottomTypes are rebuilt from getAll() of the selected parent entries.
     */
    public List<IndustryTypeBean.DataListBean> topTypes = new ArrayList<>();
    public List<IndustryTypeBean.DataListBean.AllListTwoBean> midTypes = new ArrayList<>();
    public List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> bottomTypes = new ArrayList<>();

    /**
     * The area popup and the sort popup both store themselves here, so the reference points to
     * whichever opened last.
     */
    public PopupWindow filterPopup;//地区、排序弹窗
    public PopupWindow typePopup;//分类选择弹窗
    public List<SortBean> sortList = new ArrayList<>();//默认排序集合

    public boolean gridMode = false;//设置显示方式 false为标准，ture为双列
    /**
     * Sent with every list request; the starting value 1 matches the value given to the first sort
     * entry, whose name is shown on the sort tab at start.
     */
    public int sortMode = 1;//设置排序方式

    /**
     * Set to the value the area adapter reports for the chosen street, and reset to 0 when the
     * city changes.
     */
    public int subAreaIndex;//区域筛选分类
    /**
     * Set from a menu entry's id or from a category popup choice; a city change sets it back to 0.
     */
    public int subCategoryIndex;//子分类筛选分类
    /**
     * -1 means the category was not picked from the menu; any other value makes showTypePopup look
     * up the top-level entry with that id and select it.
     */
    public int selectedTypeId = -1;

    /**
     * Sent with every list request and reset to empty when the city changes.
     */
    public String keyword="";//搜索关键字

    /**
     * When the chosen row is at index 0, its first two characters are dropped before it is shown
     * on the category tab.
     */
    public String typeName = "";//二级分类名称
    public String subTypeName = "";//三级分类名称
    private CharSequence typeTabLabel;//分类标签默认文字

    /**
     * Each tap on a tab adds one to that tab's counter and zeroes the other two; every popup's
     * dismiss listener zeroes all three, so after any popup closes the next tap starts again from
     * 1.
     */
    public int addressIndex = 0;//0未选 奇数展开 偶数收起
    public int typeIndex = 0;//0未选 奇数展开 偶数收起
    public int sortIndex = 0;//0未选 奇数展开 偶数收起
    /**
     * typeOneIndex and typeTwoIndex hold the committed category choice that the popup restores,
     * while typeOneSelected and typeTwoSelected hold clicks made inside the open popup; the
     * tentative values are copied across only when a final category is chosen.
     */
    public int typeOneIndex = 0;//分类一级选中下标
    public int typeTwoIndex = 0;//分类二级选中下标
    public int typeOneSelected = 0;
    public int typeTwoSelected = 0;

    /**
     * Page sent to the presenter; showFilteredShopList and handleShopList treat page 1 as a full
     * replace and any later page as an append.
     */
    public int pageNo = 1;//第几页，默认第一页

    /**
     * Provides the layout resource used by this fragment.
     */
    @Override
    public int getFragmtLayout() {
        return R.layout.fragment_classificatiotn;
    }


    @Override
    public void init() {
        // showFilteredShopList writes each first-page response into this cache.
        diskCache = DiskCache.getInstance(
                new File(CacheConfig.netCacheDir),705032704L,Integer.MAX_VALUE);

        // The lists are created before the adapters below receive them, so the adapters hold these
        // same instances.
        jsonParser = new Gson();
        shopList = new ArrayList<>();
        menuList = new ArrayList<>();

        // Pads the placeholder view so the toolbar clears the status bar.
        StatusBarUtil.setPaddingSmart(getContext(),toolbar_view);
        // Each value is read with equals("") further down, so these reads are expected to return
        // non-null strings.
        locateCity  =  SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCity");//定位地级市城市名称
        locateCityCode= SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateCityCode");//定位城市代码
        cityCode = SharePreferenceUtils.getFromGlobaSP(getActivity(),"cityAddressCode");//城市代码
        cityAddress = SharePreferenceUtils.getFromGlobaSP(getActivity(),"cityAddress");//城市名称
        longitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLongitude");//定位经度
        latitude = SharePreferenceUtils.getFromGlobaSP(getActivity(), "locateLatitude");//定位纬度
        // Splitting the roles keeps pull-to-refresh on the outer layout and paging on the inner
        // list layout.
        mSmartRefreshLayout.setEnableLoadMore(false);//禁用上拉加载更多
        mSmartRefreshLayoutList.setEnableRefresh(false);//禁用下拉刷新


        // Example: with "cityAddressCode" stored as "" and "locateCityCode" set, requests use the
        // located city code.
        if(cityCode.equals("")){
            cityCode = locateCityCode;
        }

        if(cityAddress.equals("")){
            cityAddress = locateCity;
        }

        mAddressTv.setText(cityAddress);//显示地址
        // Captured before any selection so that onActivityResult can restore the default label
        // after a city change.
        typeTabLabel = mPopupWindowTypeTv.getText();





        //默认排序
        sortList.add(new SortBean("智能排序",true,1));
        // The first entry's third argument, 1, is the same as sortMode's initial value; the name
        // of the first entry is put on the sort tab.
        sortList.add(new SortBean("距离优先",false,0));
        mPopupWindowSortTv.setText(sortList.get(0).getName());//默认智能排序

        //开始加载数据
        if (!CacheConfig.isNetworkAvailable()) {
            // When offline, none of the three requests is sent and the base fragment's error state
            // is shown.
            showError();
        }else {
            // The presenter is called in this order; the area response then starts the category
            // request from showJieCategories.
            showDialog(getContext().getResources().getString(R.string.information_str24));
            // These three requests share one loading dialog, which only showFilteredShopList and showFailed
            // dismiss.
            mPresenter.loadJieCategories(cityCode);//获取地区分类
            mPresenter.loadNavCategories(cityCode);//类别导航
            mPresenter.loadFilteredShopList(cityCode,pageNo,longitude,latitude,subAreaIndex,subCategoryIndex,sortMode, keyword);
        }

        //刷新筛选标签状态
        highlightFilterTabs(addressIndex,typeIndex,sortIndex);


        //设置分类菜单
        GridLayoutManager girdLayoutManager = new GridLayoutManager(getActivity(),4);
        // The menu list and the shop list are bound to adapters after the requests have been sent;
        // the handlers later notify these same adapters.
        mAdvertisementRecyclerView.setLayoutManager(girdLayoutManager);
        menuAdapter = new ClassIficationMenuAdapter(getContext());
        menuAdapter.setData(menuList);
        mAdvertisementRecyclerView.setAdapter(menuAdapter);

        //设置本页店铺展示列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Starts in linear mode, which matches gridMode being false.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        layoutAdapter = new ClassIficationLayoutAdapter(getActivity());
        layoutAdapter.setDataList(shopList);
        mRecyclerView.setAdapter(layoutAdapter);
        mSwitchLayoytImg.setImageResource(R.mipmap.versiontwo_shop_img_04);//布局切换


        // Created now, though not attached, so handleShopList can pass rows to it while the linear
        // list is showing.
        gridAdapter = new ClassIficationGridAdapter(getActivity());




        // Both adapters route the weixin action to the same token check and clipboard copy; the
        // grid adapter uses an anonymous listener that repeats onWeixinClick.
        layoutAdapter.setWeixinClickListener(this);
        gridAdapter.setWeixinListener(new ClassIficationGridAdapter.OnWeixinClickListener() {
            @Override
            public void onWeixinClick(int position, String weixin) {
                // With no stored token, the login activity opens and nothing is copied.
                if(SharePreferenceUtils.getFromGlobaSP(getActivity(), "token").equals("")){
                    startJiGuangActivity(JiGuangLoginActivity.class);
                }else{
                    ClipboardManager manager = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    manager.setPrimaryClip(ClipData.newPlainText("Label",weixin));
                    ToastUnil.showCenter("复制成功");
                }
            }
        });

        // Created once here; showTypePopup gives it new data and a new click listener each time it
        // runs.
        topTypeAdapter = new ClassIficationPopupwindowTypeAdapter(getActivity());
    }


    /**
     * 重新加载店铺列表
     */
    @Override
    public void reload() {
        // Requests only the shop list, at the current pageNo, and leaves the category lists as
        // they are.
        if (!CacheConfig.isNetworkAvailable()) {
            showError();
        }else {
            showDialog(getContext().getResources().getString(R.string.information_str24));
            mPresenter.loadFilteredShopList(cityCode,pageNo,longitude,latitude,subAreaIndex,subCategoryIndex,sortMode, keyword);
        }
    }

    /**
     * 店铺点击，跳转详情
     * @param items 店铺id
     */
    @Override
    public void onItemClick(int position, int items) {
        // Opens the shop detail screen with the current city code and the shop id from the row;
        // overridePendingTransition(0,0) turns off the transition animation.
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        intent.putExtra("cityCode",cityCode);
        intent.putExtra("shopId",items);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(0,0);
    }


    /**
     * 电话列表弹窗
     */
    public void showCallDialog(List<String> phone){
        // Builds a bottom dialog that lists the shop's phone numbers; a tap on a number opens the
        // dialer.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_call, null);
        TextView mDialogCancel = view.findViewById(R.id.dialog_cancel1);//取消按钮
        RecyclerView mDialogRecyclerView = view.findViewById(R.id.dialog_recyclerView1);//电话列表

        mDialogRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        HomeDialogPhoneAdapter mPhoneAdapter = new HomeDialogPhoneAdapter(getActivity());
        mPhoneAdapter.setPhoneList(phone);
        mDialogRecyclerView.setAdapter(mPhoneAdapter);

        mPhoneAdapter.setOnPhoneClickListener(new HomeDialogPhoneAdapter.OnPhoneClickListener() {
            @Override
            public void onPhoneClick(int position, String phone) {
                //调起系统拨号
                Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                startActivity(dialIntent);

                // The dialog is closed after the dialer starts; the null check guards the field,
                // which is set only below.
                if(callDialog != null){
                    callDialog.dismiss();//关闭电话弹窗
                }
            }
        });

        // The cancel button's id, dialog_cancel1, is handled in onClick, which dismisses
        // callDialog.
        mDialogCancel.setOnClickListener(this);

        // Each call creates a new dialog and overwrites callDialog, so onClick and the dial
        // callback always close the latest one.
        callDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(true)
                .create();
        callDialog.show();

        // The window is adjusted after show(): it sits at the bottom, its default background is
        // removed, and y lifts it 10dp above the bottom edge.
        Window dialogWindow =callDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawable(null);
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams dialogWindowAttributes = dialogWindow.getAttributes();
        dialogWindowAttributes.y = ScreenUtil.dip2px(10);//设置Dialog距离底部的距离
        dialogWindow.setAttributes(dialogWindowAttributes);
    }



    /**
     * Phone action from the linear adapter; an empty token sends the user to login instead of
     * showing the numbers.
     */
    @Override
    public void onPhoneClick(List<String> phoneList) {
        if(SharePreferenceUtils.getFromGlobaSP(getActivity(), "token").equals("")){
            startJiGuangActivity(JiGuangLoginActivity.class);
        }else{
            showCallDialog(phoneList);
        }

    }

    /**
     * Navigation action from the linear adapter; it needs a token and at least one app returned by
     * GetApkTool.getInstalledApps.
     */
    @Override
    public void onNavigateClick(String latitude, String longitude, String shopName) {
        if(SharePreferenceUtils.getFromGlobaSP(getActivity(), "token").equals("")){
            startJiGuangActivity(JiGuangLoginActivity.class);
        }else{
            ArrayList<ApkInfoBean> apps = GetApkTool.getInstalledApps(false,getActivity());

            // With an empty list, a toast is shown and no dialog opens.
            if(apps.size() > 0){
                //显示导航底部弹窗
                showMapDialog(apps,latitude,longitude,shopName);
            }else {
                ToastUnil.showCenter("您还未安装地图软件");
            }
        }
    }

    /**
     * Grid adapter's location action; it does the same as onNavigateClick.
     */
    @Override
    public void onLocationClick(String latitude, String longitude, String shopName) {
        if(SharePreferenceUtils.getFromGlobaSP(getActivity(), "token").equals("")){
            startJiGuangActivity(JiGuangLoginActivity.class);
        }else{
            ArrayList<ApkInfoBean> apps = GetApkTool.getInstalledApps(false,getActivity());
            if(apps.size() > 0){
                //显示导航底部弹窗
                showMapDialog(apps,latitude,longitude,shopName);
            }else {
                ToastUnil.showCenter("您还未安装地图软件");
            }
        }
    }


    /**
     * 显示本机已安装的地图软件
     */
    public void showMapDialog(ArrayList<ApkInfoBean> apps, String latitude, String longitude, String shopName){
        // Builds a bottom dialog titled with the shop name that lists the apps passed in; a tap
        // launches the chosen app with the shop's coordinates.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_change, null);
        TextView mDialogCancel = view.findViewById(R.id.dialog_cancel);//关闭按钮
        RecyclerView mDialogRecyclerView = view.findViewById(R.id.dialog_recyclerView);//地图软件转换列表
        TextView mDialogTitle= view.findViewById(R.id.address_tv);

        mDialogTitle.setText(shopName);

        mDialogRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ClassIficationDialogMapAdapter mapAdapter = new ClassIficationDialogMapAdapter(getActivity());
        mapAdapter.setApps(apps);
        mDialogRecyclerView.setAdapter(mapAdapter);

        mapAdapter.setOnItemClickListener(new ClassIficationDialogMapAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String packMapApp) {
                // The package name of the tapped app decides which GetApkTool launcher runs; a
                // package that matches no branch only closes the dialog. The third branch parses
                // the coordinates with Double.parseDouble, which throws NumberFormatException on a
                // non-numeric string.
                if(packMapApp.equals("com.baidu.BaiduMap")){
                    //调起百度地图
                    GetApkTool.goToBaiDuMap(getActivity(),latitude,longitude,shopName);
                }else if(packMapApp.equals("com.autonavi.minimap")){
                    //调起高德地图
                    GetApkTool.goToGaoDeMap(getActivity(),latitude,longitude,shopName);
                }else if(packMapApp.equals("com.tencent.map")){
                    //调起腾讯地图
                    GetApkTool.goToTencentMap(getActivity(), Double.parseDouble(latitude),Double.parseDouble(longitude),shopName);
                }else if(packMapApp.equals("com.google.android.apps.maps")){
                    //调起谷歌地图
                    GetApkTool.goToGoogleMap(getActivity(),latitude,longitude);
                }

                mapDialog.dismiss();//关闭地图导航栏
            }
        });

        // The cancel button's id, dialog_cancel, is handled in onClick, which dismisses mapDialog.
        mDialogCancel.setOnClickListener(this);

        // Each call replaces mapDialog, and the item callback and onClick close whichever dialog
        // is stored last.
        mapDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(true)
                .create();
        mapDialog.show();

        Window dialogWindow = mapDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawable(null);
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams dialogWindowAttributes = dialogWindow.getAttributes();
        dialogWindowAttributes.y = ScreenUtil.dip2px(10);//设置Dialog距离底部的距离
        dialogWindow.setAttributes(dialogWindowAttributes);
    }
    /**
     * Copies the shop's weixin text to the clipboard as plain text once a token is present.
     */
    @Override
    public void onWeixinClick(int position, String weixin) {
        if(SharePreferenceUtils.getFromGlobaSP(getActivity(), "token").equals("")){
            startJiGuangActivity(JiGuangLoginActivity.class);
        }else{
            ClipboardManager manager = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setPrimaryClip(ClipData.newPlainText("Label",weixin));
            ToastUnil.showCenter("复制成功");
        }
    }

    /**
     * 请求失败
     * @param message
     */
    @Override
    public void showFailed(String message) {
        // Closes the shared loading dialog that init, reload and onActivityResult open.
        dismissDialog();
        // Rolls back a page that failed, so the next load-more asks for it again; example: pageNo
        // 3 fails, becomes 2, and the next load-more requests 3. Page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUnil.showCenter(getResources().getString(R.string.str_app_error_net));//网络错误
        Logger.d(TAG + "%s", message);
    }

    /**
     * Grid adapter's shop tap; it opens the detail screen the same way onItemClick does.
     */
    @Override
    public void onItemClick2(int position, int items) {
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        intent.putExtra("cityCode",cityCode);
        intent.putExtra("shopId",items);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(0,0);
    }

    /**
     * 拨打电话回调
     * @param phoneList
     */
    @Override
    public void onCategoryClick(List<String> phoneList) {
        // Grid adapter's phone action, with the same token check as onPhoneClick.
        if(SharePreferenceUtils.getFromGlobaSP(getActivity(), "token").equals("")){
            startJiGuangActivity(JiGuangLoginActivity.class);
        }else{
            showCallDialog(phoneList);
        }
    }

    /**
     * Uses menuAdapter, so it must run after init has created it.
     */
    @Override
    public void setOnClickListener() {
        // These views share this fragment's onClick, which branches on the view id.
        mSearchItem.setOnClickListener(this);
        mAddressItem.setOnClickListener(this);
        mPopupWindowAddressItem.setOnClickListener(this);
        mPopupWindowTypeItem.setOnClickListener(this);
        mPopupWindowSortItem.setOnClickListener(this);
        mSwitchLayoytImg.setOnClickListener(this);

        //菜单选择
        menuAdapter.setItemClickListener(new ClassIficationMenuAdapter.MenuItemClickListener() {
            // Only menu entries of type 1 filter the list; taps on other entries do nothing here.
            @Override
            public void onItemClick(int position) {
                if(menuList.get(position).getType() == 1){
                    // Storing the id lets showTypePopup find and select the matching top-level
                    // category the next time it opens.
                    selectedTypeId = menuList.get(position).getId();
                    // Resets the second-level selection, since the new top-level category has its
                    // own children.
                    typeTwoIndex = 0;
                    subCategoryIndex = selectedTypeId;
                    pageNo = 1;
                    mPresenter.loadFilteredShopList(cityCode,pageNo,longitude,latitude,subAreaIndex,subCategoryIndex,sortMode, keyword);
                    mPopupWindowTypeTv.setText(menuList.get(position).getName());
                }
            }
        });



        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // pageNo is reset before the network check, so even an offline refresh makes the
                // next load-more ask for page 2.
                pageNo = 1;
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                }else {
                    mPresenter.loadFilteredShopList(cityCode,pageNo,longitude,latitude,subAreaIndex,subCategoryIndex,sortMode, keyword);
                }
                // The refresh header finishes at once; the list changes later, when
                // showFilteredShopList runs.
                refreshLayout.finishRefresh();
            }
        });

        mSmartRefreshLayoutList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Offline, pageNo is left unchanged, so the same page is asked for on the next
                // attempt.
                if (!CacheConfig.isNetworkAvailable()) {
                    ToastUnil.showCenter("请检查您的网络");
                }else {
                    // The page counter goes up before the request; showFailed or a non-200
                    // response in handleShopList lowers it again.
                    pageNo ++;
                    mPresenter.loadFilteredShopList(cityCode,pageNo,longitude,latitude,subAreaIndex,subCategoryIndex,sortMode, keyword);
                }
                // The footer finishes immediately, and the new page is appended later in
                // showFilteredShopList.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // requestCode 1 matches the startActivityForResult call in onClick; resultCode 1 means a
        // city was chosen, and the "city" and "code" extras are read from data.
        if (requestCode == 1 && resultCode == 1) {//更换地址且重新请求数据
            mAddressTv.setText(data.getStringExtra("city"));//显示地址
            cityCode = data.getStringExtra("code");

            // A new city makes the old area and category ids meaningless, so every filter field
            // goes back to its starting value.
            subAreaIndex = 0;
            subCategoryIndex = 0;
            selectedTypeId = -1;
            typeOneIndex = 0;
            typeTwoIndex = 0;
            // Restores the category tab text saved in init.
            mPopupWindowTypeTv.setText(typeTabLabel);
            keyword = "";
            pageNo = 1;

            // When offline, the filters have already been reset, but no request is sent and
            // shopList keeps its old rows.
            if (!CacheConfig.isNetworkAvailable()) {
                ToastUnil.showCenter("请检查您的网络");
            }else {
                // Clearing first means the rows of the old city are gone once the first-page
                // response notifies the adapters.
                shopList.clear();
                showDialog(getContext().getResources().getString(R.string.information_str24));
                // Also reloads the area list, which in turn reloads the category tree through
                // showJieCategories; the menu categories are not requested again.
                mPresenter.loadJieCategories(cityCode);//获取地区分类
                mPresenter.loadFilteredShopList(cityCode,pageNo,longitude,latitude,subAreaIndex,subCategoryIndex,sortMode, keyword);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Hands the current city and location to the address picker; its result comes back in
            // onActivityResult.
            case R.id.item_top_address:
                Intent intent = new Intent(getContext(), ClassIficationAddressActivity.class);
                intent.putExtra("cityCode",cityCode);
                intent.putExtra("city",mAddressTv.getText().toString());
                intent.putExtra("longitude",longitude);
                intent.putExtra("latitude",latitude);
                startActivityForResult(intent,1);
                break;

        case R.id.search_item://搜索点击
            Intent searchIntent = new Intent(getContext(), SearchActivity.class);
            searchIntent.putExtra("cityCode",cityCode);
            searchIntent.putExtra("longitude",longitude);
            searchIntent.putExtra("latitude",latitude);
            getActivity().startActivity(searchIntent);
            getActivity().overridePendingTransition(0,0);
            break;

            // The three tab branches follow the same pattern: bump this tab's counter, zero the
            // others, repaint the tabs, then open a new popup.
            case R.id.popup_window_address_item:
                typeIndex = 0;
                sortIndex = 0;
                addressIndex +=1;
                highlightFilterTabs(addressIndex,typeIndex,sortIndex);
                showAddressPopup();
                break;

            case R.id.popup_window_type_item:
                addressIndex = 0;
                sortIndex = 0;
                typeIndex += 1;
                highlightFilterTabs(addressIndex,typeIndex,sortIndex);
                showTypePopup();
                break;

            case R.id.popup_window_sort_item:
                addressIndex = 0;
                typeIndex = 0;
                sortIndex +=1;
                highlightFilterTabs(addressIndex,typeIndex,sortIndex);
                showSortPopup();
                break;

            // Switching changes both the layout manager and the adapter; each adapter gets the
            // current shopList, so the loaded rows stay without a new request.
            case R.id.switch_layout_img:
                if(!gridMode){
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
                    gridMode = true;
                    gridAdapter.setItems(shopList);
                    mRecyclerView.setAdapter(gridAdapter);
                    mSwitchLayoytImg.setImageResource(R.mipmap.versiontwo_shop_img_03);//布局切换
                }else{
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    gridMode = false;
                    layoutAdapter.setDataList(shopList);
                    mRecyclerView.setAdapter(layoutAdapter);
                    mSwitchLayoytImg.setImageResource(R.mipmap.versiontwo_shop_img_04);//布局切换
                }
                break;

            // Cancel button of the map dialog built in showMapDialog.
            case R.id.dialog_cancel:
                mapDialog.dismiss();
                break;

            // Cancel button of the phone dialog built in showCallDialog.
            case R.id.dialog_cancel1://关闭电话列表弹窗
                callDialog.dismiss();
                break;
        }
    }

    /**
     * 店铺列表
     * @param data
     */
    @Override
    public void showFilteredShopList(String data) {
        // Logs the raw response, then closes the loading dialog before parsing.
        Logger.d(TAG + "%s", data);
        dismissDialog();

        // Page 1 replaces the list and later pages append to it; example: page 1 with 10 rows,
        // then page 2 with 10 rows, gives 20 rows.
        if(pageNo == 1){
            // The cache gets the raw JSON even when parsing later fails or the status is not 200.
            diskCache.putAsString("ClassIfiction_Show_List",data);
            shopList.clear();
        }

        handleShopList(data);
    }
    /**
     * 处理店铺列表
     *
     * @param json
     */
    public final void handleShopList(String json) {
        // Parses the response twice with org.json, once for the status and once for the rows, and
        // hands the rows to Gson for conversion.
        try {
            // Only ret 200 is handled. Any other status, or any exception while parsing, adds
            // no rows; the adapters are notified either way.
            int status = new JSONObject(json).getInt("ret");
            if (status == 200) {
                // App.Azshop.Shoplist answers data {type, title, list[]}; the rows are in data.list.
                org.json.JSONArray rows = new JSONObject(json).getJSONObject("data").optJSONArray("list");
                // A missing or non-array "list" gives rows == null and so shopList1 == null, which
                // is then handled as no more data.
                final List<ClassIficationShopBean.DataListBean> shopList1 = rows == null ? null : jsonParser.fromJson(rows.toString(),
                        new com.google.gson.reflect.TypeToken<List<ClassIficationShopBean.DataListBean>>() {}.getType());

                // Both adapters share shopList, so a layout switch needs no reload. A null data
                // field means there are no more shops. On the first page the adapters get back the
                // list already cleared in showFilteredShopList, so the view empties, and the footer is marked
                // as having no more data.
                if (shopList1 != null) {
                    // New rows arrived, so any earlier no-more-data state on the footer is
                    // cleared.
                    mSmartRefreshLayoutList.setNoMoreData(false);
                    shopList.addAll(shopList1);
                    layoutAdapter.setDataList(shopList);
                    gridAdapter.setItems(shopList);

                    // Scrolls to the top only for page 1, so a new filter result starts at its
                    // first row.
                    if(pageNo ==1){//第一页时回到顶部
                        mRecyclerView.smoothScrollToPosition(0);
                    }

                } else {
                    if(pageNo ==1){
                        //重置分类搜索结果
                        layoutAdapter.setDataList(shopList);
                        gridAdapter.setItems(shopList);
                    }
                    // Marks the footer so the list stops offering to load more until a later
                    // response has rows.
                    mSmartRefreshLayoutList.finishLoadMoreWithNoMoreData();
                }

                // The listeners are set again on every 200 response; each set passes this
                // fragment.
                layoutAdapter.setItemClickListener(this);
                layoutAdapter.setNavigateClickListener(this);
                layoutAdapter.setPhoneClickListener(this);

                gridAdapter.setItemListener(this);
                gridAdapter.setCategoryListener(this);
                gridAdapter.setLocationListener(this);

                gridAdapter.notifyDataSetChanged();
                layoutAdapter.notifyDataSetChanged();

            } else if (pageNo > 1) {
                // Same rollback as showFailed: a later page that answers with another status is
                // requested again next time.
                pageNo--;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after success, a non-200 status or an exception, so the views always show
            // whatever shopList holds.
            gridAdapter.notifyDataSetChanged();
            layoutAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 分类菜单
     * @param data
     */
    @Override
    public void showNavCategories(String data) {
        Logger.d(TAG + "%s", data);
        // Any parse error is caught and printed; the menu then stays as it was.
        try {
            int status = new JSONObject(data).getInt("ret");
            if (status == 200) {
                // Gson maps the whole response onto ClassIficationMenuBean, and getData gives the
                // menu entries.
                ClassIficationMenuBean menuBean =  jsonParser.fromJson(data, ClassIficationMenuBean.class);
                final List<ClassIficationMenuBean.DataListBean> serList1 = menuBean.getData();
                if (serList1 != null) {
                    // Entries are appended without clearing first, so a second response would add
                    // to the existing items.
                    menuList.addAll(serList1);
                    mAdvertisementRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mAdvertisementRecyclerView.setVisibility(View.GONE);
                }
                menuAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 地区集合
     * @param data
     */
    @Override
    public void showJieCategories(String data) {
        Logger.d(TAG + "%s", data);
        try {
            int state = new JSONObject(data).getInt("ret");
            if(state == 200){
                TownshipStreetBean postBean =
                        jsonParser.fromJson(data, TownshipStreetBean.class);
                addressList = postBean.getData();

                // Only the first street is flagged; on an empty list, get(0) below throws
                // IndexOutOfBoundsException, the catch takes it, and the tab text stays as it was.
                for(int i=0;i< addressList.size();i++){
                    if(i==0){
                        addressList.get(0).setFlag(true);//默认第一条
                    }else {
                        addressList.get(i).setFlag(false);
                    }
                }
                //显示第一条街道
                mPopupWindowAddressTv.setText(addressList.get(0).getStreet_name());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            //获取分类标签
            if (!CacheConfig.isNetworkAvailable()) {
                // The category request runs in finally, so it follows every area response,
                // including failed or non-200 ones, unless the device is offline.
                ToastUnil.showCenter("请检查您的网络");
            }else {
                mPresenter.loadAllCategories(cityCode);
            }
        }
    }

    /**
     * 行业分类集合
     * @param data
     */
    @Override
    public void showAllCategories(String data) {
        Logger.d(TAG + "%s", data);
        // Errors are caught and printed; the category popup then uses whatever topTypes holds.
        try {
            int state = new JSONObject(data).getInt("ret");
            if(state == 200){
                // topTypes is cleared before parsing; if getData returns null, addAll throws, the
                // catch takes it, and topTypes stays empty.
                topTypes.clear();
                IndustryTypeBean postBean =
                        jsonParser.fromJson(data, IndustryTypeBean.class);
                topTypes.addAll(postBean.getData());

                // Flags only the first entry; showTypePopup later moves the flag to typeOneIndex
                // or to the entry matching selectedTypeId.
                for(int i=0;i< topTypes.size();i++){
                    if(i==0){
                        topTypes.get(0).setFlag(true);
                    }else {
                        topTypes.get(i).setFlag(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 突出显示过滤标签的方法。
     *
     * @param header 地址标签点击次数
     * @param footer 类型标签点击次数
     * @param param 排序标签点击次数
     */
    public final void highlightFilterTabs(int header, int footer, int param) {
        // The address count takes priority, then the type count, then the sort count. Only the
        // first non-zero one is painted, with main_color and arrow img_07 when odd and black with
        // img_06 when even; the others are painted black. Example: (0, 1, 0) highlights only the
        // type tab, and (0, 0, 2) leaves all three black.
        if (header == 0) {

            mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
            mPopupWindowAddressImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_06));
            if(footer==0){
                mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                mPopupWindowTypeImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_06));

                if(param==0){
                    mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                    mPopupWindowSortImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_06));
                }else{
                    mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                    mPopupWindowAddressImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_06));

                    mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_06));

                    if(param %2 == 1){
                        mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.main_color));
                        mPopupWindowSortImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_07));
                    }else {
                        mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                        mPopupWindowSortImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_06));
                    }
                }
            }else{

                mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_06));

                mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                mPopupWindowSortImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_06));

                if(footer%2 == 1){
                    mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.main_color));
                    mPopupWindowTypeImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_07));
                }else {
                    mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                    mPopupWindowTypeImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_06));
                }
            }
        } else {
            mPopupWindowTypeTv.setTextColor(getActivity().getResources().getColor(R.color.black));
            mPopupWindowTypeImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_06));

            mPopupWindowSortTv.setTextColor(getActivity().getResources().getColor(R.color.black));
            mPopupWindowSortImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_06));

            if(header%2 == 1){
                mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.main_color));
                mPopupWindowAddressImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_07));
            }else {
                mPopupWindowAddressTv.setTextColor(getActivity().getResources().getColor(R.color.black));
                mPopupWindowAddressImg.setBackground(getActivity().getResources().getDrawable(R.drawable.versiontwo_shop_img_06));
            }
        }
    }



    /**
     * 显示地址筛选
     */
    public final void showAddressPopup() {
        // A new view and a new PopupWindow are built on every opening.
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popup_window_address, null);
        // Passing true makes the popup focusable, so it takes key input and the back key closes
        // it.
        filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        filterPopup.setContentView(popupView);
        // A non-null background lets older platform versions close the popup on a touch outside
        // it.
        filterPopup.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView mPopupWindowAddressRecyclerView = popupView.findViewById(R.id.popup_window_address_recyclerView);
        ConstraintLayout mPopupWindowBackItem = popupView.findViewById(R.id.popup_window_back_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPopupWindowAddressRecyclerView.setLayoutManager(layoutManager);
        ClassIficationPopupwindowAddressAdapter addressAdapter = new ClassIficationPopupwindowAddressAdapter(getActivity());

        // Before any area response arrives, the popup shows an empty list instead of failing on
        // null.
        if(addressList == null){
            addressList = new ArrayList<>();
        }
        addressAdapter.setDataList(addressList);
        mPopupWindowAddressRecyclerView.setAdapter(addressAdapter);

        addressAdapter.setItemClickListener(new ClassIficationPopupwindowAddressAdapter.AddressItemClickListener() {
            @Override
            public void onItemSelected(int position, int items) {
                // The adapter's second argument becomes the area filter; the first only indexes
                // addressList for the street name.
                subAreaIndex = items;
                pageNo = 1;
                mPopupWindowAddressTv.setText(addressList.get(position).getStreet_name());
                mPresenter.loadFilteredShopList(cityCode,pageNo,longitude,latitude,subAreaIndex,subCategoryIndex,sortMode, keyword);
                // Dismissing here also runs the dismiss listener set below, which repaints all
                // tabs unhighlighted.
                filterPopup.dismiss();
            }
        });

        mPopupWindowBackItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });

        filterPopup.showAsDropDown(mScreenItem);
        // The listener is set after the popup is shown, which works because it only runs on
        // dismissal.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeIndex = 0;
                sortIndex = 0;
                addressIndex = 0;
                highlightFilterTabs(addressIndex,typeIndex,sortIndex);//全部重置
            }
        });
    }

    /**
     * 显示分类筛选
     */
    public final void showTypePopup() {

        // Cleared here because the second and third columns are rebuilt from topTypes each time
        // the popup opens.
        midTypes.clear();
        bottomTypes.clear();

        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popup_window_type, null);
        final RecyclerView mTypeThreeRecyclerView = popupView.findViewById(R.id.type_three_recyclerView);
        final RecyclerView mTypeTwoRecyclerView = popupView.findViewById(R.id.type_two_recyclerView);
        final RecyclerView mTypeOneRecyclerView = popupView.findViewById(R.id.type_one_recyclerView);
        ConstraintLayout mPopupWindowBackItem = popupView.findViewById(R.id.popup_window_back_item);

        // Full-screen and focusable, like the area popup; its background lets outside touches
        // close it.
        typePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        typePopup.setContentView(popupView);
        typePopup.setBackgroundDrawable(new BitmapDrawable());


        mTypeOneRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTypeTwoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTypeThreeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Restores the committed choice: with no menu choice, the entry at typeOneIndex is
        // flagged. Otherwise the entry whose id matches is flagged and typeOneIndex moves to it;
        // example: menu id 12 matching topTypes[3] sets typeOneIndex to 3. With no match, nothing
        // is flagged and typeOneIndex stays the same.
        if(selectedTypeId == -1){//一级分类选择
            for(int i=0;i<topTypes.size();i++){
                if(i == typeOneIndex){
                    topTypes.get(typeOneIndex).setFlag(true);
                }else {
                    topTypes.get(i).setFlag(false);
                }
            }
        }else {
            for(int i=0;i<topTypes.size();i++){
                if(topTypes.get(i).getId() == selectedTypeId){//按菜单选中的分类id定位
                    topTypes.get(i).setFlag(true);
                    typeOneIndex = i;
                }else{
                    topTypes.get(i).setFlag(false);
                }
            }
        }
        topTypeAdapter.setDataList(topTypes);
        mTypeOneRecyclerView.setAdapter(topTypeAdapter);
        // Scrolls the first column to its selected row.
        mTypeOneRecyclerView.smoothScrollToPosition(typeOneIndex);//滚动到当前选中项


        // Posted so it runs after layout, when the first column's height has been measured; the
        // other two columns are then given that same height.
        mTypeTwoRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mTypeTwoRecyclerView.getLayoutParams().height = mTypeOneRecyclerView.getHeight();//设置二三级分类标签的高度
                mTypeTwoRecyclerView.requestLayout();

                mTypeThreeRecyclerView.getLayoutParams().height = mTypeOneRecyclerView.getHeight();
                mTypeThreeRecyclerView.requestLayout();
            }
        });

        // A new adapter each opening, so the listener set below always captures this opening's
        // views.
        midTypeAdapter = new ClassIficationPopupwindowTypeTwoAdapter(getActivity());
        // The second column stays empty until topTypes holds an entry at typeOneIndex. It is
        // filled by the industry category response in showAllCategories.
        if(typeOneIndex < topTypes.size()){
            midTypes.addAll(topTypes.get(typeOneIndex).getAll());
        }

        // Flags the second-level row at typeTwoIndex and clears the rest.
        for(int i=0;i<midTypes.size();i++){
            if(i == typeTwoIndex){//二级分类选择
                midTypes.get(typeTwoIndex).setFlag(true);
            }else{
                midTypes.get(i).setFlag(false);
            }
        }
        midTypeAdapter.setItems(midTypes);
        mTypeTwoRecyclerView.setAdapter(midTypeAdapter);

        bottomTypeAdapter = new ClassIficationPopupwindowTypeThreeAdapter(getActivity());

        // The third column is filled from the second-level entry at typeTwoIndex, and only when
        // there are second-level entries.
        if(midTypes.size() > 0){
            bottomTypes.addAll(midTypes.get(typeTwoIndex).getAll());
            bottomTypeAdapter.setItems(bottomTypes);
            mTypeThreeRecyclerView.setAdapter(bottomTypeAdapter);
        }

        topTypeAdapter.setItemClickListener(new ClassIficationPopupwindowTypeAdapter.TypeItemClickListener() {
            @Override
            public void onItemSelected(int position, int item) {
                // A top-level click clears the children's flags and empties the third column; the
                // click stays tentative in typeOneSelected until a final category is picked.
                List<IndustryTypeBean.DataListBean.AllListTwoBean> mall = topTypes.get(position).getAll();
                for(int i=0;i<mall.size();i++){
                    mall.get(i).setFlag(false);//使状态为false
                }

                bottomTypes.clear();
                bottomTypeAdapter.setItems(bottomTypes);
                mTypeThreeRecyclerView.setAdapter(bottomTypeAdapter);

                typeOneSelected = position;
                midTypes.clear();
                midTypes.addAll(mall);

                // A category with no children is final: its value is used as the filter at once,
                // typeOneIndex is committed, and the popup closes.
                if(mall.size()>0){
                    midTypeAdapter.setItems(mall);
                    mTypeTwoRecyclerView.setAdapter(midTypeAdapter);
                }else {//无二级分类时直接筛选
                    subCategoryIndex = item;
                    pageNo = 1;
                    selectedTypeId = -1;
                    typeOneIndex = position;
                    mPresenter.loadFilteredShopList(cityCode,pageNo,longitude,latitude,subAreaIndex,subCategoryIndex,sortMode, keyword);
                    mPopupWindowTypeTv.setText(topTypes.get(typeOneIndex).getName());
                    typePopup.dismiss();
                }
            }
        });

        midTypeAdapter.setListener(new ClassIficationPopupwindowTypeTwoAdapter.TypeTwoSelectListener() {
            @Override
            public void onItemSelected(int positions, int position) {

                // The first argument indexes midTypes; the second is sent as the category filter
                // when this row has no children.
                List<IndustryTypeBean.DataListBean.AllListTwoBean.AllListThreeBean> mll
                        = midTypes.get(positions).getAll();

                if(mll.size() > 0){
                    for(int i=0;i<mll.size();i++){
                        mll.get(i).setFlag(false);//使状态为false
                    }
                }

                // The third column now shows this row's children, with their flags cleared just
                // above.
                bottomTypes.clear();
                bottomTypes.addAll(mll);
                bottomTypeAdapter.setItems(mll);
                mTypeThreeRecyclerView.setAdapter(bottomTypeAdapter);
                // Recorded so a third-level click can read the right children and commit this row.
                typeTwoSelected = positions;

                if(mll.size() > 0){
                    bottomTypeAdapter.setItems(mll);
                    mTypeThreeRecyclerView.setAdapter(bottomTypeAdapter);
                }else {
                    // Row 0's name is shown without its first two characters; any other row's name
                    // is shown whole.
                    if(positions == 0){
                        typeName = midTypes.get(positions).getName().substring(2,midTypes.get(positions).getName().length());
                    }else {
                        typeName = midTypes.get(positions).getName();
                    }
                    selectedTypeId = -1;
                    subCategoryIndex = position;
                    pageNo = 1;
                    mPopupWindowTypeTv.setText(typeName);
                    // Dismissing resets the tab highlight through the listener set further down,
                    // before the list request is sent.
                    typePopup.dismiss();
                    mPresenter.loadFilteredShopList(cityCode,pageNo,longitude,latitude,subAreaIndex,subCategoryIndex,sortMode, keyword);
                    // The tentative indexes are committed only here, so the next opening restores
                    // this row and its parent.
                    typeTwoIndex = positions;
                    typeOneIndex = typeOneSelected;
                }
            }
        });

        bottomTypeAdapter.setListener(new ClassIficationPopupwindowTypeThreeAdapter.TypeThreeSelectListener() {
            @Override
            public void onItemSelected(int poss,int position) {
                // The second argument becomes the category filter; the first indexes the children
                // of midTypes[typeTwoSelected] for the display name.
                subCategoryIndex = position;
                pageNo = 1;
                // As with the second level, row 0's name loses its first two characters before
                // display.
                if(poss == 0){
                    subTypeName = midTypes.get(typeTwoSelected).getAll().get(poss).getName()
                            .substring(2,midTypes.get(typeTwoSelected).getAll().get(poss).getName().length());
                }else{
                    subTypeName = midTypes.get(typeTwoSelected).getAll().get(poss).getName();
                }
                selectedTypeId = -1;
                mPopupWindowTypeTv.setText(subTypeName);
                typePopup.dismiss();
                // Commits both tentative indexes, so the next opening shows this branch selected.
                typeOneIndex = typeOneSelected;
                typeTwoIndex = typeTwoSelected;
                mPresenter.loadFilteredShopList(cityCode,pageNo,longitude,latitude,subAreaIndex,subCategoryIndex,sortMode, keyword);
            }
        });

        mPopupWindowBackItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePopup.dismiss();
            }
        });

        typePopup.showAsDropDown(mScreenItem);
        // Any dismissal, by choice, by the back item or by an outside touch, resets all three tab
        // counters and repaints the tabs.
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeIndex = 0;
                sortIndex = 0;
                addressIndex = 0;
                highlightFilterTabs(addressIndex,typeIndex,sortIndex);//全部重置
            }
        });
    }

    /**
     * 显示排序筛选
     */
    public final void showSortPopup() {
        // Reuses the area popup's layout and the filterPopup field, and fills the list with
        // sortList instead of streets.
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.view_popup_window_address, null);
        filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        filterPopup.setContentView(popupView);
        filterPopup.setBackgroundDrawable(new BitmapDrawable());

        RecyclerView mPopupWindowAddressRecyclerView = popupView.findViewById(R.id.popup_window_address_recyclerView);
        ConstraintLayout mPopupWindowBackItem = popupView.findViewById(R.id.popup_window_back_item);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPopupWindowAddressRecyclerView.setLayoutManager(layoutManager);
        ClassIficationPopupwindowSortAdapter sortAdapter = new ClassIficationPopupwindowSortAdapter(getActivity());
        // Gets the same sortList instance each time it opens.
        sortAdapter.setDataList(sortList);
        mPopupWindowAddressRecyclerView.setAdapter(sortAdapter);

        sortAdapter.setItemClickListener(new ClassIficationPopupwindowSortAdapter.SortItemClickListener() {
            @Override
            public void onItemSelected(int position, int items) {
                // The adapter's second argument becomes sortMode; the first indexes sortList for
                // the tab text.
                sortMode = items;
                pageNo = 1;
                mPopupWindowSortTv.setText(sortList.get(position).getName());
                mPresenter.loadFilteredShopList(cityCode,pageNo,longitude,latitude,subAreaIndex,subCategoryIndex,sortMode, keyword);
                filterPopup.dismiss();
            }
        });

        mPopupWindowBackItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });

        filterPopup.showAsDropDown(mScreenItem);
        // Same reset as the other popups, so the sort tab goes back to black once the popup
        // closes.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeIndex = 0;
                sortIndex = 0;
                addressIndex = 0;
                highlightFilterTabs(addressIndex,typeIndex,sortIndex);//全部重置
            }
        });
    }



}
