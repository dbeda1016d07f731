/*
 * Drives a video list in which every row inflates the same item_player_video layout and hands
 * binding to RecyclerItemNormalHolder. The completion listener and child click listener are passed
 * into each holder when it is created, so they must be set before holders are made; setting them
 * later does not reach holders that already exist. The list is held by reference and replaced as a
 * whole through setItemDataList.
 */
package com.elletix.qingdou.sping.exclusive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elletix.qingdou.sping.bean.VideoEntity;
import com.elletix.qingdou.sping.weight.holder.RecyclerItemNormalHolder;
import com.songhua.video.R;

import java.util.List;

public class PlayerVideo3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public AlphaAnimation disappearAnimation;
    public List<VideoEntity> itemDataList;
    public VideoPlayComplete listener;

    public OnItemChildClickListener onItemChildClick;

    public PlayerVideo3Adapter(Context context) {
        this.context = context;
        disappearAnimation = new AlphaAnimation((float) 1.0, 0.0f);
        disappearAnimation.setDuration(1000);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = R.layout.item_player_video;
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecyclerItemNormalHolder(context,itemView, this, listener,onItemChildClick);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerItemNormalHolder recyclerItemNormalHolder = (RecyclerItemNormalHolder) holder;
        // The adapter reference is handed to the holder again on every bind, not only when the
        // holder is created.
        recyclerItemNormalHolder.setRecyclerBaseAdapter(this);
        recyclerItemNormalHolder.onBind(position, itemDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return itemDataList == null ? 0 : itemDataList.size();
    }

    public void setItemDataList(List<VideoEntity> itemDataList) {
        this.itemDataList = itemDataList;
        // A full refresh is used because the whole list reference is swapped.
        notifyDataSetChanged();
    }

    public void setVideoPlayCompleteListener(VideoPlayComplete listener) {
        this.listener = listener;
    }

    public interface VideoPlayComplete {
        void onVideoComplete(int position);
    }

    public List<VideoEntity> getData() {
        return itemDataList;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener v) {
        onItemChildClick = v;
    }

    public interface OnItemChildClickListener {
    }


}
