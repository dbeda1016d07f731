/*
 * Holds one page of the feed. getItemType returns sourceType, so the server's source code alone
 * decides which page layout the multi-type adapter builds. The other fields fill that page and its
 * collect state.
 */
package com.elletix.qingdou.sping.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One page of the recommend feed. sourceType picks the page kind: 1 video page, 2 SDK drama page.
 */
public class RecommendEntity implements MultiItemEntity {

    private String id;//剧ID
    private String name;//名称
    private String imgUrl;//封面
    private String playUrl;//播放地址
    /**
     * Also exposed through getSourceType and a setter, so changing it later also changes the row's
     * view type.
     */
    private int sourceType;//来源
    private int episodeNum;//集数
    private int isEnd;//1 完结
    private int total;//总集数
    /**
     * Plain count; setting isCollect does not update it, so the two must be changed together.
     */
    private int collectNum;//收藏数
    /**
     * Two-valued, not a boolean: 0, the default when absent, means neither collected nor not
     * collected.
     */
    private int isCollect;//1 已收藏 2 未收藏

    /**
     * There is no separate type field: a sourceType outside 1 and 2, such as 0 when absent,
     * reaches the adapter as it is.
     */
    @Override
    public int getItemType() {
        return sourceType;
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

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getEpisodeNum() {
        return episodeNum;
    }

    public void setEpisodeNum(int episodeNum) {
        this.episodeNum = episodeNum;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

}
