// Stand-in for TUIKit TUICore's TUICore (com.tencent.qcloud.tuicore, not served by Maven Central): only the members this app calls.
package com.tencent.qcloud.tuicore;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Opens TUIKit screens by their simple class name. The TUIChat screens are not part of this
 * build, so the name is looked up among the activities of the app's manifest; when none has that
 * simple name (or no IM login gave a context yet) nothing opens and a warning is logged.
 */
public class TUICore {

    private static final String TAG = "TUICore";

    public static void startActivity(String activityName, Bundle param) {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            Log.w(TAG, "startActivity(" + activityName + "): no IM login yet, nothing opened");
            return;
        }
        ActivityInfo target = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.equals(activityName) || activity.name.endsWith("." + activityName)) {
                        target = activity;
                        break;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "startActivity(" + activityName + "): " + e);
        }
        if (target == null) {
            Log.w(TAG, "startActivity(" + activityName + "): no such screen in this build, nothing opened");
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(target.packageName, target.name));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (param != null) {
            intent.putExtras(param);
        }
        context.startActivity(intent);
    }
}
