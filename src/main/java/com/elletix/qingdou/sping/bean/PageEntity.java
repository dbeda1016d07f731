/*
 * Generic page wrapper: T is the item type of the list, and freeNum rides along beside it, so one
 * class serves both plain list replies and episode lists.
 */
package com.elletix.qingdou.sping.bean;

import java.util.List;

/**
 * One page of a list reply. freeNum is the number of free episodes (videoDetail only).
 */
public class PageEntity<T> {

    private List<T> list;
    private int freeNum;//免费集数

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

}
