/*
 * Shows the user's watch history as a paged two-column grid with native ad rows that span both
 * columns. The first page is requested from onInitView. Scrolling to the end raises pageNo and
 * requests the next page of pageSize items. Each reply is matched to the page that was current
 * when it arrived, and ads are mixed in once they load. Tapping a row opens its video. Tapping the
 * collect control sends a collect request and updates that row when the reply comes back. The last
 * button posts ToHomeEvent and closes the screen.
 */
package com.elletix.qingdou.sping.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.ad.admanager.NativeListCallback;
import com.elletix.qingdou.sping.adapter.AdapterLoadMoreHelper;
import com.elletix.qingdou.sping.adapter.ViewingRecordsAdapter;
import com.elletix.qingdou.sping.bean.BannerBean;
import com.elletix.qingdou.sping.databinding.ActivityViewingRecordsBinding;
import com.elletix.qingdou.sping.event.ExclusiveRefreshDataEvent;
import com.elletix.qingdou.sping.event.ToHomeEvent;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.main.vm.ViewingRecordsVM;
import com.elletix.qingdou.sping.utils.JumpVideoUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 浏览记录页面
 */
public class ViewingRecordsActivity extends BaseDiffActivity<ActivityViewingRecordsBinding, ViewingRecordsVM> {

  /**
   * pageNo is 1-based and only ever goes up. pageSize is used both in the request and when
   * appending replies.
   */
  public int pageNo = 1;
  public int pageSize = 8;
  public ViewingRecordsAdapter mAdapter;
  /**
   * Position of the row whose collect control was tapped last; the collect reply updates this row.
   */
  public int selectPos;
  public AppViewModel appViewModel;

  @Override
  public ActivityViewingRecordsBinding setViewBinding() {
    return ActivityViewingRecordsBinding.inflate(layoutInflater);
  }

  @Override
  public void onInitView(Bundle savedInstanceState) {
    setCenterMainTitle("观看记录");
    mAdapter = new ViewingRecordsAdapter(this);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // View type 1 takes both grid columns and every other row takes one. With the two-column
        // grid this gives two videos per line and each ad on its own line.
        return mAdapter.getItemViewType(position) == 1 ? 2 : 1;
      }
    });
    mBinding.recyclerView.setLayoutManager(gridLayoutManager);
    mBinding.recyclerView.setAdapter(mAdapter);
    mAdapter.getLoadMoreModule().setAutoLoadMore(true);
    mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        // The page number is raised before the request, so getData asks for the next page.
        pageNo += 1;
        getData();
      }
    });

    mAdapter.setOnItemClickListener((bean, i) -> {
      mViewModel.getVideoInfo(getLifecycle(), bean.getId());
    });

    mAdapter.setOnCollectCLickListener((bean, i) -> {
      selectPos = i;
      Map<String, Object> map = new HashMap<>();
      map.put("type", bean.getIsCollect());
      map.put("vId", bean.getId());
      Log.e("collectBeanData",""+ bean.getId());
      mViewModel.collect(getLifecycle(), map);
    });

    // Posts ToHomeEvent for other screens to handle and then closes this one.
    mBinding.tvToJC.setOnClickListener(v->{
      EventBus.getDefault().post(new ToHomeEvent());
      finish();
    });

    getData();
  }

  @Override
  public void onInitData() {
    ADCommonManager.getInstance().oneKeyLoadInterstitial(ViewingRecordsActivity.this);
    mViewModel.userPlayBeanData.observe(this, userPlayBean -> {
      // pageNo may change before the ad callback runs, so the reply's page is captured here and
      // used in every loadMoreData call below.
      final int replyPage = pageNo; // the page this reply is for, also when the ads return later
      // The empty view shows only when the first page comes back with no items. An empty later
      // page leaves the existing rows in view.
      if (replyPage == 1 && (userPlayBean.getList() == null || (userPlayBean.getList()!= null && userPlayBean.getList()
          .size() == 0))) {
        mBinding.noData.setVisibility(View.VISIBLE);
      } else {
        mBinding.noData.setVisibility(View.GONE);
      }
      if (userPlayBean != null && userPlayBean.getList() != null) {

        // Page 1 is shown at once without ads. When ads arrive, the list with ads is passed again
        // as page 1.
        if (replyPage == 1) {
          AdapterLoadMoreHelper.loadMoreData(mAdapter, userPlayBean.getList(), pageSize, replyPage);
        }
        ADCommonManager.getInstance()
            .oneKeyLoadNative(this, 3, new NativeListCallback() {
              @Override
              public void adLoaded(List<TTNativeExpressAd> list) {
                List<BannerBean> adList = new ArrayList<>();
                int adIndex = 0;
                for (int i = 0; i < userPlayBean.getList()
                    .size(); i++) {
                  adList.add(userPlayBean.getList()
                      .get(i));
                  // As on the search screen, an ad follows every odd index (1, 3, 5 and so on)
                  // until the ads run out. For example, four records and one ad give r0 r1 ad r2
                  // r3.
                  if ((i + 3) % 2 == 0) {
                    if (list.size() > adIndex) {
                      BannerBean adBean = new BannerBean(1);
                      adBean.setExpressAd(list.get(adIndex));
                      adList.add(adBean);
                      adIndex++;
                    }
                  }
                }
                AdapterLoadMoreHelper.loadMoreData(mAdapter, adList, pageSize, replyPage);
              }

              @Override
              public void adLoadedFail() {
                // A failed ad load on page 1 adds nothing, because the plain first page is already
                // shown. Later pages are added here without ads.
                if (replyPage != 1) {
                  AdapterLoadMoreHelper.loadMoreData(mAdapter, userPlayBean.getList(), pageSize, replyPage);
                }
              }
            });
      }

    });
    mViewModel.collectBeanData.observe(this, bean -> {
      Log.e("collectBeanData", "position:" + selectPos + "--是否收藏:" + bean.getType());
      // The reply's collect state and collect count are written into the row at selectPos, then
      // only that row is redrawn.
      mAdapter.getItem(selectPos).setIsCollect(bean.getType());
      mAdapter.getItem(selectPos).setCollectNum(bean.getCollectNum());
      mAdapter.notifyItemChanged(selectPos);
      // Tells other screens through the shared AppViewModel that collect data changed.
      appViewModel.exclusiveRefreshDataEvent.setValue(new ExclusiveRefreshDataEvent(1));
    });
    mViewModel.videoDetailData.observe(this, bean -> {
      JumpVideoUtils.toVideo(this,bean);
    });
    ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
  }

  public void getData() {
    Map<String, Object> map = new HashMap<>();
    // Sends the current pageNo and pageSize. The userPlayBeanData observer handles the reply.
    map.put("pageNo", pageNo);
    map.put("pageSize", pageSize);
    mViewModel.userPlay(getLifecycle(), map);
  }

  @NonNull
  @Override
  public Class<ViewingRecordsVM> viewModelClass() {
    // appViewModel is set as a side effect of this call. The collect observer in onInitData relies
    // on it being set by then.
    appViewModel = getAppViewModel(AppViewModel.class);
    return ViewingRecordsVM.class;
  }
}
