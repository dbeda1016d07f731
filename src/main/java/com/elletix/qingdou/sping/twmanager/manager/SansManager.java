/*
 * Sends two startup events through LogManager.sendAppLog, then records the network type. Each
 * batch body is built synchronously, so both events carry whatever AppConfig.netType held before
 * setNetworkState runs. The second event's value is the battery percentage as text, e.g. 85
 * becomes "85".
 */
package com.elletix.qingdou.sping.twmanager.manager;

import android.content.Context;

import com.elletix.qingdou.sping.twmanager.utils.AppConfig;
import com.elletix.qingdou.sping.twmanager.utils.AppLogType;
import com.elletix.qingdou.sping.twmanager.utils.NetWorkUtils;
import com.elletix.qingdou.sping.twmanager.utils.PhoneInfoUtil;

public class SansManager {

    public static void init(Context context) {
        LogManager.sendAppLog(AppLogType.as.getEventName(), "S1", "1", null);
        int power = PhoneInfoUtil.getBatteryPercentage(context);
        LogManager.sendAppLog(AppLogType.pr.getEventName(), "S1", "1", power + "");
        setNetworkState(context);
    }

    public static void setNetworkState(Context context) {
        if (NetWorkUtils.isNetConnected(context)) {
            if (NetWorkUtils.isWifiConnected(context)) {
                AppConfig.netType = "WiFi";
            } else {
                AppConfig.netType = "4G";
            }
        } else {
            AppConfig.netType = "无网络";
        }
    }
}
