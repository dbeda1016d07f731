/*
 * Checks whether ads may run on each request, then hands the request to the matching format
 * manager singleton. Every public load method calls isAdOpen first. That check reads the stored
 * audit value and AdManager's start flag on every call, so a change to either applies to the next
 * request without any reset. The class keeps no state of its own: loading, caching and showing
 * belong to the managers it calls. All it adds is the early adLoadedFail, or a silent return, when
 * the gate is shut.
 */
package com.elletix.qingdou.sping.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.elletix.qingdou.sping.ad.admanager.InterstitialAdManager;
import com.elletix.qingdou.sping.ad.admanager.InterstitialCallback;
import com.elletix.qingdou.sping.ad.admanager.NativeAdListManager;
import com.elletix.qingdou.sping.ad.admanager.NativeListCallback;
import com.elletix.qingdou.sping.ad.admanager.RewardAdManager;
import com.elletix.qingdou.sping.ad.admanager.RewardCallback;
import com.elletix.qingdou.sping.ad.admanager.SplashAdManager;
import com.elletix.qingdou.sping.ad.admanager.SplashCallback;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;

/**
 * One entry point for every ad format. Each call passes one gate (ad mode from the server config
 * and a started ad SDK) before it goes to the format's manager. A closed gate still ends the
 * caller's wait: its callback gets adLoadedFail, since the managers return silently.
 */
public class ADCommonManager {

    /**
     * Holder idiom: the instance is built when this nested class is first loaded, which happens on
     * the first getInstance call. JVM class initialization makes that construction run once, even
     * with concurrent callers.
     */
    public static class ADCommonManagerHolder {
        public static final ADCommonManager instance = new ADCommonManager();
    }

    public static ADCommonManager getInstance() {
        return ADCommonManagerHolder.instance;
    }

    /**
     * Private so the holder's instance stays the only one.
     */
    private ADCommonManager() {
    }

    /**
     * Ads run only in audit mode 1, after TTAdSdk.start succeeded, on a live Activity.
     */
    public boolean isAdOpen(Activity activity) {
        // An absent key reads as 0, so ads stay off until the value 1 has been stored. The
        // activity checks come last and also reject a null activity.
        return MmkvUtil.getInt("platformaudit", 0) == 1 && AdManager.getInstance().sStart
                && activity != null && !activity.isFinishing();
    }

    /**
     * 开屏广告
     */
    public void oneKeyLoadSplash(Activity activity, FrameLayout container, SplashCallback callback) {
        // The gate is checked before the container is touched, so a refused request leaves any
        // view already in it.
        if (!isAdOpen(activity)) {
            if (callback != null) {
                callback.adLoadedFail();
            }
            return;
        }
        // A double splash shows its second ad in the same container, so the first one goes.
        container.removeAllViews();
        SplashAdManager.getInstance().loadAd(activity, container, callback);
    }

    /**
     * 原生广告列表，callback may be null (prefetch into the queue)
     */
    public void oneKeyLoadNative(Activity activity, int size, NativeListCallback callback) {
        if (!isAdOpen(activity)) {
            if (callback != null) {
                callback.adLoadedFail();
            }
            return;
        }
        // Passes a null container, so whatever the manager loads reaches this caller only through
        // the callback.
        NativeAdListManager.getInstance().loadAd(activity, size, null, callback);
    }

    /**
     * One native ad into a container; a closed gate leaves the container empty.
     */
    public void oneKeyLoadNative(Activity activity, FrameLayout container) {
        if (!isAdOpen(activity)) {
            return;
        }
        // Asks for exactly one ad with the container and no callback, so the caller learns nothing
        // of success or failure.
        NativeAdListManager.getInstance().loadAd(activity, 1, container, null);
    }

    /**
     * 插屏广告
     */
    public void oneKeyLoadInterstitial(Activity activity) {
        // With a null callback, a closed gate returns without any signal.
        oneKeyLoadInterstitial(activity, null);
    }

    public void oneKeyLoadInterstitial(Activity activity, InterstitialCallback callback) {
        if (!isAdOpen(activity)) {
            if (callback != null) {
                callback.adLoadedFail();
            }
            return;
        }
        InterstitialAdManager.getInstance().loadAd(activity, callback);
    }

    /**
     * 激励广告
     */
    public void oneKeyLoadReward(Activity activity, RewardCallback callback) {
        if (!isAdOpen(activity)) {
            if (callback != null) {
                callback.adLoadedFail();
            }
            return;
        }
        RewardAdManager.getInstance().loadAd(activity, callback);
    }
}
