/*
 * Nests comments two levels deep, a list of Item groups each with its own answerArr list, beside a
 * separate count.
 */
package com.elletix.qingdou.sping.bean;

import java.util.List;

/**
 * Comments block of the recharge page: the comment count and groups of comments.
 * Only the first group is shown.
 */
public class AnswerBean {

    /**
     * count is its own number and is not derived from the sizes of the lists.
     */
    private int count;//评论人数
    private List<Item> data;//评论分组

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<Item> getData() {
        return data;
    }

    public void setData(List<Item> data) {
        this.data = data;
    }

    /**
     * One group of comments.
     */
    public static class Item {

        private List<AnswerArrBean> answerArr;

        public List<AnswerArrBean> getAnswerArr() {
            return answerArr;
        }

        public void setAnswerArr(List<AnswerArrBean> answerArr) {
            this.answerArr = answerArr;
        }
    }
}
