/*
 * Collects a new store's details on a single form and submits them, uploading the chosen photo
 * first. Taps from the screen and from the two bottom dialogs (business hours and photo source)
 * all go through onClick, keyed by view id. Sub-screens return the name, type and map location
 * through onActivityResult, and the township comes back through onEventReceived from shared
 * preferences. Picked photos reach imagePaths through imageHandler. On submit, every chosen photo
 * path is uploaded. showImageUploadImageSuccess stores the returned URL and calls submitShop, and
 * showSubmitShopSuccess closes the screen on success.
 */
package com.telnemex.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.telnemex.app.R;
import com.telnemex.app.adapter.ImagePhotoAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.DateBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import com.telnemex.app.helper.ActivityHelper;
import com.telnemex.app.helper.OnImageDeleteListener;
import app.cache.GlideImageEngine;
import app.net.CacheConfig;
import app.presenter.StoreCollectionPresenter;
import app.view.contract.FeedbackView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/**
 * Form screen for adding a store. It collects name, type, map location, detailed address, street,
 * phones, business days and hours, and one photo. It uploads the photo first, then submits through
 * the presenter. Replies arrive in showImageUploadImageSuccess and showSubmitShopSuccess.
 */
public class StoreCollectionActivity extends BaseLoadingActivity<StoreCollectionPresenter> implements FeedbackView, View.OnClickListener, OnImageDeleteListener, ImagePhotoAdapter.OnPhotoClickListener {

    /**
     * Prefix for every Logger.d call in this class.
     */
    public final String tag = "StoreCollectionActivity";

    @BindView(R.id.toolbar_view)
    public View toolbar_view;

    @BindView(R.id.close)
    public ImageView close;

    @BindView(R.id.submit)
    public TextView submit;

    @BindView(R.id.shop_name_item)
    public RelativeLayout mShopNameItem;

    @BindView(R.id.shop_type_item)
    public RelativeLayout mShopTypeItem;

    @BindView(R.id.shop_business_hours_item)
    public RelativeLayout mShopBusinessHoursItem;

    @BindView(R.id.shop_business_introduction_et)
    public EditText mShopBusinessIntroductionEt;

    @BindView(R.id.shop_location_item)
    public RelativeLayout mShopLocationItem;

    @BindView(R.id.shop_street_item)
    public RelativeLayout mShopStreetItem;

    @BindView(R.id.shop_name_tv)
    public TextView mShopNameTv;

    @BindView(R.id.shop_type_tv)
    public TextView mShopTypeTv;

    @BindView(R.id.shop_business_hours_tv)
    public TextView mShopBusinessHoursTv;

    @BindView(R.id.shop_location_tv)
    public TextView mShopLocationTv;

    @BindView(R.id.shop_detailed_address_et)
    public EditText mShopDetailedAddressEt;

    @BindView(R.id.shop_street_tv)
    public TextView mShopStreetTv;

    @BindView(R.id.shop_phone_et)
    public EditText mShopPhoneEt;

    @BindView(R.id.shop_phone2_et)
    public EditText mShopPhone2Et;

    @BindView(R.id.add_image_photo)
    public LinearLayout mAddImagePhoto;

    @BindView(R.id.image_recycler_view)
    public RecyclerView mImageRecyclerView;

    public int userId;
    /**
     * Read from the launching intent in init. It is parsed with Integer.parseInt before opening
     * the township and store-type screens, so it must be a numeric string by then.
     */
    public String cityCode;
    /**
     * city is filled from the map result and passed back to the map screen on the next visit.
     * locateCity is passed to the township screen.
     */
    public String locateCity, city;
    /**
     * Both are read from global shared preferences in onEventReceived. streetCode is the value
     * submitted.
     */
    public int streetCode;
    public String streetName;

    /**
     * Holds the most recently shown photo-source dialog, so the camera, album and cancel2 taps can
     * dismiss it.
     */
    public AlertDialog photoDialog;

    /**
     * All three are requested together under request code 111. onClick opens the map only when all
     * three are granted, while the result handler checks only the first.
     */
    public String[] locationPermissions = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"};

    /**
     * Read once in init from global preferences and sent with the submission.
     */
    public String token;
    /**
     * startTime and endTime hold "HH:mm" text that the time pickers rewrite as they move.
     * businessHours holds the chosen day labels joined with commas. The hour and minute parts are
     * the zero-padded pieces the picker listeners build.
     */
    public String shopName = "", storeTypeId = "", startTime = "", endTime = "", startHour = "", startMinute = "", endHour = "", endMinute = "", businessHours = "";
    /**
     * Kept as strings from the map screen's extras. They stay empty until a location is picked and
     * are sent back to the map screen so it can reopen at the same spot.
     */
    public String longitude = "", latitude = "";

