/*
 * Supplies BRVAH with the footer layout and the four state views inside it. BRVAH inflates the
 * root through getRootView and then asks for each state view from the holder built on it. Every id
 * looked up here must therefore exist in recommend_quick_view_load_more.
 */
package com.elletix.qingdou.sping.weight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

/**
 * Load-more footer of the vertical recommend feed. The footer is a ViewPager2 page, so
 * recommend_quick_view_load_more fills the page; BRVAH shows one of its four state views.
 */
public class RecommendLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // With attachToRoot false the view takes the parent's layout params and is attached by the
        // RecyclerView, not here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_quick_view_load_more, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
