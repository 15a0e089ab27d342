/*
 * Shows the logged-in user's profile and lets the user replace the avatar or go on to edit the
 * nickname. Each resume reads the user id and token from global preferences and asks the presenter
 * for the profile, and showProfile fills the views and caches avatarUrl, nickname, sex and email.
 * Tapping the avatar row opens a bottom chooser whose buttons come back through onClick to
 * permission checks, then to the camera or gallery picker. The picked URI is resolved to a file
 * path and posted to the handler, which uploads it. A successful upload then calls updateUser with
 * the new URL plus the cached fields, so those fields should already hold values loaded by
 * showProfile.
 */
package com.telnemex.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import app.cache.GlideImageEngine;
import app.net.CacheConfig;
import app.presenter.PersonaPresenter2;
import app.view.contract.UploadView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class PersonalActivity extends BaseLoadingActivity<PersonaPresenter2> implements UploadView,View.OnClickListener {
    @BindView(R.id.toolbar)
    public LinearLayout toolbar;
    /**
     * The log format is tag+"%s", so the logged payload is appended directly after the tag with no
     * separator.
     */
    public final String tag = "PersonalActivity";
    @BindView(R.id.close_img)
    public ImageView mCloseImg;
    @BindView(R.id.head_portrait_item)
    public RelativeLayout mHeadPortraitItem;
    @BindView(R.id.head_portrait_img)
    public ImageView mHeadPortraitImg;
    @BindView(R.id.account_tv)
    public TextView mAccountTv;
    @BindView(R.id.phone_tv)
    public TextView mPhoneTv;
    @BindView(R.id.nickname_item)
    public RelativeLayout mNicknameItem;
    @BindView(R.id.nickname_tv)
    public TextView mNicknameTv;
    @BindView(R.id.weixin_item)
    public RelativeLayout mWeixinItem;
    @BindView(R.id.weixin_tv)
    public TextView mWeixinTv;
    /**
     * Reloaded from preferences on every resume rather than once in init, so the latest stored
     * credentials are used for the profile request.
     */
    public String token;
    public int userId;
    /**
     * These start as empty strings and 0 and are overwritten by showProfile and by an upload;
     * updateUser sends whatever they hold at that moment.
     */
    public String avatarUrl ="",nickname ="";
    public int sex = 0;
    public String email ="";

    @Override
    public int getLayoutId() {
        return R.layout.ui_activity_personal;
    }

    @Override
    public void init() {
        ImmersionBar.with(this).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, toolbar);
    }

    @Override
    public void setOnClickListener() {
        // Only these three rows use this listener here; the chooser dialog's buttons are wired to
        // the same onClick in showAvatarDialog.
        mHeadPortraitItem.setOnClickListener(this);
        mNicknameItem.setOnClickListener(this);
        mCloseImg.setOnClickListener(this);
    }

    @Override
    public void showUpdateUserSuccess(String data) {
        // Closes the wait dialog opened just before updateUser in showUploadAvatarSuccess.
        dismissDialog();
        Logger.d(tag+"%s", data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            // A ret of 200 shows a success toast, 406 opens PhoneLoginActivity, and anything else
            // shows the server's "msg"; a parse error or a missing key is only printed.
            if(jsonObject.getInt("ret") == 200){
                ToastUnil.showCenter("修改成功");
            }else if(jsonObject.getInt("ret") == 406){
                show(PhoneLoginActivity.class);
            }else{
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showProfile(String data) {
        // There is no dismissDialog here because onResume requests the profile without opening a
        // wait dialog.
        Logger.d(tag+"%s", data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            if(jsonObject.getInt("ret") == 200){
                // The profile sits at data.profile, and any missing key throws and skips the
                // remaining steps. For example, if "email" is absent, the views, avatarUrl,
                // nickname and sex are already set, but email keeps its previous value.
                jsonObject = jsonObject.getJSONObject("data");
                jsonObject = jsonObject.getJSONObject("profile");
                mAccountTv.setText(jsonObject.getString("username"));
                mNicknameTv.setText(jsonObject.getString("nickname"));

                // Loads the avatar URL into the header image, cropped to a circle.
                Glide.with(this).
                        load(jsonObject.getString("avatar")).
                        apply(RequestOptions.bitmapTransform(new CircleCrop())).
                        into(mHeadPortraitImg);

                avatarUrl = jsonObject.getString("avatar");
                nickname = jsonObject.getString("nickname");
                sex = jsonObject.getInt("sex");
                email = jsonObject.getString("email");
            }else if(jsonObject.getInt("ret") == 406){
                show(PhoneLoginActivity.class);
            }else{
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFailed(String data) {
        // Closes any wait dialog, then shows the generic network message from resources.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.app_xuninfo_net));
        Logger.d(tag+"%s", data);
    }

    /**
     * Upload response. The upload's wait dialog is dismissed first; only ret 200 is acted on
     * further, and other codes are logged.
     */
    @Override
    public void showUploadAvatarSuccess(String data) {
        dismissDialog();
        Logger.d(tag+"%s", data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            if(jsonObject.getInt("ret") == 200){
                jsonObject = jsonObject.getJSONObject("data");
                // Stored before updateUser so that the new URL, not the old one, is written to the
                // profile.
                avatarUrl = jsonObject.getString("url");

                Glide.with(this).
                        load(jsonObject.getString("url")).
                        apply(RequestOptions.bitmapTransform(new CircleCrop())).
                        into(mHeadPortraitImg);
                // If offline at this point, the image already shows the new avatar but the profile
                // is not updated.
                if(!CacheConfig.isNetworkAvailable()){
                    ToastUnil.showCenter("请检查您的网络");
                }else{
                    // This dialog stays open until showUpdateUserSuccess or showFailed dismisses
                    // it.
                    showDialog(getResources().getString(R.string.app_wait));
                    // This wait dialog is dismissed by showUpdateUserSuccess or showFailed.
                    mPresenter.updateUser(userId,token,avatarUrl,nickname,sex,email);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition animation when this screen is
        // paused.
        overridePendingTransition(0, 0);
    }

    // Receives the picked image path (what == 546) and uploads it as the new avatar
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            if (message.what == 546) {
                String path = (String) message.obj;
                // getRealPathFromURI returns null when it cannot resolve the URI, and such a pick
                // is dropped silently.
                if (path == null) {
                    return;
                }
                File file = new File(path);
                if(!CacheConfig.isNetworkAvailable()){
                    ToastUnil.showCenter("请检查您的网络");
                }else{
                    // This wait dialog is closed by showUploadAvatarSuccess or showFailed.
                    showDialog(getResources().getString(R.string.app_wait));
                    mPresenter.uploadAvatar(file);
                }

            }
        }


    };

    /**
     * Holds the most recent avatar chooser, so each chooser button can dismiss it before acting.
     */
    public AlertDialog dialog;

    @Override
    public void onResume() {
        super.onResume();
        // Reading the credentials and fetching the profile on every resume means that returning
        // from PersonalNameActivity shows the updated nickname.
        userId = SharePreferenceUtils.getintFromGlobaSP(this,
                "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this,
                "token");
        if(!CacheConfig.isNetworkAvailable()){
            ToastUnil.showCenter("请检查您的网络");
        }else{
            mPresenter.getProfile(userId,token);
        }
    }

    @Override
    public void onClick(View v) {
        // One switch serves both the activity's own views and the chooser dialog's buttons,
        // because all of them register this listener.
        switch (v.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.head_portrait_item:
                showAvatarDialog();
                break;
            case R.id.nickname_item:
                Intent intent = new Intent(PersonalActivity.this,PersonalNameActivity.class);
                intent.putExtra("avatarUrl",avatarUrl);
                intent.putExtra("nickname",nickname);
                intent.putExtra("sex",sex);
                intent.putExtra("email",email);
                startActivity(intent);
                break;
            case R.id.camera_tv:
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Runtime permission checks apply only from API 23 onward; below that, permissions
                // are granted at install time, so the camera opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkCallPhonePermission_permission = androidx.core.content.ContextCompat.checkSelfPermission(PersonalActivity.this,
                            "android.permission.CAMERA");
                    int checkCallPhonePermission_permission1 = androidx.core.content.ContextCompat.checkSelfPermission(PersonalActivity.this,
                            "android.permission.READ_EXTERNAL_STORAGE");
                    int checkCallPhonePermission_permission2 = androidx.core.content.ContextCompat.checkSelfPermission(PersonalActivity.this,
                            "android.permission.WRITE_EXTERNAL_STORAGE");
                    // If any of the three permissions is missing, all three are requested under
                    // code 2, and onRequestPermissionsResult opens the camera once they are
                    // granted.
                    if (  checkCallPhonePermission_permission !=
                            PackageManager.PERMISSION_GRANTED || checkCallPhonePermission_permission1 !=
                            PackageManager.PERMISSION_GRANTED || checkCallPhonePermission_permission2 !=
                            PackageManager.PERMISSION_GRANTED) {
                        androidx.core.app.ActivityCompat.requestPermissions(PersonalActivity.this, new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }else{
                        openCamera();
                    }

                }else{
                    openCamera();
                }


                break;
            case R.id.phone_select_tv:
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    int checkCallPhonePermission_permission = androidx.core.content.ContextCompat.checkSelfPermission(PersonalActivity.this,
                            "android.permission.READ_EXTERNAL_STORAGE");
                    int checkCallPhonePermission_permission1 = androidx.core.content.ContextCompat.checkSelfPermission(PersonalActivity.this,
                            "android.permission.WRITE_EXTERNAL_STORAGE");
                    if (checkCallPhonePermission_permission != PackageManager.PERMISSION_GRANTED || checkCallPhonePermission_permission1 != PackageManager.PERMISSION_GRANTED){
                        // Both storage permissions are requested under code 1, which
                        // onRequestPermissionsResult maps to openGallery.
                        androidx.core.app.ActivityCompat.requestPermissions(PersonalActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }else{
                        openGallery();
                    }
                }else{
                    openGallery();
                }

                break;
            case R.id.cancel_tv:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the MediaStore DATA column for the URI and reads the first row. If the query
     * returns null or no row, the exception is caught and null is returned. The cursor is closed
     * in finally on every path.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        String res = null;
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            ContentResolver contentResolver = context.getContentResolver();
            cursor = contentResolver.query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            res = cursor.getString(column_index);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor !=null) {
                cursor.close();
            }
        }
        return res;
    }

    public void showAvatarDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The chooser layout's three buttons share this activity's onClick, which tells them apart
        // by their view ids.
        View view = inflater.inflate(R.layout.ui_dialog_avatar_view, null);
        TextView camera_tv = (TextView) view.findViewById(R.id.camera_tv);
        TextView system_album_tv = (TextView) view.findViewById(R.id.phone_select_tv);
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        camera_tv.setOnClickListener(this);
        system_album_tv.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);
        dialog = new AlertDialog.Builder(this)
                .setView(view).setCancelable(true).create();
        dialog.show();

        // These window changes come after show(), so the bottom gravity, the removed window
        // background and the offset apply to the visible dialog.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(null);
        this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // With bottom gravity, y is an offset from the bottom edge, here 10 dp converted to
        // pixels.
        p.y = ScreenUtil.dip2px(10);
        dialog.getWindow().setAttributes(p);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 checks only the first result, which is read storage.
        if(requestCode == 1){
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                openGallery();
            }else{
                showPermissionDialog("请先打开存储权限");
            }
        }else if(requestCode == 2){
            // Code 2 needs both camera (index 0) and read storage (index 1) to be granted.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED){
                openCamera();
            }else{
                showPermissionDialog("请先相机和存储权限");
            }
        }
    }

    /**
     * Opens a single-image gallery picker that uses the Glide image engine. The chosen item's path
     * is parsed as a URI, resolved to a file path and posted as message 546. Cancelling does
     * nothing.
     */
    public final void openGallery(){
        PictureSelector.create(PersonalActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if(result.size() > 0){
                            String path = getRealPathFromURI(PersonalActivity.this, Uri.parse(result.get(0).getPath()));
                            Message message = new Message();
                            message.obj = path;
                            message.what = 546;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Works the same way as openGallery, but captures a photo with the camera picker; no image
     * engine is set for this picker.
     */
    public final void openCamera(){
        PictureSelector.create(PersonalActivity.this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if(result.size() > 0){
                            String path = getRealPathFromURI(PersonalActivity.this, Uri.parse(result.get(0).getPath()));
                            Message message = new Message();
                            message.obj = path;
                            message.what = 546;
                            handler.sendMessage(message);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
