/*
 * Runs the store sign-up form. It collects the shop's identity, location, street, phones, business
 * hours, photos and licence details, loads any saved draft through the presenter at start, and
 * sends the form either for review or as a draft. Picker screens and the PictureSelector camera
 * and gallery report back through onActivityResult, and picked images pass through the Handler
 * into the per-category path lists that the grid adapters display. Sending is an asynchronous
 * chain that runs in a fixed order: submitDraft, uploadImagePhotos, uploadBusinessLicenses, then
 * submitStore. Each step either uploads or skips ahead, and the presenter reply handlers call the
 * next step. A non-empty facadeUrl, imageUrl or businessLicenseUrl marks that category as already
 * uploaded, and isCreate chooses between submit and saveDraft at the end.
 */
package com.telnemex.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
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
import com.telnemex.app.adapter.BusinessLicenseAdapter;
import com.telnemex.app.adapter.FacadePhotoAdapter;
import com.telnemex.app.adapter.ImagePhotoAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.DateBean;
import com.telnemex.app.bean.StoreEntryNameBean;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.view.MyGridView;

import app.city.adapter.ImageGridAdapter;
import app.view.contract.InviteView;
import app.presenter.PersonaPresenter;
import app.cache.GlideImageEngine;
import app.net.CacheConfig;
import com.telnemex.app.helper.ActivityHelper;
import com.telnemex.app.helper.OnImageDeleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the form rows and both dialogs, as the delete listener for
 * the three photo adapters, and as the presenter's view. The presenter's show* methods receive raw
 * JSON replies in which ret 200 means success and 406 hands the user to PhoneLoginActivity.
 */
public class StoreEntryActivity extends BaseLoadingActivity<PersonaPresenter> implements InviteView, View.OnClickListener, FacadePhotoAdapter.OnPhotoClickListener, ImagePhotoAdapter.OnPhotoClickListener, BusinessLicenseAdapter.OnImageClickListener, OnImageDeleteListener {

    public final String TAG = "StoreEntryActivity";

