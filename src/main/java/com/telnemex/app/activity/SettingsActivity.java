/*
 * Runs the settings screen, where each row either opens another screen or opens AboutActivity with
 * a title and a page address as extras. The clear-cache dialog drops Glide's memory cache, the
 * cookies, the WebView cache and files under the app's files directory, then deletes Glide's photo
 * cache directory and shows its new size. The logout dialog blanks the stored session values, logs
 * out of the TUI instant-messaging login, sends an action broadcast and closes the screen. init
 * must run before any click, because it sets cacheDir, which the cache dialog reads again. The
 * view fields are filled by the generated binding class before init uses them.
 */
package com.telnemex.app.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.telnemex.app.app.MyApplication;
import com.telnemex.app.base.activity.AbstractSimpleActivity;
import com.telnemex.app.utils.SharePreferenceUtils;
import com.telnemex.app.utils.StatusBarUtil;
import com.telnemex.app.utils.ToastUnil;

import app.net.CacheConfig;
import app.net.ComponentInjector;
import app.cache.DiskCache;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class SettingsActivity extends AbstractSimpleActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    public LinearLayout toolbar;
    @BindView(R.id.close_img)
    public ImageView mCloseImg;
    @BindView(R.id.personal_data_item)
    public RelativeLayout mPersonalDataItem;
    @BindView(R.id.account_security_item)
    public RelativeLayout mAccountScurityItem;
    @BindView(R.id.clear_cache_item)
    public RelativeLayout mClearCacheItem;
    @BindView(R.id.cache)
    public TextView mCacheTv;
    @BindView(R.id.privacy_policy_item)
    public RelativeLayout mPrivacyPolicyItem;
    @BindView(R.id.user_agreement_item)
    public RelativeLayout mUserAgreementItem;
    @BindView(R.id.sdk_item)
    public RelativeLayout mSDKItem;
    @BindView(R.id.personal_information_item)
    public RelativeLayout mPersonalInformationItem;
    @BindView(R.id.permission_description_item)
    public RelativeLayout mPermissionDescriptionItem;
    @BindView(R.id.about_item)
    public RelativeLayout mAboutItem;
    @BindView(R.id.version)
    public TextView mVersionTv;
    @BindView(R.id.logout_item)
    public RelativeLayout mLogoutItem;

    /**
     * Kept as a field so the click consumers can dismiss it; each showClearCacheDialog call
     * replaces it with a new dialog.
     */
    public AlertDialog cacheDialog;
    /**
     * Set in init to Glide's photo cache directory and read again when clearing, so the size label
     * and the deletion use the same directory.
     */
    public File cacheDir;
    /**
     * Replaced on each showLogoutDialog call and dismissed from that dialog's own button
     * consumers.
     */
    public AlertDialog logoutDialog;

    /**
     * Shared by the web-page cases in onClick, each of which overwrites it before starting the
     * activity.
     */
    public Intent intent = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void init() {
        ComponentInjector.create().inject(this);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        StatusBarUtil.setPaddingSmart(this, toolbar);
        mVersionTv.setText("V2.2.5");

        cacheDir = Glide.getPhotoCacheDir(this);
        // Shows the size of the directory that the clear action deletes, so after a clear the
        // label reflects what is left.
        mCacheTv.setText(DiskCache.formatDirSize(cacheDir));
    }

    @Override
    public void setOnClickListener() {
        mCloseImg.setOnClickListener(this);
        mPersonalDataItem.setOnClickListener(this);
        mClearCacheItem.setOnClickListener(this);
        mAccountScurityItem.setOnClickListener(this);
        mLogoutItem.setOnClickListener(this);
        mPrivacyPolicyItem.setOnClickListener(this);
        mUserAgreementItem.setOnClickListener(this);
        mAboutItem.setOnClickListener(this);
        mSDKItem.setOnClickListener(this);
        mPersonalInformationItem.setOnClickListener(this);
        mPermissionDescriptionItem.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        // Views whose id matches no case do nothing.
        switch (v.getId()) {
            case R.id.close_img:
                finish();
                break;
            case R.id.personal_data_item:
                startActivity(new Intent(this, PersonalActivity.class));
                break;
            case R.id.account_security_item:
                startActivity(new Intent(this, SecurityCenterActivity.class));
                break;
            case R.id.clear_cache_item:
                showClearCacheDialog();
                break;
            case R.id.privacy_policy_item:
                // The web-page rows all start AboutActivity and differ only in the title and url
                // extras.
                intent = new Intent(this, AboutActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://h5.example//h5/#/agreement?type=privacy&key=yinsi");
                startActivity(intent);
                break;
            case R.id.user_agreement_item:
                intent = new Intent(this, AboutActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://h5.example//h5/#/agreement?type=user&key=yonghuxieyi");
                startActivity(intent);
                break;
            case R.id.about_item:
                intent = new Intent(this, AboutActivity.class);
                intent.putExtra("title", "关于我们");
                intent.putExtra("url", "https://h5.example//h5/#/about?v=2.2.5");
                startActivity(intent);
                break;
            case R.id.sdk_item:
                intent = new Intent(this, AboutActivity.class);
                intent.putExtra("title", "第三方共享清单");
                intent.putExtra("url", "https://h5.example//h5/#/agreement?type=user&key=anzhuodisanfanggongxiangqingdan");
                startActivity(intent);
                break;
            case R.id.personal_information_item:
                intent = new Intent(this, AboutActivity.class);
                intent.putExtra("title", "个人信息收集清单");
                intent.putExtra("url", "https://h5.example//h5/#/agreement?type=user&key=gerenxinxishoujiqingdan");
                startActivity(intent);
                break;
            case R.id.permission_description_item:
                intent = new Intent(this, AboutActivity.class);
                intent.putExtra("title", "应用权限说明");
                intent.putExtra("url", "https://h5.example//h5/#/agreement?type=user&key=anzhuoyingyongquanxianshuoming");
                startActivity(intent);
                break;
            case R.id.logout_item:
                showLogoutDialog();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing zero for both animations turns off the transition when the user leaves this
        // screen.
        overridePendingTransition(0, 0);
    }

    public void clearWebViewCache() {
        //清理Webview缓存数据库
        try {
            // From API 21 the cookies are removed asynchronously with no callback, while older
            // releases need CookieSyncManager created first and sync() called afterwards to flush
            // the removal.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().removeAllCookies(null);
            } else {
                android.webkit.CookieSyncManager.createInstance(MyApplication.getInstance());
                android.webkit.CookieManager.getInstance().removeAllCookie();
                android.webkit.CookieSyncManager.getInstance().sync();
            }

            // A temporary WebView on the application context exists only to call clearCache(true),
            // which clears WebView's shared resource cache, disk files included.
            WebView mWebView = new WebView(MyApplication.getInstance());
            mWebView.clearCache(true);

            String cachePath = SettingsActivity.this.getFilesDir().getAbsolutePath() + CacheConfig.webCachePath;
            File cacheFile = new File(cachePath);
            // Because the cutoff is the current time, every entry last modified before this call
            // counts as expired.
            deleteOldFiles(cacheFile, System.currentTimeMillis());

        } catch (Exception e) {
            // Any failure is printed and swallowed, so the confirm handler still goes on to delete
            // the Glide cache and update the label.
            e.printStackTrace();
        }
    }

    /**
     * expireDuration is compared with lastModified, so it works as an absolute cutoff time in
     * epoch milliseconds. The method returns how many entries it deleted at all depths. For
     * example, a subfolder holding two old files gives 2 from the recursion, and 3 once the
     * emptied subfolder is deleted too. A null or non-directory argument returns 0.
     */
    public final int deleteOldFiles(File fileOrDirectory, long expireDuration) {
        int count = 0;
        try {
            // 是目录，遍历目录中的文件
            if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
                for (File child : fileOrDirectory.listFiles()) {
                    // A child directory is emptied first, because File.delete fails on a directory
                    // that still has entries.
                    if (child.isDirectory()) {
                        count += deleteOldFiles(child, expireDuration);
                    }
                    // 删除过期文件
                    if (child.lastModified() < expireDuration) {
                        if (child.delete()) {
                            count++;
                        }
                    }
                }
                // This runs once for every directory visited, the recursive calls included.
                deleteDatabase("webview.db");
                deleteDatabase("webviewCache.db");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    public void showClearCacheDialog() {
        LayoutInflater localInflater = LayoutInflater.from(this);
        final View loginView = localInflater.inflate(R.layout.dialog_clear_cache, null);
        TextView mConfirmTv = loginView.findViewById(R.id.confirm);
        TextView mCancel = loginView.findViewById(R.id.cancel);
        // Not cancelable, so the dialog closes only through its two buttons.
        cacheDialog = new AlertDialog.Builder(this).setView(loginView).setCancelable(false).create();
        cacheDialog.show();
        Window window = cacheDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog takes 95% of the display width; for example, a 1080-pixel-wide display gives
        // a width of 1026.
        params.width = (int) (display.getWidth() * 0.95);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // A zero-length throttle window is passed here.
        RxView.clicks(mConfirmTv).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                cacheDialog.dismiss();

                // The memory cache is cleared here in the click consumer, and the disk steps
                // follow.
                Glide.get(SettingsActivity.this).clearMemory();
                clearWebViewCache();
                DiskCache.deleteRecursive(cacheDir);
                // The size is measured again after deletion, so the label shows whatever is still
                // in the directory.
                String cacheStr = DiskCache.formatDirSize(cacheDir);
                mCacheTv.setText(cacheStr);
                ToastUnil.showCenter("清除成功");
            }
        });
        RxView.clicks(mCancel).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                cacheDialog.dismiss();
            }
        });
    }

    public void showLogoutDialog() {
        LayoutInflater localInflater = LayoutInflater.from(this);
        final View loginView = localInflater.inflate(R.layout.dialog_logout, null);
        TextView mConfirmTv = loginView.findViewById(R.id.confirm);
        TextView mCancel = loginView.findViewById(R.id.cancel);
        logoutDialog = new AlertDialog.Builder(this).setView(loginView).setCancelable(false).create();
        logoutDialog.show();

        RxView.clicks(mConfirmTv).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog is dismissed first, then the session values are cleared, then the
                // messaging logout starts, and last the broadcast is sent and the screen finishes.
                logoutDialog.dismiss();
                // 退出登录
                SharePreferenceUtils.saveToGlobalSp(SettingsActivity.this, "token", "");
                SharePreferenceUtils.saveIntToGlobalSp(SettingsActivity.this, "user_id", 0);
                SharePreferenceUtils.saveToGlobalSp(SettingsActivity.this, "streetName", "");
                SharePreferenceUtils.saveIntToGlobalSp(SettingsActivity.this, "streetCode", 0);
                SharePreferenceUtils.saveToGlobalSp(SettingsActivity.this, "storeArdess", "");
                //即时通讯 登出
                TUILogin.removeLoginListener(new TUILoginListener() {});
                // Logout is asynchronous. Push is unregistered on success and on error, and the
                // broadcast and finish below run without waiting for the
                // callback.
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onSuccess() {
                        TUIOfflinePushManager.getInstance().unRegisterPush();
                    }

                    @Override
                    public void onError(int i, String s) {
                        TUIOfflinePushManager.getInstance().unRegisterPush();
                    }
                });
                Intent intent = new Intent();
                // Sent before finish(), so any receiver registered for this action is told about
                // the logout.
                intent.setAction("com.telnemex.app.home.login.broadcast");
                sendBroadcast(intent);
                finish();
            }
        });
        RxView.clicks(mCancel).throttleFirst(0, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                logoutDialog.dismiss();
            }
        });
        // This dialog gets the same centred, 95%-of-display-width layout as the cache dialog,
        // applied after its listeners are attached.
        Window window = logoutDialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.95);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

    }
}
