/*
 * Shows a vertically paged video feed in a ViewPager2 whose adapter has a load-more footer, and
 * plays the video on the page in view. Pages of five items are requested through RecommendVM:
 * results flow from recommendPageLiveData into RefreshPageData, and errors from
 * recommendPageErrorLiveData roll pageNo back. Selecting a page, onResume and the arrival of the
 * first page all call playPosition. playPosition releases every player, then starts the chosen
 * page's player after a short delay unless isPause is set. Taps on the collect or episode views go
 * to the view model, and its results either update the item in place or open the video screen.
 */
package com.elletix.qingdou.sping.recommend;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import com.elletix.qingdou.sping.bean.CollectEntity;
import com.elletix.qingdou.sping.bean.PageEntity;
import com.elletix.qingdou.sping.bean.RecommendEntity;
import com.elletix.qingdou.sping.bean.VideoDetailBean;
import com.elletix.qingdou.sping.bean.VideoEntity;
import com.elletix.qingdou.sping.databinding.FragmentRecommendBinding;
import com.elletix.qingdou.sping.event.ExclusiveRefreshDataEvent;
import com.elletix.qingdou.sping.frame.BaseDiffFragment;
import com.elletix.qingdou.sping.frame.net.exception.ServerException;
import com.elletix.qingdou.sping.frame.utils.ClickDelay;
import com.elletix.qingdou.sping.frame.utils.Logs;
import com.elletix.qingdou.sping.frame.widget.RefreshPageData;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.recommend.adapter.ViewPagerAdapter;
import com.elletix.qingdou.sping.recommend.vm.RecommendVM;
import com.elletix.qingdou.sping.utils.JumpVideoUtils;
import com.elletix.qingdou.sping.weight.RecommendLoadMoreView;
import com.elletix.qingdou.sping.weight.SampleCoverVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.songhua.video.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class RecommendFragment extends BaseDiffFragment<FragmentRecommendBinding, RecommendVM> implements CancelAdapt {

    //全局viewmodel
    public AppViewModel appViewModel;

    //自定义ViewPagerAdapter
    public ViewPagerAdapter viewPagerAdapter;

    /**
     * Item on the last selected page, or the first item of page 1; onResume and onPause read its
     * source type to decide whether to touch playback.
     */
    public RecommendEntity recommendEntity;

    /**
     * True between onPause and onResume; playPosition checks it so no player starts while the
     * fragment is paused.
     */
    public boolean isPause;

    /**
     * 1-based page counter: raised before a load-more request, reset to 1 for a refresh, and
     * lowered again if a load-more fails.
     */
    public int pageNo = 1;
    public int pageSize = 5;
    /**
     * Adapter position of the last tapped item; the collect observer uses it to find the item to
     * update.
     */
    public int clickPosition;
    public List<VideoEntity> list = new ArrayList<>();

    public RefreshPageData<RecommendEntity> refreshPageData;
    /**
     * Stays -1 until a page is selected, and onResume replays playback only once it holds a
     * position.
     */
    public int scrollPosition = -1;
    public boolean nextVideo = false;


    @Override
    public Class<RecommendVM> viewModelClass() {
        appViewModel = getAppViewModel(AppViewModel.class);
        return RecommendVM.class;
    }

    @Override
    public FragmentRecommendBinding setViewBinding(LayoutInflater inflater) {
        return FragmentRecommendBinding.inflate(inflater);
    }

    @Override
    public void onInitView() {
        viewPagerAdapter = new ViewPagerAdapter(mContext,this);
        viewPagerAdapter.getLoadMoreModule().setLoadMoreView(new RecommendLoadMoreView());
        // Turns off the cross-fade RecyclerView would play on notifyItemChanged, such as the
        // collect update below.
        setSupportsChangeAnimations(mBinding.vpRecommendVideo, false);
        mBinding.vpRecommendVideo.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mBinding.vpRecommendVideo.setAdapter(viewPagerAdapter);
        mBinding.vpRecommendVideo.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position >= viewPagerAdapter.getData().size()) return; // the load-more page has no item
                recommendEntity = null;
                scrollPosition = position;
                recommendEntity = viewPagerAdapter.getData().get(position);
                Logs.e("onPageSelected", "" + recommendEntity.getSourceType());
                // Only source type 1 items are played; selecting any other item leaves the current
                // player alone.
                if(recommendEntity.getSourceType()==1){
                    // A negative play position is treated as nothing playing, so the page's video
                    // starts. Otherwise it restarts only if the player belongs to this list and
                    // sits on another page. Example: playing at 2 with this list's tag and
                    // selecting 3 plays 3, while selecting 2 again does nothing.
                    int playPosition = GSYVideoManager.instance().getPlayPosition();
                    Logs.e("playPosition", "" + playPosition);
                    if (playPosition >= 0) {
                        //对应的播放列表TAG
                        if (GSYVideoManager.instance().getPlayTag().equals("ViewPagerAdapterList") && position != playPosition) {
                            playPosition(position);
                        }
                    } else {
                        playPosition(position);
                    }
                }
            }
        });

        viewPagerAdapter.addChildClickViewIds(R.id.tv_next_emux, R.id.tv_collection,R.id.tv_video_size);
        viewPagerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps that ClickDelay rejects for this view id are ignored.
                if (ClickDelay.isValidClick(view.getId())){
                    clickPosition = position;
                    RecommendEntity entity = viewPagerAdapter.getData().get(position);
                    //收藏
                    if (view.getId() == R.id.tv_collection) {
                        // The current collect state is sent along, and the server's answer arrives
                        // in collectionLiveData.
                        mViewModel.collectionDrama(getLifecycle(), entity.getId(), entity.getIsCollect());
                    }
                    if (view.getId() == R.id.tv_next_emux || view.getId() == R.id.tv_video_size){
                        // Both the next-episode view and the episode-count view fetch video
                        // details; the result opens the video screen through videoDetailData.
                        mViewModel.getVideoInfo(getLifecycle(),entity.getId());
                    }
                }
            }
        });
        // Links the pager and the adapter; page results are passed to it in lazyInit.
        refreshPageData = new RefreshPageData<>(mBinding.vpRecommendVideo, viewPagerAdapter);

        mViewModel.collectionLiveData.observe(RecommendFragment.this, new Observer<CollectEntity>() {
            @Override
            public void onChanged(CollectEntity collectEntity) {
                // Uses clickPosition, so the update targets the last tapped item even if the user
                // has paged away since.
                RecommendEntity recommendEntity = viewPagerAdapter.getData().get(clickPosition);
                //收藏
                if (recommendEntity.getIsCollect() == 1) {
                    if (collectEntity.getType() == 2) {
                        recommendEntity.setIsCollect(2);
                        recommendEntity.setCollectNum(collectEntity.getCollectNum());
                        appViewModel.exclusiveRefreshDataEvent.setValue(new ExclusiveRefreshDataEvent(1));
                    } else {
                        Logs.e("collectionLiveData", recommendEntity.getIsCollect() + "---" + collectEntity.getType() + "");
                    }
                } else {
                    if (collectEntity.getType() == 1) {
                        recommendEntity.setIsCollect(1);
                        recommendEntity.setCollectNum(collectEntity.getCollectNum());
                        appViewModel.exclusiveRefreshDataEvent.setValue(new ExclusiveRefreshDataEvent(1));
                    }
                }
                // Runs in every case, with payload 1 so the adapter can rebind part of the item
                // instead of the whole page.
                viewPagerAdapter.notifyItemChanged(clickPosition, 1);

            }
        });

        mBinding.tvNextFun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先重置页码
                pageNo = 1;
                // The result arrives in recommendPageLiveData, where page 1 may start playback of
                // item 0.
                getData();
            }
        });


    }


    /**
     * Finds the first RecyclerView child of the ViewPager2 and sets its change-animation flag. It
     * returns after that child whether or not it has an animator, and does nothing if there is no
     * such child.
     */
    public static void setSupportsChangeAnimations(ViewPager2 viewPager2, boolean enabled) {
        for (int i = 0; i < viewPager2.getChildCount(); i++) {
            View childAt = viewPager2.getChildAt(i);
            if (childAt instanceof RecyclerView) {
                RecyclerView.ItemAnimator itemAnimator = ((RecyclerView) childAt).getItemAnimator();
                if (itemAnimator != null) {
                    ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(enabled);
                    return;
                }
                return;
            }
        }
    }

    public final void playPosition(final int position) {
        // Runs before the pause check, so a call made while paused still stops any video that is
        // playing.
        GSYVideoManager.releaseAllVideos();
        if (isPause){
            Logs.e("isPause", "页面已经 onPause 直接返回 不用去播放");
            return;
        }
        Logs.e("isPause", "页面已经 onPause 直接返回 不用去播放:" + isPause);
        // The delay gives the pager time to lay out the selected page; if its view holder is still
        // missing after 300 ms, nothing plays.
        mBinding.vpRecommendVideo.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Child 0 of the ViewPager2 is taken to be its inner RecyclerView.
                RecyclerView rv = (RecyclerView) mBinding.vpRecommendVideo.getChildAt(0);
                RecyclerView.ViewHolder viewHolder = rv.findViewHolderForAdapterPosition(position);
                if (viewHolder != null) {
                    SampleCoverVideo gsyVideoPlayer = viewHolder.itemView.findViewById(R.id.video_item_player);
                    if (gsyVideoPlayer != null) {
                        gsyVideoPlayer.startPlayLogic();
                    }
                }
            }
        }, 300);
    }


    @Override
    public void lazyInit() {

        // Each load-more asks for the next page, and a failure lowers pageNo again in the error
        // observer, so the retry asks for the same page. Example: page 3 fails, pageNo goes back
        // to 2, and the retry raises it to 3 again.
        viewPagerAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNo++;
                getData();
            }
        });
        //page
        mViewModel.recommendPageLiveData.observe(this, new Observer<PageEntity<RecommendEntity>>() {
            @Override
            public void onChanged(PageEntity<RecommendEntity> recommendEntityPageEntity) {

                // A null page, a null list and an empty first page show llcEmpty and hide the feed.
                // An empty later page only ends load-more.
                if (recommendEntityPageEntity == null) {
                    mBinding.llcEmpty.setVisibility(View.VISIBLE);
                    mBinding.vpRecommendVideo.setVisibility(View.GONE);
                    return;
                }

                if (recommendEntityPageEntity.getList() == null) {
                    mBinding.llcEmpty.setVisibility(View.VISIBLE);
                    mBinding.vpRecommendVideo.setVisibility(View.GONE);
                    return;
                }

                if (recommendEntityPageEntity.getList().size() == 0 && pageNo == 1) {
                    mBinding.llcEmpty.setVisibility(View.VISIBLE);
                    mBinding.vpRecommendVideo.setVisibility(View.GONE);
                    return;
                }

                mBinding.llcEmpty.setVisibility(View.GONE);
                mBinding.vpRecommendVideo.setVisibility(View.VISIBLE);
                // Hands the list, page number and page size to RefreshPageData, which decides how
                // to add them to the adapter.
                refreshPageData.loadMore(recommendEntityPageEntity.getList(), pageNo, pageSize);
                Logs.e("recommendPageLiveData", pageNo + "");
                // Only the first page starts playback, at item 0 and only for source type 1; later
                // pages wait for the user to page into them.
                if (pageNo == 1) {
                    if (recommendEntityPageEntity.getList().size() > 0) {
                        recommendEntity = recommendEntityPageEntity.getList().get(0);
                        if (recommendEntity.getSourceType() == 1) {
                            playPosition(0);
                        }
                    }
                }
            }
        });

        mViewModel.videoDetailData.observe(RecommendFragment.this, new Observer<VideoDetailBean>() {
            @Override
            public void onChanged(VideoDetailBean videoDetailBean) {
                nextVideo = true;
                // Opens the video screen with the fetched details.
                JumpVideoUtils.toVideo(mContext,videoDetailBean);
            }
        });

        //error
        mViewModel.recommendPageErrorLiveData.observe(this, new Observer<ServerException>() {
            @Override
            public void onChanged(ServerException e) {
                // A first-page error shows llcEmpty and hides the feed. A load-more error steps the
                // page back and keeps the feed, with load-more's retry.
                if (pageNo > 1) {
                    pageNo--;
                    viewPagerAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                mBinding.llcEmpty.setVisibility(View.VISIBLE);
                mBinding.vpRecommendVideo.setVisibility(View.GONE);
            }
        });

        Logs.e("lazyInit", "請求數據");
        // The first request is sent only after all the observers above are registered.
        getData();

    }

    public void getData() {
        // Passes the lifecycle along with the page, and results come back through
        // recommendPageLiveData or recommendPageErrorLiveData.
        mViewModel.recommend(getLifecycle(), pageNo, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the playPosition call below, which would otherwise return without
        // playing.
        isPause = false;
        Logs.e("onResume", "onResume");
        if (recommendEntity!=null){
            if(recommendEntity.getSourceType()==1){
                if (scrollPosition!=-1){
                    Logs.e("onResume", "onResume:" + scrollPosition);
                    // playPosition releases any player before starting this page's video again.
                    playPosition(scrollPosition);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        Logs.e("onPause", "onPause");
        if (recommendEntity!=null){
            if (recommendEntity.getSourceType()==1){
                Logs.e("onPause", "MyOnPause");
                // Pauses the shared player; the next onResume calls playPosition again.
                GSYVideoManager.onPause();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the shared player when the fragment is destroyed and returns isPause to its
        // initial value.
        GSYVideoManager.releaseAllVideos();
        isPause = false;
    }

    /**
     * The type argument is not stored, so each call returns a plain new fragment.
     */
    public static RecommendFragment newInstance(int type) {
        return new RecommendFragment();
    }


}
