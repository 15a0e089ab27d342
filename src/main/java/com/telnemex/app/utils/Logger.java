package com.telnemex.app.utils;

import android.util.Log;

/**
 * Debug log: the format is filled with the arguments, e.g. d("MainPresenter%s", data).
 */
public class Logger {

    private static final String TAG = "telnemex";

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
