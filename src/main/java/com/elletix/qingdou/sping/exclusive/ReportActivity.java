/*
 * Screen where the user picks one report reason from a two-column grid, writes an optional
 * description of at most 200 characters, enters an 11-character phone number and submits.
 * onInitData asks the view model for the reasons, and they reach the grid through
 * reportListLiveData. A valid tap stores the chosen entity in item. The submit button validates
 * item and the phone field, then passes the reason value, text, phone, vId and episodeNum to
 * submitReport. The result observers either close the screen on success or show the error text.
 */
package com.elletix.qingdou.sping.exclusive;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.bean.ReportReasonEntity;
import com.elletix.qingdou.sping.databinding.ActivityReportBinding;
import com.elletix.qingdou.sping.exclusive.adapter.ReportReasonAdapter;
import com.elletix.qingdou.sping.exclusive.vm.ReportVM;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.frame.utils.ClickDelay;
import com.elletix.qingdou.sping.utils.DisplayUtil;
import com.elletix.qingdou.sping.weight.GridSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.songhua.video.R;

import java.util.List;

public  class ReportActivity extends BaseDiffActivity<ActivityReportBinding, ReportVM> {
    /**
     * Read from the launching intent; getStringExtra gives null when an extra is absent, and the
     * value is forwarded to submitReport as is.
     */
    public String vId;
    public String episodeNum;
    /**
     * Reason from the last valid tap; it stays null until then, which the submit handler checks.
     */
    public ReportReasonEntity item;

    @Override
    public ActivityReportBinding setViewBinding() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        setCenterMainTitle("举报");
        vId = getIntent().getStringExtra("vId");
        episodeNum = getIntent().getStringExtra("episodeNum");
        ReportReasonAdapter reportReasonAdapter = new ReportReasonAdapter(mContext,R.layout.rv_report_reason_item);
        // The decoration gets the same span count, 2, as the layout manager set on the next line.
        mBinding.rvReport.addItemDecoration(new GridSpaceItemDecoration(2, DisplayUtil.dip2px(mContext,10), DisplayUtil.dip2px(mContext,18)));
        mBinding.rvReport.setLayoutManager(new GridLayoutManager(mContext,2));
        mBinding.rvReport.setAdapter(reportReasonAdapter);
        // Only taps on the ll_check child view reach the listener below, not taps elsewhere in the
        // cell.
        reportReasonAdapter.addChildClickViewIds(R.id.ll_check);
        reportReasonAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // ClickDelay filters repeated taps by view id; a filtered tap leaves item and the
                // highlighted position as they were, and an accepted one redraws only the tapped
                // cell.
                if (ClickDelay.isValidClick(view.getId())) {
                    item = reportReasonAdapter.getData().get(position);
                    reportReasonAdapter.setPosition(position);
                    reportReasonAdapter.notifyItemChanged(position);
                }

            }
        });

        mBinding.etReportContent.addTextChangedListener(new TextWatcher() {

            @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
            @Override
            public void afterTextChanged(Editable edt) {
                String temp = edt.toString();
                // Example: pasting 250 characters cuts the text to its first 200 and writes it
                // back. setText runs this watcher again, but the length is then 200, so there is
                // no second trim. The cursor is moved to the end because setText resets it.
                if (temp.length() > 200) {
                    temp = temp.substring(0, 200);
                    mBinding.etReportContent.setText(temp);
                    mBinding.etReportContent.setSelection(mBinding.etReportContent.getText().length());
                }
                // The counter uses the trimmed length, so the paste above shows "200/200".
                mBinding.tvSize.setText(temp.length() + "/200");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
        });

        mViewModel.reportListLiveData.observe(this, new Observer<List<ReportReasonEntity>>() {
            @Override
            public void onChanged(List<ReportReasonEntity> reportReasonEntities) {
                // Each emission replaces the whole adapter list; item is not cleared here.
                reportReasonAdapter.setNewInstance(reportReasonEntities);
            }
        });

        mBinding.tvCommitInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null item and an item whose isChecked is false get the same prompt, so submit
                // needs a tapped reason whose flag is set.
                if (item == null) {
                    Toast.makeText(mContext, "请选择举报原因!", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!item.isChecked()){
                    Toast.makeText(mContext, "请选择举报原因!", Toast.LENGTH_SHORT).show();
                    return;

                }

                // The description may be empty; only the phone field is required.
                String reason = mBinding.etReportContent.getText().toString();
                String address = mBinding.etAddress.getText().toString();
                if (address.equals("")) {
                    Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Length is the only test: any 11 characters pass, and 10 characters fail with
                // this message.
                if (address.length() != 11) {
                    Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                mViewModel.submitReport(getLifecycle(),item.getValue(),reason,address,vId,episodeNum);
            }
        });
    }

    @Override
    public void onInitData() {
        // Starts an interstitial ad load for this activity, then requests the reason list that
        // later fills the grid.
        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
        mViewModel.reportReason(getLifecycle());

        // The Integer value is ignored: any emission counts as success and closes the screen.
        mViewModel.reportResultLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                Toast.makeText(mContext, "举报成功!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // An error shows the given text and keeps the screen open, so the user can submit again.
        mViewModel.reportResultErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public Class<ReportVM> viewModelClass() {
        return ReportVM.class;
    }

    @Override
    public void setWindowBackGround() {
        // The white used here comes from another library's R class, not from the app's own
        // resources.
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(mContext, com.kwad.sdk.R.color.white));
    }
}
