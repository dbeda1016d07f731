/*
 * Holds two independent HotVideoBean lists from one reply. Each is set on its own, so either may
 * be null or empty whatever the other holds.
 */
package com.elletix.qingdou.sping.bean;

import java.util.List;

/**
 * Reply of searchResult: the matches and a recommend list shown after them.
 */
public class SearchDataBean {

    private List<HotVideoBean> searchList;//搜索结果
    private List<HotVideoBean> recommend;//推荐

    public List<HotVideoBean> getSearchList() {
        return searchList;
    }

    public void setSearchList(List<HotVideoBean> searchList) {
        this.searchList = searchList;
    }

    public List<HotVideoBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<HotVideoBean> recommend) {
        this.recommend = recommend;
    }

}
