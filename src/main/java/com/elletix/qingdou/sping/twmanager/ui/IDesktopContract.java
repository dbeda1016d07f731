/*
 * Contract between the desktop payment page and its presenter. It declares the view callbacks that
 * receive the VIP options, the payment-order result and a failure message.
 */
package com.elletix.qingdou.sping.twmanager.ui;

import com.elletix.qingdou.sping.base.IView;
import com.elletix.qingdou.sping.bean.AliPayBean;
import com.elletix.qingdou.sping.bean.VipTypeBean;

import java.util.List;

/**
 * 桌面支付页的视图回调
 */
public interface IDesktopContract {
    /**
     * Extends IView, so an implementing view also has the callbacks that interface declares.
     */
    interface IDesktopView extends IView {
        void getVipTypeListSuccess(List<VipTypeBean> data);

        void alipayVipSuccess(List<AliPayBean> data);

        void payVipFailure(String msg);
    }
}
