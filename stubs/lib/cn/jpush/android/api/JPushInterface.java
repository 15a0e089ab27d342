// Stand-in for JPush's JPushInterface (cn.jpush.android, not served by Maven Central): only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push service set-up. There is no push server here: init does nothing and no registration id is
 * ever issued.
 */
public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
