/*
 * A thin wrapper that forwards the map to BaseViewModel.sign with a second argument of 0.
 */
package com.elletix.qingdou.sping.utils;

import com.elletix.qingdou.sping.frame.BaseViewModel;

import java.util.Map;

/**
 * 参数签名(不带token): 按键排序拼接 key+value, 加 accessSecret 后 md5。实现见 BaseViewModel.sign。
 */
public class SignUtil {

    public static String sign(Map<String, Object> map) {
        return BaseViewModel.sign(map, 0);
    }
}
