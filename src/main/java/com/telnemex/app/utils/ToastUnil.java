/*
 * Shows centered toasts from one cached Toast, so a new message replaces the text on screen
 * instead of queueing another toast.
 */
package com.telnemex.app.utils;

import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.telnemex.app.app.MyApplication;

/**
 * Toast封装，居中显示，显示时间可设置
 */

public class ToastUnil {

    private static Toast mToast;
    private static int showOrLongs;

    /**
     * 设置Toast显示时间
     * @param showOrLong 0短时间显示，1长时间显示
     */
    public static void setShowOrLong(int showOrLong){
        showOrLongs = showOrLong;
    }

    public static void showCenter(String msg) {
        Toast toast;
        try {
            if (mToast != null) {
                mToast.setText(msg);
            } else {
                // showOrLongs is used only when the toast is first created, so later setShowOrLong
                // calls don't change its duration.
                mToast = Toast.makeText(MyApplication.getAppInstance(), msg, showOrLongs);
            }
            toast = mToast;
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        } catch (Exception e) {
            // Gives the calling thread a looper so a toast can show there; loop() doesn't return
            // until that looper quits.
            Looper.prepare();
            toast = Toast.makeText(MyApplication.getAppInstance(), msg, Toast.LENGTH_SHORT);
            toast.show();
            Looper.loop();
        }
    }

}
