package com.elletix.qingdou.sping.exclusive.vm;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.bean.ExclusiveEntity;
import com.elletix.qingdou.sping.bean.PageEntity;
import com.elletix.qingdou.sping.bean.VideoDetailBean;
import com.elletix.qingdou.sping.frame.BaseViewModel;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;
import com.elletix.qingdou.sping.frame.net.exception.ServerException;

import java.util.HashMap;
import java.util.Map;

/**
 * Exclusive (VIP theatre) tab: pages of the video list and the details of a tapped drama.
 */
public class ExclusiveVM extends BaseViewModel {

    public MutableLiveData<PageEntity<ExclusiveEntity>> exclusiveLiveData = new MutableLiveData<>();
    public MutableLiveData<ServerException> exclusiveLiveErrorData = new MutableLiveData<>();
    public MutableLiveData<VideoDetailBean> videoDetailData = new MutableLiveData<>();

    public void exclusiveList(Lifecycle lifecycleOwner, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        requestHttpResult(lifecycleOwner, apiService.getExclusiveList(toRequestBody(map)), new ResultErrorObserver<PageEntity<ExclusiveEntity>>() {
            @Override
            public void handlerResult(PageEntity<ExclusiveEntity> data) {
                exclusiveLiveData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                exclusiveLiveErrorData.setValue(new ServerException(code, errMsg));
            }
        });
    }

    /**
     * The screen opens the player from videoDetailData; on failure the server's message is shown.
     */
    public void getVideoInfo(Lifecycle lifecycleOwner, String vId) {
        Map<String, Object> map = new HashMap<>();
        map.put("vId", vId);
        requestHttpResult(lifecycleOwner, apiService.getVideoInfo(toRequestBody(map)), new ResultErrorObserver<VideoDetailBean>() {
            @Override
            public void handlerResult(VideoDetailBean data) {
                videoDetailData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                if (!TextUtils.isEmpty(errMsg)) {
                    Toast.makeText(VideoApp.getContext(), errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
