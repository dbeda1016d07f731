/*
 * Builds the settings screen. It has an entry that opens the system display settings and two
 * entries that open PrivacyActivity, told apart by the "app_agreement" extra (1 or 2). Every entry
 * is gated by ClickDelay. When data loads, a native ad goes into adContainer and an interstitial
 * is loaded; onRefresh loads the native ad again into the same container.
 */
package com.elletix.qingdou.sping.main.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.databinding.ActivitySettingBinding;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.frame.utils.ClickDelay;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.main.vm.SettingVM;
import com.songhua.video.R;

/**
 * 设置页面
 */
public class SettingActivity extends BaseDiffActivity<ActivitySettingBinding, SettingVM> {
  public Drawable ivNext;
  public AppViewModel appViewModel;

  @Override
  public ActivitySettingBinding setViewBinding() {
    return ActivitySettingBinding.inflate(layoutInflater);
  }

  @Override
  public void onInitView(Bundle savedInstanceState) {
    setCenterMainTitle("设置");
    // The arrow drawable may be null, so its bounds are set only when it loaded, to its own
    // minimum size.
    ivNext = ContextCompat.getDrawable(mContext, R.drawable.iv_mine_next);
    if (ivNext != null){
      ivNext.setBounds(0,0,ivNext.getMinimumWidth(),ivNext.getMinimumHeight());
    }

    mBinding.tvFont.setOnClickListener(v->{
      // Each entry starts its activity only when ClickDelay.isValidClick passes for that view id.
      if (ClickDelay.isValidClick(v.getId())){
        // Opens the platform's display settings screen, not a page inside this app.
        startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS));
      }
    });

    mBinding.tvUserAgreement.setOnClickListener(v->{
      if (ClickDelay.isValidClick(v.getId())){
        Intent intent = new Intent(this,PrivacyActivity.class);
        // The extra is 1 here and 2 for the private agreement entry, so PrivacyActivity can tell
        // which entry was tapped.
        intent.putExtra("app_agreement",1);
        startActivity(intent);
      }
    });

    mBinding.tvPrivateAgreement.setOnClickListener(v->{
      if (ClickDelay.isValidClick(v.getId())){
        Intent intent = new Intent(this,PrivacyActivity.class);
        intent.putExtra("app_agreement",2);
        startActivity(intent);
      }
    });
  }

  @Override
  public void onInitData() {
    ADCommonManager.getInstance()
        .oneKeyLoadNative(this, mBinding.adContainer);
    ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
  }

  @NonNull
  @Override
  public Class<SettingVM> viewModelClass() {
    // appViewModel is assigned as a side effect of this call, not in onInitView. Any code that
    // reads it relies on this method having run first.
    appViewModel = getAppViewModel(AppViewModel.class);
    return SettingVM.class;
  }

  @Override
  public void onRefresh() {
    super.onRefresh();
    // A refresh reloads only the native ad. The interstitial is not requested again.
    ADCommonManager.getInstance()
        .oneKeyLoadNative(this, mBinding.adContainer);
  }
}
