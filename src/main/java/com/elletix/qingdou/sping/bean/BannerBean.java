/*
 * Carries a drama card's fields and, for client-built rows, a TTNativeExpressAd, and reports its
 * row type to multi-type adapters through getItemType. The type is fixed by the constructor and
 * has no setter, so a row cannot switch between content and ad after creation.
 */
package com.elletix.qingdou.sping.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A drama card used both for the home banner (bannerList) and for viewing-history rows
 * (userPlay). In history rows episodeNum is the last watched episode.
 */
public class BannerBean implements MultiItemEntity {

    private String id;//剧ID
    private String name;//名称
    private String imgUrl;//封面
    private int episodeNum;//看到第几集
    /**
     * Only 1 and 2 are meaningful, so the int default 0 matches neither state.
     */
    private int isCollect;//1 已收藏 2 未收藏
    private int collectNum;//收藏数
    private int type;
    /**
     * Set only through setExpressAd; content rows leave it null.
     */
    private TTNativeExpressAd expressAd;

    /**
     * type 0 is a content row from the server, 1 is an ad row built on the client with
     * setExpressAd. The server never sends "type", so parsed rows stay 0.
     */
    public BannerBean(int type) {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getEpisodeNum() {
        return episodeNum;
    }

    public void setEpisodeNum(int episodeNum) {
        this.episodeNum = episodeNum;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

}
