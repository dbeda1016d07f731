/*
 * Shows a search screen that first lists hot videos and hot search words, then swaps to search
 * results when a search returns. Searches start from the search button, the keyboard action key or
 * a tapped hot word, and each sends the trimmed text as "vName" to SearchVM. Every list fill asks
 * ADCommonManager for native ads and puts an ad row after every second video. The adRequest
 * counter makes sure only the newest fill's callback adds rows. isInit records whether the hot
 * list or a result list is showing, so the back arrow either closes the screen or restores the hot
 * list and hot words.
 */
package com.elletix.qingdou.sping.main.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.ad.admanager.NativeListCallback;
import com.elletix.qingdou.sping.adapter.HotSearchWordsAdapter;
import com.elletix.qingdou.sping.adapter.SearchAdapter;
import com.elletix.qingdou.sping.bean.ExclusiveEntity;
import com.elletix.qingdou.sping.bean.HotVideoBean;
import com.elletix.qingdou.sping.databinding.ActivitySearchBinding;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.main.vm.SearchVM;
import com.elletix.qingdou.sping.utils.JumpVideoUtils;
import com.elletix.qingdou.sping.weight.flow.FlowLayoutManager;
import com.elletix.qingdou.sping.weight.flow.SpaceItemDecoration;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.songhua.video.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseDiffActivity<ActivitySearchBinding, SearchVM> {
  /**
   * Holds the shared video list: hot videos at first, search results after a search, with ad rows
   * mixed in either way.
   */
  public SearchAdapter mAdapter;
  public HotSearchWordsAdapter hotSearchWordsAdapter;

  /**
   * True while the hot list is showing and false once a search result has arrived. The back arrow
   * reads it to choose between finishing and restoring.
   */
  public boolean isInit = true;

  /**
   * Copies of the last hot words and hot videos, kept so the back arrow can rebuild the first view
   * without asking the view model again.
   */
  public List<String> hotStrList;
  public List<HotVideoBean> hotVideoList;

  /**
   * Counts the native ad requests that fill the list. Only the newest one's callback adds its rows,
   * so a late answer to an earlier request is dropped.
   */
  public int adRequest;

  @Override
  public ActivitySearchBinding setViewBinding() {
    return ActivitySearchBinding.inflate(layoutInflater);
  }

  @Override
  public void onInitView(Bundle savedInstanceState) {
    hotStrList = new ArrayList<>();
    hotVideoList = new ArrayList<>();
    mAdapter = new SearchAdapter(this);
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mBinding.recyclerView.setAdapter(mAdapter);
    mAdapter.notifyDataSetChanged();

    hotSearchWordsAdapter = new HotSearchWordsAdapter();
    FlowLayoutManager manager =
        new FlowLayoutManager();
    mBinding.hotSearchRecycler.addItemDecoration(new SpaceItemDecoration(4));
    mBinding.hotSearchRecycler.setLayoutManager(manager);
    mBinding.hotSearchRecycler.setAdapter(hotSearchWordsAdapter);

    // When results are showing, a back tap clears the search box and refills both lists from the
    // saved copies instead of leaving the screen.
    mBinding.ivBack.setOnClickListener(v -> {
      if (isInit) {
        finish();
      } else {
        isInit = true;
        mBinding.edSearch.setText("");

        if (mAdapter != null) {
          mAdapter.getData().clear();
          // Taking a new request number here makes any callback still pending from an earlier fill
          // return without adding rows.
          final int request = ++adRequest;
          ADCommonManager.getInstance().oneKeyLoadNative(this, 3, new NativeListCallback() {
            @Override
            public void adLoaded(List<TTNativeExpressAd> list) {
              if (request != adRequest) return;
              List<HotVideoBean> adList = new ArrayList<>();
              int adIndex = 0;
              for (int i = 0; i < hotVideoList.size(); i++) {
                adList.add(hotVideoList.get(i));
                // (i + 3) % 2 is 0 only for odd i, so an ad goes after items 1, 3, 5 and so on.
                // For example, five videos and two ads give v0 v1 ad0 v2 v3 ad1 v4. The loop stops
                // inserting once the ad list runs out.
                if ((i + 3) % 2 == 0) {
                  if (list.size() > adIndex) {
                    HotVideoBean adBean = new HotVideoBean(1);
                    adBean.setExpressAd(list.get(adIndex));
                    adList.add(adBean);
                    adIndex++;
                  }
                }
              }
              mAdapter.addData(adList);
            }

            @Override
            public void adLoadedFail() {
              if (request != adRequest) return;
              // If no ads arrive, the saved hot videos are shown with no ad rows.
              mAdapter.addData(hotVideoList);
            }
          });
          // This refresh shows the emptied list right away; the rows come later through addData in
          // the callback.
          mAdapter.notifyDataSetChanged();
          mBinding.tvHot.setText("热门观看");
          // The compound drawable needs setBounds before it is drawn, so its bounds are set to its
          // own minimum size.
          Drawable drawable = getResources().getDrawable(R.drawable.ic_search_hot);
          drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
          mBinding.tvHot.setCompoundDrawables(drawable, null, null, null);
        }

        if (hotSearchWordsAdapter != null) {
          mBinding.tvHotSearch.setVisibility(View.VISIBLE);
          mBinding.hotSearchRecycler.setVisibility(View.VISIBLE);
          hotSearchWordsAdapter.getData().clear();
          hotSearchWordsAdapter.addData(hotStrList);
          hotSearchWordsAdapter.notifyDataSetChanged();
        }
      }
    });


    mBinding.tvSearch.setOnClickListener(v -> {
      // Blank or whitespace-only input shows a toast and sends no request.
      if (!TextUtils.isEmpty(mBinding.edSearch.getText().toString().trim())) {
        Map<String, Object> map = new HashMap<>();
        map.put("vName", mBinding.edSearch.getText().toString().trim());
        mViewModel.searchResult(getLifecycle(), map);
      } else {
        Toast.makeText(this, "输入内容不能为空", Toast.LENGTH_SHORT).show();
      }
    });
    mBinding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Search, done, go, next and none all count as submitting. Returning false leaves the
        // event unconsumed, so the editor still runs its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
            || actionId == EditorInfo.IME_ACTION_DONE
            || actionId == EditorInfo.IME_ACTION_GO
            || actionId == EditorInfo.IME_ACTION_NEXT
            || actionId == EditorInfo.IME_ACTION_NONE) {
          if (!TextUtils.isEmpty(mBinding.edSearch.getText().toString().trim())) {
            Map<String, Object> map = new HashMap<>();
            map.put("vName", mBinding.edSearch.getText().toString().trim());
            mViewModel.searchResult(getLifecycle(), map);
          } else {
            Toast.makeText(SearchActivity.this, "输入内容不能为空", Toast.LENGTH_SHORT).show();
          }
        }
        return false;
      }
    });

    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                              int position) {
        // Opens the tapped row's video by asking the view model for its details; videoDetailData
        // then hands the result to JumpVideoUtils.
        ExclusiveEntity entity = mAdapter.getData().get(position).getvData();
        mViewModel.getVideoInfo(getLifecycle(), entity.getId());
      }
    });

    hotSearchWordsAdapter.setOnItemClickListener((adapter, view, i) -> {
      // Puts the tapped word into the search box and searches for it at once, the same way a typed
      // search is sent.
      mBinding.edSearch.setText(hotSearchWordsAdapter.getData().get(i));
      Map<String, Object> map = new HashMap<>();
      map.put("vName", hotSearchWordsAdapter.getData().get(i));
      mViewModel.searchResult(getLifecycle(), map);
    });

  }

  @Override
  public void initParamConfig() {
    super.initParamConfig();
    // Hides the base class's title bar, top bar and loading view for this screen.
    setShowTitleBar(false);
    setTopBarView(false);
    setLoadingState(false);
  }

  @Override
  public void onInitData() {
    ADCommonManager.getInstance().oneKeyLoadInterstitial(SearchActivity.this);
    mViewModel.hotList(getLifecycle());
    // A null reply is ignored. Otherwise the videos are saved to hotVideoList for the back arrow
    // and shown with ads mixed in.
    mViewModel.hotListData.observe(this, hotVideoBeans -> {
      if (hotVideoBeans != null) {
        if (hotVideoList != null) {
          hotVideoList.clear();
          hotVideoList.addAll(hotVideoBeans);
        }
        final int request = ++adRequest;
        ADCommonManager.getInstance().oneKeyLoadNative(this, 3, new NativeListCallback() {
          @Override
          public void adLoaded(List<TTNativeExpressAd> list) {
            if (request != adRequest) return;
            List<HotVideoBean> adList = new ArrayList<>();
            int adIndex = 0;
            for (int i = 0; i < hotVideoBeans.size(); i++) {
              adList.add(hotVideoBeans.get(i));
              if ((i + 3) % 2 == 0) {
                if (list.size() > adIndex) {
                  HotVideoBean adBean = new HotVideoBean(1);
                  adBean.setExpressAd(list.get(adIndex));
                  adList.add(adBean);
                  adIndex++;
                }
              }
            }
            mAdapter.addData(adList);
          }

          @Override
          public void adLoadedFail() {
            if (request != adRequest) return;
            // If no ads arrive, the hot videos are added without ad rows.
            mAdapter.addData(hotVideoBeans);
          }
        });
        mAdapter.notifyDataSetChanged();
      }
    });
    // Any search reply switches the screen to result mode: isInit becomes false, the heading and
    // icon change, and the hot word area is hidden.
    mViewModel.searchListData.observe(this, bean -> {
      isInit = false;
      mBinding.tvHot.setText("搜索结果");
      mBinding.tvHot.setCompoundDrawables(null, null, null, null);
      mBinding.tvHotSearch.setVisibility(View.GONE);
      mBinding.hotSearchRecycler.setVisibility(View.GONE);
      mAdapter.getData().clear();
      // Matching videos come first, then recommended ones. A null part is skipped, so a reply with
      // neither part gives an empty list.
      List<HotVideoBean> list = new ArrayList<>();
      if (bean.getSearchList() != null) {
        list.addAll(bean.getSearchList());
      }
      if (bean.getRecommend() != null) {
        list.addAll(bean.getRecommend());
      }
      final int request = ++adRequest;
      ADCommonManager.getInstance().oneKeyLoadNative(this, 3, new NativeListCallback() {
        @Override
        public void adLoaded(List<TTNativeExpressAd> ads) {
          if (request != adRequest) return;
          List<HotVideoBean> adList = new ArrayList<>();
          int adIndex = 0;
          for (int i = 0; i < list.size(); i++) {
            adList.add(list.get(i));
            if ((i + 3) % 2 == 0) {
              if (ads.size() > adIndex) {
                HotVideoBean adBean = new HotVideoBean(1);
                adBean.setExpressAd(ads.get(adIndex));
                adList.add(adBean);
                adIndex++;
              }
            }
          }
          mAdapter.addData(adList);
        }

        @Override
        public void adLoadedFail() {
          if (request != adRequest) return;
          // If no ads arrive, the combined results are shown without ad rows.
          mAdapter.addData(list);
        }
      });
      mAdapter.notifyDataSetChanged();
    });
    mViewModel.videoDetailData.observe(this, bean -> {
      JumpVideoUtils.toVideo(this,bean);
    });
    mViewModel.hotSearch(getLifecycle());
    // Words are copied into hotStrList so the back arrow can rebuild the word list later.
    mViewModel.hotSearchData.observe(this, list -> {
      if (hotStrList != null){
        hotStrList.clear();
        hotStrList.addAll(list);
      }
      hotSearchWordsAdapter.addData(list);
      hotSearchWordsAdapter.notifyDataSetChanged();
    });
  }

  @NonNull
  @Override
  public Class<SearchVM> viewModelClass() {
    return SearchVM.class;
  }
}