    /**
     * Reassigned each time the hours dialog is built, so the day cases in onClick always act on
     * the views of the dialog currently shown.
     */
    public AlertDialog timeDialog;
    public TextView mondayTv, tuesdayTv, wednesdayTv, thursdayTv, fridayTv, saturdayTv, sundayTv;

    /**
     * Adapter for the photo grid. Its listener is this activity, so a photo tap reaches
     * onPhotoClick.
     */
    public ImagePhotoAdapter imageAdapter;

    // 计数为偶数时表示该天已选中
    public int mondayOpen = 1, tuesdayOpen = 1, wednesdayOpen = 1,
            thursdayOpen = 1, fridayOpen = 1, saturdayOpen = 1, sundayOpen = 1;

    /**
     * The days currently selected in the hours dialog, each with its 1 to 7 order number. It is
     * rebuilt from the label every time the dialog opens.
     */
    public List<DateBean> businessDays;
    /**
     * Local file paths of the picked photos, given to the adapter after every change. The
     * add-photo button is hidden while this list has an entry.
     */
    public List<String> imagePaths;

    /**
     * imageUrl is the server URL from the last successful upload. While it is empty, submit
     * uploads the photos first; onPhotoClick clears it so a changed photo is uploaded again.
     */
    public String imageUrl = "", pendingImageUrl = "";

