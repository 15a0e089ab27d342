// Stand-in for MobSDK's MobSDK (com.mob, ShareSDK's base; not served by Maven Central): only the members this app calls.
package com.mob;

import android.content.Context;

/** Keeps the application context for ShareSDK; there is no Mob server here. */
public class MobSDK {

    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }

    /** The context given to init, or null before it. */
    public static Context getContext() {
        return context;
    }
}
