/*
 * Places every item in one pass of onLayoutChildren. Each child is fetched, added, measured at its
 * wrap_content size and placed at the current x and y. It moves to a new row when it would cross
 * the right padding edge. No scrolling is implemented, so the whole list must fit the laid-out
 * rows.
 */
package com.elletix.qingdou.sping.weight.flow;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right at their own size and starts a new row when the next one does not
 * fit (a tag cloud). Every item is laid out; with auto-measure a wrap_content RecyclerView takes
 * the height of all rows.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping the current children first lets getViewForPosition hand the same views back
        // instead of creating new ones.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        // Pre-layout is skipped, so no predictive item animations are prepared.
        if (itemCount == 0 || state.isPreLayout()) {
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // A new row starts when the item does not fit, unless it is the first of its row.
            if (x + width > right && x > left) {
                x = left;
                // Each row is as tall as its tallest item. Widths of 120, 120, 120 in a 300 px row
                // put the third item at x 0 one row down.
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + width, y + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
