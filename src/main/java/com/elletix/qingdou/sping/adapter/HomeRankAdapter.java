/*
 * Binds HomeRankBean rows into adapter_home_rank and computes each row's rank from its place in
 * the data list, not from any server field. The badge image is chosen from the rank. The drama's
 * cover, name and episode label come from the nested vData.
 */
package com.elletix.qingdou.sping.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elletix.qingdou.sping.bean.HomeRankBean;
import com.elletix.qingdou.sping.bean.HomeRankDataBean;
import com.songhua.video.R;

/**
 * Horizontal rank row of the home tab. The rank number is the position, with its own badge for
 * the first three places.
 */
public class HomeRankAdapter extends BaseQuickAdapter<HomeRankBean, BaseViewHolder> {

    public HomeRankAdapter() {
        super(R.layout.adapter_home_rank);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeRankBean item) {
        HomeRankDataBean vData = item.getvData();
        // getItemPosition gives the index in the data list, so the first item is rank 1, and
        // reordering the data changes ranks on the next bind.
        int rank = getItemPosition(item) + 1;
        ImageView iv = holder.getView(R.id.iv);
        ImageView ivTagBg = holder.getView(R.id.ivTagBg);
        TextView tvRank = holder.getView(R.id.rank);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvPlayNum = holder.getView(R.id.tvPlayNum);
        // Every rank sets an image, including the default for rank 4 and above, so a recycled
        // holder never keeps a top-three badge.
        switch (rank) {
            case 1:
                ivTagBg.setImageResource(R.drawable.home_rank_tag_bg_1);
                break;
            case 2:
                ivTagBg.setImageResource(R.drawable.home_rank_tag_bg_2);
                break;
            case 3:
                ivTagBg.setImageResource(R.drawable.home_rank_tag_bg_3);
                break;
            default:
                ivTagBg.setImageResource(R.drawable.home_rank_tag_bg_4);
                break;
        }
        tvRank.setText(String.valueOf(rank));
        // A null vData still gets a rank and badge; only the drama fields are skipped.
        if (vData != null) {
            Glide.with(getContext()).load(vData.getImgUrl()).into(iv);
            tvName.setText(vData.getName());
            // Example: total 60 with isEnd 0 shows "60集".
            tvPlayNum.setText(vData.getTotal() + "集" + (vData.getIsEnd() == 1 ? "全" : ""));
        }
    }
}
