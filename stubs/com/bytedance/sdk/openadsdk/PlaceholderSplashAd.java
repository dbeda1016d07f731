// Stand-in for a loaded Pangle / CSJ splash ad (CSJSplashAd): the placeholder block fills the
// container, counts down five seconds on its skip control and closes when the count ends or the
// control is tapped. Show is reported once it is rendered and on screen; a tap on the block is a click.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

final class PlaceholderSplashAd implements CSJSplashAd {

    /**
     * closeType values of onSplashAdClose: the skip control was tapped, or the countdown ran out.
     */
    static final int CLOSE_TYPE_CLICK_SKIP = 1;
    static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    private static final int SHOW_SECONDS = 5;
    private static final int COLOR = 0xFF3F51B5;

    private final PlaceholderAdState state;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;
    private PlaceholderAdView view;
    private boolean rendered;
    private boolean closed;
    private int secondsLeft = SHOW_SECONDS;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                close(CLOSE_TYPE_COUNT_DOWN_OVER);
            } else {
                view.closeView.setText("跳过 " + secondsLeft);
                handler.postDelayed(this, 1000);
            }
        }
    };

    PlaceholderSplashAd(PlaceholderAdState state) {
        this.state = state;
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return state;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * A splash ad is shown once; later calls do nothing.
     */
    @Override
    public void showSplashView(ViewGroup container) {
        if (view != null || container == null) {
            return;
        }
        view = new PlaceholderAdView(container.getContext(), COLOR);
        view.closeView.setText("跳过 " + secondsLeft);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClick(this);
            }
        });
        view.closeView.setOnClickListener(v -> close(CLOSE_TYPE_CLICK_SKIP));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (state.isShown() && !closed) {
                    handler.removeCallbacks(tick);
                    handler.postDelayed(tick, 1000);
                } else {
                    maybeShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Off screen the countdown stops.
                handler.removeCallbacks(tick);
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void onRendered() {
        rendered = true;
        maybeShow();
    }

    private void maybeShow() {
        if (state.isShown() || closed || !rendered || view == null || !view.isAttachedToWindow()) {
            return;
        }
        state.markShown();
        handler.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
        });
        handler.postDelayed(tick, 1000);
    }

    /**
     * The block leaves its container before the listener hears of the close, so a following splash
     * can use the same container.
     */
    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacks(tick);
        PlaceholderAdView.removeFromParent(view);
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
