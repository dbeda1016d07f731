/*
 * Builds one item view per data element through the subclass's generateMarqueeItemView and holds
 * them until a MarqueeView reads them with getMarqueeViews. MarqueeView.setMarqueeFactory records
 * that view here. From then on, every setData rebuilds the views and makes the view replace its
 * children straight away. Data set before attaching is picked up when the factory is attached.
 */
package com.elletix.qingdou.sping.weight.marquee;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a list of data items into the item views a MarqueeView flips through. Setting new data on
 * a factory that is already attached refreshes the view.
 */
public abstract class MarqueeFactory<T extends View, E> {
    public Context mContext;
    public List<T> mViews;
    public List<E> dataList;
    public MarqueeView mAttachedToMarqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    public abstract T generateMarqueeItemView(E data);

    /**
     * A null list is ignored, and the earlier data and views stay. Any other list replaces both,
     * and every view is generated anew rather than reused.
     */
    public void setData(List<E> data) {
        if (data == null) {
            return;
        }
        dataList = data;
        mViews = new ArrayList<>();
        for (E item : data) {
            mViews.add(generateMarqueeItemView(item));
        }
        if (mAttachedToMarqueeView != null) {
            mAttachedToMarqueeView.refreshChildViews();
        }
    }

    /**
     * Before any setData this is a fresh empty list, so a refresh adds no children.
     */
    public List<T> getMarqueeViews() {
        return mViews != null ? mViews : new ArrayList<>();
    }

    public void setAttachedToMarqueeView(MarqueeView marqueeView) {
        mAttachedToMarqueeView = marqueeView;
    }
}
