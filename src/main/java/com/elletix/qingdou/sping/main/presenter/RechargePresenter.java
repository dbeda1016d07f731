/*
 * Sends recharge and VIP requests and hands successful results to the recharge view. Each public
 * method signs its parameters with getSign (null when it sends none), turns them into a request
 * body, posts it through Api.getDefault(1) and applies RxSchedulers.rxSchedulerHelper before
 * subscribing. The view is called only when the response code is 0, so other codes and failures
 * never reach it. Of all the failure handlers, only alipayVip's logs anything; the rest do
 * nothing.
 */
package com.elletix.qingdou.sping.main.presenter;

import android.util.Log;

import com.elletix.qingdou.sping.base.BasePresenter;
import com.elletix.qingdou.sping.bean.AliPayBean;
import com.elletix.qingdou.sping.bean.AnswerBean;
import com.elletix.qingdou.sping.bean.VipTypeBean;
import com.elletix.qingdou.sping.frame.net.Results;
import com.elletix.qingdou.sping.main.contract.IRechargeContract;
import com.elletix.qingdou.sping.twmanager.api.Api;
import com.elletix.qingdou.sping.twmanager.api.RxDefaultObserver;
import com.elletix.qingdou.sping.twmanager.api.RxSchedulers;

import java.util.List;
import java.util.Map;

public class RechargePresenter extends BasePresenter<IRechargeContract.IRechargeView> {

    public RechargePresenter(IRechargeContract.IRechargeView view) {
        super(view);
    }



    /**
     * Sends the given payment parameters signed by getSign. A response with code 0 passes its list
     * of AliPayBean to the view, while a failure is only logged under the tag alipayVip and the
     * view hears nothing.
     */
    public void alipayVip(Map<String, Object> map) {
        Api.getDefault(1).alipayVip(Api.getRequestBody(getSign(map))).compose(RxSchedulers.rxSchedulerHelper())
                .subscribe(new RxDefaultObserver<Results<List<AliPayBean>>>() {
                    @Override
                    public void onSuccess(Results<List<AliPayBean>> content) {
                        // Any non-zero code ends the call here without notifying the view.
                        if (content.getCode()==0){
                            view.alipayVipSuccess(content.getResults());
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        Log.e("alipayVip","message:" + message);
                    }
                });
    }
    /**
     * Same request shape as alipayVip but expects a single String result. Failures are ignored
     * silently, so the view gets no callback when the call fails or the code is non-zero.
     */
    public void payVip(Map<String, Object> map) {
        Api.getDefault(1).payVip(Api.getRequestBody(getSign(map))).compose(RxSchedulers.rxSchedulerHelper())
                .subscribe(new RxDefaultObserver<Results<String>>() {
                    @Override
                    public void onSuccess(Results<String> content) {
                        if (content.getCode()==0){
                            view.payVipSuccess(content.getResults());
                        }

                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Takes no parameters, so getSign receives null. Unlike the other handlers, it also drops a
     * code-0 response whose results are null, so getVipTypeListSuccess always gets a non-null
     * list.
     */
    public void getVipTypeList() {
        Api.getDefault(1).getVipTypeList(Api.getRequestBody(getSign(null))).compose(RxSchedulers.rxSchedulerHelper())
                .subscribe(new RxDefaultObserver<Results<List<VipTypeBean>>>() {
                    @Override
                    public void onSuccess(Results<List<VipTypeBean>> content) {
                        if (content.getCode()==0 && content.getResults() !=null) {
                            view.getVipTypeListSuccess(content.getResults());

                        }

                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }
    /**
     * Follows the same pattern with an unparameterised signed request, but here the list is passed
     * on whenever the code is 0, even if it is null.
     */
    public void bcList() {
        Api.getDefault(1).bcList(Api.getRequestBody(getSign(null))).compose(RxSchedulers.rxSchedulerHelper())
                .subscribe(new RxDefaultObserver<Results<List<String>>>() {
                    @Override
                    public void onSuccess(Results<List<String>> content) {
                        if (content.getCode()==0){
                            view.bcListSuccess(content.getResults());
                        }

                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Passes the AnswerBean on as-is, even when null, whenever the code is 0; failures are dropped
     * without any callback.
     */
    public void answer() {
        Api.getDefault(1).answer(Api.getRequestBody(getSign(null))).compose(RxSchedulers.rxSchedulerHelper())
                .subscribe(new RxDefaultObserver<Results<AnswerBean>>() {
                    @Override
                    public void onSuccess(Results<AnswerBean> content) {
                        if (content.getCode()==0){
                            view.answerSuccess(content.getResults());
                        }

                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
    }
}
