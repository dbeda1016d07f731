// Stand-in for com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager (Pangle / CSJ
// mediation): readiness of a loaded ad and the ecpm info of the ad once shown.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    boolean isReady();

    MediationAdEcpmInfo getShowEcpm();
}
