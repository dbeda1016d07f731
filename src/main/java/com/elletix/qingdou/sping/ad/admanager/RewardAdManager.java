/*
 * Loads and shows one rewarded video ad through the ad SDK from a single shared instance. It
 * reports load, click and reward events to LogManager and forwards them to a RewardCallback.
 * loadAd does nothing unless AdManager's sStart flag is set. It replays the stored ad while that
 * ad is ready and cache-valid, and otherwise calls initRewardAd, whose cached callback stores the
 * ad, stamps loadTime and shows it at once. The stored ad, its load time and clickMap are shared
 * across every load and show.
 */
package com.elletix.qingdou.sping.ad.admanager;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.elletix.qingdou.sping.ad.AdManager;
import com.elletix.qingdou.sping.twmanager.manager.LogManager;
import com.elletix.qingdou.sping.twmanager.utils.LogUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.HashMap;
import java.util.Map;

public class RewardAdManager {
    /**
     * Set only by onRewardVideoCached and never cleared in this class, so loadAd may show the same
     * ad again while it stays ready and cache-valid.
     */
    public TTRewardVideoAd mTTRewardVideoAd;
    /**
     * Milliseconds from System.currentTimeMillis at the moment the ad was stored, handed to
     * AdManager.isCacheValid before any reuse.
     */
    public long loadTime;
    /**
     * Request ids already reported as clicked, each mapped to "1"; entries are never removed here,
     * so the map outlives individual ads.
     */
    public Map<String, String> clickMap = new HashMap<>();

    private RewardAdManager() {
    }

    /**
     * The holder class is initialized on the first getInstance call, which is when the single
     * instance gets created.
     */
    public static class RewardAdManagerHolder {
        public static final RewardAdManager instance = new RewardAdManager();
    }

    public static RewardAdManager getInstance() {
        return RewardAdManagerHolder.instance;
    }

    /**
     * With sStart false the call returns without loading or touching callback, so the caller gets
     * neither adLoaded nor adLoadedFail.
     */
    public void loadAd(Activity activity, RewardCallback callback) {
        if (AdManager.getInstance().sStart) {
            // Reuses the cached ad only when its mediation manager reports ready and
            // isCacheValid(loadTime) returns true; any other case starts a fresh load.
            if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null && mTTRewardVideoAd.getMediationManager().isReady() && AdManager.getInstance().isCacheValid(loadTime)) {
                showAd(activity, callback);
            } else {
                // 初始化激励广告
                initRewardAd(activity, callback);
            }
        }
    }

    public final void showAd(Activity activity, RewardCallback callback) {
        // 展示激励广告
        showRewardAd(activity, callback);
    }

    public final void showRewardAd(Activity activity, RewardCallback callback) {
        // Returns silently, without notifying callback, when the activity is gone or no ad has
        // been stored yet.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mTTRewardVideoAd != null) {
            // A new listener bound to this call's callback is installed before every show, so
            // events from this playback go to the latest caller.
            mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    LogUtil.e("RewardAdManager", "RewardAd-onAdShow------------>");
                    if (callback != null) {
                        callback.adShow();
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    LogUtil.e("RewardAdManager", "RewardAd-adClick------------>");
                    // 广告点击，每个请求只上报一次
                    if (mTTRewardVideoAd != null) {
                        MediationBaseManager mediationManager = mTTRewardVideoAd.getMediationManager();
                        if (mediationManager != null) {
                            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                            // Clicks lacking a show eCPM or request id are never reported, but
                            // adClick below still fires.
                            if (showEcpm != null && !TextUtils.isEmpty(showEcpm.getRequestId())) {
                                // True only for a request id with no entry, since get returns null
                                // and isEmpty(null) is true; e.g. the first click on request r1
                                // stores "1" and reports, while a second click on r1 finds "1" and
                                // only reaches adClick.
                                boolean isExist = TextUtils.isEmpty(clickMap.get(showEcpm.getRequestId()));
                                if (isExist) {
                                    clickMap.put(showEcpm.getRequestId(), "1");
                                    // 日志打点
                                    // 埋点
                                    LogManager.sendAdInfoLog("0", "A3", "4", showEcpm, "Reward", "103785577");
                                }
                            }
                        }
                    }
                    if (callback != null) {
                        callback.adClick();
                    }
                }

                @Override
                public void onAdClose() {
                    LogUtil.e("RewardAdManager", "RewardAd-onAdClose------------>");
                    if (callback != null) {
                        callback.adClose();
                    }
                }

                // Completion, video errors, reward verification and skips have empty bodies, so
                // none of them reach RewardCallback.
                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onVideoError() {
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    // Reports and calls adReward on every arrival whatever isRewardValid,
                    // rewardType or extraInfo hold, with no per-request deduplication.
                    LogUtil.e("RewardAdManager", "RewardAd-adReward------------>");
                    // 广告奖励
                    if (mTTRewardVideoAd != null) {
                        MediationBaseManager mediationManager = mTTRewardVideoAd.getMediationManager();
                        if (mediationManager != null) {
                            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                            if (showEcpm != null) {
                                // 埋点
                                LogManager.sendAdInfoLog("0", "A2", "4", showEcpm, "Reward", "103785577");
                            }
                        }
                    }
                    if (callback != null) {
                        callback.adReward();
                    }
                }

                @Override
                public void onSkippedVideo() {
                }
            });
            mTTRewardVideoAd.showRewardVideoAd(activity);
        }
    }

    public final void initRewardAd(final Activity activity, RewardCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // 创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        if (mTTAdNative != null) {
            // 创建广告请求参数AdSlot
            String mRewardCodeId = "103785577";
            // The code id here is the same one passed with every report in this class; the reward
            // of 100 named 金币 is sent with the request.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(mRewardCodeId)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setRewardAmount(100)  //奖励的数量
                    .setRewardName("金币")  //奖励的名称
                    .build();
            // 请求广告
            mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

                @Override
                public void onError(int i, String s) {
                    // Code and message are joined without a separator, e.g. code 5 with message
                    // "x" is logged and reported as "5x".
                    LogUtil.e("RewardAdManager", "RewardAd-onError------------>" + i + s);
                    // 日志打点
                    LogManager.sendAdErrorLog("0", "A4", "4", i + s, "Reward", "103785577");
                    if (callback != null) {
                        callback.adLoadedFail();
                    }
                }

                @Override
                public void onRewardVideoCached() {

                }

                // 广告缓存完成后保存并直接展示
                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                    LogUtil.e("RewardAdManager", "onRewardVideoCached------------>");
                    mTTRewardVideoAd = ad;
                    loadTime = System.currentTimeMillis();
                    // 日志打点
                    LogManager.sendAdLog("0", "A5", "4", "Reward", "103785577");
                    if (callback != null) {
                        callback.adLoaded();
                    }
                    // A fresh load always goes straight to display after adLoaded, using the
                    // activity captured when the load began; showRewardAd rechecks that it is not
                    // finishing.
                    showAd(activity, callback);
                }

                @Override
                public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                    // Only logs, because the ad is not stored until the cached callback, so loadAd
                    // cannot reuse an ad that has loaded but not yet cached.
                    LogUtil.e("RewardAdManager", "onRewardVideoAdLoad------------>");
                }
            });
        }
    }
}
