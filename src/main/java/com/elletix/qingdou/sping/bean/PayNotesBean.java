/*
 * Pairs the purchase records with the refund reasons, so records and refund choices come from a
 * single reply. Both lists stay null until filled.
 */
package com.elletix.qingdou.sping.bean;

import java.util.List;

/**
 * Reply of payList: the purchase records and the refund reasons offered for them.
 */
public class PayNotesBean {

    private List<PayNotesBeanItem> list;//购买记录
    private List<ReasonBean> reasonList;//退款原因

    public List<PayNotesBeanItem> getList() {
        return list;
    }

    public void setList(List<PayNotesBeanItem> list) {
        this.list = list;
    }

    public List<ReasonBean> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<ReasonBean> reasonList) {
        this.reasonList = reasonList;
    }

}
