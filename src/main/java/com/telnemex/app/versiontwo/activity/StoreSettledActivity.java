/*
 * Loads one store's application record and renders it, with state shared across three entry
 * points. init() reads the ids from the launching Intent, creates the four URL lists, sends
 * deleteAllSettled through the presenter when the network is up, and attaches an adapter to each
 * list. The view callback onDeleteAllResult then stores the coordinates, appends to those same
 * lists and hands them back to the adapters. onClick and showMapChooser share the coordinates and
 * the dialog field. init() therefore has to run before the result arrives, and the chooser uses
 * whatever coordinates the callback has stored by the time it is opened.
 */
package com.telnemex.app.versiontwo.activity;

import android.content.Intent;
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
import com.telnemex.app.adapter.ExamineBusinessLicenseAdapter;
import com.telnemex.app.adapter.ExamineFacadePhotoAdapter;
import com.telnemex.app.adapter.ExamineImagePhotoAdapter;
import com.telnemex.app.adapter.ExamineOtherAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.ApkInfoBean;
import com.telnemex.app.utils.GetApkTool;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import app.presenter.shop.StoreSettledPresenter;
import app.view.shop.StoreSettledView;
import app.net.CacheConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows a store's settlement application read-only. init() sends the request, onDeleteAllResult fills
 * the labels and the four photo grids, and the buttons close the screen, open map navigation or go
 * to the store's details page.
 */
