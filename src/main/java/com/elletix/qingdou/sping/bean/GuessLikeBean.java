/*
 * Wraps one page of CollectionEntity rows; the list stays null unless set, and loadMoreData ends
 * loading on a null list.
 */
package com.elletix.qingdou.sping.bean;

import java.util.List;

/**
 * Reply of guessLike: one page of suggested dramas.
 */
public class GuessLikeBean {

    private List<CollectionEntity> list;

    public List<CollectionEntity> getList() {
        return list;
    }

    public void setList(List<CollectionEntity> list) {
        this.list = list;
    }

}
