// Stand-in for ShareSDK's Platform (cn.sharesdk, not served by Maven Central): only the members this app calls.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

/**
 * A share target (WeChat chat or Moments). isClientValid tells whether WeChat is installed.
 * There is no ShareSDK service here, so share() always reports an error through the listener,
 * on the main thread.
 */
public class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private static final int ACTION_SHARE = 9;
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    /** true when the WeChat app is installed. */
    public boolean isClientValid() {
        Context context = MobSDK.getContext();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        final PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onError(Platform.this, ACTION_SHARE,
                        new Throwable("sharing to " + name + " is not available: no ShareSDK service here"));
            }
        });
    }

    /** What to share: type (SHARE_IMAGE or SHARE_WEBPAGE), texts, link and image. */
    public static class ShareParams {

        private int shareType;
        private String title;
        private String text;
        private String url;
        private String imageUrl;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
