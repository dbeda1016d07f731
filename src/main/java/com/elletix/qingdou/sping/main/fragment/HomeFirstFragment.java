/*
 * Builds the home page's first tab. A header holds a banner carousel and a horizontal ranking row,
 * a two-column "guess you like" grid is paged by pageNo, and a card shows the last video played.
 * onInitView builds the header first because the banner, rank and like setups use its views.
 * onInitData fires the first requests and observes their results. init repeats every request for
 * refresh and retry, and a play-saved signal from the shared AppViewModel reloads the last-played
 * card. Every tap requests video details, and the videoDetailData observer turns them into a jump
 * to the player.
 */
package com.elletix.qingdou.sping.main.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elletix.qingdou.sping.adapter.AdapterLoadMoreHelper;
import com.elletix.qingdou.sping.adapter.HomeBannerAdapter;
import com.elletix.qingdou.sping.adapter.HomeLikeAdapter;
import com.elletix.qingdou.sping.adapter.HomeRankAdapter;
import com.elletix.qingdou.sping.bean.CollectionEntity;
import com.elletix.qingdou.sping.bean.HomeRankDataBean;
import com.elletix.qingdou.sping.databinding.FragmentHomeFirstBinding;
import com.elletix.qingdou.sping.frame.BaseDiffFragment;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.main.vm.HomeFirstVM;
import com.elletix.qingdou.sping.utils.JumpVideoUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.songhua.video.R;
import com.zhpan.bannerview.BannerViewPager;

import java.util.HashMap;
import java.util.Map;

public class HomeFirstFragment extends BaseDiffFragment<FragmentHomeFirstBinding, HomeFirstVM> {
    public HomeBannerAdapter bannerAdapter;
    public HomeRankAdapter rankAdapter;
    public HomeLikeAdapter likeAdapter;
    public int pageNo = 1;
    public int pageSize = 10;
    public View headView;
    public BannerViewPager banner;
    public RecyclerView rankRecycler;
    public AppViewModel appViewModel;
    @Override
    public Class<HomeFirstVM> viewModelClass() {
        appViewModel = getAppViewModel(AppViewModel.class);
        return HomeFirstVM.class;
    }

    @Override
    public FragmentHomeFirstBinding setViewBinding(LayoutInflater inflater) {
        return FragmentHomeFirstBinding.inflate(inflater);
    }

    @Override
    public void onInitView() {
        // Order matters: initBanner and initRank look up views inside headView, and initLike
        // attaches headView to the like adapter.
        initHeadView();
        initBanner();
        initRank();
        initLike();
        mBinding.refreshLayout.setOnRefreshListener(() -> init());
        mBinding.tvNextFun.setOnClickListener(view -> {
            init();
        });
    }

    public final void init() {
        // Each list is emptied first because the banner, rank and like observers add to the
        // existing data rather than replacing it.
        if (banner != null) {
            banner.getData().clear();
            banner.getAdapter().notifyDataSetChanged();
        }
        if (rankAdapter != null) {
            rankAdapter.getData().clear();
            rankAdapter.notifyDataSetChanged();
        }
        if (likeAdapter != null) {
            likeAdapter.getData().clear();
            likeAdapter.notifyDataSetChanged();
        }
        // Reset to page 1 before guessLike reads pageNo.
        pageNo = 1;
        Log.e("bannerAdapter", "getFirstData");
        guessLike();
        mViewModel.bannerList(getActivity().getLifecycle());
        mViewModel.rankList(getActivity().getLifecycle());
        mViewModel.lastPlay(getActivity().getLifecycle());
    }

    public final void initHeadView() {
        // Inflated with no parent because initLike adds it as the like list's header.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.home_first_head_view, null);
        banner = headView.findViewById(R.id.banner);
        rankRecycler = headView.findViewById(R.id.rankRecycler);
    }

    @Override
    public void lazyInit() {
    }

