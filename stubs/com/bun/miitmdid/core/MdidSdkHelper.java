/*
 * Stand-in for the MSA device-identifier SDK entry point (com.bun.miitmdid.core.MdidSdkHelper).
 * The host has no MSA service, so InitSdk always answers "device not supported" (1008612) and
 * never calls the listener: the app then treats the OAID as unavailable. Written from this app's
 * caller only (twmanager.manager.SdkOAIDHelper).
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** Failure code: this device offers no OAID service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (isLogOn) {
            Log.i("MdidSdkHelper", "InitSdk: no OAID service on this device (" + INIT_ERROR_DEVICE_NOSUPPORT + ")");
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
