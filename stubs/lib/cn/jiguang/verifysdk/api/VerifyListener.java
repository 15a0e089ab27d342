// Stand-in for JVerification's VerifyListener (cn.jiguang.verifysdk, not served by Maven Central): only the members this app calls.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {

    /** code 6000 carries the login token in content; other codes are failures described by content. */
    void onResult(int code, String content, String operator);
}
