/*
 * Writes error-level log lines through android.util.Log.
 */
package com.elletix.qingdou.sping.twmanager.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtil {

    public static void e(String tag, String msg) {
        // String.valueOf turns a null msg into the text "null", so Log.e always gets a non-null
        // message.
        Log.e(tag, String.valueOf(msg));
    }
}
