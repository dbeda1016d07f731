/*
 * First-time phone binding screen: the user types the phone number twice, and after local checks
 * BindPhoneVM submits it. On success, user info is reloaded through the application-scoped
 * AppViewModel and the screen closes. Error code 808 shows a tip dialog that forwards the number
 * to BindPhoneAgainActivity. An interstitial ad is requested when data setup starts.
 */
package com.elletix.qingdou.sping.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.bean.BindPhoneEntity;
import com.elletix.qingdou.sping.databinding.ActivityBindPhoneBinding;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.main.vm.BindPhoneVM;
import com.elletix.qingdou.sping.utils.DialogUtils;
import com.songhua.video.R;

/**
 * @description 首次绑定
 */
public class BindPhoneActivity extends BaseDiffActivity<ActivityBindPhoneBinding, BindPhoneVM> {

    /**
     * Application-scoped view model, assigned inside viewModelClass; the bind success observer
     * uses it to reload user info.
     */
    public AppViewModel appViewModel;

    @Override
    public ActivityBindPhoneBinding setViewBinding() {
        return ActivityBindPhoneBinding.inflate(layoutInflater);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        setCenterMainTitle("");
        mBinding.tvBindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindPhone();
            }
        });
    }

    /**
     * The checks run in this order: both fields non-empty, both exactly 11 characters, then equal.
     * The first failure shows a toast and stops, so a 10-character entry is rejected before the
     * two fields are compared.
     */
    public final void bindPhone() {
        String phone = mBinding.etInputUserName.getText().toString();
        String phoneTwo = mBinding.etInputUserNameTwo.getText().toString();
        if (phone.equals("")) {
            Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (phoneTwo.equals("")) {
            Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (phone.length() != 11) {
            Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (phoneTwo.length() != 11) {
            Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!phone.equals(phoneTwo)) {
            Toast.makeText(mContext, "手机号码不一致,请重新输入!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both entries are passed, although they are equal by this point.
        mViewModel.bindPhone(getLifecycle(), phone, phoneTwo);

    }

    @Override
    public void onInitData() {
        //插屏广告
        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);

        mViewModel.bindPhoneLiveData.observe(this, new Observer<BindPhoneEntity>() {
            @Override
            public void onChanged(BindPhoneEntity bindPhoneEntity) {
                appViewModel.getUserInfo(getLifecycle());
                Toast.makeText(mContext, "绑定成功!", Toast.LENGTH_SHORT).show();
                // Finishing waits 100 ms, posted through the button's message queue, after the
                // toast is shown.
                mBinding.tvBindPhone.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 100);
            }
        });

        mViewModel.bindPhoneErrorLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only code 808 is handled; any other code emitted here is ignored on this screen.
                if (integer == 808) {//提示弹框
                    Dialog tipDialog = DialogUtils.createDialog(mContext, R.layout.dialog_bind_phone_tip, 0.73f, 0.0f, Gravity.CENTER);
                    TextView tvOk = tipDialog.findViewById(R.id.tv_ok);
                    TextView etInputUserName = tipDialog.findViewById(R.id.et_input_user_name);
                    etInputUserName.setText(Html.fromHtml("该手机号<font color='#F7625E'>已在其他设备绑定</font>，如您确定是本人手机号，请通过<font color='#F7625E'>验证码</font>重新绑定哦~"));
                    tvOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tipDialog.dismiss();
                            Intent intent = new Intent(mContext, BindPhoneAgainActivity.class);
                            // The number from the first field is forwarded, and this screen closes
                            // so that back navigation skips it.
                            intent.putExtra("phone", mBinding.etInputUserName.getText().toString());
                            startActivity(intent);
                            finish();
                        }
                    });

                }
            }
        });

    }

    @Override
    public Class<BindPhoneVM> viewModelClass() {
        // Besides returning the view model class, this assigns appViewModel, which the bind
        // success observer dereferences.
        appViewModel = getAppViewModel(AppViewModel.class);
        return BindPhoneVM.class;
    }

    @Override
    public void setWindowBackGround() {
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.color.white));
    }
}
