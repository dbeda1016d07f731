/*
 * Drama row shared by several list adapters. MineCollectAdapter reads its type to pick a layout
 * and its checked flag for edit mode, while HomeLikeAdapter reads only the display fields. type is
 * set once in the constructor, and expressAd is filled only for ad rows. checked lives on the
 * entity rather than in the adapter, so a selection follows its row when rows move or are removed.
 */
package com.elletix.qingdou.sping.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A collected or suggested drama row (collectList, guessLike).
 */
public class CollectionEntity implements MultiItemEntity {

    private String id;//剧ID
    private String name;//名称
    private String des;//简介
    private String imgUrl;//封面
    /**
     * Combined with isEnd into labels such as "30集全".
     */
    private int total;//总集数
    /**
     * Any value other than 1 counts as not finished when labels are built.
     */
    private int isEnd;//1 完结
    /**
     * Values above 1 switch MineCollectAdapter's label from the episode count to the watched
     * episode.
     */
    private int episodeNum;//看到第几集
    private int isCollect;//1 已收藏 2 未收藏
    private int collectNum;//收藏数
    private int type;
    private TTNativeExpressAd expressAd;
    /**
     * Client-only selection state of the edit mode; the server never sends it.
     */
    private transient boolean checked;

    /**
     * type 0 is a content row from the server, 1 is an ad row built on the client with
     * setExpressAd. The server never sends "type", so parsed rows stay 0.
     */
    public CollectionEntity(int type) {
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Only stores the flag; the adapter shows the change after a rebind.
        this.checked = checked;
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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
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
