/*
 * Shared view model for the main screen. It loads the drawer categories and either logs the device
 * in or refreshes the user info. Both user paths save the user fields through saveUserInfo before
 * posting userInfoData. Observers that react to the post can therefore read MMKV and AppConfig
 * right away. All failures are silent: nothing is posted, and each LiveData keeps its previous
 * value.
 */
package com.elletix.qingdou.sping.main.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.elletix.qingdou.sping.bean.HomeTitleBean;
import com.elletix.qingdou.sping.bean.UserInfoBean;
import com.elletix.qingdou.sping.frame.BaseViewModel;
import com.elletix.qingdou.sping.frame.net.ResultErrorObserver;
import com.elletix.qingdou.sping.twmanager.utils.AppConfig;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;

import java.util.List;

import okhttp3.RequestBody;

/**
 * View model of the main screen, the splash and a few pages around them: categories for the side
 * drawer, login and user info.
 */
public class MainShareVM extends BaseViewModel {

    public MutableLiveData<List<HomeTitleBean>> categoryListData = new MutableLiveData<>();
    /**
     * Posted by both getUserInfo and loginApp, so one observer serves the fresh-login path and the
     * returning-user path.
     */
    public MutableLiveData<UserInfoBean> userInfoData = new MutableLiveData<>();
    /**
     * Set to 0 after collections were deleted or toggled.
     */
    public MutableLiveData<Integer> deleteCollectionModify = new MutableLiveData<>();

    /**
     * Same request as HomeVM.categoryList, but an error is ignored here instead of posting null.
     */
    public void categoryList(Lifecycle lifecycleOwner) {
        RequestBody requestBody = toRequestBody(null);
        requestHttpResult(lifecycleOwner, apiService.categoryList(requestBody), new ResultErrorObserver<List<HomeTitleBean>>() {
            @Override
            public void handlerResult(List<HomeTitleBean> data) {
                categoryListData.setValue(data);
            }

            // Deliberately empty, so the drawer keeps whatever list it already shows.
            @Override
            public void handlerError(int code, String errMsg) {

            }
        });
    }

    /**
     * Refreshes the user fields for a device that has already logged in. It does not touch
     * "user_token" or "user_login".
     */
    public void getUserInfo(Lifecycle lifecycleOwner) {
        RequestBody requestBody = toRequestBody(null);
        requestHttpResult(lifecycleOwner, apiService.getUserInfo(requestBody), new ResultErrorObserver<UserInfoBean>() {
            @Override
            public void handlerResult(UserInfoBean data) {
                // A null result is dropped before saveUserInfo, which reads its argument without a
                // null check.
                if (data == null) {
                    return;
                }
                // The data is saved before it is posted, so observers read fresh values from MMKV
                // and AppConfig.
                saveUserInfo(data);
                userInfoData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {

            }
        });
    }

    /**
     * Logs this device in (the server knows it by the deviceId of the base fields). The token is
     * kept under "user_token", which signs and authorises every later request, and "user_login"
     * makes the next start fetch the user info instead of logging in again.
     */
    public void loginApp(Lifecycle lifecycleOwner) {
        RequestBody requestBody = toRequestBody(null);
        requestHttpResult(lifecycleOwner, apiService.loginApp(requestBody), new ResultErrorObserver<UserInfoBean>() {
            @Override
            public void handlerResult(UserInfoBean data) {
                if (data == null) {
                    return;
                }
                // The token and the login flag are written before saveUserInfo and the post, so
                // anything triggered by userInfoData already finds the token stored.
                MmkvUtil.setString("user_token", data.getToken());
                MmkvUtil.setBoolean("user_login", true);
                saveUserInfo(data);
                userInfoData.setValue(data);
            }

            @Override
            public void handlerError(int code, String errMsg) {

            }
        });
    }

    /** What the app keeps of the user: the stays, the id and the VIP state (AppViewModel stores the same). */
    public static void saveUserInfo(UserInfoBean data) {
        MmkvUtil.setInt("memberStay", data.getMemberStay());
        MmkvUtil.setInt("probationStay", data.getProbationStay());
        MmkvUtil.setString("user_id", data.getId());
        // Kept only in a static field, unlike the three MMKV writes above. After a process restart
        // it stays at its default until getUserInfo or loginApp runs again.
        AppConfig.vipType = data.getIsVip();
    }
}
