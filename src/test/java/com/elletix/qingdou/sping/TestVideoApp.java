/*
 * Application used under test. Before VideoApp.onCreate runs, it makes sure BackendServer is
 * listening on its default port, resets the server's data, and puts the app's static singletons,
 * flags and counters back to their new-process values. super.onCreate() comes last so that
 * everything it starts finds a running server and cleared state.
 */
package com.elletix.qingdou.sping;

import com.elletix.qingdou.sping.ad.AdManager;
import com.elletix.qingdou.sping.ad.admanager.InterstitialAdManager;
import com.elletix.qingdou.sping.ad.admanager.NativeAdListManager;
import com.elletix.qingdou.sping.ad.admanager.RewardAdManager;
import com.elletix.qingdou.sping.frame.AppActivityManager;
import com.elletix.qingdou.sping.frame.AppStatusManager;
import com.elletix.qingdou.sping.frame.utils.ClickDelay;
import com.elletix.qingdou.sping.twmanager.manager.LogManager;
import com.elletix.qingdou.sping.twmanager.manager.SdkInitComManager;
import com.elletix.qingdou.sping.twmanager.utils.AppConfig;
import com.elletix.qingdou.sping.utils.AliPayUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.UncheckedIOException;

import backend.BackendServer;

/** The app as tests and the start command run it: the backend stand-in is up, with fresh data, before VideoApp starts. */
public class TestVideoApp extends VideoApp {
    @Override
    public void onCreate() {
        // Retries once a second. Attempts 0 through 600 are made, so after 600 sleeps, about ten
        // minutes, the last bind failure is rethrown. An interrupt ends the wait at once and
        // rethrows the same failure.
        for (int wait = 0; ; wait++) {
            try {
                BackendServer.start(BackendServer.DEFAULT_PORT);
                break;
            } catch (UncheckedIOException e) { // the port is held by another test run on this machine: wait for it
                if (wait == 600) throw e;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException interrupted) {
                    throw e;
                }
            }
        }
        // Reset on every application creation, so each test starts from the server's initial data,
        // even though the server itself outlives the test.
        BackendServer.reset();
        freshProcess();
        super.onCreate();
    }

    /** Robolectric keeps the app's classes loaded from test to test: their static state starts over, as in a new process. */
    private static void freshProcess() {
        AppStatusManager.mInstance = null;
        AppActivityManager.mInstance = null;
        AliPayUtils.mInstance = null;
        ClickDelay.lastClickTime = -ClickDelay.MIN_CLICK_DELAY_TIME;
        ClickDelay.lastViewId = 0;
        LogManager.appStartTime = 0;
        SdkInitComManager.isSDKInit = false;
        SdkInitComManager.isGetOaid = false;
        AppConfig.vipType = 0;
        AppConfig.netType = null;
        // These ad singletons are kept and only their fields are cleared, so no loaded ad, queued
        // native ad or start flag survives into the next test.
        AdManager.getInstance().sInit = false;
        AdManager.getInstance().sStart = false;
        InterstitialAdManager.getInstance().mTTFullScreenVideoAd = null;
        NativeAdListManager.getInstance().expressAds.clear();
        NativeAdListManager.getInstance().loadTime = 0;
        RewardAdManager.getInstance().mTTRewardVideoAd = null;
        // Releases any video player left over from an earlier test.
        GSYVideoManager.releaseAllVideos();
    }
}
