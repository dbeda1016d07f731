/*
 * Adds common headers to each OkHttp request: the pairs in the public headers map, then the stored
 * user token, the device model and a fixed platform name. If anything in the try block throws,
 * including the send itself, the untouched original request is sent instead.
 */
package com.elletix.qingdou.sping.frame.net;

import android.os.Build;
import android.util.ArrayMap;

import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description 公共请求头
 */
public class HeaderInterceptor implements Interceptor {

    //请求头
    public ArrayMap<String, String> headers;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        try {
            if (headers != null) {
                for (String headerKey : headers.keySet()) {
                    // addHeader appends, so a key already on the request keeps its old value and
                    // gains a second one.
                    builder.addHeader(headerKey, headers.get(headerKey));
                }
            }

            builder.addHeader("token", MmkvUtil.getString("user_token", ""));
            builder.addHeader("device_name", Build.MODEL);
            builder.addHeader("device_platform", "Android");

            Response response = chain.proceed(builder.build());
            return response.newBuilder().build();
        } catch (Exception e) {
            e.printStackTrace();
            return chain.proceed(chain.request());
        }
    }

}
