/*
 * Gates both touch entry points on isScroll. When it is false super is never called, so the pager
 * neither intercepts nor handles swipes.
 */
package com.elletix.qingdou.sping.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off (setScroll(false)); pages then change only through
 * setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {
    public boolean isScroll = true;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        // Takes effect with the next touch event.
        isScroll = scroll;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves touches to the child views, so page content still receives
        // taps and its own scrolling.
        return isScroll && super.onInterceptTouchEvent(ev);
    }
}
