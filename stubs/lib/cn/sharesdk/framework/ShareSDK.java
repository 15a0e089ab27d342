// Stand-in for ShareSDK's ShareSDK (cn.sharesdk, not served by Maven Central): only the members this app calls.
package cn.sharesdk.framework;

public class ShareSDK {

    /** name is Wechat.NAME or WechatMoments.NAME. */
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
