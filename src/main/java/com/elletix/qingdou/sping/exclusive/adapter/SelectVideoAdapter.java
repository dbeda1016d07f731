/*
 * Shows an episode grid in which each cell has its number, a playing marker when the entity is
 * flagged isDefaultPlay, and a lock icon when the episode is not free. Binding records the flagged
 * entity's position in mPosition, and setPosition moves the flag between rows, so mPosition is
 * updated by both binding and selection. Selection changes use notifyItemChanged with no payload,
 * so they go through the full convert.
 */
package com.elletix.qingdou.sping.exclusive.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.elletix.qingdou.sping.bean.VideoEntity;
import com.elletix.qingdou.sping.frame.utils.Logs;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

import java.util.List;

public class SelectVideoAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    /**
     * -1 means no playing row is known yet; the value is set while binding as well as by
     * setPosition.
     */
    public int mPosition = -1;
    public SelectVideoAdapter(Context context, int layoutId) {
        super(layoutId);
    }

    /**
     * 刷新数据
     *
     * @param helper    当前的ViewHolder
     * @param item      当前item的数据
     * @param payloads  传入的数据集合，对应 notifyItemChanged 的payloads
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoEntity item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        if (payloads.size() > 0) {
            AppCompatImageView aciv_playing = helper.getView(R.id.aciv_playing);
            if (item.isDefaultPlay()) {
                // A payload refresh of the flagged row reports its position too, the same as a
                // full bind.
                mPosition = getItemPosition(item);
                aciv_playing.setVisibility(View.VISIBLE);
            } else {
                aciv_playing.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoEntity item) {
        AppCompatImageView iv_playing = helper.getView(R.id.aciv_playing);
        AppCompatImageView aciv_suo = helper.getView(R.id.aciv_suo);
        TextView tv_episode=helper.getView(R.id.tv_episode);
        tv_episode.setText(String.valueOf(item.getEpisodeNum()));
        if (item.isDefaultPlay()) {
            // Only flagged rows write mPosition; unflagged rows leave it alone, so it holds the
            // last flagged row that was bound.
            mPosition = getItemPosition(item);
            Logs.e("mPosition",""+mPosition);
            iv_playing.setVisibility(View.VISIBLE);
        } else {
            iv_playing.setVisibility(View.GONE);
        }

        if(item.isFree()){
            aciv_suo.setVisibility(View.GONE);
        }else{
            aciv_suo.setVisibility(View.VISIBLE);
        }
    }

    public void setPosition(int position) {

        Logs.e("setPosition",""+mPosition+"-------position"+position);
        // Going from index 0 to index 3 clears the flag on row 0, sets it on row 3 and refreshes
        // both rows.
        if (mPosition != position && mPosition != -1) {
            getData().get(mPosition).setDefaultPlay(false);
            notifyItemChanged(mPosition);
            mPosition = position;
            getData().get(mPosition).setDefaultPlay(true);
            notifyItemChanged(position);
        } else if (mPosition == -1) {
            // A flagged row that was never bound left mPosition unset; its flag goes too.
            for (VideoEntity item : getData()) item.setDefaultPlay(false);
            mPosition = position;
            getData().get(mPosition).setDefaultPlay(true);
            notifyItemChanged(position);
        } else {
            getData().get(position).setDefaultPlay(false);
            notifyItemChanged(position);
            mPosition = -1;
        }
    }
}
