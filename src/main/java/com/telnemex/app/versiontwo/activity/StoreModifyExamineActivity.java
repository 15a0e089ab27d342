/*
 * Shows a store's submitted profile changes next to its current profile and lets a reviewer pass
 * or reject them. init reads the ids and token from the intent, asks the presenter to load the
 * data, and binds two empty photo lists to two-column grids. onDeleteAllResult then fills the
 * views from the reply's data object and colours each row by whether it equals the matching
 * yuandata value. Submit opens a decision dialog whose views are kept in fields, so the shared
 * onClick can route their taps by id; confirming sends auditType and the reason through
 * reviewStore, and onReviewResult closes the screen on success. A second dialog passes the stored
 * coordinates and location text to an installed map app.
 */
package com.telnemex.app.versiontwo.activity;

import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.telnemex.app.R;
import com.telnemex.app.activity.PhoneLoginActivity;
import com.telnemex.app.adapter.ClassIficationDialogMapAdapter;
import com.telnemex.app.adapter.ExamineFacadePhotoAdapter;
import com.telnemex.app.adapter.ExamineImagePhotoAdapter;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.ApkInfoBean;
import com.telnemex.app.utils.GetApkTool;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import app.net.CacheConfig;
import app.presenter.shop.StoreModifyExaminePresenter;
import app.view.shop.StoreModifyExamineView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商家变更资料审核
 */
