/*
 * Sets up the ad SDK once per process and then starts it, recording both steps in flags that the
 * ad managers in this package check before loading. init runs initGroMore, which builds a
 * TTAdConfig from fixed app settings, the channel from AppUtil and a local mediation config read
 * from assets. It then runs startGroMore, which needs the init flag and sets sStart only when the
 * SDK's start callback reports success. isCacheValid holds the shared 30-minute freshness rule for
 * cached ads.
 */
package com.elletix.qingdou.sping.ad;

import android.content.Context;

import com.elletix.qingdou.sping.twmanager.utils.AppUtil;
import com.elletix.qingdou.sping.twmanager.utils.AssetsFileHelper;
import com.elletix.qingdou.sping.twmanager.utils.LogUtil;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {

    /**
     * Set once TTAdSdk.init returns; it blocks a second init and must be true before startGroMore
     * does anything.
     */
    public boolean sInit = false;
    /**
     * Changes only inside the start callbacks, so loadAd in the ad managers returns silently until
     * success arrives. A failed start leaves it false, and a later startGroMore call can try again
     * because the init flag is already set.
     */
    public boolean sStart = false;

    public static class ADManagerHolder {
        public static final AdManager instance = new AdManager();
    }

    private AdManager() {
    }

    public static AdManager getInstance() {
        return ADManagerHolder.instance;
    }

    public void init(Context context) {
        initGroMore(context);
        startGroMore();
    }

    /**
     * 初始化GroMore广告sdk
     */
    public final void initGroMore(Context context) {
        if (sInit) {
            LogUtil.e("AdManager", "广告sdk已经初始化过了");
            return;
        }
        TTAdSdk.init(context, buildConfig(context));
        sInit = true;
        LogUtil.e("AdManager", "广告sdk初始化成功");
    }

    /**
     * 启动SDK
     */
    public final void startGroMore() {
        if (!sInit) {
            LogUtil.e("AdManager", "广告sdk还没初始化，请先进行初始化");
            return;
        }
        if (sStart) {
            return;
        }
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                LogUtil.e("AdManager", "广告sdk启动success" + TTAdSdk.isSdkReady());
                sStart = true;
            }

            @Override
            public void fail(int code, String msg) {
                LogUtil.e("AdManager", "广告sdk启动fail" + code + msg);
                sStart = false;
            }
        });
    }

    public final TTAdConfig buildConfig(Context context) {
        // 使用SDK本地配置初始化
        try {
            // If the asset text is not valid JSON, the JSONException below is rethrown as a
            // RuntimeException, so building the config fails instead of running without the local
            // mediation config.
            String ad_local_config = new AssetsFileHelper(context).readTextFile("ad_local_config.json");
            return new TTAdConfig.Builder()
                    .appId("YOUR_APP_ID")
                    .appName("松花视频")
                    .debug(false)
                    .useMediation(true)
                    .directDownloadNetworkType(2, 3, 5, 4, 1, 6)
                    .paid(false)
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .setMediationConfig(new MediationConfig.Builder()
                            .setMediationConfigUserInfoForSegment(getUserInfoForSegment(AppUtil.getChannelMc(context)))
                            .setHttps(true)
                            .setCustomLocalConfig(new JSONObject(ad_local_config))
                            .build())
                    .build();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps the channel string in the segment object that the mediation config carries.
     */
    public final MediationConfigUserInfoForSegment getUserInfoForSegment(String mc) {
        MediationConfigUserInfoForSegment userInfoForSegment = new MediationConfigUserInfoForSegment();
        userInfoForSegment.setChannel(mc);
        return userInfoForSegment;
    }

    /**
     * True when fewer than 1,800,000 ms (30 minutes) have passed since time. A load at t checked
     * at t+29 min gives true. An unset time of 0 gives false, because the difference is the whole
     * current epoch time.
     */
    public boolean isCacheValid(long time) {
        return (System.currentTimeMillis() - time) < 1800000L;
    }
}
