/*
 * Wraps one shared Gson instance to turn objects into JSON and to parse JSON back into an instance
 * of a given class.
 */
package com.lorbeno.contact.util;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T getResult(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
