/*
 * Shows report reasons, each with a check icon, and setPosition keeps a single tracked selection
 * in mPosition, unchecking it when the same row is picked again. Changes are pushed with
 * notifyItemChanged and no payload, which runs the full convert that sets both label and icon. The
 * payload overload swaps only the icon, and only when a payload is passed.
 */
package com.elletix.qingdou.sping.exclusive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elletix.qingdou.sping.bean.ReportReasonEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

import java.util.List;

public class ReportReasonAdapter extends BaseQuickAdapter<ReportReasonEntity, BaseViewHolder> {

    public Context context;
    /**
     * -1 means no reason is currently selected.
     */
    public int mPosition = -1;

    public ReportReasonAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context=context;
    }

    /**
     * 刷新数据
     *
     * @param helper    当前的ViewHolder
     * @param item      当前item的数据
     * @param payloads  传入的数据集合，对应 notifyItemChanged 的payloads
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, ReportReasonEntity item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        if (payloads.size() > 0) {
            ImageView iv_check_status=helper.getView(R.id.iv_check_status);
            if (item.isChecked()) {
                iv_check_status.setImageResource(R.drawable.ic_report_selected);
            } else {
                iv_check_status.setImageResource(R.drawable.ic_report_unselected);
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ReportReasonEntity item) {
        LinearLayoutCompat ll_check=helper.getView(R.id.ll_check);
        ImageView iv_check_status=helper.getView(R.id.iv_check_status);
        TextView tv_reason= helper.getView(R.id.tv_report_text);
        tv_reason.setText(item.getLabel());
        if (item.isChecked()) {
            iv_check_status.setImageResource(R.drawable.ic_report_selected);
        } else {
            iv_check_status.setImageResource(R.drawable.ic_report_unselected);
        }

    }

    public void setPosition(int position) {
        // Moving from row 2 to row 5: row 2 is unchecked and refreshed, then row 5 is checked and
        // refreshed, leaving mPosition at 5.
        if (mPosition != position && mPosition != -1) {
            getData().get(mPosition).setChecked(false);
            notifyItemChanged(mPosition);
            mPosition = position;
            getData().get(mPosition).setChecked(true);
            notifyItemChanged(position);
        }else if(mPosition == -1){
            mPosition = position;
            getData().get(mPosition).setChecked(true);
            notifyItemChanged(position);
        }
        else {
            getData().get(position).setChecked(false);
            notifyItemChanged(position);
            mPosition = -1;
        }


    }
}
