/*
 * Gives every item offsets that put the full gap on the grid's outer edges and split it between
 * neighbours. It reads the span count, column and span width from GridLayoutManager when one is
 * present.
 */
package com.elletix.qingdou.sping.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One spacing for a grid, outer edges included: the same gap left of the first column, between
 * columns and right of the last column, and below every row. Columns stay equally wide. Full-row
 * items (ads, the empty view, the load-more footer) get the edge gaps only.
 */
public class GridSpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    /** Gap in px. */
    public int space;

    public GridSpaceItemDecoration2(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Outside a GridLayoutManager these defaults make each item a single full-width column, so
        // it gets space on both sides.
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            spanIndex = Math.max(lp.getSpanIndex(), 0);
            spanSize = lp.getSpanSize();
        }
        // Cell c of n: left s-c*s/n, right (c+1)*s/n, so edges get s and neighbours add up to s.
        outRect.left = space - spanIndex * space / spanCount;
        // Example with 3 columns and space 30: the lefts are 30, 20, 10 and the rights are 10, 20,
        // 30. Inner gaps are therefore 30 and each cell gives up 40; a full-row item gets 30 on
        // each side.
        outRect.right = (spanIndex + spanSize) * space / spanCount;
        outRect.bottom = space;
    }
}
