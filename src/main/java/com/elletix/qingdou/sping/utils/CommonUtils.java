/*
 * Formats the auto-renew hint for a VIP type and keeps a countdown in MMKV as seconds, converting
 * to and from {hours, minutes, seconds} arrays. getCountDownTime reads the "countTime" value
 * stored by putCountDownTime. It falls back to the "vipdowntime" value, or to 3600 seconds, when
 * nothing nonzero is stored.
 */
package com.elletix.qingdou.sping.utils;

import com.elletix.qingdou.sping.bean.VipTypeBean;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;

public class CommonUtils {

    public static CommonUtils mInstance;

    public static CommonUtils getInstance() {
        if (mInstance == null) {
            synchronized (CommonUtils.class) {
                if (mInstance == null) {
                    mInstance = new CommonUtils();

                }
            }
        }
        return mInstance;
    }

    public String getHintByType(VipTypeBean mVipTypeBean) {
        String hintTxt = "";
        // Types 1 through 7 add a period suffix after the amount; any other value gets the same
        // text without one.
        switch (mVipTypeBean.getRelatePayType()) {
            case 1:
                //按年
                hintTxt = "到期后将按￥" + mVipTypeBean.getRelateAmount() + "/年自动续费，可随时取消";
                break;
            case 2:
                //按季度
                hintTxt = "到期后将按￥" + mVipTypeBean.getRelateAmount() + "/季度自动续费，可随时取消";
                break;
            case 3:
                //按半年
                hintTxt = "到期后将按￥" + mVipTypeBean.getRelateAmount() + "/半年自动续费，可随时取消";
                break;
            case 4:
                //试用
                hintTxt = "到期后将按￥" + mVipTypeBean.getRelateAmount() + "/试用自动续费，可随时取消";
                break;
            case 5:
                //永久
                hintTxt = "到期后将按￥" + mVipTypeBean.getRelateAmount() + "/永久自动续费，可随时取消";
                break;
            case 6:
                //月
                hintTxt = "到期后将按￥" + mVipTypeBean.getRelateAmount() + "/月自动续费，可随时取消";
                break;
            case 7:
                //周
                hintTxt = "到期后将按￥" + mVipTypeBean.getRelateAmount() + "/周自动续费，可随时取消";
                break;
            default:
                hintTxt = "到期后将按￥" + mVipTypeBean.getRelateAmount() + "自动续费，可随时取消";
                break;
        }
        return hintTxt;
    }

    public int getSystemTime() {
        int vipdowntime = MmkvUtil.getInt("vipdowntime", 0);
        // Both a missing key and a stored 0 give the 3600-second default.
        if (vipdowntime != 0) {
            return vipdowntime;
        }
        return 3600;
    }

    public int[] getCountDownTime() {
        int systemtime = MmkvUtil.getInt("countTime", getSystemTime());
        // A stored 0 is treated like a missing value; with no settings the result is {1, 0, 0}.
        if(systemtime==0){
            systemtime = getSystemTime();
        }
        return getHMSBySecond(systemtime);
    }

    public void putCountDownTime(int[] ts) {
        int vipdowntime = getSecondByHMS(ts);
        MmkvUtil.setInt("countTime", vipdowntime);
    }

    /**
     * 时分秒转秒
     *
     * @param hms [3]
     */
    public int getSecondByHMS(int[] hms) {
        // A null array or one with fewer than three elements counts as 0 seconds; any extra
        // elements are ignored.
        if (hms == null || hms.length < 3) {
            return 0;
        } else {
            int h = hms[0];//时
            int m = hms[1];//分
            int s = hms[2];//秒
            // Example: {1, 2, 5} gives 3600 + 120 + 5 = 3725.
            return h * 60 * 60 + m * 60 + s;
        }
    }

    /**
     * 转时分秒
     */
    public int[] getHMSBySecond(int second) {
        // Example: 3725 gives temp 125, so h = 1, m = 2, s = 5; for 125, m = 2 and s = 5 with h =
        // 0. Hours are not capped at 24.
        int h = 0, m = 0, s = 0, temp = second % 3600;
        if (second >= 3600) {
            h = second / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    m = temp / 60;
                    if (temp % 60 != 0) {
                        s = temp % 60;
                    }
                } else {
                    s = temp;
                }
            }
        } else {
            m = second / 60;
            if (second % 60 != 0) {
                s = second % 60;
            }
        }
        return new int[]{h, m, s};
    }
}
