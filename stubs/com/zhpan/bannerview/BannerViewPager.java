/*
 * Stand-in for the banner widget of BannerViewPager (com.zhpan.bannerview.BannerViewPager): a
 * FrameLayout holding a horizontal ViewPager2 with the adapter's pages and a row of dot indicators
 * at the bottom centre. Pages change by swiping; a tap is handled by the listeners the adapter sets
 * on its page views. Unlike the real widget it neither loops endlessly nor turns pages by itself.
 * Written from this app's callers only (main.fragment.HomeFirstFragment, layout home_first_head_view).
 *
 * Use: registerLifecycleObserver(lifecycle).setAdapter(adapter).setIndicator...(...).create(), then
 * addData(list) or change getData() and call getAdapter().notifyDataSetChanged(); the indicator
 * follows the adapter. When the lifecycle is destroyed the widget lets go of the adapter.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {
    private final ViewPager2 mViewPager;
    private final LinearLayout mIndicatorLayout;
    private BaseBannerAdapter<T> mAdapter;
    private BaseBannerAdapter<T> mObservedAdapter;
    private Lifecycle mLifecycle;
    private int mIndicatorVisibility = View.VISIBLE;
    private int mNormalColor = Color.parseColor("#8C6C6D72");
    private int mCheckedColor = Color.WHITE;

    private final ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateIndicator();
        }
    };

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuildIndicator();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuildIndicator();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuildIndicator();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(8);
        addView(mIndicatorLayout, indicatorParams);
    }

    /** Follows lifecycle so that its destruction releases the adapter and callbacks. */
    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
        }
        mLifecycle = lifecycle;
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /** View.VISIBLE, View.INVISIBLE or View.GONE for the dot row (shown only with 2+ pages). */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        updateIndicator();
        return this;
    }

    /** Colours of the dots: normalColor for other pages, checkedColor for the current one. */
    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        updateIndicator();
        return this;
    }

    /** Puts the adapter on the pager; setAdapter must come first. */
    public void create() {
        if (mAdapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        release();
        mViewPager.setAdapter(mAdapter);
        mViewPager.registerOnPageChangeCallback(mPageChangeCallback);
        mAdapter.registerAdapterDataObserver(mDataObserver);
        mObservedAdapter = mAdapter;
        rebuildIndicator();
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    /** The adapter's live list (see BaseBannerAdapter.getData). */
    public List<T> getData() {
        return mAdapter.getData();
    }

    /** Appends pages and refreshes the pager; a null list adds nothing. */
    public void addData(List<? extends T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only destroy is handled; the real widget also stops and restarts its page turning on
        // pause and resume.
        if (event == Lifecycle.Event.ON_DESTROY) {
            release();
            mViewPager.setAdapter(null);
            source.getLifecycle().removeObserver(this);
            mLifecycle = null;
        }
    }

    /** Drops the callbacks that create() installed, so create() can run again. */
    private void release() {
        mViewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterAdapterDataObserver(mDataObserver);
            mObservedAdapter = null;
        }
    }

    private void rebuildIndicator() {
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        mIndicatorLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            mIndicatorLayout.addView(dot, params);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        int count = mIndicatorLayout.getChildCount();
        mIndicatorLayout.setVisibility(count > 1 ? mIndicatorVisibility : View.GONE);
        int current = mViewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? mCheckedColor : mNormalColor);
            mIndicatorLayout.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