    /**
     * Set from the name screen's result.
     */
    public int shopId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_collection;
    }

    /**
     * Sets the initial hours label, registers the screen, styles the status bar, loads the user id
     * and token, and attaches the two-column photo grid to imagePaths.
     */
    @Override
    public void init() {
        cityCode = getIntent().getStringExtra("cityCode");

        // The defaults give the label the form "days␣␣start - end", with two spaces after the
        // days. showBusinessHoursDialog and the cancel case split the label on exactly those
        // separators, so any new label text must keep that shape.
        businessHours = "周一,周二,周三,周四,周五,周六,周日";
        startTime = "00:00";
        endTime = "23:00";

        ActivityHelper activityHelper = ActivityHelper.getInstance();
        activityHelper.register(this);

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);

        mShopBusinessHoursTv.setText(businessHours + "  " + startTime + " - " + endTime);

        businessDays = new ArrayList<>();
        imagePaths = new ArrayList<>();

        // 0 when no user id is stored.
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        imageAdapter = new ImagePhotoAdapter(this);
        mImageRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is given the same list the activity later adds to and removes from, and it
        // is handed that list again after each change.
        imageAdapter.setPhotoUrls(imagePaths);
        mImageRecyclerView.setAdapter(imageAdapter);

        imageAdapter.setListener(this);
    }

    /**
     * Wires only the views that exist in the screen layout. Dialog buttons and day chips get this
     * listener when their dialogs are built.
     */
    @Override
    public void setOnClickListener() {
        close.setOnClickListener(this);
        mShopNameItem.setOnClickListener(this);
        mShopTypeItem.setOnClickListener(this);
        mShopLocationItem.setOnClickListener(this);
        mShopStreetItem.setOnClickListener(this);
        submit.setOnClickListener(this);
        mShopBusinessHoursItem.setOnClickListener(this);
        mAddImagePhoto.setOnClickListener(this);
    }

    /**
     * Single click handler for the screen, the hours dialog and the photo dialog, chosen by view
     * id. Because of this, ids must not clash across those layouts.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.shop_business_hours_item:
                showBusinessHoursDialog();
                break;
            case R.id.shop_location_item:
                // checkSelfPermission returns 0 for PERMISSION_GRANTED, which is why the checks
                // below compare against 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permission0 = ContextCompat.checkSelfPermission(getApplicationContext(), locationPermissions[0]);
                    int permission1 = ContextCompat.checkSelfPermission(getApplicationContext(), locationPermissions[1]);
                    int permission2 = ContextCompat.checkSelfPermission(getApplicationContext(), locationPermissions[2]);

                    if (permission0 != 0 || permission1 != 0 || permission2 != 0) {
                        // Request code 111 is answered in onRequestPermissionsResult, which opens
                        // the map if the first permission was granted.
                        ActivityCompat.requestPermissions(this, locationPermissions, 111);
                    } else {
                        Intent intent = new Intent(this, StoreEntryMapActivity.class);
                        intent.putExtra("longitude", longitude);
                        intent.putExtra("latitude", latitude);
                        intent.putExtra("city", city);
                        // The map screen answers with result code 11, read in onActivityResult
                        // under request code 21.
                        startActivityForResult(intent, 21);
                    }
                }
                break;
            case R.id.shop_street_item:
                Intent intentToStreet = new Intent(this, AllTownshipActivity.class);
                // Throws NumberFormatException if cityCode is null or not numeric.
                intentToStreet.putExtra("locateCityCode", Integer.parseInt(cityCode));
                intentToStreet.putExtra("locateCity", locateCity);
                intentToStreet.putExtra("type", "1");
                // Opened without a result. The chosen township arrives later through
                // onEventReceived.
                startActivity(intentToStreet);
                break;
            case R.id.shop_name_item:
                Intent intentToShopName = new Intent(this, StoreCollectionNameActivity.class);
                intentToShopName.putExtra("cityCode", cityCode);
                // Answered in onActivityResult as request code 1 with result code 1.
                startActivityForResult(intentToShopName, 1);
                break;
            case R.id.shop_type_item:
                Intent intentToShopType = new Intent(this, SelectStoreTypeActivity.class);
                intentToShopType.putExtra("cid", storeTypeId);
                intentToShopType.putExtra("locateCityCode", Integer.parseInt(cityCode));
                // The current type id is passed so the picker can show it. The answer comes back
                // as request code 2 with result code 2.
                startActivityForResult(intentToShopType, 2);
                break;
            case R.id.sunday_tv:
                // Each tap adds one to the counter, and the parity decides the state. Sunday
                // starts at 1, the first tap makes it 2 (even, so the day is added and
                // highlighted), and the next makes it 3 (odd, so the day is removed and greyed).
                sundayOpen = sundayOpen + 1;
                if (sundayOpen % 2 == 1) {
                    // Removal matches by label text, since a DateBean is identified here only by
                    // its date string equal to the chip's text.
                    for (int i = 0; i < businessDays.size(); i++) {
                        if ((businessDays.get(i).getDate()).equals(sundayTv.getText().toString())) {
                            businessDays.remove(businessDays.get(i));
                        }
                    }

                    sundayTv.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                    sundayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_gray));
                } else {
                    // Order number 7 puts Sunday last when the list is sorted on confirm.
                    businessDays.add(new DateBean(sundayTv.getText().toString(), 7));

                    sundayTv.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                    sundayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_theme));
                }
                break;
            case R.id.saturday_tv:
                saturdayOpen = saturdayOpen + 1;
                if (saturdayOpen % 2 == 1) {
                    for (int i = 0; i < businessDays.size(); i++) {
                        if ((businessDays.get(i).getDate()).equals(saturdayTv.getText().toString())) {
                            businessDays.remove(businessDays.get(i));
                        }
                    }

                    saturdayTv.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                    saturdayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_gray));
                } else {
                    businessDays.add(new DateBean(saturdayTv.getText().toString(), 6));

                    saturdayTv.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                    saturdayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_theme));
                }
                break;
            case R.id.friday_tv:
                fridayOpen = fridayOpen + 1;
                if (fridayOpen % 2 == 1) {
                    for (int i = 0; i < businessDays.size(); i++) {
                        if ((businessDays.get(i).getDate()).equals(fridayTv.getText().toString())) {
                            businessDays.remove(businessDays.get(i));
                        }
                    }

                    fridayTv.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                    fridayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_gray));
                } else {
                    businessDays.add(new DateBean(fridayTv.getText().toString(), 5));

                    fridayTv.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                    fridayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_theme));
                }
                break;
            case R.id.thursday_tv:
                thursdayOpen = thursdayOpen + 1;
                if (thursdayOpen % 2 == 1) {
                    for (int i = 0; i < businessDays.size(); i++) {
                        if ((businessDays.get(i).getDate()).equals(thursdayTv.getText().toString())) {
                            businessDays.remove(businessDays.get(i));
                        }
                    }

                    thursdayTv.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                    thursdayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_gray));
                } else {
                    businessDays.add(new DateBean(thursdayTv.getText().toString(), 4));
                    thursdayTv.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                    thursdayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_theme));
                }
                break;
            case R.id.wednesday_tv:
                wednesdayOpen = wednesdayOpen + 1;
                if (wednesdayOpen % 2 == 1) {
                    for (int i = 0; i < businessDays.size(); i++) {
                        if ((businessDays.get(i).getDate()).equals(wednesdayTv.getText().toString())) {
                            businessDays.remove(businessDays.get(i));
                        }
                    }

                    wednesdayTv.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                    wednesdayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_gray));
                } else {
                    businessDays.add(new DateBean(wednesdayTv.getText().toString(), 3));

                    wednesdayTv.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                    wednesdayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_theme));
                }
                break;
            case R.id.tuesday_tv:
                tuesdayOpen = tuesdayOpen + 1;
                if (tuesdayOpen % 2 == 1) {
                    for (int i = 0; i < businessDays.size(); i++) {
                        if ((businessDays.get(i).getDate()).equals(tuesdayTv.getText().toString())) {
                            businessDays.remove(businessDays.get(i));
                        }
                    }

                    tuesdayTv.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                    tuesdayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_gray));
                } else {
                    businessDays.add(new DateBean(tuesdayTv.getText().toString(), 2));

                    tuesdayTv.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                    tuesdayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_theme));
                }
                break;
            case R.id.monday_tv:
                mondayOpen = mondayOpen + 1;
                if (mondayOpen % 2 == 1) {
                    for (int i = 0; i < businessDays.size(); i++) {
                        if ((businessDays.get(i).getDate()).equals(mondayTv.getText().toString())) {
                            businessDays.remove(businessDays.get(i));
                        }
                    }
                    mondayTv.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                    mondayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_gray));
                } else {
                    businessDays.add(new DateBean(mondayTv.getText().toString(), 1));
                    mondayTv.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                    mondayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_theme));
                }
                break;
            case R.id.confirm:
                // Confirm is refused with no day selected. That also keeps the trailing-comma trim
                // below from running on an empty string.
                if (businessDays.size() < 1) {
                    ToastUnil.showCenter("请选择营业时间");
                    return;
                }

                if (startTime.equals("")) {
                    ToastUnil.showCenter("请选择开始时间");
                    return;
                }

                if (endTime.equals("")) {
                    ToastUnil.showCenter("请选择结束时间");
                    return;
                }

                businessHours = "";

                // Sorting by order number lists the days Monday-first whatever order they were
                // tapped in. Tapping Friday (5) and then Monday (1) still gives Monday's label
                // first.
                Collections.sort(businessDays, new Comparator<DateBean>() {
                    @Override
                    public int compare(DateBean o1, DateBean o2) {
                        return o1.getNum() - o2.getNum();//按星期序号升序排列
                    }
                });

                // The dialog closes before the label is rebuilt. The times were already written to
                // the fields by the picker listeners.
                timeDialog.dismiss();

                // Each label is followed by a comma. With two days "A" and "B" this builds "A,B,",
                // and the next line trims it to "A,B".
                for (int i = 0; i < businessDays.size(); i++) {
                    businessHours = businessHours + businessDays.get(i).getDate() + ",";
                }

                businessHours = businessHours.substring(0, businessHours.length() - 1);
                // Written in the same "days␣␣start - end" form that the cancel case and
                // showBusinessHoursDialog parse back.
                mShopBusinessHoursTv.setText(businessHours + "  " + startTime + " - " + endTime);
                mShopBusinessHoursTv.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
                break;
            case R.id.cancel:
                // The pickers change the times as they move, so the times shown in the label are restored.
                String[] shownRange = mShopBusinessHoursTv.getText().toString().trim().split("  ")[1].split(" - ");
                startTime = shownRange[0];
                endTime = shownRange[1];
                timeDialog.dismiss();
                break;
            case R.id.submit:
                // Each field counts as unfilled while its TextView still shows its fixed prompt
                // string. Checks run in form order, and the first failure stops with a toast.
                if (mShopNameTv.getText().toString().equals("请认领或添加您的店铺")) {
                    ToastUnil.showCenter("请认领或添加您的店铺");
                    return;
                }

                if (mShopTypeTv.getText().toString().equals("请选择商家类型")) {
                    ToastUnil.showCenter("请选择商家类型");
                    return;
                }

                if (mShopLocationTv.getText().toString().equals("请选择门店定位地址")) {
                    ToastUnil.showCenter("请选择门店定位地址");
                    return;
                }

                if (mShopDetailedAddressEt.getText().toString().equals("")) {
                    ToastUnil.showCenter("请填写详细地址");
                    return;
                }

                if (mShopStreetTv.getText().toString().equals("请选择乡镇")) {
                    ToastUnil.showCenter("请选择乡镇");
                    return;
                }

                // Only one of the two phone numbers is required.
                if (mShopPhoneEt.getText().toString().equals("") && mShopPhone2Et.getText().toString().equals("")) {
                    ToastUnil.showCenter("请填写商家对外电话");
                    return;
                }

                if (mShopBusinessHoursTv.getText().toString().equals("请选择营业时间")) {
                    ToastUnil.showCenter("请选择营业时间");
                    return;
                }

                // At least one photo is required.
                if (imagePaths.size() < 1) {
                    ToastUnil.showCenter("请上传形象照");
                    return;
                }

                // The loading dialog opens only when the network is available. It is dismissed by
                // the upload or submit reply handlers, or by showFailed.
                if (CacheConfig.isNetworkAvailable()) {
                    showDialog(getResources().getString(R.string.loading));

                    // An empty imageUrl means the photo is not uploaded yet, so each path is
                    // uploaded and showImageUploadImageSuccess calls submitShop when the URL
                    // returns. A resubmit after a failed submit skips the upload and reuses the
                    // stored URL.
                    if (imageUrl.equals("")) {
                        if (imagePaths.size() > 0) {
                            for (int i = 0; i < imagePaths.size(); i++) {
                                File file = new File(imagePaths.get(i));
                                mPresenter.uploadImage(file);
                            }
                        } else {
                            imageUrl = "";
                            submitShop();
                        }
                    } else {
                        submitShop();
                    }
                } else {
                    ToastUnil.showCenter(getResources().getString(R.string.network_connectivity_exception));
                }
                break;
            case R.id.camera:
                // The photo dialog is closed first, so it is not left open behind the camera or
                // the permission prompt.
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int check = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

                    int checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    int checkPermission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    // The camera opens only when camera, read-storage and write-storage are all
                    // granted. Otherwise they are requested together under code 2.
                    if (check == 0 && checkPermission == 0 && checkPermission2 == 0) {
                        openCamera();
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                } else {
                    openCamera();
                }

                break;
            case R.id.album:
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkPermission3 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    int checkPermission4 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    // The album needs both storage permissions, requested under code 1.
                    if (checkPermission3 == 0 && checkPermission4 == 0) {
                        openGallery();
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    openGallery();
                }
                break;
            case R.id.cancel2:
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
                break;
            case R.id.add_image_photo:
                showPhotoDialog();
                break;
        }
    }


    /**
     * Builds a fresh bottom dialog each time. It restores the day chips and both pickers from the
     * current label text and wires the chips and buttons to onClick.
     */
    public void showBusinessHoursDialog() {
        // This local shadows the field and holds the label text, not the joined days.
        String businessHours = mShopBusinessHoursTv.getText().toString().trim();

        // 自定义布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_time, null);
        TimePicker timePicker = view.findViewById(R.id.time_picker);
        TimePicker timePicker2 = view.findViewById(R.id.time_picker2);

        TextView time = view.findViewById(R.id.time);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView confirm = view.findViewById(R.id.confirm);
        mondayTv = view.findViewById(R.id.monday_tv);
        tuesdayTv = view.findViewById(R.id.tuesday_tv);
        wednesdayTv = view.findViewById(R.id.wednesday_tv);
        thursdayTv = view.findViewById(R.id.thursday_tv);
        fridayTv = view.findViewById(R.id.friday_tv);
        saturdayTv = view.findViewById(R.id.saturday_tv);
        sundayTv = view.findViewById(R.id.sunday_tv);

        // A non-empty label is parsed back into state. The list and all counters are reset, and
        // then each day found in the label is marked selected again. This keeps the chips in step
        // with the last confirmed label rather than with taps from a cancelled dialog.
        if (!businessHours.isEmpty()) {
            businessDays.clear();
            // 1 is odd, meaning unselected. The days found below are set to 2, so their next tap
            // takes them to 3 and removes them.
            mondayOpen = tuesdayOpen = wednesdayOpen = thursdayOpen = fridayOpen = saturdayOpen = sundayOpen = 1;

            // Splitting on the two-space separator yields the day list at index 0 and the time
            // range at index 1.
            String businessDate = businessHours.split("  ")[0];
            String timeRange = businessHours.split("  ")[1];

            // Each test is a substring check on the day list, so the order of days in the label
            // does not matter.
            if (businessDate.contains("周一")) {
                mondayOpen = 2;

                businessDays.add(new DateBean(mondayTv.getText().toString(), 1));
                mondayTv.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                mondayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_theme));
            }

            if (businessDate.contains("周二")) {
                tuesdayOpen = 2;

                businessDays.add(new DateBean(tuesdayTv.getText().toString(), 2));
                tuesdayTv.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                tuesdayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_theme));
            }

            if (businessDate.contains("周三")) {
                wednesdayOpen = 2;

                businessDays.add(new DateBean(wednesdayTv.getText().toString(), 3));
                wednesdayTv.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                wednesdayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_theme));
            }

            if (businessDate.contains("周四")) {
                thursdayOpen = 2;

                businessDays.add(new DateBean(thursdayTv.getText().toString(), 4));
                thursdayTv.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                thursdayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_theme));
            }

            if (businessDate.contains("周五")) {
                fridayOpen = 2;

                businessDays.add(new DateBean(fridayTv.getText().toString(), 5));
                fridayTv.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                fridayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_theme));
            }

            if (businessDate.contains("周六")) {
                saturdayOpen = 2;

                businessDays.add(new DateBean(saturdayTv.getText().toString(), 6));
                saturdayTv.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                saturdayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_theme));
            }

            if (businessDate.contains("周日")) {
                sundayOpen = 2;

                businessDays.add(new DateBean(sundayTv.getText().toString(), 7));
                sundayTv.setTextColor(getResources().getColor(R.color.app_color_theme_2));
                sundayTv.setBackground(getResources().getDrawable(R.drawable.bg_corners_150_text_theme));
            }

            time.setText(timeRange);

            // These locals shadow the fields, so the fields keep their values until a picker
            // moves. For a range "08:30 - 20:00", the first picker gets 8 and 30 and the second
            // gets 20 and 0.
            String startTime = timeRange.split(" - ")[0];
            String startHour = startTime.split(":")[0];
            String startMinute = startTime.split(":")[1];

            // The pickers are set before their change listeners are attached below, so these calls
            // do not write back into the time fields.
            timePicker.setCurrentHour(Integer.parseInt(startHour));
            timePicker.setCurrentMinute(Integer.parseInt(startMinute));

            String endTime = timeRange.split(" - ")[1];
            String endHour = endTime.split(":")[0];
            String endMinute = endTime.split(":")[1];

            timePicker2.setCurrentHour(Integer.parseInt(endHour));
            timePicker2.setCurrentMinute(Integer.parseInt(endMinute));
        } else {
            // With an empty label every day starts unselected and both pickers show 0:00.
            mondayOpen = 1;
            tuesdayOpen = 1;
            wednesdayOpen = 1;
            thursdayOpen = 1;
            fridayOpen = 1;
            saturdayOpen = 1;
            sundayOpen = 1;

            timePicker.setCurrentHour(0);
            timePicker.setCurrentMinute(0);

            timePicker2.setCurrentHour(0);
            timePicker2.setCurrentMinute(0);
        }

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        mondayTv.setOnClickListener(this);
        tuesdayTv.setOnClickListener(this);
        wednesdayTv.setOnClickListener(this);
        thursdayTv.setOnClickListener(this);
        fridayTv.setOnClickListener(this);
        saturdayTv.setOnClickListener(this);
        sundayTv.setOnClickListener(this);

        // 24-hour mode matches the "HH:mm" text. Blocking descendant focus keeps the picker's
        // inner text fields from taking focus, so values change only by scrolling.
        timePicker.setIs24HourView(true);
        timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Hours and minutes are zero-padded to two digits, so hour 7 and minute 5 give
                // "07:05". The field startTime changes at once, and the preview pairs it with the
                // current endTime.
                if (hourOfDay < 10) {
                    startHour = "0" + hourOfDay;
                } else {
                    startHour = "" + hourOfDay;
                }

                if (minute < 10) {
                    startMinute = "0" + minute;
                } else {
                    startMinute = "" + minute;
                }

                startTime = startHour + ":" + startMinute;
                time.setText(startTime + " - " + endTime);
            }
        });

        timePicker2.setIs24HourView(true);
        timePicker2.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        timePicker2.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Same padding as the start picker. A change here updates endTime and redraws the
                // preview with the current startTime.
                if (hourOfDay < 10) {
                    endHour = "0" + hourOfDay;
                } else {
                    endHour = "" + hourOfDay;
                }

                if (minute < 10) {
                    endMinute = "0" + minute;
                } else {
                    endMinute = "" + minute;
                }

                endTime = endHour + ":" + endMinute;
                time.setText(startTime + " - " + endTime);
            }
        });

        // Not cancelable, so only the confirm and cancel chips close it. Both run the onClick code
        // that keeps the label and time fields consistent.
        timeDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        timeDialog.show();
        timeDialog.getWindow().setGravity(Gravity.BOTTOM);
        timeDialog.getWindow().setBackgroundDrawable(null);

        // The dialog window is widened to the full display width after show. The background is
        // cleared so the layout's own shape shows.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = timeDialog.getWindow().getAttributes();
        layoutParams.width = display.getWidth();
        timeDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Bottom sheet offering camera, album or cancel. Its three buttons are routed to onClick by
     * id.
     */
    public void showPhotoDialog() {
        // 自定义布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_photo, null);
        TextView camera = view.findViewById(R.id.camera);
        TextView album = view.findViewById(R.id.album);
        TextView cancel = view.findViewById(R.id.cancel2);

        camera.setOnClickListener(this);
        album.setOnClickListener(this);
        cancel.setOnClickListener(this);

        photoDialog = new AlertDialog.Builder(this).setView(view).setCancelable(true).create();
        photoDialog.show();
        photoDialog.getWindow().setGravity(Gravity.BOTTOM);
        photoDialog.getWindow().setBackgroundDrawable(null);

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = photoDialog.getWindow().getAttributes();
        // Lifts the dialog 10 dp above the bottom edge, converted to pixels for the window
        // attributes.
        layoutParams.y = ScreenUtil.dip2px(10.0F);
        photoDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Reply to the store submission. It first dismisses the loading dialog. Then ret 200 shows
     * success and closes the screen, ret 406 opens phone login, and any other ret shows the
     * server's msg. Unparseable replies are only printed.
     */
    @Override
    public void showSubmitShopSuccess(String data) {
        Logger.d(tag + "%s", data);

        dismissDialog();

        try {
            JSONObject jsonObject = new JSONObject(data);
            int ret = jsonObject.getInt("ret");

            if (ret == 200) {
                ToastUnil.showCenter("收录成功");

                finish();
            } else if (ret == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failure path for presenter requests. It dismisses the loading dialog and shows the generic
     * network message, while the raw data is only logged.
     */
    @Override
    public void showFailed(String data) {
        dismissDialog();

        ToastUnil.showCenter(getResources().getString(R.string.network_connectivity_exception));

        Logger.d(tag + "%s", data);
    }

    /**
     * Request codes match the calls made from onClick: 1 for album storage, 2 for camera plus
     * storage, 111 for location. A granted result continues straight into the action the user
     * asked for.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);

        if (requestCode == 1) {
            if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                showPermissionDialog("请先打开存储权限");
            }
        } else if (requestCode == 2) {
            // Only the first two results (camera and read-storage) are checked before opening the
            // camera.
            if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED && grantResult[1] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                showPermissionDialog("请先相机和存储权限");
            }
        } else if (requestCode == 111) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // An empty result array, as when the request is interrupted, is treated as denied.
                int permission0 = grantResult.length > 0 ? grantResult[0] : PackageManager.PERMISSION_DENIED;

                if (permission0 != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog("请开启定位权限");
                } else {
                    Intent intent = new Intent(this, StoreEntryMapActivity.class);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("city", city);
                    startActivityForResult(intent, 21);
                }
            }
        }
    }

    /**
     * Reply to a photo upload. On ret 200 it stores data.url and submits at once, leaving the
     * loading dialog up for the submit reply. Ret 406 sends the user to phone login, and other
     * results or parse errors close the loading dialog.
     */
    @Override
    public void showImageUploadImageSuccess(String data) {
        Logger.d(tag + "%s", data);

        try {
            JSONObject jsonObject = new JSONObject(data);
            int ret = jsonObject.getInt("ret");

            if (ret == 200) {
                imageUrl = jsonObject.getJSONObject("data").getString("url");

                submitShop();
            } else if (ret == 406) {
                dismissDialog();
                show(PhoneLoginActivity.class);
            } else {
                dismissDialog();
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            dismissDialog();
            e.printStackTrace();
        }
    }

    // 通过媒体库查询图片的本地路径，失败时返回 null
    public static String getRealPathFromURI(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            // Asks the content resolver for the media "_data" column of the given URI.
            String[] projection = {"_data"};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            // Throws if the column is missing. A null cursor throws here too, and both are caught
            // below as a null result.
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            // On an empty cursor getString then throws, which also ends in the null return.
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The cursor is closed on both the success and failure paths.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Opens the picker library's camera for one image. Each result is turned into a local path and
     * posted to imageHandler. The path comes from the media store when it can be resolved,
     * otherwise from the LocalMedia real path.
     */
    public final void openCamera() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> listImages) {
                        if (listImages.size() > 0) {
                            for (int i = 0; i < listImages.size(); i++) {
                                String realPath = getRealPathFromURI(StoreCollectionActivity.this, Uri.parse(listImages.get(i).getPath()));
                                if (realPath == null) {
                                    realPath = listImages.get(i).getRealPath();
                                }

                                // The path is handed to imageHandler rather than added here, so
                                // the list and adapter update inside handleMessage on the main
                                // thread's looper.
                                Message msg = new Message();
                                msg.obj = realPath;
                                msg.what = 1;
                                imageHandler.sendMessage(msg);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Opens the library's gallery limited to one image, with Glide loading the thumbnails. Results
     * take the same path lookup and handler route as openCamera.
     */
    public final void openGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> listImages) {
                        if (listImages.size() > 0) {
                            for (int i = 0; i < listImages.size(); i++) {
                                String realPath = getRealPathFromURI(StoreCollectionActivity.this, Uri.parse(listImages.get(i).getPath()));
                                if (realPath == null) {
                                    realPath = listImages.get(i).getRealPath();
                                }

                                Message msg = new Message();
                                msg.obj = realPath;
                                msg.what = 1;
                                imageHandler.sendMessage(msg);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Each request code is matched with the result code its screen returns: (1, 1) for the name,
     * (2, 2) for the type, (21, 11) for the map location. Other pairs, including a back press,
     * leave the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == 1) {
            String shopName = data.getStringExtra("shopName");
            int shopId = data.getIntExtra("shopId", 0);

            this.shopName = shopName;
            this.shopId = shopId;

            mShopNameTv.setText(shopName);
            mShopNameTv.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
        } else if (requestCode == 2 && resultCode == 2) {
            String storeTypeName = data.getStringExtra("storeTypeName");
            // The type id is kept as a string, and it becomes "0" when the extra is absent.
            this.storeTypeId = "" + data.getIntExtra("storeTypeId", 0);
            mShopTypeTv.setText(storeTypeName);
            mShopTypeTv.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
        } else if (requestCode == 21 && resultCode == 11) {
            longitude = data.getStringExtra("mapLongitude");
            latitude = data.getStringExtra("mapLatitude");
            String mapAddress = data.getStringExtra("mapAddress");
            city = data.getStringExtra("city");

            mShopLocationTv.setText(mapAddress);
            mShopLocationTv.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));

            // The map address is also copied into the detailed-address field, replacing whatever
            // was typed there.
            mShopDetailedAddressEt.setText(mapAddress);
        }
    }

    /**
     * The township screen reports back by event type, the simple name of AllTownshipActivity. The
     * chosen street is then read from global shared preferences. The view null check guards
     * against an event that arrives when the view is not bound.
     */
    @Override
    public void onEventReceived(String type) {
        if ((AllTownshipActivity.class.getSimpleName()).equals(type)) {
            streetName = SharePreferenceUtils.getFromGlobaSP(this, "streetName");
            streetCode = SharePreferenceUtils.getintFromGlobaSP(this, "streetCode", 0);

            if (mShopStreetTv != null) {
                mShopStreetTv.setText(streetName);
                mShopStreetTv.setTextColor(getResources().getColor(com.tencent.qcloud.tuicore.R.color.black));
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only what == 1 is handled. That is the code openCamera and openGallery use for a
            // picked path.
            if (msg.what == 1) {
                String realPath = (String) msg.obj;
                imagePaths.add(realPath);
                imageAdapter.setPhotoUrls(imagePaths);
                // Right after an add the list is non-empty, so this always hides the add-photo
                // button. onPhotoClick is what shows it again.
                if (imagePaths.size() > 0) {
                    mAddImagePhoto.setVisibility(View.GONE);
                } else {
                    mAddImagePhoto.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Sends every form value to the presenter in one call. businessHours carries the comma-joined
     * days and startTime and endTime the "HH:mm" range. The location label text goes along with
     * the coordinates, and the last argument is an empty string.
     */
    public final void submitShop() {
        mPresenter.submitShop(userId, token, streetCode, shopName, storeTypeId, longitude, latitude, mShopDetailedAddressEt.getText().toString(),
                mShopPhoneEt.getText().toString(), mShopPhone2Et.getText().toString(), businessHours,
                startTime, endTime, mShopBusinessIntroductionEt.getText().toString(), imageUrl, mShopLocationTv.getText().toString(), "");
    }

    /**
     * A tap on a photo removes it by path value. Clearing imageUrl makes the next submit upload
     * afresh, and the add button returns so a replacement can be picked.
     */
    @Override
    public void onPhotoClick(int position, String photoUrl) {
        imagePaths.remove(photoUrl);
        imageUrl = "";
        imageAdapter.setPhotoUrls(imagePaths);

        mAddImagePhoto.setVisibility(View.VISIBLE);
    }
}
