/*
 * Serializes objects to JSON through one shared Gson instance, created once when the class loads.
 */
package com.elletix.qingdou.sping.frame.utils;

import com.google.gson.Gson;

/**
 * Json 工具
 */
public class JsonUtils {

    public static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
