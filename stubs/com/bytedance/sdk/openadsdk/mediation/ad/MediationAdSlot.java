// Stand-in for com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot (Pangle / CSJ mediation request
// options): the builder keeps the splash fallback request.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    private final MediationSplashRequestInfo splashRequestInfo;

    private MediationAdSlot(Builder builder) {
        splashRequestInfo = builder.splashRequestInfo;
    }

    public static class Builder {
        private MediationSplashRequestInfo splashRequestInfo;

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            this.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
