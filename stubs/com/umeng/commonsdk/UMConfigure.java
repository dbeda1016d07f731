/*
 * Stand-in for the Umeng analytics configuration (com.umeng.commonsdk.UMConfigure). Nothing is
 * collected or sent: the calls only record the key and channel and, when logging is on, write
 * them to logcat. Written from this app's callers only (SdkUMManager).
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";

    private static boolean sLogEnabled;
    private static String sAppKey;
    private static String sChannel;
    private static boolean sInitialized;

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    /** Keeps key and channel; the real SDK starts no collection before init either. */
    public static synchronized void preInit(Context context, String appKey, String channel) {
        sAppKey = appKey;
        sChannel = channel;
        if (sLogEnabled) {
            Log.i(TAG, "preInit key=" + appKey + " channel=" + channel);
        }
    }

    /** Marks the SDK as set up; a second call changes nothing. pushSecret is not used here. */
    public static synchronized void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // The context is never read in this stub, while the real SDK needs it; deviceType only
        // reaches the log.
        if (sInitialized) {
            return;
        }
        sAppKey = appKey;
        sChannel = channel;
        sInitialized = true;
        if (sLogEnabled) {
            Log.i(TAG, "init key=" + sAppKey + " channel=" + sChannel + " deviceType=" + deviceType);
        }
    }
}
