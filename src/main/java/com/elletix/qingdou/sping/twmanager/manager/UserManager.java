/*
 * Lazily created singleton for three requests: app config, risk state and feedback. Each body is a
 * parameter map that goes through getSignMap last. Common fields are added there and then signed
 * over the complete map. getDeviceMap adds channel and device fields first. Replies reach
 * RxDefaultObserver subclasses. The config and risk results are written to MMKV under
 * "platformaudit", "doublesplash" and "riskstate" for other code to read.
 */
package com.elletix.qingdou.sping.twmanager.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.elletix.qingdou.sping.VideoApp;
import com.elletix.qingdou.sping.twmanager.api.Api;
import com.elletix.qingdou.sping.twmanager.api.BaseResponse;
import com.elletix.qingdou.sping.twmanager.api.RxDefaultObserver;
import com.elletix.qingdou.sping.twmanager.bean.AppConfigBean;
import com.elletix.qingdou.sping.twmanager.bean.RiskBean;
import com.elletix.qingdou.sping.twmanager.model.UserModel;
import com.elletix.qingdou.sping.twmanager.utils.AppUtil;
import com.elletix.qingdou.sping.twmanager.utils.LogUtil;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.twmanager.utils.SystemUtils;
import com.elletix.qingdou.sping.twmanager.utils.UserUtil;
import com.elletix.qingdou.sping.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用配置(审核模式/双开屏)、风控状态与意见反馈。
 */
public class UserManager {

    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    public static UserManager mInstance;

    /**
     * Checks once without the lock for speed, and again inside it, so two first callers cannot
     * both create an instance.
     */
    public static UserManager getInstance() {
        if (mInstance == null) {
            synchronized (UserManager.class) {
                if (mInstance == null) {
                    mInstance = new UserManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取应用配置, 保存 platformaudit 与 doublesplash, 成功后回调审核状态
     */
    public void getNewAppConfig(Context context, final AppConfigCallback callback) {
        // getDeviceMap(context, null) sends only the device and common fields, plus the sign.
        UserModel.getNewAppConfig(Api.getRequestBody(getDeviceMap(context, null)))
                .subscribe(new RxDefaultObserver<BaseResponse<AppConfigBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<AppConfigBean> data) {
                        AppConfigBean bean = data.getData();
                        // With no config in the reply, nothing is stored and the callback never
                        // fires. The same happens on failure, so callers cannot wait on the
                        // callback to continue.
                        if (bean == null) {
                            return;
                        }
                        LogUtil.e("UserManager", "getNewAppConfig-onSuccess------------->" + bean);
                        // Both values are saved before the callback runs, so the callback can
                        // already read them from MMKV.
                        MmkvUtil.setInt("platformaudit", bean.platformAudit);
                        MmkvUtil.setInt("doublesplash", bean.doubleSplash);
                        if (callback != null) {
                            callback.onSuccess(bean.platformAudit);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        LogUtil.e("UserManager", "getNewAppConfig-onFailure------------->" + msg);
                    }
                });
    }

    /**
     * 获取风控状态, 保存 riskstate
     */
    public void init(Context context) {
        // Same device body as getNewAppConfig. Only the risk flag is stored, and on failure or
        // empty data the previous "riskstate" stays.
        UserModel.getNewRisk(Api.getRequestBody(getDeviceMap(context, null)))
                .subscribe(new RxDefaultObserver<BaseResponse<RiskBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<RiskBean> data) {
                        RiskBean bean = data.getData();
                        if (bean == null) {
                            return;
                        }
                        LogUtil.e("UserManager", "getNewRisk-onSuccess------------->" + bean);
                        MmkvUtil.setInt("riskstate", bean.isRisk);
                    }

                    @Override
                    public void onFailure(String msg) {
                        LogUtil.e("UserManager", "getNewRisk-onFailure------------->" + msg);
                    }
                });
    }

    /**
     * 提交意见反馈, 成功后提示并关闭页面
     */
    public void feedBack(final Activity activity, String content, String contact) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("contact", contact);
        // Uses getSignMap instead of getDeviceMap, so the body has the common fields, content,
        // contact and sign, but no channel, oaid, androidId or package fields.
        UserModel.feedback(Api.getRequestBody(getSignMap(params)))
                .subscribe(new RxDefaultObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        Toast.makeText(activity, "提交成功,感谢您的反馈", Toast.LENGTH_SHORT).show();
                        // Success closes the calling activity. If the reply arrives after that
                        // activity has finished, finish is called on it again.
                        activity.finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Shows the server or network message when there is one, and a fixed text
                        // otherwise.
                        Toast.makeText(activity, TextUtils.isEmpty(msg) ? "提交失败,请稍后重试" : msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 带设备信息的签名参数
     */
    public Map<String, Object> getDeviceMap(Context context, Map<String, Object> params) {
        // Keys are applied in order: device fields, then the caller's params, then the common
        // fields and sign in getSignMap. A key in params overrides the device field of the same
        // name, and the device map in turn overrides common fields of the same name.
        Map<String, Object> map = new HashMap<>();
        map.put("pc", AppUtil.getChannelPc(context));
        map.put("mc", AppUtil.getChannelMc(context));
        map.put("oaid", MmkvUtil.getString("user_oaid", ""));
        map.put("androidId", SystemUtils.getAndroidId());
        map.put("appPackageName", SystemUtils.getPackageName(context));
        if (params != null) {
            map.putAll(params);
        }
        return getSignMap(map);
    }

    /**
     * 公共参数 appChannel/appVersion/timestamp/deviceId 加 sign
     */
    public Map<String, Object> getSignMap(Map<String, Object> params) {
        // Common fields go in first and are then overwritten by any same-named key in params. For
        // example, params holding "appVersion" replaces "1.0.0".
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "shvideo");
        map.put("appVersion", "1.0.0");
        // The timestamp is in milliseconds and is taken on every call, so two bodies built at
        // different times never share a sign.
        map.put("timestamp", System.currentTimeMillis());
        map.put("deviceId", UserUtil.getDeviceId(VideoApp.getContext()));
        if (params != null) {
            map.putAll(params);
        }
        // The sign is put in last, so it is computed over every other entry. It replaces any
        // "sign" that came in through params.
        map.put("sign", SignUtil.sign(map));
        return map;
    }
}
