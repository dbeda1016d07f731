/*
 * Shows the user's collected dramas in a paged three-column grid with native ads mixed in, a
 * horizontal "guess you like" strip, and an edit mode for bulk removal. Every request goes through
 * CollectVM and every reply arrives through LiveData observed in onInitData. List pages go to the
 * adapter through AdapterLoadMoreHelper, video details open the player through JumpVideoUtils, and
 * a delete, a collect toggle or an exclusive refresh event clears the list and reloads it from
 * page 1. pageNo is shared: the load-more listener advances it before each request, and the page
 * observer reads it to tell which page a reply is for. Selection is stored on the adapter's items,
 * and getSelectIds turns it into the comma-separated id string that the delete request takes.
 */
package com.elletix.qingdou.sping.main.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.ad.admanager.NativeListCallback;
import com.elletix.qingdou.sping.adapter.AdapterLoadMoreHelper;
import com.elletix.qingdou.sping.adapter.MineCollectAdapter;
import com.elletix.qingdou.sping.adapter.MineCollectLikeAdapter;
import com.elletix.qingdou.sping.bean.CollectionEntity;
import com.elletix.qingdou.sping.bean.PageEntity;
import com.elletix.qingdou.sping.bean.VideoDetailBean;
import com.elletix.qingdou.sping.databinding.ActivityCollectBinding;
import com.elletix.qingdou.sping.dialog.DialogUtils;
import com.elletix.qingdou.sping.event.ExclusiveRefreshDataEvent;
import com.elletix.qingdou.sping.event.ToHomeEvent;
import com.elletix.qingdou.sping.frame.BaseDiffActivity;
import com.elletix.qingdou.sping.frame.utils.ClickDelay;
import com.elletix.qingdou.sping.frame.utils.Logs;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.main.vm.CollectVM;
import com.elletix.qingdou.sping.main.vm.MainShareVM;
import com.elletix.qingdou.sping.utils.JumpVideoUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.songhua.video.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 收藏
 *
 */

public class CollectActivity extends BaseDiffActivity<ActivityCollectBinding, CollectVM> {

    public AppViewModel appViewModel;
    public MainShareVM mainShareVM;
    /**
     * Page being requested. It starts at 1, each load-more adds one, and each reset sets it back
     * to 1.
     */
    public int pageNo = 1;
    /**
     * Also handed to AdapterLoadMoreHelper with each page.
     */
    public int pageSize = 12;
    /**
     * True while edit mode is on, that is, while item checkboxes and the bottom delete bar show.
     * Only the close icon handler and an empty first page change it.
     */
    public boolean isEdit;
    public MineCollectAdapter mAdapter;
    public MineCollectLikeAdapter likeAdapter;

    @Override
    public ActivityCollectBinding setViewBinding() {
        return ActivityCollectBinding.inflate(layoutInflater);
    }

    @Override
    public void initParamConfig() {
        super.initParamConfig();
        setShowTitleBar(false);
        setTopBarView(true);
        setLoadingState(false);
    }

