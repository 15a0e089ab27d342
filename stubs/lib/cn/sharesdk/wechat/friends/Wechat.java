// Stand-in for ShareSDK's Wechat platform (cn.sharesdk, not served by Maven Central): only the members this app calls.
package cn.sharesdk.wechat.friends;

/** Sharing to a WeChat chat. */
public class Wechat {

    public static final String NAME = "Wechat";
}
