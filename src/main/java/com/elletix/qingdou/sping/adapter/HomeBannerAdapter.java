/*
 * Binds each BannerBean into the adapter_home_banner layout for the banner view library, loading
 * the cover with Glide and setting the name. The single listener field is read when a page is
 * tapped, not when it is bound, so setting it after the banner is built still works.
 */
package com.elletix.qingdou.sping.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elletix.qingdou.sping.bean.BannerBean;
import com.songhua.video.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Pages of the home banner: the cover with the drama name. A tap reports the page's bean.
 */
public class HomeBannerAdapter extends BaseBannerAdapter<BannerBean> {

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(BannerBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_home_banner;
    }

    @Override
    protected void bindData(BaseViewHolder<BannerBean> holder, BannerBean data, int position, int pageSize) {
        ImageView iv = holder.findViewById(R.id.iv);
        TextView tvName = holder.findViewById(R.id.tvName);
        Glide.with(holder.itemView.getContext()).load(data.getImgUrl()).into(iv);
        // tvName is null-checked because findViewById returns null when the layout has no such
        // view; the cover view is used without a check.
        if (tvName != null) {
            tvName.setText(data.getName());
        }
        // Each bind replaces the click listener, so a reused page reports the bean it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(data);
            }
        });
    }
}
