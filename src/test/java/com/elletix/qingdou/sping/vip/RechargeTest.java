/*
 * Runs the VIP recharge screen end to end and checks what each scripted Alipay answer, or the
 * WeChat choice, leaves on the BackendServer. This covers reaching the screen from a locked
 * episode, the plan list, comments and marquee, and the agreement check. PayTask answers are set
 * per tap with setNextResultForTest; with none set, the tap ends in the 取消支付 toast. DesktopTest
 * and RefundTest reuse openRecharge and login. A payment answer never marks an order paid; only
 * BackendServer.payOrder does.
 */
package com.elletix.qingdou.sping.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.elletix.qingdou.sping.Await;
import com.elletix.qingdou.sping.event.UpdateUserInfoEvent;
import com.elletix.qingdou.sping.exclusive.PlayerVideo2Activity;
import com.elletix.qingdou.sping.frame.AppStatusManager;
import com.elletix.qingdou.sping.main.activity.NewRechargeActivity;
import com.elletix.qingdou.sping.main.vm.MainShareVM;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.google.gson.JsonObject;
import com.songhua.video.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Job 19: VIP recharge (plans, marquee, comments, Alipay with one retry, WeChat order). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RechargeTest {

    @Before
    public void setUp() {
        AppStatusManager.getInstance().setAppStatus(1); // the splash has run
        // Clears any answer a previous test left scripted, so each test starts from the default
        // cancelled payment.
        PayTask.setNextResultForTest(null);
    }

    @Test
    public void lockedEpisodeOpensRechargeAndUnpaidOrderLeavesUserNonVip() throws Exception {
        Intent play = new Intent().putExtra("vId", "1001").putExtra("sourceType", 1).putExtra("vname", "重返十八岁的她");
        // The component is set in the application package so that the built activity receives this
        // intent with its vId, sourceType and vname extras.
        PlayerVideo2Activity player = Robolectric.buildActivity(PlayerVideo2Activity.class,
                play.setClassName("com.songhua.video", PlayerVideo2Activity.class.getName())).setup().get();
        login(player);
        // The player is ready once its pager adapter holds all 12 episodes.
        Await.until(() -> player.mBinding.vpPlayerVideo.getAdapter() != null && player.mBinding.vpPlayerVideo.getAdapter().getItemCount() == 12);
        player.mBinding.vpPlayerVideo.setCurrentItem(3, false); // episode 4 is locked
        Await.idle(200);
        // Scrolling onto the locked episode shows the VIP tip; its open-VIP button only records
        // the next activity to start.
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.tv_open_vip).performClick();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(NewRechargeActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not launch the recorded intent, so the recharge screen is built from it
        // by hand.
        NewRechargeActivity a = Robolectric.buildActivity(NewRechargeActivity.class, next).setup().get();
        RecyclerView plans = a.binding.recyclerView;
        // Five plan rows and a loaded comment list mean both server calls have answered.
        Await.until(() -> plans.getChildCount() == 5 && a.commentAdapter.getItemCount() > 0);
        // The first plan is preselected, priced 98, and offers WeChat.
        assertTrue(a.mAdapter.getData().get(0).isChecked());
        assertEquals("98", ((TextView) plans.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());
        assertEquals(View.VISIBLE, a.binding.rbWx.getVisibility());
        assertEquals(4, a.commentAdapter.getItemCount());
        // More expands the comments from 4 to all 6, matching the count shown in tvNum.
        a.binding.tvMore.performClick();
        assertEquals(6, a.commentAdapter.getItemCount());
        assertEquals("已有6人评论", a.binding.tvNum.getText().toString());
        assertTrue(a.binding.marqueeView.isFlipping());

        a.binding.tvRecharge.performClick(); // agreement not ticked
        assertEquals(a.getString(R.string.check_vip_agreement_pls), ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.orders().isEmpty());
        a.binding.rlCheck.performClick();
        // Moves the clock on 900 ms before the next tap, as the other tests on this screen also do
        // between taps.
        Await.idle(900);
        a.binding.tvRecharge.performClick();
        Await.until(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = BackendServer.orders().get(0);
        // The cancelled Alipay order is for plan 11 on paySite 1 and stays at status 0, which
        // leaves isVip at 1 and the screen open.
        assertEquals("11", order.get("productId").getAsString());
        assertEquals("1", order.get("paySite").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(1, BackendServer.userInfo(MmkvUtil.getString("user_token", "")).get("isVip").getAsInt());
        assertFalse(a.isFinishing());
    }

    @Test
    public void paidAnswerRefreshesUserAndClosesWhileVipWaitsForTheProvidersNotice() {
        NewRechargeActivity a = openRecharge();
        Events events = new Events();
        // Registered before the tap so the UpdateUserInfoEvent posted on the 9000 answer is
        // counted, and unregistered afterwards because the default EventBus outlives this test.
        EventBus.getDefault().register(events);
        PayTask.setNextResultForTest("9000");
        a.binding.tvRecharge.performClick();
        Await.until(() -> events.updates > 0);
        EventBus.getDefault().unregister(events);
        assertTrue(a.isFinishing());
        // The app never reports the payment: the order turns paid on the provider's notice only.
        String orderNo = BackendServer.orders().get(0).get("orderNo").getAsString();
        String token = MmkvUtil.getString("user_token", "");
        assertEquals(1, BackendServer.userInfo(token).get("isVip").getAsInt());
        // payOrder finds the order by its number, returns true and raises the user's isVip from 1
        // to 2.
        assertTrue(BackendServer.payOrder(orderNo));
        assertEquals(2, BackendServer.userInfo(token).get("isVip").getAsInt());
    }

    @Test
    public void failedPaymentRetriesOnceWithTheSecondOrderAfterThreeAndAHalfSeconds() {
        NewRechargeActivity a = openRecharge();
        PayTask.setNextResultForTest("4000");
        a.binding.tvRecharge.performClick();
        Await.until(() -> a.loadingDialog.isShowing()); // 101
        PayTask.setNextResultForTest("4000"); // the retry fails too
        // 3000 ms is less than the 3500 ms retry delay, so the loading dialog must still be
        // showing here.
        Await.idle(3000);
        assertTrue(a.loadingDialog.isShowing());
        Await.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())); // 102, then -1
        assertFalse(a.loadingDialog.isShowing());
        // The retry adds no order on the server, and the screen stays open after the failure
        // toast.
        assertEquals(1, BackendServer.orders().size());
        assertFalse(a.isFinishing());
        // the next purchase starts again from the first order, with its one retry
        Await.idle(900);
        PayTask.setNextResultForTest("4000");
        a.binding.tvRecharge.performClick();
        Await.until(() -> a.loadingDialog.isShowing());
    }

    @Test
    public void weChatOrderIsPlacedAndOnlyLoggedAndAPlanWithoutWeChatFallsBackToAlipay() {
        NewRechargeActivity a = openRecharge();
        a.binding.rbWx.performClick();
        a.binding.tvRecharge.performClick();
        Await.until(() -> BackendServer.orders().size() == 1);
        // Gives any toast 300 ms to appear so the null check below holds: a WeChat order is only
        // placed and logged, with no toast and no screen change.
        Await.idle(300);
        JsonObject order = BackendServer.orders().get(0);
        // payMode 2 marks the WeChat order; the Alipay fallback below is sent with payMode 1.
        assertEquals(2, order.get("payMode").getAsInt());
        assertEquals("11", order.get("productId").getAsString());
        assertFalse(a.isFinishing());
        assertEquals(null, ShadowToast.getLatestToast());

        a.binding.recyclerView.getChildAt(2).performClick(); // 半年会员: no WeChat
        assertEquals(View.GONE, a.binding.rbWx.getVisibility());
        // Picking a plan without WeChat hides that radio button and switches the choice back to
        // Alipay, so the next order goes out as product 13.
        assertTrue(a.binding.rbAlipay.isChecked());
        Await.idle(900);
        a.binding.tvRecharge.performClick();
        Await.until(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        order = BackendServer.orders().get(1);
        assertEquals(1, order.get("payMode").getAsInt());
        assertEquals("13", order.get("productId").getAsString());
    }

    /**
     * Counts UpdateUserInfoEvent posts; the test reads the count through Await polling.
     */
    public static class Events {
        int updates;

        @Subscribe
        public void on(UpdateUserInfoEvent e) {
            updates++;
        }
    }

    /** The recharge screen with its plans shown, the user logged in and the agreement ticked. */
    static NewRechargeActivity openRecharge() {
        NewRechargeActivity a = Robolectric.buildActivity(NewRechargeActivity.class).setup().get();
        login(a);
        Await.until(() -> a.binding.recyclerView.getChildCount() == 5);
        a.binding.rlCheck.performClick();
        return a;
    }

    /**
     * Logs in through MainShareVM tied to the given lifecycle. It waits until the login flag is
     * stored in MMKV, and later calls rely on that login for user_token.
     */
    static void login(androidx.lifecycle.LifecycleOwner owner) {
        new MainShareVM().loginApp(owner.getLifecycle());
        Await.until(() -> MmkvUtil.getBoolean("user_login", false));
    }
}
