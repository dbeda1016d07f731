/*
 * Stand-in for BannerViewPager's page holder (com.zhpan.bannerview.BaseViewHolder): a RecyclerView
 * holder for one banner page with a typed view lookup. Written from this app's callers only.
 */
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The real holder also offers setters such as setText; only the lookup exists here.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** A view of this page by id, or null when the page layout has no such id. */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) itemView.findViewById(id);
    }
}
