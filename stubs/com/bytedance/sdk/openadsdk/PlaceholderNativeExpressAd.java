// Stand-in for a loaded Pangle / CSJ native template ad (TTNativeExpressAd): its view is the
// placeholder block at the slot's template height. render() reports success on the main thread; show
// is reported once, when the rendered view is first on screen; a tap on the block is a click; the
// close control stands for the dislike dialog's first reason, and without a dislike callback the
// block takes itself out of its container.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

final class PlaceholderNativeExpressAd implements TTNativeExpressAd {

    /**
     * Interaction type reported with clicks and shows: the ad opens a landing page.
     */
    static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private static final int COLOR = 0xFF607D8B;
    private static final float DEFAULT_HEIGHT_DP = 120f;

    private final PlaceholderAdState state;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlaceholderAdView view;
    private final float widthDp;
    private final float heightDp;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean rendered;

    PlaceholderNativeExpressAd(Context context, AdSlot adSlot, PlaceholderAdState state) {
        this.state = state;
        widthDp = adSlot.getExpressViewAcceptedWidth();
        heightDp = adSlot.getExpressViewAcceptedHeight() > 0 ? adSlot.getExpressViewAcceptedHeight() : DEFAULT_HEIGHT_DP;
        view = new PlaceholderAdView(context, COLOR);
        view.closeView.setText("×");
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PlaceholderAdView.dp2px(context, heightDp)));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(view, INTERACTION_TYPE_LANDING_PAGE);
            }
        });
        view.closeView.setOnClickListener(v -> dislike());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                maybeShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void render() {
        handler.post(() -> {
            // The render here always succeeds. The real SDK can also report a failed render to
            // this listener.
            rendered = true;
            if (listener != null) {
                listener.onRenderSuccess(view, widthDp, heightDp);
            }
            maybeShow();
        });
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return state;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        // The activity argument is ignored here. The real SDK uses it to show its dislike dialog,
        // which this stub never opens.
        this.dislikeCallback = callback;
    }

    private void maybeShow() {
        if (state.isShown() || !rendered || !view.isAttachedToWindow()) {
            return;
        }
        state.markShown();
        // Posted, so the app's show handling never runs inside a layout pass.
        handler.post(() -> {
            if (listener != null) {
                listener.onAdShow(view, INTERACTION_TYPE_LANDING_PAGE);
            }
        });
    }

    private void dislike() {
        if (dislikeCallback != null) {
            dislikeCallback.onShow();
            dislikeCallback.onSelected(0, "不感兴趣", false);
        } else {
            PlaceholderAdView.removeFromParent(view);
        }
    }
}
