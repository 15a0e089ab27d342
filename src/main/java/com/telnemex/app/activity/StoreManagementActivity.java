/*
 * Loads a store's saved record into an edit form, lets the user change it, and sends it back for
 * review. init asks the presenter for the shop, and showShop fills the views and the shared fields
 * (type ids, coordinates, street and area codes, work days and times, photo URLs). Pickers return
 * through onActivityResult, and photo paths reach imagePaths and facadePaths through
 * messageHandler; the adapters display those same two lists. Submitting runs as a chain of
 * callbacks: the facade photo is uploaded if needed, then the image photo, then submitStoreInfo
 * sends every field. Each step starts only from the previous step's success callback.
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
import android.provider.MediaStore;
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
import com.telnemex.app.R;
import com.telnemex.app.adapter.FacadePhotoAdapter;
import com.telnemex.app.adapter.ImagePhotoAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.DateBean;
import app.cache.GlideImageEngine;
import app.net.CacheConfig;
import app.presenter.StoreManagementPresenter;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import app.view.contract.NoticeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Presenter responses arrive as raw JSON strings in the NoticeView methods. One onClick serves
 * both the bound views and the views inside the two dialogs, so it switches on view ids from both
 * layouts. The two photo listener interfaces report taps on shown photos, and those taps remove
 * the photo.
 */
