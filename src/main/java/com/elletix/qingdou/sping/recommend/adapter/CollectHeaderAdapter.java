/*
 * Binds a single-layout list of collected titles, whose layout id is supplied by the caller. Each
 * row shows the name, episode total, watch progress, thumbnail and a heart icon above the collect
 * label that reflects whether the title is collected. A payload of 1 redraws only the heart from
 * the entity's current collect flag and leaves the rest of the row untouched. Both heart icons are
 * loaded once and reused for every row.
 */
package com.elletix.qingdou.sping.recommend.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.elletix.qingdou.sping.bean.CollectionEntity;
import com.elletix.qingdou.sping.frame.utils.Logs;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

import java.util.List;

public class CollectHeaderAdapter extends BaseQuickAdapter<CollectionEntity, BaseViewHolder> {
    /**
     * Both icons are shared by all rows. Bounds are set before each use because
     * setCompoundDrawables draws within the drawable's own bounds, and a drawable whose bounds
     * were never set shows nothing.
     */
    public Drawable collectioned;
    public Drawable nonCollectioned;

    public CollectHeaderAdapter(Context context, int resId) {
        super(resId);
        nonCollectioned = ContextCompat.getDrawable(context, R.drawable.ic_collection_non_love);
        collectioned = ContextCompat.getDrawable(context, R.drawable.ic_collection_love);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CollectionEntity entity, @NonNull List<?> payloads) {
        super.convert(helper, entity, payloads);
        if (payloads.size() > 0) {
            // Only the first payload is read. It must be an Integer or the cast throws
            // ClassCastException, and any value other than 1 leaves the row unchanged.
            Integer integer = (Integer) payloads.get(0);
            int tag = integer;
            if (tag == 1) {
                TextView tv_collction = helper.getView(R.id.tv_collction);
                if (entity.getIsCollect() == 1) {
                    collectioned.setBounds(0, 0, collectioned.getMinimumWidth(), collectioned.getMinimumHeight());
                    tv_collction.setCompoundDrawables(null, collectioned, null, null);
                } else {
                    //0 未收藏 1已经收藏
                    nonCollectioned.setBounds(0, 0, nonCollectioned.getMinimumWidth(), nonCollectioned.getMinimumHeight());
                    tv_collction.setCompoundDrawables(null, nonCollectioned, null, null);
                }
                Logs.e("payloads", "payloads");
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CollectionEntity entity) {
        AppCompatImageView aciv_thumbnail = helper.getView(R.id.aciv_thumbnail);
        TextView tvVideoVideo = helper.getView(R.id.tv_video_size);
        TextView videoVideoName = helper.getView(R.id.tv_video_name);
        TextView tvLookSize = helper.getView(R.id.tv_look_video_size);
        TextView tv_collction = helper.getView(R.id.tv_collction);

        videoVideoName.setText(entity.getName());

        // The wording follows the collect list: a total of 12 reads 12集全 when isEnd is 1,
        // otherwise 12集.
        if (entity.getIsEnd() == 1) {
            tvVideoVideo.setText(entity.getTotal() + "集全");
        } else {
            tvVideoVideo.setText(entity.getTotal() + "集");
        }

        if (entity.getEpisodeNum() == 1) {
            tvLookSize.setText(entity.getDes());
        } else {
            tvLookSize.setText("观看至第" + entity.getEpisodeNum() + "集");
        }

        // A collect flag of 1 shows the filled heart, and every other value shows the empty one.
        if (entity.getIsCollect() == 1) {
            collectioned.setBounds(0, 0, collectioned.getMinimumWidth(), collectioned.getMinimumHeight());
            tv_collction.setCompoundDrawables(null, collectioned, null, null);
        } else {
            //0 未收藏 1已经收藏
            nonCollectioned.setBounds(0, 0, nonCollectioned.getMinimumWidth(), nonCollectioned.getMinimumHeight());
            tv_collction.setCompoundDrawables(null, nonCollectioned, null, null);
        }

        Glide.with(aciv_thumbnail.getContext()).load(entity.getImgUrl()).into(aciv_thumbnail);

    }
}
