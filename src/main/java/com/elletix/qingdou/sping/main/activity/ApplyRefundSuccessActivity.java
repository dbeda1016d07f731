/*
 * Shows a fixed success image and title after a refund request, plus a hint that names the order
 * when the launching intent carried a PayNotesBeanItem under "data". The "go home" button posts
 * ToHomeEvent, brings MainActivity back to the front and closes this page. ApplyRefundSuccessEvent
 * is posted from data init, not from any tap.
 */
package com.elletix.qingdou.sping.main.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.MainActivity;
import com.elletix.qingdou.sping.bean.PayNotesBeanItem;
import com.elletix.qingdou.sping.databinding.ActivityApplyRefundSuccessBinding;
import com.elletix.qingdou.sping.event.ApplyRefundSuccessEvent;
import com.elletix.qingdou.sping.event.ToHomeEvent;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.main.vm.ApplyRefundVM;
import com.songhua.video.R;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 退款申请提交成功. Tells the main screen (which then refreshes the user info) and
 * offers the way back to the home tab.
 */
public class ApplyRefundSuccessActivity extends BaseDiffActivity<ActivityApplyRefundSuccessBinding, ApplyRefundVM> {

    @Override
    public ActivityApplyRefundSuccessBinding setViewBinding() {
        return ActivityApplyRefundSuccessBinding.inflate(layoutInflater);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        setCenterMainTitle("申请退款");
        // A missing "data" extra yields null, which selects the hint without an order number
        // below.
        PayNotesBeanItem payItem = (PayNotesBeanItem) getIntent().getSerializableExtra("data");
        mBinding.iv.setImageResource(R.drawable.ic_apply_refund_success);
        mBinding.tv.setText("退款申请提交成功");
        mBinding.tvHint.setText(payItem != null
                ? "订单" + payItem.getOrderNo() + "的退款申请已提交，请耐心等待审核结果"
                : "退款申请已提交，请耐心等待审核结果");
        mBinding.tvGoHome.setOnClickListener(v -> {
            // Switches MainActivity to the home tab and closes every page above it.
            EventBus.getDefault().post(new ToHomeEvent());
            // CLEAR_TOP together with SINGLE_TOP reuses the running MainActivity instead of
            // creating a new one, and removes the activities stacked above it.
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void onInitData() {
        // EventBus.post is not sticky, so only subscribers registered at the moment this screen
        // initialises receive the event.
        EventBus.getDefault().post(new ApplyRefundSuccessEvent());
    }

    @NonNull
    @Override
    public Class<ApplyRefundVM> viewModelClass() {
        return ApplyRefundVM.class;
    }
}
