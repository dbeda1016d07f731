/*
 * Fetches the category list and publishes it through categoryListData, from which an observer
 * builds the home tabs. categoryList sends one request with no parameters, and both callbacks
 * write to the same LiveData, so an observer only has to tell a list from null.
 */
package com.elletix.qingdou.sping.main.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.bean.HomeTitleBean;
import com.elletix.qingdou.sping.frame.BaseViewModel;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Categories that become the home tabs.
 */
public class HomeVM extends BaseViewModel {

    /**
     * Holds the last list received. handlerResult posts its data unchecked, so a null result
     * reaches observers the same way an error does.
     */
    public MutableLiveData<List<HomeTitleBean>> categoryListData = new MutableLiveData<>();

    /**
     * A failed request posts null, which shows the retry view.
     */
    public void categoryList(Lifecycle lifecycleOwner) {
        RequestBody requestBody = toRequestBody(null);
        requestHttpResult(lifecycleOwner, apiService.categoryList(requestBody), new ResultErrorObserver<List<HomeTitleBean>>() {
            @Override
            public void handlerResult(List<HomeTitleBean> data) {
                categoryListData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                categoryListData.setValue(null);
            }
        });
    }
}
