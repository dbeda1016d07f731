/*
 * Serves both recommend pages from one instance per fragment. Requests that take a page send a
 * pageNo/pageSize body built by pageMap. Each request posts results to its own LiveData. The feed
 * and the guess-you-like row have separate error LiveData that carry the code and message as a
 * ServerException, so their pages can show an error state. Collect, collected list and delete
 * errors go only to PlayerVideoVM.showError. No page state is kept here; callers pass pageNo and
 * pageSize on every call.
 */
package com.elletix.qingdou.sping.recommend.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.bean.CollectEntity;
import com.elletix.qingdou.sping.bean.CollectionEntity;
import com.elletix.qingdou.sping.bean.GuessLikeBean;
import com.elletix.qingdou.sping.bean.PageEntity;
import com.elletix.qingdou.sping.bean.RecommendEntity;
import com.elletix.qingdou.sping.exclusive.vm.PlayerVideoVM;
import com.elletix.qingdou.sping.main.vm.VideoInfoVM;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;
import com.elletix.qingdou.sping.frame.net.exception.ServerException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recommend tab (fragment scope, one instance per fragment): the vertical feed of the "推荐" page
 * and the "追剧" page with its guess-you-like row and the collected list (recommendLiveData holds
 * the collected list). Collect toggle and drama details serve both.
 */
public class RecommendVM extends VideoInfoVM {

    /**
     * Receives the feed page unchecked, possibly null. It keeps the last page after an error, so
     * observers must also watch recommendPageErrorLiveData.
     */
    public MutableLiveData<PageEntity<RecommendEntity>> recommendPageLiveData = new MutableLiveData<>();
    /**
     * Set only by the recommend error path. The wrapped code and message are the ones the server
     * or the network layer reported.
     */
    public MutableLiveData<ServerException> recommendPageErrorLiveData = new MutableLiveData<>();

    /**
     * Receives the toggle reply from collectionDrama. Failures do not post here.
     */
    public MutableLiveData<CollectEntity> collectionLiveData = new MutableLiveData<>();

    public MutableLiveData<PageEntity<CollectionEntity>> recommendLiveData = new MutableLiveData<>();
    /**
     * Never receives null from guessLike, only a list, possibly empty.
     */
    public MutableLiveData<List<CollectionEntity>> guessMeLikeList = new MutableLiveData<>();
    public MutableLiveData<ServerException> guessMeLikeErrorList = new MutableLiveData<>();
    /**
     * Receives the delCollects reply, with null mapped to 0.
     */
    public MutableLiveData<Integer> delCollectsLiveData = new MutableLiveData<>();

    /**
     * Builds a new mutable map on each call, so callers may add keys to it. For example,
     * pageMap(2, 10) gives {pageNo=2, pageSize=10}.
     */
    public static Map<String, Object> pageMap(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return map;
    }

    /**
     * Unlike the other requests here, a failure is posted rather than shown, so the feed page can
     * handle the error itself.
     */
    public void recommend(Lifecycle lifecycleOwner, int pageNo, int pageSize) {
        requestHttpResult(lifecycleOwner, apiService.recommend(toRequestBody(pageMap(pageNo, pageSize))), new ResultErrorObserver<PageEntity<RecommendEntity>>() {
            @Override
            public void handlerResult(PageEntity<RecommendEntity> data) {
                recommendPageLiveData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                recommendPageErrorLiveData.setValue(new ServerException(code, errMsg));
            }
        });
    }

    /**
     * isCollect is the current state (1 collected); the reply carries the new state and count.
     */
    public void collectionDrama(Lifecycle lifecycleOwner, String vId, int isCollect) {
        // "type" carries the state before the toggle, as passed in. The server derives the new
        // state from it, so a stale isCollect can flip the state the wrong way.
        Map<String, Object> map = new HashMap<>();
        map.put("vId", vId);
        map.put("type", isCollect);
        requestHttpResult(lifecycleOwner, apiService.collect(toRequestBody(map)), new ResultErrorObserver<CollectEntity>() {
            @Override
            public void handlerResult(CollectEntity data) {
                collectionLiveData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                PlayerVideoVM.showError(errMsg);
            }
        });
    }

    /**
     * The collected list. The page observer reads page.getList() unchecked, so a missing page or
     * list is posted as an empty one.
     */
    public void collectList(Lifecycle lifecycleOwner, int pageNo, int pageSize) {
        requestHttpResult(lifecycleOwner, apiService.collectList(toRequestBody(pageMap(pageNo, pageSize))), new ResultErrorObserver<PageEntity<CollectionEntity>>() {
            @Override
            public void handlerResult(PageEntity<CollectionEntity> data) {
                // Both checks run before the post. For example, a reply of a page with list null
                // becomes the same page with an empty list.
                if (data == null) {
                    data = new PageEntity<>();
                }
                if (data.getList() == null) {
                    data.setList(new ArrayList<>());
                }
                recommendLiveData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                PlayerVideoVM.showError(errMsg);
            }
        });
    }

    /**
     * Only the list inside GuessLikeBean is posted; any other fields it has are dropped.
     */
    public void guessLike(Lifecycle lifecycleOwner, int pageNo, int pageSize) {
        requestHttpResult(lifecycleOwner, apiService.guessLike(toRequestBody(pageMap(pageNo, pageSize))), new ResultErrorObserver<GuessLikeBean>() {
            @Override
            public void handlerResult(GuessLikeBean data) {
                // A null bean and a bean with a null list both become a new empty list. Otherwise
                // the server's own list object is posted.
                guessMeLikeList.setValue(data == null || data.getList() == null ? new ArrayList<>() : data.getList());
            }

            @Override
            public void handlerError(int code, String errMsg) {
                // Only this error LiveData is set; guessMeLikeList keeps its last list.
                guessMeLikeErrorList.setValue(new ServerException(code, errMsg));
            }
        });
    }

    /**
     * @param ids drama ids joined by commas, e.g. "12,15"
     */
    public void delCollects(Lifecycle lifecycleOwner, String ids) {
        // The ids string is sent as given, without splitting or checking, so an empty or malformed
        // list is left to the server.
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        requestHttpResult(lifecycleOwner, apiService.delCollects(toRequestBody(map)), new ResultErrorObserver<Integer>() {
            @Override
            public void handlerResult(Integer data) {
                // Treats a missing count as 0, so observers never unbox null.
                delCollectsLiveData.setValue(data == null ? 0 : data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                PlayerVideoVM.showError(errMsg);
            }
        });
    }
}
