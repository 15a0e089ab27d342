/*
 * Wraps one app-private SharedPreferences file, named by GLOBAL_NAME, with typed getters, setters
 * and delete helpers. Every method reaches the file through getGlobalSP, so all of them read and
 * write the same store. Getters return the given default, 0 or an empty string for a missing key.
 * The save methods commit synchronously inside a block locked on the GLOBAL_NAME literal, so saves
 * made through them in one process run one at a time.
 */
package com.telnemex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 描述: sharepreferce工具类.
 *
 * @文件名 : SharePreferenceUtils
 */
public class SharePreferenceUtils {

    private static final String GLOBAL_NAME = "YAO_YAO_XIAN_CHE";
    private static final String SEARCH_LOCATION = "Location_CityHistory";

    /**
     * 根据key从SP获取数据
     *
     * @param context 上下文
     * @param key     键值
     * @return boolean
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // A key that is absent comes back as defaultValue, not false.
        return getGlobalSP(context).getBoolean(key, defaultValue);
    }

    public static Boolean getFromDeleteSP(Context context, String key) {
        SharedPreferences sp = getGlobalSP(context);
        // commit writes to disk before returning, so a read made right after this call no longer
        // finds the key.
        sp.edit().remove(key).commit();
        return true;
    }

    public static Boolean getFromGlobaDeleteSP(Context context) {
        SharedPreferences sp = getGlobalSP(context);
        // Clears every key in the shared file, including keys written by unrelated callers of this
        // class.
        sp.edit().clear().commit();
        return true;
    }

    public static String getFromGlobaSP(Context context, String key) {
        SharedPreferences sp = getGlobalSP(context);
        // A missing key reads as an empty string, so callers can't tell it apart from a stored
        // empty value.
        return sp.getString(key, "");
    }

    public static String getFromGlobalSp(Context context, String key, String defaultValue) {
        return getGlobalSP(context).getString(key, defaultValue);
    }

    /**
     * getGlobalSP 获取SP
     */
    public static SharedPreferences getGlobalSP(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app; the multi-process flag asks the
        // framework to reload the file if another process of the app changed it.
        return context.getSharedPreferences(GLOBAL_NAME, Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
    }

    /**
     * 根据key从SP获取Long
     *
     * @param context 上下文
     * @param key     键值
     * @return Long类型
     */
    public static Long getLongFromSP(Context context, String key) {
        // A missing key yields 0, boxed to a Long, so the result is never null.
        return getGlobalSP(context).getLong(key, 0);
    }

    public static int getintFromGlobaSP(Context context, String key, int defaultValue) {
        SharedPreferences sp = getGlobalSP(context);
        // Returns defaultValue when the key is absent.
        return sp.getInt(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getGlobalSP(context).edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static void saveIntToGlobalSp(Context context, String key, int value) {
        // String literals are interned, so every synchronized (GLOBAL_NAME) block in this class
        // locks the same object.
        synchronized (GLOBAL_NAME) {
            SharedPreferences.Editor editor = getGlobalSP(context).edit();
            editor.putInt(key, value);
            editor.commit();
        }
    }

    /**
     * All entries go into one editor and one commit, so they are stored together; a null map
     * throws NullPointerException at entrySet.
     */
    public static void saveToGlobalSp(Context context, HashMap<String, String> hashMap) {
        synchronized (GLOBAL_NAME) {
            SharedPreferences.Editor editor = getGlobalSP(context).edit();
            Iterator<Map.Entry<String, String>> it = hashMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                editor.putString(entry.getKey(), entry.getValue());
            }
            editor.commit();

        }
    }

    /**
     * 根据key保存数据到SP中
     *
     * @param context 上下文
     * @param key     键值
     * @param value   值
     */
    public static void saveToLongSp(Context context, String key, Long value) {
        synchronized (GLOBAL_NAME) {
            SharedPreferences.Editor editor = getGlobalSP(context).edit();
            // putLong takes a primitive, so a null value throws NullPointerException when it is
            // unboxed.
            editor.putLong(key, value);
            editor.commit();
        }
    }

    public static void saveToGlobalSp(Context context, String key, float value) {
        synchronized (GLOBAL_NAME) {
            SharedPreferences.Editor editor = getGlobalSP(context).edit();
            editor.putFloat(key, value);
            editor.commit();
        }

    }

    /**
     * Same locking and synchronous commit as the other save overloads; only the stored type
     * differs.
     */
    public static void saveToGlobalSp(Context context, String key, String value) {
        synchronized (GLOBAL_NAME) {
            SharedPreferences.Editor editor = getGlobalSP(context).edit();
            editor.putString(key, value);
            editor.commit();
        }
    }
}
