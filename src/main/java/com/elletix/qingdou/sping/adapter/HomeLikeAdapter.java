/*
 * Binds CollectionEntity rows into adapter_home_like: the cover through Glide, the name, an
 * episode label, and the des text as the tag. Implementing LoadMoreModule makes the adapter
 * library create the module through addLoadMoreModule. AdapterLoadMoreHelper reaches that module
 * via getLoadMoreModule.
 */
package com.elletix.qingdou.sping.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elletix.qingdou.sping.bean.CollectionEntity;
import com.songhua.video.R;

/**
 * "Guess you like" grid of the home tab, with load-more.
 */
public class HomeLikeAdapter extends BaseQuickAdapter<CollectionEntity, BaseViewHolder> implements LoadMoreModule {

    public HomeLikeAdapter() {
        super(R.layout.adapter_home_like);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CollectionEntity item) {
        ImageView iv = holder.getView(R.id.iv);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvPlayNum = holder.getView(R.id.tvPlayNum);
        TextView tvTag = holder.getView(R.id.tvTag);
        Glide.with(getContext()).load(item.getImgUrl()).into(iv);
        tvName.setText(item.getName());
        // Example: total 30 with isEnd 1 shows "30集全", otherwise "30集".
        tvPlayNum.setText(item.getTotal() + "集" + (item.getIsEnd() == 1 ? "全" : ""));
        tvTag.setText(item.getDes());
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The stock module is returned unchanged; its end and complete states are driven from
        // outside this class.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
