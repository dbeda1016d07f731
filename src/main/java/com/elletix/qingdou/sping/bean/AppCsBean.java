/*
 * Plain holder of one contact entry; type is an int code while showBtn is a string flag, so the
 * two are compared differently.
 */
package com.elletix.qingdou.sping.bean;

/**
 * Customer-service contact. type 1 QQ, 2 mobile number, 3 phone; val is the number itself.
 * showBtn "1" shows the purchase-record button.
 */
public class AppCsBean {

    private int type;//联系方式类型
    private String val;//号码
    /**
     * The online hours stay strings; no parsing or format check happens here.
     */
    private String startTime;//在线开始时间
    private String endTime;//在线结束时间
    private String showBtn;//是否显示购买记录

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getShowBtn() {
        return showBtn;
    }

    public void setShowBtn(String showBtn) {
        this.showBtn = showBtn;
    }

}
