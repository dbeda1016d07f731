/*
 * Loads pages of ExclusiveEntity items for the exclusive tab through the inherited apiService.
 * Each outcome is published on one of two LiveData fields: a screen observes exclusiveLiveData for
 * pages and exclusiveLiveErrorData for failures.
 */
package com.elletix.qingdou.sping.exclusive.vm;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.bean.ExclusiveEntity;
import com.elletix.qingdou.sping.bean.PageEntity;
import com.elletix.qingdou.sping.main.vm.VideoInfoVM;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;
import com.elletix.qingdou.sping.frame.net.exception.ServerException;

import java.util.HashMap;
import java.util.Map;

/**
 * Exclusive (VIP theatre) tab: pages of the video list and the details of a tapped drama.
 */
public class ExclusiveVM extends VideoInfoVM {

    public MutableLiveData<PageEntity<ExclusiveEntity>> exclusiveLiveData = new MutableLiveData<>();
    public MutableLiveData<ServerException> exclusiveLiveErrorData = new MutableLiveData<>();

    public void exclusiveList(Lifecycle lifecycleOwner, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // Pages are not merged here: each reply replaces the previous value, so the screen must
        // track which pageNo it asked for. A failure keeps its code by being wrapped in a
        // ServerException.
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
}
