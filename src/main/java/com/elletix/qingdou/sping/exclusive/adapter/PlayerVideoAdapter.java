/*
 * Binds each video entry to a row holding a SampleCoverVideo player plus its name and episode
 * label, and configures the player through GSYVideoOptionBuilder on every bind. All rows share the
 * play tag "PlayerVideoAdapterList" and record their list position, so the player library can tell
 * which row is playing. When a row's playback ends on its own, the completion listener receives
 * that row's position; onComplete only logs.
 */
package com.elletix.qingdou.sping.exclusive.adapter;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.bean.VideoEntity;
import com.elletix.qingdou.sping.frame.utils.Logs;
import com.elletix.qingdou.sping.weight.SampleCoverVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.songhua.video.R;

public class PlayerVideoAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public Context context;
    public AlphaAnimation disappearAnimation;

    public VideoPlayComplete listener;



    public PlayerVideoAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context=context;
        // A one-second fade from full to zero opacity, built once per adapter.
        disappearAnimation = new AlphaAnimation((float) 1.0, 0.0f);
        disappearAnimation.setDuration(1000);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoEntity item) {

        // Captured at bind time; the completion callback reports this value rather than looking
        // the position up again.
        int position = getItemPosition(item);
        TextView tv_videoName = helper.getView(R.id.tv_video_name);
        TextView tv_enum = helper.getView(R.id.tv_enum);

        tv_videoName.setText(item.getVname());
        // Episode 3 shows as "第3集".
        tv_enum.setText("第" + item.getEpisodeNum() + "集");
        SampleCoverVideo videoPlayer = helper.getView(R.id.video_item_player);


        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        videoPlayer.loadCoverImage(item.getImgUrl(), R.drawable.video_pause_normal);
        //内置封面可参考SampleCoverVideo
        gsyVideoOptionBuilder.setIsTouchWiget(false)
                .setUrl(item.getPlayUrl())
                .setVideoTitle("vptitle")
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setPlayTag("PlayerVideoAdapterList")
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack(){
                    @Override
                    public void onComplete(String url, Object... objects) {
                        super.onComplete(url, objects);
                        Logs.e("onComplete", "onComplete");
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        Logs.e("onAutoComplete", "onAutoComplete");
                        // The listener is optional; with none set, an automatic completion only
                        // logs.
                        if (listener != null) {
                            listener.onVideoComplete(position);
                        }
                    }
                })
        .build(videoPlayer);


    }


    /**
     * The field is read when playback ends, so setting the listener after rows are bound still
     * takes effect.
     */
    public void setVideoPlayCompleteListener(VideoPlayComplete listener) {
        this.listener = listener;
    }

    public interface VideoPlayComplete {
        void onVideoComplete(int position);
    }


}
