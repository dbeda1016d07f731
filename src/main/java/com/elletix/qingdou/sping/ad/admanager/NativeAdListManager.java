/*
 * Loads batches of native express ads for one slot and keeps them in a queue. It places them one
 * at a time into a caller's FrameLayout, or hands the batch to a callback when no container is
 * given. loadAd needs a started SDK and reuses the queue while it is non-empty and under 30
 * minutes old. Otherwise initNativeAd requests size ads, replaces the queue with the result, and
 * attaches listeners and renders each ad in bindAdListener. It then shows the front ad if a
 * container was given. Shows and first clicks per request ID are logged, and a show that empties
 * the queue starts a background reload.
 */
package com.elletix.qingdou.sping.ad.admanager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.elletix.qingdou.sping.ad.AdManager;
import com.elletix.qingdou.sping.twmanager.manager.LogManager;
import com.elletix.qingdou.sping.twmanager.utils.LogUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 原生广告
 */
public class NativeAdListManager {

    public static class NativeAdManagerHolder {
        public static final NativeAdListManager instance = new NativeAdListManager();
    }

    public static NativeAdListManager getInstance() {
        return NativeAdManagerHolder.instance;
    }

    /**
     * Request IDs already logged as clicked; a later click with the same ID is not logged again.
     */
    public Map<String, String> clickMap = new HashMap<>();
    /**
     * Queue of loaded ads; the front element is the next one handed to a container. showAd removes
     * the front, and onAdShow removes the ad that was shown if it is still queued.
     */
    public List<TTNativeExpressAd> expressAds = new ArrayList<>();

    /**
     * Set on each non-empty load. While it is 0, isCacheValid is false and loadAd always requests new
     * ads.
     */
    public long loadTime;

    private NativeAdListManager() {
    }

    /**
     * With a fresh, non-empty queue and no container, the callback gets the queue list itself.
     * With a container, the front ad is shown and no callback runs. An empty or stale queue leads
     * to a new request for size ads.
     */
    public void loadAd(final Activity context, final int size, final FrameLayout nativeContainer, final NativeListCallback callback) {
        if (!AdManager.getInstance().sStart) {
            return;
        }
        if (AdManager.getInstance().isCacheValid(loadTime)) {
            if (expressAds != null && expressAds.size() > 0) {
                if (nativeContainer == null) {
                    if (callback != null) {
                        callback.adLoaded(expressAds);
                    }
                } else {
                    showAd(context, nativeContainer);
                }
                return;
            }
        }
        initNativeAd(context, size, nativeContainer, callback);
    }

    /**
     * 显示原生广告
     *
     * @param context 上下文
     */
    public final void showAd(Activity context, FrameLayout nativeContainer) {
        // The queue must be non-empty, since get(0) is read directly. Both callers reach here only
        // after confirming or filling it.
        if (null == context || context.isFinishing() || nativeContainer == null) {
            return;
        }
        LogUtil.e("NativeAdListManager", "NativeAd-showNativeAd------------->");
        TTNativeExpressAd ttAdNative = expressAds.get(0);
        // Removing the front means the next call shows a different ad.
        expressAds.remove(0);
        if (ttAdNative != null) {
            //获取广告view
            View expressView = ttAdNative.getExpressAdView();
            UIUtils.removeFromParent(expressView);
            // Clearing the container first leaves it holding only this ad.
            nativeContainer.removeAllViews();
            nativeContainer.addView(expressView);
        }
    }

    /**
     * 加载原生广告
     *
     * @param context 上下文
     */
    public final void initNativeAd(final Activity context, final int size, final FrameLayout nativeContainer, final NativeListCallback callback) {
        if (null == context || context.isFinishing()) {
            return;
        }
        TTAdNative mTtAdNative = TTAdSdk.getAdManager().createAdNative(context);
        if (mTtAdNative == null) {
            return;
        }
        // The image size is the screen width in pixels by 340 dp converted to pixels, while the
        // express view size is given in dp. size sets how many ads one request asks for.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("103785399")
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(context), UIUtils.dp2px(context,340.0F))
                .setAdCount(size)
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(context), 340.0F) // 期望模板广告view的size,单位dp
                .build();
        mTtAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.e("NativeAdListManager", "NativeAd-onError------------->" + code + message);
                LogManager.sendAdErrorLog("0", "A4", "4", code + message, "Native", "103785399");
                if (callback != null) {
                    callback.adLoadedFail();
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                LogUtil.e("NativeAdListManager", "onNativeExpressAdLoad------------->");
                // An empty result is dropped without a callback and without touching loadTime, so
                // the old queue and its timestamp remain.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                loadTime = System.currentTimeMillis();
                LogManager.sendAdLog("0", "A5", "4", "Native", "103785399");
                // The new batch replaces whatever was left in the queue rather than being
                // appended.
                expressAds.clear();
                expressAds.addAll(ads);
                bindAdListener(context, size, ads, callback);
                if (nativeContainer != null) {
                    showAd(context, nativeContainer);
                }
            }
        });
    }

    public final void bindAdListener(final Activity context, final int size, final List<TTNativeExpressAd> list, final NativeListCallback callback) {
        // Each listener captures its own ad, so logging uses that ad's mediation info. It also
        // captures context and size, so the reload in onAdShow repeats the original request.
        for (TTNativeExpressAd expressAd : list) {
            expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    LogUtil.e("NativeAdListManager", "NativeAd-onAdClicked------------->");
                    //获取展示广告的ecpm信息
                    MediationBaseManager mediationBaseManager = expressAd.getMediationManager();
                    if (mediationBaseManager != null) {
                        MediationAdEcpmInfo showEcpm = mediationBaseManager.getShowEcpm();
                        if (showEcpm != null && !TextUtils.isEmpty(showEcpm.getRequestId())) {
                            LogUtil.e("NativeAdListManager", "NativeAd-onAdClicked------------->" + showEcpm.getRequestId());

                            if (TextUtils.isEmpty(clickMap.get(showEcpm.getRequestId()))) {
                                clickMap.put(showEcpm.getRequestId(), "1");
                                LogManager.sendAdInfoLog("0", "A3", "4", showEcpm, "Native", "103785399");
                            }
                        }
                    }

                }

                @Override
                public void onAdShow(View view, int type) {
                    LogUtil.e("NativeAdListManager", "NativeAd-onAdShow------------->");
                    //获取展示广告的ecpm信息
                    MediationBaseManager mediationBaseManager = expressAd.getMediationManager();
                    if (mediationBaseManager != null) {
                        MediationAdEcpmInfo showEcpm = mediationBaseManager.getShowEcpm();
                        if (showEcpm != null) {
                            LogManager.sendAdInfoLog("0", "A2", "4", showEcpm, "Native", "103785399");
                        }
                    }
                    // Each show removes the shown ad (showAd already took it off the front). When
                    // the queue empties, a reload with no container and no callback refills it in
                    // the background.
                    if (expressAds != null && expressAds.size() > 0) {
                        expressAds.remove(expressAd);
                        if (expressAds.size() == 0) {
                            loadAd(context, size, null, null);//再次加载
                        }
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    LogUtil.e("NativeAdListManager", "NativeAd-onRenderFail------------->");
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    LogUtil.e("NativeAdListManager", "NativeAd-onRenderSuccess------------->");
                }
            });
            // Every ad in the batch is rendered, including ones not yet shown; render results are
            // only logged.
            expressAd.render();
        }
        // The callback receives the batch from the SDK, not the queue. It runs after all renders
        // are started, whether or not a container was given.
        if (callback != null) {
            callback.adLoaded(list);
        }
    }
}
