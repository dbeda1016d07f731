/*
 * Presenter for the desktop panel that makes two signed network requests in sequence for the view:
 * it fetches membership products, then creates an Alipay order for one of them. A response with
 * code 0 goes to the matching success callback on the view. Any other code, or a transport
 * failure, goes to payVipFailure.
 */
package com.elletix.qingdou.sping.twmanager.ui;

import com.elletix.qingdou.sping.base.BasePresenter;
import com.elletix.qingdou.sping.bean.AliPayBean;
import com.elletix.qingdou.sping.bean.VipTypeBean;
import com.elletix.qingdou.sping.frame.net.Results;
import com.elletix.qingdou.sping.twmanager.api.Api;
import com.elletix.qingdou.sping.twmanager.api.RxDefaultObserver;
import com.elletix.qingdou.sping.twmanager.api.RxSchedulers;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;

import java.util.List;
import java.util.Map;

public class DesktopPresenter extends BasePresenter<IDesktopContract.IDesktopView> {


    public DesktopPresenter(IDesktopContract.IDesktopView view) {
        super(view);
    }


    /**
     * Sends only the signed base parameters. A non-zero code or a network failure reaches
     * payVipFailure.
     */
    public void getVipTypeList(){
        Map<String, Object> map = getSign(null);
        Api.getDefault(1).getVipTypeList(Api.getRequestBody(map))
                .compose(RxSchedulers.rxSchedulerHelper())
                .subscribe(new RxDefaultObserver<Results<List<VipTypeBean>>>() {
                    @Override
                    public void onSuccess(Results<List<VipTypeBean>> data) {
                        // Only code 0 counts as success, and the list can still be null or empty,
                        // which getVipTypeListSuccess checks for.
                        if (data.getCode() == 0) {

                            view.getVipTypeListSuccess(data.getResults());

                        } else {
                            view.payVipFailure(data.getMsg());
                        }
                    }
                    @Override
                    public void onFailure(String msg) {
                        view.payVipFailure(msg);
                    }
                });

    }

    /**
     * Adds the stored pay location as paySite to the caller's map, so the map passed in is
     * modified; if no location is stored, paySite is an empty string. The map is then signed with
     * getSign before it becomes the request body.
     */
    public void alipayVip(Map<String,Object> map){
        //付款位置
        map.put("paySite", MmkvUtil.getString("paylocation",""));
        Api.getDefault(1).alipayVip(Api.getRequestBody(getSign(map)))
                .compose(RxSchedulers.rxSchedulerHelper())
                .subscribe(new RxDefaultObserver<Results<List<AliPayBean>>>() {
                    @Override
                    public void onSuccess(Results<List<AliPayBean>> data) {
                        // A non-zero code reaches payVipFailure with the server message, and a
                        // transport failure with its own.
                        if (data.getCode() == 0) {
                            view.alipayVipSuccess(data.getResults());
                        }else{
                            view.payVipFailure(data.getMsg());
                        }
                    }
                    @Override
                    public void onFailure(String msg) {
                        view.payVipFailure(msg);
                    }
                });
    }


}
