/*
 * Loads and shows one full-screen interstitial video for a single ad slot. The last cached ad
 * stays in a singleton, so it can be shown again without a new request while it is ready and under
 * 30 minutes old. loadAd checks that the SDK has started, then either shows the cached ad or calls
 * initInterstitialAd. The cache callback there stores the ad, stamps loadTime and shows the ad at
 * once. Show, click and load results go to LogManager and to the caller's InterstitialCallback,
 * and clickMap makes sure each click is logged only once per request ID.
 */
package com.elletix.qingdou.sping.ad.admanager;

import android.app.Activity;
import android.text.TextUtils;

import com.elletix.qingdou.sping.ad.AdManager;
import com.elletix.qingdou.sping.twmanager.manager.LogManager;
import com.elletix.qingdou.sping.twmanager.utils.LogUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 插屏ad
 */
public class InterstitialAdManager {

    public static class InterstitialAdManagerHolder {
        public static final InterstitialAdManager instance = new InterstitialAdManager();
    }

    public static InterstitialAdManager getInstance() {
        return InterstitialAdManagerHolder.instance;
    }

    private InterstitialAdManager() {
    }

    /**
     * Request IDs already reported as clicked, so repeated clicks on the same impression send one
     * click log.
     */
    public Map<String, String> clickMap = new HashMap<>();

    /**
     * The latest cached ad, replaced on each successful cache; it is the ad that
     * showInterstitialAd displays.
     */
    public TTFullScreenVideoAd mTTFullScreenVideoAd;

    /**
     * Set only when an ad is cached. It stays 0 until then, so isCacheValid is false and a fresh
     * request is made.
     */
    public long loadTime;

    /**
     * The cached ad is reused only when it exists, its mediation manager reports ready, and
     * loadTime is under 30 minutes old. Any other case, including a stale ad that is still ready,
     * triggers a new request. Before the SDK start succeeds nothing happens and no callback fires.
     */
    public void loadAd(final Activity context, final InterstitialCallback callback) {
        if (!AdManager.getInstance().sStart) {
            return;
        }
        if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.getMediationManager() != null && mTTFullScreenVideoAd.getMediationManager().isReady()) {
            if (AdManager.getInstance().isCacheValid(loadTime)) {
                showAd(context, callback);
                return;
            }
        }
        initInterstitialAd(context, callback);
    }

    public final void showAd(Activity context, final InterstitialCallback callback) {
        showInterstitialAd(context, callback);
    }

    /**
     * Does nothing for a missing or finishing activity, or when no ad has been cached. The
     * listener is set again on every show, so events reach the callback passed in the latest call.
     */
    public final void showInterstitialAd(Activity context, final InterstitialCallback callback) {
        if (null == context || context.isFinishing()) {
            return;
        }
        if (mTTFullScreenVideoAd != null) {
            //在获取到广告后展示
            mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdShow() {
                    LogUtil.e("InterstitialAdManager", "InterstitialAd-onAdShow----------->");
                    // Logs the show eCPM info when the mediation manager provides one; adShow
                    // reaches the callback either way.
                    if (mTTFullScreenVideoAd != null) {
                        MediationBaseManager mediationManager = mTTFullScreenVideoAd.getMediationManager();
                        if (mediationManager != null) {
                            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                            if (showEcpm != null) {
                                LogManager.sendAdInfoLog("0", "A2", "4", showEcpm, "Interstitial", "103785933");
                            }
                        }
                    }
                    if (callback != null) {
                        callback.adShow();
                    }
                }
                @Override
                public void onAdVideoBarClick() {
                    LogUtil.e("InterstitialAdManager", "InterstitialAd-adClick----------->");
                    if (mTTFullScreenVideoAd != null) {
                        MediationBaseManager mediationManager = mTTFullScreenVideoAd.getMediationManager();
                        if (mediationManager != null) {
                            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                            if (showEcpm != null && !TextUtils.isEmpty(showEcpm.getRequestId())) {
                                // Only the first click per request ID is logged, but adClick
                                // reaches the callback on every click.
                                if (TextUtils.isEmpty(clickMap.get(showEcpm.getRequestId()))) {
                                    clickMap.put(showEcpm.getRequestId(), "1");
                                    LogManager.sendAdInfoLog("0", "A3", "4", showEcpm, "Interstitial", "103785933");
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
                    LogUtil.e("InterstitialAdManager", "InterstitialAd-onAdClose----------->");
                    if (callback != null) {
                        callback.adClose();
                    }
                }
                @Override
                public void onVideoComplete() {
                    LogUtil.e("InterstitialAdManager", "InterstitialAd-onVideoComplete----------->");
                }
                @Override
                public void onSkippedVideo() {
                    LogUtil.e("InterstitialAdManager", "InterstitialAd-onSkippedVideo----------->");
                }
            });
            mTTFullScreenVideoAd.showFullScreenVideoAd(context);
        }
    }

    /**
     * load全屏视频广告
     */
    public final void initInterstitialAd(final Activity context, final InterstitialCallback callback) {
        if (null == context || context.isFinishing()) {
            return;
        }
        // A loader is created for each request from the given activity. If the SDK returns none,
        // the request is dropped without any callback.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        if (mTTAdNative == null) {
            return;
        }
        //创建全屏视频广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("103785933")
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                LogUtil.e("InterstitialAdManager", "InterstitialAd-onError------------>" + code + message);
                LogManager.sendAdErrorLog("0", "A4", "4", code + message, "Interstitial", "103785933");
                if (callback != null) {
                    callback.adLoadedFail();
                }
            }

            // The ad is not kept here. It is stored only in the cached callback below, so an ad
            // that loads but never reports cached is neither kept nor shown.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LogUtil.e("InterstitialAdManager", "onFullScreenVideoAdLoad------------>");

            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                LogUtil.e("InterstitialAdManager", "onFullScreenVideoCached------------>");
                // The stored ad and timestamp let a later loadAd reuse this ad. adLoaded reaches
                // the callback before the show is started.
                mTTFullScreenVideoAd = ad;
                loadTime = System.currentTimeMillis();
                LogManager.sendAdLog("0", "A5", "4", "Interstitial", "103785933");
                if (callback != null) {
                    callback.adLoaded();
                }
                // showAd checks the activity again, since it may have finished while the request
                // was in flight.
                showAd(context, callback);
            }
        });
    }
}
