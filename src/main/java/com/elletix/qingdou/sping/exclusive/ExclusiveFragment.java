/*
 * Shows a paged three-column grid of exclusive titles with native ads mixed in, and opens the
 * player for a tapped title. getData asks ExclusiveVM for page pageNo. Replies arrive through
 * exclusiveLiveData or exclusiveLiveErrorData, which lazyInit observes and passes to
 * RefreshPageData. pageNo is shared state: load-more raises it before fetching, the error observer
 * lowers it again, and the next button and the app-wide refresh event reset it to 1.
 */
package com.elletix.qingdou.sping.exclusive;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.ad.admanager.NativeListCallback;
import com.elletix.qingdou.sping.bean.ExclusiveEntity;
import com.elletix.qingdou.sping.bean.VideoDetailBean;
import com.elletix.qingdou.sping.databinding.FragmentExclusiveBinding;
import com.elletix.qingdou.sping.event.ExclusiveRefreshDataEvent;
import com.elletix.qingdou.sping.exclusive.adapter.ExclusiveAdapter;
import com.elletix.qingdou.sping.exclusive.vm.ExclusiveVM;
import com.elletix.qingdou.sping.frame.BaseDiffFragment;
import com.elletix.qingdou.sping.frame.net.exception.ServerException;
import com.elletix.qingdou.sping.frame.utils.ClickDelay;
import com.elletix.qingdou.sping.frame.widget.RefreshPageData;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.utils.DisplayUtil;
import com.elletix.qingdou.sping.utils.JumpVideoUtils;
import com.elletix.qingdou.sping.weight.GridSpaceItemDecoration;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.songhua.video.R;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveFragment extends BaseDiffFragment<FragmentExclusiveBinding, ExclusiveVM> {
    public ExclusiveAdapter exclusiveAdapter;
    /**
     * The 1-based page of the latest request; the reply handlers read it to tell a first page from
     * a later one.
     */
    public int pageNo = 1;
    /**
     * Items requested per page, also passed to RefreshPageData.loadMore with every page.
     */
    public int pageSize = 18;
    public RefreshPageData<ExclusiveEntity> refreshPageData;
    public AppViewModel appViewModel;

    public static ExclusiveFragment newInstance(int type) {
        ExclusiveFragment fragment = new ExclusiveFragment();

        return fragment;
    }

    @Override
    public Class<ExclusiveVM> viewModelClass() {
        // appViewModel is assigned here as a side effect. lazyInit dereferences it when it
        // observes the refresh event, so this must already have run by then.
        appViewModel = getAppViewModel(AppViewModel.class);
        return ExclusiveVM.class;
    }

    @Override
    public FragmentExclusiveBinding setViewBinding(LayoutInflater inflater) {
        return FragmentExclusiveBinding.inflate(inflater);
    }

    @Override
    public void onInitView() {
        exclusiveAdapter = new ExclusiveAdapter(mActivity);
        exclusiveAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mBinding.rvVipTheater.addItemDecoration(new GridSpaceItemDecoration(3, DisplayUtil.dip2px(mContext, 6), DisplayUtil.dip2px(mContext, 6)));
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 3);
        linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 1 fill a whole row of three columns. Every other type takes
                // one column, so three titles share a row.
                switch (exclusiveAdapter.getItemViewType(position)) {
                    case 1:
                        return 3;
                    default:
                        return 1;
                }

            }
        });
        mBinding.rvVipTheater.setLayoutManager(linearLayoutManager);
        mBinding.rvVipTheater.setAdapter(exclusiveAdapter);

        // Only taps on the iv_mcv child view reach the listener below.
        exclusiveAdapter.addChildClickViewIds(R.id.iv_mcv);
        exclusiveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The body runs only when isValidClick returns true. The tapped entry's id fetches
                // details, and the jump happens in the videoDetailData observer.
                if (ClickDelay.isValidClick(view.getId())) {
                    ExclusiveEntity exclusiveEntity = exclusiveAdapter.getData().get(position);
                    mViewModel.getVideoInfo(getLifecycle(), exclusiveEntity.getId());
                }
            }
        });

        refreshPageData = new RefreshPageData<>(mBinding.rvVipTheater, exclusiveAdapter);
        exclusiveAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page before fetching. If that request fails, the error
                // observer steps pageNo back, so a retry asks for the same page.
                pageNo++;
                getData();
            }
        });
        mBinding.tvNextFun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickDelay.isValidClick(view.getId())) {
                    // Starts again from the first page, which the reply path treats as a fresh
                    // first page.
                    pageNo = 1;
                    getData();
                }
            }
        });
    }

    @Override
    public void lazyInit() {
        // Each detail reply produced by a grid tap opens the player through JumpVideoUtils.
        mViewModel.videoDetailData.observe(this, new Observer<VideoDetailBean>() {
            @Override
            public void onChanged(VideoDetailBean videoDetailBean) {
                JumpVideoUtils.toVideo(mContext, videoDetailBean);
            }
        });

        mViewModel.exclusiveLiveData.observe(this, page -> {
            // A null page, a null list and an empty first page show the empty view and load
            // nothing. An empty later page only ends load-more.
            final int replyPage = pageNo; // the page this reply is for, also when the ads return later
            if (page == null) {
                mBinding.llcEmpty.setVisibility(View.VISIBLE);
            } else {
                if (page.getList() == null) {
                    mBinding.llcEmpty.setVisibility(View.VISIBLE);
                } else {
                    if (page.getList().size() == 0 && replyPage == 1){
                        mBinding.llcEmpty.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.llcEmpty.setVisibility(View.GONE);
                        // The first page is shown at once without ads, so the grid fills while the
                        // ads load. Later pages reach the list only through the ad callback below,
                        // with ads or without.
                        if (replyPage == 1){
                            refreshPageData.loadMore(page.getList(), replyPage, pageSize);
                        }
                        // Asks for three native ads; the callback decides how this page reaches
                        // the list.
                        ADCommonManager.getInstance().oneKeyLoadNative(mActivity, 3, new NativeListCallback() {
                            @Override
                            public void adLoaded(List<TTNativeExpressAd> nativeAds) {
                                List<ExclusiveEntity> dataList = new ArrayList<>();
                                int index = 0;
                                for (int i = 0; i < page.getList().size(); i++) {
                                    dataList.add(page.getList().get(i));

                                    //每6个视频后面添加1个广告
                                    if ((i + 1 + 6) % 6 == 0 && nativeAds.size() > index) {
                                        ExclusiveEntity ad = new ExclusiveEntity(1);
                                        ad.setExpressAd(nativeAds.get(index));
                                        dataList.add(ad);
                                        index++;
                                    }
                                }
                                // For page 1 this passes the same titles again, now with the ads
                                // inserted.
                                refreshPageData.loadMore(dataList, replyPage, pageSize);
                            }

                            @Override
                            public void adLoadedFail() {
                                // Page 1 was already shown without ads, so a failed ad load only
                                // has to deliver later pages.
                                if (replyPage != 1)
                                    refreshPageData.loadMore(page.getList(), replyPage, pageSize);
                            }
                        });
                    }
                }
            }
        });

        mViewModel.exclusiveLiveErrorData.observe(this, new Observer<ServerException>() {
            @Override
            public void onChanged(ServerException e) {
                // A first-page error shows the empty view. A load-more error steps the page back
                // and leaves the list shown, with load-more's retry.
                if (pageNo > 1) {
                    pageNo--;
                    exclusiveAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                mBinding.llcEmpty.setVisibility(View.VISIBLE);
            }
        });

        // PlayerDramaActivity posts this after a collect change, and the grid reloads from page 1.
        appViewModel.exclusiveRefreshDataEvent.observe(this, new Observer<ExclusiveRefreshDataEvent>() {
            @Override
            public void onChanged(ExclusiveRefreshDataEvent exclusiveRefreshDataEvent) {
                pageNo = 1;
                getData();
            }
        });
        // Runs after all observers are registered, so the first reply is handled by them.
        getData();
    }

    public final void getData() {
        // Reads pageNo at call time, so every caller sets it first.
        mViewModel.exclusiveList(getLifecycle(), pageNo, pageSize);
    }
}
