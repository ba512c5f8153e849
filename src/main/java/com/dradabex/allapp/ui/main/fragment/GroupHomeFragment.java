/*
 * Reuses the group list and adds a banner header. The parent sets up the group rows and their
 * clicks, and this class adds the scan header and reloads the banner on each refresh.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.HeaderBanner;

/**
 * Home tab of the group platform: the banner with the scan button, then the user's groups with
 * their attendance today.
 */
public class GroupHomeFragment extends GroupListFragment {

    private HeaderBanner mHeaderBanner;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_home;
    }

    @Override
    protected void initEventAndDataExtra() {
        // The parent's row-click handling is set up before the header is added.
        super.initEventAndDataExtra();
        View header = LayoutInflater.from(mActivity).inflate(R.layout.header_gov_home_banner, null);
        mHeaderBanner = header.findViewById(R.id.banner);
        header.findViewById(R.id.iv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/two/code/scan/activity").navigation();
            }
        });
        // Search is hidden with INVISIBLE rather than GONE, so the header keeps the same layout as
        // on the government home.
        header.findViewById(R.id.tv_search).setVisibility(View.INVISIBLE);
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.addHeaderView(header);
    }

    @Override
    protected void onRefreshPre() {
        super.onRefreshPre();
        // mHeaderBanner stays null until initEventAndDataExtra has run, so a refresh before that
        // only sets the data type.
        if (mHeaderBanner != null) mHeaderBanner.setData();
    }
}
