package com.elletix.qingdou.sping.event;

/**
 * 退款申请提交成功
 */
public class ApplyRefundSuccessEvent {
}
