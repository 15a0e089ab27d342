/*
 * Lets an Activity or a Fragment take a picture with the camera or pick one from the gallery, then
 * turns it into a scaled, saved image path. OpenCamera and OpenGallery start the system screen
 * with a request code. The host's onActivityResult must hand the result to getBitmapFilePath,
 * which picks fromCarema or fromGallery on a new thread by that code. Both paths scale and save
 * through BitmapUtil and report the saved path, or null, to the listener, which is called off the
 * main thread. The camera path reads tempFile, which only OpenCamera sets, so it must run first.
 */
package com.telnemex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.net.CacheConfig;

import java.io.File;
import java.util.UUID;

public class CreateBmpFactory {

    private Activity activity;
    private Context context;
    /**
     * Target file the camera app writes into; set by OpenCamera when storage is mounted and read
     * back by fromCarema.
     */
    private File tempFile;
    private Fragment fragment;
    /**
     * Screen size in pixels, filled by both constructors from the default display.
     */
    public int windowHeight,windowWidth;
    /* 相机的请求码 */
    private int PHOTO_REQUEST_CAREMA = 320;
    /* 相册的请求码 */
    private int PHOTO_REQUEST_GALLERY = 321;

    /**
     * After scaling, the raw camera file is deleted so only the saved copy remains; each failure
     * path calls the listener with null.
     */
    private void fromCarema(final OnFilishedListener listener) {
        if (hasSdcard()) {
            // If the camera wrote nothing to the target file, there is nothing to scale.
            if (!tempFile.exists()) {
                listener.onFilish(null);
                return;
            }
            String path = tempFile.getAbsolutePath();
            if (TextUtils.isEmpty(path)) {
                listener.onFilish(null);
                return;
            }
            try {
                // The scaled bitmap is already in memory, so deleting the source file next does
                // not affect it.
                Bitmap bitmap = BitmapUtil.scaleBitmap(path);
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
                listener.onFilish(BitmapUtil.saveBitmap(bitmap));
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("保存图片", "图片保存失败");
                listener.onFilish(null);
            }
        } else {
            if(fragment != null){
                Toast.makeText(fragment.getActivity(), "未找到存储卡，无法存储照片！",
                        Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(activity, "未找到存储卡，无法存储照片！",
                        Toast.LENGTH_SHORT).show();
            }
            listener.onFilish(null);
        }
    }

    public interface OnFilishedListener {
        void onFilish(String path);
    }

    /**
     * Keeps the default request codes 320 and 321, which the fragment's onActivityResult will
     * receive.
     */
    public CreateBmpFactory(Fragment fragment) {
        this.fragment = fragment;
        context = fragment.getActivity();
        WindowManager wm = (WindowManager) fragment.getActivity().getSystemService(Context.WINDOW_SERVICE);
        initWindowSize(wm);
    }

    /**
     * The caller's request codes replace the defaults and must match the ones it checks in
     * onActivityResult.
     */
    public CreateBmpFactory(Activity activity,int cameraRequestCode,int galleryRequestCode) {
        this.PHOTO_REQUEST_CAREMA = cameraRequestCode;
        this.PHOTO_REQUEST_GALLERY = galleryRequestCode;
        this.activity = activity;
        // Uses the application context, which OpenCamera passes to FileProvider.
        this.context = activity.getApplicationContext();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        initWindowSize(wm);
    }

    // 从相册当中获取图片
    private void fromGallery(Intent data, final OnFilishedListener listener) {
        Uri uri = data.getData(); // 获得用户选择的图片的URI
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        // With no URI, the method returns without calling the listener.
        if(uri == null)return;
        // 返回对象
        if (uri.getScheme().contains("file")) {
            saveSelectPic(uri.getPath(), listener);
        } else if (uri.getScheme().contains("content")) {
            Cursor cursor;
            if (fragment != null) {
                cursor = fragment.getActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
            } else {
                cursor = activity.getContentResolver().query(uri, filePathColumn, null, null, null);
            }
            // 游标从第一行开始
            if (cursor.moveToFirst()) {
                // 获得列索引
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // 获得图片路径
                String imagePath = cursor.getString(columnIndex);
                cursor.close();
                saveSelectPic(imagePath, listener);
            } else {
                cursor.close();
                listener.onFilish(null);
            }
        }
    }

    private boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    private void initWindowSize(WindowManager wm) {
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        windowHeight = dm.heightPixels;
        windowWidth = dm.widthPixels;
    }

    /**
     * An empty path reports null. Otherwise the image is scaled, then saved, and an exception
     * thrown while saving reports null instead of a path.
     */
    private void saveSelectPic(String imagePath, final OnFilishedListener listener) {
        if (TextUtils.isEmpty(imagePath)) {
            listener.onFilish(null);
            return;
        }
        Bitmap bitmap = BitmapUtil.scaleBitmap(imagePath);
        try {
            listener.onFilish(BitmapUtil.saveBitmap(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("保存图片", "图片保存失败");
            listener.onFilish(null);
        }
    }

    // 调用照相机
    public void OpenCamera() {
        String imagePath = "";
        for (int i = 0; i < 20; i++) {
            int random = (int) (Math.random() * 10);
            imagePath = imagePath + String.valueOf(random);
        }
        Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (hasSdcard()) {
            // A random UUID name in CacheConfig.downloadCacheDir keeps successive photos from
            // overwriting each other.
            tempFile = new File(CacheConfig.downloadCacheDir, UUID.randomUUID().toString() + ".png");
            Uri imageUri;
            // From Android N on, file URIs cannot be passed to other apps, so a content URI is
            // built with the authority packageName + ".provider", which must match the provider
            // declared in the manifest.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){ //检测当前Android SDK版本适配
                //使用FileProvider 创建文件的URI
                imageUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", tempFile);
            }else{
                imageUri = Uri.fromFile(tempFile);
            }
            // Without mounted storage, the intent goes out without EXTRA_OUTPUT, and fromCarema
            // later shows the toast and reports null.
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        // When a fragment was given it starts the activity, so the result arrives in the
        // fragment's onActivityResult.
        if(fragment != null){
            fragment.startActivityForResult(getImageByCamera, PHOTO_REQUEST_CAREMA);
        }else{
            activity.startActivityForResult(getImageByCamera, PHOTO_REQUEST_CAREMA);
        }
    }

    // 调用相册
    public void OpenGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        if(fragment != null){
            fragment.startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
        }else{
            activity.startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
        }
    }

    /**
     * Sets the window alpha from 0.0 to 1.0 on the activity field, which only the Activity
     * constructor sets.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * A null listener returns at once. A gallery result with null data, or an unmatched request
     * code, ends the thread without calling the listener.
     */
    public void getBitmapFilePath(final int requestCode, final int resultCode, final Intent data, final OnFilishedListener listener) {
        if (listener == null)
            return;
        new Thread() {
            @Override
            public void run() {
                if (requestCode == PHOTO_REQUEST_GALLERY) {
                    if (data != null) {
                        fromGallery(data, listener);
                    }
                } else if (requestCode == PHOTO_REQUEST_CAREMA) {
                    fromCarema(listener);
                }
            }
        }.start();
    }

}
