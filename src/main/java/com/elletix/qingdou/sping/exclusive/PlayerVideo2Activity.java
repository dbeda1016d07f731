/*
 * Vertical episode player for one drama: the intent supplies the drama id and display state, and
 * the view model loads the episode list into a ViewPager2 whose pages each hold a video player.
 * Selecting a page stores its index and entity and calls play, which lets VIP users play, makes
 * non-VIP users watch an interstitial before free episodes after the first, and blocks paid
 * episodes behind a VIP dialog. Interstitial callbacks and the dialog's reward ad read the shared
 * playPosition and videoEntity fields to start the page that was gated. playPosition starts the
 * page's player only when sourceType is 1. Collection, episode selection and user-info changes
 * arrive through LiveData observers that update the bar and its fields.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.ad.admanager.InterstitialCallback;
import com.elletix.qingdou.sping.ad.admanager.RewardCallback;
import com.elletix.qingdou.sping.bean.CollectEntity;
import com.elletix.qingdou.sping.bean.PageEntity;
import com.elletix.qingdou.sping.bean.VideoEntity;
import com.elletix.qingdou.sping.databinding.ActivityPlayerVideoBinding;
import com.elletix.qingdou.sping.dialog.SelectVideoDialog;
import com.elletix.qingdou.sping.event.ExclusiveRefreshDataEvent;
import com.elletix.qingdou.sping.event.UpdateUserInfoEvent;
import com.elletix.qingdou.sping.exclusive.adapter.PlayerVideo3Adapter;
import com.elletix.qingdou.sping.exclusive.vm.PlayerVideoVM;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.frame.utils.ClickDelay;
import com.elletix.qingdou.sping.frame.utils.Logs;
import com.elletix.qingdou.sping.main.activity.NewRechargeActivity;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.twmanager.utils.AppConfig;
import com.elletix.qingdou.sping.twmanager.utils.MmkvUtil;
import com.elletix.qingdou.sping.utils.DialogUtils;
import com.elletix.qingdou.sping.utils.DisplayUtil;
import com.elletix.qingdou.sping.weight.holder.RecyclerItemNormalHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.songhua.video.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 剧情详情
 */
public class PlayerVideo2Activity extends BaseDiffActivity<ActivityPlayerVideoBinding,PlayerVideoVM> {

    /**
     * Supplies the pages; its data list is indexed by page position, so position N holds the
     * entity that onPageSelected and playPosition read.
     */
    public PlayerVideo3Adapter playerVideoAdapter;
    public AppViewModel appViewModel;

    /**
     * Never filled in this class; the episode list goes straight into the adapter.
     */
    public List<VideoEntity> list=new ArrayList<>();

    public SelectVideoDialog selectVideoDialog;

    public String id;//剧情id

    /**
     * Entity flagged isDefaultPlay in the last load, or the last paid episode picked in the
     * selector; page swipes do not change it, so the report screen gets this episode rather than
     * the one on screen.
     */
    public VideoEntity defaultPlaying;

    public Drawable nonCollectioned,collectioned;

    /**
     * Intent values: isEnd 1 means finished, sourceType 1 allows playback, and isCollect holds 1
     * or the last response type, which the collect button sends back to the server.
     */
    public int isEnd,sourceType,collectNum,isCollect;

    public String vname;

    public boolean isValid = false;

    /**
     * VIP prompt kept in a field so the user-info observer can close it once the user becomes VIP.
     */
    public Dialog dialog;

    /**
     * Entity of the most recently selected page, paired with playPosition; ad callbacks use both
     * to start that page after an ad closes.
     */
    public VideoEntity videoEntity;

    public int playPosition;
    /**
     * Copied from the observed user info; play checks AppConfig.vipType, not this field.
     */
    public int vipType;


