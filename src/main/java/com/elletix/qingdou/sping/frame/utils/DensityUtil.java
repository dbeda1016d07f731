/*
 * A thin forwarder: dip2px passes the context and dp value to DisplayUtil.dip2px and returns its
 * pixel value unchanged.
 */
package com.elletix.qingdou.sping.frame.utils;

import android.content.Context;

import com.elletix.qingdou.sping.utils.DisplayUtil;

/**
 * dp 转 px, 实现见 utils.DisplayUtil。
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return DisplayUtil.dip2px(context, dpValue);
    }
}
