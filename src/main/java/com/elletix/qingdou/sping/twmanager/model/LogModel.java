/*
 * Wraps the two log-upload calls of the host-1 ApiService. Each one applies RxSchedulers, so the
 * upload runs on io and its result arrives on the main thread. The caller subscribes and decides
 * how to handle the BaseResponse.
 */
package com.elletix.qingdou.sping.twmanager.model;

import com.elletix.qingdou.sping.twmanager.api.Api;
import com.elletix.qingdou.sping.twmanager.api.BaseResponse;
import com.elletix.qingdou.sping.twmanager.api.RxSchedulers;

import io.reactivex.rxjava3.core.ObservableSource;

import okhttp3.RequestBody;

/**
 * 日志上报接口
 */
public class LogModel {

    public static ObservableSource<BaseResponse> sendAppLog(RequestBody body) {
        // Both methods use host type 1, so they share the one cached service in Api.
        return Api.getDefault(1).sendAppLog(body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public static ObservableSource<BaseResponse> sendAdLog(RequestBody body) {
        return Api.getDefault(1).sendAdLog(body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }
}
