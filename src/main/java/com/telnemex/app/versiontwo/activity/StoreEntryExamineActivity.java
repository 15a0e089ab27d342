/*
 * Shows one store's entry application to an auditor and sends back a pass or reject decision. init
 * reads cityCode, token, userId and storeId from the launching Intent, attaches four photo grids
 * to empty lists and asks the presenter for the store details. The reply arrives in showAgentList,
 * which fills the text views and appends to those same lists. Tapping submit opens a dialog whose
 * controls share this activity's onClick with the page, so auditState, clickCount and rejectReason
 * are state shared between page and dialog. Confirming calls reviewStoreEntry, and the result
 * lands in showReviewSuccess or showFailed, while the location icon opens a chooser of apps using
 * the lat/lon saved from the details reply.
 */
package com.telnemex.app.versiontwo.activity;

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

import app.net.CacheConfig;
import app.presenter.shop.StoreEntryExaminePresenter;
import app.view.shop.StoreEntryExamineView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the presenter's view callback and as the single click listener for the page, the audit
 * dialog and the map dialog, with onClick telling them apart by view id.
 */
public class StoreEntryExamineActivity extends BaseLoadingActivity<StoreEntryExaminePresenter> implements StoreEntryExamineView, View.OnClickListener {
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    @BindView(R.id.close)
    public ImageView close;
    @BindView(R.id.mShopName)
    public TextView mShopName;//店铺名称
    @BindView(R.id.mShopNameTv)
    public TextView mShopNameTv;
    @BindView(R.id.mShopType)
    public TextView mShopType;//经营类型
    @BindView(R.id.mShopTypeTv)
    public TextView mShopTypeTv;
    @BindView(R.id.mShopLocation)
    public TextView mShopLocation;//门店位置
    @BindView(R.id.mShopLocationTv)
    public TextView mShopLocationTv;
    @BindView(R.id.mShopStreet)
    public TextView mShopStreet;//所属街道
    @BindView(R.id.mShopStreetTv)
    public TextView mShopStreetTv;
    @BindView(R.id.mShopDetailedAddress)
    public TextView mShopDetailedAddress;//详细地址
    @BindView(R.id.mShopDetailedAddressTV)
    public TextView mShopDetailedAddressTV;
    @BindView(R.id.mShopPhone)
    public TextView mShopPhone;//门店电话
    @BindView(R.id.mShopPhoneTv)
    public TextView mShopPhoneTv;
    @BindView(R.id.mExamineLocation)
    public ImageView mExamineLocation;//地图
    @BindView(R.id.mShopPhone2Item)
    public RelativeLayout mShopPhone2Item;
    @BindView(R.id.mShopPhone2TV)
    public TextView mShopPhone2TV;//门店电话2
    @BindView(R.id.mShopBusinessHours)
    public TextView mShopBusinessHours;//营业时间
    @BindView(R.id.mShopBusinessHoursTv)
    public TextView mShopBusinessHoursTv;
    @BindView(R.id.mShopBusinessIntroduction)
    public TextView mShopBusinessIntroduction;//经营介绍
    @BindView(R.id.mShopBusinessIntroductionTv)
    public TextView mShopBusinessIntroductionTv;
    @BindView(R.id.mFacadePhotoTv)
    public TextView mFacadePhotoTv;//门店门面照
    @BindView(R.id.mFacadePhotoRecyclerView)
    public RecyclerView mFacadePhotoRecyclerView;
    @BindView(R.id.mImageTv)
    public TextView mImageTv;//门店环境照
    @BindView(R.id.mImageRecyclerView)
    public RecyclerView mImageRecyclerView;
    @BindView(R.id.mContacts)
    public TextView mContacts;//联系人
    @BindView(R.id.mContactsTv)
    public TextView mContactsTv;
    @BindView(R.id.mContactsPhone)
    public TextView mContactsPhone;//联系人电话
    @BindView(R.id.mContactsPhoneTv)
    public TextView mContactsPhoneTv;
    @BindView(R.id.mShopChat)
    public TextView mShopChat;//微信号
    @BindView(R.id.mShopChatTv)
    public TextView mShopChatTv;
    @BindView(R.id.mBusinessLicenseRecyclerTv)
    public TextView mBusinessLicenseRecyclerTv;//营业执照照
    @BindView(R.id.mBusinessLicenseRecyclerView)
    public RecyclerView mBusinessLicenseRecyclerView;
    @BindView(R.id.mBusinessLicenseCode)
    public TextView mBusinessLicenseCode;//营业执照编码
    @BindView(R.id.mBusinessLicenseCodeTv)
    public TextView mBusinessLicenseCodeTv;
    @BindView(R.id.mOtherTv)
    public TextView mOtherTv;//其他证件
    @BindView(R.id.mOtherGridView)
    public RecyclerView mOtherGridView;
    @BindView(R.id.submit)
    public TextView submit;
    /**
     * Each adapter gets its list in init and is given the same list again after showAgentList
     * appends to it.
     */
    public ExamineFacadePhotoAdapter facadePhotoAdapter;
    public ExamineImagePhotoAdapter imagePhotoAdapter;
    public ExamineBusinessLicenseAdapter businessLicenseAdapter;
    public ExamineOtherAdapter otherPhotoAdapter;
    /**
     * Copied from the launching Intent in init and passed unchanged to both presenter requests.
     */
    public String cityCode, token;
    /**
     * Both are 0 when the Intent lacks the extra.
     */
    public int userId, storeId;
    public List<String> facadePhotoList, imagePhotoList, businessLicenseList, otherPhotoList;
    /**
     * Both stay null until their dialog is first built, which is why onClick checks them before
     * dismissing.
     */
    public AlertDialog rejectDialog, mapDialog;//审核弹窗、地图选择弹窗
    /**
     * These and the four fields below are looked up again from each newly inflated audit dialog,
     * so they point at the latest dialog and are null before the first submit tap.
     */
    public RelativeLayout expandLayout;//选择框
    public TextView selectedText, passOption, cancelButton, confirmButton, rejectOption;
    public EditText rejectReasonEdit;
    public CardView expandCard;
    public ImageView expandIcon;
    /**
     * Read from the edit box on confirm and sent with the review; it may be empty when passing.
     */
    public String rejectReason;
    public final String TAG = "StoreEntryExamineActivity";
    /**
     * Kept as the raw strings from the details reply, and empty until showAgentList succeeds; the
     * map chooser receives whatever they hold at tap time.
     */
    public String longitude = "";
    public String latitude = "";
    /**
     * Comma-joined lists built from the "cate" array in showAgentList.
     */
    public String categoryIds = "";
    public String categoryNames = "";
    /**
     * 3 means pass and 2 means reject, matching the dialog's two options; showRejectDialog sets it
     * back to 3 each time it opens.
     */
    public int auditState = 3;//审核状态
    /**
     * Its parity decides whether the option card is shown: odd after a header tap opens it, even
     * closes it.
     */
    public int clickCount = 0;//点击次数
    @Override
    public int getLayoutId() {
        return R.layout.activity_store_entry_examine;//门店审核页面
    }

