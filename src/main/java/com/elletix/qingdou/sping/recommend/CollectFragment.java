/*
 * Shows the user's collected dramas in a three-column grid with native ads mixed in, above a
 * horizontal list of suggested dramas that can each be collected or uncollected. onInitView wires
 * the adapters, the click handlers and most LiveData observers. lazyInit registers the page-reply
 * observer and makes the first requests. pageNo is shared state: load-more raises it, and refresh
 * paths reset it to 1 before getData, whose reply is merged with up to three ads and handed to
 * RefreshPageData. Edit mode is kept in cbModify's string tag and mirrored in the adapter's modify
 * flag, which decides whether a grid tap toggles selection or opens the video.
 */
package com.elletix.qingdou.sping.recommend;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elletix.qingdou.sping.ad.ADCommonManager;
import com.elletix.qingdou.sping.ad.admanager.NativeListCallback;
import com.elletix.qingdou.sping.bean.CollectionEntity;
import com.elletix.qingdou.sping.bean.PageEntity;
import com.elletix.qingdou.sping.bean.VideoDetailBean;
import com.elletix.qingdou.sping.databinding.FragmentCollectBinding;
import com.elletix.qingdou.sping.event.ExclusiveRefreshDataEvent;
import com.elletix.qingdou.sping.event.ToHomeEvent;
import com.elletix.qingdou.sping.frame.BaseDiffFragment;
import com.elletix.qingdou.sping.frame.net.exception.ServerException;
import com.elletix.qingdou.sping.frame.utils.ClickDelay;
import com.elletix.qingdou.sping.frame.utils.DensityUtil;
import com.elletix.qingdou.sping.frame.utils.Logs;
import com.elletix.qingdou.sping.frame.widget.RefreshPageData;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.main.vm.MainShareVM;
import com.elletix.qingdou.sping.recommend.adapter.CollectAdapter;
import com.elletix.qingdou.sping.recommend.adapter.CollectHeaderAdapter;
import com.elletix.qingdou.sping.recommend.vm.RecommendVM;
import com.elletix.qingdou.sping.utils.DialogUtils;
import com.elletix.qingdou.sping.utils.DisplayUtil;
import com.elletix.qingdou.sping.utils.JumpVideoUtils;
import com.elletix.qingdou.sping.weight.GridSpaceItemDecoration2;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.songhua.video.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment pairing the collection grid (collectAdapter) with the suggestion header
 * (collectHeaderAdapter), both fed by RecommendVM.
 */
public class CollectFragment extends BaseDiffFragment<FragmentCollectBinding, RecommendVM> {
    public CollectAdapter collectAdapter;
    public MainShareVM mainShareVM;
    public CollectHeaderAdapter collectHeaderAdapter;
    public AppViewModel appViewModel;
    /**
     * Page requested by the next getData call. It starts at 1, is reset to 1 by every refresh path
     * and is raised by one per load-more.
     */
    public int pageNo = 1;
    /**
     * With an ad after every third entry, a full page of 9 leaves room for at most 3 ads, which
     * matches the 3 ads requested in lazyInit.
     */
    public int pageSize = 9;
    /**
     * Header position whose collect toggle is awaiting a reply. -1 means none pending, so
     * collectionLiveData replies are ignored until a header tap sets it.
     */
    public int lovePosition =-1;
    public RefreshPageData<CollectionEntity> refreshPageData;
    /**
     * Besides naming the view model class, fetches the activity-scoped MainShareVM and the
     * AppViewModel, whose refresh event onInitView observes.
     */
    @Override
    public Class<RecommendVM> viewModelClass() {
        mainShareVM = new ViewModelProvider(mActivity).get(MainShareVM.class);
        appViewModel = getAppViewModel(AppViewModel.class);
        return RecommendVM.class;
    }

    @Override
    public FragmentCollectBinding setViewBinding(LayoutInflater inflater) {
        return FragmentCollectBinding.inflate(inflater);
    }

