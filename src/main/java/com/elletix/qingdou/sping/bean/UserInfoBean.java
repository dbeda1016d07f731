/*
 * Holds the user state shared by two replies; fields are set one by one, with no checks across
 * them.
 */
package com.elletix.qingdou.sping.bean;

/**
 * The user (index and login replies). isVip 2 means VIP. token is only sent by login.
 */
public class UserInfoBean {

    private String id;//用户ID
    /**
     * Any value other than 2, including 0 when the field is absent, counts as not VIP.
     */
    private int isVip;//2 会员
    /**
     * The remaining-day counts are stored as sent; nothing here ties them to isVip.
     */
    private int memberStay;//会员剩余天数
    private int probationStay;//试用剩余天数
    /**
     * Null on an index reply, so overwriting a stored bean with one from index drops the token.
     */
    private String token;//登录凭证

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getMemberStay() {
        return memberStay;
    }

    public void setMemberStay(int memberStay) {
        this.memberStay = memberStay;
    }

    public int getProbationStay() {
        return probationStay;
    }

    public void setProbationStay(int probationStay) {
        this.probationStay = probationStay;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
