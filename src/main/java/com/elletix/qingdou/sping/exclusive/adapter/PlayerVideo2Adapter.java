/*
 * Binds episode entries to one of two layouts chosen by item type, 1 or 2, and sets only the
 * episode name in each; the name view has a different id in each layout.
 */
package com.elletix.qingdou.sping.exclusive.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.bean.VideoEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

import java.util.List;

public class PlayerVideo2Adapter extends BaseMultiItemQuickAdapter<VideoEntity, BaseViewHolder> {


    public PlayerVideo2Adapter(Context context) {
        addItemType(1, R.layout.item_vp_one);
        addItemType(2, R.layout.item_vp_two);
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
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoEntity item) {

        // The type is read from the entity at the item's position, and any type other than 1,
        // including 2, falls through to the second layout's tv_name view.
        if (getDefItemViewType(getItemPosition(item)) == 1) {
            TextView tv_videoName = helper.getView(R.id.tv_video_name);
            tv_videoName.setText(item.getVname());
        } else {
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setText(item.getVname());
        }

    }


}
