/*
 * The history page reuses BannerBean as its item type; the list stays null until set.
 */
package com.elletix.qingdou.sping.bean;

import java.util.List;

/**
 * Reply of userPlay: one page of the viewing history.
 */
public class UserPlayBean {

    private List<BannerBean> list;

    public List<BannerBean> getList() {
        return list;
    }

    public void setList(List<BannerBean> list) {
        this.list = list;
    }

}
