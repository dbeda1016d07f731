/*
 * Adapter for the two pages of the recommend tab. It passes the fragments and titles on to
 * HomePagerAdapter, and the titles list feeds the tab strip.
 */
package com.elletix.qingdou.sping.recommend.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elletix.qingdou.sping.adapter.HomePagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Pages of the recommend tab ("推荐", "追剧"). Only the visible page is resumed, so a page's
 * onPause / onResume follow tab switches (the feed pauses its video there). The titles feed the
 * SlidingTabLayout.
 */
public class RecommendVpAdapter extends HomePagerAdapter {

    /**
     * Arrays.asList returns a fixed-size list backed by titles. Later writes to the array show up
     * in the adapter, and adding or removing titles through the list throws.
     */
    public RecommendVpAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm) {
        super(fm, fragments, Arrays.asList(titles));
    }
}
