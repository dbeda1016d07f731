/*
 * Reads connectivity and SIM state through system services for callers that pass a Context. Both
 * connection checks go through getActiveNetworkInfo, which turns a missing service or any
 * exception into null, so they report false instead of throwing. getSimOperator maps a known
 * operator code to one of three fixed carrier names and otherwise falls back to the name the SIM
 * reports. Every failure path in it yields an empty string.
 */
package com.elletix.qingdou.sping.twmanager.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 网络状态与运营商
 */
public class NetWorkUtils {

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager is treated the same as having no active network.
            return cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Exception e) {
            LogUtil.e("NetWorkUtils", "getActiveNetworkInfo failed: " + e.getMessage());
            return null;
        }
    }

    public static boolean isNetConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Connected means the active network exists and reports itself connected; a network that
        // is still connecting counts as not connected.
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Only the active network is checked, so Wi-Fi that is up but is not the active network
        // gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 运营商名称, 无SIM卡时为空串
     */
    public static String getSimOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "";
            }
            // The code string is matched exactly against the listed cases; an empty code skips the
            // switch entirely.
            String operator = tm.getSimOperator();
            if (!TextUtils.isEmpty(operator)) {
                switch (operator) {
                    case "46000":
                    case "46002":
                    case "46004":
                    case "46007":
                    case "46008":
                        return "中国移动";
                    case "46001":
                    case "46006":
                    case "46009":
                        return "中国联通";
                    case "46003":
                    case "46005":
                    case "46011":
                        return "中国电信";
                    default:
                        break;
                }
            }
            // Codes that are not listed fall through to the SIM's own operator name, with null
            // turned into an empty string.
            String name = tm.getSimOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            LogUtil.e("NetWorkUtils", "getSimOperator failed: " + e.getMessage());
            return "";
        }
    }
}