public class StoreSettledActivity extends BaseLoadingActivity<StoreSettledPresenter> implements StoreSettledView, View.OnClickListener {
    /**
     * Adapter for the business-licence grid; created in init() and given businessLicenseUrls, the
     * list onDeleteAllResult appends the yingye value to.
     */
    public ExamineBusinessLicenseAdapter businessLicenseAdapter;
    /**
     * The same list instance is handed to its adapter in init() and again after each append, so
     * the grid shows whatever this list holds.
     */
    public List<String> businessLicenseUrls;
    @BindView(R.id.close)
    public ImageView close;
    /**
     * Read from the Intent extra, so it is null when the extra is missing; sent with the request
     * and forwarded unchanged to DetailsActivity on submit.
     */
    public String cityCode;
    /**
     * The chooser most recently built by showMapChooser; null until the first one exists, which is
     * why the cancel branch of onClick checks it.
     */
    public AlertDialog dialog;
    public ExamineFacadePhotoAdapter facadePhotoAdapter;
    public List<String> facadePhotoUrls;
    public ExamineImagePhotoAdapter imageAdapter;
    public List<String> imageUrls;
    @BindView(R.id.businessLicenseCode)
    public TextView mBusinessLicenseCode;
    @BindView(R.id.businessLicenseCodeTv)
    public TextView mBusinessLicenseCodeTv;
    @BindView(R.id.businessLicenseRecyclerTv)
    public TextView mBusinessLicenseRecyclerTv;
    @BindView(R.id.businessLicenseRecyclerView)
    public RecyclerView mBusinessLicenseRecyclerView;
    @BindView(R.id.contacts)
    public TextView mContacts;
    @BindView(R.id.contactsPhone)
    public TextView mContactsPhone;
    @BindView(R.id.contactsPhoneTv)
    public TextView mContactsPhoneTv;
    @BindView(R.id.contactsTv)
    public TextView mContactsTv;
    @BindView(R.id.examineLocation)
    public ImageView mExamineLocation;
    @BindView(R.id.facadePhotoRecyclerView)
    public RecyclerView mFacadePhotoRecyclerView;
    @BindView(R.id.facadePhotoTv)
    public TextView mFacadePhotoTv;
    @BindView(R.id.imageRecyclerView)
    public RecyclerView mImageRecyclerView;
    @BindView(R.id.imageTv)
    public TextView mImageTv;
    @BindView(R.id.other_grid_view)
    public RecyclerView mOtherGridView;
    @BindView(R.id.other_tv)
    public TextView mOtherTv;
    @BindView(R.id.shopBusinessHours)
    public TextView mShopBusinessHours;
    @BindView(R.id.shopBusinessHoursTv)
    public TextView mShopBusinessHoursTv;
    @BindView(R.id.shopBusinessIntroduction)
    public TextView mShopBusinessIntroduction;
    @BindView(R.id.shopBusinessIntroductionTv)
    public TextView mShopBusinessIntroductionTv;
    @BindView(R.id.shopChat)
    public TextView mShopChat;
    @BindView(R.id.shopChatTv)
    public TextView mShopChatTv;
    @BindView(R.id.shopDetailedAddress)
    public TextView mShopDetailedAddress;
    @BindView(R.id.shopDetailedAddressTV)
    public TextView mShopDetailedAddressTV;
    @BindView(R.id.shopLocation)
    public TextView mShopLocation;
    @BindView(R.id.shopLocationTv)
    public TextView mShopLocationTv;
    @BindView(R.id.shopName)
    public TextView mShopName;
    @BindView(R.id.shopNameTv)
    public TextView mShopNameTv;
    @BindView(R.id.shopPhone)
    public TextView mShopPhone;
    @BindView(R.id.shopPhone2Item)
    public RelativeLayout mShopPhone2Item;
    @BindView(R.id.shopPhone2TV)
    public TextView mShopPhone2TV;
    @BindView(R.id.shopPhoneTv)
    public TextView mShopPhoneTv;
    @BindView(R.id.shopStreet)
    public TextView mShopStreet;
    @BindView(R.id.shopStreetTv)
    public TextView mShopStreetTv;
    @BindView(R.id.shopType)
    public TextView mShopType;
    @BindView(R.id.shopTypeTv)
    public TextView mShopTypeTv;
    public ExamineOtherAdapter otherAdapter;
    public List<String> otherUrls;
    /**
     * Intent extra, 0 when absent; used as the request's store id and passed on under the key
     * shopId.
     */
    public int storeId;
    @BindView(R.id.submit)
    public TextView submit;
    public final String TAG = "StoreSettledActivity";
    /**
     * Token and user id come from the Intent, with userId defaulting to 0, and are only passed to
     * the presenter request.
     */
    public String token;
    public int userId;
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    /**
     * Stay empty until onDeleteAllResult succeeds; showMapChooser receives them exactly as held here.
     */
    public String longitude = "";
    public String latitude = "";
    /**
     * Built by appending in onDeleteAllResult and never reset there, so they must start as "" rather
     * than null.
     */
    public String categoryIds = "";
    public String categoryNames = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_settled;
    }

    /**
     * Handles the JSON reply to the request. ret 200 fills the labels, coordinates and photo lists
     * from data; ret 406 passes PhoneLoginActivity to show(); any other ret shows msg as a toast.
     * Every field is read with getString or getInt, so a missing key throws JSONException. The
     * catch below swallows it, leaving the labels set before that point filled and the rest
     * unchanged.
     */
    @Override
    public void onDeleteAllResult(String str) {
        Logger.d("StoreSettledActivity%s", str);
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.getInt("ret") == 200) {
                JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                this.mShopNameTv.setText(jSONObject2.getString("name"));
                // Kept as strings exactly as sent; they are only read later, when the location
                // icon opens the chooser.
                this.longitude = jSONObject2.getString("lon");
                this.latitude = jSONObject2.getString("lat");
                JSONArray jSONArray = jSONObject2.getJSONArray("cate");
                // Example: cate [{cid:3,cname:"A"},{cid:7,cname:"B"}] builds "3,7," and "A,B,",
                // and the trims below give "3,7" and "A,B". The length check matters because an
                // empty array leaves "", and substring(0, -1) would throw.
                if (jSONArray.length() > 0) {
                    for (int i = 0; i < jSONArray.length(); i++) {
                        this.categoryIds += jSONArray.getJSONObject(i).getInt("cid") + ",";
                        this.categoryNames += jSONArray.getJSONObject(i).getString("cname") + ",";
                    }
                    // drop the trailing comma
                    this.categoryNames = this.categoryNames.substring(0, this.categoryNames.length() - 1);
                    this.categoryIds = this.categoryIds.substring(0, this.categoryIds.length() - 1);
                }
                this.mShopTypeTv.setText(this.categoryNames);
                this.mShopStreetTv.setText(jSONObject2.getString("street_name"));
                this.mShopLocationTv.setText(jSONObject2.getString("location"));
                this.mShopDetailedAddressTV.setText(jSONObject2.getString("address"));
                this.mShopPhoneTv.setText(jSONObject2.getString("mobile"));
                // An empty phone hides the whole second-phone row; a non-empty one sets the text
                // and shows the row.
                if (!jSONObject2.getString("phone").equals("")) {
                    this.mShopPhone2TV.setText(jSONObject2.getString("phone"));
                    this.mShopPhone2Item.setVisibility(View.VISIBLE);
                } else {
                    this.mShopPhone2Item.setVisibility(View.GONE);
                }
                this.mShopChatTv.setText(jSONObject2.getString("weixin"));
                TextView textView = this.mShopBusinessHoursTv;
                // Example: work_week "Mon-Fri", work_time_q "09:00" and work_time_z "18:00" give
                // "Mon-Fri09:00-18:00".
                textView.setText(jSONObject2.getString("work_week") + jSONObject2.getString("work_time_q") + "-" + jSONObject2.getString("work_time_z"));
                this.mShopBusinessIntroductionTv.setText(jSONObject2.getString("describe"));
                this.mContactsTv.setText(jSONObject2.getString("sqname"));
                this.mContactsPhoneTv.setText(jSONObject2.getString("sqphone"));
                this.mBusinessLicenseCodeTv.setText(jSONObject2.getString("zhucehao"));
                // Each of these three grids gets one URL appended per successful reply, and
                // setPhotos then gives the adapter the same list again.
                this.facadePhotoUrls.add(jSONObject2.getString("mm_img"));
                this.facadePhotoAdapter.setPhotos(this.facadePhotoUrls);
                this.imageUrls.add(jSONObject2.getString("img"));
                this.imageAdapter.setPhotos(this.imageUrls);
                this.businessLicenseUrls.add(jSONObject2.getString("yingye"));
                this.businessLicenseAdapter.setPhotos(this.businessLicenseUrls);
                // zhengjian holds a comma-separated list; for example, "a.jpg,b.jpg" adds two
                // entries. The empty check matters because "".split(",") returns one empty string,
                // which would otherwise be added as a URL.
                String string = jSONObject2.getString("zhengjian");
                if (!string.equals("")) {
                    for (String str3 : string.split(",")) {
                        this.otherUrls.add(str3);
                    }
                    this.otherAdapter.setPhotos(this.otherUrls);
                }
                this.otherAdapter.setPhotos(this.otherUrls);
            } else if (jSONObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jSONObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the four Intent extras; missing ints become 0 and missing strings become null.
     */
    @Override
    public void init() {
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, this.toolbar_view);
        this.cityCode = getIntent().getStringExtra("cityCode");
        this.token = getIntent().getStringExtra("token");
        this.userId = getIntent().getIntExtra("userId", 0);
        this.storeId = getIntent().getIntExtra("storeId", 0);
        // The lists are created before the request so that onDeleteAllResult always has lists to
        // append to.
        this.facadePhotoUrls = new ArrayList<>();
        this.imageUrls = new ArrayList<>();
        this.businessLicenseUrls = new ArrayList<>();
        this.otherUrls = new ArrayList<>();
        // Without a network only a toast is shown and no request is sent; the grids below are
        // still set up, empty.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            this.mPresenter.deleteAllSettled(this.userId, this.token, this.cityCode, this.storeId);
        }
        // Each RecyclerView gets its own GridLayoutManager, because one manager cannot be attached
        // to two RecyclerViews. The first three grids use 2 columns and the last one uses 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        this.facadePhotoAdapter = new ExamineFacadePhotoAdapter(this);
        this.mFacadePhotoRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is handed the list instance that onDeleteAllResult later appends to.
        this.facadePhotoAdapter.setPhotos(this.facadePhotoUrls);
        this.mFacadePhotoRecyclerView.setAdapter(this.facadePhotoAdapter);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        this.imageAdapter = new ExamineImagePhotoAdapter(this);
        this.mImageRecyclerView.setLayoutManager(gridLayoutManager2);
        this.imageAdapter.setPhotos(this.imageUrls);
        this.mImageRecyclerView.setAdapter(this.imageAdapter);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(this, 2);
        this.businessLicenseAdapter = new ExamineBusinessLicenseAdapter(this);
        this.mBusinessLicenseRecyclerView.setLayoutManager(gridLayoutManager3);
        this.businessLicenseAdapter.setPhotos(this.businessLicenseUrls);
        this.mBusinessLicenseRecyclerView.setAdapter(this.businessLicenseAdapter);
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 3);
        this.otherAdapter = new ExamineOtherAdapter(this);
        this.mOtherGridView.setLayoutManager(gridLayoutManager4);
        this.otherAdapter.setPhotos(this.otherUrls);
        this.mOtherGridView.setAdapter(this.otherAdapter);
    }

    /**
     * Routes the close icon, the location icon and submit to onClick; the chooser's cancel button
     * is wired separately in showMapChooser.
     */
    @Override
    public void setOnClickListener() {
        this.close.setOnClickListener(this);
        this.submit.setOnClickListener(this);
        this.mExamineLocation.setOnClickListener(this);
    }

    /**
     * Dispatches on the view id: id_cancel dismisses the chooser if one exists, close finishes the
     * activity, examineLocation opens the map chooser and submit opens DetailsActivity. Any other
     * id is ignored. Because of the nested != checks, finish() is reached only for close.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.id_cancel) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            return;
        }
        if (id != R.id.close) {
            if (id != R.id.examineLocation) {
                if (id != R.id.submit) {
                    return;
                }
                // DetailsActivity receives the city code, and the store id under the key shopId.
                Intent intent = new Intent(this, DetailsActivity.class);
                intent.putExtra("cityCode", this.cityCode);
                intent.putExtra("shopId", this.storeId);
                startActivity(intent);
                return;
            }
            // An empty list of installed map apps shows a toast and opens no dialog.
            ArrayList<ApkInfoBean> installedApps = GetApkTool.getInstalledApps(false, this);
            if (installedApps.size() <= 0) {
                ToastUnil.showCenter("您还未安装地图软件");
                return;
            } else {
                // Latitude goes in as str and longitude as str2, and the text of the location
                // label becomes the destination name. Before a successful reply, both coordinates
                // are "".
                showMapChooser(installedApps, this.latitude, this.longitude, this.mShopLocationTv.getText().toString());
                return;
            }
        }
        finish();
    }

    // Bottom dialog listing the installed map apps to navigate to the store with.
    public void showMapChooser(ArrayList<ApkInfoBean> arrayList, final String str, final String str2, final String str3) {
        // Parameters as called from onClick: str is the latitude, str2 the longitude and str3 the
        // destination name shown at the top of the dialog.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_map, null);
        TextView textView = (TextView) inflate.findViewById(R.id.id_cancel);
        ((TextView) inflate.findViewById(R.id.id_destination)).setText(str3);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.id_recyclerview_map);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ClassIficationDialogMapAdapter classIficationDialogMapAdapter = new ClassIficationDialogMapAdapter(this);
        classIficationDialogMapAdapter.setApps(arrayList);
        recyclerView.setAdapter(classIficationDialogMapAdapter);
        classIficationDialogMapAdapter.setOnItemClickListener(new ClassIficationDialogMapAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int i, String str4) {
                // The package name selects the helper; an app not matched here only closes the
                // dialog. The Tencent branch parses both coordinates as doubles; the initial ""
                // values throw NumberFormatException, which is caught and opens no map.
                if (str4.equals("com.baidu.BaiduMap")) {
                    GetApkTool.goToBaiDuMap(StoreSettledActivity.this, str, str2, str3);
                } else if (str4.equals("com.autonavi.minimap")) {
                    GetApkTool.goToGaoDeMap(StoreSettledActivity.this, str, str2, str3);
                } else if (str4.equals("com.tencent.map")) {
                    try {
                        GetApkTool.goToTencentMap(StoreSettledActivity.this, Double.parseDouble(str), Double.parseDouble(str2), str3);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if (str4.equals("com.google.android.apps.maps")) {
                    // This branch passes only the two coordinates; the destination name is not
                    // given to the helper.
                    GetApkTool.goToGoogleMap(StoreSettledActivity.this, str, str2);
                }
                // Dismisses through the field, which holds the dialog built by the latest call to
                // this method.
                StoreSettledActivity.this.dialog.dismiss();
            }
        });
        // Cancel is handled by the activity's onClick, which dismisses this.dialog rather than a
        // captured reference.
        textView.setOnClickListener(this);
        AlertDialog a2 = new AlertDialog.Builder(this).setView(inflate).setCancelable(true).create();
        // Stored in the field before any click can arrive, so both the cancel handler and the item
        // click reach this dialog.
        this.dialog = a2;
        a2.show();
        // Gravity BOTTOM docks the dialog to the lower edge, and a null background drops the
        // default window drawable.
        this.dialog.getWindow().setGravity(Gravity.BOTTOM);
        this.dialog.getWindow().setBackgroundDrawable(null);
        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = this.dialog.getWindow().getAttributes();
        // With bottom gravity, y is the offset from the bottom edge; here it is the value
        // ScreenUtil.dip2px returns for 10.
        attributes.y = ScreenUtil.dip2px(10.0f);
        this.dialog.getWindow().setAttributes(attributes);
    }

    /**
     * On failure, dismissDialog() from the base class runs and the user sees the fixed
     * user_login_failed string rather than str. str itself is only logged.
     */
    @Override
    public void showFailed(String str) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.user_login_failed));
        Logger.d("StoreSettledActivity%s", str);
    }
}
