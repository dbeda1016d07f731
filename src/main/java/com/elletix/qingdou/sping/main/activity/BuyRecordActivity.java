/*
 * Lists the user's purchase records from BuyRecordVM.payNotesData and keeps the refund reasons
 * from the same reply, so they can be handed to the refund form. The observer is attached before
 * the first payList call so the first reply is not missed. onRestart asks again, and the reply
 * goes through that same observer. Taps on the status label are the only child click handled.
 */
package com.elletix.qingdou.sping.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elletix.qingdou.sping.adapter.BuyRecordAdapter;
import com.elletix.qingdou.sping.bean.PayNotesBeanItem;
import com.elletix.qingdou.sping.bean.ReasonBean;
import com.elletix.qingdou.sping.databinding.ActivityBuyRecordBinding;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.frame.utils.ClickDelay;
import com.elletix.qingdou.sping.main.vm.BuyRecordVM;
import com.songhua.video.R;

import java.util.ArrayList;

/**
 * @description 购买记录. A paid record that may still be refunded offers "申请退款", which opens the
 * refund form with the record and the refund reasons.
 */
public class BuyRecordActivity extends BaseDiffActivity<ActivityBuyRecordBinding, BuyRecordVM> {

    /**
     * Created in onInitView. It must exist before the observer in onInitData receives its first
     * reply.
     */
    public BuyRecordAdapter mAdapter;
    /**
     * Cleared and refilled on every reply, so a reply without reasons leaves it empty instead of
     * keeping the previous ones.
     */
    public ArrayList<ReasonBean> reasonList = new ArrayList<>();

    @Override
    public ActivityBuyRecordBinding setViewBinding() {
        return ActivityBuyRecordBinding.inflate(layoutInflater);
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        setCenterMainTitle("购买记录");
        mAdapter = new BuyRecordAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Child clicks are delivered only for ids registered here; without this the listener below
        // never fires.
        mAdapter.addChildClickViewIds(R.id.tvStatus);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PayNotesBeanItem item = mAdapter.getData().get(position);
            // Only status 1 (paid) with refundFlag 2 shows "申请退款"; other labels are plain text.
            if (item.getStatus() == 1 && item.getRefundFlag() == 2 && ClickDelay.isValidClick(view.getId())) {
                // ClickDelay sits last in the condition, so a tap on a label that cannot be
                // refunded never records a click time and cannot block the next valid tap.
                Intent intent = new Intent(this, ApplyRefundActivity.class);
                intent.putExtra("data", item);
                // These reasons come from the same reply that filled the list, because the
                // observer sets both together.
                intent.putExtra("ReasonList", reasonList);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onInitData() {
        // The reply is never null (BuyRecordVM posts an empty bean instead), so getReasonList and
        // getList are called without a null check on the bean.
        mViewModel.payNotesData.observe(this, payNotesBean -> {
            reasonList.clear();
            if (payNotesBean.getReasonList() != null) {
                reasonList.addAll(payNotesBean.getReasonList());
            }
            mAdapter.setList(payNotesBean.getList());
            // Visibility is decided from the adapter after setList, so it reflects the rows
            // actually shown.
            mBinding.noData.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        });
        mViewModel.payList(getLifecycle());
    }

    /**
     * Back from the refund form the record's status may have changed, so the list is fetched again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // No observer is added here; the one registered in onInitData receives this reply too.
        mViewModel.payList(getLifecycle());
    }

    @NonNull
    @Override
    public Class<BuyRecordVM> viewModelClass() {
        return BuyRecordVM.class;
    }
}
