/*
 * Shows a splash ad over a progress bar and closes itself once the ad is closed, fails to load, or
 * an 8-second timer runs out, whichever comes first. Setup runs in onInitView, which starts the
 * timer, and onInitData, which requests the ad. The back key is swallowed, so the user cannot
 * leave early.
 */
package com.elletix.qingdou.sping;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.ad.admanager.SplashCallback;
import com.elletix.qingdou.sping.databinding.ActivitySplashBinding;
import com.elletix.qingdou.sping.frame.AppStatusManager;
import com.elletix.qingdou.sping.frame.BaseActivity;

public class HotSplashActivity extends BaseActivity<ActivitySplashBinding>{
    /**
     * Percentage drawn by the progress bar; it keeps growing past 100, but only values up to 100
     * are pushed to the view.
     */
    public float progress;

    public CountDownTimer loadingTimer;//loading计时器

    @Override
    public ActivitySplashBinding setViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initParamConfig() {
        super.initParamConfig();
        setShowTitleBar(false);
        setTopBarView(false);//设置不显示标题栏
        setLoadingState(false);//设置加载loading状态 true-显示，false-取消
        AppStatusManager.getInstance().setAppStatus(1);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingTimer != null) {
            loadingTimer.cancel();
            loadingTimer = null;
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        mBinding.progress.setBgColor(Color.parseColor("#dddddd"));
        mBinding.progress.setProgressColor(Color.parseColor("#11BB48"));
        startLoading();
    }

    @Override
    public void onInitData() {
        loadSplash();
    }
    /**
     * The ad is shown inside adContainer; a close or a load failure ends the splash, while the
     * load, click and show callbacks leave the timer running.
     */
    public final void loadSplash() {
        ADCommonManager.getInstance().oneKeyLoadSplash(this, mBinding.adContainer, new SplashCallback() {
            @Override
            public void adLoaded() {

            }

            @Override
            public void adClose() {
                finish();
            }

            @Override
            public void adLoadedFail() {
                finish();
            }

            @Override
            public void adClick() {

            }

            @Override
            public void adShow() {

            }
        });
    }
    public final void startLoading() {
        // Each tick adds 0.37, so 100 is reached after about 270 ticks × 15 ms ≈ 4 s; the
        // remaining ~4 s leave the bar full until onFinish closes the screen.
        loadingTimer = new CountDownTimer(8000, 15) {
            @Override
            public void onTick(long millisUntilFinished) {
                progress = progress + 0.37f;
                if (progress <= 100) {
                    runOnUiThread(() -> mBinding.progress.setProgress(progress));
                }
            }

            @Override
            public void onFinish() {
                finish();
            }
        };
        loadingTimer.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //防止返回键返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
