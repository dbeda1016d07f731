/*
 * Shows either the user agreement (app_agreement 1) or the privacy policy (2) in a WebView with a
 * matching title, and shows an interstitial ad when data is initialised.
 */
package com.elletix.qingdou.sping.main.activity;

import android.os.Bundle;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.databinding.ActivityPrivacyBinding;
import com.elletix.qingdou.sping.frame.BaseActivity;

public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {

    @Override
    public ActivityPrivacyBinding setViewBinding() {
        return ActivityPrivacyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        // A missing extra defaults to 0, which matches neither branch, so the title is not set and
        // the WebView loads nothing.
        int app_agreement = getIntent().getIntExtra("app_agreement", 0);
        if (app_agreement == 1) {
            setCenterMainTitle("用户协议");
            mBinding.web.loadUrl("https://docs.example/static/user.html");
        } else if (app_agreement == 2) {
            setCenterMainTitle("隐私政策");
            mBinding.web.loadUrl("https://docs.example/static/privacy.html");
        }
    }

    @Override
    public void onInitData() {
        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
    }
}
