/*
 * Loads a splash ad through the ad SDK and renders it into a caller-supplied FrameLayout. It
 * reports load, show and click events to LogManager and forwards them to a SplashCallback. Every
 * loadAd call starts a new request through initSplashAd. On load success the ad is stored in
 * mSplashAd and showAd is called at once; it attaches a listener, shows the view and then drops
 * the reference, so each loaded ad is displayed once. clickMap lives in the single instance, so
 * each request id is reported as clicked at most once.
 */
package com.elletix.qingdou.sping.ad.admanager;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.elletix.qingdou.sping.twmanager.manager.LogManager;
import com.elletix.qingdou.sping.twmanager.utils.LogUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.HashMap;
import java.util.Map;

public class SplashAdManager {

    /**
     * Holds an ad only between load success and display; it is cleared after showing or when
     * rendering fails.
     */
    public CSJSplashAd mSplashAd;
    /**
     * Request ids already reported as clicked, kept apart from RewardAdManager's map; entries are
     * never removed here.
     */
    public Map<String, String> clickMap = new HashMap<>();


    private SplashAdManager() {

    }

    public static class SplashAdManagerHolder {
        public static final SplashAdManager instance = new SplashAdManager();
    }

    public static SplashAdManager getInstance() {
        return SplashAdManagerHolder.instance;
    }

    /**
     * Unlike the rewarded manager, there is no stored-ad check here, so every call issues a new
     * request.
     */
    public void loadAd(Activity activity, FrameLayout mSplashContainer, SplashCallback callback) {
        // 初始化开屏广告
        initSplashAd(activity, mSplashContainer, callback);
    }

    public final void showAd(Activity activity, FrameLayout mSplashContainer, SplashCallback callback) {
        // 展示开屏广告
        showSplashAd(activity, mSplashContainer, callback);
    }

    public final void showSplashAd(Activity activity, FrameLayout mSplashContainer, SplashCallback callback) {
        // Each guard returns without touching callback; mSplashAd is null before any load, after
        // the ad was shown, or after a render failure.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mSplashAd == null) {
            return;
        }
        if (mSplashContainer == null) {
            return;
        }
        LogUtil.e("SplashAdManager","showSplashAd------------>");
        mSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                LogUtil.e("SplashAdManager","onSplashAdShow------------->");
                // Every show is reported, without the per-request deduplication applied to clicks.
                if (ad != null) {
                    MediationBaseManager mediationManager = ad.getMediationManager();
                    if (mediationManager != null) {
                        MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                        if (showEcpm != null) {
                            // 日志打点
                            // 埋点
                            LogManager.sendAdInfoLog("0", "A2", "4", showEcpm, "Splash", "103785298");
                        }
                    }
                }
                if (callback != null) {
                    callback.adShow();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                LogUtil.e("SplashAdManager","onSplashAdClick------------->");
                if (ad != null) {
                    MediationBaseManager mediationManager = ad.getMediationManager();
                    if (mediationManager != null) {
                        MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                        if (showEcpm != null && !TextUtils.isEmpty(showEcpm.getRequestId())) {
                            // True only for a request id not seen before, because get yields null
                            // and isEmpty(null) is true; repeat clicks on the same request skip
                            // the report but still call adClick.
                            boolean isExist = TextUtils.isEmpty(clickMap.get(showEcpm.getRequestId()));
                            if (isExist) {
                                clickMap.put(showEcpm.getRequestId(), "1");
                                // 日志打点
                                // 埋点
                                LogManager.sendAdInfoLog("0", "A3", "4", showEcpm, "Splash", "103785298");
                            }
                        }
                    }
                }
                if (callback != null) {
                    callback.adClick();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                LogUtil.e("SplashAdManager","onSplashAdClose------------->");
                if (callback != null) {
                    callback.adClose();
                }
            }
        });
        mSplashAd.showSplashView(mSplashContainer);
        // Clearing the field after handing the view to the container means a second showAd returns
        // early until another load succeeds.
        mSplashAd = null;
    }


    public final void initSplashAd(final Activity activity, FrameLayout mSplashContainer, SplashCallback callback) {
        LogUtil.e("SplashAdManager","initSplashAd------------->");
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mSplashContainer == null) {
            return;
        }
        // 创建TTAdNative对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        if (mTTAdNative != null) {
            // 创建开屏广告请求参数AdSlot
            float dp = UIUtils.getScreenWidthDp(activity);
            int px = UIUtils.getScreenWidthInPx(activity);
            int height = UIUtils.getScreenHeight(activity);
            float px2dp = UIUtils.px2dip(activity, height);
            float expressViewHeight = px2dp * 5 / 5;
            MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo("pangle", "893809027", "YOUR_PANGLE_APP_ID", "") {

            };
            // The image size likewise uses the full screen in px, e.g. 1080 by 1920, with the
            // mediation request info attached through MediationAdSlot.
            final AdSlot adSlot = new AdSlot.Builder()
                    //模板广告需要设置期望个性化模板广告的大小,单位dp
                    .setCodeId("103785298")
                    .setExpressViewAcceptedSize(dp, expressViewHeight)
                    //穿山甲SDK需要您传入，适合您App接入的广告尺寸
                    .setImageAcceptedSize(px, (int) (height * 5 / 5.0f))
                    .setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(mediationSplashRequestInfo).build())
                    .build();
            mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

                // Only logs; display is driven by load success instead.
                @Override
                public void onSplashRenderSuccess(CSJSplashAd ad) {
                    LogUtil.e("SplashAdManager","onSplashRenderSuccess------------->");
                }

                @Override
                public void onSplashLoadSuccess(CSJSplashAd ad) {
                    LogUtil.e("SplashAdManager","onSplashLoadSuccess------------->");
                    // The ad must be stored before showAd, because showSplashAd reads mSplashAd
                    // rather than this argument.
                    mSplashAd = ad;
                    // 日志打点
                    LogManager.sendAdLog("0", "A5", "4", "Splash", "103785298");
                    if (callback != null) {
                        callback.adLoaded();
                    }
                    showAd(activity, mSplashContainer, callback);
                }

                @Override
                public void onSplashLoadFail(CSJAdError error) {
                    // Code and message are joined without a separator; unlike the rewarded
                    // manager, the report goes through sendAdLog and carries no error text.
                    LogUtil.e("SplashAdManager","onSplashLoadFail------------->" + error.getCode() + error.getMsg());
                    // 日志打点
                    LogManager.sendAdLog("0", "A4", "4", "Splash", "103785298");
                    if (callback != null) {
                        callback.adLoadedFail();
                    }
                }

                @Override
                public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                    LogUtil.e("SplashAdManager","onSplashRenderFail------------->");
                    // Dropping the stored ad makes any later showSplashAd return early; no
                    // callback method is invoked here.
                    mSplashAd = null;
                }
            }, 3500);
        }
    }
}
