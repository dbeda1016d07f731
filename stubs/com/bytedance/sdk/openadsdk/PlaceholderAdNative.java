// Stand-in for the Pangle / CSJ ad loader (TTAdNative): serves placeholder ads for every request
// without any network. Results are delivered on the main thread after the call returns, in the order
// of the real listeners: load, then cached (video ads) or render (splash).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class PlaceholderAdNative implements TTAdNative {

    /**
     * The stand-in's own error codes: the SDK was not started, or the request has no code id.
     */
    static final int ERROR_SDK_NOT_READY = -1;
    static final int ERROR_NO_CODE_ID = -2;

    /**
     * A native request is served with one to three ads, as the real SDK allows.
     */
    private static final int MAX_NATIVE_COUNT = 3;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    /**
     * These two checks are the only failures this stub reports. The real SDK also fails a request
     * that its ad network cannot fill, which never happens here.
     */
    private static int checkRequest(AdSlot adSlot) {
        if (!TTAdSdk.isSdkReady()) {
            return ERROR_SDK_NOT_READY;
        }
        if (adSlot == null || TextUtils.isEmpty(adSlot.getCodeId())) {
            return ERROR_NO_CODE_ID;
        }
        return 0;
    }

    private static String errorMessage(int code) {
        return code == ERROR_SDK_NOT_READY ? "ad sdk not started" : "ad slot has no code id";
    }

    private static String newRequestId() {
        return UUID.randomUUID().toString();
    }

    @Override
    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        mainHandler.post(() -> {
            int error = checkRequest(adSlot);
            if (error != 0) {
                listener.onError(error, errorMessage(error));
                return;
            }
            final PlaceholderFullScreenVideoAd ad = new PlaceholderFullScreenVideoAd(new PlaceholderAdState(adSlot.getCodeId(), newRequestId()));
            listener.onFullScreenVideoAdLoad(ad);
            mainHandler.post(() -> {
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            });
        });
    }

    @Override
    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        mainHandler.post(() -> {
            int error = checkRequest(adSlot);
            if (error != 0) {
                listener.onError(error, errorMessage(error));
                return;
            }
            final PlaceholderRewardVideoAd ad = new PlaceholderRewardVideoAd(new PlaceholderAdState(adSlot.getCodeId(), newRequestId()),
                    adSlot.getRewardAmount(), adSlot.getRewardName());
            listener.onRewardVideoAdLoad(ad);
            mainHandler.post(() -> {
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
        });
    }

    @Override
    public void loadNativeExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        mainHandler.post(() -> {
            int error = checkRequest(adSlot);
            if (error != 0) {
                listener.onError(error, errorMessage(error));
                return;
            }
            int count = Math.max(1, Math.min(adSlot.getAdCount(), MAX_NATIVE_COUNT));
            // The ads of one request share its request id.
            String requestId = newRequestId();
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new PlaceholderNativeExpressAd(context, adSlot, new PlaceholderAdState(adSlot.getCodeId(), requestId)));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    /**
     * The placeholder is at hand at once, so the load timeout never runs out.
     */
    @Override
    public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        mainHandler.post(() -> {
            final int error = checkRequest(adSlot);
            if (error != 0) {
                listener.onSplashLoadFail(new CSJAdError() {
                    @Override
                    public int getCode() {
                        return error;
                    }

                    @Override
                    public String getMsg() {
                        return errorMessage(error);
                    }
                });
                return;
            }
            PlaceholderSplashAd ad = new PlaceholderSplashAd(new PlaceholderAdState(adSlot.getCodeId(), newRequestId()));
            listener.onSplashLoadSuccess(ad);
            // The render here always succeeds, so onSplashRenderFail is never called. The real SDK
            // can report a failed render through it.
            ad.onRendered();
            listener.onSplashRenderSuccess(ad);
        });
    }
}