    @Override
    public void init() {
        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        // getIntExtra below falls back to 0 when the extra is missing.
        cityCode = getIntent().getStringExtra("cityCode");
        token = getIntent().getStringExtra("token");
        userId = getIntent().getIntExtra("userId", 0);
        storeId = getIntent().getIntExtra("storeId", 0);
        facadePhotoList = new ArrayList<>();
        imagePhotoList = new ArrayList<>();
        businessLicenseList = new ArrayList<>();
        otherPhotoList = new ArrayList<>();
        // Without a network only a toast is shown; nothing retries, and the page keeps its empty
        // views.
        if (CacheConfig.isNetworkAvailable()) {
            mPresenter.loadAgentList(userId, token, cityCode, storeId);
        } else {
            ToastUnil.showCenter("请检查您的网络");
        }
        // Facade, environment and license photos use two columns; the other-documents grid below
        // uses three.
        GridLayoutManager facadePhotoManager = new GridLayoutManager(this, 2);
        facadePhotoAdapter = new ExamineFacadePhotoAdapter(this);
        mFacadePhotoRecyclerView.setLayoutManager(facadePhotoManager);
        // The adapter receives the same list object that showAgentList later appends to.
        facadePhotoAdapter.setPhotos(facadePhotoList);
        mFacadePhotoRecyclerView.setAdapter(facadePhotoAdapter);
        GridLayoutManager imagePhotoManager = new GridLayoutManager(this, 2);
        imagePhotoAdapter = new ExamineImagePhotoAdapter(this);
        mImageRecyclerView.setLayoutManager(imagePhotoManager);
        imagePhotoAdapter.setPhotos(imagePhotoList);
        mImageRecyclerView.setAdapter(imagePhotoAdapter);
        GridLayoutManager businessLicenseManager = new GridLayoutManager(this, 2);
        businessLicenseAdapter = new ExamineBusinessLicenseAdapter(this);
        mBusinessLicenseRecyclerView.setLayoutManager(businessLicenseManager);
        businessLicenseAdapter.setPhotos(businessLicenseList);
        mBusinessLicenseRecyclerView.setAdapter(businessLicenseAdapter);
        GridLayoutManager otherPhotoManager = new GridLayoutManager(this, 3);
        otherPhotoAdapter = new ExamineOtherAdapter(this);
        mOtherGridView.setLayoutManager(otherPhotoManager);
        otherPhotoAdapter.setPhotos(otherPhotoList);
        mOtherGridView.setAdapter(otherPhotoAdapter);
    }

