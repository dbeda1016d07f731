/*
 * Binds a mixed list where each entity's type picks the layout. Drama rows get a cover, name,
 * progress label and an edit-mode check mark. Ad rows get the entity's express ad view placed into
 * adContainer. Edit mode is one shared flag, and setEdit redraws every row so all check marks show
 * or hide together. A tap on a check mark only reports position and entity to the listener;
 * flipping checked and refreshing are left to the listener. Dismissing an ad through its dislike
 * dialog removes that ad row from the data.
 */
package com.elletix.qingdou.sping.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elletix.qingdou.sping.ad.admanager.UIUtils;
import com.elletix.qingdou.sping.bean.CollectionEntity;
import com.songhua.video.R;

/**
 * "My collections" grid mixing drama cells (type 0, mine_collect_item) and express ad rows
 * (type 1, item_ad). In edit mode every drama cell shows a check mark that selects it.
 */
public class MineCollectAdapter extends BaseMultiItemQuickAdapter<CollectionEntity, BaseViewHolder> implements LoadMoreModule {
    public Activity mActivity;
    /**
     * Read during convert, so setting it directly without a notify only affects rows bound
     * afterwards.
     */
    public boolean isEdit;
    public OnSelectClickListener onSelectClickListener;

    public interface OnSelectClickListener {
        void onSelect(int position, CollectionEntity data);
    }

    /**
     * The activity is kept only to host the ad's dislike dialog.
     */
    public MineCollectAdapter(Activity activity) {
        this.mActivity = activity;
        // The ids 0 and 1 must match what getItemType returns on the entities.
        addItemType(0, R.layout.mine_collect_item);
        addItemType(1, R.layout.item_ad);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // A full refresh rebinds every visible row, so each check mark follows the new flag.
        notifyDataSetChanged();
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CollectionEntity item) {
        // The view type is looked up through the item's current position rather than read from the
        // holder.
        if (getItemViewType(getItemPosition(item)) == 0) {
            ImageView ivThumb = holder.getView(R.id.iv);
            TextView tvName = holder.getView(R.id.tvName);
            TextView tvNum = holder.getView(R.id.tvNum);
            ImageView ivCheck = holder.getView(R.id.ivCheck);
            Glide.with(getContext()).load(item.getImgUrl()).into(ivThumb);
            tvName.setText(item.getName());
            // Watched dramas show the episode reached; episode 1 (not started) shows the episode count.
            if (item.getEpisodeNum() > 1) {
                tvNum.setText("观看至第" + item.getEpisodeNum() + "集");
            } else {
                // Example: at episode 1, a finished 30-episode drama shows "30集全"; at episode 5 it
                // shows "观看至第5集".
                tvNum.setText(item.getTotal() + "集" + (item.getIsEnd() == 1 ? "全" : ""));
            }
            ivCheck.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            // The icon follows checked on every bind, so after a listener flips checked the row
            // needs a rebind to show it.
            ivCheck.setImageResource(item.isChecked() ? R.drawable.ic_collection_checked : R.drawable.ic_collection_unchecked);
            // The position is looked up at tap time, so it follows later inserts or removals.
            ivCheck.setOnClickListener(view -> {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelect(getItemPosition(item), item);
                }
            });
        } else {
            FrameLayout adContainer = holder.getView(R.id.adContainer);
            // An ad row with no ad, or an ad without a view, adds nothing to the container.
            if (item.getExpressAd() != null) {
                View mView = item.getExpressAd().getExpressAdView();
                if (mView != null) {
                    // A view can have only one parent, so it is detached from an earlier row first.
                    UIUtils.removeFromParent(mView);
                    // Clears whatever a recycled row left in the container before the ad view goes
                    // in.
                    adContainer.removeAllViews();
                    adContainer.addView(mView);
                    item.getExpressAd().setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onSelected(int position, String s, boolean b) {
                            adContainer.removeAllViews();
                            // Removal matches the entity itself, and CollectionEntity does not
                            // override equals, so only this exact row goes.
                            getData().remove(item);
                            // A full refresh redraws all rows, so the rows after the removed ad
                            // move up by one.
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Same stock module as the other list adapters; its load-more states are set from outside.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
