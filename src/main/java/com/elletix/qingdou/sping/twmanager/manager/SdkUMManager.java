/*
 * Configures the analytics SDK with its log output off. It calls preInit and then init with the
 * same app key and the channel from AppUtil.getChannelMc, as a phone device with a null push
 * secret.
 */
package com.elletix.qingdou.sping.twmanager.manager;

import android.content.Context;

import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.twmanager.utils.AppUtil;
import com.umeng.commonsdk.UMConfigure;

public class SdkUMManager {
    public SdkUMManager() {
    }

    public static void init(Context context) {
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(context,
                "YOUR_UMENG_APP_KEY", AppUtil.getChannelMc(VideoApp.getContext()));
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", AppUtil.getChannelMc(VideoApp.getContext()),
                UMConfigure.DEVICE_TYPE_PHONE, null);
    }

}
