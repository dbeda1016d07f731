// Stand-in for a loaded Pangle / CSJ reward video ad (TTRewardVideoAd): the placeholder block fills a
// full-screen dialog over the activity for a five second "video" counted down on its close control.
// At the end the reward of the ad slot is granted (onVideoComplete, onRewardVerify, onRewardArrived);
// only then does the close control close it. A tap on the block is a click. An ad is shown once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

final class PlaceholderRewardVideoAd implements TTRewardVideoAd {

    /**
     * rewardType of onRewardArrived for a reward granted when the video was watched to the end.
     */
    static final int REWARD_TYPE_DEFAULT = 0;

    private static final int VIDEO_SECONDS = 5;
    private static final int COLOR = 0xFFF57C00;

    private final PlaceholderAdState state;
    private final int rewardAmount;
    private final String rewardName;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;
    private PlaceholderAdView view;
    private Dialog dialog;
    private boolean rewarded;
    private int secondsLeft = VIDEO_SECONDS;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft > 0) {
                view.closeView.setText(secondsLeft + "秒");
                handler.postDelayed(this, 1000);
                return;
            }
            rewarded = true;
            view.closeView.setText("关闭");
            if (listener != null) {
                listener.onVideoComplete();
                // Verification always passes here, with error code 0 and an empty message. The
                // real SDK can report false for a reward it did not verify.
                listener.onRewardVerify(true, rewardAmount, rewardName, 0, "");
                Bundle extra = new Bundle();
                extra.putInt("reward_extra_key_reward_amount", rewardAmount);
                extra.putString("reward_extra_key_reward_name", rewardName);
                listener.onRewardArrived(true, REWARD_TYPE_DEFAULT, extra);
            }
        }
    };

    PlaceholderRewardVideoAd(PlaceholderAdState state, int rewardAmount, String rewardName) {
        this.state = state;
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return state;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        if (state.isShown() || activity == null || activity.isFinishing()) {
            return;
        }
        state.markShown();
        view = new PlaceholderAdView(activity, COLOR);
        view.closeView.setText(secondsLeft + "秒");
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        });
        view.closeView.setOnClickListener(v -> {
            if (rewarded) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The video stops with its window.
                handler.removeCallbacks(tick);
            }
        });
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        handler.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
        handler.postDelayed(tick, 1000);
    }
}
