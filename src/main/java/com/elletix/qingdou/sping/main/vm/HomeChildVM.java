/*
 * Loads the dramas of one home category with a parameter map built by the caller, and publishes
 * exactly one non-null HomeVideoListBean per call on homeVideoListData.
 */
package com.elletix.qingdou.sping.main.vm;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.bean.HomeVideoListBean;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * One home category grid.
 */
public class HomeChildVM extends VideoInfoVM {

    public MutableLiveData<HomeVideoListBean> homeVideoListData = new MutableLiveData<>();

    /**
     * Always posts a bean; a failure posts one with no list, which shows the retry view.
     */
    public void indexVideoList(Lifecycle lifecycleOwner, Map<String, Object> map) {
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.indexVideoList(requestBody), new ResultErrorObserver<HomeVideoListBean>() {
            @Override
            public void handlerResult(HomeVideoListBean data) {
                // A null payload is replaced just as a failure is, so the screen cannot tell an
                // empty reply from a failed one.
                homeVideoListData.setValue(data != null ? data : new HomeVideoListBean());
            }

            @Override
            public void handlerError(int code, String errMsg) {
                homeVideoListData.setValue(new HomeVideoListBean());
            }
        });
    }
}
