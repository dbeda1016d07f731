/*
 * Binds a phone number by two routes that share bindPhoneLiveData. bindPhone tries a direct bind
 * and reports a failure only by its code, so the screen can react to 808 by calling sendSmsCode
 * and then switchBindPhone with the received code. SMS and rebind failures go to errorLiveData as
 * a ServerException with both code and message, which keeps them apart from the direct bind's
 * code-only errors.
 */
package com.elletix.qingdou.sping.main.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.bean.BindPhoneEntity;
import com.elletix.qingdou.sping.frame.BaseViewModel;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;
import com.elletix.qingdou.sping.frame.net.exception.ServerException;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Binding a phone number: directly, or again by SMS code when the number is bound on another
 * device (error code 808 of bindMobile).
 */
public class BindPhoneVM extends BaseViewModel {

    /**
     * Set by both bindPhone and switchBindPhone, so an observer cannot tell which route succeeded.
     */
    public MutableLiveData<BindPhoneEntity> bindPhoneLiveData = new MutableLiveData<>();
    /**
     * Only the code is kept and the message is dropped; for example, a device conflict arrives as
     * the Integer 808.
     */
    public MutableLiveData<Integer> bindPhoneErrorLiveData = new MutableLiveData<>();
    /**
     * Set only when the send request succeeds, with the reply string as returned.
     */
    public MutableLiveData<String> sendMsgLiveData = new MutableLiveData<>();
    /**
     * Shared by sendSmsCode and switchBindPhone. Each failure builds a new ServerException from
     * code and errMsg rather than passing on the original throwable.
     */
    public MutableLiveData<ServerException> errorLiveData = new MutableLiveData<>();

    /**
     * phoneTwo is the confirmation entry; the screen has already checked that both are equal.
     */
    public void bindPhone(Lifecycle lifecycleOwner, String phone, String phoneTwo) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        // Both entries are sent, under "mobile" and "mobileTwo".
        map.put("mobileTwo", phoneTwo);
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.bindPhone(requestBody), new ResultErrorObserver<BindPhoneEntity>() {
            @Override
            public void handlerResult(BindPhoneEntity data) {
                bindPhoneLiveData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                bindPhoneErrorLiveData.setValue(code);
            }
        });
    }

    public void sendSmsCode(Lifecycle lifecycleOwner, String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.sendSms(requestBody), new ResultErrorObserver<String>() {
            @Override
            public void handlerResult(String data) {
                sendMsgLiveData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                errorLiveData.setValue(new ServerException(code, errMsg));
            }
        });
    }

    /**
     * Binds phone to this device with the SMS code sent to it.
     */
    public void switchBindPhone(Lifecycle lifecycleOwner, String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        // The verification code goes under "code". In handlerError below, the parameter named code
        // is the error code, a different value.
        map.put("code", code);
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.reBindPhone(requestBody), new ResultErrorObserver<BindPhoneEntity>() {
            @Override
            public void handlerResult(BindPhoneEntity data) {
                bindPhoneLiveData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                errorLiveData.setValue(new ServerException(code, errMsg));
            }
        });
    }
}
