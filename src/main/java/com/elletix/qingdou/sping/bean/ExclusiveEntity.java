/*
 * Holds one video entry read from JSON, plus an item type used by a multi-item list adapter and an
 * optional native express ad for ad rows. The type is fixed at construction and returned by
 * getItemType, so an adapter can pick a row layout for each entry. The remaining fields are plain
 * getters and setters.
 */
package com.elletix.qingdou.sping.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExclusiveEntity implements Serializable, MultiItemEntity {

    private String id;//主键ID
    private String name;//名称
    private String imgUrl;//封面
    private String des;//简介
    private String createDate;
    private int sourceType;//来源
    private int isEnd;//是否完结
    private int episodeNum;
    private int total;//总共集数
    private int freeNum;//免费观看集数
    private String cids;//更新集数组
    private int clickNum;//总点击数
    private int collectNum;//总点赞数
    /**
     * The JSON key isCollect fills this field, so Gson reads and writes collect under that name
     * rather than its field name.
     */
    @SerializedName(value = "isCollect")
    private int collect;//是否收藏
    private boolean played;//是否已经看过
    private int playId;//上次看过多少集
    /**
     * Set only by the constructor and has no setter; getItemType returns it as is, for the list
     * adapter to choose a row layout.
     */
    private int type;
    /**
     * Null until setExpressAd stores an ad; rows of a content type can leave it unset.
     */
    private TTNativeExpressAd expressAd;

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * The only constructor takes the row type and sets no other field, so ints start at 0,
     * booleans at false and references at null until setters or deserialization fill them.
     */
    public ExclusiveEntity(int type) {
        this.type = type;
    }

    public TTNativeExpressAd getExpressAd() {
        return expressAd;
    }

    public void setExpressAd(TTNativeExpressAd ad) {
        this.expressAd = ad;
    }

    public int getCollectNum(){
        return collectNum;
    }

    public void setCollectNum(int collectNum){
         this.collectNum=collectNum;
    }
    public int getEpisodeNum(){
        return episodeNum;
    }

    public void setEpisodeNum(int episodeNum){
        this.episodeNum=episodeNum;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public int getPlayId() {
        return playId;
    }

    public void setPlayId(int playId) {
        this.playId = playId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public String getCids() {
        return cids;
    }

    public void setCids(String cids) {
        this.cids = cids;
    }
}
