package com.elletix.qingdou.sping.event;

/**
 * 支付成功后通知刷新用户信息
 */
public class UpdateUserInfoEvent {
}
