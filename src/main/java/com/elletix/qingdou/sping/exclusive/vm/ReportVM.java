/*
 * Fetches the selectable report reasons and submits a report through apiService, turning each
 * reply into a LiveData value for the report screen. Both requests send their failures to the same
 * reportResultErrorLiveData, so an observer cannot tell from the value alone whether the reason
 * list or the submission failed.
 */
package com.elletix.qingdou.sping.exclusive.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.bean.ReportReasonEntity;
import com.elletix.qingdou.sping.frame.BaseViewModel;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Report screen: the reasons to pick from and the report submission. Any reply posted to
 * reportResultLiveData means the report was stored; reportResultErrorLiveData carries the message
 * of a failure.
 */
public class ReportVM extends BaseViewModel {

    public MutableLiveData<List<ReportReasonEntity>> reportListLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> reportResultLiveData = new MutableLiveData<>();
    public MutableLiveData<String> reportResultErrorLiveData = new MutableLiveData<>();

    public void reportReason(Lifecycle lifecycleOwner) {
        // The reason-list request carries no fields; its reply replaces reportListLiveData as a
        // whole, null included.
        requestHttpResult(lifecycleOwner, apiService.getRepoetReason(toRequestBody(null)), new ResultErrorObserver<List<ReportReasonEntity>>() {
            @Override
            public void handlerResult(List<ReportReasonEntity> data) {
                reportListLiveData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                reportResultErrorLiveData.setValue(errMsg);
            }
        });
    }

    /**
     * @param reason     value of the picked ReportReasonEntity
     * @param content    the user's text, at most 200 characters
     * @param mobile     11-character phone number
     * @param vId        drama id; null when the screen was opened without one
     * @param episodeNum episode as sent by the player; may be null
     */
    public void submitReport(Lifecycle lifecycleOwner, String reason, String content, String mobile, String vId, String episodeNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("reason", reason);
        map.put("content", content);
        map.put("mobile", mobile);
        // Optional keys are left out of the body rather than sent as null, so a report opened
        // without a drama carries only reason, content and mobile.
        if (vId != null) map.put("vId", vId);
        if (episodeNum != null) map.put("episodeNum", episodeNum);
        requestHttpResult(lifecycleOwner, apiService.addReport(toRequestBody(map)), new ResultErrorObserver<Integer>() {
            @Override
            public void handlerResult(Integer data) {
                // A success with no body still posts 0, so observers always receive a non-null
                // Integer and can treat any value as success.
                reportResultLiveData.setValue(data == null ? 0 : data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                reportResultErrorLiveData.setValue(errMsg);
            }
        });
    }
}
