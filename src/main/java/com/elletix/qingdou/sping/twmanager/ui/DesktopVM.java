/*
 * View model that sends the same product-list and Alipay-order requests as the presenter, plus a
 * user-info request. Each successful result is published through its own LiveData for an activity
 * to observe. Requests are bound to the given Lifecycle through requestHttpResult. The error
 * callbacks post nothing, so after a failure each LiveData keeps its previous value.
 */
package com.elletix.qingdou.sping.twmanager.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.bean.AliPayBean;
import com.elletix.qingdou.sping.bean.UserInfoBean;
import com.elletix.qingdou.sping.bean.VipTypeBean;
import com.elletix.qingdou.sping.frame.BaseViewModel;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;
import com.elletix.qingdou.sping.twmanager.utils.AppConfig;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class DesktopVM extends BaseViewModel {

    public MutableLiveData<List<VipTypeBean>> vipTypeListData = new MutableLiveData<>();
    public MutableLiveData<List<AliPayBean>> alipayListData = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> userInfoData = new MutableLiveData<>();

    /**
     * Each call starts a new request, so repeated taps can deliver several lists to observers.
     */
    public void getVipTypeList(Lifecycle lifecycleOwner){
            RequestBody requestBody =  toRequestBody(null);
            requestHttpResult(lifecycleOwner, apiService.getVipTypeList(requestBody), new ResultErrorObserver<List<VipTypeBean>>() {
                @Override
                public void handlerResult(List<VipTypeBean> data) {

                    vipTypeListData.setValue(data);
                }

                @Override
                public void handlerError(int code, String errMsg) {

                }
            });
    }

    /**
     * The map is converted exactly as given; unlike the presenter, this method adds no paySite.
     */
    public void alipayVip(Lifecycle lifecycleOwner,Map<String,Object> map){
        RequestBody requestBody =  toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.alipayVip(requestBody), new ResultErrorObserver<List<AliPayBean>>() {
            @Override
            public void handlerResult(List<AliPayBean> data) {
                alipayListData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {

            }
        });
    }

    public void getUserInfo(Lifecycle lifecycleOwner){

        RequestBody requestBody =  toRequestBody(null);
        requestHttpResult(lifecycleOwner, apiService.getUserInfo(requestBody), new ResultErrorObserver<UserInfoBean>() {
            @Override
            public void handlerResult(UserInfoBean data) {
                // Before publishing, this caches the membership stay, probation stay and user id
                // in MMKV and sets the global AppConfig.vipType. Other code therefore sees the new
                // status even if it does not observe userInfoData.
                MmkvUtil.setInt("memberStay", data.getMemberStay());
                MmkvUtil.setInt("probationStay", data.getProbationStay());
                MmkvUtil.setString("user_id", data.getId());
                AppConfig.vipType = data.getIsVip();
                userInfoData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {

            }
        });
    }
}
