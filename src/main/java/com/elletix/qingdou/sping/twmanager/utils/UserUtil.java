/*
 * Produces a device id that is created once and afterwards read back from MMKV under
 * KEY_DEVICE_ID. It also produces a boot-time id that is recomputed on every call.
 */
package com.elletix.qingdou.sping.twmanager.utils;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.elletix.qingdou.sping.twmanager.manager.SdkInitComManager;

import java.util.UUID;

/**
 * 设备标识。deviceId 首次生成后保存在 MMKV "device_id", 之后保持不变:
 * 优先 OAID, 其次 ANDROID_ID, 都取不到时用随机 UUID。
 */
public class UserUtil {

    public static final String KEY_DEVICE_ID = "device_id";
    //部分设备共用的无效 ANDROID_ID
    public static final String INVALID_ANDROID_ID = "9774d56d682e549c";

    /**
     * Synchronized so that two threads cannot both find the key empty and store different ids.
     */
    public static synchronized String getDeviceId(Context context) {
        String id = MmkvUtil.getString(KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            String oaid = MmkvUtil.getString("user_oaid", "");
            String androidId = SystemUtils.getAndroidId();
            if (!TextUtils.isEmpty(oaid) && SdkInitComManager.isValidId(oaid)) {
                id = oaid;
            } else if (!TextUtils.isEmpty(androidId) && !INVALID_ANDROID_ID.equals(androidId)
                    && SdkInitComManager.isValidId(androidId)) {
                id = androidId;
            } else {
                // A random UUID with the dashes removed, leaving 32 hex characters.
                id = UUID.randomUUID().toString().replace("-", "");
            }
            MmkvUtil.setString(KEY_DEVICE_ID, id);
        }
        return id;
    }

    /**
     * 本次开机标识: 开机时间(秒)
     */
    public static String getPhoneOpenTimeID() {
        // Wall-clock now minus the time since boot gives the boot instant in ms. For example, now
        // 5,000,000 and elapsed 2,000,000 give "3000". Changing the system clock shifts the
        // result.
        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        return String.valueOf(bootTime / 1000);
    }
}
