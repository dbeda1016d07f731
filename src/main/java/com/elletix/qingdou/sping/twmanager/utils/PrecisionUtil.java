/*
 * Works on the string only and never parses it as a number.
 */
package com.elletix.qingdou.sping.twmanager.utils;

/**
 * 数字格式
 */
public class PrecisionUtil {

    /**
     * 去掉小数末尾的0和小数点: "12.50" -> "12.5", "3.0" -> "3"
     */
    public static String subZeroAndDot(String s) {
        // A dot must be present and not at index 0, so "100" keeps its zeros and ".50" is left
        // unchanged.
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("\\.$", "");
        }
        return s;
    }
}
