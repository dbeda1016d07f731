/*
 * Stand-in for BannerViewPager's page adapter (com.zhpan.bannerview.BaseBannerAdapter): a
 * RecyclerView adapter over a list of items, one page per item. A subclass names the page layout
 * (getLayoutId, which must be match_parent as ViewPager2 requires) and fills it (bindData).
 * Written from this app's callers only (adapter.HomeBannerAdapter, main.fragment.HomeFirstFragment).
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    private final List<T> mList = new ArrayList<>();

    /** The live item list; after changing it, call notifyDataSetChanged(). */
    public List<T> getData() {
        return mList;
    }

    protected abstract int getLayoutId(int viewType);

    /** Fills one page; pageSize is the number of pages. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        bindData(holder, mList.get(position), position, mList.size());
    }

    @Override
    public int getItemCount() {
        // The real adapter reports a far larger count when looping is on, so its positions wrap
        // around the list.
        return mList.size();
    }
}
