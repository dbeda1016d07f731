/*
 * A single-method interface, so callers can pass a lambda that receives a T.
 */
package com.elletix.qingdou.sping.utils;

/**
 * 通用结果回调
 */
public interface CallBack<T> {
    void accept(T t);
}
