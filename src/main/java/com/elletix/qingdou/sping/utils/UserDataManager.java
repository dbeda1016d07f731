/*
 * Loads the list of AppCsBean entries, from the MMKV cache under APP_CS_LIST when present and
 * otherwise from the server, which then fills the cache. It also checks whether one fixed package
 * name is among the installed apps. The request map duplicates the signed fields built by
 * CommonMapUtils.
 */
package com.elletix.qingdou.sping.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.bean.AppCsBean;
import com.elletix.qingdou.sping.frame.net.Results;
import com.elletix.qingdou.sping.twmanager.api.Api;
import com.elletix.qingdou.sping.twmanager.api.RxDefaultObserver;
import com.elletix.qingdou.sping.twmanager.api.RxSchedulers;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.twmanager.utils.UserUtilIap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserDataManager {

    public static UserDataManager mInstance;

    public static UserDataManager getInstance() {
        if (mInstance == null) {
            synchronized (UserDataManager.class) {
                if (mInstance == null) {
                    mInstance = new UserDataManager();

                }
            }
        }
        return mInstance;
    }

    public static String APP_CS_LIST = "app_cs_list";

    /**
     * Read once when the instance is created; nothing shown here reassigns it after later cache
     * writes.
     */
    public String appCsStr = MmkvUtil.getString(APP_CS_LIST, null);

    public void getAppCsOfCache(CallBack<List<AppCsBean>> callBack) {
        String gsonstr = MmkvUtil.getString(APP_CS_LIST, null);
        if (!TextUtils.isEmpty(gsonstr)) {
            Type type = new TypeToken<List<AppCsBean>>() {
            }.getType();
            List<AppCsBean> appCsList = new Gson().fromJson(gsonstr, type);
            // A cached string is passed on after parsing without a size check, so an empty list
            // can reach the callback.
            if (callBack != null) {
                callBack.accept(appCsList);
            }
        } else {
            getAppCsOfClient(callBack);
        }
    }

    public void getAppCsOfClient(CallBack<List<AppCsBean>> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel","shvideo");
        map.put("appVersion","1.0.0");
        map.put("timestamp", System.currentTimeMillis());
        map.put("deviceId", UserUtilIap.getDeviceId(VideoApp.getContext()));
        String sign = SignUtil.sign(map);
        map.put("sign", sign);
        Api.getDefault(1).getAppCs(Api.getRequestBody(map))
                .compose(RxSchedulers.rxSchedulerHelper())
                .subscribe(new RxDefaultObserver<Results<List<AppCsBean>>>() {
                    @Override
                    public void onSuccess(Results<List<AppCsBean>> response) {
                        // Only response code 0 caches and delivers the list; other codes and
                        // failures never call the callback.
                        if (response.getCode() == 0) {
                            MmkvUtil.setString(APP_CS_LIST, new Gson().toJson(response.getResults()));
                            callBack.accept(response.getResults());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    public boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // Walks every installed package and compares names exactly; a null list counts as not
        // installed.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

}
