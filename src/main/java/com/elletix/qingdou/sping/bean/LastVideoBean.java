/*
 * Holds the four values the continue-watching card needs. Each getter returns exactly what a
 * setter or parser stored, with no defaults beyond Java's null and 0.
 */
package com.elletix.qingdou.sping.bean;

/**
 * The last watched drama (lastPlay) shown in the "continue watching" card.
 */
public class LastVideoBean {

    private String id;//剧ID
    private String name;//名称
    private String imgUrl;//封面
    /**
     * Stored as sent; nothing here checks it against the drama's episode count.
     */
    private int episodeNum;//上次看到第几集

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

}
