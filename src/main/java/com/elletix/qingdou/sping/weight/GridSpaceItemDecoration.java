/*
 * Computes per-item offsets for a grid so that inner gaps equal the spacing and outer edges get
 * none. getItemOffsets first finds the item's column, its width in spans and its row. It prefers
 * GridLayoutManager data and otherwise assumes one-span items in position order. It then splits
 * columnSpacing between neighbouring cells and adds rowSpacing above every row except the first.
 */
package com.elletix.qingdou.sping.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid, none on the outer edges. Columns stay equally wide: each cell
 * gives up the same total width. The column and row come from GridLayoutManager's span index and
 * span group, so full-row items (ads, the load-more footer) do not shift the cells after them.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Column count used to divide columnSpacing in every case, and to derive column and row in the
     * non-grid fallback.
     */
    public int spanCount;
    /** Vertical gap between rows, px. */
    public int rowSpacing;
    /** Horizontal gap between columns, px. */
    public int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION comes back for a view whose adapter position is unknown, for example while
        // it is being removed; its layout position is used instead.
        if (position == RecyclerView.NO_POSITION) {
            position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }
        int spanIndex;
        int spanSize;
        int row;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            spanIndex = lp.getSpanIndex();
            spanSize = lp.getSpanSize();
            // The span group index is the row number, so a full-row item counts as exactly one
            // row.
            row = grid.getSpanSizeLookup().getSpanGroupIndex(position, grid.getSpanCount());
        } else {
            spanIndex = position % spanCount;
            spanSize = 1;
            row = position / spanCount;
        }
        if (spanIndex < 0) spanIndex = 0;
        // Cell c of n gives c*s/n on its left and s-(c+1)*s/n on its right, so neighbours add up
        // to s and every column loses the same width. A full-row item gets 0 on both sides.
        outRect.left = spanIndex * columnSpacing / spanCount;
        // Example with 3 columns and spacing 30: the lefts are 0, 10, 20 and the rights are 20,
        // 10, 0. Each gap is therefore 30 and each cell gives up 20.
        outRect.right = columnSpacing - (spanIndex + spanSize) * columnSpacing / spanCount;
        outRect.top = row > 0 ? rowSpacing : 0;
    }
}
