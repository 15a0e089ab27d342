// Stand-in for JVerification's LoginSettings (cn.jiguang.verifysdk, not served by Maven Central): only the members this app calls.
package cn.jiguang.verifysdk.api;

/** Options for JVerificationInterface.loginAuth. */
public class LoginSettings {

    private boolean autoFinish;
    private int timeout;
    private AuthPageEventListener authPageEventListener;

    /** true closes the login page once login finished. */
    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    /** Milliseconds before the attempt gives up. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }
}
