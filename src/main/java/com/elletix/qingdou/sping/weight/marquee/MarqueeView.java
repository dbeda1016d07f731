/*
 * Shows a factory's item views one at a time and switches every FLIP_INTERVAL milliseconds with a
 * one-second vertical slide. The incoming view rises from one own height below into place while
 * the outgoing one rises one height out above. setMarqueeFactory links factory and view both ways
 * and loads the children, and later data changes arrive through refreshChildViews.
 */
package com.elletix.qingdou.sping.weight.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Vertical text marquee: a ViewFlipper over the item views of a MarqueeFactory. Each item scrolls
 * up out of view while the next one scrolls in from below; startFlipping() runs it.
 */
public class MarqueeView extends ViewFlipper {
    public static final int ANIM_DURATION = 1000;
    public static final int FLIP_INTERVAL = 3000;

    public MarqueeFactory<?, ?> factory;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the animated view's own height, so slide(1f, 0f) starts a full
     * height lower and ends in place, while x stays at 0 throughout.
     */
    public static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * factory must be non-null, since it is called before any check. Its current views, possibly
     * none, are added at once.
     */
    public void setMarqueeFactory(MarqueeFactory<?, ?> factory) {
        this.factory = factory;
        factory.setAttachedToMarqueeView(this);
        refreshChildViews();
    }

    /** Replaces the children with the factory's current item views. */
    public void refreshChildViews() {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        if (factory == null) {
            return;
        }
        List<? extends View> views = factory.getMarqueeViews();
        for (View view : views) {
            // A view still held by another parent is detached first, because addView throws for a
            // child that already has one.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }
}
