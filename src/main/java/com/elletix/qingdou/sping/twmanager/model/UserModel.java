/*
 * Wraps three server calls (feedback, app configuration and risk data). Each one forwards a
 * prebuilt RequestBody to an Api client, applies the shared scheduler transformer and returns the
 * observable for the caller to subscribe to.
 */
package com.elletix.qingdou.sping.twmanager.model;

import com.elletix.qingdou.sping.twmanager.api.Api;
import com.elletix.qingdou.sping.twmanager.api.BaseResponse;
import com.elletix.qingdou.sping.twmanager.api.RxSchedulers;
import com.elletix.qingdou.sping.twmanager.bean.AppConfigBean;
import com.elletix.qingdou.sping.twmanager.bean.RiskBean;

import io.reactivex.rxjava3.core.ObservableSource;

import okhttp3.RequestBody;

public class UserModel {


    /**
     * Returns an untyped BaseResponse and uses Api.getDefault(2), while the other two calls below
     * use Api.getDefault(1).
     */
    public static ObservableSource<BaseResponse> feedback(RequestBody body) {
        return Api.getDefault(2).feedback(body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public static ObservableSource<BaseResponse<AppConfigBean>> getNewAppConfig(RequestBody body) {
        return Api.getDefault(1).getNewAppConfig(body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }

    public static ObservableSource<BaseResponse<RiskBean>> getNewRisk(RequestBody body) {
        return Api.getDefault(1).getNewRisk(body)
                .compose(RxSchedulers.rxSchedulerHelper());
    }


}
