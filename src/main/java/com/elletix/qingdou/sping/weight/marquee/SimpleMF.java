/*
 * Turns each CharSequence item into a TextView that keeps to one line, is cut with an ellipsis at
 * its end and is centred vertically. Passing the CharSequence itself to setText keeps any styling
 * spans it carries.
 */
package com.elletix.qingdou.sping.weight.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Marquee items that are single-line texts (plain or styled CharSequence, e.g. from
 * Html.fromHtml).
 */
public class SimpleMF<E extends CharSequence> extends MarqueeFactory<TextView, E> {

    public SimpleMF(Context context) {
        super(context);
    }

    @Override
    public TextView generateMarqueeItemView(E data) {
        TextView textView = new TextView(mContext);
        textView.setText(data);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }
}
