// Stand-in implementation behind com.bytedance.sdk.openadsdk.TTAdManager (Pangle / CSJ ad SDK): every
// loader it creates serves placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

final class PlaceholderAdManager implements TTAdManager {
    @Override
    public TTAdNative createAdNative(Context context) {
        return new PlaceholderAdNative(context);
    }
}
