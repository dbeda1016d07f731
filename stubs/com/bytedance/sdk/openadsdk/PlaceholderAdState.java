// Stand-in for the mediation manager of a loaded Pangle / CSJ ad (MediationBaseManager): an ad is
// ready until it has been shown, and its ecpm info exists once it is shown.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

final class PlaceholderAdState implements MediationBaseManager {

    /**
     * The network name the placeholder service reports; it is none of the named ad networks.
     */
    static final String SDK_NAME = "placeholder";

    private final MediationAdEcpmInfo ecpmInfo;
    private boolean shown;

    /**
     * The placeholder earns nothing (ecpm "0") and serves every request in the default segment "0".
     */
    PlaceholderAdState(String codeId, String requestId) {
        ecpmInfo = new MediationAdEcpmInfo(SDK_NAME, codeId, "0", requestId, "0");
    }

    void markShown() {
        shown = true;
    }

    boolean isShown() {
        return shown;
    }

    @Override
    public boolean isReady() {
        return !shown;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? ecpmInfo : null;
    }
}