    /**
     * Hides the base title and top bars and loading view, uses light status-bar text, and turns on
     * event delivery so updateUserInfoEvent receives UpdateUserInfoEvent.
     */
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
        return ActivityPlayerVideoBinding.inflate(layoutInflater);
    }

    /**
     * Sets up the view: status-bar spacer, intent state, click handlers, and the pager with its
     * callbacks; it then requests the episode list, whose result onInitData's observer handles.
     */
    @Override
    public void onInitView(Bundle savedInstanceState) {
        // Stops the screen from sleeping while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //适配沉浸式
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Gives the spacer view the status bar's height so content starts below it in immersive
        // mode.
        RelativeLayout.LayoutParams viewStatus_params= (RelativeLayout.LayoutParams) mBinding.viewStatus.getLayoutParams();
        viewStatus_params.height=statusBarHeight;
        mBinding.viewStatus.setLayoutParams(viewStatus_params);
        Intent intent=getIntent();
        id=intent.getStringExtra("vId");
        sourceType=intent.getIntExtra("sourceType",-1);
        isEnd=intent.getIntExtra("isEnd",-1);
        vname=intent.getStringExtra("vname");
        collectNum=intent.getIntExtra("collectNum",0);
        isCollect=intent.getIntExtra("isCollect",0);
        intent.getStringExtra("coverImage");
        nonCollectioned=ContextCompat.getDrawable(mContext, R.drawable.ic_sc_video_normal);
        collectioned=ContextCompat.getDrawable(mContext,R.drawable.ic_collectioned);
        mBinding.tvCollectionCount.setText(String.valueOf(collectNum));
        // A drawable must have bounds before setCompoundDrawables will draw it, so each icon gets
        // its intrinsic minimum size.
        if (isCollect==1) {
            collectioned.setBounds(0, 0, collectioned.getMinimumWidth(), collectioned.getMinimumHeight());
            mBinding.tvCollectionCount.setCompoundDrawables(null, this.collectioned, null, null);
        } else {
            nonCollectioned.setBounds(0, 0, nonCollectioned.getMinimumWidth(), nonCollectioned.getMinimumHeight());
            mBinding.tvCollectionCount.setCompoundDrawables(null, nonCollectioned, null, null);
        }
        mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = DialogUtils.createDialog(mContext, R.style.DialogBaseAnimation, R.layout.player_more_dialog,
                        0.0F, 0.0F, Gravity.BOTTOM, true);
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
                        Intent intent = new Intent(mContext, ReportActivity.class);
                        intent.putExtra("vId", id);
                        // episodeNum is 1-based, so the report gets the default episode's
                        // zero-based index; episode 3 sends "2". When there is no default episode,
                        // no episode extra is added.
                        if (defaultPlaying != null) {
                            intent.putExtra("episodeNum", String.valueOf(defaultPlaying.getEpisodeNum() - 1));
                        }
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        mBinding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Vertical paging gives one episode per screen, moved by swiping up or down.
        playerVideoAdapter=new PlayerVideo3Adapter(this);
        mBinding.vpPlayerVideo.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mBinding.vpPlayerVideo.setAdapter(playerVideoAdapter);
        mBinding.vpPlayerVideo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // oldPosition starts at -1, so the first selection, including page 0, always
                // passes; re-selecting the stored page is ignored.
                if (oldPosition == position) return;
                oldPosition = position;
                // Both fields are set before play, because the interstitial and reward callbacks
                // read them later to start this page.
                videoEntity = (VideoEntity) playerVideoAdapter.getData().get(position);
                playPosition=position;
                Logs.e("onPageSelected",position+"");
                play(position,videoEntity);
            }
        });
        playerVideoAdapter.setOnItemChildClickListener(new PlayerVideo3Adapter.OnItemChildClickListener() {

        });
        // Auto-advance: when page 3 finishes, the pager scrolls to page 4, and that selection runs
        // play and its ad or VIP checks. Negative positions are ignored.
        playerVideoAdapter.setVideoPlayCompleteListener(new PlayerVideo3Adapter.VideoPlayComplete() {
            @Override
            public void onVideoComplete(int position) {
                if (position < 0) return;
                mBinding.vpPlayerVideo.setCurrentItem(position + 1, true);
            }
        });


        // One selector dialog is kept for the activity's lifetime; onInitData gives it the episode
        // count, and the selectVideo observer dismisses it.
        if (selectVideoDialog == null) {
            selectVideoDialog = new SelectVideoDialog();
        }
        mBinding.tvCollectionCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current state (1 means collected); the server's reply reaches
                // collectionLiveData, which sets the icon and replaces isCollect.
                mViewModel.collectionDrama(getLifecycle(), id, isCollect);
            }
        });
        mBinding.tvVideoSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectVideoDialog.show(getSupportFragmentManager(), "selectVideoDialog_paldsds");
            }
        });
        // Requests the episode list for this drama with arguments 1 and 9; videoLiveData receives
        // the result.
        mViewModel.videoDetail(getLifecycle(),id,1,9);
        // Closes any open VIP prompt once user info reports isVip 2. This observer fires again
        // after updateUserInfoEvent triggers a refetch.
        appViewModel.userInfoData.observe(this, userInfoBean -> {
            vipType = userInfoBean.getIsVip();
            if(vipType == 2) {
                if(dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Decides how the selected page may play. VIP (AppConfig.vipType 2) always plays now. Non-VIP:
     * free episode 1 plays now, other free episodes show an interstitial first and play when it
     * closes or fails, and paid episodes stop all video and open the VIP prompt.
     */
    public final void play(final int position,VideoEntity videoEntity) {
        Log.e("playPosition", GSYVideoManager.instance().getPlayPosition() + ":" + position);
        if (videoEntity.isFree()) {//免费视频
            if (AppConfig.vipType == 2) {//是会员
                Logs.e("playTag","playVideo4");
                playPosition(position, videoEntity);
            } else { //不是会员
                // A non-VIP user on free episode 2 gets the interstitial, and
                // interstitialShowCallback then plays playPosition; episode 1 skips the ad.
                if (videoEntity.getEpisodeNum() != 1) {
                    Logs.e("playTag","oneKeyLoadImgInterstitial_1");

                    Logs.e("playTag","1111");
                    Logs.e("playTag","2222");
                    Logs.e("playTag","3333");
                    ADCommonManager.getInstance().oneKeyLoadInterstitial(this, interstitialShowCallback);
                } else {
                    Logs.e("playTag","playVideo1");
                    playPosition(position, videoEntity);
                }
            }
        } else { //付费视频
            if (AppConfig.vipType == 2) { //是会员
                Logs.e("playTag","playVideo2");
                playPosition(position, videoEntity);
            } else { //不是会员
                Logs.e("playTag","playVideo3");
                // Stops the previous page's player so nothing keeps playing behind the VIP prompt.
                GSYVideoManager.releaseAllVideos();
                tipVipDialog();
            }

        }
    }

    /**
     * Shared by every interstitial started from play; it plays after the ad closes or fails to
     * load, so a failed load does not block the free episode.
     */
    public InterstitialCallback interstitialShowCallback=new InterstitialCallback() {
        @Override
        public void adShow() {

        }

        @Override
        public void adLoaded() {

        }

        @Override
        public void adClose() {
            playPosition(playPosition, videoEntity);
        }

        @Override
        public void adClick() {

        }

        @Override
        public void adLoadedFail() {
            playPosition(playPosition, videoEntity);
        }
    };

    /**
     * Starts the player on the page at the given position; the entity played comes from the
     * adapter's data at that position.
     */
    public final void playPosition(final int position, VideoEntity videoEntity) {
        Logs.e("playPosition",position + "");
        // Any sourceType other than 1 makes this return before anything is released or started.
        if (sourceType!=1) return;
        // Releases every GSY player first so only one video plays; the new one starts in the
        // posted task.
        GSYVideoManager.releaseAllVideos();
        // The 100 ms delay gives the pager time to bind and lay out the page; if its holder is
        // still missing after that, nothing starts.
        mBinding.vpPlayerVideo.postDelayed(new Runnable() {
            @Override
            public void run() {
                // ViewPager2 keeps its pages in an internal RecyclerView at child 0, which is how
                // the page's holder is found by adapter position.
                final RecyclerView recyclerView = (RecyclerView) mBinding.vpPlayerVideo.getChildAt(0);
                final RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                if (viewHolder!=null) {
                    VideoEntity entity = playerVideoAdapter.getData().get(position);
                    appViewModel.isPlayingEnum(getLifecycle(), entity.getVid(), entity.getEpisodeNum());
                    ((RecyclerItemNormalHolder) viewHolder).getPlayer().startPlayLogic();
                    // Publishes the 1-based episode number, so page 0 gives 1.
                    mViewModel.scrollVideo.setValue(position + 1);
                }
            }
        }, 100);

    }


    /**
     * Runs on the main thread; it only refetches user info, and the userInfoData observer then
     * updates vipType and may close the prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfoEvent(UpdateUserInfoEvent updateUserInfoEvent){
        appViewModel.getUserInfo(getLifecycle());
    }

    /**
     * Last page passed to play; the page callback compares against it to ignore repeat selections.
     */
    public int oldPosition=-1;
    @Override
    public void onInitData() {
        // Preloads an interstitial when data setup begins.
        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
        mViewModel.videoLiveData.observe(this, new Observer<PageEntity<VideoEntity>>() {
            @Override
            public void onChanged(PageEntity<VideoEntity> videoEntPageEntity) {
                ArrayList<VideoEntity> videoEntities = (ArrayList<VideoEntity>) videoEntPageEntity.getList();
                // With no episodes, a notice is created whose close button also finishes the
                // activity, and the pager is left empty.
                if (videoEntities.isEmpty()) {
                    final Dialog dialogTip = DialogUtils.createDialog(mContext, R.layout.dialog_non_player, 0.8f, 0.0f,
                            Gravity.CENTER);
                    TextView tvCLose = dialogTip.findViewById(R.id.tv_close);
                    tvCLose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogTip.dismiss();
                            finish();
                        }
                    });
                    return;
                }
                // Label shows the episode count and whether the drama is finished, e.g. 12
                // episodes with isEnd 1 gives "共12集 已完结".
                if(isEnd==1){
                    mBinding.tvVideoSize.setText("共"+videoEntities.size()+"集 已完结");
                }else {
                    mBinding.tvVideoSize.setText("共"+videoEntities.size()+"集 未完结");
                }
                // If several entities are flagged as default, the last one wins; each entity also
                // gets sourceType as its type.
                for (VideoEntity videoEntity : videoEntities) {
                    if (videoEntity.isDefaultPlay()) {
                        defaultPlaying = videoEntity;
                    }
                    videoEntity.setType(sourceType);
                }

                selectVideoDialog.setParamVideoSize(videoEntities.size(),vname,isEnd);
                playerVideoAdapter.setItemDataList(videoEntities);

                // Posted so the adapter's new pages exist before the pager moves to the default
                // (last watched) episode. This only happens when a default episode was found.
                mBinding.vpPlayerVideo.post(new Runnable() {
                    @Override
                    public void run() {
                        // episodeNum is 1-based, so a default episode 5 opens page 4 without
                        // animation; with no default the pager stays on page 0.
                        if (defaultPlaying != null) {
                            mBinding.vpPlayerVideo.setCurrentItem(defaultPlaying.getEpisodeNum() - 1, false);
                        }
                    }
                });

            }
        });
        // Handles a choice from the selector: it closes the dialog and moves the pager, and the
        // page callback then runs play, which applies the ad and VIP rules.
        mViewModel.selectVideo.observe(this, new Observer<VideoEntity>() {
            @Override
            public void onChanged(VideoEntity videoEntity) {
                if (selectVideoDialog != null) {
                    selectVideoDialog.dismiss();
                }
                // Free picks need a positive episode number, since 0 or less would give a negative
                // page index; paid picks become defaultPlaying and jump directly.
                if (videoEntity.isFree()){
                    Log.e("selectVideo",""+videoEntity.getEpisodeNum());
                    if (videoEntity.getEpisodeNum() > 0) {
                        Logs.e("selectVideo1",""+videoEntity.getEpisodeNum());
                        mBinding.vpPlayerVideo.setCurrentItem(videoEntity.getEpisodeNum() - 1, false);
                    }
                }else {
                    defaultPlaying = videoEntity;
                    Logs.e("selectVideo2",videoEntity.getEpisodeNum()+"");
                    mBinding.vpPlayerVideo.setCurrentItem(videoEntity.getEpisodeNum() - 1, false);
                }
            }
        });
        mViewModel.collectionLiveData.observe(this, new Observer<CollectEntity>() {
            @Override
            public void onChanged(CollectEntity collectEntity) {
                mBinding.tvCollectionCount.setText(String.valueOf(collectEntity.getCollectNum()));
                // Changes the icon only on the expected reply: collected with type 2 shows
                // uncollected, uncollected with type 1 shows collected; other uncollected replies
                // show the failure toast.
                if (isCollect==1){
                    if (collectEntity.getType()==2){
                        nonCollectioned.setBounds(0, 0, nonCollectioned.getMinimumWidth(), nonCollectioned.getMinimumHeight());
                        mBinding.tvCollectionCount.setCompoundDrawables(null,nonCollectioned,null,null);
                    }else {
                        Logs.e("collectionLiveData",isCollect+"---"+collectEntity.getType());
                    }
                }else {
                    if(collectEntity.getType()==1){
                        collectioned.setBounds(0, 0, collectioned.getMinimumWidth(), collectioned.getMinimumHeight());
                        mBinding.tvCollectionCount.setCompoundDrawables(null,collectioned,null,null);
                    }else {
                        Toast.makeText(mContext, "收藏失败", Toast.LENGTH_SHORT).show();
                    }
                }
                // The reply type becomes the new state, so the next tap sends it back to the
                // server.
                isCollect = collectEntity.getType();
                // Notifies other screens through the shared view model that exclusive content
                // needs refreshing.
                appViewModel.exclusiveRefreshDataEvent.setValue(new ExclusiveRefreshDataEvent(1));
            }

        });

    }

    /**
     * Builds the VIP prompt, stores it in dialog, and offers three actions: recharge, close (which
     * loads an interstitial), or a reward ad that plays the gated page when it closes.
     */
    public void tipVipDialog() {
        dialog = DialogUtils.createDialog(mContext, R.layout.dialog_tip_vip, 0.8f, 0.0f,
                Gravity.CENTER);
        FrameLayout frameLayout = dialog.findViewById(R.id.fl_top);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) frameLayout.getLayoutParams();
        // Caps the top area at half the window height; a 2000 px window allows at most 1000 px.
        lp.matchConstraintMaxHeight = DisplayUtil.getWindowsHeight(this) / 2;
        frameLayout.setLayoutParams(lp);
        FrameLayout adContainer = dialog.findViewById(R.id.adContainer);
        final TextView tvLookAdv = dialog.findViewById(R.id.tv_look_adv);
        final TextView tvOpenVip = dialog.findViewById(R.id.tv_open_vip);
        final ImageView ivClose = dialog.findViewById(R.id.iv_close);
        // Loads a native ad into the dialog's container.
        ADCommonManager.getInstance().oneKeyLoadNative(this, adContainer);
        tvOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recharge action runs only when isValidClick returns true.
                if (ClickDelay.isValidClick(v.getId())) {
                    // Stores the payment source as "8-" followed by the drama id, then opens
                    // recharge and closes the prompt.
                    MmkvUtil.setString("paylocation", "8"+"-"+id);
                    Intent intent = new Intent(mContext, NewRechargeActivity.class);
                    startActivity(intent);
                    dialog.dismiss();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ADCommonManager.getInstance().oneKeyLoadInterstitial(PlayerVideo2Activity.this);
            }
        });
        tvLookAdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only adClose acts: it closes the prompt and plays the stored page; the other
                // callbacks do nothing.
                ADCommonManager.getInstance().oneKeyLoadReward(PlayerVideo2Activity.this, new RewardCallback() {
                    @Override
                    public void adShow() {

                    }

                    @Override
                    public void adClick() {

                    }

                    @Override
                    public void adReward() {

                    }

                    @Override
                    public void adClose() {
                        dialog.dismiss();
                        playPosition(playPosition,videoEntity);
                    }

                    @Override
                    public void adLoaded() {

                    }

                    @Override
                    public void adLoadedFail() {

                    }
                });

            }
        });

    }


    /**
     * appViewModel is assigned as a side effect here, so code that uses it depends on the base
     * class calling this before onInitView.
     */
    @Override
    public Class<PlayerVideoVM> viewModelClass() {
        appViewModel = getAppViewModel(AppViewModel.class);
        return PlayerVideoVM.class;
    }

    /**
     * Pauses the shared GSY player here and again in onStop; onResume resumes it, and onDestroy
     * releases all players.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logs.e("onPause","onPause");
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logs.e("onResume","onResume");
        GSYVideoManager.onResume(false);

    }

    @Override
    public void onStop() {
        super.onStop();
        Logs.e("onStop","onStop");
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }


}
