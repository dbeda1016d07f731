package com.elletix.qingdou.sping;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.ad.AdManager;
import com.elletix.qingdou.sping.ad.admanager.SplashCallback;
import com.elletix.qingdou.sping.databinding.ActivitySplashBinding;
import com.elletix.qingdou.sping.frame.AppStatusManager;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.main.activity.PrivacyActivity;
import com.elletix.qingdou.sping.main.vm.MainShareVM;
import com.elletix.qingdou.sping.twmanager.manager.SdkInitComManager;
import com.elletix.qingdou.sping.twmanager.utils.DialogUtil;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.twmanager.utils.NetWorkUtils;
import com.songhua.video.R;

public class SplashActivity extends BaseDiffActivity<ActivitySplashBinding, MainShareVM> {
    public float progress;
    public Dialog mNetDialog;
    public CountDownTimer loadingTimer;
    public CountDownTimer waitTimer;
    public boolean enterMain = false;
    public boolean enterNext = false;

    @Override
    public ActivitySplashBinding setViewBinding() {
        return ActivitySplashBinding.inflate(layoutInflater);
    }

    @Override
    public Class<MainShareVM> viewModelClass() {
        return MainShareVM.class;
    }

    @Override
    public void initParamConfig() {
        super.initParamConfig();
        setShowTitleBar(false);
        setTopBarView(false);
        setLoadingState(false);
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
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
        if (mNetDialog != null) mNetDialog.dismiss();
    }

    @Override
    public void onInitView(Bundle bundle) {
        mBinding.progress.setBgColor(Color.parseColor("#dddddd"));
        mBinding.progress.setProgressColor(Color.parseColor("#11BB48"));
    }

    @Override
    public void onInitData() {
        if (NetWorkUtils.isNetConnected(this)) {
            int platformaudit = MmkvUtil.getInt("platformaudit", -1);
            if (platformaudit == -1) {
                startWaitLoading();
            } else {
                doNext(platformaudit);
            }
        } else {
            showNetDialog();
        }
    }

    public final void showNetDialog() {
        if (mNetDialog != null && mNetDialog.isShowing()) return;
        mNetDialog = DialogUtil.createDialog(mContext, R.layout.dialog_tip_common, 0.9f, 0f, Gravity.CENTER);
        mNetDialog.setCanceledOnTouchOutside(false);
        TextView cancel = mNetDialog.findViewById(R.id.tv_cancel);
        TextView agree = mNetDialog.findViewById(R.id.tv_confirm);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNetDialog.dismiss();
                finish();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNetDialog.dismiss();
                if (NetWorkUtils.isNetConnected(SplashActivity.this)) {
                    VideoApp.getInstance().initAppSdk();
                    mBinding.adContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int platformaudit = MmkvUtil.getInt("platformaudit", -1);
                            if (platformaudit == -1) {
                                startWaitLoading();
                            } else {
                                doNext(platformaudit);
                            }
                        }
                    }, 1000);
                } else {
                    showNetDialog();
                }
            }
        });
    }

    public final void doNext(int audit) {
        if (audit == 1) {
            int doublesplash = MmkvUtil.getInt("doublesplash", 0);
            if (doublesplash == 1) loadSplash(true);
            else loadSplash(false);
            startLoading();
            initAppContent();
        } else {
            boolean agreementagreed = MmkvUtil.getBoolean("agreementagreed", false);
            if (agreementagreed) {
                startLoading();
                initAppContent();
                mBinding.adContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jumpToMain();
                    }
                }, 2000); // 等待2秒
            } else {
                showPolicyDialog();
            }
        }
    }

    public final void loadSplash(boolean isDouble) {
        ADCommonManager.getInstance().oneKeyLoadSplash(this, mBinding.adContainer, new SplashCallback() {
            @Override
            public void adShow() {

            }

            @Override
            public void adClose() {
                if (isDouble) {
                    loadSplash(false);
                } else {
                    jumpToMain();
                }
            }

            @Override
            public void adLoadedFail() {
                jumpToMain();
            }

            @Override
            public void adClick() {

            }

            @Override
            public void adLoaded() {

            }
        });
        ADCommonManager.getInstance().oneKeyLoadNative(this, 3, null);
    }

    public final void startLoading() {
        loadingTimer = new CountDownTimer(10000, 15) {
            public void onTick(long millisUntilFinished) {
                progress += 0.37F;
                if (progress <= 100) runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.progress.setProgress(progress);
                    }
                });
            }

            public void onFinish() {
            }
        }.start();
    }

    public final void startWaitLoading() {
        waitTimer = new CountDownTimer(5000, 100) {
            public void onTick(long millisUntilFinished) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int platformaudit = MmkvUtil.getInt("platformaudit", -1);
                        if (platformaudit != -1 && !enterNext) {
                            if (platformaudit == 1) {
                                if (AdManager.getInstance().sStart) {
                                    enterNext = true;
                                    waitTimer.cancel();
                                    doNext(platformaudit);
                                }
                            } else {
                                enterNext = true;
                                waitTimer.cancel();
                                doNext(platformaudit);
                            }
                        }
                    }
                });
            }

            public void onFinish() {
                doNext(0);
            }
        }.start();
    }


    public final void jumpToMain() {
        if (!enterMain) {
            enterMain = true;
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    public final void showPolicyDialog() {
        Dialog dialog = DialogUtil.createDialog(mContext, R.layout.dialog_agreement, 0.9f, 0f, Gravity.CENTER, false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tv_context = dialog.findViewById(R.id.but_agreement);
        View llcAgree = dialog.findViewById(R.id.llcAgree); // 同意
        View tvDisagree = dialog.findViewById(R.id.tvDisagree); // 不同意

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });

        SpannableString spanStr = new SpannableString(getResources().getString(R.string.agreement_dialog_context4));

        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(SplashActivity.this.getResources().getColor(R.color.color_26acfe));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(SplashActivity.this, PrivacyActivity.class);
                intent.putExtra("app_agreement", 1);
                startActivity(intent);
            }
        };
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(SplashActivity.this.getResources().getColor(R.color.color_26acfe));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(SplashActivity.this, PrivacyActivity.class);
                intent.putExtra("app_agreement", 2);
                startActivity(intent);
            }
        };
        spanStr.setSpan(span1, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(span2, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_context.setText(spanStr);
        tv_context.setMovementMethod(LinkMovementMethod.getInstance());

        llcAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MmkvUtil.setBoolean("agreementagreed", true);
                SdkInitComManager.init();
                startLoading();
                initAppContent();
                mBinding.adContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jumpToMain();
                    }
                }, 2000); // 等待2秒
                dialog.dismiss();
            }
        });
        tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

    public final void initAppContent() {
        boolean isLogin = MmkvUtil.getBoolean("user_login", false);
        if (isLogin) {
            mViewModel.getUserInfo(getLifecycle());
        } else {
            mViewModel.loginApp(getLifecycle());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
