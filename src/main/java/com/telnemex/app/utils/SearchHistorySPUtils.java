/*
 * Keeps a most-recent-first list of up to 8 search records, each a JSON form of SearchHistoryBean,
 * in a private SharedPreferences file as one "!"-joined string. Saving parses the new record and
 * the stored ones with Gson so that a record with the same title is replaced rather than
 * duplicated.
 */
package com.telnemex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telnemex.app.versiontwo.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件名：SearchHistorySPUtils
 */
public class SearchHistorySPUtils {
    private static final String SEARCH_HISTORY = "search_history";

    private static final String GLOBAL_NAME = "search_history";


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
        // Entries are JSON, so they are joined with "!" instead of commas; a "!" inside an entry
        // is stored as the JSON escape \u0021 so it does not split it on read.
        String[] split = string.split("!");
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
        if (TextUtils.isEmpty(content)) {
            return;
        }
        content = content.replace("!", "\\u0021");
        Gson jsonParser = new Gson();
        // Content that is not valid JSON throws JsonSyntaxException out of this method before
        // anything is written.
        SearchHistoryBean user = jsonParser.fromJson(content, SearchHistoryBean.class);//将json转为对象
        String string = globalSP.getString(SEARCH_HISTORY, "");
        String[] split = string.split("!");
        List<String> strings = new ArrayList<>(Arrays.asList(split));
        SharedPreferences.Editor edit = globalSP.edit();
        if (strings.size() > 0) {
            // An empty store gives [""], which is replaced outright so that no empty placeholder
            // takes up one of the 8 slots.
            if (strings.size() == 1 && strings.get(0).equals("")) {
                strings.clear();
                edit.putString(SEARCH_HISTORY, content + "!");
                edit.commit();
                return;
            }
            for (int i = 0; i < strings.size(); i++) {
                SearchHistoryBean user1;
                // Stored entries that fail to parse, or parse to null, are skipped but kept in the
                // list.
                try {
                    user1 = jsonParser.fromJson(strings.get(i), SearchHistoryBean.class);
                } catch (JsonSyntaxException e) {
                    continue;
                }
                if (user1 == null) {
                    continue;
                }
                // Records match on title alone, so a new record replaces an older one with the
                // same title even if its other fields differ; only the first match is removed.
                if (user.getTitle().equals(user1.getTitle())) {
                    strings.remove(i);
                    break;
                }
            }
            strings.add(0, content);
            // One record is added per call, so removing the last one keeps the list at 8.
            if (strings.size() > 8) {
                strings.remove(strings.size() - 1);
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < strings.size(); i++) {
                // The trailing "!" after the last record is dropped again by split when the list
                // is read.
                stringBuilder.append(strings.get(i) + "!");
            }
            edit.putString(SEARCH_HISTORY, stringBuilder.toString());
            edit.commit();
        } else {
            edit.putString(SEARCH_HISTORY, content + "!");
            edit.commit();
        }
    }
}
