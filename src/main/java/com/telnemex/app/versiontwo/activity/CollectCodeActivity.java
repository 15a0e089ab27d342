/*
 * Shows a payment-code poster fetched through the presenter and lets the user save it to the
 * device gallery. init fixes a timestamped target file and asks the presenter to load the shop
 * data. The presenter answers through showLoadShop or showFailed, and showLoadShop stores the
 * poster URL in haibaoUrl and draws it into mCodeImg. Tapping save checks storage permission,
 * either directly or through onRequestPermissionsResult. Once permission is granted, it starts a
 * DownloadTask thread that downloads the poster, copies it to imageFile, inserts it into
 * MediaStore and broadcasts a media scan. The download reads haibaoUrl, so it fetches the poster
 * only after showLoadShop has succeeded.
 */
package com.telnemex.app.versiontwo.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.telnemex.app.R;
import com.telnemex.app.app.MyApplication;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.utils.FileUtil;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import app.net.CacheConfig;
import app.presenter.shop.CollectCodePresenter;
import app.view.shop.CollectCodeView;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONObject;

public class CollectCodeActivity extends BaseLoadingActivity<CollectCodePresenter> implements CollectCodeView , View.OnClickListener {

    public final String tag = "CollectCodeActivity";
    //权限请求
    public static String[] storagePermissions = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    //海报地址
    public String haibaoUrl = "";
    //返回
    @BindView(R.id.close_img)
    public ImageView mCloseImg;
    //二维码
    @BindView(R.id.code_img)
    public ImageView mCodeImg;
    //保存
    @BindView(R.id.save)
    public TextView mSave;
    //状态栏
    @BindView(R.id.toolbar_view)
    public View toolbar_view;
    public String token;
    public int userId;
    public File imageFile;
    public String localFilePath;
    public String imagePath;

    /**
     * Must equal the case 1 label in onRequestPermissionsResult, or a granted result is ignored.
     */
    public final int requestCode = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_code;
    }

    @Override
    public void init() {
        // Fixed once per activity instance, for example <pictures dir>/1712345678901.jpg built
        // from the millisecond clock, so repeated saves in the same screen target the same file.
        localFilePath = MyApplication.getAppInstance().
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)+"/"+System.currentTimeMillis()+".jpg";
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .init();
        StatusBarUtil.setPaddingSmart(this,toolbar_view);
        token = getIntent().getStringExtra("token");
        userId = getIntent().getIntExtra("userId",0);
        imageFile = new File(localFilePath);
        // Without a network only a toast is shown and no request is made; reload repeats the same
        // check.
        if(CacheConfig.isNetworkAvailable()){
            showDialog(getResources().getString(R.string.loading));
            mPresenter.loadShop(userId,token);
        }else{
            ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        }
    }

    @Override
    public void reload() {
        super.reload();
        if(CacheConfig.isNetworkAvailable()){
            showDialog(getResources().getString(R.string.loading));
            mPresenter.loadShop(userId,token);
        }else{
            ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        }
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mSave.setOnClickListener(this);
    }

    @Override
    public void showFailed(String message) {
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.network_failed));
        Logger.d("CollectCodeActivity%s",message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.close_img:
                this.finish();
                break;
            case R.id.save:
                //保存到本地相册
                verifyStoragePermissions();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    /**
     * 收款码海报数据回调
     */
    @Override
    public void showLoadShop(String data) {
        dismissDialog();
        Logger.d("CollectCodeActivity%s",data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Only ret 200 counts as success; any other value shows the server's msg, and JSON
            // errors are caught below with haibaoUrl left unchanged.
            if(jsonObject.getInt("ret") == 200){
                haibaoUrl = jsonObject.getJSONObject("data").getString("haibao");
                RequestOptions options = new RequestOptions();
                // Corners are rounded with a 30-pixel radius; the placeholder color also stands in
                // when loading fails.
                options = RequestOptions.bitmapTransform(new RoundedCorners(30));
                Glide.with(CollectCodeActivity.this).load(haibaoUrl)
                        .apply(options)
                        .placeholder(R.color.image_placeholder)
                        .error(R.color.image_placeholder)
                        .into(mCodeImg);
            }else{
                ToastUnil.showCenter(jsonObject.getString("msg"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 保存到本地相册
     */
    public void verifyStoragePermissions() {
        // Glide's blocking download cannot run on the UI thread, so the granted branch starts a
        // new thread; the ungranted branch waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this, storagePermissions, requestCode);
        } else {
            new Thread(new DownloadTask()).start();
            Logger.d("CollectCodeActivity%s", haibaoUrl);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; a grant starts the same download thread, and a refusal
        // shows an explanatory dialog instead.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //权限已被授予
                    new Thread(new DownloadTask()).start();
                    Logger.d("CollectCodeActivity%s", haibaoUrl);
                } else {
                    showPermissionDialog("核销时需要先打开相机权限");
                }
                break;
        }
    }
    /**
     * 异步任务下载图片
     */
    public class DownloadTask implements Runnable{
        public void run() {
            // The order matters because downloadImage sets imagePath, which getImageView then
            // reads.
            downloadImage();
            getImageView();
        }
    }

    /**
     * 插入相册并通知图库更新
     */
    private void getImageView() {
        // This runs on the download thread, so both toasts are posted with runOnUiThread.
        // localFilePath is passed as the MediaStore title, and a FileNotFoundException returns
        // early without the scan broadcast.
        final Uri uri = Uri.fromFile(new File(imagePath));
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), imagePath,localFilePath,null);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    ToastUnil.showCenter("图片保存失败");
                }
            });
            return;
        }
        Log.e(tag, "onGetMessage_like: "+imagePath );
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ToastUnil.showCenter("图片已下载到：" + imagePath);
            }
        });
        // 通知图库更新
        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
    /**
     * 下载图片
     */
    private String downloadImage() {
        //在非主线程加载
        Glide.get(this.getApplicationContext()).clearDiskCache();
        // Clearing the disk cache forces a fresh fetch and must happen off the main thread. get()
        // blocks until Glide has the file, and on any exception f stays null when it is passed to
        // copy.
        File f = null;
        try {
            f = Glide.with(this)
                    .load(haibaoUrl)
                    .downloadOnly(96, 96)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The value returned by FileUtil.copy becomes the path that getImageView inserts and
        // reports.
        imagePath = FileUtil.copy(f,imageFile);
        return imagePath;
    }
}
