// Stand-in for com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo (Pangle / CSJ
// mediation): who served a shown ad, for which slot and request, at what ecpm (in cents).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String slotId;
    private final String ecpm;
    private final String requestId;
    private final String segmentId;

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm, String requestId, String segmentId) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.requestId = requestId;
        this.segmentId = segmentId;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSegmentId() {
        return segmentId;
    }
}
