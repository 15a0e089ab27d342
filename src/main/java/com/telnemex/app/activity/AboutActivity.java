/*
 * Shows a web page named by the "url" and "title" intent extras in a WebView with JavaScript, DOM
 * storage and caching turned on, and exposes this activity to page script under the name
 * "android". A WebViewClient decides where each navigation goes: two app schemes and links to
 * other hosts go to outside activities, and same-host links stay in the view, with a loading
 * dialog shown from page start to page finish. Page script can dial a number, launch a mini
 * program or another app, end the session, or save an image. To save an image, picturesDownload
 * stores the URL, and verifyStoragePermissions or onRequestPermissionsResult starts a
 * DownloadRunnable thread. That thread downloads with Glide, copies the result to a fresh file and
 * adds it to the media store.
 */
package com.telnemex.app.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.R;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.telnemex.app.app.MyApplication;
import com.telnemex.app.base.activity.BaseLoadingActivity;
import com.telnemex.app.base.view.AbstractView;
import com.telnemex.app.utils.FileUtil;
import com.telnemex.app.utils.Logger;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import com.bumptech.glide.Glide;
import app.net.CacheConfig;
import app.net.ComponentInjector;
import app.presenter.AboutPresenter;

import java.io.File;
import java.io.FileNotFoundException;

public class AboutActivity extends BaseLoadingActivity<AboutPresenter> implements AbstractView, View.OnClickListener {
    public final String logTag = AboutActivity.class.getSimpleName();

    @BindView(R.id.web_toolbar_view)
    public View toolbar_view;

