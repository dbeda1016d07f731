/*
 * Wraps one HomeRankDataBean; HomeRankAdapter still binds a row whose vData is null.
 */
package com.elletix.qingdou.sping.bean;

/**
 * One row of the home rank list; the drama sits in vData.
 */
public class HomeRankBean {

    private HomeRankDataBean vData;

    public HomeRankDataBean getvData() {
        return vData;
    }

    public void setvData(HomeRankDataBean vData) {
        this.vData = vData;
    }

}
