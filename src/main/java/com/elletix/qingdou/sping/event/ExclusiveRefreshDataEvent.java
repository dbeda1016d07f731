/*
 * Carries one public, mutable type code that subscribers read to choose how to reload.
 */
package com.elletix.qingdou.sping.event;

/**
 * 收藏状态变化后刷新列表, type 1 = 从第一页重新加载
 */
public class ExclusiveRefreshDataEvent {

    public int type;

    public ExclusiveRefreshDataEvent(int type) {
        this.type = type;
    }
}
