/*
 * Feeds one page of a paged request into a BaseQuickAdapter and sets the adapter's load-more state
 * from how full that page is.
 */
package com.elletix.qingdou.sping.frame.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页数据填充: 第一页替换数据, 其后追加; 不足一页时结束加载更多。
 * container 为承载列表的控件(RecyclerView 或 ViewPager2), adapter 需实现 LoadMoreModule。
 */
public class RefreshPageData<T> {

    public View container;
    public BaseQuickAdapter<T, ?> adapter;

    public RefreshPageData(View container, BaseQuickAdapter<T, ?> adapter) {
        this.container = container;
        this.adapter = adapter;
    }

    public void loadMore(List<T> list, int pageNo, int pageSize) {
        // A null list counts as an empty page: on page 1 it clears the adapter, and it always ends
        // load-more.
        List<T> data = list == null ? new ArrayList<>() : list;
        if (pageNo <= 1) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }
        // With pageSize 10, a page of 7 items means there is no further page, so loadMoreEnd is
        // called. A full page of 10 calls loadMoreComplete, so the next scroll asks for more
        // again.
        if (data.size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
