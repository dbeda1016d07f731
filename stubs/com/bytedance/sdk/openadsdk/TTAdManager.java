// Stand-in for com.bytedance.sdk.openadsdk.TTAdManager (Pangle / CSJ ad SDK): the factory of ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
