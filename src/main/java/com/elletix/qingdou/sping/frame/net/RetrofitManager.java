/*
 * Builds a Retrofit instance per RetrofitManager and turns service interfaces into implementations
 * through create. Every instance shares one lazily built OkHttpClient, so the header interceptor
 * and the timeouts apply to all requests.
 */
package com.elletix.qingdou.sping.frame.net;

import com.elletix.qingdou.sping.VideoApp;
import com.songhua.video.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 构建: 共用一个带公共请求头的 OkHttpClient, Gson 解析, RxJava3 适配。
 * twmanager.api.Api 也通过这里创建 ApiService。
 */
public class RetrofitManager {

    /**
     * In seconds; applied separately to connect, read and write.
     */
    public static final long TIME_OUT = 20;

    public static OkHttpClient mOkHttpClient;

    public Retrofit mRetrofit;

    public RetrofitManager() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                // 同步执行, 线程由调用方的 subscribeOn 决定
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build();
    }

    /**
     * 接口地址, 来自资源 api_base_url
     */
    public static String getBaseUrl() {
        // Read when each RetrofitManager is built, so the app context must already exist; Retrofit
        // rejects a base URL whose path does not end in a slash.
        return VideoApp.getContext().getString(R.string.api_base_url);
    }

    /**
     * synchronized on the class, so concurrent first calls still build only one client.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .build();
        }
        return mOkHttpClient;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
