/*
 * Fetches the list of VIP types, caches it as JSON in MMKV under RECHARGE_TAG, and hands each
 * entry whose payType is 4 to the callback. The cache path is tried first. The network request
 * runs only when the cache string is empty or parses to an empty list. The callback may fire once
 * per matching entry, or never if none match. On a network failure it gets null.
 */
package com.elletix.qingdou.sping.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.elletix.qingdou.sping.bean.VipTypeBean;
import com.elletix.qingdou.sping.frame.net.Results;
import com.elletix.qingdou.sping.twmanager.api.Api;
import com.elletix.qingdou.sping.twmanager.api.RxDefaultObserver;
import com.elletix.qingdou.sping.twmanager.api.RxSchedulers;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class RechargeManager {

    public static RechargeManager mInstance;

    public static RechargeManager getInstance() {
        if (mInstance == null) {
            synchronized (RechargeManager.class) {
                if (mInstance == null) {
                    mInstance = new RechargeManager();
                }
            }
        }
        return mInstance;
    }

    public static String RECHARGE_TAG = "recharge_tag";

    public void getTryVipBeanOfCache(Context context, CallBack<VipTypeBean> callBack) {
        String gsonstr = MmkvUtil.getString(RECHARGE_TAG, null);
        if (!TextUtils.isEmpty(gsonstr)) {
            Type type = new TypeToken<List<VipTypeBean>>() {
            }.getType();
            List<VipTypeBean> vipTypeList = new Gson().fromJson(gsonstr, type);
            if (vipTypeList != null && vipTypeList.size() > 0) {
                for (int i = 0; i < vipTypeList.size(); i++) {
                    // Every entry with payType 4 triggers its own callback, so a list with two
                    // such entries calls back twice.
                    if (vipTypeList.get(i).getPayType() == 4) {
                        if(callBack!=null){
                            callBack.accept(vipTypeList.get(i));
                        }
                    }
                }
            } else {
                // A cached string that parses to null or an empty list is treated the same as no
                // cache.
                getRechargeOfClient(context, callBack);
            }
        } else {
            getRechargeOfClient(context, callBack);
        }
    }

    public void getRechargeOfClient(Context context, CallBack<VipTypeBean> callBack) {
        Api.getDefault(1).getVipTypeList(Api.getRequestBody(CommonMapUtils.getInstance().getCommonMapNoSec()))
                .compose(RxSchedulers.rxSchedulerHelper())
                .subscribe(new RxDefaultObserver<Results<List<VipTypeBean>>>() {
                    @Override
                    public void onSuccess(Results<List<VipTypeBean>> response) {
                        Log.e("getRechargeOfClient", "" + new Gson().toJson(response));
                        if (response.getResults() != null) {
                            //缓存到本地
                            MmkvUtil.setString(RECHARGE_TAG, new Gson().toJson(response.getResults()));
                            if (response.getResults() != null && response.getResults().size() > 0) {
                                for (int i = 0; i < response.getResults().size(); i++) {
                                    if (response.getResults().get(i).getPayType() == 4) {
                                        if(callBack!=null){
                                            callBack.accept(response.getResults().get(i));
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        callBack.accept(null);
                    }
                });
    }
}
