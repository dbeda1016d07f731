/*
 * Static holder for the login token kept in memory.
 */
package com.elletix.qingdou.sping.twmanager.utils;

/**
 * 内存中的登录token, 为空时从 MMKV "user_token" 读取
 */
public class BaseConstants {
    public static String appToken;
}
