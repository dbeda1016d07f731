/*
 * Binds membership plans into selectable cards. Each card is redrawn from its bean on every bind,
 * so the highlight follows whichever beans have isChecked set when the list is next bound.
 */
package com.elletix.qingdou.sping.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.bean.VipTypeBean;
import com.elletix.qingdou.sping.twmanager.utils.PrecisionUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

/**
 * One membership plan card per row, with tag, name, price, old amount and per-day text.
 */
public class VipTypeAdapter extends BaseQuickAdapter<VipTypeBean,BaseViewHolder> {

    public VipTypeAdapter( ) {
        super(R.layout.adapter_vip_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, VipTypeBean vipTypeBean) {

        View bg = baseViewHolder.findView(R.id.bg);
        TextView tvTag = baseViewHolder.findView(R.id.tvTag);
        TextView tvName = baseViewHolder.findView(R.id.tvName);
        TextView tvUnit = baseViewHolder.findView(R.id.tvUnit);
        TextView tvPrice = baseViewHolder.findView(R.id.tvPrice);
        TextView tvOldAmount = baseViewHolder.findView(R.id.tvOldAmount);
        TextView tvDayUse = baseViewHolder.findView(R.id.tvDayUse);

        tvTag.setText(vipTypeBean.getTagName());
        tvName.setText(vipTypeBean.getName());
        tvPrice.setText(PrecisionUtil.subZeroAndDot(vipTypeBean.getAmount()));
        // The checked plan gets the highlighted background and every other plan the plain one;
        // setting it in both cases keeps a recycled card from carrying a stale highlight.
        bg.setBackgroundResource(vipTypeBean.isChecked()?R.drawable.shape_b59d6c_fef7ea_3 :R.drawable.shape_ececec_ffffff_3);
        // The old amount is turned into a String by concatenation before
        // PrecisionUtil.subZeroAndDot, whatever type getOldAmount returns.
        tvOldAmount.setText(""+PrecisionUtil.subZeroAndDot(""+vipTypeBean.getOldAmount()));
        tvDayUse.setText(vipTypeBean.getText());

    }
}
