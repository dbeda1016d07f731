/*
 * Hosts the home screen: a bar of shortcut buttons and a tabbed pager. Its first page is always
 * HomeFirstFragment, followed by one HomeChildFragment per category from the view model.
 * onInitData requests the categories and the observer builds the pages; the retry button drops the
 * old lists and adapter and asks again. selectTitleBean follows the selected category tab so the
 * classification button can pass it to a host activity that implements OnClassificationListener.
 * An EventBus SelectHomeEvent switches to the tab with a matching title.
 */
package com.elletix.qingdou.sping.main.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elletix.qingdou.sping.adapter.HomePagerAdapter;
import com.elletix.qingdou.sping.bean.HomeTitleBean;
import com.elletix.qingdou.sping.databinding.FragmentHomeBinding;
import com.elletix.qingdou.sping.event.SelectHomeEvent;
import com.elletix.qingdou.sping.frame.BaseDiffFragment;
import com.elletix.qingdou.sping.main.activity.CollectActivity;
import com.elletix.qingdou.sping.main.activity.SearchActivity;
import com.elletix.qingdou.sping.main.activity.ViewingRecordsActivity;
import com.elletix.qingdou.sping.main.vm.AppViewModel;
import com.elletix.qingdou.sping.main.vm.HomeVM;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.songhua.video.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseDiffFragment<FragmentHomeBinding, HomeVM> {
    public HomePagerAdapter homePagerAdapter;
    public List<Fragment> fragments;
    public List<String> titles;
    public AppViewModel appViewModel;

    @Override
    public FragmentHomeBinding setViewBinding(LayoutInflater inflater) {
        return FragmentHomeBinding.inflate(inflater);
    }

    @Override
    public void initParamConfig() {
        super.initParamConfig();
        // Sets the base class's event flag; selectHomeEvent below is an EventBus subscriber run on
        // the main thread.
        setNeedEvent(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectHomeEvent(SelectHomeEvent selectHomeEvent) {
        // Nothing happens before the pager is built or when the event carries no title bean.
        if (homePagerAdapter != null && selectHomeEvent.getHomeTitleBean() != null) {
            // Matches by title name; the loop does not stop at a match, so with duplicate names
            // the last one is selected.
            for (int i = 0; i < homePagerAdapter.getCount(); i++) {
                if (homePagerAdapter.getPageTitle(i).equals(selectHomeEvent.getHomeTitleBean().getName())) {
                    mBinding.viewPager.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    public void onInitView() {
        mBinding.tvSearch.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        });
        mBinding.ivHeadVip.setImageResource(R.drawable.ic_home_head_vip);
        mBinding.ivHeadVip.setOnClickListener(view -> startActivity(new Intent(getActivity(), CollectActivity.class)));
        mBinding.ivViewingRecords.setOnClickListener(view -> startActivity(new Intent(getActivity(), ViewingRecordsActivity.class)));
        mBinding.ivClassification.setOnClickListener(view -> {
            // Forwards only when the host activity implements the listener; selectTitleBean is
            // null until a category tab other than the first is chosen.
            if (getActivity() instanceof OnClassificationListener) {
                ((OnClassificationListener) getActivity()).openClassification(selectTitleBean);
            }
        });
        mBinding.tvNextFun.setOnClickListener(view -> {
            // Clears the old page lists and drops the adapter; the category observer rebuilds
            // everything when the new reply arrives.
            if (titles != null) {
                titles.clear();
            }
            if (fragments != null) {
                fragments.clear();
            }
            if (homePagerAdapter != null) {
                homePagerAdapter = null;
            }
            mViewModel.categoryList(getActivity().getLifecycle());
        });
    }

    @Override
    public void lazyInit() {

    }
    public HomeTitleBean selectTitleBean;
    @Override
    public void onInitData() {
        super.onInitData();
        mViewModel.categoryList(getActivity().getLifecycle());
        mViewModel.categoryListData.observe(this, homeTitleBeans -> {
            // A null reply shows the no-data view; any list, even an empty one, builds the pager.
            if (homeTitleBeans != null) {
                initFragment(homeTitleBeans);
                mBinding.noData.setVisibility(View.GONE);
            }else {
                mBinding.noData.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void initFragment(List<HomeTitleBean> titleBeans) {
        // Page 0 is fixed and category i becomes page i + 1, so titles and fragments stay
        // index-aligned.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("首页");
        fragments.add(new HomeFirstFragment());
        if (titleBeans != null && titleBeans.size() > 0) {
            for (int i = 0; i < titleBeans.size(); i++) {
                titles.add(titleBeans.get(i).getName());
                fragments.add(HomeChildFragment.newInstance(titleBeans.get(i).getId()));
            }
        }
        homePagerAdapter = new HomePagerAdapter(getChildFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(homePagerAdapter);
        mBinding.viewPager.setOffscreenPageLimit(1);//预加载一页数据
        mBinding.paperTab.setViewPager(mBinding.viewPager);
        mBinding.viewPager.setCurrentItem(0);
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 has no category, so selectTitleBean keeps its previous value there; page
                // 3 maps to titleBeans.get(2).
                if (position > 0) {
                    selectTitleBean = titleBeans.get(position - 1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.paperTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Same mapping as the page listener, for taps on the tab strip.
                if (position > 0) {
                    selectTitleBean = titleBeans.get(position - 1);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public Class<HomeVM> viewModelClass() {
        // This also stores the shared AppViewModel in appViewModel.
        appViewModel = getAppViewModel(AppViewModel.class);
        return HomeVM.class;
    }

    /**
     * Implemented by a host activity to open classification for the given category, which may be
     * null.
     */
    public interface OnClassificationListener {
        void openClassification(HomeTitleBean homeTitleBean);
    }
}
