/*
 * Plain holder that Gson fills from the reply body by field name. A missing results field leaves
 * it null, and a missing code leaves it 0, which reads as success.
 */
package com.elletix.qingdou.sping.frame.net;

/**
 * 接口统一返回结构 {code, msg, results}, code == 0 为成功。
 */
public class Results<T> {

    private int code;
    private String msg;
    private T results;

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

    public T getResults() {
        return results;
    }

    public void setResults(T results) {
        this.results = results;
    }
}
