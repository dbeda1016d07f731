/*
 * Carries one string field that the payment flow reads through getRes.
 */
package com.elletix.qingdou.sping.bean;

/**
 * Alipay order. res is the signed order string handed to the Alipay SDK.
 */
public class AliPayBean {

    private String res;//支付宝订单串

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

}
