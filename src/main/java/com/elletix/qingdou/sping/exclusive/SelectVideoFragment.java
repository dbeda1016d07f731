/*
 * Builds one page of the episode picker by slicing the shared episode list. The 1-based range
 * page..pageSize comes from the arguments that newInstance writes. lazyInit reads that list from
 * pageEntity, which the videoLiveData observer set up in onInitView must already have filled. Taps
 * publish the chosen entity to selectVideo. scrollVideo emissions from elsewhere move the playing
 * flag and the highlighted cell within this page.
 */
package com.elletix.qingdou.sping.exclusive;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elletix.qingdou.sping.bean.PageEntity;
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

/**
 * One page of episode buttons in a six-column grid. setShareVM(true) makes selectVideo, scrollVideo
 * and videoLiveData the same ones the host screen uses.
 */
public class SelectVideoFragment extends BaseDiffFragment<FragmentSelectVideoBinding, PlayerVideoVM> {
    public List<VideoEntity> list = new ArrayList<>();
    public SelectVideoAdapter selectVideoAdapter;
    /**
     * Latest videoLiveData value; lazyInit reads its list, so it must be non-null by then.
     */
    public PageEntity<VideoEntity> pageEntity;
    /**
     * page and pageSize are the first and last episode numbers of this page, both inclusive and
     * 1-based.
     */
    public int page;
    public int pageSize;
    public int index;
    public int selectPage = -1;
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
        Logs.e("onInitView", "onInitView");
        if (selectVideoAdapter != null) {
            Logs.e("selectVideoAdapter",selectVideoAdapter.toString());
        }
        // A new adapter is created each time onInitView runs; the log above only shows when an
        // older one already existed.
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
                    // The highlight changes locally first, then the entity goes to the shared
                    // selectVideo for other observers to act on.
                    mViewModel.selectVideo.setValue(videoEntity);
                }
            }
        });
        mViewModel.videoLiveData.observe(this, new Observer<PageEntity<VideoEntity>>() {
            @Override
            public void onChanged(PageEntity<VideoEntity> listData) {
                // Only stores the data; the grid is not rebuilt here but filled once in lazyInit
                // from what is stored.
                pageEntity = listData;
                Log.e("SelectVideoFragment",""+listData.getList().size());
            }
        });
    }

    @Override
    public void lazyInit() {
        List<VideoEntity> videoList = pageEntity.getList();
        pageEntity.getFreeNum();

        // 获取 Bundle 数据
        Bundle bundle = getArguments();
        if (bundle != null) {
            page = bundle.getInt("page");
            pageSize = bundle.getInt("pageSize");
            index = bundle.getInt("index");
            Log.e("lazyInit",page+"-----"+pageSize);
            list.clear();
            // Example: page 31, pageSize 60 gives 30 entries, taken from videoList indexes 30 to
            // 59 because episode numbers start at 1. pageSize is the last episode, not a count, so
            // videoList needs at least pageSize items.
            for (int i = page ;i<=pageSize;i++){
                list.add(videoList.get(i-1));
            }

            selectVideoAdapter.setNewInstance(list);

            mViewModel.scrollVideo.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    Logs.e("scrollVideo",""+integer);
                    List<VideoEntity> list = selectVideoAdapter.getData();
                    // When the episode lies outside this page, every item loses its playing flag
                    // so none shows as playing; no redraw is requested here.
                    if (integer < page || integer > pageSize){
                        for (VideoEntity item :list){
                            item.setDefaultPlay(false);
                        }
                    }

                    if (integer >= page && integer <= pageSize) {
                        int position;
                        // position is the cell index in this page. With page above 30 it is the
                        // offset from the first episode, e.g. page 31 and episode 35 give 4.
                        // Otherwise it is episode minus 1, e.g. episode 5 gives 4, which equals
                        // the offset when page is 1. count only feeds the log.
                        if (page > 30) {
                            int count =pageSize - page + 1;
                            position = integer - page;
                            Logs.e("scrollVideo2222222",count+"---"+position+"-------page"+page);
                        } else {
                            position = integer - 1;
                        }
                        if (list.size() > 0) {
                            // Clears the flag on every item, then sets it on items whose
                            // episodeNum equals the emitted number; only the cell at position is
                            // redrawn.
                            for (VideoEntity item :list){
                                 if (item.isDefaultPlay()){
                                     item.setDefaultPlay(false);
                                 }

                                if (item.getEpisodeNum() == integer){
                                    item.setDefaultPlay(true);
                                }
                            }
                            Logs.e("onChanged","-------position:"+position);
                            selectVideoAdapter.setPosition(position);
                            selectVideoAdapter.notifyItemChanged(position);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logs.e("onDestroyView", "onDestroyView");
    }

    /**
     * Stores the range and index under the keys lazyInit reads; Bundle.getInt yields 0 for a
     * missing key.
     */
    public static SelectVideoFragment newInstance(int page, int pageSize ,int index) {
        SelectVideoFragment fragment = new SelectVideoFragment();
        Bundle args = new Bundle();
        args.putInt("page",page);
        args.putInt("pageSize",pageSize);
        args.putInt("index",index);
        fragment.setArguments(args);
        return fragment;
    }
}
