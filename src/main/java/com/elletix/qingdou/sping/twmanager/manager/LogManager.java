/*
 * Builds analytics events as fastjson objects and posts them in batches, keeping undelivered
 * events in MMKV string sets under "applog" and "adlog". Each send puts the new event first,
 * appends every cached entry, wraps the array with device and channel fields and posts it through
 * LogModel. On success uncache drops exactly the entries that were in the batch. On failure only
 * the new event is cached, because the older entries were never removed. Ad events also pass
 * through sendLog, which caches them instead of sending them during the first 5.5 seconds after
 * the stored start time.
 */
package com.elletix.qingdou.sping.twmanager.manager;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.twmanager.api.Api;
import com.elletix.qingdou.sping.twmanager.api.BaseResponse;
import com.elletix.qingdou.sping.twmanager.api.RxDefaultObserver;
import com.elletix.qingdou.sping.twmanager.model.LogModel;
import com.elletix.qingdou.sping.twmanager.utils.AppConfig;
import com.elletix.qingdou.sping.twmanager.utils.AppUtil;
import com.elletix.qingdou.sping.twmanager.utils.LogUtil;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.twmanager.utils.NetWorkUtils;
import com.elletix.qingdou.sping.twmanager.utils.SystemUtils;
import com.elletix.qingdou.sping.twmanager.utils.UserUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LogManager {
    /**
     * Loaded lazily in sendLog from MMKV "app_start_time" and then kept for the life of the
     * process; 0 means not yet loaded.
     */
    public static long appStartTime;

    /**
     * Builds the event with toAppJsonObject and sends it at once; unlike ad events, app events get
     * no start-time delay.
     */
    public static void sendAppLog(String eventName, String eventType, String sourceType,
                                  String eventValue) {
        JSONObject object = toAppJsonObject(eventName, eventType, sourceType, eventValue);
        sendAppLog(object);
    }

    public static JSONObject toAppJsonObject(String eventName, String eventType,
                                             String sourceType, String eventValue) {
        // createTime is stamped when the object is built, so a cached event keeps its original
        // time when it is resent later.
        JSONObject object = new JSONObject();
        object.put("eventName", eventName);
        object.put("eventType", eventType);
        object.put("sourceType", sourceType);
        object.put("createTime", System.currentTimeMillis());
        // A null or empty value leaves the key out entirely rather than sending an empty string.
        if (!TextUtils.isEmpty(eventValue)) {
            object.put("eventValue", eventValue);
        }
        return object;
    }

    public static void sendAppLog(final JSONObject jsonObject) {
        final JSONArray cacheJsonArray = new JSONArray();
        cacheJsonArray.add(jsonObject);
        // Snapshot of the cached entries, taken before the request; this exact set is what uncache
        // removes on success.
        final Set<String> cacheSet = MmkvUtil.getList("applog", null);
        if (cacheSet != null && cacheSet.size() > 0) {
            //带上之前缓存未发送的日志
            for (String appJson : cacheSet) {
                // Entries were stored with toJSONString, so each one parses back into the object
                // it was.
                JSONObject object = JSON.parseObject(appJson);
                cacheJsonArray.add(object);
            }
        }

        // Device, channel and network fields go once per batch, not once per event. network reads
        // AppConfig.netType as last set by SansManager.setNetworkState.
        Map<String, Object> submitdata = new HashMap<>();
        submitdata.put("appChannel", "shvideo");
        submitdata.put("deviceId", UserUtil.getDeviceId(VideoApp.getContext()));
        submitdata.put("deviceBrand", Build.BRAND);
        submitdata.put("deviceModel", Build.MODEL);
        submitdata.put("deviceVersion", Build.VERSION.RELEASE);
        submitdata.put("imei", SystemUtils.getImei(VideoApp.getContext()));
        submitdata.put("oaid", MmkvUtil.getString("user_oaid", ""));
        submitdata.put("androidId", SystemUtils.getAndroidId());
        submitdata.put("pc", AppUtil.getChannelPc(VideoApp.getContext()));
        submitdata.put("mc", AppUtil.getChannelMc(VideoApp.getContext()));
        submitdata.put("uuid_s", UserUtil.getPhoneOpenTimeID());
        submitdata.put("textSize", SystemUtils.getTextSize());
        submitdata.put("network", AppConfig.netType);
        submitdata.put("netOperator", NetWorkUtils.getSimOperator(VideoApp.getContext()));
        submitdata.put("appVersion", SystemUtils.getVersionName(VideoApp.getContext()));
        submitdata.put("appPackageName", SystemUtils.getPackageName(VideoApp.getContext()));
        // Order in logJson: the new event first, then the cached events in the Set's iteration
        // order.
        submitdata.put("logJson", cacheJsonArray);

        LogModel.sendAppLog(Api.getRequestBody(submitdata)).subscribe(new RxDefaultObserver<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                LogUtil.e("LogManager", "sendAppLog-onSuccess------------->" + cacheJsonArray);
                // Success removes only the entries that went out; any cached since stay.
                uncache("applog", cacheSet);
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.e("LogManager", "sendAppLog-onFailure------------->" + msg);
                // On failure this event is added to the cache as it is now, so events cached by
                // other failures meanwhile stay. Because it is a Set, identical JSON strings
                // collapse into one entry.
                Set<String> logs = null;
                Set<String> cached = MmkvUtil.getList("applog", null);
                if (cached != null) {
                    logs = new HashSet<String>(cached);
                } else {
                    logs = new HashSet<String>();
                }
                // Only the current event is added; cached entries that rode along stay cached,
                // since nothing removed them.
                logs.add(jsonObject.toJSONString());
                MmkvUtil.setList("applog", logs);
            }

        });
    }


    /**
     * sendAdLog, sendAdErrorLog and sendAdInfoLog differ only in which of ecpmInfo and aor they
     * pass to toAdJsonObject, and all three route through sendLog.
     */
    public static void sendAdLog(final String eventName, final String eventType,
                                 final String sourceType, final String tat, final String tid) {
        JSONObject object = toAdJsonObject(eventName, eventType, sourceType, null, null, tat, tid);
        sendLog(object);
    }

    public static void sendAdErrorLog(final String eventName, final String eventType,
                                      final String sourceType, String aor, final String tat, final String tid) {
        JSONObject object = toAdJsonObject(eventName, eventType, sourceType, null, aor, tat, tid);
        sendLog(object);
    }

    public static void sendAdInfoLog(final String eventName, final String eventType,
                                     final String sourceType, MediationAdEcpmInfo ecpmInfo, final String tat, final String tid) {
        JSONObject object = toAdJsonObject(eventName, eventType, sourceType, ecpmInfo, null, tat, tid);
        sendLog(object);
    }

    /**
     * Decides between sending now and caching. Example: stored start 1000 ms, now 4000 ms; the
     * difference 3000 is below 5500, so the event is cached and goes out with the next ad batch
     * sent after the window.
     */
    public static void sendLog(JSONObject object) {
        // While the stored value is still 0 this is reread on every call. If no start time was
        // ever stored, the difference is the whole epoch time and events go out at once.
        if (appStartTime == 0) {
            appStartTime = MmkvUtil.getLong("app_start_time", 0L);
        }
        // SdkInitComManager.init writes the stored time only when none exists, so the window is
        // measured from the first recorded start.
        if (System.currentTimeMillis() - appStartTime >= 5500) {
            sendAdLog(VideoApp.getContext(), object);
        } else {
            cacheAdLog(VideoApp.getContext(), object);
        }
    }

    public static JSONObject toAdJsonObject(String eventName, String eventType,
                                            String sourceType, MediationAdEcpmInfo ecpmInfo, String aor,
                                            String tat, String tid) {
        JSONObject object = new JSONObject();
        object.put("eventName", eventName);
        object.put("eventType", eventType);
        object.put("sourceType", sourceType);
        object.put("createTime", System.currentTimeMillis());
        // With ecpmInfo, the fid, pid, em, sid and tid fields come from the mediation info and the
        // tid argument is ignored; tat is written in both branches.
        if (ecpmInfo != null) {
            // Default when the SDK name matches none of the checks below. The checks run in order
            // with no else, so the last match wins: a name containing both "baidu" and "ks" ends
            // with 28. "ks" is a plain substring test.
            object.put("fid", 66);
            if (!TextUtils.isEmpty(ecpmInfo.getSdkName()) && ecpmInfo.getSdkName().contains(
                    "pangle")) {
                object.put("fid", 15);
            }
            if (!TextUtils.isEmpty(ecpmInfo.getSdkName()) && ecpmInfo.getSdkName().contains(
                    "gdt")) {
                object.put("fid", 8);
            }
            if (!TextUtils.isEmpty(ecpmInfo.getSdkName()) && ecpmInfo.getSdkName().contains(
                    "baidu")) {
                object.put("fid", 22);
            }
            if (!TextUtils.isEmpty(ecpmInfo.getSdkName()) && ecpmInfo.getSdkName().contains("ks")) {
                object.put("fid", 28);
            }
            object.put("pid", ecpmInfo.getSlotId());
            try {
                // The raw eCPM is divided by 100 and formatted to three decimals: "1234" becomes
                // 12.34 and em "12.340".
                double ecpm = Double.parseDouble(ecpmInfo.getEcpm()) / 100;
                String em = String.format("%.3f", ecpm);
                object.put("em", em);
                LogUtil.e("LogManager", "Ecpm------------>" + ecpmInfo.getEcpm() + "---" + ecpm + "----" + em);
            } catch (Exception e) {
                e.printStackTrace();
            }
            object.put("sid", ecpmInfo.getRequestId());
            // tid is taken from the segment id, not from the tid parameter.
            object.put("tid", ecpmInfo.getSegmentId());
            object.put("tat", tat);
        } else {
            object.put("tat", tat);
            object.put("tid", tid);
        }
        // The error reason is added only when non-empty, so events from sendAdLog and
        // sendAdInfoLog never carry aor.
        if (!TextUtils.isEmpty(aor)) {
            object.put("aor", aor);
        }
        return object;
    }

    /**
     * Copies the stored set, adds the event string and writes the set back. An identical event
     * string already cached collapses into the same entry.
     */
    public static void cacheAdLog(Context context, JSONObject object) {
        LogUtil.e("LogManager", "cacheAdLog------------>");
        Set<String> cacheSet = MmkvUtil.getList("adlog", null);
        Set<String> logs = null;
        if (cacheSet != null) {
            logs = new HashSet<String>(cacheSet);
        } else {
            logs = new HashSet<String>();
        }
        logs.add(object.toJSONString());
        MmkvUtil.setList("adlog", logs);
    }


    public static void sendAdLog(Context context, final JSONObject jsonObject) {
        final JSONArray cacheJsonArray = new JSONArray();
        cacheJsonArray.add(jsonObject);
        // Same batching as sendAppLog, but against the "adlog" key.
        final Set<String> cacheSet = MmkvUtil.getList("adlog", null);
        if (cacheSet != null && cacheSet.size() > 0) {
            //带上之前缓存未发送的日志
            for (String appJson : cacheSet) {
                JSONObject object = JSON.parseObject(appJson);
                cacheJsonArray.add(object);
            }
        }
        // The ad batch carries fewer device fields than the app-log batch: no brand, model, OS
        // version, IMEI, OAID or androidId.
        Map<String, Object> submitdata = new HashMap<>();
        submitdata.put("textSize", SystemUtils.getTextSize());
        submitdata.put("network", AppConfig.netType);
        submitdata.put("netOperator", NetWorkUtils.getSimOperator(context));
        submitdata.put("deviceId", UserUtil.getDeviceId(context));
        submitdata.put("appChannel", "shvideo");
        submitdata.put("appVersion", SystemUtils.getVersionName(context));
        submitdata.put("appPackageName", SystemUtils.getPackageName(context));
        submitdata.put("pc", AppUtil.getChannelPc(VideoApp.getContext()));
        submitdata.put("mc", AppUtil.getChannelMc(VideoApp.getContext()));
        submitdata.put("uuid_s", UserUtil.getPhoneOpenTimeID());
        submitdata.put("logJson", cacheJsonArray);

        LogModel.sendAdLog(Api.getRequestBody(submitdata)).subscribe(new RxDefaultObserver<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                LogUtil.e("LogManager", "sendAdLog-onSuccess------------->" + cacheJsonArray);
                uncache("adlog", cacheSet);
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.e("LogManager", "sendAdLog-onFailure------------->" + msg);
                // Added to the cache as it is now, as cacheAdLog does.
                cacheAdLog(context, jsonObject);
            }

        });

    }

    /**
     * Takes the entries that were sent out of the cache key, and the key itself once it is empty.
     */
    public static void uncache(String key, Set<String> sent) {
        // Rereads the current set so that entries cached after the batch was built survive.
        // Example: batch sent {A,B}; meanwhile C was cached, so the store holds {A,B,C}; after
        // removeAll, {C} is written back. With sent null nothing is removed.
        Set<String> logs = MmkvUtil.getList(key, new HashSet<String>());
        if (sent != null) {
            logs.removeAll(sent);
        }
        if (logs.isEmpty()) {
            MmkvUtil.remove(key);
        } else {
            MmkvUtil.setList(key, logs);
        }
    }
}
