/*
 * Plain holder of a ranked drama's fields; HomeRankAdapter reads the cover, name, total and isEnd
 * from it.
 */
package com.elletix.qingdou.sping.bean;

/**
 * The drama of one rank row.
 */
public class HomeRankDataBean {

    private String id;//剧ID
    private String name;//名称
    private String imgUrl;//封面
    private int total;//总集数
    /**
     * A value of 1 appends 全 to the episode label.
     */
    private int isEnd;//1 完结
    /**
     * The row label HomeRankAdapter shows is built from total and isEnd, not from this count.
     */
    private int clickNum;//播放数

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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

}