    @Override
    public void onInitData() {
        super.onInitData();
        mViewModel.bannerList(getActivity().getLifecycle());
        mViewModel.bannerListData.observe(this, bannerBeans -> {
            banner.addData(bannerBeans);
            bannerAdapter.notifyDataSetChanged();
        });
        mViewModel.rankList(getActivity().getLifecycle());
        mViewModel.rankListData.observe(this, homeRankBeans -> {
            rankAdapter.addData(homeRankBeans);
            rankAdapter.notifyDataSetChanged();
        });
        mViewModel.lastPlay(getActivity().getLifecycle());
        mViewModel.lastVideoData.observe(this, bean -> {
            // A null bean hides the card; otherwise the card shows the cover, the name and the
            // episode reached.
            mBinding.lastVideoLayout.setVisibility(bean == null ? View.GONE : View.VISIBLE);
            if (bean != null) {
                Glide.with(getActivity()).load(bean.getImgUrl()).into(mBinding.ivLast);
                mBinding.tvLastName.setText(bean.getName());
                mBinding.tvLastNum.setText("上次观看到" + bean.getEpisodeNum() + "集");
            }
            // Both click listeners are set again on every emission, so Continue uses the bean from
            // the latest reply.
            mBinding.ivLastClose.setOnClickListener(view -> mBinding.lastVideoLayout.setVisibility(View.GONE));
            mBinding.tvContinue.setOnClickListener(view -> {
                Log.e("JumpVideoUtils", "HomeVM_tvContinue");
                        mViewModel.getVideoInfo(getActivity().getLifecycle(), bean.getId());
                    });
        });
        appViewModel.saveUserPlayData.observe(this, s -> {
            Log.e("HomeFragment","saveUserPlayData:" + s);
            // Only the string "1" reloads the last-played card; any other value is just logged.
            if (s.equals("1")) {
                mViewModel.lastPlay(getActivity().getLifecycle());
            }
        });
        guessLike();
        mViewModel.guessLikeList.observe(this, homeLikeBean -> {
            mBinding.refreshLayout.setRefreshing(false);
            // Stops the refresh spinner, then hands over the page with a has-more flag that is
            // true only when the reply holds at least one item.
            AdapterLoadMoreHelper.loadMoreData(likeAdapter, homeLikeBean.getList(), homeLikeBean.getList()!=null&&homeLikeBean.getList().size() > 0, pageSize, pageNo);
        });
        mViewModel.videoDetailData.observe(this, videoDetailBean -> {
            JumpVideoUtils.toVideo(getActivity(), videoDetailBean);
        });
    }

    public final void guessLike() {
        // Requests page pageNo of pageSize items with reqType 1; the reply lands in guessLikeList.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("reqType", "1");
        mViewModel.guessLike(getActivity().getLifecycle(), map);
    }

    public final void initBanner() {
        bannerAdapter = new HomeBannerAdapter();
        // Registers the banner with this fragment's lifecycle and shows its indicator dots in
        // white and grey.
        banner.registerLifecycleObserver(getLifecycle())
                .setAdapter(bannerAdapter)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorSliderColor(Color.parseColor("#ffffff"), Color.parseColor("#999999"))
                .create();
        bannerAdapter.setOnItemClickListener(bannerBean -> {
            Log.e("JumpVideoUtils", "HomeVM_bannerAdapter");
            mViewModel.getVideoInfo(getActivity().getLifecycle(), bannerBean.getId());
        });
    }

    public final void initRank() {
        rankAdapter = new HomeRankAdapter();
        // A horizontal row inside the header.
        rankRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rankRecycler.setAdapter(rankAdapter);
        rankAdapter.notifyDataSetChanged();
        rankAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rank items wrap the video in vData, and the id requested is taken from it.
            HomeRankDataBean vData = rankAdapter.getItem(position).getvData();
            Log.e("JumpVideoUtils", "HomeVM_rankAdapter");
            mViewModel.getVideoInfo(getActivity().getLifecycle(), vData.getId());
        });
    }

    public final void initLike() {
        likeAdapter = new HomeLikeAdapter();
        likeAdapter.addHeaderView(headView);
        // Two columns, with the banner-and-rank header above the grid.
        mBinding.likeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.likeRecycler.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击转入
            CollectionEntity vData = (CollectionEntity) likeAdapter.getData().get(position);
            mViewModel.getVideoInfo(getActivity().getLifecycle(), vData.getId());
        });

        likeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        likeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances pageNo and requests that page; refresh and retry reset it
                // through init.
                pageNo++;
                guessLike();
            }
        });
    }

}
