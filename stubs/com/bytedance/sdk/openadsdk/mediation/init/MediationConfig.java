// Stand-in for com.bytedance.sdk.openadsdk.mediation.init.MediationConfig (Pangle / CSJ mediation init
// config): the builder keeps what the app sets.
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

/**
 * Nothing here reads the kept values, and this builder has only three setters; the SDK's builder
 * offers more, such as setPublisherDid.
 */
public class MediationConfig {
    private final MediationConfigUserInfoForSegment userInfoForSegment;
    private final boolean https;
    private final JSONObject customLocalConfig;

    private MediationConfig(Builder builder) {
        userInfoForSegment = builder.userInfoForSegment;
        https = builder.https;
        customLocalConfig = builder.customLocalConfig;
    }

    public static class Builder {
        private MediationConfigUserInfoForSegment userInfoForSegment;
        private boolean https;
        private JSONObject customLocalConfig;

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) {
            this.userInfoForSegment = info;
            return this;
        }

        public Builder setHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setCustomLocalConfig(JSONObject config) {
            this.customLocalConfig = config;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(this);
        }
    }
}
