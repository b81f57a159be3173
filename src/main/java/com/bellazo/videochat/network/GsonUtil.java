/*
 * Wraps one shared Gson to move reply data between JSON text, beans and lists.
 */
package com.bellazo.videochat.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {
    private static final Gson gson = new Gson();

    /**
     * Gson returns null for null or empty json text instead of throwing.
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * Reads a reply's data, a JSON array, as a list of cls.
     */
    public static <T> List<T> GsonToList(Object data, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // data is first turned back into a JSON tree, so an already parsed map or list works. A
        // value that is not an array throws IllegalStateException.
        for (JsonElement element : gson.toJsonTree(data).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }
}
