/*
 * Runs the app from its manifest launcher through SplashActivity to MainActivity under
 * Robolectric, with BackendServer answering in the same JVM in its default no-ad configuration.
 * Values stored through MmkvUtil during one launch are seen by a later launch in the same test,
 * which is how the second start skips consent. Dialogs and started activities are observed through
 * Robolectric shadows, and Await advances the main looper until the asynchronous replies land.
 */
package com.elletix.qingdou.sping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.elletix.qingdou.sping.event.ToHomeEvent;
import com.elletix.qingdou.sping.event.UpdateUserInfoEvent;
import com.elletix.qingdou.sping.main.activity.PrivacyActivity;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.songhua.video.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Comparator;

import backend.BackendServer;

/** Jobs 1 and 3: the app's start from its launcher (no-ad mode, the backend's default) and the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // one sandbox for all tests, so one backend stand-in in the JVM
public class StartTest {

    /**
     * Fails unless the manifest's launcher is SplashActivity, then creates, starts and resumes it
     * with the launcher intent.
     */
    private static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * Waits until the newest dialog is showing and contains the given view id. The id is what
     * tells the agreement dialog apart from the network tip, and older dialogs are never looked
     * at.
     */
    private static Dialog awaitDialog(int layoutId) {
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(layoutId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Pops the next intent the activity started, so successive calls see successive starts; null
     * when none is left.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void freshStartAsksConsentAgreeLogsInAndOpensMainAndTheNextStartSkipsTheDialog() {
        SplashActivity splash = launch();
        Dialog dialog = awaitDialog(R.id.but_agreement);
        // The default config reply is stored before the user answers: platformaudit 0, meaning no
        // ads, and doublesplash 0.
        assertEquals(0, MmkvUtil.getInt("platformaudit", -1));
        assertEquals(0, MmkvUtil.getInt("doublesplash", -1));
        dialog.findViewById(R.id.llcAgree).performClick();
        assertTrue(MmkvUtil.getBoolean("agreementagreed", false));
        assertTrue(MmkvUtil.getLong("app_start_time", 0L) > 0); // the SDKs started
        // Login completes on a background reply, so it is polled. Its token must name a user the
        // server knows, with the same id the app stored.
        Await.until(() -> MmkvUtil.getBoolean("user_login", false));
        String token = MmkvUtil.getString("user_token", "");
        assertNotNull(BackendServer.userInfo(token));
        assertEquals(BackendServer.userInfo(token).get("id").getAsString(), MmkvUtil.getString("user_id", ""));
        // Lets the splash's remaining timer run in virtual time before checking that it started
        // MainActivity.
        Await.idle(2100);
        assertEquals(MainActivity.class.getName(), started(splash));
        // 99 is only a sentinel default, so any stored riskstate shows that the check reported.
        Await.until(() -> MmkvUtil.getInt("riskstate", 99) != 99); // the risk check ran once the SDKs started
        assertTrue(splash.isFinishing());

        // The second launch must add no shown dialog, because consent is stored, and must keep the
        // first login's token.
        int dialogs = ShadowDialog.getShownDialogs().size();
        SplashActivity again = launch();
        Await.idle(2500);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), started(again));
        assertEquals(token, MmkvUtil.getString("user_token", "")); // user info, no second login
    }

    @Test
    public void agreementLinksOpenBothPoliciesAndDisagreeCloses() {
        SplashActivity splash = launch();
        TextView text = awaitDialog(R.id.but_agreement).findViewById(R.id.but_agreement);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // Sorting by position in the text makes the first link the one expected to open page 1.
        Arrays.sort(links, Comparator.comparingInt(spanned::getSpanStart));
        int page = 1;
        for (ClickableSpan link : links) {
            assertTrue(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString().matches("《.{4}》"));
            link.onClick(text);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(page++, intent.getIntExtra("app_agreement", 0));
        }
        // page ends at 3 only when exactly two links were found.
        assertEquals(3, page);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDisagree).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(MmkvUtil.getBoolean("agreementagreed", false));
    }

    @Test
    public void withoutNetworkTheTipDialogRetriesOrCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is saved so it can be restored mid-test; setting null makes the
        // app see no connection.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        launch();
        Dialog tip = awaitDialog(R.id.tv_confirm);
        tip.findViewById(R.id.tv_confirm).performClick(); // still offline: asked again
        Dialog again = awaitDialog(R.id.tv_confirm);
        // Reference inequality proves that a new tip dialog was shown rather than the first one
        // staying open.
        assertTrue(again != tip);
        shadowOf(cm).setActiveNetworkInfo(network);
        again.findViewById(R.id.tv_confirm).performClick();
        awaitDialog(R.id.but_agreement);

        // Relaunching while offline: cancelling the tip closes the splash.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity offline = launch();
        awaitDialog(R.id.tv_cancel).findViewById(R.id.tv_cancel).performClick();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void mainScreenSwitchesTabsShowsCategoriesFollowsEventsAndExitsOnDoubleBack() {
        // Presetting consent skips the agreement dialog, so the splash only has to start
        // MainActivity.
        MmkvUtil.setBoolean("agreementagreed", true);
        SplashActivity splash = launch();
        Await.idle(2100);
        // Robolectric records the started intent but does not launch it, so MainActivity is built
        // from that intent here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals(4, main.fragmentAdapter.getCount());
        int[] tabs = {R.id.rbHome, R.id.rbRecommend, R.id.rbVipUse, R.id.rbMine};
        // Going from the last tab back to the first makes every click change the page, so each
        // assertion proves a move. Starting at rbHome, already page 0, would pass without any
        // move.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(i, main.mBinding.viewPager.getCurrentItem());
        }
        // The side categories come from a server reply, so the test waits for all four.
        Await.until(() -> main.mainSideCategoryAdapter.getItemCount() == 4);
        assertEquals("都市", main.mainSideCategoryAdapter.getData().get(0).getName());

        main.findViewById(R.id.rbMine).performClick();
        EventBus.getDefault().post(new ToHomeEvent());
        // Checked without waiting, so this relies on the event being handled during post.
        assertEquals(0, main.mBinding.viewPager.getCurrentItem());
        Object before = main.appViewModel.userInfoData.getValue();
        EventBus.getDefault().post(new UpdateUserInfoEvent());
        // Compared by reference: the user info must be replaced by a new object from a server
        // reply.
        Await.until(() -> main.appViewModel.userInfoData.getValue() != before);

        // The first back press only shows the exit toast; the second finishes the activity without
        // starting another.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再点击一次退出"));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        assertNull(started(main));
    }
}
