/*
 * Same pattern as the home pager without titles: the given fragment list backs the pages one to
 * one.
 */
package com.elletix.qingdou.sping.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the main screen's bottom tabs.
 */
public class MainFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public MainFragmentAdapter(List<Fragment> fragments, @NonNull FragmentManager fm) {
        // Only the shown tab's fragment is resumed; the others stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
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
}