    @BindView(R.id.mShopNameTv)
    public TextView mShopNameTv;//店铺名称
    @BindView(R.id.mShopTypeTv)
    public TextView mShopTypeTv;//店铺类型
    @BindView(R.id.mShopLocationTv)
    public TextView mShopLocationTv;//门店定位地址
    @BindView(R.id.mShopStreetTv)
    public TextView mShopStreetTv;//选择街道
    @BindView(R.id.mShopDetailedAddressEt)
    public EditText mShopDetailedAddressEt;//详细地址
    @BindView(R.id.mShopPhoneEt)
    public EditText mShopPhoneEt;//商家对外电话1
    @BindView(R.id.mShopPhone2Et)
    public EditText mShopPhone2Et;//商家对外电话2
    @BindView(R.id.mShopChatEt)
    public EditText mShopChatEt;//店铺微信
    @BindView(R.id.mShopBusinessHoursTv)
    public TextView mShopBusinessHoursTv;//营业时间
    @BindView(R.id.mShopBusinessIntroductionEt)
    public EditText mShopBusinessIntroductionEt;//商家介绍
    @BindView(R.id.mFacadePhotoRecyclerView)
    public RecyclerView mFacadePhotoRecyclerView;//门面照
    @BindView(R.id.mImageRecyclerView)
    public RecyclerView mImageRecyclerView;//形象照片
    @BindView(R.id.mContactsEt)
    public EditText mContactsEt;//联系人姓名
    @BindView(R.id.mContactsPhoneEt)
    public EditText mContactsPhoneEt;//联系方式
    @BindView(R.id.mBusinessLicenseCodeEt)
    public EditText mBusinessLicenseCodeEt;//营业执照注册号
    @BindView(R.id.mReasonTv)
    public TextView mReasonTv;//入驻失败原因
    @BindView(R.id.mBusinessLicenseRecyclerView)
    public RecyclerView mBusinessLicenseRecyclerView;//营业执照
    @BindView(R.id.mOtherGridView)
    public MyGridView mOtherGridView;//其他证件照
    @BindView(R.id.mCheckBox)
    public CheckBox mCheckBox;//是否阅读
    @BindView(R.id.mTipsTv)
    public TextView mTipsTv;//提示语
    @BindView(R.id.tips)
    public TextView mTips;//提示语
    @BindView(R.id.mAddFacadePhoto)
    public LinearLayout mAddFacadePhoto;//添加门面照
    @BindView(R.id.mAddImagePhoto)
    public LinearLayout mAddImagePhoto;//添加形象照
    @BindView(R.id.mAddaddBusinessLicenseItem)
    public LinearLayout mAddaddBusinessLicenseItem;//添加营业执照
    @BindView(R.id.mAddOtherItem)
    public LinearLayout mAddOtherItem;//其他证件照
    @BindView(R.id.mStoreEntryFailTipsItem)
    public LinearLayout mStoreEntryFailTipsItem;//入驻失败提示
    @BindView(R.id.mShopNameItem)
    public RelativeLayout mShopNameItem;//店铺Item
    @BindView(R.id.mShopTypeItem)
    public RelativeLayout mShopTypeItem;//店铺类型Item
    @BindView(R.id.mShopLocationItem)
    public RelativeLayout mShopLocationItem;//门店定位item
    @BindView(R.id.mShopStreetItem)
    public RelativeLayout mShopStreetItem;//街道item
    @BindView(R.id.mShopBusinessHoursItem)
    public RelativeLayout mShopBusinessHoursItem;//营业时间item
    @BindView(R.id.submit)
    public TextView submit;
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.close)
    public ImageView close;

    /**
     * Loaded in init and played on the agreement tip when submit is pressed with the box
     * unchecked.
     */
    public Animation shakeAnim;
    //门店营业时间
    public TextView mondayTv, tuesdayTv, wednesdayTv, thursdayTv, fridayTv, saturdayTv, sundayTv;
    /**
     * Rebuilt on every showBusinessHoursDialog call, and close_tv and complete_tv in onClick
     * dismiss whichever instance was built last. The seven weekday TextViews above are likewise
     * reassigned from each new dialog view.
     */
    public AlertDialog timeDialog;
    /**
     * Set by showPhotoPickDialog. The camera, album and cancel cases null-check it and dismiss it
     * before acting.
     */
    public AlertDialog photoDialog;
    public AlertDialog exitDialog;

    /**
     * Each photo list holds either local file paths from the picker or remote urls copied from a
     * draft or a claimed store. The matching url field being non-empty is what tells the send
     * chain not to upload that category again.
     */
    public List<String> facadePhotoPaths;//门面照列表
    public List<String> imagePhotoPaths;//形象照列表
    public List<String> businessLicensePaths;//营业执照列表
    /**
     * Local paths picked for other documents that are not uploaded yet; submitStore uploads from
     * this list. Draft urls go only into otherPhotoPaths, so they are not queued for upload.
     */
    public List<String> pendingOtherPaths;//待上传的其他证件照列表
    /**
     * Everything the other-documents grid shows: draft urls first when a draft was loaded, then
     * picked local paths. Its size also limits how many more images the gallery may return.
     */
    public List<String> otherPhotoPaths;//更多的证件照列表
    /**
     * Selected weekdays as DateBean(label, sort key), with key 1 for Monday through 7 for Sunday.
     * complete_tv sorts by the key before joining the labels.
     */
    public List<DateBean> businessDates;//所选的营业日期
    public FacadePhotoAdapter facadePhotoAdapter;
    public ImagePhotoAdapter imagePhotoAdapter;
    public BusinessLicenseAdapter businessLicenseAdapter;
    public ImageGridAdapter otherPhotoAdapter;// 其他证件照适配器

    /**
     * userId and token come from global preferences and go with every presenter call. storeState,
     * which defaults to 0, decides in init whether a draft is fetched. areaTypeCode is sent to the
     * type picker as locateCityCode.
     */
    public int userId, storeState, areaTypeCode;
    public String token;
    public String streetName;//所选街道名
    public int streetCode;//街道代号
    /**
     * Checked one by one before the map opens. The grant callback under request code 111 looks
     * only at the first entry.
     */
    public String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS
    };
    /**
     * Chooses the final presenter call: true ends the chain in submit, false in saveDraft. Only
     * the exit dialog's save button sets it to false.
     */
    public boolean isCreate = true;
    /**
     * Parity counters for the weekday buttons, where odd means unselected and even means selected.
     * Each click adds one, so 1 becomes 2 and selects, and 2 becomes 3 and deselects.
     * showBusinessHoursDialog sets 2 for days already shown, and 1 for every day when nothing is
     * set.
     */
    public int mondayState = 1, tuesdayState = 1, wednesdayState = 1, thursdayState = 1, fridayState = 1, saturdayState = 1, sundayState = 1;

    //营业时间
    public String workTimeStart = "";
    /**
     * workTimeStart and workTimeEnd hold HH:mm text written by the TimePicker listeners, the draft
     * or the claimed store. An empty value blocks complete_tv.
     */
    public String workTimeEnd = "";
    public String startHour = "";
    public String startMinute = "";
    public String endHour = "";
    public String endMinute = "";
    /**
     * Comma-joined weekday labels in key order, shown before two spaces and the time range.
     * showBusinessHoursDialog parses that display text back, so every writer keeps the form: week,
     * two spaces, start, " - ", end.
     */
    public String workWeek = "";

    //认领
    public String facadeUrl = "";//门面照的地址
    /**
     * An empty string marks a category as not uploaded yet. Deleting a photo clears the field so
     * the replacement gets uploaded, and the upload replies fill it with the server url.
     */
    public String imageUrl = "";//形象照地址
    public String businessLicenseUrl = "";//营业执照地址
    public String otherUrls = "";//其它证件照地址
    /**
     * Set by the map result or the claimed store, and sent as text to both submit and saveDraft.
     */
    public String longitude = "";//地图经纬度
    public String latitude = "";

    //店铺认领
    public String shopName = "";//店铺认领的名字
    /**
     * Comma-separated category ids. The claim and draft paths append "id," per category and then
     * cut the last character, while the type picker result replaces the whole value with one id.
     */
    public String cateId = "";//类型ID
    public String cateName = "";//类型名
    public int areaCode;//定位地址代号
    public int shopId = 0;//店铺ID
    /**
     * Counter read by showUploadOtherPhotoSuccess when deciding whether more other-document
     * uploads remain. submitStore sets it to 1 before the first upload.
     */
    public int uploadIndex = 0;//上传索引

    /**
     * Upper bound for the other-documents grid, passed to ImageGridAdapter, and the base for the
     * gallery limit: with 4 shown, 9 - 4 = 5 more may be picked.
     */
    public int maxPhotoCount = 9;
    /**
     * Which picture category the next pick is for. It is also the PictureSelector request code, so
     * the result returns to onActivityResult under the same number, 3 to 6.
     */
    public int pickType = 1;     //3:门面照 4:形象照 5:营业执照 6:其他证件照

    /**
     * Built while the activity is constructed on the main thread, so picker results are applied to
     * lists and views on that thread. Message what 1, 2, 3 and 4 stand for facade, image, licence
     * and other-document picks, all sent from onActivityResult.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Single facade pick. After the add the list cannot be empty, so this branch always
            // hides the add tile.
            if (msg.what == 1) {
                String msgobj = (String) msg.obj;
                facadePhotoPaths.add(msgobj);
                if (facadePhotoPaths.size() > 0) {
                    mAddFacadePhoto.setVisibility(View.GONE);
                } else {
                    mAddFacadePhoto.setVisibility(View.VISIBLE);
                }
            } else if (msg.what == 2) {
                String msgobj = (String) msg.obj;
                imagePhotoPaths.add(msgobj);
                if (imagePhotoPaths.size() > 0) {
                    mAddImagePhoto.setVisibility(View.GONE);
                } else {
                    mAddImagePhoto.setVisibility(View.VISIBLE);
                }
            } else if (msg.what == 3) {
                String msgobj = (String) msg.obj;
                businessLicensePaths.add(msgobj);
                if (businessLicensePaths.size() > 0) {
                    mAddaddBusinessLicenseItem.setVisibility(View.GONE);
                } else {
                    mAddaddBusinessLicenseItem.setVisibility(View.VISIBLE);
                }
            } else if (msg.what == 4) {
                // Several other-document picks at once. Each item is resolved to a file path and
                // recorded both as pending upload and as shown, then the grid is redrawn once.
                List<LocalMedia> imageList = (List<LocalMedia>) msg.obj;
                for (int i = 0; i < imageList.size(); i++) {
                    String fileUrl = getRealPathFromURI(StoreEntryActivity.this, Uri.parse(imageList.get(i).getPath()));
                    pendingOtherPaths.add(fileUrl);
                    otherPhotoPaths.add(fileUrl);
                }
                otherPhotoAdapter.setImages(otherPhotoPaths);
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_entry;
    }

    /**
     * Reads the user, token, store state and street from global preferences, and creates the path
     * lists before any adapter or Handler message uses them. It then wires the four photo grids
     * and, when storeState is above -1, asks the presenter for the draft.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public void init() {

        ActivityHelper.getInstance().addActivity(this);

        //首先初始化数据 再改变沉浸式状态栏颜色
        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        // A missing storeState defaults to 0, which is above -1, so the draft request at the end
        // of init is made.
        storeState = SharePreferenceUtils.getintFromGlobaSP(this, "storeState", 0);
        facadePhotoPaths = new ArrayList<>();
        imagePhotoPaths = new ArrayList<>();
        businessLicensePaths = new ArrayList<>();
        pendingOtherPaths = new ArrayList<>();
        otherPhotoPaths = new ArrayList<>();

        shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake_anim);

        // ImmersionBar gives dark status-bar text and a white navigation bar; keyboardEnable lets
        // the layout react to the soft keyboard.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);

        businessDates = new ArrayList<>();//存储选择商家 营业时间（天）
        streetName = SharePreferenceUtils.getFromGlobaSP(this, "streetName");
        streetCode = SharePreferenceUtils.getintFromGlobaSP(this, "streetCode", 0);

        // Extra from the launching screen, defaulting to 0. onEventReceived replaces it with the
        // street code after a township is chosen.
        areaTypeCode = getIntent().getIntExtra("areaTypeCode", 0);
        // The street from an earlier selection is shown in black, the colour this form uses for a
        // filled value instead of a grey prompt.
        if (streetName != null) {
            mShopStreetTv.setText(streetName);
            mShopStreetTv.setTextColor(getResources().getColor(R.color.black));
        }
        // The unchecked-agreement warning starts hidden.
        mTips.setVisibility(View.GONE);

        //门面照
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The facade, image and licence categories each show in a two-column grid. Delete clicks
        // come back to this activity through the listener set on each adapter.
        facadePhotoAdapter = new FacadePhotoAdapter(this);
        mFacadePhotoRecyclerView.setLayoutManager(layoutManager);
        facadePhotoAdapter.setPhotoList(facadePhotoPaths);
        mFacadePhotoRecyclerView.setAdapter(facadePhotoAdapter);
        facadePhotoAdapter.setListener(this);
        //形象照
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2);
        imagePhotoAdapter = new ImagePhotoAdapter(this);
        mImageRecyclerView.setLayoutManager(layoutManager1);
        imagePhotoAdapter.setPhotoUrls(imagePhotoPaths);
        mImageRecyclerView.setAdapter(imagePhotoAdapter);
        imagePhotoAdapter.setListener(this);
        //营业执照
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 2);
        businessLicenseAdapter = new BusinessLicenseAdapter(this);
        mBusinessLicenseRecyclerView.setLayoutManager(layoutManager2);
        businessLicenseAdapter.setImages(businessLicensePaths);
        mBusinessLicenseRecyclerView.setAdapter(businessLicenseAdapter);
        businessLicenseAdapter.setOnImageClickListener(this);
        //其他证件照
        otherPhotoAdapter = new ImageGridAdapter(otherPhotoPaths, maxPhotoCount, this);
        mOtherGridView.setAdapter(otherPhotoAdapter);
        otherPhotoAdapter.setItemClickListener(new ImageGridAdapter.OnImageItemClickListener() {
            @Override
            public void onItemClick(int position, String filePath) {
                // Removing by value drops the first equal entry from each list. A draft url is
                // only in otherPhotoPaths, so the second remove then changes nothing.
                otherPhotoPaths.remove(filePath);
                pendingOtherPaths.remove(filePath);
                // otherUrls is rebuilt from every entry still shown, each followed by a comma.
                // Entries a and b give "a,b,", and an empty grid gives an empty string.
                otherUrls = "";
                if (otherPhotoPaths.size() < 1) {
                    otherUrls = "";
                } else {
                    for (int i = 0; i < otherPhotoPaths.size(); i++) {
                        otherUrls += otherPhotoPaths.get(i) + ",";
                    }
                }

                otherPhotoAdapter.setImages(otherPhotoPaths);
            }
        });
        otherPhotoAdapter.setAddClickListener(new ImageGridAdapter.OnAddClickListener() {
            @Override
            public void onAddClick(int position) {
                pickType = 6;
                showPhotoPickDialog();
            }
        });


        //待审核调出去状态获取草稿数据
        if (storeState > -1) {
            // The draft reply arrives in showStoreDraft, which fills the form.
            mPresenter.getStoreDraft(userId, token);
        }
    }


    /**
     * Routes results by request and result code. Request 1 comes from the claim screen (result 1
     * for a name, 111 for a full store), 2 from the type picker, 31 from the map with result 11,
     * and 3 to 6 with RESULT_OK from PictureSelector. RESULT_OK is -1, so it cannot match the
     * custom result codes tested first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            // A name-only claim: the shop id defaults to 0 when the extra is absent, and all other
            // fields keep their values.
            String name = data.getStringExtra("shopName");
            int shopId = data.getIntExtra("shopId", 0);
            StoreEntryActivity.this.shopName = name;
            StoreEntryActivity.this.shopId = shopId;
            mShopNameTv.setText(name);
            mShopNameTv.setTextColor(getResources().getColor(R.color.black));
        } else if (requestCode == 1 && resultCode == 111) {//这里进行数据的拉取
            // A full claim replaces the facade list with the store's facade image. Only
            // facadePhotoPaths is cleared; the image and licence lists are left as they are.
            facadePhotoPaths.clear();
            StoreEntryNameBean.DataListBean storeInfo = (StoreEntryNameBean.DataListBean) data.getSerializableExtra("store");
            shopId = storeInfo.getId();
            shopName = storeInfo.getName();
            mShopNameTv.setText(shopName);
            mShopNameTv.setTextColor(getResources().getColor(R.color.black));
            List<StoreEntryNameBean.DataListBean.CateListBean> storeType = storeInfo.getCate();
            // Example with cateId and cateName empty beforehand: categories 3 (A) and 5 (B) build
            // "3,5," and "A,B,". The two substring calls below trim them to "3,5" and "A,B".
            for (int i = 0; i < storeType.size(); i++) {
                cateId = cateId + storeType.get(i).getCid() + ",";
                cateName = cateName + storeType.get(i).getCname() + ",";
            }
            cateName = cateName.substring(0, cateName.length() - 1);
            cateId = cateId.substring(0, cateId.length() - 1);
            mShopTypeTv.setText(cateName);
            mShopTypeTv.setTextColor(getResources().getColor(R.color.black));
            longitude = storeInfo.getLon();
            latitude = storeInfo.getLat();
            mShopLocationTv.setText(storeInfo.getLocation());
            mShopLocationTv.setTextColor(getResources().getColor(R.color.black));
            mShopStreetTv.setText(storeInfo.getStreet_name());
            mShopStreetTv.setTextColor(getResources().getColor(R.color.black));
            mShopDetailedAddressEt.setText(storeInfo.getAddress());
            mShopDetailedAddressEt.setTextColor(getResources().getColor(R.color.black));
            mShopPhoneEt.setText(storeInfo.getMobile());
            mShopPhone2Et.setText(storeInfo.getPhone());
            workWeek = storeInfo.getWork_week();
            workTimeStart = storeInfo.getWork_time_q();
            workTimeEnd = storeInfo.getWork_time_z();
            mShopBusinessHoursTv.setTextColor(getResources().getColor(R.color.black));
            // Uses the same week, two spaces, start - end format that showBusinessHoursDialog
            // parses back.
            mShopBusinessHoursTv.setText(workWeek + "  " + workTimeStart + " - " + workTimeEnd);
            // The claimed facade image is a remote url, so storing it in facadeUrl makes
            // submitDraft skip the facade upload.
            facadeUrl = storeInfo.getImg2();
            facadePhotoPaths.add(facadeUrl);
            facadePhotoAdapter.setPhotoList(facadePhotoPaths);
            mAddFacadePhoto.setVisibility(View.GONE);
        } else if (requestCode == 2 && resultCode == 2) {
            // The type picker returns a single id, which replaces any comma list built earlier.
            String storeTypeName = data.getStringExtra("storeTypeName");
            int storeTypeId = data.getIntExtra("storeTypeId", 0);
            cateId = storeTypeId + "";
            mShopTypeTv.setText(storeTypeName);
            mShopTypeTv.setTextColor(getResources().getColor(R.color.black));
        } else if (requestCode == 31 && resultCode == 11) {//返回地图中信息
            // The coordinates come back as strings and are sent unchanged; only the address text
            // is displayed.
            longitude = data.getStringExtra("mapLongitude");//经度
            latitude = data.getStringExtra("mapLatitude");//纬度
            String mapAddress = data.getStringExtra("mapAddress");//地址
            mShopLocationTv.setText(mapAddress);
            mShopLocationTv.setTextColor(getResources().getColor(R.color.black));
        } else if (resultCode == RESULT_OK) {
            if (requestCode == 3) {//门面照
                // Only the first item is read for these three categories, since openGallery2 was
                // given a limit of 1 for them.
                String filePath = getRealPathFromURI(this, Uri.parse(PictureSelector.obtainSelectorList(data).get(0).getPath()));
                Message message = new Message();
                message.obj = filePath;
                message.what = 1;
                handler.sendMessage(message);
            } else if (requestCode == 4) {//形象照
                String filePath = getRealPathFromURI(this, Uri.parse(PictureSelector.obtainSelectorList(data).get(0).getPath()));
                Message message = new Message();
                message.obj = filePath;
                message.what = 2;
                handler.sendMessage(message);
            } else if (requestCode == 5) {//营业执照
                String filePath = getRealPathFromURI(this, Uri.parse(PictureSelector.obtainSelectorList(data).get(0).getPath()));
                Message message = new Message();
                message.obj = filePath;
                message.what = 3;
                handler.sendMessage(message);
            } else if (requestCode == 6) {//证件
                // Other documents may return several items, so the whole list goes to the Handler
                // as message what 4.
                List<LocalMedia> imageList = PictureSelector.obtainSelectorList(data);
                //分发数据
                Message message = new Message();
                message.obj = imageList;
                message.what = 4;
                handler.sendMessage(message);
            }
        }
    }

    //通过Uri查询图片的真实路径，失败时返回null
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        // Reads the MediaStore DATA column for the uri. Any exception inside yields null, for
        // example a null cursor or an empty result where getString has no row to read. The cursor
        // is closed on every path.
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * One switch serves the form rows, the photo sheet buttons, the business-hours dialog buttons
     * and the weekday toggles, since each of them is given this activity as its click listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_img://点击提示
                // Choosing save runs the upload chain with isCreate false, so it ends in saveDraft
                // and the screen closes from showSaveDraftSuccess. Cancel closes without saving. The dialog
                // cannot be dismissed by tapping outside it.
                exitDialog = new AlertDialog.Builder(this)
                        .setMessage("是否保存草稿？")
                        .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                isCreate = false;
                                submitDraft("是");
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exitDialog.dismiss();
                                finish();
                            }
                        })
                        .setCancelable(false).create();
                exitDialog.show();
                break;
            // Opens the claim screen with request code 1 and passes the current street code. The
            // reply lands in the request-code-1 branches of onActivityResult.
            case R.id.shop_name_item: {//店铺名称
                Intent intent = new Intent(this, StoreEntryNameActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("streetCode", streetCode);
                startActivityForResult(intent, 1);
                break;
            }
            // Passes the current cateId and areaTypeCode. Request code 2 brings back one type id
            // and name.
            case R.id.shop_type_item: {//选择商家类型
                Intent intent = new Intent(this, SelectStoreTypeActivity.class);
                intent.putExtra("cid", cateId);
                intent.putExtra("locateCityCode", areaTypeCode);
                startActivityForResult(intent, 2);
                break;
            }
            // The map opens only when all three location permissions are granted. Otherwise they
            // are requested with code 111, and the map opens from onRequestPermissionsResult.
            // Below API 23 this case does nothing.
            case R.id.shop_location_item://门店定位地址 6.0兼容设置
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int int1 = ContextCompat.checkSelfPermission(getApplicationContext(), locationPermissions[0]);
                    int int2 = ContextCompat.checkSelfPermission(getApplicationContext(), locationPermissions[1]);
                    int int3 = ContextCompat.checkSelfPermission(getApplicationContext(), locationPermissions[2]);
                    if (int1 == PackageManager.PERMISSION_GRANTED && int2 == PackageManager.PERMISSION_GRANTED && int3 == PackageManager.PERMISSION_GRANTED) {
                        Intent intent = new Intent(this, StoreEntryMapActivity.class);
                        // The current coordinates, empty until a location is known, are passed to
                        // the map as extras.
                        intent.putExtra("longitude", longitude);
                        intent.putExtra("latitude", latitude);
                        startActivityForResult(intent, 31);
                    } else {
                        ActivityCompat.requestPermissions(StoreEntryActivity.this, locationPermissions, 111);
                    }
                }
                break;
            case R.id.shop_street_item://街道item 修改城市
                // Confirming opens the province picker and resets the shop name, id, category,
                // location, street and address to their prompts. The new street arrives later
                // through onEventReceived, not as an activity result.
                AlertDialog dialog_sendVerify = new AlertDialog.Builder(StoreEntryActivity.this).setTitle("确定要切换城市名？").setMessage("切换城市部分内容会清空").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(StoreEntryActivity.this, AllProvinceActivity.class);
                        startActivity(intent);
                        shopName = "";
                        shopId = 0;
                        cateId = "";
                        mShopNameTv.setText("请认领或添加您的店铺");
                        mShopNameTv.setTextColor(getResources().getColor(R.color.black_999999));
                        mShopTypeTv.setText("请选择商家类型");
                        mShopTypeTv.setTextColor(getResources().getColor(R.color.black_999999));
                        mShopLocationTv.setText("请选择门店定位地址");
                        mShopLocationTv.setTextColor(getResources().getColor(R.color.black_999999));
                        mShopStreetTv.setText("请选择乡镇");
                        mShopStreetTv.setTextColor(getResources().getColor(R.color.black_999999));
                        mShopDetailedAddressEt.setText("请填写详细地址");
                        mShopDetailedAddressEt.setTextColor(getResources().getColor(R.color.black_999999));
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(false).create();
                dialog_sendVerify.show();
                break;
            // Checks run top to bottom and stop at the first missing field, showing its toast.
            // TextView fields count as chosen when their text differs from their prompt, EditTexts
            // when they are non-empty, and photo categories when their list has an entry.
            case R.id.submit://提交当前信息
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
                // Either external phone is enough; only both being empty blocks the send.
                if (mShopPhoneEt.getText().toString().equals("") && mShopPhone2Et.getText().toString().equals("")) {
                    ToastUnil.showCenter("请填写商家对外电话");
                    return;
                }
                if (mShopBusinessHoursTv.getText().toString().equals("请选择营业时间")) {
                    ToastUnil.showCenter("请选择营业时间");
                    return;
                }
                if (facadePhotoPaths.size() < 1) {
                    ToastUnil.showCenter("请上传门面照");
                    return;
                }
                if (imagePhotoPaths.size() < 1) {
                    ToastUnil.showCenter("请上传形象照");
                    return;
                }
                if (mContactsEt.getText().toString().equals("")) {
                    ToastUnil.showCenter("请填写联系人姓名");
                    return;
                }
                if (mContactsPhoneEt.getText().toString().equals("")) {
                    ToastUnil.showCenter("请填写联系人电话");
                    return;
                }
                if (businessLicensePaths.size() < 1) {
                    ToastUnil.showCenter("请上传营业执照");
                    return;
                }
                if (mBusinessLicenseCodeEt.getText().toString().equals("")) {
                    ToastUnil.showCenter("请填写营业执照注册号");
                    return;
                }
                // A checked agreement box hides the warning and starts the send chain. An
                // unchecked box shakes mTipsTv and shows the warning instead.
                if (mCheckBox.isChecked()) {
                    mTips.setVisibility(View.GONE);
                    submitDraft("否");
                } else {
                    mTipsTv.startAnimation(shakeAnim);
                    mTips.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.shop_business_hours_item://营业时间选择
                showBusinessHoursDialog();
                break;
            // The camera needs the camera permission and both storage permissions. If any is
            // missing, all three are requested with code 2 and the camera opens from the grant
            // callback. Below API 23 it opens directly.
            case R.id.tvCamera:
                if (photoDialog != null) photoDialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int paramInt1 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                    int paramInt2 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    int paramInt3 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (paramInt1 == PackageManager.PERMISSION_GRANTED && paramInt2 == PackageManager.PERMISSION_GRANTED && paramInt3 == PackageManager.PERMISSION_GRANTED) {
                        // 如果权限全部拿到，执行拍照
                        openCamera();
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                } else {
                    // 如果是6.0以下，执行拍照
                    openCamera();
                }
                break;
            case R.id.tvAlbum:
                if (photoDialog != null) photoDialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int paramInt4 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    int paramInt5 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (paramInt4 == PackageManager.PERMISSION_GRANTED && paramInt5 == PackageManager.PERMISSION_GRANTED) {
                        // 如果权限全部拿到，执行相册的方法
                        if (pickType == 6) {
                            // Other documents may take several images, up to the free slots (with
                            // 3 shown, 9 - 3 = 6); every other category takes one.
                            openGallery2(maxPhotoCount - otherPhotoPaths.size());
                        } else {
                            openGallery2(1);
                        }
                    } else {
                        // Storage permissions are requested with code 1, and the grant callback
                        // repeats the same limit choice.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    // 如果是6.0以下，直接打开相册
                    if (pickType == 6) {
                        openGallery2(maxPhotoCount - otherPhotoPaths.size());
                    } else {
                        openGallery2(1);
                    }
                }
                break;
            case R.id.tvCancel:
                if (photoDialog != null) photoDialog.dismiss();
                break;
            case R.id.close_tv:
                timeDialog.dismiss();
                break;
            // Validates in order: at least one day, then a start time, then an end time. Any
            // failure keeps the dialog open.
            case R.id.complete_tv:
                if (businessDates.size() < 1) {
                    ToastUnil.showCenter("请选择营业时间");
                    return;
                }
                //更改营业时间
                if (workTimeStart.equals("")) {
                    ToastUnil.showCenter("请选择开始时间");
                    return;
                }
                if (workTimeEnd.equals("")) {
                    ToastUnil.showCenter("请选择结束时间");
                    return;
                }
                workWeek = "";
                // Sorting by key puts the days in week order whatever the click order. Picking
                // Friday (5) and then Monday (1) yields Monday's label, a comma, then Friday's
                // label.
                Collections.sort(businessDates, new Comparator<DateBean>() {
                    @Override
                    public int compare(DateBean o1, DateBean o2) {
                        return o1.getNum() - o2.getNum();
                    }
                });
                // The dialog closes only after validation has passed.
                timeDialog.dismiss();
                for (int i = 0; i < businessDates.size(); i++) {
                    workWeek = workWeek + businessDates.get(i).getDate() + ",";
                }
                // Drops the trailing comma left by the loop. businessDates is non-empty here, so
                // there is at least one character to cut.
                workWeek = workWeek.substring(0, workWeek.length() - 1);
                // Written as week, two spaces, start, " - ", end, because showBusinessHoursDialog
                // splits this very text to restore the dialog.
                mShopBusinessHoursTv.setText(workWeek + "  " + workTimeStart + " - " + workTimeEnd);
                mShopBusinessHoursTv.setTextColor(getResources().getColor(R.color.black));
                break;
            // Weekday toggle: the counter's parity after the increment decides the action. Odd
            // removes entries whose label matches this button and restores the plain style. Even
            // adds the day with its week key and highlights it. The other six cases differ only in
            // the button and the key.
            case R.id.mondayTv://周一选择
                mondayState++;
                if (mondayState % 2 == 1) {
                    for (int i = 0; i < businessDates.size(); i++) {
                        if (businessDates.get(i).getDate().equals(mondayTv.getText().toString())) {
                            businessDates.remove(businessDates.get(i));
                        }
                    }
                    mondayTv.setTextColor(getResources().getColor(R.color.black));
                    mondayTv.setBackground(getResources().getDrawable(R.drawable.edt_store_entry_bg));
                } else {
                    businessDates.add(new DateBean(mondayTv.getText().toString(), 1));
                    mondayTv.setTextColor(getResources().getColor(R.color.blue_1890FF));
                    mondayTv.setBackground(getResources().getDrawable(R.drawable.bg_date));
                }
                break;
            case R.id.tuesdayTv://周二选择
                tuesdayState++;
                if (tuesdayState % 2 == 1) {
                    for (int i = 0; i < businessDates.size(); i++) {
                        if (businessDates.get(i).getDate().equals(tuesdayTv.getText().toString())) {
                            businessDates.remove(businessDates.get(i));
                        }
                    }
                    tuesdayTv.setTextColor(getResources().getColor(R.color.black));
                    tuesdayTv.setBackground(getResources().getDrawable(R.drawable.edt_store_entry_bg));
                } else {
                    businessDates.add(new DateBean(tuesdayTv.getText().toString(), 2));
                    tuesdayTv.setTextColor(getResources().getColor(R.color.blue_1890FF));
                    tuesdayTv.setBackground(getResources().getDrawable(R.drawable.bg_date));
                }
                break;

            case R.id.wednesdayTv://周三选择
                wednesdayState++;
                if (wednesdayState % 2 == 1) {
                    for (int i = 0; i < businessDates.size(); i++) {
                        if (businessDates.get(i).getDate().equals(wednesdayTv.getText().toString())) {
                            businessDates.remove(businessDates.get(i));
                        }
                    }
                    wednesdayTv.setTextColor(getResources().getColor(R.color.black));
                    wednesdayTv.setBackground(getResources().getDrawable(R.drawable.edt_store_entry_bg));
                } else {
                    businessDates.add(new DateBean(wednesdayTv.getText().toString(), 3));
                    wednesdayTv.setTextColor(getResources().getColor(R.color.blue_1890FF));
                    wednesdayTv.setBackground(getResources().getDrawable(R.drawable.bg_date));
                }
                break;
            case R.id.thursdayTv://周四选择
                thursdayState++;
                if (thursdayState % 2 == 1) {
                    for (int i = 0; i < businessDates.size(); i++) {
                        if (businessDates.get(i).getDate().equals(thursdayTv.getText().toString())) {
                            businessDates.remove(businessDates.get(i));
                        }
                    }
                    thursdayTv.setTextColor(getResources().getColor(R.color.black));
                    thursdayTv.setBackground(getResources().getDrawable(R.drawable.edt_store_entry_bg));
                } else {
                    businessDates.add(new DateBean(thursdayTv.getText().toString(), 4));
                    thursdayTv.setTextColor(getResources().getColor(R.color.blue_1890FF));
                    thursdayTv.setBackground(getResources().getDrawable(R.drawable.bg_date));
                }
                break;
            case R.id.fridayTv://周五选择
                fridayState++;
                if (fridayState % 2 == 1) {
                    for (int i = 0; i < businessDates.size(); i++) {
                        if (businessDates.get(i).getDate().equals(fridayTv.getText().toString())) {
                            businessDates.remove(businessDates.get(i));
                        }
                    }
                    fridayTv.setTextColor(getResources().getColor(R.color.black));
                    fridayTv.setBackground(getResources().getDrawable(R.drawable.edt_store_entry_bg));
                } else {
                    businessDates.add(new DateBean(fridayTv.getText().toString(), 5));
                    fridayTv.setTextColor(getResources().getColor(R.color.blue_1890FF));
                    fridayTv.setBackground(getResources().getDrawable(R.drawable.bg_date));
                }
                break;
            case R.id.saturdayTv://周六选择
                saturdayState++;
                if (saturdayState % 2 == 1) {
                    for (int i = 0; i < businessDates.size(); i++) {
                        if (businessDates.get(i).getDate().equals(saturdayTv.getText().toString())) {
                            businessDates.remove(businessDates.get(i));
                        }
                    }
                    saturdayTv.setTextColor(getResources().getColor(R.color.black));
                    saturdayTv.setBackground(getResources().getDrawable(R.drawable.edt_store_entry_bg));
                } else {
                    businessDates.add(new DateBean(saturdayTv.getText().toString(), 6));
                    saturdayTv.setTextColor(getResources().getColor(R.color.blue_1890FF));
                    saturdayTv.setBackground(getResources().getDrawable(R.drawable.bg_date));
                }
                break;
            // Sunday takes key 7, so it sorts last.
            case R.id.sundayTv://周日选择
                sundayState++;
                if (sundayState % 2 == 1) {
                    for (int i = 0; i < businessDates.size(); i++) {
                        if (businessDates.get(i).getDate().equals(sundayTv.getText().toString())) {
                            businessDates.remove(businessDates.get(i));
                        }
                    }
                    sundayTv.setTextColor(getResources().getColor(R.color.black));
                    sundayTv.setBackground(getResources().getDrawable(R.drawable.edt_store_entry_bg));
                } else {
                    businessDates.add(new DateBean(sundayTv.getText().toString(), 7));
                    sundayTv.setTextColor(getResources().getColor(R.color.blue_1890FF));
                    sundayTv.setBackground(getResources().getDrawable(R.drawable.bg_date));
                }
                break;
            // Each add tile records its category in pickType before opening the sheet, so the
            // camera or gallery request code routes the result to the right list.
            case R.id.add_facade_photo://添加门面照
                pickType = 3;//门面照片
                showPhotoPickDialog();
                break;
            case R.id.add_image_photo://添加形象照
                pickType = 4;//形象照片
                showPhotoPickDialog();
                break;
            case R.id.add_business_license_item://添加营业执照
                pickType = 5;//营业执照片
                showPhotoPickDialog();
                break;
        }
    }

    //门面照片相关点击事件
    @Override
    public void onPhotoClick2(int position, String photoUrl) {
        // Removing the facade photo also clears facadeUrl, so a replacement picked later gets
        // uploaded instead of the old url being reused. It also shows the add tile again.
        facadePhotoPaths.remove(photoUrl);
        facadeUrl = "";
        facadePhotoAdapter.setPhotoList(facadePhotoPaths);
        mAddFacadePhoto.setVisibility(View.VISIBLE);
    }

    //形象照片相关点击事件
    @Override
    public void onPhotoClick(int position, String photoUrl) {
        // Same pattern for the image photo: the list, the url field and the add tile are reset
        // together.
        imagePhotoPaths.remove(photoUrl);
        imageUrl = "";
        imagePhotoAdapter.setPhotoUrls(imagePhotoPaths);
        mAddImagePhoto.setVisibility(View.VISIBLE);
    }

    //营业执照相关的点击事件
    @Override
    public void onImageClick(int position, String photoUrl) {
        // Same pattern for the business licence.
        businessLicensePaths.remove(photoUrl);
        businessLicenseUrl = "";
        businessLicenseAdapter.setImages(businessLicensePaths);
        mAddaddBusinessLicenseItem.setVisibility(View.VISIBLE);
    }

    /**
     * 营业时间弹窗
     **/
    public void showBusinessHoursDialog() {
        // Builds a fresh bottom dialog each time. When the row already shows hours, the text is
        // split back: "D1,D2  09:30 - 18:00" gives the week part "D1,D2" and the range "09:30 -
        // 18:00", which sets the pickers to start 09:30 and end 18:00. Otherwise the day counters
        // return to 1 and both pickers to 00:00.
        String businessHours = mShopBusinessHoursTv.getText().toString().trim();
        View view = LayoutInflater.from(this).inflate(R.layout.business_hours_layout, null);
        TimePicker startTime = view.findViewById(R.id.starttime_tp);
        TimePicker endTime = view.findViewById(R.id.endtime_tp);
        TextView time_tv = view.findViewById(R.id.time);
        TextView close_tv = view.findViewById(R.id.close_tv);
        TextView complete_tv = view.findViewById(R.id.complete_tv);
        // The weekday fields are replaced by this dialog's views, so the toggles in onClick act on
        // the most recently built dialog.
        mondayTv = view.findViewById(R.id.mondayTv);
        tuesdayTv = view.findViewById(R.id.tuesdayTv);
        wednesdayTv = view.findViewById(R.id.wednesdayTv);
        thursdayTv = view.findViewById(R.id.thursdayTv);
        fridayTv = view.findViewById(R.id.fridayTv);
        saturdayTv = view.findViewById(R.id.saturdayTv);
        sundayTv = view.findViewById(R.id.sundayTv);
        //点亮已有的营业时间
        if (!businessHours.contains("请选择营业时间")) {

            // The selection is rebuilt from the shown text, so entries left from an earlier dialog
            // are discarded first.
            businessDates.clear();
            String[] temp = businessHours.split("  ");
            String[] tempWorkTime = temp[1].split(" - ");
            // Each day is matched by substring in the week part. A match sets its counter to 2
            // (selected), so the next click deselects it.
            if (temp[0].contains("周一")) {
                mondayState = 2;
                businessDates.add(new DateBean(mondayTv.getText().toString(), 1));
                mondayTv.setTextColor(getResources().getColor(R.color.blue_1890FF));
                mondayTv.setBackground(getResources().getDrawable(R.drawable.bg_date));
            }
            if (temp[0].contains("周二")) {
                tuesdayState = 2;
                businessDates.add(new DateBean(tuesdayTv.getText().toString(), 2));
                tuesdayTv.setTextColor(getResources().getColor(R.color.blue_1890FF));
                tuesdayTv.setBackground(getResources().getDrawable(R.drawable.bg_date));
            }
            if (temp[0].contains("周三")) {
                wednesdayState = 2;
                businessDates.add(new DateBean(wednesdayTv.getText().toString(), 3));
                wednesdayTv.setTextColor(getResources().getColor(R.color.blue_1890FF));
                wednesdayTv.setBackground(getResources().getDrawable(R.drawable.bg_date));
            }
            if (temp[0].contains("周四")) {
                thursdayState = 2;
                businessDates.add(new DateBean(thursdayTv.getText().toString(), 4));
                thursdayTv.setTextColor(getResources().getColor(R.color.blue_1890FF));
                thursdayTv.setBackground(getResources().getDrawable(R.drawable.bg_date));
            }
            if (temp[0].contains("周五")) {
                fridayState = 2;
                businessDates.add(new DateBean(fridayTv.getText().toString(), 5));
                fridayTv.setTextColor(getResources().getColor(R.color.blue_1890FF));
                fridayTv.setBackground(getResources().getDrawable(R.drawable.bg_date));
            }
            if (temp[0].contains("周六")) {
                saturdayState = 2;
                businessDates.add(new DateBean(saturdayTv.getText().toString(), 6));
                saturdayTv.setTextColor(getResources().getColor(R.color.blue_1890FF));
                saturdayTv.setBackground(getResources().getDrawable(R.drawable.bg_date));
            }
            if (temp[0].contains("周日")) {
                sundayState = 2;
                businessDates.add(new DateBean(sundayTv.getText().toString(), 7));
                sundayTv.setTextColor(getResources().getColor(R.color.blue_1890FF));
                sundayTv.setBackground(getResources().getDrawable(R.drawable.bg_date));
            }
            // The summary line starts with the saved range.
            time_tv.setText(temp[1]);
            //回显时间
            String[] startTimeEcho = tempWorkTime[0].split(":");
            // Integer.parseInt turns "09" into 9, so zero-padded text round-trips. These picker
            // settings happen before the change listeners are attached below, so they do not
            // rewrite workTimeStart or workTimeEnd.
            startTime.setCurrentHour(Integer.parseInt(startTimeEcho[0]));
            startTime.setCurrentMinute(Integer.parseInt(startTimeEcho[1]));
            String[] endTimeEcho = tempWorkTime[1].split(":");
            endTime.setCurrentHour(Integer.parseInt(endTimeEcho[0]));
            endTime.setCurrentMinute(Integer.parseInt(endTimeEcho[1]));
        } else {
            //重置日期选择状态
            mondayState = 1;
            // Nothing is shown yet, so every day starts unselected.
            tuesdayState = 1;
            wednesdayState = 1;
            thursdayState = 1;
            fridayState = 1;
            saturdayState = 1;
            sundayState = 1;
            //时间归零
            startTime.setCurrentHour(0);
            startTime.setCurrentMinute(0);
            endTime.setCurrentHour(0);
            endTime.setCurrentMinute(0);
        }
        // Every button of this dialog reports to onClick.
        close_tv.setOnClickListener(this);
        complete_tv.setOnClickListener(this);
        mondayTv.setOnClickListener(this);
        tuesdayTv.setOnClickListener(this);
        wednesdayTv.setOnClickListener(this);
        thursdayTv.setOnClickListener(this);
        fridayTv.setOnClickListener(this);
        saturdayTv.setOnClickListener(this);
        sundayTv.setOnClickListener(this);
        startTime.setIs24HourView(true); //设置24小时模式
        // Blocking descendant focus keeps the picker's inner fields from taking focus.
        startTime.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        startTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                // Hours and minutes below 10 get a leading zero, so 9 and 5 become "09:05", the
                // HH:mm form the display parser expects.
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
                workTimeStart = startHour + ":" + startMinute;
                time_tv.setText(workTimeStart + " - " + workTimeEnd);
            }
        });
        endTime.setIs24HourView(true); //设置24小时模式
        endTime.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        endTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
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
                // The end picker builds workTimeEnd the same way and refreshes the same summary.
                workTimeEnd = endHour + ":" + endMinute;
                time_tv.setText(workTimeStart + " - " + workTimeEnd);
            }
        });
        // The dialog is cancelable. Its window sits at the bottom with no background, and below it
        // is widened to the full display width.
        timeDialog = new AlertDialog.Builder(this).setView(view).setCancelable(true).create();
        timeDialog.show();
        timeDialog.getWindow().setGravity(Gravity.BOTTOM);
        timeDialog.getWindow().setBackgroundDrawable(null);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = timeDialog.getWindow().getAttributes();
        p.width = d.getWidth();
        timeDialog.getWindow().setAttributes(p);
    }


    /**
     * 选择照片
     **/
    public void showPhotoPickDialog() {
        // A bottom sheet with camera, album and cancel buttons, each routed to onClick. pickType
        // must be set before this is called.
        View view = LayoutInflater.from(this).inflate(R.layout.take_photo_dialog_layout, null);
        TextView camera_btn = view.findViewById(R.id.tvCamera);
        TextView Album_btn = view.findViewById(R.id.tvAlbum);
        TextView cancel_btn = view.findViewById(R.id.tvCancel);
        camera_btn.setOnClickListener(this);
        Album_btn.setOnClickListener(this);
        cancel_btn.setOnClickListener(this);
        photoDialog = new AlertDialog.Builder(this).setView(view).setCancelable(true).create();
        photoDialog.show();
        photoDialog.getWindow().setGravity(Gravity.BOTTOM);
        photoDialog.getWindow().setBackgroundDrawable(null);
        getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = photoDialog.getWindow().getAttributes();
        // With bottom gravity, y lifts the sheet 10 dp above the screen edge.
        p.y = ScreenUtil.dip2px(10.0F);
        photoDialog.getWindow().setAttributes(p);
    }


    //动态申请权限结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Storage grant: only the first result is tested before the gallery opens with the same
        // limit rule as the album button.
        if (requestCode == 1) {// 相册读写权限申请的回调
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 如果申请成功，执行相册
                if (pickType == 6) {
                    openGallery2(maxPhotoCount - otherPhotoPaths.size());
                } else {
                    openGallery2(1);
                }
            } else {
                showPermissionDialog("请先打开存储权限");
            }
        } else if (requestCode == 2) {// 相机读写权限申请的回调
            // Camera grant: the first two results must both be granted, and the third result is
            // not read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // 如果申请成功，执行相机拍照
                openCamera();
            } else {
                showPermissionDialog("请先相机和存储权限");
            }
        } else if (requestCode == 111) {//映射监听位置权限开启
            // Location grant: the first result decides whether the map opens with the current
            // coordinates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(this, StoreEntryMapActivity.class);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("latitude", latitude);
                    startActivityForResult(intent, 31);
                } else {
                    showPermissionDialog("请开启定位权限");
                }
            }
        }
    }

    /**
     * The camera result comes back to onActivityResult with pickType as the request code.
     */
    public final void openCamera() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResultActivity(pickType);
    }

    /**
     * Opens the gallery limited to num images: 1 for facade, image and licence, or the free slots
     * for other documents. pickType again serves as the request code.
     */
    public final void openGallery2(int num) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(num)
                .forResult(pickType);
    }

    /**
     * Overrides the base hook that wires listeners, so the rows, the submit button and the add
     * tiles all report to onClick. Checking the agreement box hides the warning at once;
     * unchecking leaves it as it is.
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
        mAddFacadePhoto.setOnClickListener(this);
        mAddImagePhoto.setOnClickListener(this);
        mAddaddBusinessLicenseItem.setOnClickListener(this);
        mAddOtherItem.setOnClickListener(this);
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTips.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 上传形象照
     **/
    public final void uploadImagePhotos() {
        // Second step. A non-empty imageUrl skips straight to licences. Otherwise each image path
        // is uploaded, and showImageUploadImageSuccess continues with uploadBusinessLicenses. An
        // empty list moves on at once.
        if (imageUrl.equals("")) {
            if (imagePhotoPaths.size() > 0) {
                for (int i = 0; i < imagePhotoPaths.size(); i++) {
                    File file = new File(imagePhotoPaths.get(i));
                    mPresenter.uploadImagePhoto(file);
                }
            } else {
                imageUrl = "";
                uploadBusinessLicenses();
            }
        } else {
            uploadBusinessLicenses();
        }
    }

    /**
     * Third step, same rule as above. The reply arrives in showUploadBusinessLicenseSuccess, which continues with
     * submitStore.
     */
    public final void uploadBusinessLicenses() {
        if (businessLicenseUrl.equals("")) {
            if (businessLicensePaths.size() > 0) {
                for (int i = 0; i < businessLicensePaths.size(); i++) {
                    File file = new File(businessLicensePaths.get(i));
                    mPresenter.uploadBusinessLicense(file);
                }
            } else {
                businessLicenseUrl = "";
                submitStore();
            }
        } else {
            submitStore();
        }
    }

    /**
     * 提交草稿 或者 提交审核
     **/
    public final void submitDraft(String mPrompt) {
        // With no network nothing is uploaded. Saving from the exit dialog shows a failure toast
        // and closes the screen, while submitting only shows the server-failure toast and stays on
        // the form.
        if (!CacheConfig.isNetworkAvailable()) {
            if (mPrompt.equals("是")) {
                ToastUnil.showCenter("网络异常保存失败");
                finish();
            } else if (mPrompt.equals("否")) {
                ToastUnil.showCenter(getResources().getString(R.string.server_fail));
            }
        } else {
            // The loading dialog opened here is closed by showFailed, showSaveDraftSuccess or
            // showSubmitSuccess.
            showDialog(getResources().getString(R.string.loading));
            //先上传门面照 其次形象照 再次营业执照 最后其他证件照

            if (facadeUrl.equals("")) {
                // First step of the chain. An existing facadeUrl skips the upload. Otherwise each
                // path is uploaded and the reply in showUploadFacadePhotoSuccess continues with uploadImagePhotos.
                if (facadePhotoPaths.size() > 0) {
                    for (int i = 0; i < facadePhotoPaths.size(); i++) {
                        File file = new File(facadePhotoPaths.get(i));
                        mPresenter.uploadFacadePhoto(file);
                    }
                } else {
                    facadeUrl = "";
                    uploadImagePhotos();
                }
            } else {
                uploadImagePhotos();
            }
        }
    }


    /**
     * 提交草稿或者审核信息
     **/

    public final void submitStore() {
        //传递数据
        uploadIndex = 1;
        // Last step. Other documents still pending are uploaded first, and the form is sent from
        // showUploadOtherPhotoSuccess. With nothing pending the form is sent at once, and otherUrls holds only
        // draft urls or whatever remained after grid deletions.
        if (pendingOtherPaths.size() > 0) {
            // With a single pending path, the first successful reply in
            // showUploadOtherPhotoSuccess computes 1 - 1 = 0 and sends the form.
            for (int i = 0; i < pendingOtherPaths.size(); i++) {
                File file = new File(pendingOtherPaths.get(i));
                mPresenter.uploadOtherPhoto(file);
            }
        } else {
            // isCreate picks the endpoint. Both calls take the same 24 values in the same order,
            // and the EditText contents are read at this point, at the end of the chain.
            if (isCreate) {
                mPresenter
                        .submit(userId, token, streetCode, shopId, shopName, cateId, longitude, latitude, mShopDetailedAddressEt.getText().toString(), mShopPhoneEt.getText().toString(),
                                mShopPhone2Et.getText().toString(), mShopChatEt.getText().toString(), workWeek, workTimeStart, workTimeEnd, mShopBusinessIntroductionEt.getText().toString(),
                                facadeUrl, imageUrl, mContactsEt.getText().toString(), mContactsPhoneEt.getText().toString(), businessLicenseUrl,
                                mBusinessLicenseCodeEt.getText().toString(), otherUrls, mShopLocationTv.getText().toString());

            } else {
                mPresenter
                        .saveDraft(userId, token, streetCode, shopId, shopName, cateId, longitude, latitude, mShopDetailedAddressEt.getText().toString(), mShopPhoneEt.getText().toString(),
                                mShopPhone2Et.getText().toString(), mShopChatEt.getText().toString(), workWeek, workTimeStart, workTimeEnd, mShopBusinessIntroductionEt.getText().toString(),
                                facadeUrl, imageUrl, mContactsEt.getText().toString(), mContactsPhoneEt.getText().toString(), businessLicenseUrl,
                                mBusinessLicenseCodeEt.getText().toString(), otherUrls, mShopLocationTv.getText().toString());
            }
        }
    }


    /**
     * First-step reply. ret 200 stores the returned url, 406 hands off to PhoneLoginActivity, and
     * other codes toast the server message. The finally block runs uploadImagePhotos in every
     * case, even after a parse error, so the chain continues with whatever facadeUrl holds.
     */
    @Override
    public void showUploadFacadePhotoSuccess(String msg) {
        Logger.d(TAG + "%s", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("ret") == 200) {
                facadeUrl = jsonObject.getJSONObject("data").getString("url");
            } else if (jsonObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            uploadImagePhotos();
        }
    }


    /**
     * Third-step reply with the same handling as the facade reply; its finally block continues
     * with submitStore.
     */
    @Override
    public void showUploadBusinessLicenseSuccess(String msg) {
        Logger.d(TAG + "%s", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("ret") == 200) {
                businessLicenseUrl = jsonObject.getJSONObject("data").getString("url");
            } else if (jsonObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            submitStore();
        }

    }

    /**
     * Second-step reply with the same handling; its finally block continues with
     * uploadBusinessLicenses.
     */
    @Override
    public void showImageUploadImageSuccess(String msg) {
        Logger.d(TAG + "%s", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("ret") == 200) {
                imageUrl = jsonObject.getJSONObject("data").getString("url");
            } else if (jsonObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            uploadBusinessLicenses();
        }

    }


    /**
     * Any presenter failure closes the loading dialog and shows the generic server-failure toast.
     * Nothing here continues the chain.
     */
    @Override
    public void showFailed(String msg) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.server_fail));
        Logger.d(TAG + "%s", msg);
    }

    /**
     * The loading dialog closes before parsing. Only ret 200 closes the screen, so on any other
     * code the user stays on the form.
     */
    @Override
    public void showSaveDraftSuccess(String msg) {
        dismissDialog();
        Logger.d(TAG + "%s", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("ret") == 200) {
                ToastUnil.showCenter("保存成功");
                finish();
            } else if (jsonObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Reply for each other-document upload. Unlike the three earlier replies it has no finally
     * block, so the form is sent from here only after a ret 200 reply with no uploads left.
     */
    @Override
    public void showUploadOtherPhotoSuccess(String msg) {
        Logger.d(TAG + "%s", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("ret") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                // Each returned url is appended with a trailing comma; starting from empty, two
                // replies give "u1,u2,".
                otherUrls = otherUrls + data.getString("url") + ",";
                if (pendingOtherPaths.size() - uploadIndex > 0) {
                    for (int i = uploadIndex; i < pendingOtherPaths.size(); i++) {
                        File file = new File(pendingOtherPaths.get(uploadIndex));
                        mPresenter.uploadOtherPhoto(file);
                    }
                    uploadIndex++;
                } else {
                    if (isCreate) {
                        mPresenter
                                .submit(userId, token, streetCode, shopId, shopName, cateId, longitude, latitude, mShopDetailedAddressEt.getText().toString(), mShopPhoneEt.getText().toString(),
                                        mShopPhone2Et.getText().toString(), mShopChatEt.getText().toString(), workWeek, workTimeStart, workTimeEnd, mShopBusinessIntroductionEt.getText().toString(),
                                        facadeUrl, imageUrl, mContactsEt.getText().toString(), mContactsPhoneEt.getText().toString(), businessLicenseUrl,
                                        mBusinessLicenseCodeEt.getText().toString(), otherUrls, mShopLocationTv.getText().toString());
                    } else {
                        mPresenter
                                .saveDraft(userId, token, streetCode, shopId, shopName, cateId, longitude, latitude, mShopDetailedAddressEt.getText().toString(), mShopPhoneEt.getText().toString(),
                                        mShopPhone2Et.getText().toString(), mShopChatEt.getText().toString(), workWeek, workTimeStart, workTimeEnd, mShopBusinessIntroductionEt.getText().toString(),
                                        facadeUrl, imageUrl, mContactsEt.getText().toString(), mContactsPhoneEt.getText().toString(), businessLicenseUrl,
                                        mBusinessLicenseCodeEt.getText().toString(), otherUrls, mShopLocationTv.getText().toString());
                    }
                }
            } else if (jsonObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void showSubmitSuccess(String msg) {
        Logger.d(TAG + "%s", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getInt("ret") == 200) {
                ToastUnil.showCenter("已提交审核，请耐心等待");
                Intent intent = new Intent();
                // A successful submission sends a broadcast with this fixed action before closing
                // the screen.
                intent.setAction("com.telnemex.app.home.entry.broadcast");
                sendBroadcast(intent);
                finish();
            } else if (jsonObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Runs after every outcome, including parse errors, so the loading dialog is closed
        // whatever the reply.
        dismissDialog();
    }


    /**
     * Fills the form from a draft one field at a time, and only where the value is non-empty. A
     * missing key makes getString throw; the catch below then ends the fill at that key, leaving
     * earlier fields set.
     */
    @Override
    public void showStoreDraft(String msg) {
        Logger.d(TAG + "%s", msg);
        try {
            JSONObject jsonObject = new JSONObject(msg);

            if (jsonObject.getInt("ret") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                if (!data.getString("name").equals("")) {
                    mShopNameTv.setText(data.getString("name"));
                    mShopNameTv.setTextColor(getResources().getColor(R.color.black));
                    shopName = data.getString("name");
                }
                // Categories follow the same append-then-trim pattern as the claim result, and are
                // skipped when the array is empty.
                JSONArray cate = data.getJSONArray("cate");
                if (cate.length() > 0) {
                    for (int i = 0; i < cate.length(); i++) {
                        cateId = cateId + cate.getJSONObject(i).getInt("cid") + ",";
                        cateName = cateName + cate.getJSONObject(i).getString("cname") + ",";
                    }
                    cateName = cateName.substring(0, cateName.length() - 1);
                    cateId = cateId.substring(0, cateId.length() - 1);
                    mShopTypeTv.setText(cateName);
                    mShopTypeTv.setTextColor(getResources().getColor(R.color.black));
                }
                if (!data.getString("street_name").equals("")) {
                    mShopStreetTv.setText(data.getString("street_name"));
                    mShopStreetTv.setTextColor(getResources().getColor(R.color.black));
                }

                // street_id and area_code are tested as text for emptiness and then read with
                // getInt.
                if (!data.getString("street_id").equals("")) {
                    streetCode = data.getInt("street_id");
                }

                if (!data.getString("area_code").equals("")) {
                    areaCode = data.getInt("area_code");
                }
                if (!data.getString("location").equals("")) {
                    mShopLocationTv.setText(data.getString("location"));
                    mShopLocationTv.setTextColor(getResources().getColor(R.color.black));
                }

                if (!data.getString("address").equals("")) {
                    mShopDetailedAddressEt.setText(data.getString("address"));
                }

                if (!data.getString("mobile").equals("")) {
                    mShopPhoneEt.setText(data.getString("mobile"));
                }

                if (!data.getString("phone").equals("")) {
                    mShopPhone2Et.setText(data.getString("phone"));
                }

                if (!data.getString("weixin").equals("")) {
                    mShopChatEt.setText(data.getString("weixin"));
                }

                // Hours are rebuilt in the week, two spaces, range format, so
                // showBusinessHoursDialog can parse them.
                if (!data.getString("work_week").equals("")) {
                    workWeek = data.getString("work_week");
                    workTimeStart = data.getString("work_time_q");
                    workTimeEnd = data.getString("work_time_z");
                    mShopBusinessHoursTv.setTextColor(getResources().getColor(R.color.black));
                    mShopBusinessHoursTv.setText(data.getString("work_week") + "  " + data.getString("work_time_q") + " - " + data.getString("work_time_z"));
                }

                if (!data.getString("describe").equals("")) {
                    mShopBusinessIntroductionEt.setText(data.getString("describe"));
                }

                if (!data.getString("sqname").equals("")) {
                    mContactsEt.setText(data.getString("sqname"));
                }

                if (!data.getString("sqphone").equals("")) {
                    mContactsPhoneEt.setText(data.getString("sqphone"));
                }

                if (!data.getString("zhucehao").equals("")) {
                    mBusinessLicenseCodeEt.setText(data.getString("zhucehao"));
                }

                // Draft images are remote urls. Each one goes into its list for display and into
                // its url field, so submitDraft skips uploading it. An empty value shows the add
                // tile instead.
                if (!data.getString("mm_img").equals("")) {
                    facadeUrl = data.getString("mm_img");
                    facadePhotoPaths.add(facadeUrl);
                    facadePhotoAdapter.setPhotoList(facadePhotoPaths);
                    mAddFacadePhoto.setVisibility(View.GONE);
                } else {
                    mAddFacadePhoto.setVisibility(View.VISIBLE);
                }

                if (!data.getString("img").equals("")) {
                    imageUrl = data.getString("img");
                    imagePhotoPaths.add(imageUrl);
                    imagePhotoAdapter.setPhotoUrls(imagePhotoPaths);
                    mAddImagePhoto.setVisibility(View.GONE);
                } else {
                    mAddImagePhoto.setVisibility(View.VISIBLE);
                }

                if (!data.getString("yingye").equals("")) {
                    businessLicenseUrl = data.getString("yingye");
                    businessLicensePaths.add(businessLicenseUrl);
                    mAddaddBusinessLicenseItem.setVisibility(View.GONE);
                    businessLicenseAdapter.setImages(businessLicensePaths);
                } else {
                    mAddaddBusinessLicenseItem.setVisibility(View.VISIBLE);
                }
                // Draft documents go only into the shown list, not pendingOtherPaths, and
                // otherUrls starts as the raw server string.
                if (!data.getString("zhengjian").equals("")) {
                    String[] otherUrlPaths = data.getString("zhengjian").split(",");
                    for (int i = 0; i < otherUrlPaths.length; i++) {
                        otherPhotoPaths.add(otherUrlPaths[i]);
                    }
                    otherUrls = data.getString("zhengjian");
                }
                // Redraws the grid even when the draft had no documents.
                otherPhotoAdapter.setImages(otherPhotoPaths);
                // status 0 hides the failure notice, and status 2 shows it with the feedback text
                // from fankui. Other values leave it as laid out.
                if (data.getInt("status") == 0) {
                    mStoreEntryFailTipsItem.setVisibility(View.GONE);
                }
                if (data.getInt("status") == 2) {
                    mReasonTv.setText(data.getString("fankui"));
                    mStoreEntryFailTipsItem.setVisibility(View.VISIBLE);
                }
            } else if (jsonObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (
                Exception exception) {
            exception.printStackTrace();
        }

    }

    //选择乡镇后的事件回调，刷新街道信息
    @Override
    public void onEventReceived(String type) {
        // After a township is chosen, the street comes from global preferences rather than from
        // the event. The street code also becomes areaTypeCode, so the next type-picker launch
        // sends it as locateCityCode.
        if ("AllTownshipActivity".equals(type)) {
            streetName = SharePreferenceUtils.getFromGlobaSP(this, "streetName");
            streetCode = SharePreferenceUtils.getintFromGlobaSP(this, "streetCode", 0);
            areaTypeCode = streetCode;
            if (mShopStreetTv != null) {
                mShopStreetTv.setText(streetName);
                mShopStreetTv.setTextColor(getResources().getColor(R.color.black));
            }
        }
    }
}