public class StoreModifyExamineActivity extends BaseLoadingActivity<StoreModifyExaminePresenter> implements StoreModifyExamineView, View.OnClickListener {


    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.submit)
    public TextView submit;
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.mExamineLocation)
    public ImageView mExamineLocation;
    @BindView(R.id.mShopNameTv)
    public TextView mShopNameTv;//标题商家名称
    @BindView(R.id.mShopName)
    public TextView mShopName;//名称
    @BindView(R.id.mShopTypeTv)
    public TextView mShopTypeTv;//类型
    @BindView(R.id.mShopType)
    public TextView mShopType;
    @BindView(R.id.mShopStreet)
    public TextView mShopStreet;//街道
    @BindView(R.id.mShopStreetTv)
    public TextView mShopStreetTv;
    @BindView(R.id.mShopLocation)
    public TextView mShopLocation;//位置
    @BindView(R.id.mShopLocationTv)
    public TextView mShopLocationTv;
    @BindView(R.id.mShopDetailedAddressTV)
    public TextView mShopDetailedAddressTV;//详细地址
    @BindView(R.id.mShopDetailedAddress)
    public TextView mShopDetailedAddress;//详细地址
    @BindView(R.id.mShopPhoneTv)
    public TextView mShopPhoneTv;//联系电话
    @BindView(R.id.mShopPhone)
    public TextView mShopPhone;//联系电话
    @BindView(R.id.mShopPhone2TV)
    public TextView mShopPhone2TV;//固定电话2
    @BindView(R.id.mShopPhone2Item)
    public RelativeLayout mShopPhone2Item;
    @BindView(R.id.mShopChatTv)
    public TextView mShopChatTv;//微信
    @BindView(R.id.mShopChat)
    public TextView mShopChat;//微信
    @BindView(R.id.mShopBusinessHoursTv)
    public TextView mShopBusinessHoursTv;//营业时间
    @BindView(R.id.mShopBusinessHours)
    public TextView mShopBusinessHours;//营业时间
    @BindView(R.id.mShopBusinessIntroductionTv)
    public TextView mShopBusinessIntroductionTv;//商家简介
    @BindView(R.id.mShopBusinessIntroduction)
    public TextView mShopBusinessIntroduction;//商家简介
    @BindView(R.id.mContactsTv)
    public TextView mContactsTv;//负责人
    @BindView(R.id.mContacts)
    public TextView mContacts;//负责人
    @BindView(R.id.mContactsPhoneTv)
    public TextView mContactsPhoneTv;//负责人电话
    @BindView(R.id.mContactsPhone)
    public TextView mContactsPhone;//负责人电话
    @BindView(R.id.mFacadePhotoRecyclerView)
    public RecyclerView mFacadePhotoRecyclerView;
    @BindView(R.id.mImageRecyclerView)
    public RecyclerView mImageRecyclerView;
    @BindView(R.id.mFacadePhotoTv)
    public TextView mFacadePhotoTv;//门面照片
    @BindView(R.id.mImageTv)
    public TextView mImageTv;//商家照片
    public final String TAG;
    /**
     * Lists shared with the photo adapters through setPhotos; onDeleteAllResult adds one string to
     * each, so they must be created in init before any reply is handled.
     */
    public List<String> facadePhotos;
    public List<String> imagePhotos;
    public ExamineFacadePhotoAdapter facadePhotoAdapter;
    public ExamineImagePhotoAdapter imagePhotoAdapter;
    /**
     * Views of the decision dialog, looked up again on every showRejectDialog call; they stay null
     * until submit is first tapped, and onClick reads them only for ids that belong to that
     * dialog.
     */
    public RelativeLayout toggleLayout;
    public TextView selectedText;
    public TextView passOption;
    public TextView rejectOption;
    public TextView cancelButton;
    public TextView confirmButton;
    public EditText reasonEdit;
    public CardView expandCard;
    public ImageView arrowImage;
    /**
     * Tap counter for the dropdown in the decision dialog: an odd value means the option card is
     * open and an even value means it is closed; pass, reject, cancel and confirm reset it to 0 so
     * the next tap opens the card.
     */
    public int toggleCount;
    public String rejectReason;
    /**
     * Decision sent through reviewStore: 3 after the pass option is picked, 2 after the reject
     * option; the value 2 also makes a reason mandatory in the confirm branch.
     */
    public int auditType;
    /**
     * Coordinates from the modified data, kept as text; they stay empty until the reply has been
     * parsed, and the map chooser passes them on unchanged.
     */
    public String longitude;
    public String latitude;
    public AlertDialog mapDialog;
    public AlertDialog rejectDialog;
    /**
     * Request parameters taken from the launching intent and reused for both the load call and the
     * review call.
     */
    public String token;
    public int userId;
    public int storeId;
    public String cityCode;
    /**
     * Comma-joined category ids and names of the modified data (categoryIds, categoryNames) and of
     * the current data (the original fields); comparing the two id strings decides the colour of
     * the category row.
     */
    public String categoryIds;
    public String categoryNames;
    public String originalCategoryNames;
    public String originalCategoryIds;

    /**
     * The string fields start as empty strings rather than null because the category loops append
     * with +, and a null start would put the text "null" in front. auditType starts at 3 to match
     * the pass option, which showRejectDialog highlights by default.
     */
    public StoreModifyExamineActivity() {
        TAG = "StoreModifyExamineActivity";
        toggleCount = 0;
        auditType = 3;
        longitude = "";
        latitude = "";
        categoryIds = "";
        categoryNames = "";
        originalCategoryNames = "";
        originalCategoryIds = "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_modify_examine;
    }

    @Override
    public void init() {
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        // Missing int extras fall back to 0, and the string extras are null when absent.
        cityCode = getIntent().getStringExtra("cityCode");
        token = getIntent().getStringExtra("token");
        userId = getIntent().getIntExtra("userId", 0);
        storeId = getIntent().getIntExtra("storeId", 0);

        facadePhotos = new ArrayList<>();
        imagePhotos = new ArrayList<>();

        // The load request is sent only when a network is available; otherwise a toast is shown
        // and the views keep their layout defaults.
        if (CacheConfig.isNetworkAvailable())
            mPresenter.deleteAllExamine(userId, token, cityCode, storeId);
        else
            ToastUnil.showCenter("请检查您的网络");

        // Two-column grids; each adapter gets its still-empty list now and sees the added entries
        // when onDeleteAllResult calls setPhotos again.
        GridLayoutManager facadePhotoManager = new GridLayoutManager(this, 2);
        facadePhotoAdapter = new ExamineFacadePhotoAdapter(this);
        mFacadePhotoRecyclerView.setLayoutManager(facadePhotoManager);
        facadePhotoAdapter.setPhotos(facadePhotos);
        mFacadePhotoRecyclerView.setAdapter(facadePhotoAdapter);

        GridLayoutManager imagePhotoManager = new GridLayoutManager(this, 2);
        imagePhotoAdapter = new ExamineImagePhotoAdapter(this);
        mImageRecyclerView.setLayoutManager(imagePhotoManager);
        imagePhotoAdapter.setPhotos(imagePhotos);
        mImageRecyclerView.setAdapter(imagePhotoAdapter);


    }

    @Override
    public void setOnClickListener() {
        close.setOnClickListener(this);
        submit.setOnClickListener(this);
        mExamineLocation.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One handler serves the activity and both dialogs by switching on the view id; the dialog
        // cases rely on the fields filled by showRejectDialog or showMapChooser.
        switch (view.getId()) {
            case R.id.mExamineLocation:
                // The chooser opens only when getInstalledApps returns at least one app; the
                // address line it shows is the current location text.
                ArrayList<ApkInfoBean> apks2 = GetApkTool.getInstalledApps(false, this);
                if (apks2.size() > 0) {
                    showMapChooser(apks2, latitude, longitude, mShopLocationTv.getText().toString());
                } else {
                    ToastUnil.showCenter("您还未安装地图软件");
                }
                break;
            case R.id.close:
                finish();
                break;
            case R.id.submit:
                showRejectDialog();
                break;
            case R.id.toggle_layout:
                // Example: from 0, the first tap makes 1 (odd), which shows the card with the up
                // arrow; the second tap makes 2, which hides it again.
                toggleCount++;
                if (toggleCount % 2 == 0) {
                    expandCard.setVisibility(View.GONE);
                    arrowImage.setImageResource(R.drawable.arrow_down);
                } else {
                    expandCard.setVisibility(View.VISIBLE);
                    arrowImage.setImageResource(R.drawable.arrow_up);
                }
                break;
            case R.id.pass_option:
                // Picking an option swaps the highlight colours between the two options, shows the
                // picked text as the selection and closes the card; toggleCount is reset to match
                // the closed card.
                auditType = 3;
                toggleCount = 0;
                selectedText.setText(passOption.getText().toString());
                passOption.setTextColor(getResources().getColor(R.color.examine_option_selected_text));
                passOption.setBackgroundResource(R.color.examine_option_selected_bg);
                rejectOption.setTextColor(getResources().getColor(R.color.black));
                rejectOption.setBackgroundResource(R.color.white);
                expandCard.setVisibility(View.GONE);
                break;
            case R.id.reject_option:
                auditType = 2;
                toggleCount = 0;
                selectedText.setText(rejectOption.getText().toString());
                rejectOption.setTextColor(getResources().getColor(R.color.examine_option_selected_text));
                rejectOption.setBackgroundResource(R.color.examine_option_selected_bg);
                passOption.setTextColor(getResources().getColor(R.color.black));
                passOption.setBackgroundResource(R.color.white);
                expandCard.setVisibility(View.GONE);
                break;
            // Cancel closes only the decision dialog; nothing is sent and auditType keeps its last
            // value.
            case R.id.cancel_button:
                toggleCount = 0;
                expandCard.setVisibility(View.GONE);
                if (rejectDialog != null) {
                    rejectDialog.dismiss();
                }
                break;
            case R.id.confirm_button:
                // The card is closed and the reason read before validation, so a failed attempt
                // leaves the dialog open for a reason to be typed. For auditType 3, any text,
                // including empty text, is sent as it is.
                toggleCount = 0;
                expandCard.setVisibility(View.GONE);
                rejectReason = reasonEdit.getText().toString();
                //驳回申请必须填写驳回信息
                if (auditType == 2 && rejectReason.equals("")) {
                    ToastUnil.showCenter("请填写拒绝原因");
                    return;
                }
                // The dialog is dismissed before the network check, so when offline the reviewer
                // sees the toast and must tap submit again to get a new dialog.
                if (rejectDialog != null) {
                    rejectDialog.dismiss();
                }
                if (CacheConfig.isNetworkAvailable()) {
                    // This loading dialog is closed in onReviewResult or in showFailed.
                    showDialog(getResources().getString(R.string.data_loading));
                    mPresenter.reviewStore(userId, token, cityCode, storeId, auditType, rejectReason);
                } else
                    ToastUnil.showCenter("请检查您的网络");
                break;
            case R.id.cancel_map_button:
                // mapDialog stays null until the chooser has been opened once, which is why this
                // check is needed.
                if (mapDialog != null) {
                    mapDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeleteAllResult(String json) {
        Logger.d("StoreModifyExamineActivity%s", json);
        // Any JSON error, including a missing key in getString or getJSONObject, jumps to the
        // catch; views updated before the failing key keep their new values and the rest are left
        // unchanged.
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A ret of 200 shows the data, 406 opens PhoneLoginActivity, and any other value shows
            // the reply's msg.
            if (jsonObject.getInt("ret") == 200) {
                JSONObject datajsonObject = jsonObject.getJSONObject("data");
                JSONObject rjsonObject1 = datajsonObject.getJSONObject("data");
                JSONObject rjsonObject2 = datajsonObject.getJSONObject("yuandata");
                //data为修改后的资料，yuandata为原始资料
                if (rjsonObject1.getString("name").equals(rjsonObject2.getString("name"))) {
                    mShopName.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mShopName.setTextColor(getResources().getColor(R.color.coloe_F26100));
                }
                // Most rows below follow one pattern: the Tv-suffixed view gets the new value, and
                // the plain-named view turns black when the two strings are equal or coloe_F26100
                // when they differ.
                mShopNameTv.setText(rjsonObject1.getString("name"));
                // Only the modified coordinates are kept; they feed the map chooser.
                longitude = rjsonObject1.getString("lon");
                latitude = rjsonObject1.getString("lat");

                //经营分类
                JSONArray dataTypeIds = rjsonObject1.getJSONArray("cate");
                JSONArray yuanTypeIds = rjsonObject2.getJSONArray("cate");
                // Example: cate [{cid 5, cname A}, {cid 7, cname B}] builds "5," and then "5,7,",
                // and substring drops the final comma to leave "5,7" and "A,B". An empty array
                // skips the loop and leaves "", so two empty lists compare as equal.
                if (dataTypeIds.length() > 0) {
                    for (int i = 0; i < dataTypeIds.length(); i++) {
                        categoryIds = categoryIds + dataTypeIds.getJSONObject(i).getInt("cid") + ",";
                        categoryNames = categoryNames + dataTypeIds.getJSONObject(i).getString("cname") + ",";
                    }
                    categoryNames = categoryNames.substring(0, categoryNames.length() - 1);
                    categoryIds = categoryIds.substring(0, categoryIds.length() - 1);
                }
                if (yuanTypeIds.length() > 0) {
                    for (int i = 0; i < yuanTypeIds.length(); i++) {
                        originalCategoryNames = originalCategoryNames + yuanTypeIds.getJSONObject(i).getString("cname") + ",";
                        originalCategoryIds = originalCategoryIds + yuanTypeIds.getJSONObject(i).getInt("cid") + ",";
                    }
                    originalCategoryNames = originalCategoryNames.substring(0, originalCategoryNames.length() - 1);
                    originalCategoryIds = originalCategoryIds.substring(0, originalCategoryIds.length() - 1);
                }
                // The comparison is on the joined text, so the same ids in a different order count
                // as changed.
                if (categoryIds.equals(originalCategoryIds)) {
                    mShopType.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mShopType.setTextColor(getResources().getColor(R.color.coloe_F26100));
                }
                mShopTypeTv.setText(categoryNames);

                //商圈
                mShopStreetTv.setText(rjsonObject1.getString("street_name"));
                if (rjsonObject1.getString("street_name").equals(rjsonObject2.getString("street_name"))) {
                    mShopStreet.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mShopStreet.setTextColor(getResources().getColor(R.color.coloe_F26100));
                }
                //位置
                mShopLocationTv.setText(rjsonObject1.getString("location"));
                if (rjsonObject1.getString("location").equals(rjsonObject2.getString("location"))) {
                    mShopLocation.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mShopLocation.setTextColor(getResources().getColor(R.color.coloe_F26100));
                }
                //详细地址
                mShopDetailedAddressTV.setText(rjsonObject1.getString("address"));
                if (rjsonObject1.getString("address").equals(rjsonObject2.getString("address"))) {
                    mShopDetailedAddress.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mShopDetailedAddress.setTextColor(getResources().getColor(R.color.coloe_F26100));
                }


                //联系电话
                mShopPhoneTv.setText(rjsonObject1.getString("mobile"));
                if (rjsonObject1.getString("mobile").equals(rjsonObject2.getString("mobile"))) {
                    mShopPhone.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mShopPhone.setTextColor(getResources().getColor(R.color.coloe_F26100));
                }
                // An empty second phone hides its row, but the comparison below still sets its
                // colour.
                if (rjsonObject1.getString("phone").equals("")) {
                    mShopPhone2Item.setVisibility(View.GONE);
                } else {
                    mShopPhone2TV.setText(rjsonObject1.getString("phone"));
                    mShopPhone2Item.setVisibility(View.VISIBLE);
                }
                if (rjsonObject1.getString("phone").equals(rjsonObject2.getString("phone"))) {
                    mShopPhone2TV.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mShopPhone2TV.setTextColor(getResources().getColor(R.color.coloe_F26100));
                }
                //微信
                mShopChatTv.setText(rjsonObject1.getString("weixin"));
                if (rjsonObject1.getString("weixin").equals(rjsonObject2.getString("weixin"))) {
                    mShopChat.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mShopChat.setTextColor(getResources().getColor(R.color.coloe_F26100));
                }
                //营业时间
                mShopBusinessHoursTv.setText(rjsonObject1.getString("work_week") + rjsonObject1.getString("work_time_q") + "-" + rjsonObject1.getString("work_time_z"));
                // Example: work_week "Mon-Fri", work_time_q "09:00" and work_time_z "18:00" are
                // shown as "Mon-Fri09:00-18:00"; the row stays black only if all three parts equal
                // the current ones.
                if (rjsonObject1.getString("work_week").equals(rjsonObject2.getString("work_week")) && rjsonObject1.getString("work_time_q").equals(rjsonObject2.getString("work_time_q")) && rjsonObject1.getString("work_time_z").equals(rjsonObject2.getString("work_time_z"))) {
                    mShopBusinessHours.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mShopBusinessHours.setTextColor(getResources().getColor(R.color.coloe_F26100));
                }
                //商家简介
                mShopBusinessIntroductionTv.setText(rjsonObject1.getString("describe"));
                if (rjsonObject1.getString("describe").equals(rjsonObject2.getString("describe"))) {
                    mShopBusinessIntroduction.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mShopBusinessIntroduction.setTextColor(getResources().getColor(R.color.coloe_F26100));
                }
                //负责人
                mContactsTv.setText(rjsonObject1.getString("sqname"));
                if (rjsonObject1.getString("sqname").equals(rjsonObject2.getString("sqname"))) {
                    mContacts.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mContacts.setTextColor(getResources().getColor(R.color.coloe_F26100));
                }
                //负责人电话
                mContactsPhoneTv.setText(rjsonObject1.getString("sqphone"));
                if (rjsonObject1.getString("sqphone").equals(rjsonObject2.getString("sqphone"))) {
                    mContactsPhone.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mContactsPhone.setTextColor(getResources().getColor(R.color.coloe_F26100));
                }
                //门面图
                facadePhotos.add(rjsonObject1.getString("mm_img"));
                // Each photo list gets one string per load, and setPhotos hands the adapter the
                // same list instance again after the add.
                facadePhotoAdapter.setPhotos(facadePhotos);
                if (rjsonObject1.getString("mm_img").equals(rjsonObject2.getString("mm_img"))) {
                    mFacadePhotoTv.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mFacadePhotoTv.setTextColor(getResources().getColor(R.color.coloe_F26100));
                }
                //图文介绍
                imagePhotos.add(rjsonObject1.getString("img"));
                imagePhotoAdapter.setPhotos(imagePhotos);
                if (rjsonObject1.getString("img").equals(rjsonObject2.getString("img"))) {
                    mImageTv.setTextColor(getResources().getColor(R.color.black));
                } else {
                    mImageTv.setTextColor(getResources().getColor(R.color.coloe_F26100));
                }


            } else if (jsonObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else
                ToastUnil.showCenter(jsonObject.getString("msg"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReviewResult(String json) {
        Logger.d("StoreModifyExamineActivity%s", json);
        // The loading dialog from the confirm step is closed before parsing, so it goes away
        // whatever the reply says; only ret 200 finishes this screen, and a parse error leaves it
        // open.
        dismissDialog();
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getInt("ret") == 200) {
                ToastUnil.showCenter("审核成功");
                finish();
            } else if (jsonObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else
                ToastUnil.showCenter(jsonObject.getString("msg"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String json) {
        // Failure callback used in place of the result handlers: it closes any loading dialog and
        // shows the data_repeated_request string, while the raw reply goes only to the log.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.data_repeated_request));
        Logger.d("StoreModifyExamineActivity%s", json);
    }

    /**
     * Builds a new decision dialog on each submit tap, stores its views in the fields that onClick
     * reads, and routes their taps to this activity. The pass option is drawn as selected from the
     * start. With setCancelable(false), only the cancel and confirm buttons close the dialog. The
     * width is set after show() to 95% of the display width, and the int cast truncates, so 1081
     * px gives 1026.
     */
    public final void showRejectDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_post_reject_review_bak, null);
        toggleLayout = view.findViewById(R.id.toggle_layout);
        selectedText = view.findViewById(R.id.selected_text);
        passOption = view.findViewById(R.id.pass_option);
        cancelButton = view.findViewById(R.id.cancel_button);
        confirmButton = view.findViewById(R.id.confirm_button);
        rejectOption = view.findViewById(R.id.reject_option);
        reasonEdit = view.findViewById(R.id.reason_edit);
        expandCard = view.findViewById(R.id.expand_card);
        arrowImage = view.findViewById(R.id.arrow_image);
        passOption.setTextColor(getResources().getColor(R.color.examine_option_selected_text));
        passOption.setBackgroundResource(R.color.examine_option_selected_bg);
        toggleLayout.setOnClickListener(this);
        passOption.setOnClickListener(this);
        rejectOption.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rejectDialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        rejectDialog.show();

        Window window = rejectDialog.getWindow();
        Display windowManager = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams windowAttr = window.getAttributes();
        windowAttr.width = (int) (windowManager.getWidth() * 0.95);
        windowAttr.gravity = Gravity.CENTER;
        window.setAttributes(windowAttr);
    }

    /**
     * 显示地图选择
     *
     * @param apkInfoBeanList
     */
    public void showMapChooser(ArrayList<ApkInfoBean> apkInfoBeanList, String latitude, String longitude, String shopaddress) {
        // The parameters shadow the fields with the same names, so the item listener uses the
        // values captured when the chooser was opened.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_shopmapchooser, null);

        TextView cancelMapButton = view.findViewById(R.id.cancel_map_button);
        TextView dizhidialog = view.findViewById(R.id.errand_dialog_payment);
        dizhidialog.setText(shopaddress);
        RecyclerView mapRecyclerView = view.findViewById(R.id.map_recycler_view);
        mapRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter row is an installed app, and a tap passes its package name, which selects
        // one of the launch calls below.
        ClassIficationDialogMapAdapter dialogAdapter = new ClassIficationDialogMapAdapter(this);
        dialogAdapter.setApps(apkInfoBeanList);
        mapRecyclerView.setAdapter(dialogAdapter);
        dialogAdapter.setOnItemClickListener(new ClassIficationDialogMapAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String PackageName) {
                if (PackageName.equals("com.baidu.BaiduMap")) {
                    //百度地图
                    GetApkTool.goToBaiDuMap(StoreModifyExamineActivity.this, latitude, longitude, shopaddress);
                } else if (PackageName.equals("com.autonavi.minimap")) {
                    //高德地图
                    GetApkTool.goToGaoDeMap(StoreModifyExamineActivity.this, latitude, longitude, shopaddress);
                } else if (PackageName.equals("com.tencent.map")) {
                    // This call takes doubles, so latitude and longitude must be numeric text
                    // here; otherwise Double.parseDouble throws NumberFormatException, which is
                    // caught and no map is opened.
                    try {
                        GetApkTool.goToTencentMap(StoreModifyExamineActivity.this, Double.parseDouble(latitude), Double.parseDouble(longitude), shopaddress);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if (PackageName.equals("com.google.android.apps.maps")) {
                    // The Google branch passes only the coordinates, without the address.
                    GetApkTool.goToGoogleMap(StoreModifyExamineActivity.this, latitude, longitude);
                }
                // Reached after every tapped row, whether or not its package matched, so the
                // chooser closes after any pick.
                mapDialog.dismiss();
            }
        });
        // The cancel button shares the activity's onClick, which dismisses mapDialog by id.
        cancelMapButton.setOnClickListener(this);
        // Unlike the decision dialog, this dialog can be closed with back or by tapping outside
        // it.
        mapDialog = new AlertDialog.Builder(this).setView(view).setCancelable(true).create();
        mapDialog.show();
        mapDialog.getWindow().setGravity(Gravity.BOTTOM);//设置dialog布局的对齐方式
        //取消dialog弹窗内部背景不能充满的问题
        mapDialog.getWindow().setBackgroundDrawable((Drawable) null);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mapDialog.getWindow().getAttributes();
        lp.y = ScreenUtil.dip2px(10);//设置距离底部的距离,如果不设置的话就不会距离底部10dp了
        mapDialog.getWindow().setAttributes(lp);

    }
}
