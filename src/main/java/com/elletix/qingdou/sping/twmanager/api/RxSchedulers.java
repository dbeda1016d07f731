/*
 * Provides the threading for the requests in this package: subscription on the RxJava io scheduler
 * and delivery on the Android main thread.
 */
package com.elletix.qingdou.sping.twmanager.api;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 线程切换: io 线程请求, 主线程回调
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        // subscribeOn moves the request work to io. observeOn makes onNext, onError and onComplete
        // run on the main thread, so observers may update views directly.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
