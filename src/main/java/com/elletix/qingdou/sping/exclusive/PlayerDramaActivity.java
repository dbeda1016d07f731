/*
 * Shows the playback screen for one drama: title, episode label, episode count with finished
 * state, and a collect button with its count. onInitView reads the drama's details from Intent
 * extras. The collect button sends the current isCollect to PlayerVideoVM. collectionLiveData then
 * updates the icon, count and state and posts a refresh event through the shared AppViewModel. The
 * episode picker dialog and the selectVideo reply keep index and the episode label in step, and
 * non-free episodes are also reported through AppViewModel.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.bean.CollectEntity;
import com.elletix.qingdou.sping.bean.VideoEntity;
import com.elletix.qingdou.sping.databinding.ActivityPlayerDramaBinding;
import com.elletix.qingdou.sping.dialog.SelectVideoDialog2;
import com.elletix.qingdou.sping.event.ExclusiveRefreshDataEvent;
import com.elletix.qingdou.sping.event.UpdateUserInfoEvent;
import com.elletix.qingdou.sping.exclusive.vm.PlayerVideoVM;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.frame.utils.Logs;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.utils.DialogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.songhua.video.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：播放界面
 */
public class PlayerDramaActivity extends BaseDiffActivity<ActivityPlayerDramaBinding, PlayerVideoVM> {
    public int id;
    /**
     * Video id string, sent with collect, report and playing-episode requests.
     */
    public String vId;
    /**
     * Current episode number. It is changed by selectVideo replies and is shown in the label, sent
     * with reports and passed to the picker.
     */
    public int index;
    public int total;
    public String coverImage;
    public int freeSet;
    public int lockSet;
    public int unlockMaxNum;
    public String title;
    /**
     * The icon logic treats 1 as collected. After a collect reply it takes the reply's type, so 2
     * also counts as not collected.
     */
    public int isCollect;
    public boolean isValid = false;
    public SelectVideoDialog2 selectVideoDialog;
    /**
     * Loaded once in onInitView and reused each time the collect icon switches.
     */
    public Drawable nonCollectioned, collectioned;
    public AppViewModel appViewModel;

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
    public ActivityPlayerDramaBinding setViewBinding() {
        return ActivityPlayerDramaBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        int statusHeight = ImmersionBar.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.viewStatus.getLayoutParams();
        // A spacer as tall as the status bar keeps the top controls below it in the immersive
        // layout.
        layoutParams.height = statusHeight;
        mBinding.viewStatus.setLayoutParams(layoutParams);

        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        vId = intent.getStringExtra("vId");
        // index defaults to 1, so the label reads 第1集 when no episode is passed. isEnd below
        // defaults to -1, which the check treats as not finished.
        index = intent.getIntExtra("index", 1);
        total = intent.getIntExtra("total", 0);
        coverImage = intent.getStringExtra("coverImage");
        freeSet = intent.getIntExtra("freeSet", 0);
        lockSet = intent.getIntExtra("lockSet", 0);
        unlockMaxNum = intent.getIntExtra("unlockMaxNum", 0);
        title = intent.getStringExtra("title");
        int collectNum = intent.getIntExtra("collectNum", 0);
        isCollect = intent.getIntExtra("isCollect", 0);
        int isEnd = getIntent().getIntExtra("isEnd", -1);

        mBinding.tvVideoName.setText(title);
        mBinding.tvEnum.setText("第" + index + "集");
        mBinding.tvCollectionCount.setText(String.valueOf(collectNum));

        nonCollectioned = ContextCompat.getDrawable(mContext, R.drawable.ic_sc_video_normal);
        collectioned = ContextCompat.getDrawable(mContext, R.drawable.ic_collectioned);

        if (isEnd == 1) {
            mBinding.tvVideoSize.setText("共" + total + "集 已完结");
        } else {
            mBinding.tvVideoSize.setText("共" + total + "集 未完结");
        }

        if (isCollect == 1) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; otherwise the icon has zero size.
            collectioned.setBounds(0, 0, collectioned.getMinimumWidth(), collectioned.getMinimumHeight());
            mBinding.tvCollectionCount.setCompoundDrawables(null, collectioned, null, null);
        } else {
            nonCollectioned.setBounds(0, 0, nonCollectioned.getMinimumWidth(), nonCollectioned.getMinimumHeight());
            mBinding.tvCollectionCount.setCompoundDrawables(null, nonCollectioned, null, null);
        }

