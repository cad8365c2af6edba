/*
 * One shared Gson instance parses JSON text or a JSONObject into a class; the JSONObject form goes
 * through its string form.
 */
package com.sh.hardware.huntingrock.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

/**
 * json 解析，解析失败返回 null
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T parseJSON(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T parseJSON(JSONObject json, Class<T> cls) {
        return json == null ? null : parseJSON(json.toString(), cls);
    }
}
