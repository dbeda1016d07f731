/*
 * Publishes app-wide state on LiveData shared by many screens. getUserInfo stores the fetched
 * profile in MainShareVM and only then publishes it. isPlayingEnum reports playback and publishes
 * a refresh flag on success. exclusiveRefreshDataEvent is only set from outside. Failures of both
 * requests are ignored, so observers keep their last value.
 */
package com.elletix.qingdou.sping.main.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.bean.UserInfoBean;
import com.elletix.qingdou.sping.event.ExclusiveRefreshDataEvent;
import com.elletix.qingdou.sping.frame.BaseViewModel;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * App-scoped view model shared by every screen (VideoApp creates it with no factory, so it keeps
 * the implicit no-arg constructor). Carries the user info, the "collect data changed" signal and
 * the play-progress reports.
 */
public class AppViewModel extends BaseViewModel {

    /**
     * Set only with a non-null bean, after MainShareVM has stored it; never set on failure.
     */
    public MutableLiveData<UserInfoBean> userInfoData = new MutableLiveData<>();
    /**
     * Set by the screens after a collect change; the lists observing it reload page 1. No request
     * sits behind it.
     */
    public MutableLiveData<ExclusiveRefreshDataEvent> exclusiveRefreshDataEvent = new MutableLiveData<>();
    /**
     * "1" after the play progress was saved, which makes the home "last watched" card reload.
     */
    public MutableLiveData<String> saveUserPlayData = new MutableLiveData<>();

    public void getUserInfo(Lifecycle lifecycleOwner) {
        RequestBody requestBody = toRequestBody(null);
        requestHttpResult(lifecycleOwner, apiService.getUserInfo(requestBody), new ResultErrorObserver<UserInfoBean>() {
            @Override
            public void handlerResult(UserInfoBean data) {
                // A null payload is dropped before anything is stored, so a success with no data
                // leaves both the stored info and userInfoData unchanged.
                if (data == null) {
                    return;
                }
                // Stored before userInfoData fires, so observers already see the new VIP state.
                MainShareVM.saveUserInfo(data);
                userInfoData.setValue(data);
            }

            // Nothing is posted on failure, so observers keep the previous user info and are not
            // told about the error.
            @Override
            public void handlerError(int code, String errMsg) {

            }
        });
    }

    /**
     * Reports that episode episodeNum of drama vid is playing, so the server keeps the viewing
     * history and the last-played drama.
     */
    public void isPlayingEnum(Lifecycle lifecycleOwner, String vid, int episodeNum) {
        Map<String, Object> map = new HashMap<>();
        // The key is "vId" with a capital I, the same spelling CollectVM's collect map uses;
        // episodeNum goes in as an Integer.
        map.put("vId", vid);
        map.put("episodeNum", episodeNum);
        RequestBody requestBody = toRequestBody(map);
        requestHttpResult(lifecycleOwner, apiService.saveUserPlay(requestBody), new ResultErrorObserver<String>() {
            // LiveData.setValue notifies observers even when the value is unchanged, so every
            // successful report triggers the reload, not only the first.
            @Override
            public void handlerResult(String data) {
                // Observers compare with "1", so a success always posts "1" and never null.
                saveUserPlayData.setValue("1");
            }

            // A failed report posts nothing, so the home card keeps whatever it last showed.
            @Override
            public void handlerError(int code, String errMsg) {

            }
        });
    }
}
