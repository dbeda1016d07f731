/*
 * Posts runnables to one shared main-looper Handler, so they run on the UI thread after at least
 * the given delay.
 */
package com.elletix.qingdou.sping.twmanager.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程延时执行
 */
public class SansHandlerUtil {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runInMainThread(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
