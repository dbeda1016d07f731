/*
 * Switches the app into ad mode by changing the config BackendServer sends and re-running the
 * app's SDK start. It then drives splash, hot splash, interstitial, native, reward and ad-log
 * behaviour through real activities under Robolectric. Ads are recognised only by their visible
 * labels: 跳过 on splash ads, 广告 on rendered ads and 关闭 on a finished reward. Started activities are
 * taken from the application's queue with nextStarted, which drops what it passes over. Dialogs
 * are read from Robolectric's list of all dialogs shown so far.
 */
package com.elletix.qingdou.sping.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.elletix.qingdou.sping.Await;
import com.elletix.qingdou.sping.HotSplashActivity;
import com.elletix.qingdou.sping.MainActivity;
import com.elletix.qingdou.sping.SplashActivity;
import com.elletix.qingdou.sping.main.fragment.HomeChildFragment;
import com.elletix.qingdou.sping.main.fragment.HomeFragment;
import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.frame.AppStatusManager;
import com.elletix.qingdou.sping.ad.admanager.NativeAdListManager;
import com.elletix.qingdou.sping.main.activity.SettingActivity;
import com.elletix.qingdou.sping.ad.admanager.RewardCallback;
import com.elletix.qingdou.sping.twmanager.manager.LogManager;
import com.elletix.qingdou.sping.twmanager.manager.SdkInitComManager;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.google.gson.JsonObject;
import com.qq.e.ads.ADActivity;
import com.songhua.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Ad mode (backend config platformAudit 1) as a user meets it, with the placeholder ad service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdModeTest {

    @Before
    public void setUp() {
        AppStatusManager.getInstance().setAppStatus(1); // as SplashActivity leaves it, so MainActivity opens directly
    }

    /** The backend turns ad mode on; the app learns it from its config request, as on a new install. */
    private static void adMode(int doubleSplash) {
        // Waits for the first config reply to be stored, as any value but -1, so that it cannot
        // land after the change and overwrite it.
        Await.until(() -> MmkvUtil.getInt("platformaudit", -1) != -1);
        BackendServer.setConfig(1, doubleSplash);
        // A second SDK start fetches the changed config. The wait ends only when ad mode is stored
        // and AdManager reports it has started.
        VideoApp.getInstance().initAppSdk();
        Await.until(() -> MmkvUtil.getInt("platformaudit", -1) == 1 && AdManager.getInstance().sStart);
    }

    private static List<TextView> texts(View v, String prefix, List<TextView> out) {
        // isShown requires this view and its ancestors to be visible, so hidden labels never
        // match.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(prefix)) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), prefix, out);
        }
        return out;
    }

    /**
     * Returns the first match in depth-first order, or null.
     */
    private static TextView text(View v, String prefix) {
        List<TextView> found = texts(v, prefix, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    /** Placeholder ads shown in dialogs (interstitial, reward) so far. */
    private static List<Dialog> adDialogs() {
        // Returns every dialog shown so far whose view tree has a shown text beginning with 广告.
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (text(d.getWindow().getDecorView(), "广告") != null) out.add(d);
        }
        return out;
    }

    private static Dialog agreementDialog() {
        // Unlike adDialogs, only a dialog that is still showing counts.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.llcAgree) != null) return d;
        }
        return null;
    }

    /**
     * Drains the application's queue of started intents until one names cls. Intents before it are
     * dropped, and when none matches the queue is left empty and null is returned.
     */
    private static Intent nextStarted(Class<?> cls) {
        Intent i;
        while ((i = shadowOf(VideoApp.getInstance()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    @Test
    public void splashAdThenMainWithNativePrefetch() {
        adMode(0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View container = splash.findViewById(R.id.adContainer);
        // Polled because the splash ad renders after an asynchronous load.
        Await.until(() -> text(container, "跳过") != null);
        text(container, "跳过").performClick();
        assertNotNull(nextStarted(MainActivity.class));
        assertTrue(splash.isFinishing());
        // After the start, three native ads are fetched ahead into the queue.
        Await.until(() -> NativeAdListManager.getInstance().expressAds.size() == 3);
        // a page's container takes one from the queue; its show takes nothing more
        View adContainer = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.adContainer);
        Await.until(() -> text(adContainer, "广告") != null);
        // The extra 300 ms gives the displayed ad time to take more. Three queued ads minus the
        // one the container took leaves 2, which proves showing took nothing further.
        Await.idle(300);
        assertEquals(2, NativeAdListManager.getInstance().expressAds.size());
    }

    @Test
    public void doubleSplashShowsTwoAdsBeforeMain() {
        // With doublesplash 1, skipping the first ad must not open MainActivity. A second ad
        // follows in the same container, and only its end does.
        adMode(1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View container = splash.findViewById(R.id.adContainer);
        Await.until(() -> text(container, "跳过") != null);
        text(container, "跳过").performClick();
        assertNull(nextStarted(MainActivity.class));
        Await.until(() -> text(container, "跳过") != null);
        Await.idle(6000); // the second ad closes by its own countdown
        assertNotNull(nextStarted(MainActivity.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void hotSplashOnReturnFromBackground() {
        adMode(0);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Await.idle(500);
        // Drops any hot-splash intents the start queued, so only one caused by the return below
        // can count.
        nextStarted(HotSplashActivity.class);
        // Goes to the background and comes back, as a user switching apps would.
        main.pause().stop();
        main.restart().resume();
        Await.idle(200);
        Intent hot = nextStarted(HotSplashActivity.class);
        assertNotNull(hot);
        // Built from the queued intent; skipping its ad finishes it.
        HotSplashActivity hotSplash = Robolectric.buildActivity(HotSplashActivity.class, hot).setup().get();
        View container = hotSplash.findViewById(R.id.adContainer);
        Await.until(() -> text(container, "跳过") != null);
        text(container, "跳过").performClick();
        assertTrue(hotSplash.isFinishing());

        // Under risk (riskstate > 0) a return shows no splash.
        MmkvUtil.setInt("riskstate", 1);
        main.pause().stop();
        main.restart().resume();
        Await.idle(200);
        assertNull(nextStarted(HotSplashActivity.class));
    }

    @Test
    public void interstitialOnFirstTabSelectionAndPageEntry() {
        adMode(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rbHome at start, and MainActivity's own loadAd, each show one
        Await.until(() -> adDialogs().size() == 2);
        // The extra 1600 ms lets the agreement dialog come up after the interstitials.
        Await.idle(1600);
        assertNotNull(agreementDialog()); // after the loadAd interstitial showed
        agreementDialog().findViewById(R.id.llcAgree).performClick(); // agreeing loads one more
        Await.until(() -> adDialogs().size() == 3);
        // Only the first selection of a tab shows an interstitial, so reselecting rbRecommend
        // after rbHome leaves the count at 4.
        main.findViewById(R.id.rbRecommend).performClick();
        Await.until(() -> adDialogs().size() == 4);
        main.findViewById(R.id.rbHome).performClick();
        main.findViewById(R.id.rbRecommend).performClick();
        Await.idle(500);
        assertEquals(4, adDialogs().size());

        // Opening a page both shows an interstitial and fills the page's native ad container.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Await.until(() -> adDialogs().size() == 5);
        View adContainer = setting.findViewById(R.id.adContainer);
        Await.until(() -> text(adContainer, "广告") != null);
    }

    @Test
    public void feedsGetNativeAdRows() {
        adMode(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        Await.until(() -> home.homePagerAdapter != null);
        home.mBinding.viewPager.setCurrentItem(1); // 都市: an ad row after every second drama
        HomeChildFragment city = (HomeChildFragment) home.fragments.get(1);
        // With two dramas before each ad row, six rows are four dramas and two ads. Index 2 is the
        // first ad: item type 1, carrying its express ad.
        Await.until(() -> city.mAdapter != null && city.mAdapter.getData().size() == 6);
        assertEquals(1, city.mAdapter.getData().get(2).getItemType());
        assertNotNull(city.mAdapter.getData().get(2).getExpressAd());
    }

    @Test
    public void rewardAndCloseReachTheCaller() {
        List<String> events = new ArrayList<>();
        RewardCallback callback = new RewardCallback() {
            public void adLoaded() { events.add("loaded"); }
            public void adLoadedFail() { events.add("fail"); }
            public void adShow() { events.add("show"); }
            public void adClose() { events.add("close"); }
            public void adClick() { events.add("click"); }
            public void adReward() { events.add("reward"); }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADCommonManager.getInstance().oneKeyLoadReward(activity, callback); // ads off: the wait still ends
        // Checked without waiting, so the failure callback must come synchronously and be the only
        // one.
        assertEquals(List.of("fail"), events);
        events.clear();
        adMode(0);
        ADCommonManager.getInstance().oneKeyLoadReward(activity, callback);
        Await.until(() -> adDialogs().size() == 1);
        Dialog reward = adDialogs().get(0);
        Await.until(() -> text(reward.getWindow().getDecorView(), "关闭") != null); // after the 5 s video
        text(reward.getWindow().getDecorView(), "关闭").performClick();
        assertFalse(reward.isShowing());
        // The full sequence arrives in order, reward before close, and no click is reported.
        assertEquals(List.of("loaded", "show", "reward", "close"), events);
    }

    @Test
    public void adLogsCachedInFirstSecondsThenSentTogether() {
        adMode(0);
        LogManager.appStartTime = System.currentTimeMillis(); // within 5.5 s of the first start: kept
        LogManager.sendAdLog("0", "A5", "4", "Splash", "103785298");
        // Inside the window the log is only kept in the local adlog list.
        assertEquals(1, MmkvUtil.getList("adlog", null).size());
        LogManager.appStartTime = System.currentTimeMillis() - 5500; // the window is over
        // Starting MainActivity sends the cached log together with the new ones from its
        // interstitials. The wait for a null adlog list confirms the cache was cleared after
        // sending.
        Robolectric.buildActivity(MainActivity.class).setup();
        Await.until(() -> BackendServer.adLogs().size() >= 2);
        Await.until(() -> MmkvUtil.getList("adlog", null) == null);
        List<String> seen = new ArrayList<>();
        for (JsonObject log : BackendServer.adLogs()) {
            seen.add(log.get("tat").getAsString() + ":" + log.get("eventType").getAsString());
        }
        // containsAll accepts extra entries, and the failure message lists every tat:eventType
        // pair seen.
        assertTrue(seen.toString(), seen.containsAll(List.of("Splash:A5", "Interstitial:A5", "Interstitial:A2")));
        Await.until(() -> !BackendServer.appLogs().isEmpty()); // the start log of SdkInitComManager
    }

    @Test
    public void adScreenBackFromBackgroundIsTrackedOnceAndForgottenAtDestroy() {
        // An ad screen that went to the background, came back and was then destroyed must no
        // longer be held in VideoApp.vectorAdActivity.
        ActivityController<ADActivity> adScreen = Robolectric.buildActivity(ADActivity.class).setup();
        adScreen.pause().stop();
        adScreen.restart().resume();
        adScreen.pause().stop().destroy();
        assertFalse(VideoApp.getInstance().vectorAdActivity.contains(adScreen.get()));
    }

    @Test
    public void riskClosesTrackedAdScreens() {
        // The risk value is set before adMode, whose SDK start runs the risk check, and is then
        // polled until the app has stored it.
        BackendServer.setRisk(-1);
        adMode(0);
        Await.until(() -> MmkvUtil.getInt("riskstate", 0) == -1);
        // An ad screen already open when MainActivity starts must be finishing within 2500 ms
        // after MainActivity's two interstitials have appeared.
        ADActivity adScreen = Robolectric.buildActivity(ADActivity.class).setup().get();
        Robolectric.buildActivity(MainActivity.class).setup();
        Await.until(() -> adDialogs().size() == 2);
        Await.idle(2500);
        assertTrue(adScreen.isFinishing());
    }
}