public class StoreManagementActivity extends BaseLoadingActivity<StoreManagementPresenter> implements NoticeView, View.OnClickListener, ImagePhotoAdapter.OnPhotoClickListener, FacadePhotoAdapter.OnPhotoClickListener {
    /**
     * Used as a prefix for the "%s" format in each Logger.d call, so each logged response is
     * tagged with the class name.
     */
    public final String TAG = "StoreManagementActivity";
    /**
     * All three entries must be granted before the map picker opens. On API levels below 23 the
     * location click does nothing, because its handler has no branch for them.
     */
    public String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};//定位权限
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.shopNameTv)
    public TextView mShopNameTv;
    @BindView(R.id.shopNameItem)
    public RelativeLayout mShopNameItem;
    @BindView(R.id.shopTypeItem)
    public RelativeLayout mShopTypeItem;
    @BindView(R.id.shopTypeTv)
    public TextView mShopTypeTv;
    @BindView(R.id.shopLocationItem)
    public RelativeLayout mShopLocationItem;
    @BindView(R.id.shopLocationTv)
    public TextView mShopLocationTv;
    @BindView(R.id.shopDetailedAddress)
    public EditText mShopDetailedAddressEt;
    @BindView(R.id.shopStreetItem)
    public RelativeLayout mShopStreetItem;
    @BindView(R.id.shopStreetTv)
    public TextView mShopStreetTv;
    @BindView(R.id.shopPhone)
    public EditText mShopPhoneEt;
    @BindView(R.id.shopChat)
    public EditText mShopChatEt;
    @BindView(R.id.submit)
    public TextView submit;
    @BindView(R.id.shopBusinessHoursItem)
    public RelativeLayout mShopBusinessHoursItem;
    @BindView(R.id.shopBusinessHoursTv)
    public TextView mShopBusinessHoursTv;
    @BindView(R.id.shopBusinessIntroductionEt)
    public EditText mShopBusinessIntroductionEt;
    @BindView(R.id.contactsEt)
    public EditText mContactsEt;
    @BindView(R.id.contactsPhone)
    public EditText mContactsPhoneEt;
    @BindView(R.id.imageRecyclerView)
    public RecyclerView mImageRecyclerView;
    @BindView(R.id.addImagePhoto)
    public LinearLayout mAddImagePhoto;
    /**
     * Shown only when showShop reads status 2, together with the reason text in mReasonTv.
     */
    @BindView(R.id.storeEntryFailTipsItem)
    public LinearLayout mStoreEntryFailTipsItem;
    @BindView(R.id.reasonTv)
    public TextView mReasonTv;
    @BindView(R.id.addFacadePhoto)
    public LinearLayout mAddFacadePhoto;
    @BindView(R.id.facadePhotoRecyclerView)
    public RecyclerView mFacadePhotoRecyclerView;
    @BindView(R.id.shopPhone2)
    public EditText mShopPhone2Et;
    @BindView(R.id.toolbar_view)
    public View toolbar_view;

    /**
     * Both adapters are given the live path lists in init, so a later add or remove on a list
     * changes what the adapter holds.
     */
    public FacadePhotoAdapter facadeAdapter;//店招图
    public ImagePhotoAdapter imageAdapter;//形象照
    /**
     * startTime and endTime are "HH:mm" strings written by the time pickers or by showShop, and
     * workWeek is the comma-joined day texts built by confirm. longitude and latitude stay as
     * strings exactly as received. streetName is read in init but is not used when submitting.
     */
    public String startTime = "", endTime = "", startHour = "", startMinute = "", endHour = "", endMinute = "", workWeek = "", longitude = "", latitude = "", shopName = "", streetName;
    /**
     * storeTypeIds is a comma-joined id list such as "3,7". An empty imageUrl or facadeUrl means
     * that photo has no server URL yet, and the submit chain uploads it.
     */
    public String storeTypeIds = "", imageUrl = "", storeTypeNames = "", facadeUrl = "";
    /**
     * Entries may be server URLs from showShop or local file paths from messageHandler.
     * submitWithImages only turns them into Files when imageUrl is empty.
     */
    public List<String> imagePaths;//形象照
    public List<String> facadePaths;//店招图
    /**
     * Days currently selected in the hours dialog, each carrying its order number 1 (Monday) to 7
     * (Sunday), which confirm sorts on.
     */
    public List<DateBean> businessDates;
    public AlertDialog photoDialog;
    public String token;//令牌
    /**
     * Each day state works as a parity flag: odd means unselected and even means selected. Every
     * value starts at 1, and showBusinessHoursDialog resets it to 1 or sets it to 2. limitCate
     * comes from the server's "limitcate" and is passed to the type picker as "count".
     */
    public int userId, shopId = 0, streetCode, areaCode, mondayState = 1, tuesdayState = 1, wednesdayState = 1, thursdayState = 1,
            fridayState = 1, saturdayState = 1, sundayState = 1, limitCate = 0;
    /**
     * These are looked up again every time the hours dialog is built, so they always point at the
     * views of the dialog that is currently open.
     */
    public TextView mondayTv, tuesdayTv, wednesdayTv, thursdayTv, fridayTv, saturdayTv, sundayTv;
    public AlertDialog timeDialog;
    /**
     * Set to 5 for the image photo or 6 for the facade photo before the chooser opens. openCamera
     * and openGallery pass it on as the result code, so onActivityResult knows which list gets the
     * new path.
     */
    public int photoRequestCode = 0;

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String path = (String) msg.obj;
                    imagePaths.add(path);
                    // Right after the add the list holds at least one entry, so this takes the
                    // first branch and hides the add button.
                    if (imagePaths.size() > 0) {
                        mAddImagePhoto.setVisibility(View.GONE);
                    } else {
                        mAddImagePhoto.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    String path2 = (String) msg.obj;
                    facadePaths.add(path2);
                    if (facadePaths.size() > 0) {
                        mAddFacadePhoto.setVisibility(View.GONE);
                    } else {
                        mAddFacadePhoto.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    /**
     * Looks up the DATA column for the Uri and returns the first row's value as a file path. A
     * failed query, a missing column or an empty result all throw inside the try. The exception is
     * printed and null is returned, and the cursor is closed in every case.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // When there is no row, moveToFirst returns false and the following getString throws,
            // which lands in the catch.
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_storemanagement;
    }

    @Override
    public void init() {
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        imagePaths = new ArrayList<>();
        facadePaths = new ArrayList<>();
        // With no network the form stays on its default texts, and the add-photo buttons keep
        // whatever visibility the layout gives them.
        if (!CacheConfig.isNetworkAvailable()) {
            ToastUnil.showCenter("请检查您的网络");
        } else {
            mPresenter.getShop(userId, token);//获取商店信息
        }
        businessDates = new ArrayList<>();
        // These preference values are defaults; showShop replaces streetCode with street_id when
        // the server sends one.
        streetName = SharePreferenceUtils.getFromGlobaSP(this, "streetName");
        streetCode = SharePreferenceUtils.getintFromGlobaSP(this, "streetCode", 0);
        //店招
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 2);
        facadeAdapter = new FacadePhotoAdapter(this);
        mFacadePhotoRecyclerView.setLayoutManager(layoutManager2);
        // The adapters are given the same list objects that the handler and showShop add to.
        facadeAdapter.setPhotoList(facadePaths);
        mFacadePhotoRecyclerView.setAdapter(facadeAdapter);
        facadeAdapter.setListener(this);
        //形象照
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        imageAdapter = new ImagePhotoAdapter(this);
        mImageRecyclerView.setLayoutManager(layoutManager);
        imageAdapter.setPhotoUrls(imagePaths);
        mImageRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setListener(this);
    }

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
        mAddFacadePhoto.setOnClickListener(this);
    }

    @Override
    public void showShop(String data) {
        Logger.d(TAG + "%s", data);
        try {
            JSONObject result = new JSONObject(data);
            if (result.getInt("ret") == 200) {
                JSONObject dataJo = result.getJSONObject("data");
                // The field shopName is filled only here and in the name picker result.
                // submitStoreInfo sends this field, not the view text.
                if (!dataJo.getString("name").equals("")) {
                    mShopNameTv.setText(dataJo.getString("name"));
                    mShopNameTv.setTextColor(getResources().getColor(R.color.black));
                    shopName = dataJo.getString("name");
                }
                // Builds both comma lists from the "cate" array. For example, entries (cid 3, "A")
                // and (cid 7, "B") give "3,7," and "A,B,", and trimming the last character leaves
                // "3,7" and "A,B". An empty array leaves both strings and the type view unchanged.
                JSONArray jsonArray = dataJo.getJSONArray("cate");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        storeTypeIds = storeTypeIds + jsonArray.getJSONObject(i).getInt("cid") + ",";
                        storeTypeNames = storeTypeNames + jsonArray.getJSONObject(i).getString("cname") + ",";
                    }
                    storeTypeNames = storeTypeNames.substring(0, storeTypeNames.length() - 1);
                    storeTypeIds = storeTypeIds.substring(0, storeTypeIds.length() - 1);
                    mShopTypeTv.setText(storeTypeNames);
                    mShopTypeTv.setTextColor(getResources().getColor(R.color.black));
                }
                // Coordinates are copied even when empty. The map picker is later opened with
                // these values.
                longitude = dataJo.getString("lon");
                latitude = dataJo.getString("lat");
                if (!dataJo.getString("location").equals("")) {
                    mShopLocationTv.setText(dataJo.getString("location"));
                    mShopLocationTv.setTextColor(getResources().getColor(R.color.black));
                }
                if (!dataJo.getString("address").equals("")) {
                    mShopDetailedAddressEt.setText(dataJo.getString("address"));
                }
                if (!dataJo.getString("mobile").equals("")) {
                    mShopPhoneEt.setText(dataJo.getString("mobile"));
                }
                // getInt throws if "limitcate" is missing or not numeric, and that skips the rest
                // of the parsing.
                limitCate = dataJo.getInt("limitcate");
                if (!dataJo.getString("phone").equals("")) {
                    mShopPhone2Et.setText(dataJo.getString("phone"));
                }
                if (!dataJo.getString("street_name").equals("")) {
                    mShopStreetTv.setText(dataJo.getString("street_name"));
                }
                // A non-empty street_id replaces the streetCode read from preferences in init. An
                // empty one keeps the preference value.
                if (!dataJo.getString("street_id").equals("")) {
                    streetCode = dataJo.getInt("street_id");
                }
                // area_code arrives as a string and is parsed here. A non-numeric value throws
                // NumberFormatException, which the catch absorbs.
                if (!dataJo.getString("area_code").equals("")) {
                    areaCode = Integer.parseInt(dataJo.getString("area_code"));
                }
                // The text is written in the same "days  start - end" shape that
                // showBusinessHoursDialog parses, with two spaces before the times. Setting
                // startTime and endTime here lets the dialog's confirm pass without the user
                // moving the pickers.
                if (!dataJo.getString("work_week").equals("")) {
                    workWeek = dataJo.getString("work_week");
                    startTime = dataJo.getString("work_time_q");
                    endTime = dataJo.getString("work_time_z");
                    mShopBusinessHoursTv.setTextColor(getResources().getColor(R.color.black));
                    mShopBusinessHoursTv.setText(dataJo.getString("work_week") + "  " + dataJo.getString("work_time_q") + " - " + dataJo.getString("work_time_z"));
                }
                if (!dataJo.getString("describe").equals("")) {
                    mShopBusinessIntroductionEt.setText(dataJo.getString("describe"));
                }
                if (!dataJo.getString("sqname").equals("")) {
                    mContactsEt.setText(dataJo.getString("sqname"));
                }
                if (!dataJo.getString("sqphone").equals("")) {
                    mContactsPhoneEt.setText(dataJo.getString("sqphone"));
                }
                if (!dataJo.getString("weixin").equals("")) {
                    mShopChatEt.setText(dataJo.getString("weixin"));
                }
                // A server URL both fills imageUrl and goes into imagePaths. The URL skips the
                // upload on submit, and the list entry satisfies the photo check.
                if (!dataJo.getString("img").equals("")) {
                    imageUrl = dataJo.getString("img");
                    imagePaths.add(imageUrl);
                    imageAdapter.setPhotoUrls(imagePaths);
                    mAddImagePhoto.setVisibility(View.GONE);
                } else {
                    mAddImagePhoto.setVisibility(View.VISIBLE);
                }
                // Same as the image photo above. A facade URL from the server means the submit
                // flow goes straight to the image step.
                if (!dataJo.getString("mm_img").equals("")) {
                    facadeUrl = dataJo.getString("mm_img");
                    facadePaths.add(facadeUrl);
                    facadeAdapter.setPhotoList(facadePaths);
                    mAddFacadePhoto.setVisibility(View.GONE);
                } else {
                    mAddFacadePhoto.setVisibility(View.VISIBLE);
                }
                // Status 0 greys out submit and makes it unclickable. Status 1 and status 2 both
                // enable it, and only status 2 shows the feedback text in the tips item.
                if (dataJo.getInt("status") == 0) {
                    mStoreEntryFailTipsItem.setVisibility(View.GONE);
                    submit.setBackground(getResources().getDrawable(R.drawable.button_bg_grey));
                    submit.setClickable(false);
                    ToastUnil.showCenter("审核中");
                }
                if (dataJo.getInt("status") == 1) {
                    submit.setClickable(true);
                    submit.setBackground(getResources().getDrawable(R.drawable.button_bg));
                    mStoreEntryFailTipsItem.setVisibility(View.GONE);
                }
                if (dataJo.getInt("status") == 2) {
                    submit.setClickable(true);
                    submit.setBackground(getResources().getDrawable(R.drawable.button_bg));
                    mReasonTv.setText(dataJo.getString("fankui"));
                    mStoreEntryFailTipsItem.setVisibility(View.VISIBLE);
                }
            } else if (result.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(result.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String data) {
        ToastUnil.showCenter(getResources().getString(R.string.toast_error));
        Logger.d(TAG + "%s", data);
    }

    @Override
    public void showImageUploadImageSuccess(String data) {
        Logger.d(TAG + "%s", data);
        try {
            JSONObject result = new JSONObject(data);
            if (result.getInt("ret") == 200) {
                JSONObject datajson = result.getJSONObject("data");
                imageUrl = datajson.getString("url");
                // The upload loop sends one request per path, and each successful response lands
                // here and calls submitWithImages again.
                submitWithImages();
            } else if (result.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(result.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUploadPictureSuccess(String data) {
        Logger.d(TAG + "%s", data);
        try {
            JSONObject result = new JSONObject(data);
            if (result.getInt("ret") == 200) {
                JSONObject datajson = result.getJSONObject("data");
                // This stores the facade URL and then continues with submitWithImages, which
                // uploads the image photo first when it has no server URL yet.
                facadeUrl = datajson.getString("url");
                submitWithImages();
            } else if (result.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(result.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUpdateShopSuccess(String data) {
        Logger.d(TAG + "%s", data);
        try {
            JSONObject result = new JSONObject(data);
            if (result.getInt("ret") == 200) {
                ToastUnil.showCenter("已提交审核，请耐心等待");
                finish();
            } else if (result.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(result.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The upload callbacks above do not call dismissDialog; only this final step does.
        dismissDialog();
    }

    @Override
    public void onPhotoClick(int position, String url) {
        imagePaths.remove(url);
        imageUrl = "";
        // The adapter gets the same list object back after the removal.
        imageAdapter.setPhotoUrls(imagePaths);
        // The add button comes back so a replacement photo can be picked.
        mAddImagePhoto.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPhotoClick2(int position, String url) {
        facadePaths.remove(url);
        facadeUrl = "";
        facadeAdapter.setPhotoList(facadePaths);
        mAddFacadePhoto.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns the chosen name and id. A missing "shopId" extra becomes 0.
        if (requestCode == 1 && resultCode == 1) {//门店
            String shopName2 = data.getStringExtra("shopName");
            int shopId2 = data.getIntExtra("shopId", 0);
            shopName = shopName2;
            shopId = shopId2;
            mShopNameTv.setText(shopName);
            mShopNameTv.setTextColor(getResources().getColor(R.color.black));
        } else if (requestCode == 2 && resultCode == 2) {//商家类型
            String storeTypeName2 = data.getStringExtra("storeTypeName");
            String storeTypeIds2 = data.getStringExtra("storeTypeId");
            storeTypeIds = storeTypeIds2;
            storeTypeNames = storeTypeName2;
            mShopTypeTv.setText(storeTypeName2);
            mShopTypeTv.setTextColor(getResources().getColor(R.color.black));
        } else if (requestCode == 41 && resultCode == 11) {//地图位置
            longitude = data.getStringExtra("mapLongitude");
            latitude = data.getStringExtra("mapLatitude");
            String mapAddress = data.getStringExtra("mapAddress");
            mShopLocationTv.setText(mapAddress);
            mShopLocationTv.setTextColor(getResources().getColor(R.color.black));
        } else if (resultCode == RESULT_OK) {//操作照片
            if (requestCode == 5) {
                // Only the first selected item is used, and openGallery limits the selection to
                // one anyway.
                LocalMedia image = PictureSelector.obtainSelectorList(data).get(0);
                String imagePath = getRealPathFromURI(StoreManagementActivity.this, Uri.parse(image.getPath()));
                // When no file path can be resolved, the result is dropped and neither list
                // changes.
                if (imagePath == null) {
                    return;
                }
                // The path goes through messageHandler. what 1 targets imagePaths for request code
                // 5, and what 2 targets facadePaths for request code 6.
                Message msg = new Message();
                msg.obj = imagePath;
                msg.what = 1;
                messageHandler.sendMessage(msg);
            } else if (requestCode == 6) {
                LocalMedia image = PictureSelector.obtainSelectorList(data).get(0);
                String imagePath = getRealPathFromURI(StoreManagementActivity.this, Uri.parse(image.getPath()));
                if (imagePath == null) {
                    return;
                }
                Message msg = new Message();
                msg.obj = imagePath;
                msg.what = 2;
                messageHandler.sendMessage(msg);
            }
        }
    }

    //提交
    public final void submitStoreInfo() {
        // Sends every field in the order updateShop expects. The location, address, phones, WeChat
        // id, introduction and contact fields are read from the views at call time; the rest come
        // from fields set by showShop, the pickers and the upload callbacks.
        mPresenter.updateShop(userId, token, shopName, storeTypeIds, longitude, latitude, mShopLocationTv.getText().toString(), streetCode,
                mShopDetailedAddressEt.getText().toString(), mShopPhoneEt.getText().toString(), mShopPhone2Et.getText().toString(), mShopChatEt.getText().toString(),
                workWeek, startTime, endTime, mShopBusinessIntroductionEt.getText().toString(), imageUrl, facadeUrl, mContactsEt.getText().toString(), mContactsPhoneEt.getText().toString());
    }

    //提交图片
    public final void submitWithImages() {
        // An empty imageUrl means the image has no server URL yet, so the entries in imagePaths
        // are uploaded first. A URL from showShop or from an earlier upload skips the upload.
        if (imageUrl.equals("")) {
            if (imagePaths.size() > 0) {
                // One upload request per entry; each successful response arrives in
                // showImageUploadImageSuccess.
                for (int i = 0; i < imagePaths.size(); i++) {
                    File picture = new File(imagePaths.get(i));
                    mPresenter.uploadImage(picture);
                }
            } else {
                // Reached only when both the URL and the list are empty. The submit click handler
                // rejects an empty imagePaths before this point.
                imageUrl = "";
                submitStoreInfo();
            }
        } else {
            submitStoreInfo();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close://关闭
                finish();
                break;
            // The store-name picker receives type 2 and the current streetCode, and its result
            // comes back under request code 1.
            case R.id.shop_name_item://选择门店
                Intent intent = new Intent(StoreManagementActivity.this, StoreEntryNameActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("streetCode", streetCode);
                startActivityForResult(intent, 1);
                break;
            // The current ids and names go along so the type picker can start from them. areaCode
            // and limitCate are sent too; the result returns under request code 2.
            case R.id.shop_type_item://选择商家类型
                Intent intent2 = new Intent(StoreManagementActivity.this, StoreTypeActivity.class);
                intent2.putExtra("cid", storeTypeIds);
                intent2.putExtra("storeTypeName", storeTypeNames);
                intent2.putExtra("areaCode", areaCode);
                intent2.putExtra("count", limitCate);
                startActivityForResult(intent2, 2);
                break;
            case R.id.shop_location_item://门店定位地点
                // Opens the map only after all three location permissions are granted. Otherwise
                // it asks for them under code 111, and onRequestPermissionsResult opens the map on
                // approval.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permission0 = ContextCompat.checkSelfPermission(this.getApplicationContext(), locationPermissions[0]);//定位权限
                    int permission1 = ContextCompat.checkSelfPermission(this.getApplicationContext(), locationPermissions[1]);//定位权限
                    int permission2 = ContextCompat.checkSelfPermission(this.getApplicationContext(), locationPermissions[2]);//定位权限
                    // checkSelfPermission returns 0 for PERMISSION_GRANTED, so the 0 comparisons
                    // here and below mean granted.
                    if (permission0 == 0 && permission1 == 0 && permission2 == 0) {
                        Intent intent41 = new Intent(StoreManagementActivity.this, StoreEntryMapActivity.class);
                        intent41.putExtra("longitude", longitude);
                        intent41.putExtra("latitude", latitude);
                        startActivityForResult(intent41, 41);
                    } else {
                        ActivityCompat.requestPermissions(StoreManagementActivity.this, locationPermissions, 111);
                    }
                }
                break;
            case R.id.shop_business_hours_item://营业时间
                showBusinessHoursDialog();
                break;
            case R.id.add_image_photo://形象照
                // The request code is stored before the chooser opens, because openCamera and
                // openGallery read it later.
                photoRequestCode = 5;
                showPhotoChooserDialog();
                break;
            case R.id.add_facade_photo://店招照
                photoRequestCode = 6;
                showPhotoChooserDialog();
                break;
            case R.id.camera://拍照
                // The chooser is closed first in each of its three actions. photoDialog is null
                // only if the chooser was never shown.
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Camera capture needs camera and both storage permissions. A request for them
                    // uses code 2, and onRequestPermissionsResult then calls openCamera. Below API
                    // 23 the camera opens directly.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == 0
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                        openCamera();
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                } else {
                    openCamera();
                }
                break;
            case R.id.gallery://相册
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The gallery needs both storage permissions. A request for them uses code 1;
                    // below API 23 the gallery opens directly.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == 0
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                        openGallery();
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    openGallery();
                }
                break;
            case R.id.cancelPhoto://取消选择照片
                if (photoDialog != null) {
                    photoDialog.dismiss();
                }
                break;
            case R.id.cancel:
                // timeDialog is the hours dialog currently open; cancel only closes it, so day
                // selections already made stay in businessDates.
                timeDialog.dismiss();
                break;
            case R.id.confirm:
                // Confirm requires at least one day plus both times. Times set by showShop or by
                // the pickers satisfy the checks.
                if (businessDates.size() < 1) {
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
                timeDialog.dismiss();
                // workWeek is rebuilt from scratch on each confirm.
                workWeek = "";
                // Sorting by order number puts the days in week order however they were tapped.
                // The numbers are 1 to 7, so the subtraction cannot overflow.
                Collections.sort(businessDates, new Comparator<DateBean>() {
                    @Override
                    public int compare(DateBean white1, DateBean white2) {
                        int age_1 = white1.getNum();
                        int age_2 = white2.getNum();
                        return age_1 - age_2;
                    }
                });
                // For example, Wednesday (3) then Monday (1) sorts to Monday, Wednesday, builds
                // "Mon,Wed," from the day texts, and the trim below drops the final comma. The
                // earlier size check keeps the list non-empty, so the substring always has a
                // character to drop.
                for (int i = 0; i < businessDates.size(); i++) {
                    workWeek = workWeek + businessDates.get(i).getDate() + ",";
                }
                workWeek = workWeek.substring(0, workWeek.length() - 1);
                // Writes the same "days  start - end" text, with two spaces, that
                // showBusinessHoursDialog parses when it reopens.
                mShopBusinessHoursTv.setText(workWeek + "  " + startTime + " - " + endTime);
                mShopBusinessHoursTv.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.monday://周一
                // Toggles by parity. From the starting 1 a tap makes it 2 (even), which selects
                // the day; another tap makes it 3 (odd), which removes the day again.
                mondayState++;
                if (mondayState % 2 == 1) {
                    // Removes entries whose day text matches this view's text. Adding happens only
                    // on even values, so there is normally one such entry.
                    for (int i = 0; i < businessDates.size(); i++) {
                        if (businessDates.get(i).getDate().equals(mondayTv.getText().toString())) {
                            businessDates.remove(businessDates.get(i));
                        }
                    }
                    mondayTv.setTextColor(getResources().getColor(R.color.black));
                    mondayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg));
                } else {
                    // The number is Monday's sort key for confirm; the other days use 2 to 7.
                    businessDates.add(new DateBean(mondayTv.getText().toString(), 1));
                    mondayTv.setTextColor(getResources().getColor(R.color.btn_color));
                    mondayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg_selected));
                }
                break;
            case R.id.tuesday://周二
                // Same parity toggle as Monday, with sort key 2.
                tuesdayState++;
                if (tuesdayState % 2 == 1) {
                    for (int i = 0; i < businessDates.size(); i++) {
                        if (businessDates.get(i).getDate().equals(tuesdayTv.getText().toString())) {
                            businessDates.remove(businessDates.get(i));
                        }
                    }
                    tuesdayTv.setTextColor(getResources().getColor(R.color.black));
                    tuesdayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg));
                } else {
                    businessDates.add(new DateBean(tuesdayTv.getText().toString(), 2));
                    tuesdayTv.setTextColor(getResources().getColor(R.color.btn_color));
                    tuesdayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg_selected));
                }
                break;
            case R.id.wednesday://周三
                // Same parity toggle, with sort key 3.
                wednesdayState++;
                if (wednesdayState % 2 == 1) {
                    for (int i = 0; i < businessDates.size(); i++) {
                        if (businessDates.get(i).getDate().equals(wednesdayTv.getText().toString())) {
                            businessDates.remove(businessDates.get(i));
                        }
                    }
                    wednesdayTv.setTextColor(getResources().getColor(R.color.black));
                    wednesdayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg));
                } else {
                    businessDates.add(new DateBean(wednesdayTv.getText().toString(), 3));
                    wednesdayTv.setTextColor(getResources().getColor(R.color.btn_color));
                    wednesdayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg_selected));
                }
                break;
            case R.id.thursday://周四
                // Same parity toggle, with sort key 4.
                thursdayState++;
                if (thursdayState % 2 == 1) {
                    for (int i = 0; i < businessDates.size(); i++) {
                        if (businessDates.get(i).getDate().equals(thursdayTv.getText().toString())) {
                            businessDates.remove(businessDates.get(i));
                        }
                    }
                    thursdayTv.setTextColor(getResources().getColor(R.color.black));
                    thursdayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg));
                } else {
                    businessDates.add(new DateBean(thursdayTv.getText().toString(), 4));
                    thursdayTv.setTextColor(getResources().getColor(R.color.btn_color));
                    thursdayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg_selected));
                }
                break;
            case R.id.friday://周五
                // Same parity toggle, with sort key 5.
                fridayState++;
                if (fridayState % 2 == 1) {
                    for (int i = 0; i < businessDates.size(); i++) {
                        if (businessDates.get(i).getDate().equals(fridayTv.getText().toString())) {
                            businessDates.remove(businessDates.get(i));
                        }
                    }
                    fridayTv.setTextColor(getResources().getColor(R.color.black));
                    fridayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg));
                } else {
                    businessDates.add(new DateBean(fridayTv.getText().toString(), 5));
                    fridayTv.setTextColor(getResources().getColor(R.color.btn_color));
                    fridayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg_selected));
                }
                break;
            case R.id.saturday://周六
                // Same parity toggle, with sort key 6.
                saturdayState++;
                if (saturdayState % 2 == 1) {
                    for (int i = 0; i < businessDates.size(); i++) {
                        if (businessDates.get(i).getDate().equals(saturdayTv.getText().toString())) {
                            businessDates.remove(businessDates.get(i));
                        }
                    }
                    saturdayTv.setTextColor(getResources().getColor(R.color.black));
                    saturdayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg));
                } else {
                    businessDates.add(new DateBean(saturdayTv.getText().toString(), 6));
                    saturdayTv.setTextColor(getResources().getColor(R.color.btn_color));
                    saturdayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg_selected));
                }
                break;
            case R.id.sunday://周日
                // Same parity toggle, with sort key 7.
                sundayState++;
                if (sundayState % 2 == 1) {
                    for (int i = 0; i < businessDates.size(); i++) {
                        if (businessDates.get(i).getDate().equals(sundayTv.getText().toString())) {
                            businessDates.remove(businessDates.get(i));
                        }
                    }
                    sundayTv.setTextColor(getResources().getColor(R.color.black));
                    sundayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg));
                } else {
                    businessDates.add(new DateBean(sundayTv.getText().toString(), 7));
                    sundayTv.setTextColor(getResources().getColor(R.color.btn_color));
                    sundayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg_selected));
                }
                break;
            case R.id.submit://提交
                // Validation compares view texts with their placeholder prompts. A view still
                // showing its prompt means the user never chose that value. Checks run in order,
                // and the first failure toasts and stops the submit.
                String storeEntry = mShopNameTv.getText().toString(),
                        storeType = mShopTypeTv.getText().toString(),
                        storeLocation = mShopLocationTv.getText().toString(),
                        storeStreet = mShopStreetTv.getText().toString(),
                        storeAddress = mShopDetailedAddressEt.getText().toString(),
                        storePhone = mShopPhoneEt.getText().toString(),
                        storePhone2 = mShopPhone2Et.getText().toString(),
                        shopBusinessTime = mShopBusinessHoursTv.getText().toString();
                if (storeEntry.equals("请认领或添加您的店铺")) {
                    ToastUnil.showCenter("请认领或添加您的店铺");
                    return;
                }
                if (storeType.equals("请选择商家类型")) {
                    ToastUnil.showCenter("请选择商家类型");
                    return;
                }
                if (storeLocation.equals("请选择门店定位地址")) {
                    ToastUnil.showCenter("请选择门店定位地址");
                    return;
                }
                if (storeStreet.equals("请选择乡镇")) {
                    ToastUnil.showCenter("请选择乡镇");
                    return;
                }
                if (storeAddress.equals("")) {
                    ToastUnil.showCenter("请填写详细地址");
                    return;
                }
                // Only one of the two store phones is needed; the check fails only when both are
                // empty.
                if (storePhone.equals("") && storePhone2.equals("")) {
                    ToastUnil.showCenter("请填写商家对外电话");
                    return;
                }
                if (shopBusinessTime.equals("请选择营业时间")) {
                    ToastUnil.showCenter("请选择营业时间");
                    return;
                }
                // This checks the list, not imageUrl, so a server image loaded in showShop counts
                // as present.
                if (imagePaths.size() < 1) {
                    ToastUnil.showCenter("请上传形象照");
                    return;
                }
                // Contact name and phone are checked last, after the photo.
                if (mContactsEt.getText().toString().equals("")) {
                    ToastUnil.showCenter("请填写联系人姓名");
                    return;
                }
                if (mContactsPhoneEt.getText().toString().equals("")) {
                    ToastUnil.showCenter("请填写联系人电话");
                    return;
                }
                // The facade photo is optional. With no facade URL and no local facade path,
                // facadeUrl stays empty and the flow moves on to the image photo. With a local
                // path, uploadPicture runs and its response arrives in showUploadPictureSuccess.
                if (facadeUrl.equals("")) {
                    // One uploadPicture request per facade path; each success continues in
                    // showUploadPictureSuccess.
                    if (facadePaths.size() > 0) {
                        for (int i = 0; i < facadePaths.size(); i++) {
                            File picture = new File(facadePaths.get(i));
                            mPresenter.uploadPicture(picture);
                        }
                    } else {
                        facadeUrl = "";
                        submitWithImages();
                    }
                } else {
                    submitWithImages();
                }
                break;
        }
    }

    //相机和相册弹窗
    @SuppressLint("InflateParams")
    public void showPhotoChooserDialog() {
        // Builds a fresh chooser each time and keeps it in photoDialog so the camera, gallery and
        // cancel handlers can dismiss it. Those three views route their clicks to this activity's
        // onClick.
        LayoutInflater inflater = LayoutInflater.from(this);
        View builderView = inflater.inflate(R.layout.dialog_photo_chooser, null);
        TextView camera = (TextView) builderView.findViewById(R.id.camera);
        TextView gallery = (TextView) builderView.findViewById(R.id.gallery);
        TextView cancel = (TextView) builderView.findViewById(R.id.cancelPhoto);
        camera.setOnClickListener(this);
        gallery.setOnClickListener(this);
        cancel.setOnClickListener(this);
        // The chooser can be cancelled by a back press or an outside tap, and that leaves
        // photoRequestCode set but opens nothing.
        photoDialog = new AlertDialog.Builder(this).setView(builderView).setCancelable(true).create();
        photoDialog.show();
        photoDialog.getWindow().setGravity(Gravity.BOTTOM);
        photoDialog.getWindow().setBackgroundDrawable(null);
        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = photoDialog.getWindow().getAttributes();  //获取对话框当前的参值
        // With the window gravity at BOTTOM, y is the offset from the bottom edge, here 10dp
        // converted to pixels.
        p.y = ScreenUtil.dip2px(10);//需要设置的距离底部的距离
        photoDialog.getWindow().setAttributes(p);  //设置生效
    }

    //营业时间弹窗
    @SuppressLint("InflateParams")
    public void showBusinessHoursDialog() {
        // Rebuilds the hours dialog each time. When the summary text already holds days and times,
        // it restores the selected days and the picker positions from that text; otherwise it
        // resets the day states and sets both pickers to 00:00.
        String dateTimeStr = mShopBusinessHoursTv.getText().toString().trim();
        LayoutInflater inflater = LayoutInflater.from(this);
        View builderView = inflater.inflate(R.layout.dialog_business_hours, null);
        TimePicker timePicker1 = (TimePicker) builderView.findViewById(R.id.timePicker1);
        TimePicker timePicker2 = (TimePicker) builderView.findViewById(R.id.timePicker2);
        TextView time = (TextView) builderView.findViewById(R.id.time);
        TextView cancel = (TextView) builderView.findViewById(R.id.cancel);
        TextView confirm = (TextView) builderView.findViewById(R.id.confirm);
        mondayTv = (TextView) builderView.findViewById(R.id.monday);
        tuesdayTv = (TextView) builderView.findViewById(R.id.tuesday);
        wednesdayTv = (TextView) builderView.findViewById(R.id.wednesday);
        thursdayTv = (TextView) builderView.findViewById(R.id.thursday);
        fridayTv = (TextView) builderView.findViewById(R.id.friday);
        saturdayTv = (TextView) builderView.findViewById(R.id.saturday);
        sundayTv = (TextView) builderView.findViewById(R.id.sunday);
        // The two-space separator appears only in text written by confirm or showShop, so the
        // prompt text falls to the else branch.
        if (dateTimeStr.contains("  ")) {
            businessDates.clear();
            // The old selection is cleared and the states reset to 1 first, so each matching day
            // below is set to exactly 2 and added once.
            mondayState = tuesdayState = wednesdayState = thursdayState = fridayState = saturdayState = sundayState = 1;
            // This expects the text written by confirm or showShop, for example "周一,周三  08:30 -
            // 21:00".
            String[] dayTimes = dateTimeStr.split("  ");
            String days = dayTimes[0];//周一 ，周三， 周日，周二
            String times = dayTimes[1];//12:30,到 12:30
            // Matches by substring of the days part. A matched day is marked selected with state
            // 2, which means its next tap (to 3) deselects it.
            if (days.contains("周一")) {
                mondayState = 2;
                businessDates.add(new DateBean(mondayTv.getText().toString(), 1));
                mondayTv.setTextColor(getResources().getColor(R.color.btn_color));
                mondayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg_selected));
            }
            if (days.contains("周二")) {
                tuesdayState = 2;
                businessDates.add(new DateBean(tuesdayTv.getText().toString(), 2));
                tuesdayTv.setTextColor(getResources().getColor(R.color.btn_color));
                tuesdayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg_selected));
            }
            if (days.contains("周三")) {
                wednesdayState = 2;
                businessDates.add(new DateBean(wednesdayTv.getText().toString(), 3));
                wednesdayTv.setTextColor(getResources().getColor(R.color.btn_color));
                wednesdayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg_selected));
            }
            if (days.contains("周四")) {
                thursdayState = 2;
                businessDates.add(new DateBean(thursdayTv.getText().toString(), 4));
                thursdayTv.setTextColor(getResources().getColor(R.color.btn_color));
                thursdayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg_selected));
            }
            if (days.contains("周五")) {
                fridayState = 2;
                businessDates.add(new DateBean(fridayTv.getText().toString(), 5));
                fridayTv.setTextColor(getResources().getColor(R.color.btn_color));
                fridayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg_selected));
            }
            if (days.contains("周六")) {
                saturdayState = 2;
                businessDates.add(new DateBean(saturdayTv.getText().toString(), 6));
                saturdayTv.setTextColor(getResources().getColor(R.color.btn_color));
                saturdayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg_selected));
            }
            if (days.contains("周日")) {
                sundayState = 2;
                businessDates.add(new DateBean(sundayTv.getText().toString(), 7));
                sundayTv.setTextColor(getResources().getColor(R.color.btn_color));
                sundayTv.setBackground(getResources().getDrawable(R.drawable.btn_bg_selected));
            }
            // The small time label starts with the saved range before any picker moves.
            time.setText(times);
            // For example, "08:30 - 21:00" splits into "08:30" and "21:00", then each splits on
            // ":" into hour 8, minute 30 and hour 21, minute 0. Text without " - " or ":" in that
            // shape would throw here.
            String[] dayTimes1 = times.split(" - ");//12:30 到 12:30
            String[] dayTimes2 = dayTimes1[0].split(":");//12 30
            // The pickers are positioned before their listeners are attached below, so restoring
            // them does not fire onTimeChanged or overwrite startTime and endTime.
            timePicker1.setCurrentHour(Integer.parseInt(dayTimes2[0]));
            timePicker1.setCurrentMinute(Integer.parseInt(dayTimes2[1]));
            String[] dayTimes3 = dayTimes1[1].split(":");//12 30
            timePicker2.setCurrentHour(Integer.parseInt(dayTimes3[0]));
            timePicker2.setCurrentMinute(Integer.parseInt(dayTimes3[1]));
        } else {
            mondayState = 1;
            tuesdayState = 1;
            wednesdayState = 1;
            thursdayState = 1;
            fridayState = 1;
            saturdayState = 1;
            sundayState = 1;
            // Only the pickers and day states are reset here. businessDates, startTime and endTime
            // keep any earlier values.
            timePicker1.setCurrentHour(0);//小时，24小时制
            timePicker1.setCurrentMinute(0);//分钟，0 ~ 59
            timePicker2.setCurrentHour(0);//小时，24小时制
            timePicker2.setCurrentMinute(0);//分钟，0 ~ 59
        }
        // Cancel, confirm and the seven day views all route to onClick, which reads the day views
        // through the fields set above.
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        mondayTv.setOnClickListener(this);
        tuesdayTv.setOnClickListener(this);
        wednesdayTv.setOnClickListener(this);
        thursdayTv.setOnClickListener(this);
        fridayTv.setOnClickListener(this);
        saturdayTv.setOnClickListener(this);
        sundayTv.setOnClickListener(this);
        //开始时间
        timePicker1.setIs24HourView(true);//设置timepicker显示方式，true为24小时形式，false为12小时形式+上和下
        // Stops the picker's child views from taking focus, so its inner fields do not receive
        // focus inside the dialog.
        timePicker1.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        // Formats the chosen start time with two digits per part. For example, hour 8 and minute 5
        // become "08:05", while 14 and 30 stay "14:30".
        timePicker1.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // 更换为手机上显示的时间 如 0:0 变成 00:00
                if (hourOfDay < 10) {
                    startHour = "0" + hourOfDay;
                } else {
                    startHour = hourOfDay + "";
                }
                if (minute < 10) {
                    startMinute = "0" + minute;
                } else {
                    startMinute = minute + "";
                }
                startTime = startHour + ":" + startMinute;
                // The label shows both ends. endTime is whatever was last set, so it may be empty
                // until the second picker moves or showShop has filled it.
                time.setText(startTime + " - " + endTime);
            }
        });
        //结束时间
        timePicker2.setIs24HourView(true);//设置timepicker显示方式，true为24小时形式，false为12小时形式+上和下
        timePicker2.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        // Same formatting as the start picker, written to endHour, endMinute and endTime.
        timePicker2.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // 更换为手机上显示的时间 如 0:0 变成 00:00
                if (hourOfDay < 10) {
                    endHour = "0" + hourOfDay;
                } else {
                    endHour = hourOfDay + "";
                }
                if (minute < 10) {
                    endMinute = "0" + minute;
                } else {
                    endMinute = minute + "";
                }
                endTime = endHour + ":" + endMinute;
                time.setText(startTime + " - " + endTime);
            }
        });
        // Kept in timeDialog so the cancel and confirm handlers can close it.
        timeDialog = new AlertDialog.Builder(this).setView(builderView).setCancelable(true).create();
        timeDialog.show();
        timeDialog.getWindow().setGravity(Gravity.BOTTOM);
        timeDialog.getWindow().setBackgroundDrawable(null);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = timeDialog.getWindow().getAttributes();  //获取对话框当前的参值
        // Widens the dialog window to the full display width in pixels; it sits at the bottom
        // because of the gravity set above.
        p.width = display.getWidth();
        timeDialog.getWindow().setAttributes(p);  //设置生效
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {//从相册选取照片
            // Only the first result, READ_EXTERNAL_STORAGE, decides whether the gallery opens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                showPermissionDialog("请先打开存储权限");
            }
        } else if (requestCode == 2) {//从相机里获取照片
            // The first two results, camera and read storage, must both be granted; the
            // write-storage result is not checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                showPermissionDialog("请先相机和存储权限");
            }
        } else if (requestCode == 111 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//定位权限
            // Only the fine-location result is checked before the map picker opens, with the same
            // extras and request code 41 as the click path.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog("请开启定位权限");
            } else {
                Intent intent41 = new Intent(StoreManagementActivity.this, StoreEntryMapActivity.class);
                intent41.putExtra("longitude", longitude);
                intent41.putExtra("latitude", latitude);
                startActivityForResult(intent41, 41);
            }
        }
    }

    /**
     * Launches capture of a single image with photoRequestCode as the result code, 5 or 6, so
     * onActivityResult sends the path to the right list.
     */
    public final void openCamera() {
        PictureSelector.create(StoreManagementActivity.this)
                .openCamera(SelectMimeType.ofImage())
                .forResultActivity(photoRequestCode);
    }

    /**
     * Opens the gallery for one image, loaded through the Glide engine. The result comes back
     * under photoRequestCode.
     */
    public final void openGallery() {
        PictureSelector.create(StoreManagementActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .forResult(photoRequestCode);
    }
}
