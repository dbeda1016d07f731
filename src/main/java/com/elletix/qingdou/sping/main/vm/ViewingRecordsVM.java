/*
 * Loads one page of viewing history and toggles the collect state of a drama. Each result goes to
 * its own LiveData. Paging values come in through the caller's map, which is sent as the request
 * body unchanged. The class holds no page counter, so the caller tracks pageNo. It extends
 * VideoInfoVM, so a history entry can also load drama details.
 */
package com.elletix.qingdou.sping.main.vm;

import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.bean.CollectEntity;
import com.elletix.qingdou.sping.bean.UserPlayBean;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Viewing history with the collect toggle.
 */
public class ViewingRecordsVM extends VideoInfoVM {

    /**
     * Never receives null from userPlay. Both a null reply and a failure become a new empty
     * UserPlayBean.
     */
    public MutableLiveData<UserPlayBean> userPlayBeanData = new MutableLiveData<>();
    /**
     * Receives the server's CollectEntity unchecked, so null is possible. A failure does not post
     * at all.
     */
    public MutableLiveData<CollectEntity> collectBeanData = new MutableLiveData<>();

    /**
     * map holds pageNo and pageSize. Always posts a bean; a failure posts one with no list.
     */
    public void userPlay(Lifecycle lifecycleOwner, Map<String, Object> map) {
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.userPlay(requestBody), new ResultErrorObserver<UserPlayBean>() {
            @Override
            public void handlerResult(UserPlayBean data) {
                // A null reply gets the same empty bean as the error path below.
                userPlayBeanData.setValue(data != null ? data : new UserPlayBean());
            }

            @Override
            public void handlerError(int code, String errMsg) {
                userPlayBeanData.setValue(new UserPlayBean());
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
                // The toggle result is posted as is. The caller uses it to update the item's
                // collect state.
                collectBeanData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {
                // A toast is the only trace of a failure. collectBeanData keeps its previous
                // value, so the item's shown state is unchanged.
                Toast.makeText(VideoApp.getContext(), errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
