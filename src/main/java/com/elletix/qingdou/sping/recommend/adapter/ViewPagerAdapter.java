/*
 * Backs a paged feed of recommended episodes. Type 1 items are playable pages, and this class does
 * not bind type 2 items. A full bind of a type 1 page fills in the name, episode number, series
 * total and collect count, shows a cover image, and configures the embedded GSY player with the
 * episode URL and its list position. The cover fades out once the player reports state 2, or when
 * a caller rebinds with payload 2. Payload 1 refreshes only the collect count and its icon.
 */
package com.elletix.qingdou.sping.recommend.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elletix.qingdou.sping.bean.RecommendEntity;
import com.elletix.qingdou.sping.frame.utils.Logs;
import com.elletix.qingdou.sping.recommend.RecommendFragment;
import com.elletix.qingdou.sping.weight.SampleCoverVideo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.songhua.video.R;

import java.util.List;

/**
 * 描述：RV vp adapter 实例
 */
public class ViewPagerAdapter extends BaseMultiItemQuickAdapter<RecommendEntity, BaseViewHolder>
        implements LoadMoreModule {

    public RecommendFragment fragment;
    /**
     * Bounds are set before each use because setCompoundDrawables draws within the drawable's
     * current bounds.
     */
    public Drawable collectioned;
    public Drawable nonCollectioned;
    /**
     * A single fade from opaque to transparent is shared by every page and by both paths that hide
     * the cover.
     */
    public final AlphaAnimation disappearAnimation;

    public ViewPagerAdapter(Context context, RecommendFragment fragment) {
        this.fragment = fragment;
        addItemType(1, R.layout.item_view_pager);
        addItemType(2, R.layout.item_player_sdk);
        nonCollectioned = ContextCompat.getDrawable(context, R.drawable.ic_sc_video_normal);
        collectioned = ContextCompat.getDrawable(context, R.drawable.ic_collectioned);

        //渐变消失
        disappearAnimation = new AlphaAnimation(1, 0);
        // The fade lasts 1000 ms.
        disappearAnimation.setDuration(1000);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecommendEntity entity, @NonNull List<?> payloads) {
        super.convert(helper, entity, payloads);

        if (payloads.size() > 0) {
            // The first payload selects the partial update and is unboxed to int, so it must be an
            // Integer. Values other than 1 and 2 do nothing.
            int viewType = (int) payloads.get(0);
            if (viewType == 1) {
                TextView tvCollection = helper.getView(R.id.tv_collection);
                tvCollection.setText(String.valueOf(entity.getCollectNum()));
                if (entity.getIsCollect() == 1) {
                    collectioned.setBounds(0, 0, collectioned.getMinimumWidth(), collectioned.getMinimumHeight());
                    tvCollection.setCompoundDrawables(null, collectioned, null, null);
                } else {
                    //0 未收藏 1已经收藏
                    nonCollectioned.setBounds(0, 0, nonCollectioned.getMinimumWidth(), nonCollectioned.getMinimumHeight());
                    tvCollection.setCompoundDrawables(null, nonCollectioned, null, null);
                }
            } else if (viewType == 2) {
                ImageView mCoverImage   = helper.getView(R.id.iv_cover_image);

                // The visibility check keeps an already hidden cover from replaying the fade. The
                // animation starts before the view is hidden so the hide is animated rather than
                // instant.
                if (mCoverImage.getVisibility() == View.VISIBLE) {
                    mCoverImage.startAnimation(disappearAnimation);
                    mCoverImage.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecommendEntity entity) {
        //播放位置
        int position = getItemPosition(entity);
        // The entity's index in the data list is used both to choose the view type and as the
        // player's play position.
        int viewType = getDefItemViewType(position);
        Logs.e("convert", "" + viewType);
        if (viewType == 1) {
            TextView tvName = helper.getView(R.id.tv_video_name);
            TextView tvNum = helper.getView(R.id.tv_video_emun);
            TextView tvCount = helper.getView(R.id.tv_video_size);
            TextView tvCollection = helper.getView(R.id.tv_collection);
            ImageView mCoverImage = helper.getView(R.id.iv_cover_image);

            tvName.setText(entity.getName());
            // Episode 3 shows 第3集. A total of 20 reads 共20集 已完结 when isEnd is 1, and 共20集 未完结
            // otherwise.
            tvNum.setText("第" + entity.getEpisodeNum() + "集");

            if (entity.getIsEnd() == 1) {
                tvCount.setText("共" + entity.getTotal() + "集 已完结");
            } else {
                tvCount.setText("共" + entity.getTotal() + "集 未完结");
            }

            tvCollection.setText(String.valueOf(entity.getCollectNum()));
            // A collect flag of 1 picks the collected icon, and any other value picks the normal
            // one.
            if (entity.getIsCollect() == 1) {
                collectioned.setBounds(0, 0, collectioned.getMinimumWidth(), collectioned.getMinimumHeight());
                tvCollection.setCompoundDrawables(null, collectioned, null, null);
            } else {
                //0 未收藏 1已经收藏
                nonCollectioned.setBounds(0, 0, nonCollectioned.getMinimumWidth(), nonCollectioned.getMinimumHeight());
                tvCollection.setCompoundDrawables(null, nonCollectioned, null, null);
            }
            // The cover is made visible on every full bind because a recycled page may have had it
            // hidden by an earlier fade.
            mCoverImage.setVisibility(View.VISIBLE);
            //加载封面
            RequestOptions requestOptions = new RequestOptions()
                    .frame(1000000)
                    .centerCrop()
                    .error(R.drawable.video_pause_normal)
                    .placeholder(R.drawable.video_pause_normal);
            // frame(1000000) asks Glide for the frame 1,000,000 microseconds (one second) into the
            // source when it decodes as a video. The pause icon is shown while loading and if the
            // load fails.
            Glide.with(mCoverImage.getContext())
                    .load(entity.getImgUrl())
                    .apply(requestOptions)
                    .into(mCoverImage);
            SampleCoverVideo mPlayer = helper.getView(R.id.video_item_player);

            // Every page shares the play tag ViewPagerAdapterList and differs only by position,
            // which is how the player tells list pages apart. Touch widgets are off, auto-rotation
            // is off, and fullscreen is locked to landscape.
            new GSYVideoOptionBuilder()
                    .setIsTouchWiget(false)
                    .setUrl(entity.getPlayUrl())
                    .setVideoTitle("vptitle")
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(false)
                    .setLockLand(true)
                    .setPlayTag("ViewPagerAdapterList")
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .setGSYStateUiListener(new GSYStateUiListener() {
                        @Override
                        public void onStateChanged(int state) {
                            // State 2 fades the cover with the same guard as the payload path. The
                            // listener holds this bind's cover view, so it acts on whatever page
                            // that view currently shows.
                            if (state == 2) {
                                if (mCoverImage.getVisibility() == View.VISIBLE) {
                                    mCoverImage.startAnimation(disappearAnimation);
                                    mCoverImage.setVisibility(View.GONE);
                                }
                            }
                        }
                    })
                    .build(mPlayer);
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
}
