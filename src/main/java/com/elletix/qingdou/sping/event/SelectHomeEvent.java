/*
 * Carries the HomeTitleBean of the picked category; it is set once in the constructor and only
 * read afterwards through getHomeTitleBean.
 */
package com.elletix.qingdou.sping.event;

import com.elletix.qingdou.sping.bean.HomeTitleBean;

/**
 * 侧边栏选择分类, 首页切换到对应的tab
 */
public class SelectHomeEvent {

    private HomeTitleBean homeTitleBean;

    public SelectHomeEvent(HomeTitleBean homeTitleBean) {
        this.homeTitleBean = homeTitleBean;
    }

    public HomeTitleBean getHomeTitleBean() {
        return homeTitleBean;
    }
}
