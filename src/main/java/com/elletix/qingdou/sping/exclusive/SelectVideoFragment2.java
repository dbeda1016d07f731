/*
 * Builds one page of the episode picker from numbers alone: it creates a new VideoEntity for each
 * episode from page to pageSize. The cell equal to index is marked as playing, and those up to
 * freeSet are marked free. newInstance supplies the arguments, and lazyInit reads them after
 * onInitView has created the adapter. Taps publish the entity to the shared selectVideo, and
 * scrollVideo emissions inside the page range move the playing flag and the highlight.
 */
package com.elletix.qingdou.sping.exclusive;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elletix.qingdou.sping.bean.VideoEntity;
import com.elletix.qingdou.sping.databinding.FragmentSelectVideoBinding;
import com.elletix.qingdou.sping.exclusive.adapter.SelectVideoAdapter;
import com.elletix.qingdou.sping.exclusive.vm.PlayerVideoVM;
import com.elletix.qingdou.sping.frame.BaseDiffFragment;
import com.elletix.qingdou.sping.frame.utils.ClickDelay;
import com.elletix.qingdou.sping.frame.utils.Logs;
import com.elletix.qingdou.sping.utils.DisplayUtil;
import com.elletix.qingdou.sping.weight.GridSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.songhua.video.R;

import java.util.ArrayList;
import java.util.List;

public class SelectVideoFragment2 extends BaseDiffFragment<FragmentSelectVideoBinding, PlayerVideoVM> {
    public List<VideoEntity> list = new ArrayList<>();
    public SelectVideoAdapter selectVideoAdapter;
    /**
     * First and last episode numbers of this page, inclusive.
     */
    public int page;
    public int pageSize;
    @Override
    public void initParamConfig() {
        super.initParamConfig();
        setShareVM(true);
    }

    @Override
    public Class<PlayerVideoVM> viewModelClass() {
        return PlayerVideoVM.class;
    }

    @Override
    public FragmentSelectVideoBinding setViewBinding(LayoutInflater inflater) {
        return FragmentSelectVideoBinding.inflate(inflater);
    }

    @Override
    public void onInitView() {
        selectVideoAdapter = new SelectVideoAdapter(mContext, R.layout.rv_item_select_video);
        mBinding.rvVideo.addItemDecoration(new GridSpaceItemDecoration(6, DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 13)));
        mBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 6));
        mBinding.rvVideo.setAdapter(selectVideoAdapter);
        selectVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ClickDelay.isValidClick(view.getId())) {
                    VideoEntity videoEntity = selectVideoAdapter.getData().get(position);
                    selectVideoAdapter.setPosition(position);
                    selectVideoAdapter.notifyItemChanged(position);
                    mViewModel.selectVideo.setValue(videoEntity);
                }
            }
        });
    }

    @Override
    public void lazyInit() {
        // 获取 Bundle 数据
        Bundle bundle = getArguments();
        if (bundle != null) {
            page = bundle.getInt("page");
            pageSize = bundle.getInt("pageSize");
            int index = bundle.getInt("index");
            // index is the episode to mark as playing, and freeSet is the highest free episode
            // number. A missing key reads as 0, so then no cell is marked.
            int freeSet = bundle.getInt("freeSet");
            list.clear();
            for (int i = page ;i<=pageSize;i++){
                VideoEntity entity = new VideoEntity();
                Logs.e("lazyInit","i:"+i+"-----index"+index);
                // Example: page 1, pageSize 30, index 7, freeSet 10 gives 30 cells; episode 7 is
                // marked as playing and episodes 1 to 10 are free.
                if (i == index){
                    entity.setDefaultPlay(true);
                }
                entity.setEpisodeNum(i);
                if (freeSet >= i){
                    entity.setFree(true);
                }

                list.add(entity);
            }
            Log.e("lazyInit","lazyInit11111111111");
            selectVideoAdapter.setNewInstance(list);

            mViewModel.scrollVideo.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    Logs.e("scrollVideo2",""+integer);
                    int ePosition = integer;
                    Logs.e("ePosition",""+ePosition);
                    // Emissions outside this range are ignored here, so flags set by an earlier
                    // emission stay as they are.
                    if (integer >= page && integer <= pageSize) {
                        List<VideoEntity> list = selectVideoAdapter.getData();
                        int position;
                        // Same rule for the cell index: page 31 and episode 35 give 4; page 1 and
                        // episode 5 give 4.
                        if (page > 30) {
                            position = integer - page;
                        } else {
                            position = integer - 1 ;
                        }
                        if (list.size() > 0) {
                            for (VideoEntity item :list){
                                if (item.isDefaultPlay()){
                                    item.setDefaultPlay(false);
                                }

                                // ePosition holds the emitted episode number, not a cell index;
                                // only the cell at position is redrawn afterwards.
                                if (item.getEpisodeNum() == ePosition){
                                    item.setDefaultPlay(true);
                                }
                            }
                            Logs.e("onChanged","" + position);
                            selectVideoAdapter.setPosition(position);
                            selectVideoAdapter.notifyItemChanged(position);
                        }
                    }
                }
            });
        }
    }

    /**
     * The keys written here must match those read in lazyInit.
     */
    public static SelectVideoFragment2 newInstance(int page, int pageSize ,int index,int freeSet) {
        SelectVideoFragment2 fragment = new SelectVideoFragment2();
        Bundle args = new Bundle();
        args.putInt("page",page);
        args.putInt("pageSize",pageSize);
        args.putInt("index",index);
        args.putInt("freeSet",freeSet);
        fragment.setArguments(args);
        return fragment;
    }
}
