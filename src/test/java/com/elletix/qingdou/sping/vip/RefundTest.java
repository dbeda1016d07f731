/*
 * Covers the refund flow on top of one paid order: the contact-service sheet and its clipboard
 * copy, the buy-record list, the refund form with its reason popup, and the success screen. Setup
 * places an order on the recharge screen and lets the default Alipay answer cancel it. It then
 * marks the order paid with BackendServer.payOrder, because a payment answer alone never does.
 * Each screen is built by hand from the start intent the previous one recorded. The stored refund
 * and the order's new status are read back from the BackendServer.
 */
package com.elletix.qingdou.sping.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elletix.qingdou.sping.Await;
import com.elletix.qingdou.sping.MainActivity;
import com.elletix.qingdou.sping.bean.PayNotesBeanItem;
import com.elletix.qingdou.sping.bean.ReasonBean;
import com.elletix.qingdou.sping.frame.AppStatusManager;
import com.elletix.qingdou.sping.main.activity.ApplyRefundActivity;
import com.elletix.qingdou.sping.main.activity.ApplyRefundSuccessActivity;
import com.elletix.qingdou.sping.main.activity.BuyRecordActivity;
import com.elletix.qingdou.sping.main.activity.NewRechargeActivity;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.google.gson.JsonObject;
import com.songhua.video.R;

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

