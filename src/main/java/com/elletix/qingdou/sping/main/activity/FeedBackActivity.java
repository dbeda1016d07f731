/*
 * Feedback screen that checks a suggestion text and an 11-character contact number, then hands
 * both to UserManager.feedBack. It also loads a native ad into the ad container and shows an
 * interstitial when data is initialised, and reloads only the native ad on refresh.
 */
package com.elletix.qingdou.sping.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.databinding.ActivityFeedBackBinding;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.main.vm.MainShareVM;
import com.elletix.qingdou.sping.twmanager.manager.UserManager;
import com.songhua.video.R;

import java.util.Objects;

public class FeedBackActivity extends BaseDiffActivity<ActivityFeedBackBinding, MainShareVM> {

    @Override
    public ActivityFeedBackBinding setViewBinding() {
        return ActivityFeedBackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        setCenterMainTitle("意见反馈");
        mBinding.tvCommitInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = Objects.requireNonNull(mBinding.etSuggestionContent.getText()).toString();
                String address = Objects.requireNonNull(mBinding.etAddress.getText()).toString();
                // The checks run in order (content, then contact, then length), and each failure
                // shows its own toast and returns, so one tap reports only the first problem.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(FeedBackActivity.this, FeedBackActivity.this.getString(R.string.feed_back_content), Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    Toast.makeText(FeedBackActivity.this, FeedBackActivity.this.getString(R.string.feed_back_email), Toast.LENGTH_LONG).show();
                    return;
                }
                // Only the length is checked, not the characters: any 11-character input such as
                // "abcdefghijk" passes, while a 10-digit number is rejected with the phone-number
                // toast.
                if (address.length()!=11){
                    Toast.makeText(FeedBackActivity.this, "请输入正确的手机号码!", Toast.LENGTH_LONG).show();
                    return;
                }
                UserManager.getInstance().feedBack(FeedBackActivity.this, content, address);
            }
        });
    }

    @Override
    public void onInitData() {
        ADCommonManager.getInstance().oneKeyLoadNative(this, mBinding.adContainer);
        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
    }

    @Override
    public Class<MainShareVM> viewModelClass() {
        return MainShareVM.class;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The refresh repeats only the native ad load; the interstitial from onInitData is not
        // shown again.
        ADCommonManager.getInstance().oneKeyLoadNative(this, mBinding.adContainer);
    }
}
