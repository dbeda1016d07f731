/*
 * Holds one category: id and name come from a reply, while check lives only in memory and marks
 * which drawer row shows as selected.
 */
package com.elletix.qingdou.sping.bean;

/**
 * A home category (tab title and drawer entry).
 */
public class HomeTitleBean {

    private String id;//分类ID
    private String name;//分类名
    /**
     * Client-only: marks the category selected in the side drawer.
     */
    private transient boolean check;

    public boolean isCheck() {
        return check;
    }

    /**
     * Only this object's flag changes; nothing here clears the other categories, so keeping a
     * single selected entry is up to the caller.
     */
    public void setCheck(boolean check) {
        this.check = check;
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

}
