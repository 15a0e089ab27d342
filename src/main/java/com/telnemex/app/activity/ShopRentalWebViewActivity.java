/*
 * Hosts a rental-store web page in a WebView and links it to native features: sharing, picking or
 * taking images, uploading them, saving posters, maps, city search, chat, mini programs and WeChat
 * or Alipay payment. init() reads the launch Intent and saved preferences, builds the final URL
 * and calls initWebView(), which registers this activity as the JavaScript object "android". Page
 * script calls the @JavascriptInterface methods. Native results go back as "javascript:" URLs
 * loaded into the same WebView: from onActivityResult, the upload presenter callbacks, the
 * EventBus subscriber and the PayReceiver broadcasts. Fields such as the share texts, the image
 * URL list and the file-chooser callback are shared state that one call sets and a later callback
 * reads.
 */
package com.telnemex.app.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import app.cache.GlideImageEngine;
import app.presenter.shop.CouponDetailPresenter;
import app.view.shop.CouponDetailView;
import app.net.CacheConfig;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.telnemex.app.R;
import com.telnemex.app.adapter.ClassIficationDialogMapAdapter;
import com.telnemex.app.app.MyApplication;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.bean.ApkInfoBean;
import com.telnemex.app.bean.WxPayBean;
import com.telnemex.app.utils.FileUtil;
import com.telnemex.app.utils.GetApkTool;
import com.telnemex.app.utils.ImageFileCompressEngine;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.ScreenUtil;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.ShareUtils;
import com.telnemex.app.utils.ToastUnil;
import com.telnemex.app.versiontwo.activity.JiGuangLoginActivity;
import com.telnemex.app.versiontwo.activity.NewDetailsActivity;
import com.telnemex.app.versiontwo.activity.WriteActivity;
import com.telnemex.app.versiontwo.bean.event.ExpandedEvent;
import com.telnemex.app.versiontwo.bean.event.ResultEvent;
import com.telnemex.app.wxapi.WXPayEntryActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 租店详情
 */
public class ShopRentalWebViewActivity extends BaseLoadingActivity<CouponDetailPresenter> implements CouponDetailView, View.OnClickListener {

    /**
     * ButterKnife binds this view. onDestroy sets it to null, which is why the broadcast receiver
     * and result handlers check it for null before loading script.
     */
    @BindView(R.id.web_view)
    public WebView mWebview;

    /**
     * Each field holds the most recently created bottom sheet of its kind, so onClick can dismiss
     * it. Creating a new sheet replaces the reference.
     */
    private AlertDialog dialogLogout, dialogShare, alertCameraDialog, dialogShareTow, dialogMap;

    //支付、入驻、登录广播
    private PayReceiver mPayReceiver;

    /**
     * url is the share link from share(). latitude and longitude come from saved preferences.
     * locateCityCode becomes cityAddressCode whenever that saved value is non-empty.
     */
    private String url, latitude, longitude, cityAddressCode, locateCityCode;

    /**
     * userId is reread from preferences on every PayReceiver broadcast. flag keeps the value last
     * passed to goLogin.
     */
    private int userId, flag;

    private String token;

    private String intentUrl;

    private String open;

    //回调
    private ValueCallback<Uri> mUploadCallbackBelow;
    /**
     * WebView's file-chooser callback, stored by onShowFileChooser. chooseAbove completes it once
     * and then clears it, so a later chooser session starts clean.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Request code of the image chooser started by takePhoto. onActivityResult matches it to route
     * the result to chooseBelow or chooseAbove.
     */
    private int REQUEST_CODE = 1234;

    /**
     * Camera output location chosen in takePhoto. When the chooser result carries no data Intent,
     * this URI is handed to the page.
     */
    private Uri imageUri;

    /**
     * Collects the server URLs returned for each uploaded image until the count reaches imgNum.
     * The list is cleared at the start of each selection and after the joined result is sent to
     * the page.
     */
    private List<String> mImgUrl;

    /**
     * Gallery selection limit, set by the page through showCameraDialog and read later by
     * openGallery.
     */
    private int mMaxSelectNum;

    /**
     * Number of images chosen in the latest gallery or camera result, which is how many upload
     * responses must arrive before the page is notified.
     */
    private int imgNum;

    /**
     * Share texts filled by share() and read by the WeChat link-sharing branches of onClick.
     */
    private String title = "", subtitle = "", imgUrl = "", fid;

    /**
     * haibao is the poster image URL and kouling the text copied to the clipboard, both from
     * share(). The locate pair is filled by startMap.
     */
    private String kouling = "", haibao = "", locateLongitude, locateLatitude;

    /**
     * Remote image URL that the page asks to save. download() sets it and SaveImageTask reads it
     * on a worker thread.
     */
    private String picturesUrl = "";

    /**
     * Destination of the saved image. init sets it once, and each SaveImageTask run replaces it
     * with a nanoTime-based name.
     */
    public String fileName;

    private File target;

    /**
     * Result of the last copy in downloadImage. getImageView uses it both to register the file and
     * in the toast text.
     */
    private String path;

    private ImageView img;

    /**
     * Requested together under request code 3 when saving a poster. onRequestPermissionsResult
     * then restarts the save.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Created on the main thread, so it runs on the main looper. The Alipay worker thread posts
     * message 1 here once payV2 returns. That turns into the pay broadcast, which PayReceiver
     * converts into the page's transfer() call.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Intent intentPay = new Intent();
                    intentPay.putExtra("flag", 0);
                    intentPay.setAction("com.telnemex.app.home.pay.broadcast");
                    sendBroadcast(intentPay);
                    break;
            }
        }
    };

    private final String TAG = "ShopRentalWebViewActivity";
    /**
     * Message 2 carries the poster URL from onClick's share_picture branch. An empty URL only
     * shows a toast, and any other value opens the poster sheet.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    String imgUrl = (String) msg.obj;
                    if (imgUrl.equals("")) {
                        ToastUnil.showCenter("没有要分享的图片");
                    } else {
                        showShareImgDialog(imgUrl);
                    }
                    break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_entry_web_view;
    }

    /**
     * Order matters here: the receiver and EventBus are registered, the URL is assembled, and only
     * then is the WebView configured and loaded.
     */
    @Override
    public void init() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .init();

