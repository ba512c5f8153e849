/*
 * Shows a search box above a two-tab pager that holds a project results page and a member results
 * page. During setup both pages get the search box's current text under the "ext" argument key.
 * After that, each search click either closes the screen when the text is empty or passes the text
 * to the visible page and refreshes it. The presenter is injected before setup, and the search
 * listener is registered last.
 */
package com.dradabex.allapp.ui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.ISearchContract;
import com.dradabex.allapp.presenter.SearchPresenter;
import com.dradabex.allapp.ui.main.adapter.SearchFragmentViewPagerAdapter;
import com.dradabex.allapp.ui.project.fragment.SearchProjectFragment;
import com.dradabex.allapp.ui.user.fragment.SearchMemberFragment;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter>
        implements ISearchContract.View, SearchWidget.OnSearchClickListener {

    /**
     * Title resource ids in tab order. The order must match the order in which fragments are added
     * below (project first, then member), because the adapter receives titles and fragments as
     * parallel lists.
     */
    private static final int[] TITLES = new int[]{
            R.string.str_project,
            R.string.str_member};

    @BindView(R.id.sw_search)
    SearchWidget mSearchSW;
    @BindView(R.id.tl_type)
    TabLayout mTypeTL;
    @BindView(R.id.vp_content)
    ViewPager mContentVP;

    private SearchFragmentViewPagerAdapter mViewPagerAdapter;

    @Override
    protected void initEventAndData() {
        List<String> titles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();

        for (int i = 0; i < TITLES.length; i++) {
            titles.add(mActivity.getResources().getString(TITLES[i]));
        }

        SearchProjectFragment projectFragment = new SearchProjectFragment();
        SearchMemberFragment memberFragment = new SearchMemberFragment();
        // One Bundle is shared by both fragments, so both start with the same "ext" value: the
        // widget's text at setup time.
        Bundle bundle = new Bundle();
        bundle.putString("ext", mSearchSW.getSearchstr());
        projectFragment.setArguments(bundle);
        memberFragment.setArguments(bundle);
        fragments.add(projectFragment);
        fragments.add(memberFragment);

        mViewPagerAdapter = new SearchFragmentViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mContentVP.setAdapter(mViewPagerAdapter);
        // Tab labels come from the adapter's titles, so the tabs follow the pager's page order.
        mTypeTL.setupWithViewPager(mContentVP);
        mSearchSW.setOnSearchClickListener(this);

    }

    @Override
    protected void initInject() {
        // The value returned by getAppComponent() is discarded. Injection through the activity
        // component must come first because it sets mPresenter, which the next call uses.
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    public void onSearchClick(String searchStr) {
        // Searching with empty or null text closes the activity instead of running a search.
        if (TextUtils.isEmpty(searchStr)) {
            finish();
        } else {
            // Only the page at the selected position gets the new text. The other tab keeps its
            // previous "ext" value until it is selected and searched again. The instanceof checks
            // choose which fragment type's setExt and onRefresh to call.
            Fragment fragment = mViewPagerAdapter.getItem(mContentVP.getCurrentItem());
            if (fragment instanceof SearchProjectFragment) {
                SearchProjectFragment searchProjectFragment = (SearchProjectFragment) fragment;
                searchProjectFragment.setExt(searchStr);
                searchProjectFragment.onRefresh();
            } else if (fragment instanceof SearchMemberFragment) {
                SearchMemberFragment searchMemberFragment = (SearchMemberFragment) fragment;
                searchMemberFragment.setExt(searchStr);
                searchMemberFragment.onRefresh();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }
}