    @Override
    public void onInitView(Bundle bundle) {

        mBinding.ivBack.setOnClickListener(view -> finish());
        mAdapter = new MineCollectAdapter(this);
        View emptyView = getLayoutInflater().inflate(R.layout.colletion_empty_view, null, false);

        emptyView.findViewById(R.id.tv_next_fun).setOnClickListener(view1 -> {
            if (ClickDelay.isValidClick(emptyView.getId())) {
                EventBus.getDefault().post(new ToHomeEvent());
                finish();
            }
        });
        mAdapter.setEmptyView(emptyView);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        // Ad rows (view type 1) span all three columns. Collected items and any other type take
        // one cell.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (mAdapter.getItemViewType(position)) {
                    case 0:
                    default:
                        return 1;
                    case 1:
                        return 3;
                }
            }
        });
        mBinding.rvCollection.setLayoutManager(manager);
        mBinding.rvCollection.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Logs.e("onLoadMore", "" + pageNo);
                // pageNo is raised before the request, so the page observer sees the number of the
                // page now being loaded.
                pageNo++;
                getData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap only fetches the video details; the screen opens when videoDetailData
                // answers.
                mViewModel.getVideoInfo(getLifecycle(), mAdapter.getData().get(position).getId());
            }
        });

        mBinding.ivClose.setOnClickListener(view -> {
            // The icon and the bar are chosen from the value before the flip. Leaving edit mode
            // (isEdit true) shows the edit icon and hides the bar; entering it shows the close
            // icon and the bar.
            mBinding.ivClose.setImageResource(isEdit ? R.drawable.ic_collect_edit : R.drawable.ic_collect_close);
            mBinding.btmLayout.setVisibility(isEdit ? View.GONE : View.VISIBLE);
            setAdapterEdit(!isEdit);
            isEdit = !isEdit;
        });

        mBinding.cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateSelect(isChecked);
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // Ad rows (type 1) have no id and are never selected.
                if (mAdapter.getData().get(i).getItemType() == 0) mAdapter.getData().get(i).setChecked(isChecked);
            }
            mAdapter.notifyDataSetChanged();
        });

        mAdapter.setOnSelectClickListener((position, data1) -> {
            mAdapter.getData().get(position).setChecked(!mAdapter.getData().get(position).isChecked());
            mAdapter.notifyItemChanged(position);
            // The delete button stays active only while at least one item is checked, judged by
            // whether getSelectIds returns any id.
            updateSelect(!TextUtils.isEmpty(getSelectIds()));
        });

        mBinding.tvDel.setOnClickListener(v -> {
            if (TextUtils.isEmpty(getSelectIds())) {
                Toast.makeText(CollectActivity.this, "请选择短剧", Toast.LENGTH_SHORT).show();
                return;
            }
            // Deletion runs only after the user confirms in the dialog, and it sends the ids
            // selected at that moment.
            DialogUtils.getInstance().showDelCollectDialog(CollectActivity.this, () -> {
                mViewModel.delCollects(getLifecycle(), getSelectIds());
            });
        });

        likeAdapter = new MineCollectLikeAdapter();
        mBinding.likeRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.likeRecycler.setAdapter(likeAdapter);

        likeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mViewModel.getVideoInfo(getLifecycle(), likeAdapter.getData().get(position).getId());
            }
        });
        likeAdapter.setOnVideoItemClickListener((data, position) ->
                mViewModel.getVideoInfo(getLifecycle(), likeAdapter.getData().get(position).getId()));
        likeAdapter.setOnCollectCLickListener((data, position) -> {
            // Remembers which strip item was toggled, because the collectBeanData observer updates
            // that index. The item's current isCollect value is sent as the type.
            collectPos = position;
            Map<String, Object> params = new HashMap<>();
            params.put("type", data.getIsCollect());
            params.put("vId", data.getId());
            mViewModel.collect(getLifecycle(), params);
        });

        mBinding.tvRefresh.setOnClickListener(v -> guessLike());

        getData();
        guessLike();
    }

    public final void guessLike() {
        // Always asks for page 1 with 10 suggestions, so the refresh button repeats the same
        // request.
        mViewModel.guessLike(getLifecycle(), 1, 10);
    }

    public final void updateSelect(boolean isSelect) {
        // Switches the delete button between an active look (black text, selected icon, clickable)
        // and an inactive one (grey, not clickable). setBounds is required because
        // setCompoundDrawables uses a drawable's existing bounds.
        Drawable drawaUp = getResources().getDrawable(isSelect ? R.drawable.ic_collection_deleted : R.drawable.ic_collection_delete);
        drawaUp.setBounds(0, 0, drawaUp.getMinimumWidth(), drawaUp.getMinimumHeight());
        mBinding.tvDel.setCompoundDrawables(drawaUp, null, null, null);
        mBinding.tvDel.setTextColor(Color.parseColor(isSelect ? "#000000" : "#999999"));
        mBinding.tvDel.setClickable(isSelect);
    }

    public final String getSelectIds() {
        // Joins the ids of checked items and drops the trailing comma. With items 12 and 15
        // checked, "12,15," becomes "12,15". With nothing checked it returns an empty string,
        // which the callers treat as no selection.
        String ids = "";
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isChecked()) {
                ids += mAdapter.getData().get(i).getId() + ",";
            }
        }
        if (!TextUtils.isEmpty(ids) && ids.contains(",")) {
            ids = ids.substring(0, ids.length() - 1);
        }
        return ids;
    }

    public final void setAdapterEdit(boolean isEdit) {
        if (mAdapter != null) mAdapter.setEdit(isEdit);
    }

    public final void getData() {
        mViewModel.collectList(getLifecycle(), pageNo, pageSize);
    }

    /**
     * Index in likeAdapter of the last collect toggle; it is -1 until one is made.
     */
    public int collectPos = -1;

    @Override
    public void onInitData() {
        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
        mViewModel.recommendLiveData.observe(this, new Observer<PageEntity<CollectionEntity>>() {
            @Override
            public void onChanged(PageEntity<CollectionEntity> pageEntity) {
                // Captured now because the ad callback can run after a later load-more has already
                // changed pageNo.
                final int replyPage = pageNo; // the page this reply is for, also when the ads return later
                if (pageEntity != null && pageEntity.getList() != null) {
                    if (replyPage == 1) {
                        // Page 1 goes to the adapter at once without ads, so the first screen does
                        // not wait for the ad request.
                        AdapterLoadMoreHelper.loadMoreData(mAdapter, pageEntity.getList(), pageSize, replyPage);
                    }
                    // Later pages reach the adapter only when this ad request answers, either with
                    // ads or, on failure, as plain items.
                    ADCommonManager.getInstance().oneKeyLoadNative(CollectActivity.this,3, new NativeListCallback() {
                        @Override
                        public void adLoaded(List<TTNativeExpressAd> adList) {
                            List<CollectionEntity> newList = new ArrayList<>();
                             int adposl =0;
                            for (int i = 0; i < pageEntity.getList().size(); i++) {
                                newList.add(pageEntity.getList().get(i));
                                // An ad row follows index i when (i + 4) % 3 is zero, that is i =
                                // 2, 5, 8, and so on, while ads remain. With 12 items and 3 ads,
                                // the ads follow the 3rd, 6th and 9th items.
                                if (((i + 4) % 3) == 0&&adList.size()>adposl) {
                                    CollectionEntity dramaListEntitys = new CollectionEntity(1);
                                    dramaListEntitys.setExpressAd(adList.get(adposl));
                                    newList.add(dramaListEntitys);
                                    adposl++;
                                }
                            }
                            // For page 1 the list is passed again, now with its ads, under the
                            // same page number.
                            AdapterLoadMoreHelper.loadMoreData(mAdapter, newList, pageSize, replyPage);
                        }

                        @Override
                        public void adLoadedFail() {
                            // On failure page 1 keeps the ad-free copy given above; any later page
                            // is added without ads.
                            if (replyPage != 1) {
                                AdapterLoadMoreHelper.loadMoreData(mAdapter, pageEntity.getList(), pageSize, replyPage);
                            }
                        }
                    });
                    // When the first page leaves the adapter empty, edit mode is turned off and
                    // the delete bar is hidden, because there is nothing to edit.
                    if (replyPage == 1&&mAdapter.getData().size()==0) {
                        isEdit = false;
                        setAdapterEdit(false);
                        mBinding.ivClose.setImageResource(R.drawable.ic_collect_edit);
                        mBinding.btmLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        mViewModel.videoDetailData.observe(this, new Observer<VideoDetailBean>() {
            @Override
            public void onChanged(VideoDetailBean videoDetailEntity) {
                JumpVideoUtils.toVideo(CollectActivity.this, videoDetailEntity);
            }
        });

        appViewModel.exclusiveRefreshDataEvent.observe(this, new Observer<ExclusiveRefreshDataEvent>() {
            @Override
            public void onChanged(ExclusiveRefreshDataEvent event) {
                // Clearing the adapter and resetting pageNo makes the next reply load as a fresh
                // first page.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData();
            }
        });
        // 删除
        mViewModel.delCollectsLiveData.observe(this, delCollectEntity -> {
            // Sets mainShareVM.deleteCollectionModify to 0, which notifies its observers, then
            // reloads the collection from page 1.
            mainShareVM.deleteCollectionModify.setValue(0);
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            pageNo = 1;
            getData();
        });


        mViewModel.guessMeLikeList.observe(this, new Observer<List<CollectionEntity>>() {
            @Override
            public void onChanged(List<CollectionEntity> collectionEntities) {
                // An empty reply leaves the strip's current items in place.
                if (collectionEntities.size() > 0)
                    likeAdapter.setNewInstance(collectionEntities);
            }
        });

        // 收藏
        mViewModel.collectBeanData.observe(this, favoriteBean -> {
            // Updates the strip item at collectPos with the returned type. Because the collection
            // itself has changed, the grid is then reloaded from page 1.
            likeAdapter.getData().get(collectPos).setIsCollect(favoriteBean.getType());
            likeAdapter.notifyItemChanged(collectPos);

            mainShareVM.deleteCollectionModify.setValue(0);
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            pageNo = 1;
            getData();
        });

        ADCommonManager.getInstance().oneKeyLoadInterstitial(this);
    }

    @Override
    public Class<CollectVM> viewModelClass() {
        // Side effect: both extra view models are set here. mainShareVM is scoped to this activity
        // through ViewModelProvider(this), and the observers in onInitData use both fields.
        appViewModel = getAppViewModel(AppViewModel.class);
        mainShareVM = new ViewModelProvider(this).get(MainShareVM.class);
        return CollectVM.class;
    }

}
