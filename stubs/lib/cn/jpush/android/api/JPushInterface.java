// Stand-in for JPush's JPushInterface (cn.jpush.android, not served by Maven Central): only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push service set-up. There is no push server here: init gives this installation a fixed
 * registration id (derived from the package name), and before init there is none ("").
 */
public class JPushInterface {

    private static String registrationId = "";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        registrationId = String.format("1a0018970a%09x", context.getPackageName().hashCode() & 0xfffffffffL);
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }
}
