/*
 * Asks the MSA identifier SDK for the device identifiers and reports the outcome through
 * OAIDCallback. The constructor stores the callback before starting InitSdk with itself as
 * listener, so a callback may fire during construction. OnSupport turns a null supplier into
 * onFailure and otherwise passes OAID, AAID and VAID to onSuccess. An exception during InitSdk
 * becomes 1008613, one of the codes the switch answers with an immediate failure.
 */
package com.elletix.qingdou.sping.twmanager.manager;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class SdkOAIDHelper implements IIdentifierListener {

    private OAIDCallback mCallback;

    public SdkOAIDHelper(Context context, OAIDCallback callback) {
        mCallback = callback;
        getDeviceIds(context);
    }

    /**
     * 初始化失败的错误码直接按无结果回调
     **/
    public void getDeviceIds(Context context) {
        int errCode = callFromReflect(context);
        switch (errCode) {
            case 1008611:
            case 1008612:
            case 1008613:
            case 1008615:
                OnSupport(false, null);
                break;
            // For any other code no callback is made here; a result comes only if the SDK calls
            // OnSupport.
            default:
                break;
        }
    }

    /**
     * 初始化MSA SDK获取OAID
     **/
    private int callFromReflect(Context context) {
        try {
            return MdidSdkHelper.InitSdk(context, true, this);
        } catch (Exception e) {
            return 1008613;
        }
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // isSupport is not consulted; only a null supplier counts as failure.
        if (supplier == null) {
            if (mCallback != null) {
                mCallback.onFailure();
            }
            return;
        }
        if (mCallback != null) {
            mCallback.onSuccess(supplier.getOAID(), supplier.getAAID(), supplier.getVAID());
        }
    }

    public interface OAIDCallback {
        void onSuccess(String oaid, String aaid, String vaid);

        void onFailure();
    }
}
