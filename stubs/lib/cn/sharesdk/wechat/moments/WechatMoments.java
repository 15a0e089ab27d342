// Stand-in for ShareSDK's WechatMoments platform (cn.sharesdk, not served by Maven Central): only the members this app calls.
package cn.sharesdk.wechat.moments;

/** Sharing to WeChat Moments. */
public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
