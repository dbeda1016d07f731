/*
 * Base observer for requests that do not go through ResultErrorObserver. A subclass implements
 * only onSuccess and onFailure. onNext sends any BaseResponse with a non-zero code to onFailure
 * with the server's msg, and every other value to onSuccess. Stream errors go to onFailure with
 * the message from HttpResponseFunc.handleException.
 */
package com.elletix.qingdou.sping.twmanager.api;

import com.elletix.qingdou.sping.frame.net.exception.HttpResponseFunc;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 默认观察者: 结果交给 onSuccess; 网络异常及 code 非 0 的 BaseResponse 交给 onFailure。
 */
public abstract class RxDefaultObserver<T> implements Observer<T> {

    /**
     * The Disposable is not kept, so a subscription made with this observer cannot be cancelled
     * and runs to its end.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull T t) {
        // Only BaseResponse values are checked. Any other type is always treated as success.
        if (t instanceof BaseResponse && !((BaseResponse<?>) t).isSuccess()) {
            onFailure(((BaseResponse<?>) t).getMsg());
            return;
        }
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // The caller receives only a message string, not the exception or a code.
        onFailure(HttpResponseFunc.handleException(e).message);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(String msg);
}
