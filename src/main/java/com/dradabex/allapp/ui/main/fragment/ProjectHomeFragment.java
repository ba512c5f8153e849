/*
 * Shows the project home screen as a paged list of projects under a header holding a banner, a
 * scan button and a search box. The inherited list logic calls onRefreshPre before each refresh,
 * then hands pages to showRefresh and showLoadMore, which wrap each ProjectInfo in a
 * ProjectHomeMultiItemEntity before giving it to the adapter. Tapping a row fetches that project's
 * full record, stores it in GlobalParams under PROJECT_INFO, and only then opens the detail
 * screen. Those detail requests share one CompositeDisposable, which is cleared when the view is
 * destroyed.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListFragment;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.ProjectListPresenter;
import com.dradabex.allapp.ui.main.adapter.ProjectHomeAdapter;
import com.dradabex.allapp.ui.main.adapter.entity.ProjectHomeMultiItemEntity;
import com.dradabex.allapp.ui.project.ProjectDataType;
import com.dradabex.allapp.ui.project.activity.CommonSearchProjectActivity;
import com.dradabex.allapp.ui.project.activity.ProjectDetailActivity;
import com.dradabex.allapp.widget.HeaderBanner;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectHomeFragment extends BaseListFragment<ProjectListPresenter, ProjectInfo, ProjectHomeAdapter> {
    private HeaderBanner mHeaderBanner;
    /**
     * Holds the detail lookups started by row taps, so onDestroyView can dispose them and a late
     * reply cannot start an activity for a view that is gone.
     */
    private final CompositeDisposable mDetailDisposables = new CompositeDisposable();

    /**
     * The fragment is injected before the presenter's own initInject runs, so the presenter is
     * only touched after injection.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        // fragment注入
        getFragmentComponent().inject(this);
        // presenter初始化注入
        mPresenter.initInject();
    }

    @Override
    protected ProjectHomeAdapter initAdapter() {
        // The header is attached while the adapter is built, so it is in place before the first
        // page of data arrives.
        ProjectHomeAdapter adapter = new ProjectHomeAdapter();
        initHeadView(adapter);
        return adapter;
    }

    private void initHeadView(BaseQuickAdapter adapter) {
        // Inflated without a parent because the adapter, not this fragment, adds the view to the
        // list.
        View headView = LayoutInflater.from(mActivity).inflate(R.layout.header_gov_home_banner, null);
        ImageView ivScan = headView.findViewById(R.id.iv_scan);
        TextView tvSearch = headView.findViewById(R.id.tv_search);
        ImageView ivMessage = headView.findViewById(R.id.iv_message);
        mHeaderBanner = headView.findViewById(R.id.banner);
        // The banner loads its content here once, and again on each refresh in onRefreshPre.
        mHeaderBanner.setData();

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan screen is reached by ARouter route path rather than by class, so it is
                // resolved at runtime.
                ARouter.getInstance().build("/two/code/scan/activity").navigation();
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CommonSearchProjectActivity.class);
                // The search scope follows the app platform: GOVER searches geo projects and
                // PROJECTER searches the user's own projects. Any other platform value opens
                // nothing.
                switch (App.getAppPlatform()) {
                    case GOVER:
                        intent.putExtra("projectDataType", ProjectDataType.PROJECT_DATA_TYPE_GEO_PROJECT);
                        startActivity(intent);
                        break;
                    case PROJECTER:
                        intent.putExtra("projectDataType", ProjectDataType.PROJECT_DATA_TYPE_MY_PROJECT);
                        startActivity(intent);
                        break;
                }
            }
        });

        // Keeps the header visible while the empty view is shown, so scan and search stay
        // reachable when the list has no projects.
        adapter.setHeaderAndEmpty(true);
        adapter.addHeaderView(headView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_project_home;
    }

    @Override
    protected void initEventAndDataPre() {
        // Sets up a transparent status bar over this fragment before the shared list setup
        // continues.
        StatusBarUtil.setTransparentForImageViewInFragment(mActivity, null);
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on this adapter holding only ProjectHomeMultiItemEntity rows,
                // which showRefresh and showLoadMore guarantee.
                ProjectHomeMultiItemEntity projectHomeMultiItemEntity = (ProjectHomeMultiItemEntity) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, ProjectDetailActivity.class);
                intent.putExtra("projectId", projectHomeMultiItemEntity.getProjectInfo().getId());
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("id", projectHomeMultiItemEntity.getProjectInfo().getId());
                // Only the id goes in the intent; the full record is fetched first and passed
                // through the shared GlobalParams map. The screen starts only on success, and a
                // failure just shows the error text.
                mDetailDisposables.add(App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class).getProjectInfo(paramsMap).compose(RxUtils.handleResult()).compose(RxUtils.rxSchedulerHelper()).subscribe(new Consumer<ProjectInfo>() {
                    @Override
                    public void accept(ProjectInfo projectInfo) throws Exception {
                        // 单参数传递对象 给下一个activity
                        GlobalParams.getInstance().singleParam.put("PROJECT_INFO", projectInfo);
                        startActivity(intent);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 请求发生异常
                        showMsg(throwable.getMessage());
                    }
                }));
            }
        });
    }

    @Override
    protected void onRefreshPre() {
        // Each refresh reloads the banner and sets the presenter to the user's own projects,
        // whatever the platform.
        mHeaderBanner.setData();
        mPresenter.setProjectType(ProjectDataType.PROJECT_DATA_TYPE_MY_PROJECT);
    }

    @Override
    public void onDestroyView() {
        mDetailDisposables.clear();
        super.onDestroyView();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        super.setParamsMapExtra(paramsMap);
    }

    @Override
    public void showRefresh(List<ProjectInfo> projectInfoList, int totalCount) {
        // Each project becomes a PROJECT-type row so the multi-type adapter can choose its layout.
        List<ProjectHomeMultiItemEntity> projectHomeMultiItemEntityList = new ArrayList<>();
        for (ProjectInfo projectInfo : projectInfoList)
            projectHomeMultiItemEntityList.add(new ProjectHomeMultiItemEntity(projectInfo, ProjectHomeMultiItemEntity.PROJECT));
        // Re-enables pull-to-refresh and stops its spinner before the new page replaces the list.
        mContentSRL.setEnabled(true);
        mContentSRL.setRefreshing(false);
        showRefreshPre(projectInfoList, totalCount);
        // 设置adapter数据
        mAdapter.setNewData(projectHomeMultiItemEntityList);
        // Paging stays on only while fewer rows are shown than the server total. For example, 10
        // rows of 25 keep load-more enabled, while 25 of 25 ends it; loadMoreEnd(false) keeps the
        // end-of-list footer visible.
        mCurrentCount = mAdapter.getData().size();
        if (mCurrentCount >= totalCount) {
            mAdapter.loadMoreEnd(false);
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.setEnableLoadMore(true);
        }
        // adapter为空
        if (totalCount <= 0) {
            // Reached when the server reports a total of zero or less; tapping the empty view
            // calls onRefresh again to retry the request.
            View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 重新请求列表数据
                    onRefresh();
                }
            });
            mAdapter.setEmptyView(emptyView);
        }
        showRefreshExtra(projectInfoList, totalCount);
    }

    @Override
    public void showLoadMore(List<ProjectInfo> projectInfoList, int totalCount) {
        // 设置下拉刷新可用
        mContentSRL.setEnabled(true);
        mContentSRL.setRefreshing(false);
        showLoadMorePre(projectInfoList, totalCount);
        // The count is read before the new page is appended, so both tests below compare the rows
        // already shown. With fewer than 10 shown, or with the total already reached, paging ends
        // with the footer hidden and this page is not added.
        mCurrentCount = mAdapter.getData().size();
        if (mCurrentCount < 10) { // 当前条数小于10
            // 无更多数据
            mAdapter.loadMoreEnd(true);
        } else {
            if (mCurrentCount >= totalCount) {  // 当前条数>=总条目数
                // 无更多数据
                mAdapter.loadMoreEnd(true);
            } else {
                // Otherwise the page is wrapped as in showRefresh and appended, then the count is
                // read again. For example, 10 shown plus a page of 10 with a total of 25 gives 20,
                // so load-more stays on.
                List<ProjectHomeMultiItemEntity> projectHomeMultiItemEntityList = new ArrayList<>();
                for (ProjectInfo projectInfo : projectInfoList)
                    projectHomeMultiItemEntityList.add(new ProjectHomeMultiItemEntity(projectInfo, ProjectHomeMultiItemEntity.PROJECT));
                // 添加列表尾部数据
                mAdapter.addData(projectHomeMultiItemEntityList);
                mCurrentCount = mAdapter.getData().size();
                mAdapter.loadMoreComplete();
            }
        }
        // Final paging switch, based on the latest count, so it also covers the branches that
        // ended paging above.
        mAdapter.setEnableLoadMore(mCurrentCount >= totalCount ? false : true);
        showLoadMoreExtra(projectInfoList, totalCount);
    }
}
