/*
 * An empty event type whose class alone identifies it.
 */
package com.elletix.qingdou.sping.event;

public class WXPayEvent {
}
