package com.elletix.qingdou.sping.base;

/**
 * MVP 视图层标记接口
 */
public interface IView {
}
