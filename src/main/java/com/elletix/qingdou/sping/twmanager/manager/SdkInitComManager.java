/*
 * Runs the startup sequence: it records the first start time, looks up the OAID if none is stored,
 * then calls initSDK to start UserManager, the analytics SDK and the startup logs. initSDK can be
 * reached from the OAID success callback, the failure callback or a 5 s timeout on the main
 * thread. The isSDKInit flag makes every call after the first a no-op.
 */
package com.elletix.qingdou.sping.twmanager.manager;

import android.text.TextUtils;

import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.twmanager.utils.LogUtil;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.twmanager.utils.SansHandlerUtil;

public class SdkInitComManager {

    public static boolean isSDKInit;
    public static boolean isGetOaid;

    public static void init() {
        LogUtil.e("UserManager", "SdkOAIDHelper-------------->");
        // Written only when absent, so it keeps the first recorded start, and LogManager.sendLog
        // measures its 5.5 s window from it.
        long startTime = MmkvUtil.getLong("app_start_time", 0L);
        if (startTime == 0L) {
            MmkvUtil.setLong("app_start_time", System.currentTimeMillis());
        }
        // A stored OAID skips the lookup entirely and initialises straight away.
        String deviceId = MmkvUtil.getString("user_oaid", null);
        if (TextUtils.isEmpty(deviceId)) {
            new SdkOAIDHelper(VideoApp.getContext(),
                    new SdkOAIDHelper.OAIDCallback() {
                        @Override
                        public void onSuccess(String oaid, String aaid, String vaid) {
                            // 获取oaid成功回调函数
                            isGetOaid = true;
                            // All-zero OAIDs are not stored, but initialisation still proceeds.
                            if (isValidId(oaid)) {
                                LogUtil.e("UserManager", "oaid-------------->" + oaid);
                                MmkvUtil.setString("user_oaid", oaid);
                                MmkvUtil.setString("user_aaid", aaid);
                                MmkvUtil.setString("user_vaid", vaid);
                            }
                            initSDK();

                        }

                        @Override
                        public void onFailure() {
                            // 获取oaid失败回调函数
                            LogUtil.e("UserManager", "oaid-onFailure------------->");
                            isGetOaid = true;
                            initSDK();
                        }
                    });
            // 5秒内未拿到oaid回调则直接初始化
            SansHandlerUtil.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (!isGetOaid) {
                        initSDK();
                    }
                }
            }, 5000);
        } else {
            initSDK();
        }
    }


    /**
     * SansManager.init sends logs whose oaid field reads "user_oaid"; on the callback paths the
     * OAID is stored before this runs.
     */
    public static void initSDK() {
        if (!isSDKInit) {
            isSDKInit = true;
            //初始化UserManager
            UserManager.getInstance().init(VideoApp.getInstance());
            //初始化友盟
            SdkUMManager.init(VideoApp.getInstance());
            //上报启动日志与网络状态
            SansManager.init(VideoApp.getInstance());
        }
    }

    /**
     * Returns false only for a non-empty id made entirely of dashes and zeros: "0000-0000" strips
     * to "" and fails. Null, empty and any id with another character return true.
     */
    public static boolean isValidId(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            try {
                String oaid = deviceId.replaceAll("-", "");
                String temp = oaid.replaceAll("0", "");
                if (TextUtils.isEmpty(temp)) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
