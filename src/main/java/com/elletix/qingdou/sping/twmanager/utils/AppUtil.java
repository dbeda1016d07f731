/*
 * Reads the two channel ids from the application meta-data. Missing or blank values, and any
 * failure while reading, fall back to DEFAULT_CHANNEL. UserManager.getDeviceMap sends the results
 * as "pc" and "mc".
 */
package com.elletix.qingdou.sping.twmanager.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 渠道号, 读取 AndroidManifest 中的 meta-data CHANNEL_PC / CHANNEL_MC, 未配置时使用默认渠道。
 */
public class AppUtil {

    /**
     * The same text UserManager.getSignMap sends as appChannel.
     */
    public static final String DEFAULT_CHANNEL = "shvideo";

    public static String getChannelPc(Context context) {
        return getMetaData(context, "CHANNEL_PC", DEFAULT_CHANNEL);
    }

    public static String getChannelMc(Context context) {
        return getMetaData(context, "CHANNEL_MC", DEFAULT_CHANNEL);
    }

    /**
     * Works for any meta-data key. Values are returned trimmed, and every non-string value is
     * returned as its string form.
     */
    public static String getMetaData(Context context, String key, String defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                //纯数字的渠道号会被解析为整数, 统一转为字符串
                Object value = metaData.get(key);
                // A value that is blank after trimming counts as missing. For example, "  "
                // returns defaultValue, while an Integer 1001 returns "1001".
                if (value != null && String.valueOf(value).trim().length() > 0) {
                    return String.valueOf(value).trim();
                }
            }
        } catch (Exception e) {
            // The failure is only logged; the method then falls through to defaultValue.
            LogUtil.e("AppUtil", "getMetaData " + key + " failed: " + e.getMessage());
        }
        return defaultValue;
    }
}
