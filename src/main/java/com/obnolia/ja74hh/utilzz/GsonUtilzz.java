/*
 * Converts JSON text or an already parsed tree into beans and lists, and any object back into JSON
 * text, all through one shared Gson instance.
 */
package com.obnolia.ja74hh.utilzz;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtilzz {
    private static final Gson gson = new Gson();

    public static <T> T GsonzzToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> T GsonzzToBean(JsonElement json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> GsonzzToList(JsonElement json, Class<T> cls) {
        // The parameterized type List<cls> makes Gson build elements of cls; with a raw List it
        // would build generic maps instead.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static String GsonzzToString(Object object) {
        return gson.toJson(object);
    }
}
