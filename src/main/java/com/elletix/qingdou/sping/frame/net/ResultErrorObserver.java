/*
 * Adapts an RxJava Observer of Results to two callbacks, so callers write only handlerResult and
 * handlerError.
 */
package com.elletix.qingdou.sping.frame.net;

import com.elletix.qingdou.sping.frame.net.exception.ServerException;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 请求结果观察者: code == 0 交给 handlerResult, 其余(含网络异常)交给 handlerError。
 */
public abstract class ResultErrorObserver<T> implements Observer<Results<T>> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull Results<T> results) {
        if (results.getCode() == 0) {
            // The results value may be null even on success, so handlers must cope with it.
            handlerResult(results.getResults());
        } else {
            handlerError(results.getCode(), results.getMsg());
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (e instanceof ServerException) {
            ServerException exception = (ServerException) e;
            handlerError(exception.code, exception.message);
        } else {
            // Any other throwable, such as a timeout from the HTTP client, is reported with
            // ServerException.UNKNOWN and its message, which may be null.
            handlerError(ServerException.UNKNOWN, e.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void handlerResult(T data);

    public abstract void handlerError(int code, String errMsg);
}
