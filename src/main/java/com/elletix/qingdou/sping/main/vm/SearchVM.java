/*
 * Backs the search page with three independent requests: hot dramas, hot words, and a keyword
 * search. Each one posts to its own LiveData. Since it extends VideoInfoVM, a tapped result can
 * load its drama details through the same instance. The list requests turn a null reply into an
 * empty list. The search turns both a null reply and a failure into an empty SearchDataBean, so
 * observers never receive null from these three requests.
 */
package com.elletix.qingdou.sping.main.vm;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.bean.HotVideoBean;
import com.elletix.qingdou.sping.bean.SearchDataBean;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Search page: hot words, hot dramas and the search itself.
 */
public class SearchVM extends VideoInfoVM {

    /**
     * Never receives null from hotList, only a list, possibly empty.
     */
    public MutableLiveData<List<HotVideoBean>> hotListData = new MutableLiveData<>();
    /**
     * Receives a list from hotSearch on success, never null. An error leaves it unchanged.
     */
    public MutableLiveData<List<String>> hotSearchData = new MutableLiveData<>();
    /**
     * Always posted a bean, even on failure. An empty result therefore cannot be told apart from a
     * failed search.
     */
    public MutableLiveData<SearchDataBean> searchListData = new MutableLiveData<>();

    public void hotList(Lifecycle lifecycleOwner) {
        RequestBody requestBody = toRequestBody(null);
        requestHttpResult(lifecycleOwner, apiService.hotList(requestBody), new ResultErrorObserver<List<HotVideoBean>>() {
            @Override
            public void handlerResult(List<HotVideoBean> data) {
                // A null list becomes a new empty list, so observers can size it without a check.
                hotListData.setValue(data != null ? data : new ArrayList<>());
            }

            // Errors are ignored, so the section keeps its previous content, or nothing if it was
            // never loaded.
            @Override
            public void handlerError(int code, String errMsg) {

            }
        });
    }

    /**
     * Posts an empty list rather than null when there are no hot words.
     */
    public void hotSearch(Lifecycle lifecycleOwner) {
        RequestBody requestBody = toRequestBody(null);
        requestHttpResult(lifecycleOwner, apiService.hotSearch(requestBody), new ResultErrorObserver<List<String>>() {
            @Override
            public void handlerResult(List<String> data) {
                hotSearchData.setValue(data != null ? data : new ArrayList<>());
            }

            @Override
            public void handlerError(int code, String errMsg) {

            }
        });
    }

    /**
     * map holds vName. A failure posts an empty result so the page still switches to the result
     * view.
     */
    public void searchResult(Lifecycle lifecycleOwner, Map<String, Object> map) {
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.searchResult(requestBody), new ResultErrorObserver<SearchDataBean>() {
            @Override
            public void handlerResult(SearchDataBean data) {
                // A null success is replaced the same way the error callback below does it.
                searchListData.setValue(data != null ? data : new SearchDataBean());
            }

            @Override
            public void handlerError(int code, String errMsg) {
                searchListData.setValue(new SearchDataBean());
            }
        });
    }
}
