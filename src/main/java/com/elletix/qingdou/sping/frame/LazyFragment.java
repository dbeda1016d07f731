/*
 * Defers loading: onResume, visibility-hint changes and show/hide changes all funnel into
 * tryLazyInit, which guards the one call to lazyInit per view.
 */
package com.elletix.qingdou.sping.frame;

import androidx.viewbinding.ViewBinding;

/**
 * 懒加载Fragment: 视图创建后第一次可见(onResume 且未隐藏、用户可见)时调用一次 lazyInit()。
 */
public abstract class LazyFragment<V extends ViewBinding> extends BaseFragment<V> {

    public boolean isLoaded = false;

    @Override
    public void onResume() {
        super.onResume();
        tryLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed guards against the hint arriving before the fragment resumes, e.g. when a
        // pager sets it before the view exists; onResume then retries.
        if (isVisibleToUser && isResumed()) {
            tryLazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            tryLazyInit();
        }
    }

    public final void tryLazyInit() {
        // mBinding must be set, so a call before the view exists does nothing. For example, a
        // fragment added hidden skips loading on resume and loads on its first
        // onHiddenChanged(false).
        if (!isLoaded && mBinding != null && !isHidden() && getUserVisibleHint()) {
            isLoaded = true;
            lazyInit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //视图重建后需要重新加载
        isLoaded = false;
    }

    /**
     * 第一次可见时的数据加载
     */
    public abstract void lazyInit();

    @Override
    public void onInitData() {

    }
}