        mBinding.tvCollectionCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current state. The reply, not this click, changes the icon and
                // isCollect.
                mViewModel.collectionDrama(getLifecycle(), vId, isCollect);
            }
        });

        mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new bottom dialog with cancel and report is built on each tap.
                Dialog dialog = DialogUtils.createDialog(mContext, R.style.DialogBaseAnimation, R.layout.player_more_dialog, 0f, 0f, Gravity.BOTTOM, true);
                TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
                TextView tv_report = dialog.findViewById(R.id.tv_report);

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                tv_report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ReportActivity.class);
                        // The report screen gets the video id and the current episode number as a
                        // string.
                        intent.putExtra("vId", vId);
                        intent.putExtra("episodeNum", String.valueOf(index));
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

        mViewModel.collectionLiveData.observe(this, new Observer<CollectEntity>() {
            @Override
            public void onChanged(CollectEntity data) {
                mBinding.tvCollectionCount.setText(String.valueOf(data.getCollectNum()));
                // Example: with isCollect 0, a tap whose reply has type 1 shows the filled icon
                // and sets isCollect to 1. The next tap, with reply type 2, shows the empty icon
                // and sets isCollect to 2. Any other reply type keeps the icon and only logs or
                // shows a toast, but isCollect still takes that type below.
                if (isCollect == 1) {
                    if (data.getType() == 2) {
                        nonCollectioned.setBounds(0, 0, nonCollectioned.getMinimumWidth(), nonCollectioned.getMinimumHeight());
                        mBinding.tvCollectionCount.setCompoundDrawables(null, nonCollectioned, null, null);
                    } else {
                        Logs.e("collectionLiveData", isCollect+"---"+data.getType());
                    }
                } else {
                    if (data.getType() == 1) {
                        collectioned.setBounds(0, 0, collectioned.getMinimumWidth(), collectioned.getMinimumHeight());
                        mBinding.tvCollectionCount.setCompoundDrawables(null, collectioned, null, null);
                    } else {
                        Toast.makeText(mContext, "收藏失败", Toast.LENGTH_SHORT).show();
                    }
                }
                isCollect = data.getType();
                // ExclusiveFragment observes this event and reloads its list from page 1.
                appViewModel.exclusiveRefreshDataEvent.setValue(new ExclusiveRefreshDataEvent(1));
            }
        });

        if (selectVideoDialog == null) {
            // Created once and reused; each tap sends the current values before showing it.
            selectVideoDialog = new SelectVideoDialog2();
        }
        mBinding.tvVideoSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logs.e("showDialog", "index:" + index);
                // isEnd is the local value read from the Intent and captured by this listener.
                selectVideoDialog.setParamVideoSize(total, title, isEnd, index, freeSet);
                selectVideoDialog.show(getSupportFragmentManager(), "selectVideoDialog_tag_fragment");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfoEvent(UpdateUserInfoEvent event) {
        // Runs on the main thread and only asks AppViewModel to fetch the user info again.
        appViewModel.getUserInfo(getLifecycle());
    }

    @Override
    public void onInitData() {
        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
        mViewModel.selectVideo.observe(this, new Observer<VideoEntity>() {
            @Override
            public void onChanged(VideoEntity data) {
                if (selectVideoDialog != null) {
                    selectVideoDialog.dismiss();
                }
                Log.e("selectVideo", "" + data.getEpisodeNum());
                // An episode number of 0 or less leaves index unchanged, and the label below is
                // redrawn with the old value. Only non-free episodes are also reported to
                // AppViewModel as the one playing.
                if (data.isFree()) {
                    if (data.getEpisodeNum() > 0) {
                        index = data.getEpisodeNum();
                    }
                } else {
                    if (data.getEpisodeNum() > 0) {
                        index = data.getEpisodeNum();
                        appViewModel.isPlayingEnum(getLifecycle(), vId, index);
                    }
                }
                mBinding.tvEnum.setText("第" + index + "集");
            }
        });
    }

    @Override
    public Class<PlayerVideoVM> viewModelClass() {
        // appViewModel is assigned here as a side effect. The collect observer, the selectVideo
        // observer and the event handler all dereference it.
        appViewModel = getAppViewModel(AppViewModel.class);
        return PlayerVideoVM.class;
    }
}
