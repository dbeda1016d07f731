/*
 * Feeds a search result list that mixes video rows with native ad slots. Type 0 rows read their
 * video data from getvData and show cover, name, episode count and how far the user has watched.
 * Other rows host an express ad whose dislike choice removes that row.
 */
package com.elletix.qingdou.sping.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.ad.admanager.UIUtils;
import com.elletix.qingdou.sping.bean.HotVideoBean;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

public class SearchAdapter extends BaseMultiItemQuickAdapter<HotVideoBean, BaseViewHolder> {
    public Activity mActivity;
    public SearchAdapter(Activity activity) {
        this.mActivity = activity;
        addItemType(0, R.layout.adapter_search);
        addItemType(1, R.layout.item_ad);
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, HotVideoBean item) {
        if (getItemViewType(getItemPosition(item)) == 0) {
            ImageView ivThumb = holder.findView(R.id.iv);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvLast = holder.findView(R.id.tvLast);
            TextView tvNum = holder.findView(R.id.tvNum);
            Glide.with(getContext()).load(item.getvData().getImgUrl()).into(ivThumb);
            tvName.setText(item.getvData().getName());
            // isEnd 1 marks the series as complete; for example, total 24 gives "24集全", otherwise
            // "24集".
            if (item.getvData().getIsEnd()==1){
                tvNum.setText(item.getvData().getTotal()+"集全");
            }else {
                tvNum.setText(item.getvData().getTotal()+"集");
            }

            // A video that was never played still shows episode 1 as the watched-to point; only
            // played items use getEpisodeNum.
            if (item.isPlayed()){
                tvLast.setText("观看至第"+item.getEpisodeNum()+"集");
            }else {
                tvLast.setText("观看至第1集");
            }
        } else {
            FrameLayout adContainer = holder.getView(R.id.adContainer);
            if (item.getExpressAd() != null) {
                View mView = item.getExpressAd().getExpressAdView();//获取renderView
                if (mView != null) {
                    // The ad view is detached and the container cleared before addView, because a
                    // view that still has a parent cannot be added again.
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
                            // The dislike choice deletes this bean from the data list and rebinds
                            // every row with notifyDataSetChanged.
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

}
