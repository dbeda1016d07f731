/*
 * Fetches this user's purchase records with an empty request body and publishes exactly one bean
 * per call on payNotesData.
 */
package com.elletix.qingdou.sping.main.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.bean.PayNotesBean;
import com.elletix.qingdou.sping.frame.BaseViewModel;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;

import okhttp3.RequestBody;

/**
 * Purchase records of this user.
 */
public class BuyRecordVM extends BaseViewModel {

    public MutableLiveData<PayNotesBean> payNotesData = new MutableLiveData<>();

    /**
     * Always posts a bean; a failure posts one with no records, which shows the empty view.
     */
    public void payList(Lifecycle lifecycleOwner) {
        RequestBody requestBody = toRequestBody(null);
        requestHttpResult(lifecycleOwner, apiService.payList(requestBody), new ResultErrorObserver<PayNotesBean>() {
            @Override
            public void handlerResult(PayNotesBean data) {
                // A success with no payload also becomes an empty bean. Observers therefore never
                // receive null and can call its getters directly, as BuyRecordActivity does.
                payNotesData.setValue(data != null ? data : new PayNotesBean());
            }

            @Override
            public void handlerError(int code, String errMsg) {
                // The error code and message are dropped, so the screen cannot tell a failure from
                // having no records.
                payNotesData.setValue(new PayNotesBean());
            }
        });
    }
}
