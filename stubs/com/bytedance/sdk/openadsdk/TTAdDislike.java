// Stand-in for com.bytedance.sdk.openadsdk.TTAdDislike (Pangle / CSJ ad SDK): only its callback type,
// which tells the app that the user closed ("disliked") a native ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
