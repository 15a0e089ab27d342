/*
 * Shows the details of one unclaimed store and lets the user open its location in a map app or
 * move on to DetailsActivity. init reads cityCode, token, userId and storeId from the intent,
 * starts the presenter request only when the network is available, and sets up a two-column photo
 * grid. onDeleteAllResult parses a JSON reply, writes the value TextViews, and keeps coordinates
 * and category lists in fields for later use. Tapping the location icon passes those coordinates
 * to showMapAppChooser, which builds a bottom dialog of installed map apps and routes its cancel
 * view back into onClick.
 */
package com.telnemex.app.versiontwo.activity;

import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.telnemex.app.R;
import com.telnemex.app.activity.DetailsActivity;
import com.telnemex.app.activity.PhoneLoginActivity;
import com.telnemex.app.adapter.ClassIficationDialogMapAdapter;
import com.telnemex.app.adapter.ExamineFacadePhotoAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.ApkInfoBean;
import com.telnemex.app.utils.GetApkTool;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import app.net.CacheConfig;

import app.presenter.shop.StoreUnclaimedPresenter;

import app.view.shop.StoreUnclaimedView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreUnclaimedActivity extends BaseLoadingActivity<StoreUnclaimedPresenter> implements StoreUnclaimedView , View.OnClickListener {

    public final String tag = StoreUnclaimedActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    public View toolbar_view;

    @BindView(R.id.close)
    public ImageView close;

    @BindView(R.id.shop_name)
    public TextView mShopName; //商铺全称

    @BindView(R.id.shop_name_tv)
    public TextView mShopNameTv;

    @BindView(R.id.shop_type)
    public TextView mShopType; //店铺类目

    @BindView(R.id.shop_type_tv)
    public TextView mShopTypeTv;

    @BindView(R.id.shop_location)
    public TextView mShopLocation; //所在城市

    @BindView(R.id.examine_location)
    public ImageView mExamineLocation; //查看位置

    @BindView(R.id.shop_location_tv)
    public TextView mShopLocationTv;

    @BindView(R.id.shop_street)
    public TextView mShopStreet; //所在街道

    @BindView(R.id.shop_street_tv)
    public TextView mShopStreetTv;

    @BindView(R.id.shop_detailed_address)
    public TextView mShopDetailedAddress; //详细地址

    @BindView(R.id.shop_detailed_address_tv)
    public TextView mShopDetailedAddressTV;

    @BindView(R.id.shop_phone)
    public TextView mShopPhone; //商铺电话

    @BindView(R.id.shop_phone_tv)
    public TextView mShopPhoneTv;

    /**
     * Hidden when the reply's phone value is empty and shown otherwise.
     */
    @BindView(R.id.phone2_item)
    public RelativeLayout mShopPhone2Item; //商铺电话2

    @BindView(R.id.shop_phone2_tv)
    public TextView mShopPhone2TV;

    @BindView(R.id.shop_business_hours)
    public TextView mShopBusinessHours; //营业时间

    @BindView(R.id.shop_business_hours_tv)
    public TextView mShopBusinessHoursTv;

    @BindView(R.id.facade_photo_tv)
    public TextView mFacadePhotoTv; //门店图片

    @BindView(R.id.facade_photo_recyclerView)
    public RecyclerView mFacadePhotoRecyclerView;

    @BindView(R.id.submit)
    public TextView submit;

    public List<String> facadePhotos; // 门店图片

    /**
     * Created in init only after the request is sent; onDeleteAllResult calls it, so it must exist
     * before a reply is handled.
     */
    public ExamineFacadePhotoAdapter facadePhotoAdapter; // 门店图片适配器
    /**
     * Filled from intent extras in init: a missing string extra gives null and a missing int extra
     * gives 0, and these values go to the presenter and to DetailsActivity unchanged.
     */
    public String cityCode;
    public String token;
    public int userId;
    public int storeId; // 商铺ID
    /**
     * Both values stay "" until onDeleteAllResult succeeds. They are passed to the map apps as text,
     * and the Tencent branch parses them as doubles, so they must be numeric text by then.
     */
    public String longitude = ""; // 经度
    public String latitude = ""; // 纬度
    /**
     * Comma-joined lists filled by onDeleteAllResult, for example "3,7" for the ids and the matching
     * names.
     */
    public String categoryIds = ""; // 类别id
    public String categoryNames = ""; // 类别名称

    /**
     * Holds the most recently built map chooser; each call to showMapAppChooser replaces it with a
     * new dialog.
     */
    public AlertDialog mapDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_unclaimed;
    }

    @Override
    public void init() {
        // Dark status bar icons, a white navigation bar colour taken from the tuicore resources,
        // and keyboard handling enabled through ImmersionBar.
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).navigationBarColor(com.tencent.qcloud.tuicore.R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);

        cityCode = getIntent().getStringExtra("cityCode");
        token = getIntent().getStringExtra("token");
        userId = getIntent().getIntExtra("userId",0);
        storeId = getIntent().getIntExtra("storeId", 0);

        // The adapter is handed this same list below, and onDeleteAllResult appends to it. Create it
        // before setPhotos runs.
        facadePhotos = new ArrayList<>();

        // Without a network only a toast is shown and no request is made, but the photo grid below
        // is still set up and stays empty.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            // The reply handler uses facadePhotoAdapter, which is created only further down, so
            // the reply must not be delivered before init finishes.
            mPresenter.deleteAllUnclaimed(userId, token, cityCode, storeId);
        }

        // Two columns; the adapter is given the facadePhotos list object itself, which
        // onDeleteAllResult later appends to.
        GridLayoutManager manager = new GridLayoutManager(this , 2);
        facadePhotoAdapter = new ExamineFacadePhotoAdapter(this);
        mFacadePhotoRecyclerView.setLayoutManager(manager);
        facadePhotoAdapter.setPhotos(facadePhotos);
        mFacadePhotoRecyclerView.setAdapter(facadePhotoAdapter);

    }

    /**
     * Only three views are wired here; the map dialog's cancel view gets this same listener each
     * time showMapAppChooser builds a dialog.
     */
    @Override
    public void setOnClickListener() {
        close.setOnClickListener(this);
        submit.setOnClickListener(this);
        mExamineLocation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close: //关闭
                finish();
                break;
            case R.id.examine_location: //查看地图

                // An empty list ends with a toast and no dialog; otherwise each entry becomes a
                // row in the chooser.
                ArrayList<ApkInfoBean> infoBeans = GetApkTool.getInstalledApps(false,this);
                if (infoBeans.size() > 0) { // 有地图软件
                    // Until a successful reply, latitude and longitude are still empty strings;
                    // the title is whatever location text is on screen at tap time.
                    showMapAppChooser(infoBeans, latitude, longitude, mShopLocationTv.getText().toString());
                } else {
                   ToastUnil.showCenter("您还未安装地图软件");
                }

                break;
            // Comes from the dialog's cancel view, not the activity layout; mapDialog is assigned
            // before that dialog is shown, so it is already set when this view can be tapped.
            case R.id.mapCancelTextView: //操作弹窗 取消
                if (mapDialog != null) {
                    mapDialog.dismiss();
                }
                break;
            case R.id.submit:
                // Passes storeId as an int extra under the key shopId, together with cityCode,
                // which is null if the launching intent had none.
                Intent shopIntent = new Intent(StoreUnclaimedActivity.this , DetailsActivity.class);
                shopIntent.putExtra("cityCode" , cityCode);
                shopIntent.putExtra("shopId" , storeId); //商铺id
                startActivity(shopIntent);
                break;
        }
    }


    // 显示店铺详情
    @Override
    public void onDeleteAllResult(String data) {
        // ret 200 fills the page, 406 opens the login screen, and any other code shows msg. A
        // missing key or bad JSON is caught, printed and shown as a toast, so fields set before the
        // failing key keep their new text.
        Logger.d("StoreUnclaimedActivity%s", data);
        // Each getString, getInt and getJSONArray call below throws JSONException on a missing
        // key, and the catch turns any such failure into the generic failure toast.
        try {
            JSONObject res = new JSONObject(data);
            // Only 200 fills the page; ret is read a second time for the 406 check.
            if (res.getInt("ret") == 200) {

                JSONObject allData = res.getJSONObject("data");

                //店铺名称
                mShopNameTv.setText(allData.getString("name"));

                // 经纬度
                longitude = allData.getString("lon");
                latitude = allData.getString("lat");

                // 类别
                JSONArray cateData = allData.getJSONArray("cate"); //所有类别
                // For cate entries with cid 5 and 12, the loop leaves "5,12," and the substring
                // drops the trailing comma; with an empty array the trimming is skipped, since
                // substring(0, -1) on an empty string would throw, and the += keeps whatever the
                // fields already held.
                if (cateData.length() > 0) {
                    for (int i = 0; i < cateData.length(); i++) {
                        categoryIds += cateData.getJSONObject(i).getInt("cid") + ",";
                        categoryNames += cateData.getJSONObject(i).getString("cname") + ",";
                    }

                    categoryNames = categoryNames.substring(0, categoryNames.length() - 1);
                    categoryIds = categoryIds.substring(0, categoryIds.length() - 1);

                }
                // 类别
                mShopTypeTv.setText(categoryNames);

                mShopStreetTv.setText(allData.getString("street_name")); // 街道
                mShopLocationTv.setText(allData.getString("location")); // 地址
                mShopDetailedAddressTV.setText(allData.getString("address")); // 详细地址
                mShopPhoneTv.setText(allData.getString("mobile")); // 手机号码

                // Any non-empty value shows the second phone row; an empty string hides the whole
                // row.
                if (!allData.getString("phone").equals("")) {
                    mShopPhone2TV.setText(allData.getString("phone")); //固定电话
                    mShopPhone2Item.setVisibility(View.VISIBLE);
                } else {
                    mShopPhone2Item.setVisibility(View.GONE);
                }

                // 营业时间
                String startWeek = allData.getString("work_week"); //开始周期
                String startTime = allData.getString("work_time_q"); //上班时间
                String endTime = allData.getString("work_time_z"); //下班时间

                // The three parts are joined with a hyphen only between the times, so "Mon",
                // "09:00" and "18:00" display as "Mon09:00-18:00".
                mShopBusinessHoursTv.setText(startWeek + startTime + "-" + endTime);

                // Adds one image per successful reply and hands the same list back to the adapter,
                // so the grid grows by one entry each time this branch runs.
                facadePhotos.add(allData.getString("mm_img")); // 门店图片
                facadePhotoAdapter.setPhotos(facadePhotos);

            } else if (res.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                // Any other ret shows the server's msg; a missing msg throws into the catch and
                // shows the generic text instead.
                String failMsg = res.getString("msg");
                ToastUnil.showCenter(failMsg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUnil.showCenter(getResources().getString(R.string.httpFailed));
        }
    }

    /**
     * Shows the generic httpFailed string rather than msg; msg itself goes only to the log.
     */
    @Override
    public void showFailed(String msg) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.httpFailed));
        Logger.d("StoreUnclaimedActivity%s", msg);
    }


    // 弹出地图应用选择框
    public void showMapAppChooser(ArrayList<ApkInfoBean> infoBeans, String latitude, String longitude , String title) {
        // Inflated with a null parent, so layout_ attributes on the dialog layout's root element
        // are not applied.
        View mapView = LayoutInflater.from(this).inflate(R.layout.classification_map_dialog, null);
        TextView mapCancelTextView = mapView.findViewById(R.id.mapCancelTextView); //取消
        TextView mapContentTextView = mapView.findViewById(R.id.mapContentTextView); //地址
        RecyclerView recyclerView = mapView.findViewById(R.id.map_recyclerView); //内容
        mapContentTextView.setText(title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ClassIficationDialogMapAdapter mapAdapter = new ClassIficationDialogMapAdapter(this);
        mapAdapter.setApps(infoBeans);
        recyclerView.setAdapter(mapAdapter);
        //内容点击
        mapAdapter.setOnItemClickListener(new ClassIficationDialogMapAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String packageName) {
                if (packageName.equals("com.baidu.BaiduMap")) { // 百度地图
                    GetApkTool.goToBaiDuMap(StoreUnclaimedActivity.this,latitude,longitude,title);
                }else if (packageName.equals("com.autonavi.minimap")) { // 高德地图
                    GetApkTool.goToGaoDeMap(StoreUnclaimedActivity.this,latitude,longitude,title);
                }else if (packageName.equals("com.tencent.map")) { // 腾讯地图
                    // The Tencent call takes doubles, so the coordinate text is parsed here.
                    // Empty or non-numeric text throws NumberFormatException, which is caught and
                    // no map is opened.
                    try {
                        GetApkTool.goToTencentMap(StoreUnclaimedActivity.this,Double.parseDouble(latitude),Double.parseDouble(longitude),title);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }else if (packageName.equals("com.google.android.apps.maps")) { // 谷歌地图
                    // Google is the only branch that receives no title.
                    GetApkTool.goToGoogleMap(StoreUnclaimedActivity.this,latitude, longitude);
                }

                // Dismisses after every row tap, including an unmatched package or a failed
                // Tencent parse.
                mapDialog.dismiss();
            }
        });

        // Routed to this activity's onClick, which matches the view by its ID.
        mapCancelTextView.setOnClickListener(this);
        // 使用AlertDialog显示弹出窗口
        mapDialog = new AlertDialog.Builder(this)
                .setView(mapView)
                .setCancelable(true)
                .create();
        // The window changes below come after show, so gravity, background and offset are applied
        // to a dialog that is already displayed.
        mapDialog.show();
        // 设置弹出窗口的位置和背景
        mapDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Clears the window's default background drawable, leaving only what the inflated layout
        // draws.
        mapDialog.getWindow().setBackgroundDrawable(null);

        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams params = mapDialog.getWindow().getAttributes();
        // With bottom gravity, y is measured up from the bottom edge, so the dialog sits 10dp
        // above it after dip2px converts the value to pixels.
        params.y = ScreenUtil.dip2px(10f);  //设置弹窗位置
        mapDialog.getWindow().setAttributes(params);

    }
}
