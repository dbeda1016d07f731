// Stand-in for com.bytedance.sdk.openadsdk.CSJAdError (Pangle / CSJ ad SDK): a splash load error.
package com.bytedance.sdk.openadsdk;

public abstract class CSJAdError {
    public abstract int getCode();

    public abstract String getMsg();
}
