/*
 * Serializable payload of getNewRisk holding a single int, isRisk, which toString prints.
 */
package com.elletix.qingdou.sping.twmanager.bean;

import java.io.Serializable;

public class RiskBean implements Serializable {
    public int isRisk;

    @Override
    public String toString() {
        return "{" + "isRisk=" + isRisk + "}";

    }
}
