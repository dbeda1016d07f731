/*
 * Lists refund reasons as plain text rows, one ReasonBean per row; convert copies the bean's text
 * into the row's single TextView.
 */
package com.elletix.qingdou.sping.adapter;

import android.widget.TextView;

import com.elletix.qingdou.sping.bean.ReasonBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songhua.video.R;

public class RefundCauseAdapter extends BaseQuickAdapter<ReasonBean,BaseViewHolder> {

    public RefundCauseAdapter( ) {
        super(R.layout.adapter_refund_cause);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ReasonBean reasonBean) {
              TextView tv = baseViewHolder.findView(R.id.tv);
              tv.setText(reasonBean.getText());
    }
}
