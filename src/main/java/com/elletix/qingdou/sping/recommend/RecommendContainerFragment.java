/*
 * Sets up a two-page swipeable container with a tab strip bound to the pager: the first page is
 * the RecommendFragment feed and the second is a CollectFragment list. onInitView sizes a
 * status-bar spacer, builds the pages and the adapter, then links both tab taps and page swipes to
 * one styling rule. Page 0 gets a transparent status bar with light icons and white tab colours,
 * and any other page gets dark icons and darker tab colours. The activity-shared and app-level
 * view models are fetched as a side effect of viewModelClass.
 */
package com.elletix.qingdou.sping.recommend;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elletix.qingdou.sping.databinding.FragmentRecommendContainerBinding;
import com.elletix.qingdou.sping.frame.BaseDiffFragment;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.main.vm.MainShareVM;
import com.elletix.qingdou.sping.recommend.adapter.RecommendVpAdapter;
import com.elletix.qingdou.sping.recommend.vm.RecommendVM;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.kwad.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class RecommendContainerFragment extends BaseDiffFragment<FragmentRecommendContainerBinding, RecommendVM> {

    /**
     * Page fragments in tab order; the adapter pairs index i here with title[i].
     */
    public List<Fragment> list;

    public MainShareVM mainShareVM;
    public AppViewModel appViewModel;

    @Override
    public Class<RecommendVM> viewModelClass() {
        // These fields are filled only as a side effect of this call, so mainShareVM and
        // appViewModel stay null until viewModelClass has run.
        mainShareVM = getActivityViewModel(MainShareVM.class);
        appViewModel = getAppViewModel(AppViewModel.class);
        return RecommendVM.class;
    }

    @Override
    public FragmentRecommendContainerBinding setViewBinding(LayoutInflater inflater) {
        return FragmentRecommendContainerBinding.inflate(inflater);
    }

    @Override
    public void onInitView() {
        // Runs before the pager setup because it reads mBinding.viewStatus, and it gives the
        // spacer the status bar's height so content starts below the transparent bar.
        initStatus();
        // Titles line up with list by index: entry 0 labels the recommendation page and entry 1
        // labels the collect page.
        String[] title = new String[]{"推荐", "追剧"};
        list = new ArrayList<>();
        list.add(RecommendFragment.newInstance(1));
        list.add(CollectFragment.newInstance(0));
        // The child fragment manager keeps the pages nested under this fragment, so they follow
        // its lifecycle.
        RecommendVpAdapter adapter = new RecommendVpAdapter(list, title, getChildFragmentManager());
        mBinding.vpRecommend.setAdapter(adapter);
        // Binding the tab strip to the pager lets a tab tap switch pages and keeps the indicator
        // in step with swipes.
        mBinding.paperTab.setViewPager(mBinding.vpRecommend);
        mBinding.paperTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 is the feed page and gets light status bar icons, a white indicator
                // and white selected text. Any other position gets dark icons, a color_02b03a
                // indicator and black selected text. Unselected text is color_666666 in both
                // cases.
                if (position == 0){
                    ImmersionBar.with(mActivity)
                            .transparentStatusBar()
                            .statusBarDarkFont(false)
                            .init();
                    mBinding.paperTab.setIndicatorColor(ContextCompat.getColor(mContext,R.color.white));
                    mBinding.paperTab.setTextUnselectColor(ContextCompat.getColor(mContext,com.songhua.video.R.color.color_666666));
                    mBinding.paperTab.setTextSelectColor(ContextCompat.getColor(mContext,R.color.white));
                }else {
                    ImmersionBar.with(mActivity)
                            .transparentStatusBar()
                            .statusBarDarkFont(true)
                            .init();
                    mBinding.paperTab.setIndicatorColor(ContextCompat.getColor(mContext,com.songhua.video.R.color.color_02b03a));
                    mBinding.paperTab.setTextUnselectColor(ContextCompat.getColor(mContext,com.songhua.video.R.color.color_666666));
                    mBinding.paperTab.setTextSelectColor(ContextCompat.getColor(mContext,R.color.black));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Repeats the onTabSelect styling for swipes, so tapping and swiping end with the same
        // look; a styling change has to be made in both listeners.
        mBinding.vpRecommend.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0){
                    ImmersionBar.with(mActivity)
                            .transparentStatusBar()
                            .statusBarDarkFont(false)
                            .init();
                    mBinding.paperTab.setIndicatorColor(ContextCompat.getColor(mContext,R.color.white));
                    mBinding.paperTab.setTextUnselectColor(ContextCompat.getColor(mContext,com.songhua.video.R.color.color_666666));
                    mBinding.paperTab.setTextSelectColor(ContextCompat.getColor(mContext,R.color.white));
                }else {
                    ImmersionBar.with(mActivity)
                            .transparentStatusBar()
                            .statusBarDarkFont(true)
                            .init();
                    mBinding.paperTab.setIndicatorColor(ContextCompat.getColor(mContext,com.songhua.video.R.color.color_02b03a));
                    mBinding.paperTab.setTextUnselectColor(ContextCompat.getColor(mContext,com.songhua.video.R.color.color_666666));
                    mBinding.paperTab.setTextSelectColor(ContextCompat.getColor(mContext,R.color.black));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Log.e("fragment appViewModel", appViewModel + "");
    }

    public final void initStatus(){
        // The height comes back in pixels, which is the unit layout params use.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // LinearLayoutCompat.LayoutParams extends LinearLayout.LayoutParams, so the assignment
        // compiles; the cast relies on viewStatus sitting inside a LinearLayoutCompat.
        LinearLayout.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams)mBinding.viewStatus.getLayoutParams();
        layoutParams.height = statusBarHeight;
        // Setting the params again makes the view re-layout with the new height.
        mBinding.viewStatus.setLayoutParams(layoutParams);
    }

    /**
     * Left empty: all setup for this container happens in onInitView.
     */
    @Override
    public void lazyInit() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only logs after handing the hint to the framework.
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("TAG","setUserVisibleHint");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only logs after handing the change to the framework.
        super.onHiddenChanged(hidden);
        Log.e("TAG","onHiddenChanged");
    }
}
