package com.elletix.qingdou.sping.twmanager.utils;

/**
 * 运行时全局状态
 */
public class AppConfig {
    /**
     * 网络类型: WiFi / 4G / 无网络
     */
    public static String netType;
    /**
     * 会员状态, 2 = 会员
     */
    public static int vipType;
}