    @Override
    public void onInitView() {
        initStatus();

        collectAdapter = new CollectAdapter(mActivity);


        // Inflated without a parent; the adapter shows it whenever the grid has no entries.
        View emptyView = getLayoutInflater().inflate(R.layout.colletion_empty_view, null, false);
        TextView tvNextFun = emptyView.findViewById(R.id.tv_next_fun);
        tvNextFun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action runs only when ClickDelay.isValidClick lets it through, keyed by the
                // view id. The same guard wraps the other click handlers.
                if (ClickDelay.isValidClick(emptyView.getId())) {
                    EventBus.getDefault().post(new ToHomeEvent());
                }
            }
        });

        collectAdapter.setEmptyView(emptyView);

        collectHeaderAdapter = new CollectHeaderAdapter(mContext, R.layout.rv_header_collection_item);
        mBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvRecommend.setAdapter(collectHeaderAdapter);


        // 15 dp converted to pixels for the spacing between grid cells.
        GridSpaceItemDecoration2 gridSpaceItemDecoration = new GridSpaceItemDecoration2(DisplayUtil.dip2px(mContext, 15));
        mBinding.rvCollection.addItemDecoration(gridSpaceItemDecoration);

        collectHeaderAdapter.addChildClickViewIds(R.id.tv_collction);
        collectHeaderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ClickDelay.isValidClick(view.getId())) {
                    // Remembered so the collectionLiveData observer knows which header entry to
                    // update once the server replies.
                    lovePosition = position;
                    CollectionEntity item = collectHeaderAdapter.getData().get(position);
                    // Sends the entry's current isCollect value with its id; the reply in
                    // collectionLiveData carries the new state.
                    mViewModel.collectionDrama(getLifecycle(), item.getId(),item.getIsCollect());
                }
            }
        });


        collectHeaderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ClickDelay.isValidClick(view.getId())) {
                    CollectionEntity item = collectHeaderAdapter.getData().get(position);
                    mViewModel.getVideoInfo(getLifecycle(),item.getId());
                }
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);

        // Ad items (view type 1) span the full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Example: on a 3-span grid an ad entry gets span 3 and fills its own row, while
                // each video gets span 1, so three videos share a row.
                int itemViewType = collectAdapter.getItemViewType(i);
                if (itemViewType == 1) {
                    return 3;
                }
                return 1;
            }
        });

        mBinding.rvCollection.setLayoutManager(gridLayoutManager);
        mBinding.rvCollection.setAdapter(collectAdapter);

        collectAdapter.addChildClickViewIds(R.id.aciv_select, R.id.fl_overlay,R.id.aciv_thumbnail);
        collectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ClickDelay.isValidClick(view.getId())) {

                    CollectionEntity item = collectAdapter.getItem(position);

                    // Modify 1 is edit mode, set by cbModify. A tap then toggles selection;
                    // outside edit mode it fetches video info instead.
                    if (collectAdapter.getModify() == 1) {

                        if (item != null) {
                            item.setChecked(!item.isChecked());
                            // Payload 0 asks for a partial rebind of just this cell rather than a
                            // full redraw.
                            adapter.notifyItemChanged(position, 0);
                        }
                        // Names are gathered only so the checked entries can be counted against
                        // the videos.
                        List<String> selectList = new ArrayList<>();
                        int videoCount = 0;

                        for (CollectionEntity collectionEntity : collectAdapter.getData()) {
                            if (collectionEntity.isChecked())
                                selectList.add(collectionEntity.getName());
                            // Ad entries are left out of the count, so 9 videos plus 3 ads give
                            // videoCount 9.
                            if (collectionEntity.getItemType() != 1) videoCount++;
                        }
                        // Select-all is checked only when every video entry (ad entries are not
                        // selectable) is checked. It is unchecked for none or some.
                        if (selectList.size() > 0) {
                            if (selectList.size() == videoCount) {
                                mBinding.acrbAllShow.setChecked(true);
                            } else {
                                mBinding.acrbAllShow.setChecked(false);
                            }
                        } else {
                            mBinding.acrbAllShow.setChecked(false);
                        }
                    } else {
                        // The reply arrives in videoDetailData, whose observer in lazyInit passes
                        // it to JumpVideoUtils.toVideo.
                        mViewModel.getVideoInfo(getLifecycle(),item.getId());
                    }
                }
            }
        });


        mBinding.acrbAllShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Only user presses go on. The setChecked calls made from the item handler and the
                // delete observer skip this branch, so they do not overwrite individual
                // selections.
                if (!compoundButton.isPressed()) {
                    return;
                }
                if (isCheck) {
                    for (CollectionEntity collectionEntity : collectAdapter.getData()) {
                        // Ad entries (type 1) have no id and are never selected.
                        if (collectionEntity.getItemType() != 1) collectionEntity.setChecked(true);
                    }
                } else {
                    // Unchecking clears every entry, ads included.
                    for (CollectionEntity record : collectAdapter.getData()) {
                        record.setChecked(false);
                    }
                }
                collectAdapter.notifyDataSetChanged();
            }
        });


        collectAdapter.getLoadMoreModule().setAutoLoadMore(true);

        mBinding.tvDeleteNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickDelay.isValidClick(view.getId())) {

                    // Confirmation dialog built from the delete layout and centred; the cancel
                    // button only dismisses it.
                    Dialog dialog = DialogUtils.createDialog(mContext, R.layout.dialog_delete_my_love_video, 0.8F,
                            DensityUtil.dip2px(mContext, 218), Gravity.CENTER);

                    TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
                    TextView tvDelete = dialog.findViewById(R.id.tv_delete);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (ClickDelay.isValidClick(view.getId())) {

                                List<CollectionEntity> data = collectAdapter.getData();

                                // Joins the ids of checked entries with commas, for example ids 12
                                // and 15 give "12,15". With nothing checked, an empty string is
                                // sent.
                                StringBuffer sb = new StringBuffer();

                                for (CollectionEntity collectionEntity : data) {
                                    if (collectionEntity.isChecked()){
                                        if (sb.length() > 0) sb.append(",");
                                        sb.append(collectionEntity.getId());
                                    }
                                }
                                mViewModel.delCollects(getLifecycle(),sb.toString());

                                dialog.dismiss();
                            }
                        }
                    });

                }
            }
        });



        // Runs after a delete reply. If select-all was on, it clears the selections and leaves
        // edit mode. In every case it reloads page 1 of the collection and the suggestions and
        // hides the edit bar.
        mViewModel.delCollectsLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                if (mBinding.acrbAllShow.isChecked()) {

                    if (collectAdapter.getData().size() >0){
                        for (CollectionEntity collectionEntity : collectAdapter.getData()) {
                            collectionEntity.setChecked(false);
                        }

                        mBinding.cbModify.setTag("0");
                        collectAdapter.setModify(0);
                        mBinding.cbModify.setImageResource(R.drawable.ic_modify_collention_video);
                        collectAdapter.notifyDataSetChanged();
                    }
                    mBinding.acrbAllShow.setChecked(false);
                }

                pageNo = 1;
                getData();

                mViewModel.guessLike(getLifecycle(),1,10);

                mBinding.rlModify.setVisibility(View.GONE);
            }
        });

        mBinding.cbModify.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {

                // The tag holds the mode as a string, "0" for viewing and "1" for editing, and is
                // switched together with the adapter flag, the icon and the edit bar.
                if (v.getTag().equals("0")) {
                    v.setTag("1");
                    collectAdapter.setModify(1);
                    mBinding.cbModify.setImageResource(R.drawable.ic_modify_collention_video_finish);

                    Log.e("onCheckedChanged", "选中");
                    mBinding.rlModify.setVisibility(View.VISIBLE);
                } else {
                    v.setTag("0");
                    collectAdapter.setModify(0);
                    mBinding.cbModify.setImageResource(R.drawable.ic_modify_collention_video);
                    mBinding.rlModify.setVisibility(View.GONE);
                    Log.e("onCheckedChanged", "没选中");
                }
                // Full rebind so every cell redraws its selection control for the new mode.
                collectAdapter.notifyDataSetChanged();


            }
        });

        // Wraps the grid and adapter; lazyInit feeds it each page through loadMore with the page
        // number and size.
        refreshPageData = new RefreshPageData<>(mBinding.rvCollection,collectAdapter);

        collectAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Logs.e("onLoadMore",pageNo+"");
                // Raised before getData so the reply observer reads the page just requested.
                pageNo++;
                getData();
            }
        });

        appViewModel.exclusiveRefreshDataEvent.observe(this, new Observer<ExclusiveRefreshDataEvent>() {
            @Override
            public void onChanged(ExclusiveRefreshDataEvent exclusiveRefreshDataEvent) {
                // An exclusive-refresh event turns off auto load-more and reloads from page 1.
                collectAdapter.getLoadMoreModule().setAutoLoadMore(false);
                pageNo=1;
                Logs.e("onChanged",pageNo+"");
                getData();
            }
        });

        mViewModel.collectionLiveData.observe(this, collectEntity -> {

            // Replies that do not follow a header tap are dropped.
            if(lovePosition==-1) return;

            CollectionEntity collection = collectHeaderAdapter.getData().get(lovePosition);


            // Only a matching transition is applied. Example: an entry with isCollect 1 and a
            // reply of type 2 becomes 2 and takes the new count. A reply of type 1 for it is only
            // logged. Any entry not at 1 changes only on a reply of type 1.
            if (collection.getIsCollect() == 1  ){
                if (collectEntity.getType()==2){
                    collection.setIsCollect(2);
                    collection.setCollectNum(collectEntity.getCollectNum());
                }else {
                    Logs.e("collectionLiveData",collection.getIsCollect()+"---"+collectEntity.getType());
                }

            }else {
                if (collectEntity.getType()==1){
                    collection.setIsCollect(1);
                    collection.setCollectNum(collectEntity.getCollectNum());
                }
            }

             // Payload 1 rebinds just this header cell. Page 1 of the grid is then reloaded
             // because its contents may have changed, and the pending position is cleared.
             collectHeaderAdapter.notifyItemChanged(lovePosition,1);

            pageNo = 1;
            getData();

            lovePosition = -1;
        });

        mViewModel.guessMeLikeList.observe(this, new Observer<List<CollectionEntity>>() {
            @Override
            public void onChanged(List<CollectionEntity> guessLikeList) {

                // An empty suggestion list leaves the current header entries as they are.
                if (guessLikeList.size()>0){
                    Logs.e("onChangedsssssssssssssss","guessLikeList");
                    collectHeaderAdapter.setNewInstance(guessLikeList);
                }
            }
        });


        mBinding.tvRefreshMyLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickDelay.isValidClick(view.getId())) {
                    mViewModel.guessLike(getLifecycle(),1,10);
                }
            }
        });


        mBinding.tvNextFun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reloads both the suggestions and the first collection page.
                mViewModel.guessLike(getLifecycle(),1,10);

                pageNo = 1;
                getData();
            }
        });
    }

    /**
     * Requests page pageNo of pageSize entries. The reply comes through recommendLiveData,
     * observed in lazyInit.
     */
    public final void getData(){
        mViewModel.collectList(getLifecycle(),pageNo,pageSize);
    }

    @Override
    public void lazyInit() {

       // Suggestions are always loaded as page 1 with 10 entries.
       mViewModel.guessLike(getLifecycle(),1,10);

        mViewModel.recommendLiveData.observe(this, new Observer<PageEntity<CollectionEntity>>() {
            @Override
            public void onChanged(PageEntity<CollectionEntity> page) {
                final int replyPage = pageNo; // the page this reply is for, also when the ads return later

                // Page 1 is shown at once without ads. When ads arrive the same page is loaded
                // again with ads mixed in. Later pages wait for the ad result either way.
                if (replyPage==1){
                    refreshPageData.loadMore(page.getList(),replyPage,pageSize);
                }

                // Asks for 3 native ads; exactly one of the two callbacks below finishes the page.
                ADCommonManager.getInstance().oneKeyLoadNative(mActivity, 3, new NativeListCallback() {
                    @Override
                    public void adLoaded(List<TTNativeExpressAd> ttNativeExpressAdList) {
                        int adIndex = 0;

                        List<CollectionEntity> result = new ArrayList();

                        // Insert an ad entry after every third item while ads remain
                        for (int i = 0; i < page.getList().size(); i++) {

                            result.add(page.getList().get(i));

                            // (i + 4) % 3 is 0 for i = 2, 5 and 8, so ads follow the 3rd, 6th and
                            // 9th items. Example: 9 items with 2 ads returned give 11 entries,
                            // with ads after items 3 and 6 only.
                            if ((i + 4) % 3 == 0 ) {

                                if (ttNativeExpressAdList.size()>adIndex) {

                                    // Entry built with 1, the value the span lookup and selection
                                    // code treat as an ad entry; it carries the loaded ad.
                                    CollectionEntity collectionEntity = new CollectionEntity(1);
                                    collectionEntity.setExpressAd(ttNativeExpressAdList.get(adIndex));
                                    result.add(collectionEntity);
                                    adIndex++;
                                }
                            }
                        }
                        refreshPageData.loadMore(result,replyPage,pageSize);

                    }

                    @Override
                    public void adLoadedFail() {
                        // Page 1 was already shown without ads, so only later pages need the plain
                        // list here.
                        if (replyPage !=1){
                            refreshPageData.loadMore(page.getList(),replyPage,pageSize);
                        }
                    }
                });
            }
        });

        mViewModel.videoDetailData.observe(this, new Observer<VideoDetailBean>() {
            @Override
            public void onChanged(VideoDetailBean videoDetail) {
                JumpVideoUtils.toVideo(mContext,videoDetail);
            }
        });


        // A failed suggestion request hides the scrolling content and shows the empty layout in
        // its place.
        mViewModel.guessMeLikeErrorList.observe(this, new Observer<ServerException>() {
            @Override
            public void onChanged(ServerException ycServerException) {
                mBinding.nestedScroll.setVisibility(View.GONE);
                mBinding.llcEmpty.setVisibility(View.VISIBLE);
            }
        });

        // First collection page, using the initial pageNo of 1.
        getData();



    }

    /**
     * Sizes the header placeholder to the status bar height plus 48 dp. Example: a 72 px status
     * bar on a screen where 48 dp is 144 px gives 216 px.
     */
    public final void initStatus() {
        int height = ImmersionBar.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) mBinding.hodler.getLayoutParams();
        layoutParams.height = height + DensityUtil.dip2px(mContext, 48);
        mBinding.hodler.setLayoutParams(layoutParams);
    }

    /**
     * The index is ignored; each call returns a fresh fragment with no arguments.
     */
    public static CollectFragment newInstance(int index) {
        return  new CollectFragment();
    }

}
