/*
 * Two ints carry the toggle's result, so a caller can update its collect icon and counter from
 * this reply alone.
 */
package com.elletix.qingdou.sping.bean;

/**
 * Reply of the collect toggle: type is the new state (1 collected, 2 not) and collectNum the new
 * count. Not to be confused with CollectionEntity, the collected drama row.
 */
public class CollectEntity {

    private int type;//1 已收藏 2 未收藏
    private int collectNum;//收藏数

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

}
