/*
 * Keeps a most-recent-first list of search strings in a private SharedPreferences file, stored as
 * one comma-joined string. Saving moves a repeated entry to the front and keeps at most 8, and
 * reading splits the string back into a list.
 */
package com.telnemex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件名：SearchFreeChargeHistorySPUtils
 */
public class SearchFreeChargeHistorySPUtils {
    /**
     * The same text names both the preferences file and the key inside it.
     */
    private static final String SEARCH_HISTORY = "search_free_charge_history";

    private static final String GLOBAL_NAME = "search_free_charge_history";


    public static SharedPreferences getGlobalSP(Context context) {

        return context.getSharedPreferences(GLOBAL_NAME, Context.MODE_MULTI_PROCESS);
    }

    public static Boolean getFromGlobaDeleteSP(Context context) {

        // Removes every key in this file synchronously; true is returned whatever commit reports.
        getGlobalSP(context).edit().clear().commit();
        return true;
    }


    /**
     * 功能：获取本地搜索内容
     *
     * @return 索索的集合
     */


    public static List<String> getSearchHistory(Context context) {

        SharedPreferences globalSP = getGlobalSP(context);
        String string = globalSP.getString(SEARCH_HISTORY, "");
        // Split drops trailing empty strings, so "a,b," gives ["a","b"], while an empty stored
        // value gives [""].
        String[] split = string.split(",");
        // Copied into an ArrayList because Arrays.asList is fixed-size and clear below needs a
        // resizable list.
        List<String> strings = new ArrayList<>(Arrays.asList(split));
        if (strings.size() == 1 && strings.get(0).equals("")) {
            strings.clear();
        }
        return strings;
    }

    /**
     * 功能：将搜索内容放入本地
     *
     * @param content 需要放入的内容
     */


    public static void saveSearchHistory(Context context, String content) {
        SharedPreferences globalSP = getGlobalSP(context);
        // Null or empty content is ignored, leaving the stored list unchanged.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        String string = globalSP.getString(SEARCH_HISTORY, "");
        String[] split = string.split(",");
        List<String> strings = new ArrayList<>(Arrays.asList(split));
        SharedPreferences.Editor edit = globalSP.edit();
        // With nothing stored the list is [""]; saving "abc" then gives ["abc",""] and stores
        // "abc,,", which reads back as ["abc"].
        if (strings.size() > 0) {
            for (int i = 0; i < strings.size(); i++) {
                // Only the first equal entry is removed, then it is re-added at the front below.
                if (content.equals(strings.get(i))) {
                    strings.remove(i);
                    break;
                }
            }
            strings.add(0, content);
            // Only one entry is added per call, so dropping the last one keeps a list of 8 at 8.
            if (strings.size() > 8) {
                strings.remove(strings.size() - 1);
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < strings.size(); i++) {
                stringBuilder.append(strings.get(i) + ",");
            }
            edit.putString(SEARCH_HISTORY, stringBuilder.toString());
            edit.commit();
        } else {
            edit.putString(SEARCH_HISTORY, content + ",");
            edit.commit();
        }
    }
}