    @BindView(R.id.web_close_img)
    public ImageView mCloseImg;
    @BindView(R.id.refresh)
    public ImageView mRefresh;
    @BindView(R.id.back)
    public ImageView mBack;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.home_web)
    public WebView mWebview;

    /**
     * Set by picturesDownload on a script thread and read later by the download thread.
     */
    public String imageUrl = "";
    /**
     * init fills this and imageFilePath, and each DownloadRunnable run replaces both with a new
     * file name.
     */
    public File imageFile;
    public String imageFilePath;
    /**
     * Result of FileUtil.copy; getImageView reads it to insert and scan the image.
     */
    public String savedImagePath;
    /**
     * onRequestPermissionsResult acts only on replies that carry this code.
     */
    public final int permissionRequestCode = 1;

    // 存储读写权限
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void init() {
        // The file goes in the app's own external Pictures directory and is named after the
        // current time, as "<millis>.jpg".
        imageFilePath = MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";
        imageFile = new File(imageFilePath);
        ComponentInjector.getInstance().inject(this);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true) //状态栏字体是深色 ，不写默认为亮色
                .navigationBarColor(com.tencent.qcloud.tuicore.R.color.white).init();
        StatusBarUtil.setPaddingSmart(this, toolbar_view);
        String url = getIntent().getStringExtra("url");
        mWebview.loadUrl(url);
        String titleString = getIntent().getStringExtra("title");
        title.setText(titleString);
        WebSettings settings = mWebview.getSettings();
        // Mixed-content settings exist from API 21, and this branch applies only above LOLLIPOP,
        // so from API 22 on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebview.getSettings().setBlockNetworkImage(false);
        //开启 JavaScript 支持
        mWebview.getSettings().setJavaScriptEnabled(true);
        //WebView 是否支持 DOM storage API 功能
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.setWebChromeClient(new WebChromeClient());
        //设置缓存模式
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启 DOM storage API 功能
        mWebview.getSettings().setDomStorageEnabled(true);
        //开启 database storage API 功能
        mWebview.getSettings().setDatabaseEnabled(true);
        // The wide viewport and overview mode together make pages lay out to the screen width.
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        // The database and app-cache paths both point at CacheConfig.webCacheDir.
        mWebview.getSettings().setDatabasePath(CacheConfig.webCacheDir);
        mWebview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebview.getSettings().setAppCachePath(CacheConfig.webCacheDir);


        // 设置 Application Caches 缓存目录的最大空间
        mWebview.getSettings().setAppCacheMaxSize(20 * 1024 * 1024);

        // 启用应用缓存
        mWebview.getSettings().setAppCacheEnabled(true);

        // Every @JavascriptInterface method below becomes callable from page script, e.g.
        // android.phone("123") runs phone on a WebView background thread, not the UI thread.
        mWebview.addJavascriptInterface(this, "android");
        mWebview.getSettings().
                setJavaScriptCanOpenWindowsAutomatically(true);

    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mRefresh.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mWebview.setWebViewClient(new WebViewClient() {
            //覆盖shouldOverrideUrlLoading 方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView handle the request itself.
                if (url == null) {
                    return false;
                }
                try {
                    // These schemes are sent to whatever activity claims them, in a new task, and
                    // true stops the WebView loading them.
                    if (url.startsWith("alipays://") || url.startsWith("weixin://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AboutActivity.this.startActivity(intent);
                        return true;
                    }

                } catch (Exception e) { //防止crash (如果手机上没有安装支付宝)
                    // If no activity takes the scheme, startActivity throws, and returning false
                    // hands the URL back to the WebView.
                    return false;
                }
                Logger.d(logTag + "%s", url);
                //处理http和https开头的url
                // Only pages on the opened page's host stay here with the bridge; others open outside.
                String host = Uri.parse(url).getHost();
                if (host != null && host.equals(Uri.parse(getIntent().getStringExtra("url")).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        // When no activity takes the link, the exception is only printed, and true
                        // is still returned so the WebView does not load it.
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start shows the dialog, and onPageFinished dismisses it.
                showDialog(getResources().getString(R.string.loading));
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                dismissDialog();
            }

        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // 页面切换关闭过渡动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The close icon steps back through page history first and closes only when nothing is
            // left, unlike the back icon, which closes at once.
            case R.id.web_close_img:
                if (mWebview.canGoBack()) {
                    mWebview.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.refresh:
                mWebview.reload();
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (mWebview != null) {
            // Detaching the clients first keeps teardown from triggering the dialog callbacks, and
            // the blank load stops the current page.
            mWebview.setWebViewClient(null);
            mWebview.setWebChromeClient(null);
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();
            // 先从父布局移除再销毁
            ((ViewGroup) mWebview.getParent()).removeView(mWebview);
            mWebview.destroy();
            // Nulling the field makes a later pass skip this block through the null check.
            mWebview = null;
        }
        super.onDestroy();
    }

    @JavascriptInterface
    public void phone(final String phone) {
        Logger.d(logTag + "%s", "电话：" + phone);
        // ACTION_DIAL only opens the dialer with the number filled in, e.g. "tel:123", and does
        // not place the call.
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + phone));
        startActivity(phoneIntent);
    }

    @JavascriptInterface
    public void picturesDownload(final String imageUrl) {
        // The download thread reads this field later, so a second call before that read replaces
        // the URL.
        this.imageUrl = imageUrl;
        verifyStoragePermissions();
    }

    /**
     * Holding the activity's lock for the whole run keeps two downloads from interleaving the
     * shared file fields.
     */
    public class DownloadRunnable implements Runnable {

        @Override
        public void run() {
            synchronized (AboutActivity.this) {
                // nanoTime gives each run its own file name even when two runs start within the
                // same millisecond.
                imageFilePath = MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.nanoTime() + ".jpg";
                imageFile = new File(imageFilePath);
                // A failed download leaves no file for the gallery.
                if (downloadImage() != null) {
                    getImageView();
                }
            }
        }
    }


    /**
     * Runs on the download thread: Glide's clearDiskCache and the blocking get() both have to run
     * off the main thread, and clearing the cache makes Glide fetch the image again. If the
     * download throws, the exception is printed and file stays null when it is passed to
     * FileUtil.copy. The method returns whatever copy returns, and that is also stored in
     * savedImagePath.
     */
    public final String downloadImage() {
        Glide.get(this.getApplicationContext()).clearDiskCache();
        File file = null;
        try {
            file = Glide.with(AboutActivity.this).load(imageUrl).downloadOnly(96, 96).get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        savedImagePath = FileUtil.copy(file, imageFile);
        return savedImagePath;

    }

    /**
     * @Description:保存图片到系统相册
     */
    public final void getImageView() {
        // Runs on the download thread after a copy with a non-null result, and adds the image to
        // the media store with imageFilePath as its title. It then shows a toast on the UI thread
        // and broadcasts a media scan for the same file.
        Uri fileUri = Uri.fromFile(new File(savedImagePath));
        try {
            // A FileNotFoundException is printed, and the toast and scan broadcast still follow.
            MediaStore.Images.Media.insertImage(getContentResolver(), savedImagePath, this.imageFilePath, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Log.e(logTag, "onGetMessage_like: " + savedImagePath);
        // The caller is a worker thread, so the toast is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUnil.showCenter("图片已下载到：" + savedImagePath);
            }
        });
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri);
        sendBroadcast(mediaScanIntent);

    }


    /**
     * @Description: 检查手机内部存储卡的权限
     */
    public void verifyStoragePermissions() {
        // Only the write permission is checked here; if it is missing, both entries are requested
        // and the answer arrives in onRequestPermissionsResult.
        int check = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (check != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(this, storagePermissions, permissionRequestCode);
        } else {
            // 已经获取过权限，直接去访问手机存储
            new Thread(new DownloadRunnable()).start();
            Logger.d(logTag + "%s", imageUrl);
        }
    }

    /**
     * @Description: 用户授权回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // 如果请求被取消，这些结果数组就会是空的
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new Thread(new DownloadRunnable()).start();
                Logger.d(logTag + "%s", imageUrl);
            } else {
                showPermissionDialog("请先打开存储权限");
            }
        }
    }

    //  小程序：
    @JavascriptInterface
    public void startApplets(String wxId, String jumpId) {
        Logger.d(logTag + "%s", "小程序：" + wxId);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = wxId;
        req.path = jumpId;
        // 0 is the SDK's release type.
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * @param name 应用名称
     * @param url  应用所需要的跳转 URL
     */
    @JavascriptInterface
    public void startApplication(String url, String name) {
        Logger.d(logTag + "%s", "Application：" + name + "\r\n路径：" + url);
        try {
            //如果已经安装了目标app，跳转到目标app。
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            //如果没有安装目标app，进行提示。
            ToastUnil.showCenter("请先安装" + name + "客户端");
        }
    }


    // token失效
    @JavascriptInterface
    public void tokeninvalid(int type) {
        Logger.d(logTag + "%s", type);
        if (type == 1) {
            finish();
        } else if (type == 0) {
            TUILogin.logout(new TUICallback() {
                @Override
                public void onSuccess() {
                    TUIOfflinePushManager.getInstance().unRegisterPush();
                }

                @Override
                public void onError(final int code, String msg) {
                }
            });
            // These keys are overwritten with "" or 0 rather than removed.
            SharePreferenceUtils.saveToGlobalSp(this, "token", "");
            SharePreferenceUtils.saveIntToGlobalSp(this, "user_id", 0);
            SharePreferenceUtils.saveToGlobalSp(this, "streetName", "");
            SharePreferenceUtils.saveIntToGlobalSp(this, "streetCode", 0);
            SharePreferenceUtils.saveToGlobalSp(this, "storeArdess", "");
            finish();
        }
    }

}
