package com.telnemex.app.utils;

import com.google.gson.Gson;

/**
 * The JSON reader the list screens create with {@code new JsonParser()}: it turns a whole reply
 * into its bean through Gson, exactly as {@link Gson#fromJson(String, Class)} does.
 */
public class JsonParser {

    private final Gson gson = new Gson();

    /**
     * Returns null for a null or empty json; malformed json throws Gson's JsonSyntaxException,
     * which the callers catch with their reply handling.
     */
    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
