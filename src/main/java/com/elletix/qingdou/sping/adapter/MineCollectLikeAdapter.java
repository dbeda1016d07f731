/*
 * Shows the user's collected or liked videos, one card per CollectionEntity, with cover, name,
 * description and a collect icon. The adapter only draws rows. Clicks go to two listeners the host
 * sets: one for the collect area and one for the cover image. Each listener receives the item and
 * its index at the moment of the tap.
 */
package com.elletix.qingdou.sping.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.bean.CollectionEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

public class MineCollectLikeAdapter extends BaseQuickAdapter<CollectionEntity, BaseViewHolder> {


    /**
     * Null until setOnCollectCLickListener is called; while it is null, taps on the collect area
     * do nothing.
     */
    public MineCollectLikeAdapter.OnCollectCLickListener onCollectCLickListener;

    public MineCollectLikeAdapter.OnVideoItemClickListener onVideoItemClickListener;

      public MineCollectLikeAdapter( ) {
        super(R.layout.adapter_mine_collection_like);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CollectionEntity collectBean) {

          ImageView ivThumb = baseViewHolder.findView(R.id.iv);
          ImageView ivCollect = baseViewHolder.findView(R.id.ivCollect);
          View llAddCollect = baseViewHolder.<LinearLayout>findView(R.id.collectLayout);
          TextView tvCollect = baseViewHolder.findView(R.id.tvCollect);
          TextView tvName = baseViewHolder.findView(R.id.tvName);
          TextView tvDes = baseViewHolder.findView(R.id.tvDes);

          Glide.with(getContext()).load(collectBean.getImgUrl()).into(ivThumb);
          tvName.setText(collectBean.getName());
          tvDes.setText(collectBean.getDes());

          // Only isCollect 1 shows the filled icon; any other value shows the empty one.
          ivCollect.setImageResource(collectBean.getIsCollect() ==1 ? R.drawable.ic_collected:R.drawable.ic_collect);

          llAddCollect.setOnClickListener(view -> {
              if (onCollectCLickListener != null){
                  Log.e("collectBeanData", "点击的position:" + getItemPosition(collectBean));
                  // The position is read with getItemPosition when the tap happens, not at bind
                  // time, so it reflects rows removed or inserted since the card was bound.
                  onCollectCLickListener.collect(collectBean, getItemPosition(collectBean));
              }
          });

          ivThumb.setOnClickListener(view -> {
              if (onVideoItemClickListener != null){
                  Log.e("collectBeanData", "点击的position:" + getItemPosition(collectBean));
                  onVideoItemClickListener.collect(collectBean, getItemPosition(collectBean));
              }
          });



    }

    public void setOnCollectCLickListener(OnCollectCLickListener onCollectCLickListener) {
        this.onCollectCLickListener = onCollectCLickListener;
    }
    public void setOnVideoItemClickListener(OnVideoItemClickListener onVideoItemClickListener) {
        this.onVideoItemClickListener = onVideoItemClickListener;
    }

    public interface OnCollectCLickListener {

        void collect(CollectionEntity collectBean, int position);
    }

    /**
     * Has the same method as OnCollectCLickListener, but the adapter calls it only from taps on
     * the cover image.
     */
    public interface OnVideoItemClickListener {

        void collect(CollectionEntity collectBean, int position);
    }

}
