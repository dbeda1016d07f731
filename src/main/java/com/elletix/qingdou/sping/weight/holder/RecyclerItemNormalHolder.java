/*
 * Holds one page's views, looked up once in the constructor, and rebinds them in onBind for the
 * episode at a page index. Each bind sets the texts, loads the cover through SampleCoverVideo and
 * configures the player with a new GSYVideoOptionBuilder. When the video plays to its end, the
 * callback hands the bound index to the VideoPlayComplete listener.
 */
package com.elletix.qingdou.sping.weight.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elletix.qingdou.sping.bean.VideoEntity;
import com.elletix.qingdou.sping.exclusive.adapter.PlayerVideo3Adapter;
import com.elletix.qingdou.sping.weight.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.songhua.video.R;

/**
 * One episode page of PlayerVideo3Adapter (item_player_video): title, "第N集" and a
 * SampleCoverVideo set up for the episode's play address. The bind does what
 * PlayerVideoAdapter.convert does for the BRVAH list.
 */
public class RecyclerItemNormalHolder extends RecyclerView.ViewHolder {

    public static final String TAG = "PlayerVideo3AdapterList";

    public Context context;
    public RecyclerView.Adapter<?> recyclerBaseAdapter;
    public PlayerVideo3Adapter.VideoPlayComplete listener;
    public PlayerVideo3Adapter.OnItemChildClickListener onItemChildClick;

    public TextView tvVideoName;
    public TextView tvEnum;
    public SampleCoverVideo videoPlayer;

    public RecyclerItemNormalHolder(Context context, View itemView, PlayerVideo3Adapter adapter,
                                    PlayerVideo3Adapter.VideoPlayComplete listener,
                                    PlayerVideo3Adapter.OnItemChildClickListener onItemChildClick) {
        super(itemView);
        this.context = context;
        this.recyclerBaseAdapter = adapter;
        this.listener = listener;
        this.onItemChildClick = onItemChildClick;
        tvVideoName = itemView.findViewById(R.id.tv_video_name);
        tvEnum = itemView.findViewById(R.id.tv_enum);
        // These ids must exist in the item layout; a missing one leaves its field null for onBind.
        videoPlayer = itemView.findViewById(R.id.video_item_player);
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter<?> adapter) {
        this.recyclerBaseAdapter = adapter;
    }

    /**
     * A fresh builder on every bind, so a recycled page takes this episode's address. The play
     * position is the page index, which is also what the completion callback reports.
     */
    public void onBind(final int position, VideoEntity item) {
        tvVideoName.setText(item.getVname());
        // The episode number is shown as-is inside 第…集, so 3 becomes 第3集.
        tvEnum.setText("第" + item.getEpisodeNum() + "集");
        // video_pause_normal serves as both the placeholder and the error image for the cover.
        videoPlayer.loadCoverImage(item.getImgUrl(), R.drawable.video_pause_normal);
        // Touch gestures on the player are turned off, playback caches while streaming, and full
        // screen stays locked to landscape without following device rotation. The play tag TAG
        // together with the page index identifies this page's player to GSY's list playback.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(item.getPlayUrl())
                .setVideoTitle(item.getVname())
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        if (listener != null) {
                            // position is the index captured at bind time, and that value is
                            // reported even if the list changes before playback ends.
                            listener.onVideoComplete(position);
                        }
                    }
                })
                .build(videoPlayer);
    }

    /**
     * Exposes the bound player so callers can start or release it.
     */
    public SampleCoverVideo getPlayer() {
        return videoPlayer;
    }
}
