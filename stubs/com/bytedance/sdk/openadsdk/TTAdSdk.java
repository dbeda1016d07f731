// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk (Pangle / CSJ ad SDK entry point): init keeps the
// config, start reports success on the main thread, getAdManager hands out the placeholder ad service.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static Context sContext;
    private static TTAdConfig sConfig;
    private static boolean sStarted;
    private static final TTAdManager sAdManager = new PlaceholderAdManager();

    private TTAdSdk() {
    }

    public static boolean init(Context context, TTAdConfig config) {
        sContext = context.getApplicationContext();
        sConfig = config;
        return true;
    }

    /**
     * Success is reported on the main thread: at once when called there, else posted to it.
     * Without a prior init the start fails.
     */
    public static void start(final Callback callback) {
        Runnable report = new Runnable() {
            @Override
            public void run() {
                if (sContext == null || sConfig == null) {
                    callback.fail(PlaceholderAdNative.ERROR_SDK_NOT_READY, "TTAdSdk.init was not called");
                    return;
                }
                sStarted = true;
                callback.success();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            report.run();
        } else {
            new Handler(Looper.getMainLooper()).post(report);
        }
    }

    public static boolean isSdkReady() {
        return sStarted;
    }

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
