package com.elletix.qingdou.sping.main.vm;

import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.bean.HomeVideoListBean;
import com.elletix.qingdou.sping.bean.VideoDetailBean;
import com.elletix.qingdou.sping.frame.BaseViewModel;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * One home category grid.
 */
public class HomeChildVM extends BaseViewModel {

    public MutableLiveData<HomeVideoListBean> HomeVideoListData = new MutableLiveData<>();
    public MutableLiveData<VideoDetailBean> videoDetailData = new MutableLiveData<>();

    /**
     * Always posts a bean; a failure posts one with no list, which shows the retry view.
     */
    public void indexVideoList(Lifecycle lifecycleOwner, Map<String, Object> map) {
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.indexVideoList(requestBody), new ResultErrorObserver<HomeVideoListBean>() {
            @Override
            public void handlerResult(HomeVideoListBean data) {
                HomeVideoListData.setValue(data != null ? data : new HomeVideoListBean());
            }

            @Override
            public void handlerError(int code, String errMsg) {
                HomeVideoListData.setValue(new HomeVideoListBean());
            }
        });
    }

    /**
     * Details of drama id; the screen opens the player with them.
     */
    public void getVideoInfo(Lifecycle lifecycleOwner, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("vId", id);
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.getVideoInfo(requestBody), new ResultErrorObserver<VideoDetailBean>() {
            @Override
            public void handlerResult(VideoDetailBean data) {
                videoDetailData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                Toast.makeText(VideoApp.getContext(), errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
