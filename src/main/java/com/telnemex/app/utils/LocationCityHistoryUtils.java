package com.telnemex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telnemex.app.bean.CityBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Recently picked cities of the city picker, newest first, kept as CityBean JSON strings in
 * preferences, like SearchHistorySPUtils keeps searches. A city picked again moves to the front;
 * at most {@link #MAX_HISTORY} are kept.
 */
public class LocationCityHistoryUtils {

    private static final String GLOBAL_NAME = "location_history";
    private static final String CITY_HISTORY = "city_history";
    private static final String SEPARATOR = "!";
    static final int MAX_HISTORY = 8;

    public static List<String> getCityHistory(Context context) {
        return read(context, CITY_HISTORY);
    }

    /**
     * @param json a CityBean as JSON; empty input is ignored
     */
    public static void saveCityHistory(Context context, String json) {
        save(context, CITY_HISTORY, json);
    }

    static List<String> read(Context context, String key) {
        String stored = prefs(context).getString(key, "");
        List<String> entries = new ArrayList<>(Arrays.asList(stored.split(SEPARATOR)));
        entries.removeAll(Arrays.asList(""));
        return entries;
    }

    static void save(Context context, String key, String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        String code = cityCode(json);
        List<String> entries = read(context, key);
        for (int i = 0; i < entries.size(); i++) {
            String entry = entries.get(i);
            if (entry.equals(json) || (code != null && code.equals(cityCode(entry)))) {
                entries.remove(i);
                break;
            }
        }
        entries.add(0, json);
        while (entries.size() > MAX_HISTORY) {
            entries.remove(entries.size() - 1);
        }
        StringBuilder builder = new StringBuilder();
        for (String entry : entries) {
            builder.append(entry).append(SEPARATOR);
        }
        prefs(context).edit().putString(key, builder.toString()).apply();
    }

    private static String cityCode(String json) {
        try {
            CityBean city = new Gson().fromJson(json, CityBean.class);
            return city == null ? null : city.getCity_code();
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(GLOBAL_NAME, Context.MODE_PRIVATE);
    }
}
