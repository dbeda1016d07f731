/*
 * Base for presenters that hold a view of type V and an RxJava CompositeDisposable: detach drops
 * the view and disposes that container if one was set, and getSign builds a signed request
 * parameter map.
 */
package com.elletix.qingdou.sping.base;

import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.twmanager.utils.UserUtilIap;
import com.elletix.qingdou.sping.utils.SignUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class BasePresenter<V extends IView> {
    public V view;
    public CompositeDisposable mCompositeDisposable;

    public BasePresenter(V view) {
        this.view = view;
        // Called from the base constructor, so a subclass override runs before that subclass's own
        // field initializers.
        start();
    }

    public void start(){}

    public void detach() {
        view = null;
        unDisposable();
    }

    public void unDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    public Map<String, Object> getSign(Map<String, Object> paramsMap) {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "shvideo");
        map.put("appVersion", "1.0.0");
        map.put("timestamp", System.currentTimeMillis());
        map.put("deviceId", UserUtilIap.getDeviceId(VideoApp.getContext()));
        if (paramsMap != null) {
            for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        // Signed before "sign" is added, so the signature covers every other entry, caller values
        // included, but not itself.
        String signString = SignUtil.sign(map);
        map.put("sign", signString);
        return map;
    }

}
