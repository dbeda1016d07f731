/*
 * Loads the details of one drama by vId and posts them to videoDetailData. The screen then opens
 * the player from there. Subclasses such as SearchVM, ViewingRecordsVM and RecommendVM inherit
 * this request, so each of those screens can open a drama without its own detail call. Errors are
 * not posted. They go to PlayerVideoVM.showError.
 */
package com.elletix.qingdou.sping.main.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.bean.VideoDetailBean;
import com.elletix.qingdou.sping.exclusive.vm.PlayerVideoVM;
import com.elletix.qingdou.sping.frame.BaseViewModel;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * View model of a screen whose items open a drama: details of the drama first, then the screen
 * opens the player with them (JumpVideoUtils).
 */
public class VideoInfoVM extends BaseViewModel {

    /**
     * Receives the detail bean only on success, and unchecked, so it may be null. A failure leaves
     * it unchanged.
     */
    public MutableLiveData<VideoDetailBean> videoDetailData = new MutableLiveData<>();

    public void getVideoInfo(Lifecycle lifecycleOwner, String vId) {
        // The request body carries only the key "vId", for example {vId="12"}.
        Map<String, Object> map = new HashMap<>();
        map.put("vId", vId);
        requestHttpResult(lifecycleOwner, apiService.getVideoInfo(toRequestBody(map)), new ResultErrorObserver<VideoDetailBean>() {
            @Override
            public void handlerResult(VideoDetailBean data) {
                videoDetailData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                // Only the message is passed on; the error code is dropped.
                PlayerVideoVM.showError(errMsg);
            }
        });
    }
}
