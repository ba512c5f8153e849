/*
 * Paged, searchable list of insurance records. onRefresh resets mPage to 1 and requests the first
 * page. The adapter's load-more callback increments mPage and requests the next page. Both go
 * through requestParams, so the page, project and search text travel together. The presenter
 * answers through the IListContract callbacks. A refresh replaces the data and leaves load-more on
 * only while fewer rows than the total are held. Load-more appends rows and ends once the total is
 * reached, and a failed load-more steps mPage back.
 */
package com.dradabex.allapp.ui.insurance.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IListContract;
import com.dradabex.allapp.presenter.SearchInsurancePresenter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.insurance.InsuranceBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Workers' work-injury insurance in the user's region, or in one project ("projectId" extra),
 * searchable by name or ID number, ten per page.
 */
public class SearchInsuranceActivity extends BaseActivity<SearchInsurancePresenter> implements IListContract.View<InsuranceBean>,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    AutoTitle mTitleAT;
    SearchWidget mSearchSW;
    SwipeRefreshLayout mContentSRL;
    RecyclerView mContentRV;
    BaseQuickAdapter<InsuranceBean, BaseViewHolder> mAdapter;
    String mProjectId;
    /**
     * Search text from the widget. It is kept across refresh and load-more, so later pages use the
     * same filter.
     */
    String mExt;
    /**
     * Page of the most recent request, starting at 1.
     */
    int mPage = 1;

    @Override
    protected void init() {
        mProjectId = getIntent().getStringExtra("projectId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_insurance;
    }

    /**
     * Times that TimeUtils does not accept as after its start time become empty text, so an unset
     * date leaves that side of the term blank.
     */
    private static String date(Number value) {
        return TimeUtils.isGreaterThanStartTime(value) ? TimeUtils.getTime(value) : "";
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mSearchSW = (SearchWidget) findViewById(R.id.sw_search);
        mContentSRL = (SwipeRefreshLayout) findViewById(R.id.vsrl_content);
        mContentRV = (RecyclerView) findViewById(R.id.rv_content);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Rows read the bean's public fields directly; the term reads as start 至 end.
        mAdapter = new BaseQuickAdapter<InsuranceBean, BaseViewHolder>(R.layout.item_insurance) {
            @Override
            protected void convert(BaseViewHolder helper, InsuranceBean item) {
                helper.setText(R.id.tv_name, item.name);
                helper.setText(R.id.tv_company, item.company);
                helper.setText(R.id.tv_term, date(item.startTime) + " 至 " + date(item.endTime));
            }
        };
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mContentRV.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mContentRV);
        mContentSRL.setOnRefreshListener(this);
        mSearchSW.setOnSearchClickListener(new SearchWidget.OnSearchClickListener() {
            @Override
            public void onSearchClick(String value) {
                // Any search, even an empty one, restarts at page 1; empty text drops ext from the
                // request.
                mExt = value;
                onRefresh();
            }
        });
        onRefresh();
    }

    private Map<String, Object> requestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(10));
        // projectId is put even when null, which happens when the extra was absent.
        params.put("projectId", mProjectId);
        if (!TextUtils.isEmpty(mExt)) params.put("ext", mExt);
        return params;
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        mContentSRL.setRefreshing(true);
        mPresenter.getRefreshData(requestParams());
    }

    @Override
    public void onLoadMoreRequested() {
        mPage++;
        mPresenter.getMoreData(requestParams());
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void setEmptyView() {
        mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null));
    }

    @Override
    public void showRefresh(List<InsuranceBean> data, int total) {
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(data);
        // Load-more stays on only while the rows held are below total. For example, 10 rows of a
        // total of 25 enable it; 25 of 25 do not.
        mAdapter.setEnableLoadMore(mAdapter.getData().size() < total);
        if (total <= 0) setEmptyView();
    }

    @Override
    public void refreshFailure(String error) {
        mContentSRL.setRefreshing(false);
        setEmptyView();
        // This error text is treated as an empty result: the list is cleared and no toast is
        // shown.
        if ("没有更多数据".equals(error)) {
            mAdapter.setNewData(null);
        } else {
            showMsg(error);
        }
    }

    @Override
    public void showLoadMore(List<InsuranceBean> data, int total) {
        mAdapter.addData(data);
        mAdapter.loadMoreComplete();
        // With a total of 25 and pages of 10, the third page brings the count to 25 and ends
        // load-more.
        if (mAdapter.getData().size() >= total) mAdapter.loadMoreEnd(true);
    }

    @Override
    public void loadMoreFailure(String error) {
        // Stepping back means the page that failed is the one requested again on retry.
        mPage--;
        mAdapter.loadMoreFail();
        showMsg(error);
    }
}
