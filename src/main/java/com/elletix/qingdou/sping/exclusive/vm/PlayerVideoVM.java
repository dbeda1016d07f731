/*
 * Calls apiService for one drama's episodes and for its collect toggle, pushing replies into
 * LiveData that the player screen and its picker both observe. Failures of either request are not
 * posted to any LiveData; showError toasts the message instead, so observers simply see no new
 * value.
 */
package com.elletix.qingdou.sping.exclusive.vm;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.bean.CollectEntity;
import com.elletix.qingdou.sping.bean.PageEntity;
import com.elletix.qingdou.sping.bean.VideoEntity;
import com.elletix.qingdou.sping.frame.BaseViewModel;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared by a player screen and its episode picker (activity scope): the episode list, the episode
 * picked in the picker (selectVideo), the episode now playing (scrollVideo, 1-based) and the
 * collect toggle.
 */
public class PlayerVideoVM extends BaseViewModel {

    /**
     * Receives a normalised page from videoDetail whose list is always an ArrayList, never null.
     */
    public MutableLiveData<PageEntity<VideoEntity>> videoLiveData = new MutableLiveData<>();
    public MutableLiveData<VideoEntity> selectVideo = new MutableLiveData<>();
    public MutableLiveData<Integer> scrollVideo = new MutableLiveData<>();
    public MutableLiveData<CollectEntity> collectionLiveData = new MutableLiveData<>();

    /**
     * All episodes of the drama vId. The screens cast the list to ArrayList and call isEmpty on it,
     * so a missing list is posted as an empty ArrayList.
     */
    public void videoDetail(Lifecycle lifecycleOwner, String vId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("vId", vId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        requestHttpResult(lifecycleOwner, apiService.videoDetail(toRequestBody(map)), new ResultErrorObserver<PageEntity<VideoEntity>>() {
            @Override
            public void handlerResult(PageEntity<VideoEntity> data) {
                // A success with no results body becomes an empty page, so observers never get
                // null.
                if (data == null) {
                    data = new PageEntity<>();
                }
                // Example: a null list becomes a new empty ArrayList, and a list of another List
                // type is copied into one; an existing ArrayList passes through unchanged.
                if (!(data.getList() instanceof ArrayList)) {
                    data.setList(data.getList() == null ? new ArrayList<>() : new ArrayList<>(data.getList()));
                }
                videoLiveData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                showError(errMsg);
            }
        });
    }

    /**
     * isCollect is the current state (1 collected); the reply carries the new state and count.
     */
    public void collectionDrama(Lifecycle lifecycleOwner, String vId, int isCollect) {
        Map<String, Object> map = new HashMap<>();
        map.put("vId", vId);
        // The current state is sent under the key type; the server's reply, not this value,
        // decides what collectionLiveData shows.
        map.put("type", isCollect);
        requestHttpResult(lifecycleOwner, apiService.collect(toRequestBody(map)), new ResultErrorObserver<CollectEntity>() {
            @Override
            public void handlerResult(CollectEntity data) {
                collectionLiveData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                showError(errMsg);
            }
        });
    }

    /**
     * Static and tied to the application context, so it can toast from callbacks that have no
     * activity; null or empty messages are dropped.
     */
    public static void showError(String errMsg) {
        if (!TextUtils.isEmpty(errMsg)) {
            Toast.makeText(VideoApp.getContext(), errMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
