/*
 * Holds everything a player screen needs for one drama in one flat object. The shared fields serve
 * both sources. The SDK-only fields stay 0 for sourceType 1 unless the server sends them.
 */
package com.elletix.qingdou.sping.bean;

/**
 * Reply of getVideoInfo: what is needed to open a player for a drama.
 * sourceType 1 plays our own episodes; dramaId, freeSet, lockSet and unlockMaxNum are for SDK dramas.
 */
public class VideoDetailBean {

    private String id;//剧ID
    private String name;//名称
    private String imgUrl;//封面
    private String des;//简介
    /**
     * Only value 1 is described as own episodes; the bean stores whatever arrives, including 0
     * when the field is absent.
     */
    private int sourceType;//来源
    private int isEnd;//1 完结
    private int total;//总集数
    /**
     * Stored as sent; nothing here checks it against total.
     */
    private int episodeNum;//上次看到第几集
    private int collectNum;//收藏数
    private int isCollect;//1 已收藏 2 未收藏
    /**
     * An int, unlike the String id, so the SDK's drama identity and this app's drama identity are
     * kept as separate values.
     */
    private int dramaId;//SDK剧ID
    private int freeSet;//免费集数
    /**
     * Read together with freeSet and unlockMaxNum: for example, freeSet 5 and lockSet 3 mean each
     * unlock step covers 3 episodes past the 5 free ones; nothing here enforces unlockMaxNum.
     */
    private int lockSet;//每次解锁集数
    private int unlockMaxNum;//最多解锁集数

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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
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

    public int getEpisodeNum() {
        return episodeNum;
    }

    public void setEpisodeNum(int episodeNum) {
        this.episodeNum = episodeNum;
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

    public int getDramaId() {
        return dramaId;
    }

    public void setDramaId(int dramaId) {
        this.dramaId = dramaId;
    }

    public int getFreeSet() {
        return freeSet;
    }

    public void setFreeSet(int freeSet) {
        this.freeSet = freeSet;
    }

    public int getLockSet() {
        return lockSet;
    }

    public void setLockSet(int lockSet) {
        this.lockSet = lockSet;
    }

    public int getUnlockMaxNum() {
        return unlockMaxNum;
    }

    public void setUnlockMaxNum(int unlockMaxNum) {
        this.unlockMaxNum = unlockMaxNum;
    }

}
