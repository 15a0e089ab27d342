package com.telnemex.app.utils;

import android.content.Context;

import java.util.List;

/**
 * Recently picked districts of the classification address picker: the same list as
 * LocationCityHistoryUtils (CityBean JSON, newest first, a repeat moves to the front), kept under
 * its own key.
 */
public class LocationDistrictHistoryUtils {

    private static final String DISTRICT_HISTORY = "district_history";

    public static List<String> getCityHistory(Context context) {
        return LocationCityHistoryUtils.read(context, DISTRICT_HISTORY);
    }

    public static void saveCityHistory(Context context, String json) {
        LocationCityHistoryUtils.save(context, DISTRICT_HISTORY, json);
    }
}
