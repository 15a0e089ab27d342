// Stand-in for JVerification's AuthPageEventListener (cn.jiguang.verifysdk, not served by Maven Central): only the members this app calls.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {

    void onEvent(int cmd, String msg);
}
