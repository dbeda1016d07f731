/*
 * Plain pair of strings with getters and setters; both stay null until set, and nothing links the
 * title to the text.
 */
package com.elletix.qingdou.sping.bean;

/**
 * A title/text pair shown by IllustrateConfAdapter.
 */
public class IllustrateConfBean {

    private String title;
    private String text;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
