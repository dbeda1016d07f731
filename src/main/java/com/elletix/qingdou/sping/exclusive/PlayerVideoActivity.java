/*
 * Full-screen vertical episode player for one drama. It reads the drama id and display state from
 * the launching Intent, asks PlayerVideoVM for the episode list, and fills a vertical ViewPager2
 * whose pages each hold a SampleCoverVideo. Each page selection goes through play. A free episode
 * starts at once; a paid one first shows a rewarded ad through ADCommonManager and starts when the
 * ad closes or fails to load. Episode picks, favourite toggles and user-info updates come back
 * through LiveData observers set up in onInitData. GSYVideoManager is one shared global player, so
 * the lifecycle callbacks pause, resume and release it.
 */
package com.elletix.qingdou.sping.exclusive;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.ad.admanager.RewardCallback;
import com.elletix.qingdou.sping.bean.CollectEntity;
import com.elletix.qingdou.sping.bean.PageEntity;
import com.elletix.qingdou.sping.bean.VideoEntity;
import com.elletix.qingdou.sping.databinding.ActivityPlayerVideoBinding;
import com.elletix.qingdou.sping.dialog.SelectVideoDialog;
import com.elletix.qingdou.sping.event.ExclusiveRefreshDataEvent;
import com.elletix.qingdou.sping.event.UpdateUserInfoEvent;
import com.elletix.qingdou.sping.exclusive.adapter.PlayerVideoAdapter;
import com.elletix.qingdou.sping.exclusive.vm.PlayerVideoVM;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.frame.utils.Logs;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.twmanager.utils.LogUtil;
import com.elletix.qingdou.sping.utils.DialogUtils;
import com.elletix.qingdou.sping.weight.SampleCoverVideo;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.songhua.video.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayerVideoActivity extends BaseDiffActivity<ActivityPlayerVideoBinding, PlayerVideoVM> {

    public PlayerVideoAdapter playerVideoAdapter;
    public String id;
    public List<VideoEntity> list = new ArrayList<>();
    /**
     * Only the value 1 makes playPosition start anything; -1 is the default when the extra is
     * missing.
     */
    public int sourceType;
    /**
     * 1 selects the "已完结" label; any other value, including the default -1, shows "未完结".
     */
    public int isEnd;
    public SelectVideoDialog selectVideoDialog;
    public Drawable collectioned;
    public Drawable nonCollectioned;
    public AppViewModel appViewModel;
    public String vname;
    public int collectNum;
    /**
     * 1 means collected. It is passed to collectionDrama and replaced by the returned
     * CollectEntity type after each toggle.
     */
    public int isCollect;
    /**
     * Episode to open on: the last list entry flagged default-play, or the last paid episode
     * picked in SelectVideoDialog. Its episode number minus one is its page index.
     */
    public VideoEntity defaultPlaying;

    @Override
    public void initParamConfig() {
        super.initParamConfig();
        setShowTitleBar(false);
        setTopBarView(false);
        setLoadingState(false);
        statusBarDarkFont = false;
        setNeedEvent(true);
    }

    @Override
    public ActivityPlayerVideoBinding setViewBinding() {
        return ActivityPlayerVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        // Stops the screen from dimming while episodes play.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 设置状态栏高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Sizes the spacer view to the status bar height so overlay controls sit below it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.viewStatus.getLayoutParams();
        params.height = statusBarHeight;
        mBinding.viewStatus.setLayoutParams(params);

        Intent intent = getIntent();
        id = intent.getStringExtra("vId");
        sourceType = intent.getIntExtra("sourceType", -1);
        isEnd = intent.getIntExtra("isEnd", -1);
        vname = intent.getStringExtra("vname");
        collectNum = intent.getIntExtra("collectNum", 0);
        isCollect = intent.getIntExtra("isCollect", 0);
        // The result is discarded.
        intent.getStringExtra("coverImage");

        nonCollectioned = ContextCompat.getDrawable(mContext, R.drawable.ic_sc_video_normal);
        collectioned = ContextCompat.getDrawable(mContext, R.drawable.ic_collectioned);
        mBinding.tvCollectionCount.setText(String.valueOf(collectNum));
        if (isCollect == 1) {
            // setCompoundDrawables draws each drawable at its own bounds, so the bounds must be
            // set first or the icon has zero size.
            collectioned.setBounds(0, 0, collectioned.getMinimumWidth(), collectioned.getMinimumHeight());
            mBinding.tvCollectionCount.setCompoundDrawables(null, collectioned, null, null);
        } else {
            nonCollectioned.setBounds(0, 0, nonCollectioned.getMinimumWidth(), nonCollectioned.getMinimumHeight());
            mBinding.tvCollectionCount.setCompoundDrawables(null, nonCollectioned, null, null);
        }

        mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = DialogUtils.createDialog(mContext, R.style.DialogBaseAnimation, R.layout.player_more_dialog, 0, 0, Gravity.BOTTOM, true);
                TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
                TextView tvReport = dialog.findViewById(R.id.tv_report);
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tvReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent reportIntent = new Intent(mContext, ReportActivity.class);
                        reportIntent.putExtra("vId", id);
                        if (defaultPlaying != null) {
                            // Episode numbers are 1-based and pages 0-based, so episode 3 is
                            // reported as "2".
                            reportIntent.putExtra("episodeNum", String.valueOf(defaultPlaying.getEpisodeNum() - 1));
                        }
                        startActivity(reportIntent);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        //返回
        mBinding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        playerVideoAdapter = new PlayerVideoAdapter(this, R.layout.item_player_video);
        mBinding.vpPlayerVideo.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mBinding.vpPlayerVideo.setAdapter(playerVideoAdapter);
        mBinding.vpPlayerVideo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Setting the current item to the page already shown can select it again. The
                // guard keeps that from restarting playback or showing another ad. Because
                // oldPosition starts at -1, the first selection, even of page 0, still passes.
                if (oldPosition == position) {
                    return;
                }
                oldPosition = position;
                VideoEntity videoEntity = playerVideoAdapter.getData().get(position);
                playPosition = position;
                Logs.e("onPageSelected", position + "");
                play(position, videoEntity);
            }
        });
        playerVideoAdapter.setVideoPlayCompleteListener(new PlayerVideoAdapter.VideoPlayComplete() {
            @Override
            public void onVideoComplete(int position) {
                if (position >= 0) {
                    // Moves on to the next episode with a scroll. On the last page ViewPager2
                    // clamps the index, so no new page is selected.
                    mBinding.vpPlayerVideo.setCurrentItem(position + 1, true);
                }
            }
        });

        // One dialog is reused for the activity's life; onInitData fills in its episode count and
        // title once data arrives.
        if (selectVideoDialog == null) {
            selectVideoDialog = new SelectVideoDialog();
        }

        mBinding.tvCollectionCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current state is sent so the view model can toggle it. The result arrives in
                // collectionLiveData.
                mViewModel.collectionDrama(getLifecycle(), id, isCollect);
            }
        });
        mBinding.tvVideoSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectVideoDialog.show(getSupportFragmentManager(), "selectVideoDialog_paldsds");
            }
        });
        // Starts the fetch whose result videoLiveData delivers to onInitData.
        mViewModel.videoDetail(getLifecycle(), id, 1, 9);
    }


    /**
     * Page last handled by onPageSelected; -1 until the first selection.
     */
    public int oldPosition = -1;
    public int playPosition = 0;

    /**
     * Decides whether the selected page may start. If the global player already has a position (>=
     * 0), the page always proceeds, free or via an ad. If no player is active yet, the page starts
     * only when it matches defaultPlaying's index or its own episode number minus one. For
     * example, with default episode 5, page 4 plays. When defaultPlaying is null, the first
     * selection starts nothing.
     */
    public final void play(int position, VideoEntity videoEntity) {
        int playPosition1 = GSYVideoManager.instance().getPlayPosition();
        if (playPosition1 >= 0) {
            // 对应的playTag
            if (GSYVideoManager.instance().getPlayTag().equals("PlayerVideoAdapterList") && (position != playPosition1)) {
                GSYVideoManager.releaseAllVideos();
                if (videoEntity.isFree()) {
                    playPosition(position, videoEntity);
                } else {
                    loadReward(position, videoEntity);
                }
            } else {
                if (videoEntity.isFree()) {
                    playPosition(position, videoEntity);
                } else {
                    loadReward(position, videoEntity);
                }
            }
        } else {
            if (defaultPlaying != null) {
                int index = defaultPlaying.getEpisodeNum() - 1;
                LogUtil.e("defaultPlaying", "position:" + position + "------EpisodeNum:" + videoEntity.getEpisodeNum() + "----index:" + index);
                if (position == index) {
                    if (videoEntity.isFree()) {
                        playPosition(position, videoEntity);
                    } else {
                        loadReward(position, videoEntity);
                    }
                } else if (position == (videoEntity.getEpisodeNum() - 1)) {
                    if (videoEntity.isFree()) {
                        playPosition(position, videoEntity);
                    } else {
                        loadReward(position, videoEntity);
                    }
                }

            }
        }

    }

    /**
     * Defers playback until the rewarded ad ends. Closing the ad or failing to load it both play
     * the episode, and the reward callback itself is not needed.
     */
    public final void loadReward(int position, VideoEntity videoEntity) {
        ADCommonManager.getInstance().oneKeyLoadReward(this, new RewardCallback() {
            @Override
            public void adLoadedFail() {
                playPosition(position, videoEntity);
            }

            @Override
            public void adLoaded() {

            }

            @Override
            public void adShow() {

            }

            @Override
            public void adClose() {
                playPosition(position, videoEntity);
            }

            @Override
            public void adClick() {

            }

            @Override
            public void adReward() {

            }
        });
    }

    /**
     * Only sourceType 1 plays. The 100 ms delay lets the ViewPager2 finish a page change or jump
     * and bind the holder before it is looked up. If the holder or its player view is still
     * missing, nothing plays.
     */
    public final void playPosition(int position, VideoEntity videoEntity) {
        Logs.e("playPosition", position + "");
        switch (sourceType) {
            case 1:
                mBinding.vpPlayerVideo.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The first child of a ViewPager2 is its internal RecyclerView, which
                        // holds the page holders.
                        RecyclerView recyclerView = (RecyclerView) mBinding.vpPlayerVideo.getChildAt(0);
                        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                        if (holder != null) {
                            SampleCoverVideo videoPlayer = holder.itemView.findViewById(R.id.video_item_player);
                            if (videoPlayer != null) {
                                // The payload 1 asks the adapter for a partial rebind of this page
                                // rather than a full one.
                                playerVideoAdapter.notifyItemChanged(position, 1);
                                appViewModel.isPlayingEnum(getLifecycle(), videoEntity.getVid(), videoEntity.getEpisodeNum());
                                videoPlayer.startPlayLogic();
                                // Posts the 1-based episode number, so page 4 posts 5.
                                mViewModel.scrollVideo.setValue(position + 1);
                            }
                        }

                    }
                }, 100);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfoEvent(UpdateUserInfoEvent updateUserInfoEvent) {
        // Reloads user info whenever an UpdateUserInfoEvent is posted.
        appViewModel.getUserInfo(getLifecycle());
    }

    @Override
    public void onInitData() {
        // Preloads an interstitial ad when data setup begins.
        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
        mViewModel.videoLiveData.observe(this, new Observer<PageEntity<VideoEntity>>() {
            @Override
            public void onChanged(PageEntity<VideoEntity> videoEntityPageEntity) {
                // The cast requires the view model to deliver an ArrayList.
                ArrayList<VideoEntity> videoEntities = (ArrayList<VideoEntity>) videoEntityPageEntity.getList();
                // No episodes: the close button dismisses the tip dialog and also finishes the
                // activity.
                if (videoEntities.isEmpty()) {
                    Dialog dialogTip = DialogUtils.createDialog(mContext, R.layout.dialog_non_player, 0.8f, 0, Gravity.CENTER);
                    TextView tvCancel = dialogTip.findViewById(R.id.tv_close);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogTip.dismiss();
                            finish();
                        }
                    });
                } else {
                    if (isEnd == 1) {
                        // For 12 episodes this reads "共12集 已完结".
                        mBinding.tvVideoSize.setText("共" + videoEntities.size() + "集 已完结");
                    } else {
                        mBinding.tvVideoSize.setText("共" + videoEntities.size() + "集 未完结");
                    }
                    for (VideoEntity videoEntity : videoEntities) {
                        // If several entries are flagged, the last one wins.
                        if (videoEntity.isDefaultPlay()) {
                            defaultPlaying = videoEntity;
                        }
                        // Tags every episode with the launch source for the adapter.
                        videoEntity.setType(sourceType);
                    }
                    selectVideoDialog.setParamVideoSize(videoEntities.size(), vname, isEnd);
                    playerVideoAdapter.setNewInstance(videoEntities);
                    // Posted so the jump runs after the adapter has the new list. For default
                    // episode 5 it selects page 4 without animation, and onPageSelected then runs
                    // play, which allows that index even before any player exists.
                    mBinding.vpPlayerVideo.post(new Runnable() {
                        @Override
                        public void run() {
                            if (defaultPlaying != null) {
                                mBinding.vpPlayerVideo.setCurrentItem(defaultPlaying.getEpisodeNum() - 1, false);
                            }
                        }
                    });
                }
            }
        });

        // Handles an episode picked in SelectVideoDialog. A free episode with a number above 0
        // jumps straight to its page. A paid one becomes defaultPlaying first, so play accepts
        // that index even with no active player, and loadReward then shows the ad. Picking the
        // page already shown does nothing, because of the oldPosition guard.
        mViewModel.selectVideo.observe(this, new Observer<VideoEntity>() {
            @Override
            public void onChanged(VideoEntity videoEntity) {
                if (selectVideoDialog != null) {
                    selectVideoDialog.dismiss();
                }
                if (videoEntity.isFree()) {
                    Log.e("selectVideo", videoEntity.getEpisodeNum() + "");
                    if (videoEntity.getEpisodeNum() > 0) {
                        Logs.e("selectVideo1", videoEntity.getEpisodeNum() + "");
                        mBinding.vpPlayerVideo.setCurrentItem(videoEntity.getEpisodeNum() - 1, false);
                    }
                } else {
                    defaultPlaying = videoEntity;
                    Logs.e("selectVideo2", videoEntity.getEpisodeNum() + "");
                    mBinding.vpPlayerVideo.setCurrentItem(videoEntity.getEpisodeNum() - 1, false);
                }

            }
        });

        mViewModel.collectionLiveData.observe(this, new Observer<CollectEntity>() {
            @Override
            public void onChanged(CollectEntity collectEntity) {
                mBinding.tvCollectionCount.setText(String.valueOf(collectEntity.getCollectNum()));
                // Updates the icon only on a real change: 1 to 2 shows the empty icon, and a
                // not-collected state to 1 shows the filled icon. Any other result from a
                // not-collected state toasts "收藏失败". The count text is updated in every case.
                if (isCollect == 1) {
                    if (collectEntity.getType() == 2) {
                        nonCollectioned.setBounds(0, 0, nonCollectioned.getMinimumWidth(), nonCollectioned.getMinimumHeight());
                        mBinding.tvCollectionCount.setCompoundDrawables(null, nonCollectioned, null, null);
                    } else {
                        Logs.e("collectionLiveData", isCollect + "---" + collectEntity.getType());
                    }
                } else {
                    if (collectEntity.getType() == 1) {
                        collectioned.setBounds(0, 0, collectioned.getMinimumWidth(), collectioned.getMinimumHeight());
                        mBinding.tvCollectionCount.setCompoundDrawables(null, collectioned, null, null);
                    } else {
                        Toast.makeText(mContext, "收藏失败", Toast.LENGTH_SHORT).show();
                    }
                }
                // The new state is stored, and other screens are told to refresh, even after a
                // failed toggle.
                isCollect = collectEntity.getType();
                appViewModel.exclusiveRefreshDataEvent.setValue(new ExclusiveRefreshDataEvent(1));
            }
        });
    }

    @Override
    public Class<PlayerVideoVM> viewModelClass() {
        // appViewModel is assigned only here, as a side effect of supplying the view-model class.
        // playPosition, the user-info handler and the collection observer all read it.
        appViewModel = getAppViewModel(AppViewModel.class);
        return PlayerVideoVM.class;
    }


    @Override
    public void onPause() {
        super.onPause();
        // The player is global, so it must be paused when the screen leaves the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared player when the activity returns.
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses again on stop, which also covers the case where only stop is reached.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees every GSY player so the shared manager keeps no views of this finished activity.
        GSYVideoManager.releaseAllVideos();
    }
}
