/*
 * Binds one answer per row, showing the author's avatar, name and answer text from AnswerArrBean.
 */
package com.elletix.qingdou.sping.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.bean.AnswerArrBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

public class CommentAdapter extends BaseQuickAdapter<AnswerArrBean,BaseViewHolder> {

    public CommentAdapter( ) {
        super(R.layout.adapter_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AnswerArrBean item) {
        ImageView ivHead = baseViewHolder.findView(R.id.iv);
        TextView tvName = baseViewHolder.findView(R.id.tvName);
        TextView tvContent = baseViewHolder.findView(R.id.tvContent);
        // Glide is tied to the adapter's context and replaces any earlier request on the recycled
        // ImageView, so a reused row does not show a stale avatar.
        Glide.with(getContext()).load(item.getHeadImg()).into(ivHead);
        tvName.setText(item.getName());
        tvContent.setText(item.getText());
    }
}
