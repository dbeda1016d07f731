/*
 * Static error-log method whose body ignores both the tag and the message.
 */
package com.elletix.qingdou.sping.frame.utils;

public class Logs {
    public static void e(String tag, String message) {
    }
}
