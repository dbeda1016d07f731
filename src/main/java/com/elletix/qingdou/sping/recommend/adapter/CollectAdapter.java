/*
 * Binds a collection list with two row types: type 0 rows show a saved title with its thumbnail,
 * watch progress and episode total, and type 1 rows host an express ad view carried by the entity.
 * The public modify flag switches content rows between plain display and a selection mode with an
 * overlay and a checked or unchecked marker. A rebind with payloads redraws only that marker.
 * Dismissing an ad removes its row from the data.
 */
package com.elletix.qingdou.sping.recommend.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.elletix.qingdou.sping.ad.admanager.UIUtils;
import com.elletix.qingdou.sping.bean.CollectionEntity;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

import java.util.List;

public class CollectAdapter extends BaseMultiItemQuickAdapter<CollectionEntity, BaseViewHolder>
        implements LoadMoreModule {


    public Activity mActivity;
    /**
     * 0 means normal display, and any other value shows the selection overlay on content rows.
     * setModify only stores the value, so visible rows keep their old overlay until they are
     * rebound.
     */
    public int modify = 0;


    public CollectAdapter(Activity activity) {
        this.mActivity = activity;
        // Registers one layout per item type: 0 for content rows and 1 for ad rows.
        addItemType(0, R.layout.rv_collection_item);
        addItemType(1, R.layout.item_ad);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CollectionEntity bean, @NonNull List<?> payloads) {
        super.convert(helper, bean, payloads);
        // Any non-empty payload list takes this path, whatever the values are. Only the selection
        // marker is redrawn, so the name, counts and thumbnail stay as last bound.
        if (payloads.size() > 0) {
            AppCompatImageView select = helper.getView(R.id.aciv_select);

            if (bean.isChecked()) {
                select.setImageResource(R.drawable.ic_collection_checked);
            } else {
                select.setImageResource(R.drawable.ic_collection_unchecked);
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CollectionEntity bean) {
        // The row type is found from the entity's current index in the data list, so the entity
        // must still be in the list when the row is bound.
        if (getItemViewType(getItemPosition(bean)) == 0) {
            FrameLayout overlay = helper.getView(R.id.fl_overlay);
            AppCompatImageView select = helper.getView(R.id.aciv_select);
            AppCompatImageView aciv_thumbnail = helper.getView(R.id.aciv_thumbnail);
            TextView tvVideoVideo = helper.getView(R.id.tv_video_size);
            TextView videoVideoName = helper.getView(R.id.tv_video_name);
            TextView tvLookSize = helper.getView(R.id.tv_look_video_size);

            // Episode 1 shows the description instead of progress, while episode 5 shows 观看至第5集.
            if (bean.getEpisodeNum() == 1) {
                tvLookSize.setText(bean.getDes());
            } else {
                tvLookSize.setText("观看至第" + bean.getEpisodeNum() + "集");
            }

            videoVideoName.setText(bean.getName());

            // A total of 20 reads 20集全 when isEnd is 1, otherwise 20集.
            if (bean.getIsEnd() == 1) {
                tvVideoVideo.setText(bean.getTotal() + "集全");
            } else {
                tvVideoVideo.setText(bean.getTotal() + "集");
            }

            Glide.with(mActivity).load(bean.getImgUrl()).into(aciv_thumbnail);
            // In normal mode the marker image is not refreshed; only selection mode sets it from
            // the checked state.
            if (modify == 0) {
                overlay.setVisibility(View.GONE);
            } else {
                overlay.setVisibility(View.VISIBLE);
                if (bean.isChecked()) {
                    select.setImageResource(R.drawable.ic_collection_checked);
                } else {
                    select.setImageResource(R.drawable.ic_collection_unchecked);
                }
            }
        } else {
            FrameLayout adContainer = helper.getView(R.id.adContainer);
            TTNativeExpressAd expressAd = bean.getExpressAd();
            if (expressAd != null) {
                View expressAdView = expressAd.getExpressAdView();
                if (expressAdView != null) {
                    // A recycled row may still hold the ad view elsewhere, so it is detached first
                    // and the container is cleared, which keeps one ad per container.
                    UIUtils.removeFromParent(expressAdView);
                    adContainer.removeAllViews();
                    adContainer.addView(expressAdView);
                    // Dismissing the ad removes this entity from the data and redraws the whole
                    // list, which shifts the positions of every later row.
                    bean.getExpressAd().setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            adContainer.removeAllViews();
                            getData().remove(bean);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }

        }


    }


    /**
     * Returns the plain load-more helper that the library uses for adapters implementing
     * LoadMoreModule.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public void setModify(int modify) {
        this.modify = modify;
    }

    public int getModify() {
        return modify;
    }
}
