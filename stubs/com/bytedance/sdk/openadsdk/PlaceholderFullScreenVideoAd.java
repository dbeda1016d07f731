// Stand-in for a loaded Pangle / CSJ full-screen video ad (TTFullScreenVideoAd), the app's interstitial:
// the placeholder block fills a full-screen dialog over the activity for a five second "video". The
// close control works at any time; closing before the end reports a skip. A tap on the block is a
// click. An ad is shown once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

final class PlaceholderFullScreenVideoAd implements TTFullScreenVideoAd {

    private static final int VIDEO_SECONDS = 5;
    private static final int COLOR = 0xFF00897B;

    private final PlaceholderAdState state;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FullScreenVideoAdInteractionListener listener;
    private Dialog dialog;
    private boolean completed;

    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            completed = true;
            if (listener != null) {
                listener.onVideoComplete();
            }
        }
    };

    PlaceholderFullScreenVideoAd(PlaceholderAdState state) {
        this.state = state;
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return state;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        if (state.isShown() || activity == null || activity.isFinishing()) {
            return;
        }
        state.markShown();
        PlaceholderAdView view = new PlaceholderAdView(activity, COLOR);
        view.closeView.setText("关闭");
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        });
        view.closeView.setOnClickListener(v -> close());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The video stops with its window.
                handler.removeCallbacks(complete);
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
        handler.postDelayed(complete, VIDEO_SECONDS * 1000L);
    }

    private void close() {
        handler.removeCallbacks(complete);
        dialog.dismiss();
        if (listener != null) {
            if (!completed) {
                listener.onSkippedVideo();
            }
            listener.onAdClose();
        }
    }
}
