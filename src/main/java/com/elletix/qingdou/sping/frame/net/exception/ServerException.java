/*
 * A runtime exception carrying a numeric code next to its message; HTTP statuses, server business
 * codes and the three local 100x codes below all share the one code field.
 */
package com.elletix.qingdou.sping.frame.net.exception;

/**
 * 请求异常, code 为业务码或下面的本地错误码。
 */
public class ServerException extends RuntimeException {

    public static final int UNKNOWN = 1000;//未知错误
    public static final int NETWORK_ERROR = 1002;//网络错误
    public static final int PARSE_ERROR = 1001;//解析错误

    public int code;
    /**
     * getMessage returns this field rather than the superclass copy, so reassigning it changes
     * what getMessage reports.
     */
    public String message;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
