/*
 * Receives the native ads NativeAdListManager loads, or notice of a failed load.
 */
package com.elletix.qingdou.sping.ad.admanager;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public interface NativeListCallback {
        void adLoaded(List<TTNativeExpressAd> list);
        void adLoadedFail();
}
