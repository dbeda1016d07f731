/*
 * Feeds a paged viewing-history list that mixes video cards with native ad slots. Type 0 cards
 * show cover, name, last watched episode and a collect icon. They pass taps on the collect area or
 * the cover to two listeners the host sets, each with the item and its current index. Other rows
 * hold an express ad whose dislike choice removes the row. The stored activity is used only to
 * register that dislike callback.
 */
package com.elletix.qingdou.sping.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.ad.admanager.UIUtils;
import com.elletix.qingdou.sping.bean.BannerBean;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

public class ViewingRecordsAdapter extends BaseMultiItemQuickAdapter<BannerBean, BaseViewHolder> implements LoadMoreModule {
    public Activity mActivity;
    /**
     * Set through setOnItemClickListener and receives taps on the cover image; while it is null,
     * those taps are ignored.
     */
    public ViewingRecordsAdapter.OnItemClickListener onItemClickListener;
    /**
     * Receives taps on the collect area; if it is left null, the tap does nothing.
     */
    public ViewingRecordsAdapter.OnCollectCLickListener onCollectCLickListener;
    public ViewingRecordsAdapter(Activity activity) {
        this.mActivity = activity;
        addItemType(0, R.layout.adapter_viewing_records);
        addItemType(1, R.layout.item_ad);
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, BannerBean item) {
        if (getItemViewType(getItemPosition(item)) == 0) {
            ImageView ivThumb = holder.findView(R.id.iv);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvNum = holder.findView(R.id.tvNum);
            TextView tvCollect = holder.findView(R.id.tvCollect);
            ImageView ivCollect = holder.findView(R.id.ivCollect);
            View llCollect = holder.<LinearLayout>findView(R.id.collectLayout);
            Glide.with(getContext()).load(item.getImgUrl()).into(ivThumb);
            tvName.setText(item.getName());
            // Shows the last watched episode; for example, episodeNum 5 gives "观看至5集".
            tvNum.setText("观看至"+item.getEpisodeNum()+"集");
            // isCollect 1 shows the filled icon and any other value the empty one; it is set on
            // each bind, so a recycled card drops the previous state.
            ivCollect.setImageResource(item.getIsCollect()==1 ? R.drawable.ic_collected:R.drawable.ic_collect);
            llCollect.setOnClickListener(view -> {
                if (onCollectCLickListener != null){
                    Log.e("collectBeanData", "点击的position:" + getItemPosition(item));
                    // The index comes from getItemPosition at tap time, so it follows removals
                    // made after binding, such as a disliked ad row.
                    onCollectCLickListener.collect(item, getItemPosition(item));
                }
            });

            ivThumb.setOnClickListener(view -> {
                if (onItemClickListener != null){
                    Log.e("collectBeanData", "点击的position:" + getItemPosition(item));
                    onItemClickListener.collect(item, getItemPosition(item));
                }
            });

        } else {
            FrameLayout adContainer = holder.getView(R.id.adContainer);
            if (item.getExpressAd() != null) {
                View mView = item.getExpressAd().getExpressAdView();//获取renderView
                if (mView != null) {
                    // Clearing both the view's old parent and this container before addView lets a
                    // recycled slot take the ad view without Android rejecting a view that already
                    // has a parent.
                    UIUtils.removeFromParent(mView);
                    adContainer.removeAllViews();
                    adContainer.addView(mView);
                    item.getExpressAd().setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onSelected(int position, String s, boolean b) {
                            adContainer.removeAllViews();
                            // Removing the bean from getData and calling notifyDataSetChanged
                            // deletes the ad row and rebinds the list.
                            getData().remove(item);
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
        // Gives this adapter the library's load-more support by wrapping the same adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }


    public void setOnCollectCLickListener(ViewingRecordsAdapter.OnCollectCLickListener onCollectCLickListener) {
        this.onCollectCLickListener = onCollectCLickListener;
    }
    public void setOnItemClickListener(ViewingRecordsAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnCollectCLickListener {

        void collect(BannerBean collectBean, int position);
    }

    public interface OnItemClickListener {

        void collect(BannerBean collectBean, int position);
    }
}
