/*
 * Caches one ApiService per host type and turns parameter maps into JSON request bodies. LogModel
 * calls getDefault(1). The first call for a key builds the service and stores it in sServices;
 * later calls return the same instance.
 */
package com.elletix.qingdou.sping.twmanager.api;

import com.alibaba.fastjson.JSON;
import com.elletix.qingdou.sping.frame.net.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 按 host 缓存 ApiService。1 = 主接口, 2 = 反馈接口; 两者都使用资源 api_base_url,
 * 与 frame.net.RetrofitManager 共用同一个 OkHttpClient。
 */
public class Api {

    /**
     * Mutated only inside the synchronized getDefault, which serves as the lock for the
     * check-then-put below.
     */
    public static final Map<Integer, ApiService> sServices = new HashMap<>();

    public static synchronized ApiService getDefault(int hostType) {
        ApiService service = sServices.get(hostType);
        if (service == null) {
            // hostType only selects the cache slot. The service is built the same way for every
            // key.
            service = new RetrofitManager().create(ApiService.class);
            sServices.put(hostType, service);
        }
        return service;
    }

    /**
     * Map 转 json 请求体
     */
    public static RequestBody getRequestBody(Map<String, Object> map) {
        MediaType mediaType = MediaType.Companion.parse("application/json;charset=utf-8");
        // The map is serialized with fastjson, so the JSON field names are exactly the map keys,
        // such as "sign" from UserManager.getSignMap.
        return RequestBody.Companion.create(JSON.toJSONString(map), mediaType);
    }
}
