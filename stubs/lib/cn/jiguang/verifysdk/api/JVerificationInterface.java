// Stand-in for JVerification's JVerificationInterface (cn.jiguang.verifysdk, not served by Maven Central): only the members this app calls.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Carrier one-tap login. This machine has no carrier SDK and no SIM, so one-tap login is reported
 * as not available: checkVerifyEnable is false and every request answers, on the main thread,
 * with a failure code and message. The app then falls back to its own phone + SMS login.
 */
public class JVerificationInterface {

    /** loginAuth failure: no login token could be had (the app opens phone login on it). */
    private static final int CODE_LOGIN_FAILED = 6001;
    /** preLogin failure. */
    private static final int CODE_PRELOGIN_FAILED = 7001;
    /** init failure. */
    private static final int CODE_INIT_FAILED = 8004;
    /** dismissLoginAuthActivity: no login page is open. */
    private static final int CODE_NO_AUTH_PAGE = 2;

    private static final String NOT_AVAILABLE = "one-tap login is not available on this device";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, final RequestCallback<String> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(CODE_INIT_FAILED, NOT_AVAILABLE);
            }
        });
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_PRELOGIN_FAILED, NOT_AVAILABLE);
            }
        });
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_LOGIN_FAILED, NOT_AVAILABLE, "");
            }
        });
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, final RequestCallback<String> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(CODE_NO_AUTH_PAGE, "no login page is open");
            }
        });
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
