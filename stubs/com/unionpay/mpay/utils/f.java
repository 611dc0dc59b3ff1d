package com.unionpay.mpay.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the UnionPay plugin's JSON helpers.
 */
public final class f {

    /** The string value of key, or null when key holds no string. */
    public static String a(JSONObject object, String key) {
        Object value = object.opt(key);
        return value instanceof String ? (String) value : null;
    }

    /** The entry at index, or null past the end. */
    public static Object b(JSONArray array, int index) {
        return array.opt(index);
    }

    /** The value of key as JSON text whatever its type, or null when key is missing. */
    public static String c(JSONObject object, String key) {
        Object value = object.opt(key);
        return value == null ? null : value.toString();
    }
}
