/*
 * Static helpers that write one page into a BaseQuickAdapter and settle the load-more state after
 * every page, so the module never stays in its loading state. The three-argument form derives
 * hasMore from countContent and delegates to the five-argument form. That form picks replace or
 * append by pageNo, and loadMoreComplete or loadMoreEnd by hasMore.
 */
package com.elletix.qingdou.sping.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Puts one page of a paged list into an adapter that has a load-more module, and tells the module
 * whether more pages follow.
 */
public class AdapterLoadMoreHelper {

    /**
     * More pages are assumed while a page brings at least pageSize content rows (ad rows, item
     * type 1, are not counted).
     */
    public static <T> void loadMoreData(BaseQuickAdapter<T, ?> adapter, List<T> list, int pageSize, int pageNo) {
        // Example: pageSize 10 with 10 dramas and 2 ad rows counts 10, so loading continues; 9
        // dramas and 3 ad rows counts 9 and ends it.
        loadMoreData(adapter, list, countContent(list) >= pageSize, pageSize, pageNo);
    }

    /**
     * Page 1 replaces the data, because the screens put page 1 in twice: first plain, then again
     * with ads mixed in. Later pages are appended. A null list adds nothing and ends loading.
     */
    public static <T> void loadMoreData(BaseQuickAdapter<T, ?> adapter, List<T> list, boolean hasMore, int pageSize, int pageNo) {
        if (list == null) {
            if (pageNo == 1) {
                // Page 1 with no data still empties the list, so an earlier page 1 does not
                // linger.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            // A null page always ends loading, whatever hasMore says.
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        if (pageNo == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        if (hasMore) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    public static <T> int countContent(List<T> list) {
        if (list == null) {
            return 0;
        }
        int count = 0;
        for (T item : list) {
            // Items that are not MultiItemEntity always count, so for plain lists this equals the
            // list size.
            if (!(item instanceof MultiItemEntity) || ((MultiItemEntity) item).getItemType() != 1) {
                count++;
            }
        }
        return count;
    }
}
