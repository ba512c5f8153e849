/*
 * Feeds a ViewPager from two lists kept side by side: the fragment at index i is page i, and the
 * string at index i is its tab title.
 */
package com.dradabex.allapp.ui.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the search screen, one fragment per tab with its title.
 */
public class SearchFragmentViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held as given and not copied, so the pager reads the caller's lists.
     */
    private final List<? extends Fragment> mFragments;
    private final List<String> mTitles;

    public SearchFragmentViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone, so the titles list needs at least as
        // many entries or getPageTitle runs past its end.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
