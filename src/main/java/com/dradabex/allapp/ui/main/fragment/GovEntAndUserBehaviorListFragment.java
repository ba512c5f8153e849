/*
 * Builds a two-page tab view: a pager of child fragments over the behaviour list and the
 * enterprise blacklist, with the tab strip tied to the pager so that tabs and pages follow each
 * other. It loads no data of its own, and its presenter is the empty one.
 */
package com.dradabex.allapp.ui.main.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.main.adapter.SearchFragmentViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Behaviour tab of the government platform: two pages, workers' bad-behaviour records and
 * blacklisted enterprises, each a list with its own title bar.
 */
public class GovEntAndUserBehaviorListFragment extends BaseFragment<EmptyPresenter> {

    TabLayout mTypeTL;
    ViewPager mContentVP;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gov_ent_and_user_behavior_list;
    }

    @Override
    protected void initEventAndData() {
        mTypeTL = mView.findViewById(R.id.tl_type);
        mContentVP = mView.findViewById(R.id.vp_content);
        // Fragments and titles are added in the same order, since the pager adapter pairs them by
        // index.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new GovBehaviorListFragment());
        fragments.add(new GovBlacklistEntListFragment());
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.str_user_bad_behavior));
        titles.add(getString(R.string.str_ent_blacklist));
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        mContentVP.setAdapter(new SearchFragmentViewPagerAdapter(getChildFragmentManager(), fragments, titles));
        // The tabs take their text from the adapter's page titles, so tab 0 shows the
        // bad-behaviour title and tab 1 the blacklist title.
        mTypeTL.setupWithViewPager(mContentVP);
    }
}
