package com.elletix.qingdou.sping.event;

/**
 * 切换到首页
 */
public class ToHomeEvent {
}
