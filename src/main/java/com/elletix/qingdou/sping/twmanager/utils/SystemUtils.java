/*
 * Collects device and app identifiers. Each method catches its own exceptions and returns an empty
 * string or a fixed default instead of throwing. getAndroidId and getTextSize read through
 * VideoApp.getContext() rather than a passed Context, so they depend on that context being
 * available. The other methods use the Context they are given.
 */
package com.elletix.qingdou.sping.twmanager.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.elletix.qingdou.sping.VideoApp;

/**
 * 设备与应用信息, 取不到时返回空串或默认值
 */
public class SystemUtils {

    /**
     * IMEI: 仅 Android 10 以下且已授予 READ_PHONE_STATE 时可取
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            // On Android 10 and above, or without the permission, the telephony service is never
            // queried and the result is an empty string.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    String imei = tm.getDeviceId();
                    return imei == null ? "" : imei;
                }
            }
        } catch (Exception e) {
            LogUtil.e("SystemUtils", "getImei failed: " + e.getMessage());
        }
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        try {
            String androidId = Settings.Secure.getString(VideoApp.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null value and an empty value both come back as an empty string.
            return TextUtils.isEmpty(androidId) ? "" : androidId;
        } catch (Exception e) {
            LogUtil.e("SystemUtils", "getAndroidId failed: " + e.getMessage());
            return "";
        }
    }

    /**
     * 系统字体缩放比例
     */
    public static Object getTextSize() {
        try {
            // The float fontScale is returned boxed as a Float; 1.0f is the fallback when the
            // configuration cannot be read.
            return VideoApp.getContext().getResources().getConfiguration().fontScale;
        } catch (Exception e) {
            return 1.0f;
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // An empty versionName falls through to the same default as a failed lookup.
            if (!TextUtils.isEmpty(info.versionName)) {
                return info.versionName;
            }
        } catch (Exception e) {
            LogUtil.e("SystemUtils", "getVersionName failed: " + e.getMessage());
        }
        return "1.0.0";
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
