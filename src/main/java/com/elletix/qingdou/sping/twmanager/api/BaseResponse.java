/*
 * Generic envelope for replies: a code, a message and a typed payload. RxDefaultObserver reads
 * isSuccess to route a reply to success or failure.
 */
package com.elletix.qingdou.sping.twmanager.api;

/**
 * 配置、风控、日志、反馈接口的返回结构 {code, msg, data}, code == 0 为成功。
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        // code is a primitive int, so a reply that leaves it unset keeps 0 and counts as success.
        return code == 0;
    }
}