        // Default save target in the app's external Pictures directory. SaveImageTask overwrites
        // it with a fresh name before every download.
        fileName = MyApplication.getAppInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";
        target = new File(fileName);

        // One receiver covers the pay, store-entry and login actions. onDestroy unregisters it.
        mPayReceiver = new PayReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.telnemex.app.home.pay.broadcast");
        filter.addAction("com.telnemex.app.home.entry.broadcast");
        filter.addAction("com.telnemex.app.home.login.broadcast");
        registerReceiver(mPayReceiver, filter);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Intent intent = getIntent();
        intentUrl = intent.getStringExtra("url");
        open = intent.getStringExtra("open");

        mImgUrl = new ArrayList<>();

        userId = SharePreferenceUtils.getintFromGlobaSP(this, "user_id", 0);
        token = SharePreferenceUtils.getFromGlobaSP(this, "token");
        cityAddressCode = SharePreferenceUtils.getFromGlobaSP(this, "cityAddressCode");
        locateCityCode = SharePreferenceUtils.getFromGlobaSP(this, "locateCityCode");
        longitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLongitude");
        latitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLatitude");
        // A city the user chose earlier takes precedence over the located city when building the
        // page's code parameter.
        if (!cityAddressCode.equals("")) {
            locateCityCode = cityAddressCode;
        }
        // Only launches that carry the "open" extra get session and location parameters appended.
        // The appended text starts with '&', so the incoming url is expected to already contain a
        // query. For example, a status bar height of 72 and user 5 add
        // "&h=72&user_id=5&token=…&code=…&lat=…&lon=…".
        if (open != null) {
            // Reads the platform's status bar height so the page can pad its own header under the
            // immersive status bar.
            int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = getResources().getDimensionPixelSize(resId);
            intentUrl += "&h=" + height + "&user_id=" + userId + "&token=" + token + "&code=" + locateCityCode + "&lat=" + latitude + "&lon=" + longitude;
        }
        // 日志中隐去登录令牌
        Log.e("intentUrl", intentUrl.replace("&token=" + token, "&token=***"));
        initWebView();
    }


    @Override
    public void setOnClickListener() {

    }

    @Override
    public void onDestroy() {
        // Teardown order: unregister listeners first, then detach the WebView's clients so no page
        // callback reaches this activity while it is destroyed.
        EventBus.getDefault().unregister(this);
        if (mPayReceiver != null) {
            unregisterReceiver(mPayReceiver);
        }
        if (mWebview != null) {
            mWebview.setWebViewClient(null);
            mWebview.setWebChromeClient(null);
            // Loading an empty document stops the current page and its script before the view is
            // removed from its parent and destroyed.
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();
            ((ViewGroup) mWebview.getParent()).removeView(mWebview);
            // The reference is nulled after destroy so the receiver and result handlers skip
            // script calls after teardown.
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }


    private void initWebView() {

        //加载URL
        mWebview.loadUrl(intentUrl);
        Logger.d(TAG + "%s", intentUrl);
        // Mixed-content mode only exists from API 21, and this check admits API 22 and above.
        // Pages served over https may then load http resources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebview.getSettings().setBlockNetworkImage(false);

        //是否支持js
        mWebview.getSettings().setJavaScriptEnabled(true);
        // Every page start shows the loading dialog and every page finish hides it, so in-page
        // navigations also show the spinner.
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dismissDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showDialog(getResources().getString(R.string.loading));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on the same host as the launch URL stay in this WebView. Anything else,
                // including schemes without a host such as "tel:", goes to the system as
                // ACTION_VIEW. For example, with a launch URL on host a.example, a link to
                // a.example/y stays and one to b.example leaves.
                String host = Uri.parse(url).getHost();
                if (host != null && host.equals(Uri.parse(intentUrl).getHost())) {
                    view.loadUrl(url);
                } else {
                    // If no app can handle the URL, the exception is printed and the tap does
                    // nothing.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning true in both branches means the WebView never navigates by itself.
                // Same-host links are loaded explicitly by the branch above.
                return true;
            }
        });
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                //above android 5.0
                Log.e("FileChooser", "运行方法 onShowFileChooser");
                // Returning true commits this activity to answering the callback. chooseAbove does
                // so on every path, with null when nothing was chosen.
                mUploadCallbackAboveL = filePathCallback;
                takePhoto();
                return true;
            }
        });
        //支持 ContentProvider
        mWebview.getSettings().setAllowContentAccess(true);

        mWebview.getSettings().setAllowFileAccess(true);

        mWebview.getSettings().setAllowFileAccessFromFileURLs(false);

        mWebview.getSettings().setAllowUniversalAccessFromFileURLs(false);

        //支持 viewport 属性
        mWebview.getSettings().setUseWideViewPort(true);

        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        mWebview.getSettings().setLoadWithOverviewMode(true);

        // The application cache lives under the app's internal files directory, capped at 5 MB.
        String apphhCachePath = MyApplication.getAppInstance().getFilesDir().getAbsolutePath() + CacheConfig.webCachePath;

        mWebview.getSettings().setAppCacheEnabled(true);

        mWebview.getSettings().setAppCacheMaxSize(5 * 1024 * 1024);

        mWebview.getSettings().setAppCachePath(apphhCachePath);

        // The network state is read once at setup. When offline, cached copies are used even if
        // they are stale, falling back to the network.
        if (!CacheConfig.isNetworkAvailable()) {
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        // Exposes every @JavascriptInterface method of this activity to page script as
        // window.android.<method>.
        mWebview.addJavascriptInterface(this, "android");

        //允许JS自动打开窗口
        mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * 处理返回逻辑
     */
    @Override
    public void onBackPressed() {
        // The back key first walks the WebView's own history and closes the screen only when there
        // is no earlier page.
        if (mWebview.canGoBack()) {
            //返回上一级页面
            mWebview.goBack();
        } else {
            finish();
        }
    }

    /**
     * 处理城市选择、地图选点和文件选择的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result from ClassIficationAddressActivity, started by selectCity with code 1. The chosen
        // city name and code are passed to the page's groupArea.
        if (requestCode == 1 && resultCode == 1) {
            if (mWebview != null) {
                mWebview.loadUrl("javascript:groupArea('" + data.getStringExtra("city") + "','" + data.getStringExtra("code") + "')");
            }
        } else if (requestCode == 51 && resultCode == 11) {
            // Result from StoreEntryMapActivity, started by startMap with code 51. Address,
            // longitude and latitude go to getMapData in that order.
            Logger.d(TAG + "%s", "纬度+" + data.getStringExtra("mapLatitude") + "经度：" + data.getStringExtra("mapLongitude"));
            String des = data.getStringExtra("mapAddress");
            mWebview.loadUrl("javascript:getMapData('" + des + "','" + data.getStringExtra("mapLongitude") + "','" + data.getStringExtra("mapLatitude") + "')");
        } else if (requestCode == REQUEST_CODE) {
            // Routes the chooser result to whichever file callback is pending. If neither is
            // pending, only a toast is shown.
            if (null != mUploadCallbackBelow) {
                chooseBelow(resultCode, data);
            } else if (null != mUploadCallbackAboveL) {
                chooseAbove(resultCode, data);
            } else {
                Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 获取文件存储地址
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        // Resolves a content URI to a file path through the MediaStore DATA column. Any failure,
        // such as a missing column or a null cursor, returns null, and both pickers then fall back
        // to LocalMedia.getRealPath().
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

    @Override
    public void onResume() {
        super.onResume();

    }


    private void chooseAbove(int resultCode, Intent data) {
        Log.e("FileChooser", "返回调用方法--chooseAbove");

        // On RESULT_OK a returned data URI means a gallery pick. A null Intent means the camera
        // wrote to imageUri. Cancellation and a data Intent without a URI both answer null.
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                // 这里是针对从文件中选图片的处理
                Uri[] results = null;
                Uri uriData = data.getData();
                if (uriData != null) {
                    results = new Uri[]{uriData};

                    for (int i = 0; i < results.length; i++) {
                        Log.e("FileChooser", "系统返回URI：" + results[i].toString());
                    }
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else {
                // Camera case: the photo was written to imageUri by the capture Intent, so that
                // URI is returned as the single result.
                Log.e("FileChooser", "自定义结果：" + imageUri.toString());
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});

            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared so a later onActivityResult with the same code does not deliver to a callback
        // that was already answered.
        mUploadCallbackAboveL = null;
    }

    private void chooseBelow(int resultCode, Intent data) {
        Log.e("FileChooser", "返回调用方法--chooseBelow");
        // Same decision as chooseAbove, but the callback takes a single URI instead of an array.
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) {
                // 这里是针对从文件中选图片的处理
                Uri uri = data.getData();
                if (uri != null) {
                    Log.e("FileChooser", "系统返回URI：" + uri.toString());
                    mUploadCallbackBelow.onReceiveValue(uri);
                } else {
                    mUploadCallbackBelow.onReceiveValue(null);
                }
            } else {
                Log.e("FileChooser", "自定义结果：" + imageUri.toString());
                mUploadCallbackBelow.onReceiveValue(imageUri);
            }
        } else {
            mUploadCallbackBelow.onReceiveValue(null);
        }
        mUploadCallbackBelow = null;
    }

    /**
     * 点击分享
     *
     * @param shareInfo 分享内容的JSON
     */
    @JavascriptInterface
    public void share(String shareInfo) {
        Logger.d(TAG + "%s", shareInfo);

        try {
            // If the JSON is malformed or a key is missing, the fields assigned before the failure
            // take the new values, the rest keep their earlier values, and the sheet is still
            // shown.
            JSONObject detail = new JSONObject(shareInfo);
            this.title = detail.getString("title");
            this.subtitle = detail.getString("subtitle");
            this.imgUrl = detail.getString("img");
            this.url = detail.getString("url");
            this.haibao = detail.getString("haibao");
            this.kouling = detail.getString("kouling");

        } catch (Exception e) {
            e.printStackTrace();
        }
        //分享弹窗
        View sharePopwindow = LayoutInflater.from(this).inflate(R.layout.share_dialog_view, null);
        ImageView cancelShare = sharePopwindow.findViewById(R.id.image_btn);
        TextView cancel = sharePopwindow.findViewById(R.id.cancel);
        LinearLayout wxShare = sharePopwindow.findViewById(R.id.wechat_group);
        LinearLayout pyqShare = sharePopwindow.findViewById(R.id.pyq);
        LinearLayout shareImage = sharePopwindow.findViewById(R.id.share_picture);
        LinearLayout shareKoulin = sharePopwindow.findViewById(R.id.share_koulin);

        cancelShare.setOnClickListener(this);
        wxShare.setOnClickListener(this);
        pyqShare.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        shareKoulin.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // The poster option is shown only when the page supplied a poster URL.
        if (haibao.equals("")) {
            shareImage.setVisibility(View.GONE);
        } else {
            shareImage.setVisibility(View.VISIBLE);
        }
        // The sheet's buttons all route to onClick, which tells them apart by view id.
        dialogShare = new AlertDialog.Builder(this)
                .setView(sharePopwindow)
                .setCancelable(true)
                .create();
        Window window = dialogShare.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度充满屏幕
        window.setAttributes(lp);

        window.getDecorView().setBackground(getResources().getDrawable(R.drawable.corners_gray));//弹窗布局

        dialogShare.show();

    }

    /**
     * 分享海报图片
     */
    public void showShareImgDialog(String imgUrl) {
        //分享弹窗
        View sharePopwindow = LayoutInflater.from(this).inflate(R.layout.share_img_dialog_view, null);
        ImageView cancelShare = sharePopwindow.findViewById(R.id.image_btna);
        TextView cancel = sharePopwindow.findViewById(R.id.cancela);
        LinearLayout wxShare = sharePopwindow.findViewById(R.id.wechat_groups);
        LinearLayout pyqShare = sharePopwindow.findViewById(R.id.pyqa);
         // Kept in a field only while this sheet is built. Glide fills it with the poster.
         img = sharePopwindow.findViewById(R.id.img_haibao);

        cancelShare.setOnClickListener(this);
        wxShare.setOnClickListener(this);
        pyqShare.setOnClickListener(this);
        cancel.setOnClickListener(this);

        Glide.with(this).load(imgUrl).into(img);

        dialogShareTow = new AlertDialog.Builder(this)
                .setView(sharePopwindow)
                .setCancelable(true)
                .create();
        Window window = dialogShareTow.getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度充满屏幕
        window.setAttributes(lp);

        window.setBackgroundDrawableResource(com.tencent.qcloud.tuikit.tuiconversation.R.color.transparent_80);//弹窗布局

        dialogShareTow.show();

    }


    /**
     * 启动图库
     */
    @JavascriptInterface
    public void showCameraDialog(int mMaxSelectNum) {

        // Stored for openGallery, which runs only after the user taps "photo album" and any needed
        // permission is granted.
        this.mMaxSelectNum = mMaxSelectNum;

        //弹窗
        View cameraPopwindow = LayoutInflater.from(this).inflate(R.layout.camera_dialog_view, null);
        TextView camera = cameraPopwindow.findViewById(R.id.camera);
        TextView photoAlbum = cameraPopwindow.findViewById(R.id.photo_album);
        TextView cancel = cameraPopwindow.findViewById(R.id.cancel_camera);

        camera.setOnClickListener(this);
        photoAlbum.setOnClickListener(this);
        cancel.setOnClickListener(this);

        alertCameraDialog = new AlertDialog.Builder(this)
                .setView(cameraPopwindow)
                .setCancelable(true)
                .create();
        alertCameraDialog.getWindow().setGravity(Gravity.BOTTOM);//可设置dialog的位置
        alertCameraDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);//消除边距
        WindowManager.LayoutParams lp = alertCameraDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度充满屏幕
        alertCameraDialog.getWindow().setAttributes(lp);

        alertCameraDialog.getWindow().setBackgroundDrawableResource(com.tencent.qcloud.tuikit.tuicontact.R.color.transparent);//弹窗布局
        alertCameraDialog.show();


    }



    /**
     * 地图
     */
    @JavascriptInterface
    public void storeShowMap(String latitude,String longitude,String address) {
        Logger.d(TAG + "%s", "地图列表：" + address);

        // The dialog lists only what GetApkTool reports as installed. Tapping an entry picks the
        // launcher by its package name.
        ArrayList<ApkInfoBean> apkInfoList = GetApkTool.getInstalledApps(false, this);

        View mapListView = LayoutInflater.from(this).inflate(R.layout.map_dialog_view, null);

        TextView cancelDialog = mapListView.findViewById(R.id.cancel);
        TextView mapAddress = mapListView.findViewById(R.id.map_address);
        //列表
        RecyclerView mapList = mapListView.findViewById(R.id.map_list);

        mapAddress.setText(address);

        mapList.setLayoutManager(new LinearLayoutManager(this));
        ClassIficationDialogMapAdapter mapListAdapter = new ClassIficationDialogMapAdapter(this);
        mapListAdapter.setApps(apkInfoList);

        mapList.setAdapter(mapListAdapter);
        mapListAdapter.setOnItemClickListener(new ClassIficationDialogMapAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, String packageName) {
                // Each map app gets its own Intent format through GetApkTool. A package with no
                // branch here only closes the dialog.
                if (packageName.equals("com.baidu.BaiduMap")) {
                    GetApkTool.goToBaiDuMap(ShopRentalWebViewActivity.this, latitude, longitude, address);
                } else if (packageName.equals("com.autonavi.minimap")) {
                    GetApkTool.goToGaoDeMap(ShopRentalWebViewActivity.this, latitude, longitude, address);
                } else if (packageName.equals("com.tencent.map")) {
                    // The Tencent launcher takes numbers. A coordinate string that is not numeric
                    // throws NumberFormatException here, before the dialog is dismissed.
                    GetApkTool.goToTencentMap(ShopRentalWebViewActivity.this, Double.parseDouble(latitude), Double.parseDouble(longitude), address);
                } else if (packageName.equals("com.google.android.apps.maps")) {
                    GetApkTool.goToGoogleMap(ShopRentalWebViewActivity.this, latitude, longitude);
                }
                dialogMap.dismiss();
            }
        });
        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogMap != null) {
                    dialogMap.dismiss();
                }
            }
        });

        dialogMap = new AlertDialog.Builder(this)
                .setView(mapListView)
                .setCancelable(true)
                .create();
        dialogMap.show();
        // Anchored at the bottom with no background drawable, so the list layout supplies its own
        // look.
        dialogMap.getWindow().setGravity(Gravity.BOTTOM); //可设置dialog的位置
        dialogMap.getWindow().setBackgroundDrawable(null);
        getWindowManager().getDefaultDisplay();
        //获取属性
        WindowManager.LayoutParams a = dialogMap.getWindow().getAttributes();
        // 有虚拟导航栏时上移导航栏高度
        if (ScreenUtil.checkDeviceHasNavigationBar(this)) {
            // Raises the dialog by the navigation bar height when the device has one, otherwise by
            // 10 dp.
            a.y = ImmersionBar.getNavigationBarHeight(this);
        } else {
            a.y = ScreenUtil.dip2px(10);
        }

        dialogMap.getWindow().setAttributes(a);
        //沉浸式状态栏遮罩
        dialogMap.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Releases the ImmersionBar state bound to this dialog when it closes.
                ImmersionBar.with(ShopRentalWebViewActivity.this, dialogMap).destroy();
            }
        });

    }


    @Override
    public void onClick(View view) {
        // A single handler serves the share sheet, the poster sheet and the camera sheet. Each
        // branch dismisses its own sheet before acting.
        switch (view.getId()) {
            case R.id.cancel:
            case R.id.image_btn:
                if (dialogShare != null) {
                    dialogShare.dismiss();
                }
                break;
            case R.id.wechat_group:
                if (dialogShare != null) {
                    dialogShare.dismiss();
                }
                ShareUtils.wechatShareLink(title, subtitle, url, imgUrl);

                break;
            case R.id.pyq:
                if (dialogShare != null) {
                    dialogShare.dismiss();
                }
                ShareUtils.wechatMomentsShareLink(title, subtitle, url, imgUrl);
                break;
            case R.id.share_picture:
                if (dialogShare != null) {
                    dialogShare.dismiss();
                }
                // The poster sheet is not opened directly. mhandler receives message 2 with the
                // poster URL and checks it for emptiness first.
                Message msg = new Message();
                msg.what = 2;
                msg.obj = haibao;
                mhandler.sendMessage(msg);
                break;
            case R.id.share_koulin:
                //把口令复制到粘贴板
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取系统剪贴板
                // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                ClipData clipData = ClipData.newPlainText("Label", kouling);
                // Copies the share code as plain text and confirms with a toast.
                clip.setPrimaryClip(clipData);

                ToastUnil.showCenter("复制成功");
                if (dialogShare != null) {
                    dialogShare.dismiss();
                }
                break;

            case R.id.image_btna:
            case R.id.cancela:
                if (dialogShareTow != null) {
                    dialogShareTow.dismiss();
                }
                break;
            case R.id.wechat_groups:
                if (dialogShareTow != null) {
                    dialogShareTow.dismiss();
                }
                // Shares the poster image itself, not the link fields used by the first sheet.
                ShareUtils.wechatShare(haibao);
                break;
            case R.id.pyqa:
                if (dialogShareTow != null) {
                    dialogShareTow.dismiss();
                }
                ShareUtils.wechatMomentsShare(haibao);

                break;
            case R.id.camera:
                if (alertCameraDialog != null) {
                    alertCameraDialog.dismiss();
                }
                // From API 23, the camera needs camera plus both storage permissions. If any is
                // missing, all three are requested under code 2 and onRequestPermissionsResult
                // reopens the camera once they are granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) &&
                            (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                            (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                        //启动摄像头
                        openCamera();
                    } else {
                        //申请权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                } else {
                    //启动摄像头
                    openCamera();
                }
                break;
            case R.id.photo_album:
                if (alertCameraDialog != null) {
                    alertCameraDialog.dismiss();
                }
                // The gallery needs both storage permissions, requested under code 1 when missing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                            (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                        //启动相册
                        openGallery();
                    } else {
                        //申请权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    //启动相册
                    openGallery();
                }
                break;
            case R.id.cancel_camera:
                if (alertCameraDialog != null) {
                    alertCameraDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 启动相册
     */
    private void openGallery() {
        // Opens PictureSelector limited to images and to mMaxSelectNum items, compressing each
        // before it is returned.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(mMaxSelectNum)
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result changes nothing. Otherwise the expected upload count is
                        // reset and earlier URLs are discarded before the new uploads start.
                        if (result.size() > 0) {
                            imgNum = result.size();
                            mImgUrl.clear();
                            for (int i = 0; i < result.size(); i++) {
                                // Each selected image is uploaded separately. Its path is resolved
                                // through MediaStore first, then taken from the LocalMedia record.
                                String filePath = getRealPathFromURI(ShopRentalWebViewActivity.this, Uri.parse(result.get(i).getPath()));
                                if (filePath == null) {
                                    filePath = result.get(i).getRealPath();
                                }
                                Log.i("文件大小", "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(result.get(0).getSize()));
                                if (!CacheConfig.isNetworkAvailable()) {
                                    ToastUnil.showCenter("请检查您的网络");
                                } else {
                                    showDialog(getResources().getString(R.string.loading));
                                    // The network check runs for each image, so images seen while
                                    // offline are skipped with a toast and never upload. In that
                                    // case mImgUrl cannot reach imgNum and the page is not called.
                                    mPresenter.uploadImage(new File(filePath));
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 打开摄像头
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Same flow as the gallery: one captured image, one upload, and
                        // showImageUploadImageSuccess reports back to the page.
                        if (result.size() > 0) {
                            imgNum = result.size();
                            mImgUrl.clear();
                            for (int i = 0; i < result.size(); i++) {
                                String filePath = getRealPathFromURI(ShopRentalWebViewActivity.this, Uri.parse(result.get(i).getPath()));
                                if (filePath == null) {
                                    filePath = result.get(i).getRealPath();
                                }
                                if (!CacheConfig.isNetworkAvailable()) {
                                    ToastUnil.showCenter("请检查您的网络");
                                } else {
                                    showDialog(getResources().getString(R.string.loading));
                                    mPresenter.uploadImage(new File(filePath));
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Runs on a plain Thread, started by verifyStoragePermissions or by the code 3 permission
     * result. Holding the activity's monitor keeps two saves from overwriting fileName, target and
     * path at the same time.
     */
    public class SaveImageTask implements Runnable {

        @Override
        public void run() {
            synchronized (ShopRentalWebViewActivity.this) {
                // A fresh nanoTime name keeps each save from overwriting the previous file.
                fileName = MyApplication.getAppInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.nanoTime() + ".jpg";
                target = new File(fileName);
                // A failed download leaves no file for the gallery.
                if (downloadImage() != null) {
                    getImageView();
                }
            }
        }
    }

    /**
     * 下载图片并复制到目标文件
     *
     * @return 保存后的文件路径
     */
    private String downloadImage() {
        // Glide requires disk cache clearing on a background thread, which this worker provides.
        // The poster is then fetched again instead of read from the cache.
        Glide.get(getApplicationContext()).clearDiskCache();

        File file;
        try {
            // Blocks this worker until Glide has the file. Any failure leaves file as null.
            file = Glide.with(this).load(picturesUrl).downloadOnly(96, 96).get();
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        }
        // The copied path is stored in the field and returned, so getImageView can use it after
        // the null check in SaveImageTask.
        return path = FileUtil.copy(file, target);
    }

    /**
     * 刷新相册
     */
    private void getImageView() {

        // Builds the scan URI before inserting the image, then uses it for the scanner broadcast
        // at the end.
        Uri uri = Uri.fromFile(new File(path));
        try {
            // Adds a gallery entry for the saved file, titled with the full file name. A missing
            // file is printed and the method continues.
            MediaStore.Images.Media.insertImage(getContentResolver(), path, fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Toasts must be shown on the UI thread, and this method runs on the SaveImageTask worker.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUnil.showCenter("图片已下载到：" + path);
            }
        });
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

    }

    @Override
    public void showImageUploadImageSuccess(String retData) {
        Logger.d(TAG + "%s", retData);

        try {
            // A server ret of 200 adds this image's URL. 406 sends the user to phone login. Any
            // other code shows the server's msg. A parse error only hides the loading dialog.
            JSONObject jsonObject = new JSONObject(retData);
            if (jsonObject.getInt("ret") == 200) {
                jsonObject = jsonObject.getJSONObject("data");
                mImgUrl.add(jsonObject.getString("url"));
                // The page is notified once, when the last expected upload arrives. For example,
                // with imgNum 2, the first response only stores its URL and the second triggers
                // the call.
                if (mImgUrl.size() == imgNum) {
                    dismissDialog();

                    String imgUrl = "";
                    for (int i = 0; i < mImgUrl.size(); i++) {
                        imgUrl += mImgUrl.get(i) + ",";
                    }
                    // Removes the trailing comma, so ["a","b"] becomes "a,b,", then "a,b", which
                    // is passed to getImgUrl.
                    imgUrl = imgUrl.substring(0, imgUrl.length() - 1);
                    Logger.d(TAG + "%s", imgUrl);
                    mWebview.loadUrl("javascript:getImgUrl('" + imgUrl + "')");
                    mImgUrl.clear();
                }
            } else if (jsonObject.getInt("ret") == 406) {
                // Each failure path hides the loading dialog that showDialog opened before the
                // upload.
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

    @Override
    public void showFailed(String str) {
        // Any presenter failure hides the loading dialog and shows a generic network error. The
        // detail goes only to the log.
        dismissDialog();
        ToastUnil.showCenter(getResources().getString(R.string.error_msg_network_unusual));
        Logger.d(TAG + "%s", str);
    }

    @Override
    public void showGetUserSigSuccess(String sig) {
        Logger.d(TAG + "%s", sig);

        try {
            JSONObject retSig = new JSONObject(sig);
            // Reached after the login broadcast calls fetchUserSig. A ret of 200 signs the user in
            // to Tencent IM with the returned uid and sig.
            if (retSig.getInt("ret") == 200) {
                JSONObject data = retSig.getJSONObject("data");
                TUILogin.login(getApplicationContext(), 1400705116, data.getString("uid"), data.getString("sig"), new TUICallback() {
                    @Override
                    public void onSuccess() {
                        // Offline push is registered only after the IM login succeeds. Errors are
                        // only logged.
                        TUIOfflinePushManager.getInstance().registerPush(getApplicationContext());
                        Logger.d(TAG + "%s", "IM_ononSuccess:");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Logger.d(TAG + "%s", "IM_onError:" + code);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新相册
     */
    private void updatePhotos() {
        // 通知系统相册刷新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Asks the media scanner to index the camera output at imageUri, so the new photo appears
        // in the gallery.
        intent.setData(imageUri);
        sendBroadcast(intent);
    }

    /**
     * 拍照
     */
    private void takePhoto() {

        // The timestamp file name uses the 12-hour "hh" pattern, so a morning photo and an evening
        // photo taken at the same clock time get the same name.
        String filename = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)).toString();

        File outputImage = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + File.separator + "IMG_" + filename + ".jpg");
        // Saved before the chooser starts so chooseAbove and chooseBelow can return it when the
        // camera app hands back no data.
        imageUri = Uri.fromFile(outputImage);

        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        // The chooser's main Intent picks from the gallery. The capture Intent is added as an
        // extra choice, so the user can pick a photo or take one.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{mIntent});
        startActivityForResult(chooserIntent, REQUEST_CODE);
    }

    // 支付、入驻、登录广播接收器
    public class PayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The saved user and token are reread for every action, so login updates reach the
            // page.
            userId = SharePreferenceUtils.getintFromGlobaSP(ShopRentalWebViewActivity.this, "user_id", 0);
            token = SharePreferenceUtils.getFromGlobaSP(ShopRentalWebViewActivity.this, "token");

            // The login action also fetches the IM signature, independent of whether the WebView
            // still exists.
            if (intent.getAction().equals("com.telnemex.app.home.login.broadcast")) {
                if (mPresenter != null) {
                    mPresenter.fetchUserSig(userId, token);
                }
            }


            if (mWebview != null) {
                // Maps each action to a page function: pay calls transfer(), login passes the user
                // id and token to getUserParameter, and entry calls refreshPage().
                if (intent.getAction().equals("com.telnemex.app.home.pay.broadcast")) {
                    mWebview.loadUrl("javascript:transfer()");
                } else if (intent.getAction().equals("com.telnemex.app.home.login.broadcast")) {
                    Log.e("intentUrl", "LOGIN_ACTIONuserId = " + userId);
                    mWebview.loadUrl("javascript:getUserParameter('" + userId + "','" + token + "')");
                } else if (intent.getAction().equals("com.telnemex.app.home.entry.broadcast")) {
                    mWebview.loadUrl("javascript:refreshPage()");
                }
            }
        }

    }

    /**
     * 运行权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes: 1 is the gallery, 2 is the camera and 3 is the poster save. Each retries
        // its action when the needed results are granted and otherwise shows the permission
        // dialog.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //启动相册
                    openGallery();
                } else {
                    showPermissionDialog("请先打开存储权限");
                }
                break;
            }
            case 2: {
                // Only the first two results, camera and read storage, are checked before the
                // camera opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    //启动摄像头
                    openCamera();
                } else {
                    showPermissionDialog("请先相机和存储权限");
                }
                break;
            }
            case 3: {
                // A grant restarts the save on a new worker thread, the same as an already-granted
                // check in verifyStoragePermissions.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //下载图片
                    new Thread(new SaveImageTask()).start();
                    Logger.d(TAG + "%s", picturesUrl);
                } else {
                    showPermissionDialog("请先打开存储权限");
                }
                break;
            }
        }
    }


    /**
     * 分享功能-保存图片
     */
    public void verifyStoragePermissions() {
        // Only write permission is checked, but both storage permissions are requested under code
        // 3 when it is missing.
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 3);
        } else {
            //下载图片
            new Thread(new SaveImageTask()).start();
            Logger.d(TAG + "%s", picturesUrl);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResultEvent event) {
        // Sticky delivery on the main thread means a ResultEvent posted before this activity
        // registered is still handed over, and its result is passed to the page's sweepCode.
        mWebview.loadUrl("javascript:sweepCode('" + event.getResult() + "')");
    }

    @JavascriptInterface
    public void homeListRefresh() {
        // Page script asks the home list to refresh by posting an ExpandedEvent to any EventBus
        // subscriber.
        EventBus.getDefault().post(new ExpandedEvent(true, 2));
    }

    @JavascriptInterface
    public void search(String cityAddressCode) {
        Logger.d(TAG + "%s", "城市Code：" + cityAddressCode);
        // The city code comes from the page. The coordinates come from the values saved in init.
        Intent searchIntent = new Intent(this, SearchActivity.class);
        searchIntent.putExtra("cityCode", cityAddressCode);
        searchIntent.putExtra("longitude", longitude);
        searchIntent.putExtra("latitude", latitude);

        startActivity(searchIntent);
    }

    @JavascriptInterface
    public void seeImg(String[] imgs, int position) {
        Logger.d(TAG + "%s", "tupian" + imgs.length);
        // Copies the array into an ArrayList because the Intent extra for string lists needs one.
        ArrayList<String> imgList = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            imgList.add(imgs[i]);
        }
        Intent photoIntent = new Intent(this, PhotoActivity.class);
        photoIntent.putExtra("position", position);
        photoIntent.putStringArrayListExtra("imgs", imgList);
        startActivity(photoIntent);
    }

    @JavascriptInterface
    public void selectCity(String cityCode, String city) {
        Logger.d(TAG + "%s", "城市Code：" + cityCode + "! 城市地址：" + city);
        Intent bannerIntent = new Intent(this, ClassIficationAddressActivity.class);
        bannerIntent.putExtra("cityCode", cityCode);
        bannerIntent.putExtra("city", city);
        bannerIntent.putExtra("longitude", longitude);
        bannerIntent.putExtra("latitude", latitude);
        // Request code 1 makes onActivityResult pass the chosen city back to the page when the
        // result code is also 1.
        startActivityForResult(bannerIntent, 1);

    }

    @JavascriptInterface
    public void chat(String account, String name, String image) {
        Logger.d(TAG + "%s", "券：" + account);
        // Builds a single-chat conversation from the page's account, name and avatar, then opens
        // it through startChatActivity.
        ConversationInfo bean = new ConversationInfo();
        bean.setId(account);
        bean.setTitle(name);
        bean.setIconPath(image);
        startChatActivity(bean);
    }

    private void startChatActivity(ConversationInfo info) {
        Bundle bundle = new Bundle();
        // chatType 2 marks a group and 1 a single chat. Group type and at-info are added only for
        // groups.
        bundle.putInt("chatType", info.isGroup() ? 2 : 1);
        bundle.putString("chatId", info.getId());
        bundle.putString("chatName", info.getTitle());
        // Draft text and time are copied only when the conversation has a draft.
        if (info.getDraft() != null) {
            bundle.putString("draftText", info.getDraft().getDraftText());
            bundle.putLong("draftTime", info.getDraft().getDraftTime());
        }
        bundle.putBoolean("isTopChat", info.isTop());
        bundle.putString("faceUrl", info.getIconPath());

        if (info.isGroup()) {
            bundle.putString("groupType", info.getGroupType());
            bundle.putSerializable("atInfoList", (Serializable) info.getGroupAtInfoList());
        }
        TUICore.startActivity("ChatActivity", bundle);
    }

    @JavascriptInterface
    public void finishCouponDetail() {
        // Returns result code 1 with the launch Intent before closing, for the activity that
        // started this one.
        setResult(1, getIntent());
        finish();
    }

    @JavascriptInterface
    public void finishStore() {
        // Closes without setting a result.
        finish();
    }


    @JavascriptInterface
    public void startMap(String longitude, String latitude) {

        // An empty longitude from the page means "use my located position", so both coordinates
        // come from preferences. Otherwise both page values are used as given.
        if (longitude.equals("")) {
            locateLongitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLongitude");
            locateLatitude = SharePreferenceUtils.getFromGlobaSP(this, "locateLatitude");
        } else {
            locateLongitude = longitude;
            locateLatitude = latitude;
        }


        //去往地图页
        Intent reContainerIntent = new Intent(ShopRentalWebViewActivity.this, StoreEntryMapActivity.class);
        reContainerIntent.putExtra("longitude", locateLongitude);
        reContainerIntent.putExtra("latitude", locateLatitude);
        // Request code 51, paired with result code 11 in onActivityResult.
        startActivityForResult(reContainerIntent, 51);
    }


    @JavascriptInterface
    public void startScann() {

        //去往扫码页
        Intent reContainerIntent = new Intent(ShopRentalWebViewActivity.this, WriteActivity.class);
        // type 1 is passed to WriteActivity as given. The scanned value reaches the page through a
        // ResultEvent in onEventMainThread.
        reContainerIntent.putExtra("type", 1);
        startActivityForResult(reContainerIntent, 11);
    }


    @JavascriptInterface
    public void goLogin(int flag) {
        // Stored before the login screen opens. PayReceiver later pushes the new user id and token
        // to the page when the login broadcast arrives.
        this.flag = flag;
        startJiGuangActivity(JiGuangLoginActivity.class);

    }

    @JavascriptInterface
    public void modifyState(int accoun) {
        Logger.d(TAG + "%s", "券：" + accoun);
        Intent rentalIntent = new Intent();
        // Broadcasts the id under the coupon action so other screens listening for it can update
        // that item.
        rentalIntent.putExtra("id", accoun);
        rentalIntent.setAction("com.telnemex.app.coupon.broadcast");
        sendBroadcast(rentalIntent);
    }

    @JavascriptInterface
    public void download(String picturs) {
        // The URL is stored before the permission check because SaveImageTask reads it from the
        // field, possibly after an asynchronous permission grant.
        picturesUrl = picturs;
        verifyStoragePermissions();
    }

    @JavascriptInterface
    public void startApplets(String oldID, String path) {
        Logger.d(TAG + "%s", "小程序：" + oldID);
        // 创建微信API
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Opens the released mini program whose original id the page supplies. An empty path opens
        // its home page.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = oldID; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版

        api.sendReq(req);

    }

    @JavascriptInterface
    public void startApplication(String path, String network) {
        Logger.d(TAG + "%s", "Application：" + network + "\r\n路径：" + path);

        try {
            // Opens any URI the page gives, in a new task. Any failure, such as no installed app,
            // tells the user to install the named client.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUnil.showCenter("请先安装" + network + "客户端");
        }

    }

    @JavascriptInterface
    public void startDynamic(String title, String url, int type) {
        Intent dynamicIntent;
        // type 0 opens AboutActivity. Any other value opens another instance of this screen. That
        // instance gets no "open" extra, so init appends no session parameters to its URL.
        if (type == 0) {
            dynamicIntent = new Intent(this, AboutActivity.class);
        } else {
            dynamicIntent = new Intent(this, ShopRentalWebViewActivity.class);
        }
        dynamicIntent.putExtra("title", title);
        dynamicIntent.putExtra("url", url);
        startActivity(dynamicIntent);
    }

    @JavascriptInterface
    public void startEntry() {
        Intent entryData = new Intent(this, StoreEntryHomeActivity.class);
        startActivity(entryData);
    }

    @JavascriptInterface
    public void storeDetails(int fid) {
        Logger.d(TAG + "%s", "店铺详情：" + fid);

        Intent details = new Intent(this, NewDetailsActivity.class);
        // Passes on the cityCode extra this activity was launched with, not a value from the page.
        details.putExtra("cityCode", getIntent().getStringExtra("cityCode"));
        details.putExtra("shopId", fid);
        startActivity(details);
    }

    @JavascriptInterface
    public void storePhone(String phone) {
        Logger.d(TAG + "%s", "电话：" + phone);
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
        Intent telCallIntent=new Intent(Intent.ACTION_DIAL);
        //    携带电话号码的URL
        telCallIntent.setData(Uri.parse("tel:"+phone));
        //    启动拨号器
        startActivity(telCallIntent);
    }

    public static boolean checkAliPayInstalled(Context context) {

        // Alipay counts as installed when some activity resolves its alipays scheme.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public static boolean isWeixinAvilible(Context context) {
        PackageManager pm = context.getPackageManager();
        // Scans every installed package for the WeChat package name. A null list counts as not
        // installed.
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;

                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @JavascriptInterface
    public void startWechatPay(String appid, String partnerid, String prepayid, String packages, String noncestr, String timestamp, String sign) {
        // Without WeChat only a toast appears. Otherwise the order fields are bundled into
        // WxPayBean and passed to WXPayEntryActivity.
        if (isWeixinAvilible(getApplicationContext())) {
            WxPayBean wxPay = new WxPayBean();
            wxPay.setAppid(appid);
            wxPay.setPartnerid(partnerid);
            wxPay.setPrepayid(prepayid);
            wxPay.setNoncestr(noncestr);
            wxPay.setTimestamp(timestamp);
            wxPay.setPackages(packages);
            wxPay.setSign(sign);
            Logger.d(TAG + "%s", "微信支付：" + wxPay.toString());

            Intent reWxIntent = new Intent(this, WXPayEntryActivity.class);
            reWxIntent.putExtra("wxPay", wxPay);
            startActivity(reWxIntent);

        } else {
            ToastUnil.showCenter("未安装微信");
        }

    }

    @JavascriptInterface
    public void startaliPay(final String orderInfo) {
        Logger.d(TAG + "%s", "支付宝支付：" + orderInfo);
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread. The result map
        // goes to mHandler, which only broadcasts the pay action.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // The second payV2 argument asks Alipay to show its own loading indicator.
                PayTask alipay = new PayTask(ShopRentalWebViewActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // mHandler's message 1 ignores the result map, so the page's transfer() runs after
                // every payV2 return.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
