/*
 * Holds one episode row. Each row carries its drama's id and name, so a single row shows which
 * drama it belongs to. getItemType returns whatever setType stored, which is 0 before any call.
 */
package com.elletix.qingdou.sping.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One episode of a drama (videoDetail). type is set by the player to pick the page layout.
 */
public class VideoEntity implements MultiItemEntity {

    private String vid;//剧ID
    private String vname;//剧名
    private int episodeNum;//第几集
    private String imgUrl;//封面
    private String playUrl;//播放地址
    /**
     * Defaults to false when absent, so an episode that lacks this field reads as not free.
     */
    private boolean free;//是否免费
    /**
     * Nothing here ensures that only one row in a list has this set; picking among several is up
     * to the caller.
     */
    private boolean defaultPlay;//是否默认播放
    /**
     * Written only by setType; only getItemType reads it back.
     */
    private int type;

    @Override
    public int getItemType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getVname() {
        return vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public int getEpisodeNum() {
        return episodeNum;
    }

    public void setEpisodeNum(int episodeNum) {
        this.episodeNum = episodeNum;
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

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isDefaultPlay() {
        return defaultPlay;
    }

    public void setDefaultPlay(boolean defaultPlay) {
        this.defaultPlay = defaultPlay;
    }

}
