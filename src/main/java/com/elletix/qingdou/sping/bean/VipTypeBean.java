/*
 * Holds one purchasable plan. The display fields fill the plan card, and the price fields decide
 * what is shown and sent. checked is kept only in memory and marks the plan the user picked.
 */
package com.elletix.qingdou.sping.bean;

import java.util.List;

/**
 * A VIP plan. payType 4 is the trial plan; relatePayType/relateAmount describe the renewal.
 * showAmount is the price to send when defaultFlag is 1 and amountArr is not empty.
 */
public class VipTypeBean {

    private String id;//套餐ID
    private String name;//名称
    private String tagName;//角标
    private String text;//每天花费文案
    /**
     * Mixed types: amount and relateAmount are strings, while oldAmount and showAmount are
     * doubles, so comparing them needs a conversion first.
     */
    private String amount;//价格
    private double oldAmount;//原价
    private double showAmount;//展示价格
    /**
     * Null and empty both fail the not-empty condition, and in either case showAmount is not the
     * price to send.
     */
    private List<Double> amountArr;//可选价格
    /**
     * Only 1 counts; 0, the default when absent, means the showAmount rule does not apply even
     * when amountArr is not empty.
     */
    private int defaultFlag;
    /**
     * Any value other than 1, including 0 when the field is absent, means this plan offers no
     * WeChat payment.
     */
    private int wxpayFlag;//1 支持微信
    private int payType;//套餐类型
    /**
     * Renewal plan given as a payType code; like payType, it is a bare int that the bean does not
     * check.
     */
    private int relatePayType;//续费套餐类型
    private String relateAmount;//续费价格
    /**
     * Has no server source, so it starts false on every parsed plan, and any default selection
     * must be set by the caller.
     */
    private transient boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public double getOldAmount() {
        return oldAmount;
    }

    public void setOldAmount(double oldAmount) {
        this.oldAmount = oldAmount;
    }

    public double getShowAmount() {
        return showAmount;
    }

    public void setShowAmount(double showAmount) {
        this.showAmount = showAmount;
    }

    public List<Double> getAmountArr() {
        return amountArr;
    }

    public void setAmountArr(List<Double> amountArr) {
        this.amountArr = amountArr;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public int getWxpayFlag() {
        return wxpayFlag;
    }

    public void setWxpayFlag(int wxpayFlag) {
        this.wxpayFlag = wxpayFlag;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getRelatePayType() {
        return relatePayType;
    }

    public void setRelatePayType(int relatePayType) {
        this.relatePayType = relatePayType;
    }

    public String getRelateAmount() {
        return relateAmount;
    }

    public void setRelateAmount(String relateAmount) {
        this.relateAmount = relateAmount;
    }

}
