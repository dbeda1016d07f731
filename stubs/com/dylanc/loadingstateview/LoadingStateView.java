/*
 * Stand-in for LoadingStateView (com.dylanc.loadingstateview.LoadingStateView), which wraps a page
 * in a decor FrameLayout and swaps the page for a loading, empty or error view. Written from this
 * app's callers (VideoApp registers the state views once; frame.BaseActivity wraps its content).
 *
 * How it works: setViewDelegatePool keeps the app's registration callback. Each new
 * LoadingStateView runs that callback with its own PoolInitializer, so every page gets its own
 * ViewDelegate objects (the callback creates them) and so its own state views. A state view is
 * created on first show, added to the decor view above the content, and kept; showing one state
 * makes it visible and hides the content and the other states.
 */
package com.dylanc.loadingstateview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class LoadingStateView {
    private static Callback<PoolInitializer> sPoolInitializer;

    private final View mContentView;
    private final FrameLayout mDecorView;
    private final OnReloadListener mOnReloadListener;
    private final Map<Object, ViewDelegate> mDelegates = new HashMap<>();
    private final Map<Object, View> mStateViews = new HashMap<>();

    /** Keeps the registration for every LoadingStateView created after this call. */
    public static void setViewDelegatePool(Callback<PoolInitializer> poolInitializer) {
        sPoolInitializer = poolInitializer;
    }

    /**
     * Wraps contentView in a new FrameLayout. When contentView already sits in a parent, the decor
     * view takes its place there (same index and layout params); otherwise the caller adds
     * getDecorView() where the content should go.
     */
    public LoadingStateView(View contentView, OnReloadListener onReloadListener) {
        mContentView = contentView;
        mOnReloadListener = onReloadListener;
        mDecorView = new FrameLayout(contentView.getContext());
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            parent.removeView(contentView);
            parent.addView(mDecorView, index, params);
        }
        mDecorView.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (sPoolInitializer != null) {
            sPoolInitializer.apply(new PoolInitializer());
        }
    }

    public View getDecorView() {
        return mDecorView;
    }

    public void showLoadingView() {
        showView(ViewType.LOADING);
    }

    public void showContentView() {
        showView(ViewType.CONTENT);
    }

    public void showErrorView() {
        showView(ViewType.ERROR);
    }

    public void showEmptyView() {
        showView(ViewType.EMPTY);
    }

    /**
     * Shows the state registered for viewType (ViewType.CONTENT shows the page). Throws
     * IllegalStateException when no ViewDelegate was registered for that state.
     */
    private void showView(Object viewType) {
        View target;
        if (viewType == ViewType.CONTENT) {
            target = mContentView;
        } else {
            target = mStateViews.get(viewType);
            if (target == null) {
                ViewDelegate delegate = mDelegates.get(viewType);
                if (delegate == null) {
                    throw new IllegalStateException("No ViewDelegate registered for " + viewType);
                }
                target = delegate.onCreateView(LayoutInflater.from(mDecorView.getContext()), mDecorView);
                if (target.getParent() == null) {
                    // Layout params from the delegate's layout are kept; a view built without any
                    // fills the decor view.
                    if (target.getLayoutParams() == null) {
                        mDecorView.addView(target, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    } else {
                        mDecorView.addView(target);
                    }
                }
                mStateViews.put(viewType, target);
            }
        }
        mContentView.setVisibility(target == mContentView ? View.VISIBLE : View.GONE);
        for (View stateView : mStateViews.values()) {
            stateView.setVisibility(stateView == target ? View.VISIBLE : View.GONE);
        }
    }

    /** Registration handle passed to the pool callback; it fills one LoadingStateView. */
    public class PoolInitializer {
        public void register(ViewDelegate... delegates) {
            for (ViewDelegate delegate : delegates) {
                delegate.onReloadListener = mOnReloadListener;
                mDelegates.put(delegate.getViewType(), delegate);
            }
        }
    }

    public interface Callback<T> {
        void apply(T t);
    }

    /** Builds the view of one state; subclasses pass their ViewType to the constructor. */
    public abstract static class ViewDelegate {
        private final Object viewType;
        OnReloadListener onReloadListener;

        public ViewDelegate(Object viewType) {
            this.viewType = viewType;
        }

        public abstract View onCreateView(LayoutInflater inflater, ViewGroup parent);

        public Object getViewType() {
            return viewType;
        }

        /** The page's listener, or null before registration or when the page passed none. */
        public OnReloadListener getOnReloadListener() {
            return onReloadListener;
        }
    }
}
