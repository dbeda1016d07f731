/*
 * Binds HomeTitleBean names into adapter_main_side_category, taking both the selected state and
 * the text color from isCheck on every bind.
 */
package com.elletix.qingdou.sping.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elletix.qingdou.sping.bean.HomeTitleBean;
import com.songhua.video.R;

/**
 * Categories of the main side drawer; the checked one is highlighted.
 */
public class MainSideCategoryAdapter extends BaseQuickAdapter<HomeTitleBean, BaseViewHolder> {

    public MainSideCategoryAdapter() {
        super(R.layout.adapter_main_side_category);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeTitleBean item) {
        TextView tvName = holder.getView(R.id.tvName);
        tvName.setText(item.getName());
        tvName.setSelected(item.isCheck());
        // Both states are written on every bind, so a recycled row drops the previous row's
        // highlight; the color is set in code rather than by a selector.
        tvName.setTextColor(Color.parseColor(item.isCheck() ? "#F7625E" : "#333333"));
    }
}
