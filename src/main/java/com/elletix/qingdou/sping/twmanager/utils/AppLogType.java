/*
 * Names the app log events. Each constant carries the event name string that is reported for it.
 */
package com.elletix.qingdou.sping.twmanager.utils;

/**
 * 应用日志事件
 */
public enum AppLogType {
    as("app_start"), //应用启动
    pr("power_rate"); //电量百分比

    /**
     * Fixed per constant by the constructor and never changed.
     */
    private final String eventName;

    AppLogType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
