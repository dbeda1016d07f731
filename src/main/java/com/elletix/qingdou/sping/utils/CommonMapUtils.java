/*
 * Builds the base request parameter map for server calls. It holds channel, version, a millisecond
 * timestamp and the device id, and it is signed by SignUtil. Each call returns a new map with a
 * fresh timestamp.
 */
package com.elletix.qingdou.sping.utils;

import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.twmanager.utils.UserUtilIap;

import java.util.HashMap;
import java.util.Map;

public class CommonMapUtils {

    public static CommonMapUtils mInstance;

    public static CommonMapUtils getInstance() {
        if (mInstance == null) {
            synchronized (CommonMapUtils.class) {
                if (mInstance == null) {
                    mInstance = new CommonMapUtils();

                }
            }
        }
        return mInstance;
    }

    public Map<String, Object> getCommonMapNoSec() {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel","shvideo");
        map.put("appVersion","1.0.0");
        map.put("timestamp", System.currentTimeMillis());
        map.put("deviceId", UserUtilIap.getDeviceId(VideoApp.getContext()));
        // The sign is computed over the four entries before "sign" is added, so the signature
        // never covers itself.
        String sign = SignUtil.sign(map);
        map.put("sign", sign);
        return map;
    }
}
