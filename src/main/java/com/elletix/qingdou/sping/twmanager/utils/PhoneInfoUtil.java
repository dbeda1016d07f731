/*
 * Returns the battery level as a whole percentage. It tries the last battery broadcast first and
 * the BatteryManager capacity property second. When neither gives a usable value it returns 0, so
 * 0 can also mean unknown.
 */
package com.elletix.qingdou.sping.twmanager.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * 手机信息
 */
public class PhoneInfoUtil {

    /**
     * 当前电量百分比, 取不到时为 0
     */
    public static int getBatteryPercentage(Context context) {
        try {
            // With a null receiver nothing is registered; the call only returns the last sticky
            // battery broadcast, or null.
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent != null) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                if (level >= 0 && scale > 0) {
                    // Integer division truncates: level 45 of scale 50 gives 90, and level 1 of
                    // scale 3 gives 33.
                    return level * 100 / scale;
                }
            }
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            if (batteryManager != null) {
                int capacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                if (capacity >= 0 && capacity <= 100) {
                    return capacity;
                }
            }
        } catch (Exception e) {
            LogUtil.e("PhoneInfoUtil", "getBatteryPercentage failed: " + e.getMessage());
        }
        return 0;
    }
}
