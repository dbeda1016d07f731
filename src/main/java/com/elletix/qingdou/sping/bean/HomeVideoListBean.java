/*
 * Holds only the item list; list stays null until setList is called or a parser fills it.
 */
package com.elletix.qingdou.sping.bean;

import java.util.List;

/**
 * Reply of indexVideoList: one page of a category grid.
 */
public class HomeVideoListBean {

    private List<HomeVideoItemBean> list;

    public List<HomeVideoItemBean> getList() {
        return list;
    }

    public void setList(List<HomeVideoItemBean> list) {
        this.list = list;
    }

}
