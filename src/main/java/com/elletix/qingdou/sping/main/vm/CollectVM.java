/*
 * Adds four requests for the collections screen on top of VideoInfoVM, each publishing to its own
 * LiveData. collectList always publishes a non-null page. guessLike publishes a non-null list on
 * success and nothing on failure. delCollects and collect publish only on success and otherwise
 * show the server message as a toast, leaving their LiveData unchanged.
 */
package com.elletix.qingdou.sping.main.vm;

import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.bean.CollectEntity;
import com.elletix.qingdou.sping.bean.CollectionEntity;
import com.elletix.qingdou.sping.bean.GuessLikeBean;
import com.elletix.qingdou.sping.bean.PageEntity;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * "My collections": the collected list, deleting, the collect toggle and suggestions.
 */
public class CollectVM extends VideoInfoVM {

    /**
     * Receives collectList pages: the server page, or an empty PageEntity when the reply is null
     * or the request fails.
     */
    public MutableLiveData<PageEntity<CollectionEntity>> recommendLiveData = new MutableLiveData<>();
    /**
     * Carries the Integer returned by a successful delete, published as received.
     */
    public MutableLiveData<Integer> delCollectsLiveData = new MutableLiveData<>();
    /**
     * Never set to null: a missing bean or list becomes an empty list.
     */
    public MutableLiveData<List<CollectionEntity>> guessMeLikeList = new MutableLiveData<>();
    /**
     * Carries the reply of a successful collect toggle, published as received.
     */
    public MutableLiveData<CollectEntity> collectBeanData = new MutableLiveData<>();

    public void collectList(Lifecycle lifecycleOwner, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.collectList(requestBody), new ResultErrorObserver<PageEntity<CollectionEntity>>() {
            @Override
            public void handlerResult(PageEntity<CollectionEntity> data) {
                // A null payload and a failure both publish an empty page, so observers always get
                // one non-null value per call and can stop their refresh state.
                recommendLiveData.setValue(data != null ? data : new PageEntity<>());
            }

            @Override
            public void handlerError(int code, String errMsg) {
                recommendLiveData.setValue(new PageEntity<>());
            }
        });
    }

    /**
     * ids is a comma separated list of drama ids, e.g. "5,9".
     */
    public void delCollects(Lifecycle lifecycleOwner, String ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.delCollects(requestBody), new ResultErrorObserver<Integer>() {
            @Override
            public void handlerResult(Integer data) {
                delCollectsLiveData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                // A failed delete publishes nothing, so observers of delCollectsLiveData see only
                // successes.
                Toast.makeText(VideoApp.getContext(), errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the suggested dramas, an empty list when there are none.
     */
    public void guessLike(Lifecycle lifecycleOwner, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.guessLike(requestBody), new ResultErrorObserver<GuessLikeBean>() {
            @Override
            public void handlerResult(GuessLikeBean data) {
                // A null bean and a bean with a null list both collapse to a new empty list, so
                // observers can call size() directly.
                guessMeLikeList.setValue(data != null && data.getList() != null ? data.getList() : new ArrayList<>());
            }

            // A failure publishes nothing, so suggestions already shown stay in place.
            @Override
            public void handlerError(int code, String errMsg) {

            }
        });
    }

    /**
     * map holds type (the current collect state) and vId; the reply carries the new state.
     */
    public void collect(Lifecycle lifecycleOwner, Map<String, Object> map) {
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.collect(requestBody), new ResultErrorObserver<CollectEntity>() {
            @Override
            public void handlerResult(CollectEntity data) {
                collectBeanData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                // On failure collectBeanData keeps its previous value, so the collect state on
                // screen does not change.
                Toast.makeText(VideoApp.getContext(), errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
