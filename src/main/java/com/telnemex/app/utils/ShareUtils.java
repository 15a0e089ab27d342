/*
 * Sends images or web links to WeChat chats or WeChat Moments through ShareSDK. Each of the four
 * methods fetches the platform by name and fills a ShareParams of type image or webpage. It
 * attaches a listener and calls share only if the platform reports a usable client; otherwise it
 * shows a centered toast through ToastUnil saying WeChat is not installed. The listeners only log
 * completion, the error code and message, or cancellation, so callers get no result back.
 */
package com.telnemex.app.utils;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

/**
 * 描述: 分享工具类.
 *
 * @文件名 : ShareUtils
 */
public class ShareUtils {

    /**
     * Shares a single image, given by path, to WeChat Moments.
     */
    public static void wechatMomentsShare(String path) {
        Platform wechat_moments = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        // The path goes in as the image URL; no title, text or link is set for an image share.
        shareParams.setImageUrl(path);
        // Checking the client first avoids calling share when WeChat isn't available on the
        // device.
        if (wechat_moments.isClientValid()) {
            // A new listener is built on each call and set on the platform object just before
            // sharing.
            wechat_moments.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.e("ShareUtils", "onComplete: ");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    // i is the action code ShareSDK passes back; it is logged together with the
                    // throwable's message.
                    Log.e("ShareUtils", "onError: "+i +"   throwable   "+throwable.getMessage());
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    Log.e("ShareUtils", "onCancel: ");
                }

            });
            // The outcome arrives later through the listener above, not as a return value.
            wechat_moments.share(shareParams);
        } else {
            ToastUnil.showCenter("未安装微信");
        }
    }


    /**
     * Same flow as wechatMomentsShare, but the image goes to a WeChat chat instead of Moments.
     */
    public static void wechatShare(String path) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setImageUrl(path);
        if (wechat.isClientValid()) {
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.e("ShareUtils", "onComplete: ");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.e("ShareUtils", "onError: "+i +"   throwable   "+throwable.getMessage());
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    Log.e("ShareUtils", "onCancel: ");
                }

            });
            wechat.share(shareParams);
        } else {
            ToastUnil.showCenter("未安装微信");
        }
    }

    /**
     * Shares a web page card to WeChat Moments: title and text describe it, imgUrl supplies the
     * picture and url is the page that opens.
     */
    public static void wechatMomentsShareLink(String title, String text, String url,
                                              String imgUrl) {
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        // SHARE_WEBPAGE makes the card carry the link set below; the image share methods use
        // SHARE_IMAGE instead.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageUrl(imgUrl);
        sp.setUrl(url);
        if (wechatMoments.isClientValid()) {
            wechatMoments.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.e("ShareUtils", "onComplete: ");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.e("ShareUtils", "onError: "+i +"   throwable   "+throwable.getMessage());
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    Log.e("ShareUtils", "onCancel: ");
                }

            });
            wechatMoments.share(sp);
        } else {
            ToastUnil.showCenter("未安装微信");
        }
    }

    /**
     * Same web page card as wechatMomentsShareLink, sent to a WeChat chat.
     */
    public static void wechatShareLink(String title, String text, String url,
                                       String imgUrl) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(title);
        sp.setText(text);
        sp.setImageUrl(imgUrl);
        sp.setUrl(url);
        // On failure of this check nothing is shared and only the toast is shown.
        if (wechat.isClientValid()) {
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    Log.e("ShareUtils", "onComplete: ");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.e("ShareUtils", "onError: "+i +"   throwable   "+throwable.getMessage());
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    Log.e("ShareUtils", "onCancel: ");
                }

            });
            wechat.share(sp);
        } else {
            ToastUnil.showCenter("未安装微信");
        }
    }
}
