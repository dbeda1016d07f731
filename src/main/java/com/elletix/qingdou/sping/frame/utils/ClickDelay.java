/*
 * Rejects a second click on the same view id within 800 ms, using static state shared by the whole
 * process and guarded by the class lock.
 */
package com.elletix.qingdou.sping.frame.utils;

import android.os.SystemClock;

/**
 * 防重复点击。返回 true 表示本次点击有效(不是同一控件在间隔内的重复点击)。
 */
public class ClickDelay {

    public static final long MIN_CLICK_DELAY_TIME = 800;

    /**
     * Starting at minus the delay lets the very first click pass even for view id 0, because the
     * interval is then at least 800.
     */
    public static long lastClickTime = -MIN_CLICK_DELAY_TIME;
    public static int lastViewId = 0;

    public static synchronized boolean isValidClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        long interval = now - lastClickTime;
        // For example, the same id clicked at 1000 and again at 1500 gives an interval of 500 and
        // is rejected. A rejected click does not update the time, so the window counts from the
        // last accepted click.
        if (viewId == lastViewId && interval >= 0 && interval < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastViewId = viewId;
        lastClickTime = now;
        return true;
    }
}
