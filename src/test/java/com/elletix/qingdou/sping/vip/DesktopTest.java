/*
 * Drives the desktop screen, the uninstall-retain screen and the launcher shortcuts under
 * Robolectric against the in-process BackendServer, then checks the orders and user records the
 * server holds. Each screen test logs in through RechargeTest.login before tapping, so orders
 * carry the stored user_token. Payment taps with no scripted answer end in the 取消支付 toast. The
 * countdown test calls CommonUtils' second splitting directly; the dialog's six timer digits show
 * its result.
 */
package com.elletix.qingdou.sping.vip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.TextView;

import com.elletix.qingdou.sping.Await;
import com.elletix.qingdou.sping.bean.VipTypeBean;
import com.elletix.qingdou.sping.frame.AppStatusManager;
import com.elletix.qingdou.sping.twmanager.ui.DesktopActivity;
import com.elletix.qingdou.sping.twmanager.ui.UninstallRetainActivity;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.utils.CommonUtils;
import com.elletix.qingdou.sping.weight.UninstallDialogTimerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.songhua.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Job 21: desktop pay banner, uninstall-retain screen with its countdown dialog, launcher shortcuts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DesktopTest {

    @Before
    public void setUp() {
        // Sets the same app status that RechargeTest's setup sets after the splash has run, so the
        // screens start as if launched normally.
        AppStatusManager.getInstance().setAppStatus(1);
    }

    @Test
    public void desktopBannerOrdersTheTrialPlanThroughAlipayAndStaysUnpaid() throws Exception {
        DesktopActivity a = Robolectric.buildActivity(DesktopActivity.class).setup().get();
        RechargeTest.login(a);
        // After login the pay banner is visible and MMKV holds tiptype 1; the tap on bg below
        // places the order.
        assertEquals(View.VISIBLE, a.binding.include1.bgLayout.getVisibility());
        assertEquals(1, MmkvUtil.getInt("tiptype", 0));
        a.binding.include1.bg.performClick();
        Await.until(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // The banner order is for product 14 on paySite 5 and stays at status 0, so the user's
        // isVip is still 1.
        JsonObject order = BackendServer.orders().get(0);
        assertEquals("14", order.get("productId").getAsString());
        assertEquals("5", order.get("paySite").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(1, BackendServer.userInfo(MmkvUtil.getString("user_token", "")).get("isVip").getAsInt());
        // a product list with two trial plans still places one order for the tap
        VipTypeBean trial = new Gson().fromJson("{\"id\":\"14\",\"payType\":4}", VipTypeBean.class);
        // The plan list goes straight into the callback with the same trial twice, and the server
        // must gain exactly one more order.
        a.getVipTypeListSuccess(List.of(trial, trial));
        Await.until(() -> BackendServer.orders().size() >= 2);
        // Waits a further second so that a stray extra order would have reached the server before
        // the count is checked.
        Await.idle(1000);
        assertEquals(2, BackendServer.orders().size());
    }

    @Test
    public void uninstallDialogShowsTheTrialAmountAndCountsDownThenRechargesOrLeaves() throws Exception {
        UninstallRetainActivity a = Robolectric.buildActivity(UninstallRetainActivity.class).setup().get();
        RechargeTest.login(a);
        a.mBinding.ivUninstall.performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("0.1", ((TextView) dialog.findViewById(R.id.amount)).getText().toString());
        UninstallDialogTimerView timer = dialog.findViewById(R.id.timerView);
        // The timer starts from the default 3600 s: getHMSBySecond gives 1, 0, 0, shown as 01 00
        // 00. Two seconds later 3598 s gives 0, 59, 58, shown as 00 59 58.
        assertEquals("010000", digits(timer));
        Await.idle(2000);
        assertEquals("005958", digits(timer));
        dialog.findViewById(R.id.tvRecharge).performClick();
        Await.until(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("14", BackendServer.orders().get(0).get("productId").getAsString());
        assertTrue(!dialog.isShowing());

        a.mBinding.ivUninstall.performClick(); // the plan now comes from the cache
        // Both recharge and unload close the flow: recharge dismisses the dialog, and unload
        // finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.unload).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void countdownSplitsSecondsIntoHoursMinutesSeconds() {
        CommonUtils c = CommonUtils.getInstance();
        assertArrayEquals(new int[]{1, 0, 0}, c.getHMSBySecond(3600));
        assertArrayEquals(new int[]{0, 59, 59}, c.getHMSBySecond(3599));
        // 3723 s is 1 h (3600 s) with 123 s left, which is 2 min and 3 s.
        assertArrayEquals(new int[]{1, 2, 3}, c.getHMSBySecond(3723));
        assertArrayEquals(new int[]{1, 0, 0}, c.getCountDownTime()); // nothing stored: 3600 s
    }

    @Test
    public void appStartCreatesTheTwoLauncherShortcuts() {
        // No activity is started: Robolectric creates the application for the test, so the two
        // dynamic shortcuts and the shortcut_add flag come from the app's start alone.
        ShortcutManager sm = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        List<ShortcutInfo> shortcuts = sm.getDynamicShortcuts();
        assertEquals(2, shortcuts.size());
        assertEquals("立即追剧", shortcuts.get(0).getShortLabel().toString());
        assertEquals("立即卸载", shortcuts.get(1).getShortLabel().toString());
        assertTrue(MmkvUtil.getBoolean("shortcut_add", false));
    }

    /**
     * Joins the six digit views into one string such as 010000: hours, then minutes, then seconds,
     * tens before units.
     */
    private static String digits(UninstallDialogTimerView t) {
        return "" + t.tvHourDecade.getText() + t.tvHourUnit.getText() + t.tvMinDecade.getText() + t.tvMinUnit.getText()
                + t.tvSecDecade.getText() + t.tvSecUnit.getText();
    }
}
