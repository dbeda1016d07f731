/*
 * Holds the single mobile field of a bind reply, with no logic.
 */
package com.elletix.qingdou.sping.bean;

/**
 * Reply of bindMobile / bindMobileByCode. Callers only need the success itself; mobile is the
 * number now bound.
 */
public class BindPhoneEntity {

    private String mobile;//绑定的手机号

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
