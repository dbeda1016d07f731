/*
 * Shows a list of title-and-text entries, one IllustrateConfBean per row; convert copies the
 * bean's title and text into the row's two text views on every bind.
 */
package com.elletix.qingdou.sping.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elletix.qingdou.sping.bean.IllustrateConfBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

public class IllustrateConfAdapter extends BaseQuickAdapter<IllustrateConfBean,BaseViewHolder> {

    public IllustrateConfAdapter( ) {
        super(R.layout.adapter_illustrateconf);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, IllustrateConfBean illustrateConfBean) {
        TextView title = baseViewHolder.findView(R.id.title);
        TextView content = baseViewHolder.findView(R.id.content);
        title.setText(illustrateConfBean.getTitle());
        content.setText(illustrateConfBean.getText());
    }
}
