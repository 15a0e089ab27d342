package com.telnemex.app.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

/**
 * Screen sizes in pixels, read once from the application's display metrics in init.
 */
public class ScreenUtil {

    private static float density = 1f;
    private static int screenWidth;

    public static void init(Application application) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        density = metrics.density;
        screenWidth = metrics.widthPixels;
    }

    public static int dip2px(float dip) {
        return (int) (dip * density + 0.5f);
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * A device without a permanent menu key or back key shows the navigation bar on screen.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }
}
