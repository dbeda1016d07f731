/*
 * Shows one category's videos in a two-column paged grid with full-width native ad items mixed in.
 * The category id comes from the arguments set by newInstance. lazyInit, load-more,
 * pull-to-refresh and the retry button all call getList with the shared pageNo. Each list reply
 * shows page 1 at once without ads, then asks for three native ads and pushes the page again with
 * ads interleaved. Tapping an item requests its details, and the observer set in onInitData opens
 * the player.
 */
package com.elletix.qingdou.sping.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.ad.admanager.NativeListCallback;
import com.elletix.qingdou.sping.adapter.AdapterLoadMoreHelper;
import com.elletix.qingdou.sping.adapter.HomeChildAdapter;
import com.elletix.qingdou.sping.bean.HomeVideoItemBean;
import com.elletix.qingdou.sping.databinding.FragmentHomeChildBinding;
import com.elletix.qingdou.sping.frame.BaseDiffFragment;
import com.elletix.qingdou.sping.main.vm.HomeChildVM;
import com.elletix.qingdou.sping.twmanager.utils.LogUtil;
import com.elletix.qingdou.sping.utils.JumpVideoUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeChildFragment extends BaseDiffFragment<FragmentHomeChildBinding, HomeChildVM> {
    public HomeChildAdapter mAdapter;
    /**
     * Next page to request: it starts at 1, load-more bumps it, and refresh and retry reset it to
     * 1.
     */
    public int pageNo = 1;
    public int pageSize = 8;
    public String id;

    /**
     * This is how the category id gets into the arguments; getArguments() returns null when none
     * were set, so onInitView would fail on a fragment built any other way.
     */
    public static HomeChildFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        HomeChildFragment fragment = new HomeChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("TAG","HomeChildFragment_setUserVisibleHint"+isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("TAG","HomeChildFragment_onHiddenChanged"+hidden);
    }

    @Override
    public FragmentHomeChildBinding setViewBinding(LayoutInflater inflater) {
        return FragmentHomeChildBinding.inflate(inflater);
    }

    @Override
    public void onInitView() {
        id = getArguments().getString("id");
        mAdapter = new HomeChildAdapter(mActivity);
        // Two columns: ordinary videos take one span each, and items whose view type is 1 take
        // both.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int sp = 1;
                switch (mAdapter.getItemViewType(position)) {
                    case 1:// ad item spans the full row
                        sp = 2;
                        break;
                }
                return sp;
            }
        });

        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, so getList sends the next page.
                pageNo++;
                getList();
            }
        });
        // Refresh empties the grid before asking for page 1 again, so old rows do not stay under
        // the new first page.
        mBinding.refreshLayout.setOnRefreshListener(() -> {
            if (mAdapter != null) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            pageNo = 1;
            getList();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeVideoItemBean itemBean = mAdapter.getData().get(position);
            // The reply arrives through videoDetailData, which onInitData observes.
            mViewModel.getVideoInfo(getActivity().getLifecycle(), itemBean.getId());
        });

        mViewModel.homeVideoListData.observe(this, homeVideoListBean -> {
            final int replyPage = pageNo; // the page this reply is for, also when the ads return later
            mBinding.refreshLayout.setRefreshing(false);
            Log.e("homeVideoListBean", "" + (homeVideoListBean.getList() == null ? 0 : homeVideoListBean.getList().size()));
            // A null list counts as a failed load, so the error text and the retry button are
            // shown.
            if (homeVideoListBean.getList()!=null){
                mBinding.noData.setVisibility(View.GONE);
            }else {
                mBinding.tvContent.setText("数据加载失败，请稍后重试~");
                mBinding.tvNextFun.setVisibility(View.VISIBLE);
                mBinding.noData.setVisibility(View.VISIBLE);
            }
            if (homeVideoListBean.getList() != null) {
                // Page 1 is shown at once without ads so the grid is not empty while ads load;
                // later pages wait for the ad callback.
                if (replyPage == 1) {
                    AdapterLoadMoreHelper.loadMoreData(mAdapter, homeVideoListBean.getList(), pageSize, replyPage);
                }
                // Requests three native ads; either callback rebuilds this page from the same
                // reply.
                ADCommonManager.getInstance().oneKeyLoadNative(mActivity, 3, new NativeListCallback() {
                            @Override
                            public void adLoaded(List<TTNativeExpressAd> ads) {
                                List<HomeVideoItemBean> list = new ArrayList<>();
                                int n = 0;
                                for (int i = 0; i < homeVideoListBean.getList().size(); i++) {
                                    list.add(homeVideoListBean.getList().get(i));
                                    // An ad follows each odd index while ads remain: with 8 videos
                                    // and 3 ads the order is v0 v1 ad v2 v3 ad v4 v5 ad v6 v7.
                                    if ((i + 3) % 2 == 0 && ads.size() > n) {
                                        HomeVideoItemBean homeVideoItemBean = new HomeVideoItemBean(1);
                                        homeVideoItemBean.setExpressAd(ads.get(n));
                                        list.add(homeVideoItemBean);
                                        n++;
                                    }
                                }
                                // Passing replyPage instead of pageNo ties the rows to the page
                                // they came from, even if another page was requested meanwhile.
                                AdapterLoadMoreHelper.loadMoreData(mAdapter, list, pageSize, replyPage);
                            }

                            @Override
                            public void adLoadedFail() {
                                // Without ads, page 1 is already on screen, so only later pages
                                // are added here, plain.
                                if (replyPage != 1) {
                                    AdapterLoadMoreHelper.loadMoreData(mAdapter, homeVideoListBean.getList(), pageSize, replyPage);
                                }
                            }
                        }

                );
            }
        });
        // Retry does the same reset as pull-to-refresh.
        mBinding.tvNextFun.setOnClickListener(view -> {
            if (mAdapter != null) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            pageNo = 1;
            getList();
        });
    }

    /**
     * Sends pageNo, pageSize and the category id as cId; the reply lands in homeVideoListData.
     */
    public final void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("cId", id);
        mViewModel.indexVideoList(getActivity().getLifecycle(), map);
    }

    @Override
    public void onInitData() {
        super.onInitData();
        mViewModel.videoDetailData.observe(this, videoDetailBean -> {
            Log.e("JumpVideoUtils", "videoDetailData.observe");
            JumpVideoUtils.toVideo(getActivity(), videoDetailBean);

        });
    }

    @Override
    public void lazyInit() {
        LogUtil.e("vvvvvv", "HomeChildFragment-------------->" + id);
        getList();
    }

    @Override
    public Class<HomeChildVM> viewModelClass() {
        return HomeChildVM.class;
    }
}
