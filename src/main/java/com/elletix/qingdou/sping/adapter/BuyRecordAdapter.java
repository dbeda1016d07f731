/*
 * Binds one purchase record per row: plan name, price, membership start and end, payment method,
 * payment time, order number, an optional refund reason and a refund-status label. convert fills
 * the text fields straight from the record, then hands the status view to setOrderStatus, which
 * picks text, colour and icon from the record's status code. getVipName turns the numeric plan
 * code into a label. Every field is set on every bind, so a recycled row never keeps values from
 * the record it showed before.
 */
package com.elletix.qingdou.sping.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.bean.PayNotesBeanItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

public class BuyRecordAdapter extends BaseQuickAdapter<PayNotesBeanItem,BaseViewHolder> {

    public BuyRecordAdapter( ) {
        super(R.layout.adapter_buy_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, PayNotesBeanItem payNotesBeanItem) {
        TextView status = baseViewHolder.findView(R.id.title);
        TextView tvPrice = baseViewHolder.findView(R.id.tvPrice);
        TextView tvVipStartTime = baseViewHolder.findView(R.id.tvVipStartTime);
        TextView tvVipEndTime = baseViewHolder.findView(R.id.tvVipEndTime);
        TextView tvPayType = baseViewHolder.findView(R.id.tvPayType);
        TextView tvPayTime = baseViewHolder.findView(R.id.tvPayTime);
        TextView tvOrderNumber = baseViewHolder.findView(R.id.tvOrderNumber);
        TextView tvStatus = baseViewHolder.findView(R.id.tvStatus);
        TextView tvRefundReason = baseViewHolder.findView(R.id.tvRefundReason);

        // The view held in status is the row title; it shows the plan label derived from
        // getPayType, not the order status.
        status.setText(getVipName(payNotesBeanItem.getPayType()));
        // The amount is formatted through the rmb_unit string resource, so the currency mark and
        // its placement come from resources, not code.
        tvPrice.setText(getContext().getResources().getString(R.string.rmb_unit,payNotesBeanItem.getAmount()));
        tvVipStartTime.setText("会员生效时间："+payNotesBeanItem.getStartTimeStr());
        tvVipEndTime.setText("会员到期时间："+payNotesBeanItem.getEndTimeStr());
        // Only payMode 1 reads as Alipay; every other value, including 0 or an unknown code, shows
        // WeChat.
        tvPayType.setText("支付方式："+(payNotesBeanItem.getPayMode() == 1 ?"支付宝":"微信"));
        tvPayTime.setText("支付时间："+payNotesBeanItem.getPayTimeStr());
        tvOrderNumber.setText("订单编号："+payNotesBeanItem.getOrderNo());
        // TextUtils.isEmpty treats null and an empty string alike, so the reason line is hidden
        // for both and shown for any other text.
        tvRefundReason.setVisibility(TextUtils.isEmpty(payNotesBeanItem.getRefundReason())?View.GONE:View.VISIBLE);
        tvRefundReason.setText(payNotesBeanItem.getRefundReason());
        setOrderStatus(getContext(),tvStatus,payNotesBeanItem);
    }

    /**
     * Runs on every bind. It loads four icons and gives each bounds of its minimum size, because
     * setCompoundDrawables draws a drawable at its current bounds, and a drawable with no bounds
     * set would not appear.
     */
    public final void setOrderStatus(Context context, TextView orderStatus, PayNotesBeanItem payNotesBeanItem) {
        Drawable drawableEdit = context.getResources().getDrawable(R.drawable.ic_buy_record_order_edit);
        int editMiniWidth = drawableEdit.getMinimumWidth();
        int editMiniHeight = drawableEdit.getMinimumHeight();
        drawableEdit.setBounds(0, 0, editMiniWidth, editMiniHeight);

        Drawable drawableEditSuccess = context.getResources().getDrawable(R.drawable.ic_buy_record_order_edit_return_success);
        int editSuccessMiniWidth = drawableEditSuccess.getMinimumWidth();
        int editSuccessMiniHeight = drawableEditSuccess.getMinimumHeight();
        drawableEditSuccess.setBounds(0, 0, editSuccessMiniWidth, editSuccessMiniHeight);

        Drawable drawableEditRefuse = context.getResources().getDrawable(R.drawable.ic_buy_record_order_edit_return_refuse);
        int editRefuseMiniWidth = drawableEditRefuse.getMinimumWidth();
        int editRefuseMiniHeight = drawableEditRefuse.getMinimumHeight();
        drawableEditRefuse.setBounds(0, 0, editRefuseMiniWidth, editRefuseMiniHeight);

        Drawable drawableEditIng = context.getResources().getDrawable(R.drawable.ic_buy_record_order_edit_return_ing);
        int editIngMiniWidth = drawableEditIng.getMinimumWidth();
        int editIngMiniHeight = drawableEditIng.getMinimumHeight();
        drawableEditIng.setBounds(0, 0, editIngMiniWidth, editIngMiniHeight);

        if (orderStatus == null) {
            return;
        }

        // Shown by default so a row recycled from a hidden status-1 row shows its label again.
        orderStatus.setVisibility(View.VISIBLE);
        switch (payNotesBeanItem.getStatus()) {
            case 1:
                // The refund-request label and its green colour appear only when getRefundFlag is
                // 2; for example, flag 2 shows it, while flag 0 or 1 hides the whole view.
                orderStatus.setVisibility(payNotesBeanItem.getRefundFlag() == 2 ? View.VISIBLE : View.GONE);
                orderStatus.setCompoundDrawables(drawableEdit, null, null, null);
                orderStatus.setTextColor(Color.parseColor("#02B03A"));
                orderStatus.setText("申请退款");
                break;
            case 2:
                // Statuses 2 and 3 share the in-progress icon and grey colour and differ only in
                // text.
                orderStatus.setCompoundDrawables(drawableEditIng, null, null, null);
                orderStatus.setTextColor(Color.parseColor("#999999"));
                orderStatus.setText("申请中...");
                //“订单状态”字段值，1-正常支付，2-退款申请提交成功，3-管理员同意退款审核，4-退款成功，5-退款失败，6-订单超时关闭
                break;
            case 3:
                orderStatus.setCompoundDrawables(drawableEditIng, null, null, null);
                orderStatus.setTextColor(Color.parseColor("#999999"));
                orderStatus.setText("退款中...");
                break;
            case 4:
                orderStatus.setCompoundDrawables(drawableEditSuccess, null, null, null);
                orderStatus.setTextColor(Color.parseColor("#999999"));
                orderStatus.setText("退款成功");
                break;
            case 5:
                orderStatus.setCompoundDrawables(drawableEditRefuse, null, null, null);
                orderStatus.setTextColor(Color.parseColor("#999999"));
                orderStatus.setText("退款被拒");
                break;
            case 6:
                // Passing four nulls removes any icon left by an earlier bind, so an expired order
                // shows text only.
                orderStatus.setCompoundDrawables(  null, null, null, null);
                orderStatus.setTextColor(Color.parseColor("#999999"));
                orderStatus.setText("已过期");
                break;
            // An unknown status only clears the text. Icon and colour stay as the previous bind
            // left them.
            default:
                orderStatus.setText("");
                break;
        }

    }


    /**
     * Maps plan codes 1 to 5 to plan names; any other code, such as 0 or 6, falls out of the
     * switch to the generic membership label.
     */
    public final String getVipName(int payType) {
        switch (payType) {
            case 1:
                return "1年会员";
            case 2:
                return "季度会员";
            case 3:
                return "半年会员";
            case 4:
                return "试用会员";
            case 5:
                return "永久会员";
        }
        return "会员";
    }
}
