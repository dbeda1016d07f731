// Stand-in for com.bytedance.sdk.openadsdk.TTAdConfig (Pangle / CSJ ad SDK init config): the builder
// keeps what the app sets; the placeholder ad service needs none of it to serve.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

/**
 * Nothing here reads these fields and no getter exposes them, unlike the SDK's TTAdConfig, which
 * has getters such as getAppId; its builder also has more setters than this one, such as
 * supportMultiProcess.
 */
public final class TTAdConfig {
    private final String appId;
    private final String appName;
    private final boolean debug;
    private final boolean useMediation;
    private final int[] directDownloadNetworkType;
    private final boolean paid;
    private final int titleBarTheme;
    private final boolean allowShowNotify;
    private final MediationConfig mediationConfig;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        debug = builder.debug;
        useMediation = builder.useMediation;
        directDownloadNetworkType = builder.directDownloadNetworkType;
        paid = builder.paid;
        titleBarTheme = builder.titleBarTheme;
        allowShowNotify = builder.allowShowNotify;
        mediationConfig = builder.mediationConfig;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean debug;
        private boolean useMediation;
        private int[] directDownloadNetworkType;
        private boolean paid;
        private int titleBarTheme;
        private boolean allowShowNotify;
        private MediationConfig mediationConfig;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            this.directDownloadNetworkType = types;
            return this;
        }

        public Builder paid(boolean paid) {
            this.paid = paid;
            return this;
        }

        public Builder titleBarTheme(int theme) {
            this.titleBarTheme = theme;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            this.allowShowNotify = allow;
            return this;
        }

        public Builder setMediationConfig(MediationConfig config) {
            this.mediationConfig = config;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
