// Stand-in for com.bytedance.sdk.openadsdk.TTAdLoadType (Pangle / CSJ ad SDK): how a request is meant.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
