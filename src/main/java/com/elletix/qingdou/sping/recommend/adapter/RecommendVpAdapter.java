package com.elletix.qingdou.sping.recommend.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the recommend tab ("推荐", "追剧"). Only the visible page is resumed, so a page's
 * onPause / onResume follow tab switches (the feed pauses its video there). The titles feed the
 * SlidingTabLayout.
 */
public class RecommendVpAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public String[] titles;

    public RecommendVpAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
