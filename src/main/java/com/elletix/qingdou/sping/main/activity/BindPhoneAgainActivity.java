/*
 * Lets the user rebind a phone number: the number from the "phone" extra is prefilled, one button
 * asks BindPhoneVM for an SMS code and another submits the number with that code. Replies come
 * back through the view model's LiveData observed in onInitData. A sent code starts a 60-second
 * countdown on the send button, an error shows its code and message, and a successful bind reloads
 * user info through AppViewModel and closes the screen. The send button stays disabled from the
 * request until the countdown ends or an error arrives while no countdown runs, and a non-null
 * countDownTimer marks a running countdown.
 */
package com.elletix.qingdou.sping.main.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.bean.BindPhoneEntity;
import com.elletix.qingdou.sping.databinding.ActivityBindPhoneAgainBinding;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.frame.net.exception.ServerException;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.main.vm.BindPhoneVM;
import com.songhua.video.R;

/**
 * desc   : 更换绑定
 */

public class BindPhoneAgainActivity extends BaseDiffActivity<ActivityBindPhoneAgainBinding, BindPhoneVM> {

    public AppViewModel appViewModel;
    @Override
    public ActivityBindPhoneAgainBinding setViewBinding() {
        return ActivityBindPhoneAgainBinding.inflate(layoutInflater);
    }

    @Override
    public void onInitView(Bundle bundle) {
        setCenterMainTitle("");

        String phone = getIntent().getStringExtra("phone");
        mBinding.etInputUserName.setText(phone);
        mBinding.tvBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reBindPhone();
            }
        });
        mBinding.tvSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSmsCode();
            }
        });

    }

    /**
     * Only an empty field is rejected; no format check is made before the request.
     */
    public final void sendSmsCode() {
        String phone = mBinding.etInputUserName.getText().toString();
        if (phone.equals("")) {
            Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled to block repeat requests. The countdown's onFinish, or an error while no
        // countdown runs (a failed request), turns it back on.
        mBinding.tvSendMsg.setEnabled(false);
        mViewModel.sendSmsCode(getLifecycle(), phone);
    }

    /**
     * Only the code is checked for emptiness. The number is read from the field as it stands now,
     * even if it was edited after the code was sent.
     */
    public final void reBindPhone() {
        String phone = mBinding.etInputUserName.getText().toString();
        String code = mBinding.etInputUserNameTwo.getText().toString();
        if (code.equals("")) {
            Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        mViewModel.switchBindPhone(getLifecycle(), phone, code);
    }

    @Override
    public void onInitData() {
        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
        mViewModel.sendMsgLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showCountDown();
            }
        });
        mViewModel.errorLiveData.observe(this, new Observer<ServerException>() {
            @Override
            public void onChanged(ServerException exception) {
                Toast.makeText(mContext, "错误码:" + exception.code + "," + exception.message, Toast.LENGTH_SHORT).show();
                // An error that arrives while a countdown runs leaves the send button locked until
                // onFinish restores it.
                if (countDownTimer == null) mBinding.tvSendMsg.setEnabled(true);
            }
        });
        mViewModel.bindPhoneLiveData.observe(this, new Observer<BindPhoneEntity>() {
            @Override
            public void onChanged(BindPhoneEntity entity) {
                // Reloads user info through the shared AppViewModel, then finishes the activity
                // 100 ms later, after the toast has been shown.
                appViewModel.getUserInfo(getLifecycle());
                Toast.makeText(mContext, "绑定成功!", Toast.LENGTH_SHORT).show();
                mBinding.tvBindPhone.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 100);
            }
        });
    }


    @Override
    public Class<BindPhoneVM> viewModelClass() {
        // Side effect: appViewModel is set here, and the bind observer in onInitData uses it.
        appViewModel = getAppViewModel(AppViewModel.class);

        return BindPhoneVM.class;
    }

    @Override
    public void setWindowBackGround() {
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.white));
    }



    /**
     * Non-null from showCountDown until 300 ms after the countdown ends; the error observer and
     * onDestroy test it.
     */
    public CountDownTimer countDownTimer;

    public final void showCountDown() {
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time to whole seconds and subtracts one. At 59,000 ms left
                // this shows round(59.0) - 1 = 58, so the label counts down from about 59s to 0s.
                mBinding.tvSendMsg.setText((int) Math.round(millisUntilFinished / 1000.0) - 1 + "s");
            }

            @Override
            public void onFinish() {
                // Waits 300 ms after the timer ends, then clears countDownTimer so later errors
                // can re-enable the button again.
                mBinding.tvSendMsg.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        countDownTimer = null;
                        mBinding.tvSendMsg.setEnabled(true);
                        mBinding.tvSendMsg.setText("获取验证码");
                    }
                }, 300);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running, so its callbacks no longer touch views of a
        // destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
