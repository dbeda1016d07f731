/*
 * Serializable text/value pair. The shown text and the sent value are separate fields, so the
 * wording can change without changing what a refund request carries.
 */
package com.elletix.qingdou.sping.bean;

import java.io.Serializable;

/**
 * A refund reason: text is shown, value is sent as refundReason.
 */
public class ReasonBean implements Serializable {

    private String text;//原因
    private String value;//原因值

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
