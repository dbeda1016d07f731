/*
 * Declares the callbacks a recharge view receives when its requests succeed: the VIP type list, a
 * payment result string, Alipay beans, an answer bean and a list of strings.
 */
package com.elletix.qingdou.sping.main.contract;

import com.elletix.qingdou.sping.base.IView;
import com.elletix.qingdou.sping.bean.AliPayBean;
import com.elletix.qingdou.sping.bean.AnswerBean;
import com.elletix.qingdou.sping.bean.VipTypeBean;

import java.util.List;

public interface IRechargeContract {
    interface IRechargeView extends IView {
        void getVipTypeListSuccess(List<VipTypeBean> result);

        void payVipSuccess(String result);

        void alipayVipSuccess(List<AliPayBean> result);
        void answerSuccess(AnswerBean bean);
        void bcListSuccess(List<String> bcList);
    }
}
