/*
 * Binds each word string unchanged into the tv text view of adapter_hot_search_words; the adapter
 * holds no other state.
 */
package com.elletix.qingdou.sping.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

/**
 * Hot search words shown as chips; a tap searches for the word.
 */
public class HotSearchWordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotSearchWordsAdapter() {
        super(R.layout.adapter_hot_search_words);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv, item);
    }
}
