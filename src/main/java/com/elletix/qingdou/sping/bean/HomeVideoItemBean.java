/*
 * Holds one grid cell of a home category. Parsed rows fill the content fields through setters and
 * keep type 0. Ad rows carry a TTNativeExpressAd and type 1. getItemType hands that type to the
 * multi-type adapter so each row can pick its layout.
 */
package com.elletix.qingdou.sping.bean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One drama of a home category grid (indexVideoList).
 */
public class HomeVideoItemBean implements MultiItemEntity {

    private String id;//剧ID
    private String name;//名称
    private String imgUrl;//封面
    private int total;//总集数
    private int isEnd;//1 完结
    private String des;//简介
    /**
     * Fixed at construction; there is no setter, so a row cannot change kind after it is built.
     */
    private int type;
    /**
     * Null until setExpressAd is called, so a row's type should be checked before this is read.
     */
    private TTNativeExpressAd expressAd;

    /**
     * type 0 is a content row from the server, 1 is an ad row built on the client with
     * setExpressAd. The server never sends "type", so parsed rows stay 0.
     */
    public HomeVideoItemBean(int type) {
        this.type = type;
    }

    /**
     * Returns the constructor's type unchanged; the multi-type adapter uses it as the view type, 0
     * for content and 1 for ads.
     */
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

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

}
