/*
 * Binds a paged list of exclusive entries of two kinds: type 0 rows show a cover loaded with
 * Glide, a name, a description and an episode count, and type 1 rows host a prebuilt express ad
 * view inside a frame. When the user picks a dislike reason in an ad row, its callback removes
 * that row's entity from the adapter's data and refreshes the list. The load-more module built
 * here lets the base adapter page in more entries.
 */
package com.elletix.qingdou.sping.exclusive.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.elletix.qingdou.sping.ad.admanager.UIUtils;
import com.elletix.qingdou.sping.bean.ExclusiveEntity;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

public class ExclusiveAdapter extends BaseMultiItemQuickAdapter<ExclusiveEntity, BaseViewHolder> implements LoadMoreModule {
    public Activity mActivity;

    public ExclusiveAdapter(Activity mActivity) {
        this.mActivity = mActivity;
        addItemType(0, R.layout.rv_exclusive_item);
        addItemType(1, R.layout.item_ad);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ExclusiveEntity item) {
        // The type is looked up from the item's position in the data, so the item must be in
        // getData() when it is bound.
        if (getItemViewType(getItemPosition(item)) == 0) {
            AppCompatImageView iv_thumbnail = helper.getView(R.id.aciv_thumbnail);
            TextView tv_videoList = helper.getView(R.id.tv_video_size);
            TextView tv_videoSize = helper.getView(R.id.tv_video_name);
            TextView tv_lookNum = helper.getView(R.id.tv_look_video_size);
            tv_videoSize.setText(item.getName());
            tv_lookNum.setText(item.getDes());
            // An isEnd of 1 marks a finished series: a total of 24 shows as "24集全", any other
            // value gives "24集".
            if (item.getIsEnd() == 1) {
                tv_videoList.setText(item.getTotal() + "集全");
            } else {
                tv_videoList.setText(item.getTotal() + "集");
            }
            Glide.with(mActivity)
                    .load(item.getImgUrl())
                    .into(iv_thumbnail)
            ;
        } else {
            FrameLayout adContainer = helper.getView(R.id.adContainer);
            if (item.getExpressAd() != null) {
                View adView = item.getExpressAd().getExpressAdView();
                if (adView != null) {
                    // A recycled ad view may still sit in an earlier container; detaching it first
                    // keeps addView from getting a view that already has a parent.
                    UIUtils.removeFromParent(adView);
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                    item.getExpressAd().setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onSelected(int i, String s, boolean b) {
                            adContainer.removeAllViews();
                            // Dropping the entity and refreshing the whole list removes this ad
                            // row; the rows after it move up by one.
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

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
