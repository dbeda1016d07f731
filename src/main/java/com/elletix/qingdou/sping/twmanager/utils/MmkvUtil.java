/*
 * Static access to the default MMKV instance for the whole app. Every key written here, such as
 * "user_token" or "riskstate", lives in that one store. MMKV must be initialized before the first
 * call.
 */
package com.elletix.qingdou.sping.twmanager.utils;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * MMKV 键值存储
 */
public class MmkvUtil {

    public static MMKV getMMKV() {
        // Looked up on every call rather than cached, so all methods always use the current
        // default instance.
        return MMKV.defaultMMKV();
    }

    public static int getInt(String key, int defaultValue) {
        // Returns defaultValue when the key has never been written.
        return getMMKV().decodeInt(key, defaultValue);
    }

    public static void setInt(String key, int value) {
        getMMKV().encode(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getMMKV().decodeBool(key, defaultValue);
    }

    public static void setBoolean(String key, boolean value) {
        getMMKV().encode(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return getMMKV().decodeString(key, defaultValue);
    }

    public static void setString(String key, String value) {
        getMMKV().encode(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return getMMKV().decodeLong(key, defaultValue);
    }

    public static void setLong(String key, long value) {
        getMMKV().encode(key, value);
    }

    public static Set<String> getList(String key, Set<String> defaultValue) {
        // Stored as a Set, so element order is not kept and duplicates collapse despite the method
        // name.
        return getMMKV().decodeStringSet(key, defaultValue);
    }

    public static void setList(String key, Set<String> value) {
        getMMKV().encode(key, value);
    }

    public static void remove(String key) {
        // After removal, the getters return their defaultValue for this key.
        getMMKV().removeValueForKey(key);
    }
}
