/*
 * Delegates to UserUtil.getDeviceId, so it returns the same stored id and shares that method's
 * lock.
 */
package com.elletix.qingdou.sping.twmanager.utils;

import android.content.Context;

/**
 * 接口请求使用的 deviceId, 与日志上报一致, 实现见 UserUtil。
 */
public class UserUtilIap {

    public static String getDeviceId(Context context) {
        return UserUtil.getDeviceId(context);
    }
}
