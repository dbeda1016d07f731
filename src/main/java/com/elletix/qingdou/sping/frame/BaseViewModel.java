/*
 * Holds the app's ApiService and turns request parameters into signed JSON bodies. toRequestBody
 * calls getSign, which adds common fields, hashes the sorted key-value pairs through sign and md5,
 * and serializes the map with JsonUtils. requestHttpResult runs an Observable on the IO scheduler,
 * delivers results on the main thread, and disposes the subscription at the given lifecycle's
 * ON_DESTROY.
 */
package com.elletix.qingdou.sping.frame;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.frame.net.exception.HttpResponseFunc;
import com.elletix.qingdou.sping.frame.utils.JsonUtils;
import com.elletix.qingdou.sping.twmanager.api.ApiService;
import com.elletix.qingdou.sping.twmanager.utils.BaseConstants;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.twmanager.utils.UserUtilIap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: 基类的ViewModel，使用系统自带的ViewModel，主要用于管理被释放的数据。
 */

public class BaseViewModel extends ViewModel {
    public ApiService apiService;
    public Lifecycle lifecycle = null;

    public BaseViewModel() {
        // Fetched once per instance from the application object.
        apiService = VideoApp.getInstance().getApiService();
    }

    public <T> void requestHttpResult(Lifecycle lifecycle, Observable<T> observable, final Observer<T> observer) {
        // Errors are first passed to HttpResponseFunc through onErrorResumeNext, so the observer
        // receives whatever that function turns them into.
        observable.onErrorResumeNext(new HttpResponseFunc<T>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).to(AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
                .subscribe(observer);
    }

    public RequestBody toRequestBody(Map<String, Object> params, int type) {
        MediaType MEDIA_TYPE_JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        // Type -1 folds the user token into the signature; any other value leaves it out.
        String json = getSign(params,type);
        return RequestBody.Companion.create(json, MEDIA_TYPE_JSON);
    }

    public RequestBody toRequestBody(Map<String, Object> params) {
        MediaType MEDIA_TYPE_JSON = MediaType.Companion.parse("application/json;charset=utf-8");
        String json = getSign(params,-1);
        return RequestBody.Companion.create(json, MEDIA_TYPE_JSON);
    }


    public String getSign(Map<String, Object> params,int type){
        Map<String, Object> signMap = new HashMap();
        // Common fields go in first, so putAll lets caller params replace any of them that share a
        // key.
        signMap.put("appChannel", "shvideo");
        signMap.put("appVersion", "1.0.0");
        // Milliseconds taken per call, so two bodies built from the same params get different
        // signatures.
        signMap.put("timestamp", System.currentTimeMillis());
        signMap.put("deviceId", UserUtilIap.getDeviceId(VideoApp.getContext()));
        if (params != null) {
            signMap.putAll(params);
        }
        // The signature covers every entry put so far and is added afterwards as the sign field.
        signMap.put("sign", sign(signMap,type));
        return JsonUtils.toJson(signMap);
    }


    public static String sign(Map<String, Object> map,int type){
        StringBuilder sb=new StringBuilder();
        List<String> arrayList=new ArrayList<String>(map.keySet());
        // Keys are sorted in String natural order, so the HashMap's iteration order does not
        // matter; for example, {b=2, a=1} is joined as "a1b2".
        Collections.sort(arrayList);
        for (String s :arrayList) {
            sb.append(s);
            // Values are appended in their toString form, and a null value becomes the text null.
            sb.append(map.get(s));
        }
        if (type==-1){
            sb.append("accessSecret");
            // The token is BaseConstants.appToken when non-empty, otherwise the stored user_token
            // value, otherwise an empty string.
            String token = TextUtils.isEmpty(BaseConstants.appToken) ? MmkvUtil.getString("user_token", "") : BaseConstants.appToken;
            sb.append(token);
        }else{
            sb.append("accessSecret");
        }

        return md5(sb.toString());
    }

    public static String md5(String string) throws SecurityException {
        char hexChars[] = {'0', '1', '2', '3', '4', '5', '6',
                '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes(StandardCharsets.UTF_8));
            byte[] datas = md.digest();
            // MD5 yields 16 bytes, so the result is 32 lowercase hex characters.
            char[] resultCharArray = new char[datas.length * 2];
            int index = 0;
            for (byte b : datas) {
                // The byte is sign-extended to int, and masking after the shift keeps just the
                // high nibble; for example, byte 0xAB (-85) gives 'a' then 'b'.
                resultCharArray[index++] = hexChars[b >>> 4 & 0xf];
                resultCharArray[index++] = hexChars[b & 0xf];
            }
            result = new String(resultCharArray);
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Null when digest creation or hashing throws, because the exception is only printed.
        return result;
    }
    @Override
    public void onCleared() {
        lifecycle = null;
        super.onCleared();
    }
}
