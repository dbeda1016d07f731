/*
 * Serializable payload of getNewAppConfig: five public int flags and ratios, each 0 unless set,
 * with a toString that prints all five as key=value pairs.
 */
package com.elletix.qingdou.sping.twmanager.bean;

import java.io.Serializable;

public class AppConfigBean implements Serializable {

    public int platformAudit;
    public int redPacket;
    public int doubleSplash;
    public int doubleInsertRatio;
    public int insertCloseRatio;

    @Override
    public String toString() {
        return "{" + "platformAudit=" + platformAudit + ",redPacket=" + redPacket + ",doubleSplash=" + doubleSplash + ",doubleInsertRatio=" + doubleInsertRatio + ",insertCloseRatio=" + insertCloseRatio + "}";
    }
}
