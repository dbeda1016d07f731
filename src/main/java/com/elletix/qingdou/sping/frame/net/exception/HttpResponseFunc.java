/*
 * Converts any failure in an Rx request chain into a ServerException. apply wraps the converted
 * exception in a new error Observable, so downstream subscribers see only ServerException codes
 * and messages, whatever failed.
 */
package com.elletix.qingdou.sping.frame.net.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import retrofit2.HttpException;

/**
 * 把请求中的任何异常转换为 ServerException。
 */
public class HttpResponseFunc<T> implements Function<Throwable, ObservableSource<? extends T>> {

    @Override
    public ObservableSource<? extends T> apply(Throwable throwable) {
        return Observable.error(handleException(throwable));
    }

    public static ServerException handleException(Throwable e) {
        // An existing ServerException passes through unchanged, so a business code set upstream is
        // never replaced by a local one.
        if (e instanceof ServerException) {
            return (ServerException) e;
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // The HTTP status becomes the code. For example, a 404 gives code 404 and the text
            // "网络错误(404)".
            return new ServerException(httpException.code(), "网络错误(" + httpException.code() + ")");
        } else if (e instanceof JsonParseException || e instanceof com.google.gson.stream.MalformedJsonException) {
            return new ServerException(ServerException.PARSE_ERROR, "数据解析错误");
        } else if (e instanceof IOException) {
            return new ServerException(ServerException.NETWORK_ERROR, "网络连接失败,请检查网络");
        } else {
            // Anything else gets the UNKNOWN code and keeps its own message, or a fixed text when
            // that message is null.
            return new ServerException(ServerException.UNKNOWN, e.getMessage() == null ? "未知错误" : e.getMessage());
        }
    }
}