/** Job 20: buy records, apply refund with the reason popup, refund success, contact-service sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RefundTest {

    /**
     * Number of the order paid in setUp; both tests compare the list row, the form and the stored
     * refund against it.
     */
    String orderNo;

    @Before
    public void setUp() {
        AppStatusManager.getInstance().setAppStatus(1);
        // A paid order: bought on the recharge screen, paid by the provider's notice.
        NewRechargeActivity recharge = RechargeTest.openRecharge();
        // openRecharge has already ticked the agreement, so this tap places the order at once.
        recharge.binding.tvRecharge.performClick();
        Await.until(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        orderNo = BackendServer.orders().get(0).get("orderNo").getAsString();
        // Turns the order paid, which is the state the buy-record row is checked in.
        BackendServer.payOrder(orderNo);
    }

    @Test
    public void contactSheetCopiesTheContactAndOpensBuyRecordsWhoseRefundableRowOpensTheForm() throws Exception {
        ApplyRefundActivity form = Robolectric.buildActivity(ApplyRefundActivity.class).setup().get();
        form.mBinding.tvContactService.performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The first tap waits for the service list from the server; the contact is then also
        // cached under app_cs_list.
        assertEquals("官方客服电话", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        assertEquals("客服在线时间：09:00~18:00", ((TextView) sheet.findViewById(R.id.tvTime)).getText().toString());
        sheet.findViewById(R.id.tvContact).performClick();
        ClipboardManager cm = (ClipboardManager) form.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the contact puts it on the clipboard as the first clip item and confirms with a
        // toast.
        assertEquals("400-800-1234", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制在剪切板", ShadowToast.getTextOfLatestToast());
        assertTrue(MmkvUtil.getString("app_cs_list", "").contains("400-800-1234")); // cached

        form.mBinding.tvContactService.performClick(); // from the cache, no wait
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvPurchaseRecord).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(BuyRecordActivity.class.getName(), next.getComponent().getClassName());

        BuyRecordActivity records = Robolectric.buildActivity(BuyRecordActivity.class, next).setup().get();
        RecyclerView list = records.mBinding.recyclerView;
        // The list holds only the one order from setUp.
        Await.until(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("1年会员", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("¥98", ((TextView) row.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("支付方式：支付宝", ((TextView) row.findViewById(R.id.tvPayType)).getText().toString());
        TextView status = row.findViewById(R.id.tvStatus);
        // A paid order's status cell reads 申请退款 and works as the button that opens the refund
        // form.
        assertEquals("申请退款", status.getText().toString());
        assertEquals(View.GONE, records.mBinding.noData.getVisibility());
        status.performClick();
        Intent apply = shadowOf(records).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), apply.getComponent().getClassName());
        // The form receives the row as a Serializable data extra, plus the five refund reasons
        // under ReasonList.
        assertEquals(orderNo, ((PayNotesBeanItem) apply.getSerializableExtra("data")).getOrderNo());
        // The cast is unchecked; only the list size is compared.
        assertEquals(5, ((List<ReasonBean>) apply.getSerializableExtra("ReasonList")).size());
    }

    @Test
    public void refundNeedsAReasonThenIsStoredAndTheSuccessScreenLeadsHome() throws Exception {
        // Built without an intent, it shows the same single row that the first test reached
        // through the sheet.
        BuyRecordActivity records = Robolectric.buildActivity(BuyRecordActivity.class).setup().get();
        Await.until(() -> records.mBinding.recyclerView.getChildCount() == 1);
        records.mBinding.recyclerView.getChildAt(0).findViewById(R.id.tvStatus).performClick();
        Intent form = shadowOf(records).getNextStartedActivity();
        // without the order the form still submits, and the server refuses it
        Intent noOrder = new Intent(form);
        noOrder.removeExtra("data");
        ApplyRefundActivity blank = Robolectric.buildActivity(ApplyRefundActivity.class, noOrder).setup().get();
        blank.mBinding.edName.setText("张三");
        blank.mBinding.edPhone.setText("13800001111");
        blank.mBinding.tvRefundCause.performClick();
        // The reason popup's list fills from the server, so the test waits for its five rows
        // before tapping.
        RecyclerView blankReasons = blank.popupWindow.getContentView().findViewById(R.id.popRecyclerView);
        Await.until(() -> blankReasons.getChildCount() == 5);
        blankReasons.getChildAt(0).performClick();
        blank.mBinding.tvSubmitApply.performClick();
        Await.until(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        ApplyRefundActivity a = Robolectric.buildActivity(ApplyRefundActivity.class, form).setup().get();
        assertEquals(orderNo, a.mBinding.tvOrderNumber.getText().toString());
        a.mBinding.edName.setText("张三");
        a.mBinding.edPhone.setText("13800001111");
        a.mBinding.edProposeComplain.setText("点错了");
        a.mBinding.tvSubmitApply.performClick();
        // With every field filled except the reason, submitting only shows this toast and sends
        // nothing.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        a.mBinding.tvRefundCause.performClick();
        RecyclerView reasons = a.popupWindow.getContentView().findViewById(R.id.popRecyclerView);
        Await.until(() -> reasons.getChildCount() == 5);
        reasons.getChildAt(0).performClick();
        // The first reason row fills the cause text and is sent as refundReason 1.
        assertEquals("误操作购买", a.mBinding.tvRefundCause.getText().toString());
        a.mBinding.tvSubmitApply.performClick();
        // The refund is stored with the order number, name, phone, reason and remark, and the
        // order's status moves to 2.
        Await.until(() -> BackendServer.refunds().size() == 1);
        JsonObject refund = BackendServer.refunds().get(0);
        assertEquals(orderNo, refund.get("orderNo").getAsString());
        assertEquals("张三", refund.get("userName").getAsString());
        assertEquals("13800001111", refund.get("mobile").getAsString());
        assertEquals("1", refund.get("refundReason").getAsString());
        assertEquals("点错了", refund.get("remark").getAsString());
        assertEquals(2, BackendServer.orders().get(0).get("status").getAsInt());

        Await.until(() -> a.isFinishing()); // after 1 s
        // The finished form has recorded the start of the success screen.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ApplyRefundSuccessActivity.class.getName(), next.getComponent().getClassName());
        ApplyRefundSuccessActivity done = Robolectric.buildActivity(ApplyRefundSuccessActivity.class, next).setup().get();
        // Go-home starts MainActivity and closes the success screen.
        done.mBinding.tvGoHome.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }
}
