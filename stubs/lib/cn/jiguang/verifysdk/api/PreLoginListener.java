// Stand-in for JVerification's PreLoginListener (cn.jiguang.verifysdk, not served by Maven Central): only the members this app calls.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {

    void onResult(int code, String content);
}
