/*
 * Label/value pair with a checked flag kept only in memory: the server supplies label and value,
 * and the client flips checked as the user picks a reason.
 */
package com.elletix.qingdou.sping.bean;

/**
 * A report reason: label is shown, value is sent with the report.
 */
public class ReportReasonEntity {

    private String label;//原因
    private String value;//原因值
    private transient boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
