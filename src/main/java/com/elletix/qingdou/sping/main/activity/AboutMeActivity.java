/*
 * About screen. It shows a title and a version label, loads a native ad into adContainer plus an
 * interstitial ad, and uses MainShareVM as its view model.
 */
package com.elletix.qingdou.sping.main.activity;

import android.os.Bundle;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.databinding.ActivityAboutMeBinding;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.main.vm.MainShareVM;
import com.elletix.qingdou.sping.twmanager.utils.AppUtil;

/**
 * @description 关于我们
 */
public class AboutMeActivity extends BaseDiffActivity<ActivityAboutMeBinding, MainShareVM> {

    @Override
    public ActivityAboutMeBinding setViewBinding() {
        return ActivityAboutMeBinding.inflate(layoutInflater);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        setCenterMainTitle("关于我们");
        // The label is the fixed prefix followed by the channel value, so a channel "abc" gives
        // "V1.0.0.abc".
        mBinding.tvVersion.setText("V1.0.0." + AppUtil.getChannelMc(this));


    }

    @Override
    public void onInitData() {
        //信息流
        ADCommonManager.getInstance().oneKeyLoadNative(this, mBinding.adContainer);
        //插屏
        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
    }

    @Override
    public Class<MainShareVM> viewModelClass() {
        return MainShareVM.class;
    }


    /**
     * A refresh reloads only the native ad; the interstitial is not requested again.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        ADCommonManager.getInstance().oneKeyLoadNative(this, mBinding.adContainer);
    }
}
