/*
 * Plain holder of a commenter's avatar, nickname and comment text, with getters and setters and no
 * logic.
 */
package com.elletix.qingdou.sping.bean;

/**
 * One user comment shown on the recharge page.
 */
public class AnswerArrBean {

    private String headImg;//头像
    private String name;//昵称
    private String text;//评论内容

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
