/*
 * Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV). The real library keeps its store in a native
 * memory-mapped file, and its native library cannot load on the JVM host. This replacement keeps the
 * same calls (initialize, defaultMMKV, encode, decodeX, decodeStringSet, removeValueForKey) over one
 * SharedPreferences file named "mmkv.default". Written from this app's callers only.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";

    private static Context sContext;
    private static MMKV sDefault;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /**
     * Must run before defaultMMKV(). Returns the folder the store lives under (the app's
     * shared_prefs folder here, as SharedPreferences decides the file place itself).
     */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
        sDefault = null; // the store of this context from now on
        // The real library returns its own root folder under the files directory instead.
        return sContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static synchronized MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null) {
            sDefault = new MMKV(sContext.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    public boolean encode(String key, int value) {
        // apply() writes to disk later, so a process killed right after may lose the value, unlike
        // the memory-mapped real store. Every encode here returns true, where the real one reports
        // a failed write.
        mPrefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
        return true;
    }

    /** A null value removes the key, as storing nothing under it would. */
    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            mPrefs.edit().putString(key, value).apply();
        }
        return true;
    }

    /** The set is copied, so later changes to the caller's set do not reach the store. */
    public boolean encode(String key, Set<String> value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            mPrefs.edit().putStringSet(key, new HashSet<>(value)).apply();
        }
        return true;
    }

    // A value stored under another type reads as the default, as MMKV does not throw on a type
    // mismatch; SharedPreferences would throw ClassCastException.

    public int decodeInt(String key, int defaultValue) {
        try {
            return mPrefs.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return mPrefs.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        try {
            return mPrefs.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key, String defaultValue) {
        try {
            return mPrefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /** Returns a copy: SharedPreferences forbids changing the set it hands out. */
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        try {
            Set<String> stored = mPrefs.getStringSet(key, null);
            return stored == null ? defaultValue : new HashSet<>(stored);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public void removeValueForKey(String key) {
        mPrefs.edit().remove(key).apply();
    }
}
