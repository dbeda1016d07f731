/*
 * Feeds a paged home list that mixes video cards with native ad slots. The constructor maps item
 * type 0 to the video layout and type 1 to the ad layout, and convert branches on the view type at
 * each item's position. Ad rows move the ad's rendered view into their slot and register, through
 * the stored activity, a dislike callback that deletes the row.
 */
package com.elletix.qingdou.sping.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.ad.admanager.UIUtils;
import com.elletix.qingdou.sping.bean.HomeVideoItemBean;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

public class HomeChildAdapter extends BaseMultiItemQuickAdapter<HomeVideoItemBean, BaseViewHolder> implements LoadMoreModule {
    public Activity mActivity;
    public HomeChildAdapter(Activity activity) {
        this.mActivity = activity;
        addItemType(0, R.layout.adapter_home_child);
        addItemType(1, R.layout.item_ad);
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeVideoItemBean item) {
        // Type 0 means a video card; any other view type is bound as an ad slot.
        if (getItemViewType(getItemPosition(item)) == 0) {
            ImageView ivThumb = holder.findView(R.id.iv);
            TextView tvTotal = holder.findView(R.id.tvPlayNum);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvTag = holder.findView(R.id.tvTag);
            Glide.with(getContext()).load(item.getImgUrl()).into(ivThumb);
            tvName.setText(item.getName());
            // Example: total 80 with isEnd 1 gives "80集全"; with isEnd 0 it gives "80集".
            tvTotal.setText(item.getTotal() + "集" + (item.getIsEnd() == 1 ? "全" : ""));
            tvTag.setText(item.getDes());
        } else {
            FrameLayout adContainer = holder.getView(R.id.adContainer);
            if (item.getExpressAd() != null) {
                View mView = item.getExpressAd().getExpressAdView();//获取renderView
                if (mView != null) {
                    // The render view goes through UIUtils.removeFromParent, and the container is
                    // cleared before addView. Android rejects adding a view that already has a
                    // parent, which happens when a recycled slot rebinds.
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
                            // Dropping the bean from getData and calling notifyDataSetChanged
                            // removes the ad row and redraws the list.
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
        // Gives this adapter the library's load-more support.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