    @Override
    public void setOnClickListener() {
        // Only page views are registered here; dialog controls are registered when each dialog is
        // built.
        close.setOnClickListener(this);
        submit.setOnClickListener(this);
        mExamineLocation.setOnClickListener(this);
    }

    /**
     * 店铺入驻信息审核结果返回
     */
    @Override
    public void showReviewSuccess(String response) {
        Logger.d(TAG + "%s", response);
        // Closes the progress dialog opened on confirm before the result is inspected.
        dismissDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // ret 200 finishes the page, 406 opens the phone login screen, and any other code
            // shows the server's msg; a reply that is not JSON or lacks these keys is only logged.
            if (jsonObject.getInt("ret") == 200) {
                ToastUnil.showCenter("审核成功");
                finish();
            } else if (jsonObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 店铺入驻店铺详细资料返回
     */
    @Override
    public void showAgentList(String response) {
        Logger.d(TAG + "%s", response);
        try {
            // Any missing key throws JSONException and stops the filling midway, so views set
            // before the failing key keep their new text and later ones stay as they were.
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("ret") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                mShopNameTv.setText(data.getString("name"));//店铺名称
                longitude = data.getString("lon");
                latitude = data.getString("lat");
                JSONArray jsonarray = data.getJSONArray("cate");
                if (jsonarray.length() > 0) {//经营类型
                    for (int i2 = 0; i2 < jsonarray.length(); i2++) {
                        categoryIds += jsonarray.getJSONObject(i2).getInt("cid") + ",";
                        categoryNames += jsonarray.getJSONObject(i2).getString("cname") + ",";
                    }
                    // Drops the single trailing comma the loop leaves. For cate
                    // [{cid:5,cname:"Food"},{cid:9,cname:"Drink"}] the loop builds "5,9," and
                    // "Food,Drink,", which become "5,9" and "Food,Drink"; an empty array skips
                    // this block.
                    categoryNames = categoryNames.substring(0, categoryNames.length() - 1);
                    categoryIds = categoryIds.substring(0, categoryIds.length() - 1);
                }
                mShopTypeTv.setText(categoryNames);
                mShopStreetTv.setText(data.getString("street_name"));//所属街道
                mShopLocationTv.setText(data.getString("location"));//门店位置
                mShopDetailedAddressTV.setText(data.getString("address"));//详细地址
                mShopPhoneTv.setText(data.getString("mobile"));//门店电话
                // A blank second phone hides its whole row instead of showing an empty value.
                if (!data.getString("phone").equals("")) {
                    mShopPhone2TV.setText(data.getString("phone"));//门店电话2
                    mShopPhone2Item.setVisibility(View.VISIBLE);
                } else {
                    mShopPhone2Item.setVisibility(View.GONE);
                }
                mShopChatTv.setText(data.getString("weixin"));
                // The week part and start time are joined with no separator: "Mon-Fri", "09:00"
                // and "18:00" give "Mon-Fri09:00-18:00".
                mShopBusinessHoursTv.setText(data.getString("work_week") + data.getString("work_time_q") + "-" + data.getString("work_time_z"));//运营时间
                mShopBusinessIntroductionTv.setText(data.getString("describe"));
                mContactsTv.setText(data.getString("sqname"));//联系人名字
                mContactsPhoneTv.setText(data.getString("sqphone"));//联系人方式
                mBusinessLicenseCodeTv.setText(data.getString("zhucehao"));
                // Each of these three fields adds exactly one path, even when the string is empty.
                facadePhotoList.add(data.getString("mm_img"));
                facadePhotoAdapter.setPhotos(facadePhotoList);
                imagePhotoList.add(data.getString("img"));
                imagePhotoAdapter.setPhotos(imagePhotoList);
                businessLicenseList.add(data.getString("yingye"));
                businessLicenseAdapter.setPhotos(businessLicenseList);
                // zhengjian holds comma-separated paths: "a.jpg,b.jpg" adds two grid entries,
                // while an empty string adds nothing and leaves the adapter as init set it.
                String allValue = data.getString("zhengjian");
                if (!allValue.equals("")) {
                    String[] strArr= allValue.split(",");
                    for (int i = 0; i < strArr.length; i++) {
                        otherPhotoList.add(strArr[i]);
                    }
                    otherPhotoAdapter.setPhotos(otherPhotoList);
                }

            } else if (jsonObject.getInt("ret") == 406) {
                show(PhoneLoginActivity.class);
            } else {
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 请求失败
     */
    @Override
    public void showFailed(String msg) {
        // Dismisses the progress dialog, if one is showing, and shows a generic failure text; the
        // raw message is only logged.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.loading_failed));
        Logger.d(TAG + "%s", msg);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close://返回
                finish();
                break;
            case R.id.mExamineLocation://调用地图
                // An empty list shows a toast instead of the chooser; otherwise the page's
                // location text becomes the chooser's address line.
                ArrayList<ApkInfoBean> infos = GetApkTool.getInstalledApps(false, this);
                if (infos.size() > 0) {
                    showMapChooser(infos, latitude, longitude, mShopLocationTv.getText().toString());
                } else {
                    ToastUnil.showCenter("您还未安装地图软件");
                }
                break;
            case R.id.submit://提交审核
                showRejectDialog();
                break;
            // Toggles the option card by tap parity: taps 1 and 3 open it, taps 2 and 4 close it.
            case R.id.expand_layout://弹窗内容的展开
                clickCount++;
                if (clickCount%2 == 0){
                    expandIcon.setImageResource(R.drawable.examine_expand_closed);
                    expandCard.setVisibility(View.GONE);
                }else {
                    expandIcon.setImageResource(R.drawable.examine_expand_open);
                    expandCard.setVisibility(View.VISIBLE);
                }
                break;
            // Choosing an option records the state, highlights it, clears the other's highlight
            // and collapses the card; clickCount resets so the next header tap opens the card
            // again.
            case R.id.pass_option://通过
                auditState = 3;
                clickCount = 0;
                selectedText.setText(passOption.getText().toString());
                passOption.setTextColor(getResources().getColor(R.color.blue));
                passOption.setBackgroundResource(R.color.examine_option_selected_bg);
                rejectOption.setTextColor(getResources().getColor(R.color.black));
                rejectOption.setBackgroundResource(R.color.white);
                expandCard.setVisibility(View.GONE);
                break;
            case R.id.reject_option://拒绝
                auditState = 2;
                clickCount = 0;
                selectedText.setText(rejectOption.getText().toString());
                rejectOption.setTextColor(getResources().getColor(R.color.blue));
                rejectOption.setBackgroundResource(R.color.examine_option_selected_bg);
                passOption.setTextColor(getResources().getColor(R.color.black));
                passOption.setBackgroundResource(R.color.white);
                expandCard.setVisibility(View.GONE);
                break;
            case R.id.cancel_button://取消
                // Cancel keeps the chosen auditState; only a newly opened dialog resets it.
                clickCount = 0;
                expandCard.setVisibility(View.GONE);
                if (rejectDialog != null) {
                    rejectDialog.dismiss();
                }
                break;
            case R.id.confirm_button://确认
                clickCount = 0;
                expandCard.setVisibility(View.GONE);
                rejectReason = rejectReasonEdit.getText().toString();
                // A reject needs a reason, and the dialog stays open while the box is empty; a
                // pass sends whatever the box holds.
                if (auditState == 2 && rejectReason.equals("")) {
                    ToastUnil.showCenter("请填写拒绝原因");
                    return;
                }
                if (rejectDialog != null) {
                    rejectDialog.dismiss();
                }
                if (CacheConfig.isNetworkAvailable()) {
                    // The progress dialog shown here is closed in showReviewSuccess or showFailed.
                    showDialog(getResources().getString(R.string.status_handling));
                    mPresenter.reviewStoreEntry(userId, token, cityCode, storeId, auditState, rejectReason);
                } else {
                    ToastUnil.showCenter("请检查您的网络");
                }
                break;
            // The map dialog's cancel text arrives here because showMapChooser registers this
            // activity as its listener.
            case R.id.cancelTv:
                if (mapDialog != null) {
                    mapDialog.dismiss();
                }
                break;
        }
    }


    /**
     * 通过拒绝审核
     */
    public final void showRejectDialog() {
        //新弹窗默认选中“通过”
        auditState = 3;
        clickCount = 0;
        // Each call inflates a new dialog view and rebinds the shared view fields, replacing
        // references from any earlier dialog.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_message_store_entry, null);
        expandLayout = dialogView.findViewById(R.id.expand_layout);
        selectedText = dialogView.findViewById(R.id.selected_text);
        passOption = dialogView.findViewById(R.id.pass_option);
        cancelButton = dialogView.findViewById(R.id.cancel_button);
        confirmButton = dialogView.findViewById(R.id.confirm_button);
        rejectOption = dialogView.findViewById(R.id.reject_option);
        rejectReasonEdit = dialogView.findViewById(R.id.reject_reason_edit);
        expandCard = dialogView.findViewById(R.id.expand_card);
        expandIcon = dialogView.findViewById(R.id.expand_icon);
        // The pass option is styled as selected to match the default auditState of 3 set above.
        passOption.setTextColor(getResources().getColor(R.color.blue));
        passOption.setBackgroundResource(R.color.examine_option_selected_bg);
        // All five controls send clicks to onClick, which separates them by id.
        expandLayout.setOnClickListener(this);
        passOption.setOnClickListener(this);
        rejectOption.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rejectDialog = new AlertDialog.Builder(this)
                .setView(dialogView).setCancelable(true)
                .create();
        rejectDialog.show();
        Window dialogWindow = rejectDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // 95% of the display width, truncated: a 1080 px wide display gives (int) 1026.0 = 1026
        // px.
        p.width = (int) (d.getWidth() * 0.95);
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);
    }

    /**
     * The parameters shadow the fields of the same names, so the item listener uses the values
     * passed in here.
     */
    public void showMapChooser(ArrayList<ApkInfoBean> apps, final String latitude, final String longitude, final String location) {
        View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_map, null);
        TextView cancelTv = dialog.findViewById(R.id.cancelTv);
        TextView addressTv = dialog.findViewById(R.id.addressTv);
        addressTv.setText(location);
        RecyclerView recyclerView = dialog.findViewById(R.id.classificationRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        ClassIficationDialogMapAdapter adapter = new ClassIficationDialogMapAdapter(this);
        adapter.setApps(apps);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClassIficationDialogMapAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String packages) {
                // The package name picks which GetApkTool launcher to call; a package matching
                // none of the four branches just closes the dialog.
                if (packages.equals("com.baidu.BaiduMap")) {//百度

                    GetApkTool.goToBaiDuMap(StoreEntryExamineActivity.this, latitude, longitude, location);
                } else if (packages.equals("com.autonavi.minimap")) {//高德
                    GetApkTool.goToGaoDeMap(StoreEntryExamineActivity.this, latitude, longitude, location);
                } else if (packages.equals("com.tencent.map")) {//腾讯
                    // Only this launcher takes numbers, so the coordinate strings are parsed;
                    // empty or malformed text throws NumberFormatException, which is logged, and
                    // the dialog still closes.
                    try {
                        GetApkTool.goToTencentMap(StoreEntryExamineActivity.this, Double.parseDouble(latitude), Double.parseDouble(longitude), location);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if (packages.equals("com.google.android.apps.maps")) {//谷歌
                    GetApkTool.goToGoogleMap(StoreEntryExamineActivity.this, latitude, longitude);
                }
                mapDialog.dismiss();
            }
        });

        // Routed to the cancelTv case in onClick, which dismisses mapDialog.
        cancelTv.setOnClickListener(this);
        mapDialog = new AlertDialog.Builder(this)
                .setView(dialog)
                .setCancelable(true)
                .create();
        mapDialog.show();
        // The dialog is pinned to the bottom with its window background drawable removed, and p.y
        // below lifts it by 10 dp converted to pixels.
        mapDialog.getWindow().setGravity(Gravity.BOTTOM);
        mapDialog.getWindow().setBackgroundDrawable(null);
        getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = mapDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.y = ScreenUtil.dip2px(10);
        mapDialog.getWindow().setAttributes(p);     //设置生效
    }

}
