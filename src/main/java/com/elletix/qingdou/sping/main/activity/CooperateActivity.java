/*
 * A cooperation form that shows the length of the description as it is typed and checks the
 * company, phone and description fields in order when submit is tapped. Each failed check shows
 * its own toast, and the checks after it are skipped.
 */
package com.elletix.qingdou.sping.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.databinding.ActivityCooperateBinding;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.main.vm.CooperateVM;
import com.songhua.video.R;

/**
 * desc   : 合作
 */

public class CooperateActivity extends BaseDiffActivity<ActivityCooperateBinding, CooperateVM> {

    @Override
    public ActivityCooperateBinding setViewBinding() {
        return ActivityCooperateBinding.inflate(layoutInflater);
    }

    @Override
    public void onInitView(Bundle bundle) {
        setCenterMainTitle("短剧合作");
        mBinding.etSuggestionContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. For example, 37 typed characters, spaces included, show
                // "37/500".
                mBinding.tvNum.setText(s.toString().length() + "/500");
            }
        });

        mBinding.tvSubmit.setOnClickListener(view -> {
            // Values are trimmed before each check, so a field holding only spaces counts as
            // empty. The else-if chain reports only the first problem it finds.
            if (TextUtils.isEmpty(mBinding.etCompany.getText().toString().trim())) {
                Toast.makeText(CooperateActivity.this, "请输入公司名称", Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
                Toast.makeText(CooperateActivity.this, getString(R.string.feed_back_email), Toast.LENGTH_LONG).show();
            } else if (mBinding.etPhone.getText().toString().trim().length() != 11) {
                Toast.makeText(CooperateActivity.this, "请输入正确的手机号码!", Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(mBinding.etSuggestionContent.getText().toString().trim())) {
                Toast.makeText(CooperateActivity.this, "请输入合作内容描述", Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    public void onInitData() {
        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
    }

    @Override
    public Class<CooperateVM> viewModelClass() {
        return CooperateVM.class;
    }

}
