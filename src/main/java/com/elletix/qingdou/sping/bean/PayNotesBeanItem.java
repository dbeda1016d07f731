/*
 * Flat record of one order. The codes in payType, payMode, status and refundFlag are plain ints,
 * and the times and amount are strings kept as sent. The class is Serializable, so a whole record
 * can go through Java serialization, such as a Bundle extra.
 */
package com.elletix.qingdou.sping.bean;

import java.io.Serializable;

/**
 * One purchase record.
 * payType: 1 year, 2 quarter, 3 half year, 4 trial, 5 lifetime. payMode: 1 Alipay, else WeChat.
 * status: 1 paid, 2 refund submitted, 3 refunding, 4 refunded, 5 refused, 6 expired.
 * refundFlag 2 means a refund may be applied for.
 */
public class PayNotesBeanItem implements Serializable {

    private String orderNo;//订单号
    private int payType;//套餐类型
    /**
     * Kept as text, so any arithmetic or comparison needs parsing first, and the shown value keeps
     * the server's formatting.
     */
    private String amount;//金额
    /**
     * The three time fields are display strings that nothing here parses, so sorting or comparing
     * by time needs the caller to parse them.
     */
    private String startTimeStr;//会员生效时间
    private String endTimeStr;//会员到期时间
    private String payTimeStr;//支付时间
    /**
     * Only 1 means Alipay; every other value, including 0 when the field is absent, falls to
     * WeChat.
     */
    private int payMode;//支付方式
    private String refundReason;//退款原因
    private int status;//订单状态
    /**
     * A flag separate from status; 0, the default when absent, is not 2 and so does not allow a
     * refund.
     */
    private int refundFlag;//2 可退款

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getPayTimeStr() {
        return payTimeStr;
    }

    public void setPayTimeStr(String payTimeStr) {
        this.payTimeStr = payTimeStr;
    }

    public int getPayMode() {
        return payMode;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

}
