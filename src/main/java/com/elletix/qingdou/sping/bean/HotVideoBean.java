/*
 * Wraps an ExclusiveEntity for a multi-item list, adding its own row type, an optional native
 * express ad, a played flag and an episode number. The type is fixed by the constructor and
 * returned by getItemType. The wrapped entry and the other fields are set afterwards and start as
 * null, false or 0.
 */
package com.elletix.qingdou.sping.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class HotVideoBean implements Serializable,MultiItemEntity {

    private ExclusiveEntity vData;
    private int type;
    private TTNativeExpressAd expressAd;
    private boolean played;
    private int episodeNum;
    public HotVideoBean(int type) {
        this.type = type;
    }
    @Override
    public int getItemType() {
        return type;
    }

    public TTNativeExpressAd getExpressAd() {
        return expressAd;
    }

    public void setExpressAd(TTNativeExpressAd expressAd) {
        this.expressAd = expressAd;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public int getEpisodeNum() {
        return episodeNum;
    }

    public void setEpisodeNum(int episodeNum) {
        this.episodeNum = episodeNum;
    }

    public ExclusiveEntity getvData() {
        return vData;
    }

    public void setvData(ExclusiveEntity vData) {
        this.vData = vData;
    }
}
