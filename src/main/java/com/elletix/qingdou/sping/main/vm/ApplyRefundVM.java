/*
 * Wraps the single submitrefund request; the caller builds the field map, and the server's reply
 * string is published on submitrefundData.
 */
package com.elletix.qingdou.sping.main.vm;

import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.frame.BaseViewModel;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Refund application of one order.
 */
public class ApplyRefundVM extends BaseViewModel {

    /**
     * Receives the reply string unchanged, possibly null; LiveData notifies observers on a null
     * value too.
     */
    public MutableLiveData<String> submitrefundData = new MutableLiveData<>();

    /**
     * map holds orderNo, userName, mobile, refundReason and remark. Only a success is posted; a
     * failure is shown as a toast and the form stays open.
     */
    public void submitrefund(Lifecycle lifecycleOwner, Map<String, Object> map) {
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.submitrefund(requestBody), new ResultErrorObserver<String>() {
            @Override
            public void handlerResult(String data) {
                submitrefundData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                // The application context lets the toast appear even if the form has been closed
                // since the request started.
                Toast.makeText(VideoApp.getContext(), errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
