/*
 * Lists blacklisted enterprises as BlacklistEntBean rows on top of BaseListFragment and opens an
 * enterprise's detail page when its row is tapped. The presenter and adapter are wired through the
 * base class hooks. This class adds only the click handling, which routes by path and passes the
 * row's id as blacklistEntId.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListFragment;
import com.dradabex.allapp.presenter.GovBlacklistEntListPresenter;
import com.dradabex.allapp.ui.main.adapter.GovBlackListEntAdapter;
import com.dradabex.ymlibrary.data.model.behavior.BlacklistEntBean;

public class GovBlacklistEntListFragment extends BaseListFragment<GovBlacklistEntListPresenter, BlacklistEntBean, GovBlackListEntAdapter> {

    /**
     * This mContentRV has the same name as the list field BaseListFragment provides, so the
     * listener below is attached to this class's own field.
     */
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;
    @BindView(R.id.vsrl_content)
    SwipeRefreshLayout mContentSRL;
    GovBlackListEntAdapter mAdapter;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data by the tapped position.
                BlacklistEntBean bean = (BlacklistEntBean) adapter.getData().get(position);
                ARouter.getInstance().build("/gov/blacklist/ent/detail/activity")
                        .withString("blacklistEntId", bean.getId()).navigation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gov_blacklist_ent_list;
    }

    @Override
    protected GovBlackListEntAdapter initAdapter() {
        return new GovBlackListEntAdapter();
    }

}
