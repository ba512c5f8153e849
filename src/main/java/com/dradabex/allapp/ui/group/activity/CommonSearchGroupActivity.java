/*
 * Searches groups and opens the tapped one. init reads the group kind and project id from the
 * intent. onRefreshPre passes that kind to GroupListPresenter before each refresh, and
 * setParamsMapExtra adds the project id and the search text to the request params. Results arrive
 * as GroupInfo lists but the adapter shows GroupEntity rows, so showRefresh and showLoadMore
 * convert each page with toEntities before handing it over.
 */
package com.dradabex.allapp.ui.group.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.presenter.GroupListPresenter;
import com.dradabex.allapp.ui.group.GroupDataType;
import com.dradabex.allapp.ui.group.adapter.GroupListAdapter;
import com.dradabex.allapp.ui.group.adapter.entity.GroupEntity;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Searches groups of the kind the "groupDataType" extra names (a project's groups by default) by
 * the typed text; a row opens the group.
 */
public class CommonSearchGroupActivity extends BaseSearchListActivity<GroupListPresenter, GroupInfo> {

    /**
     * Stays the project kind unless the intent carries a non-null "groupDataType".
     */
    private GroupDataType mDataType = GroupDataType.GROUP_DATA_TYPE_PROJECT_GROUP;
    private String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_search_group;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        if (intent.getSerializableExtra("groupDataType") != null) {
            mDataType = (GroupDataType) intent.getSerializableExtra("groupDataType");
        }
        // May be null; it is still forwarded to each group that is opened.
        mProjectId = intent.getStringExtra("projectId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new GroupListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are GroupEntity items built in toEntities, so the tap reads the group id
                // from the entity.
                GroupEntity groupEntity = (GroupEntity) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, GroupDetailActivity.class);
                intent.putExtra("groupId", groupEntity.getGroupId());
                intent.putExtra("projectId", mProjectId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRefreshPre() {
        mPresenter.setDataType(mDataType);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // projectId is sent only for the project kind and only when present; ext carries mExt only
        // when it is non-empty.
        if (mDataType == GroupDataType.GROUP_DATA_TYPE_PROJECT_GROUP && !TextUtils.isEmpty(mProjectId)) {
            paramsMap.put("projectId", mProjectId);
        }
        if (!TextUtils.isEmpty(mExt)) {
            paramsMap.put("ext", mExt);
        }
    }

    @Override
    public void showRefresh(List<GroupInfo> datas, int total) {
        // Rows hold group entities; the loaded groups are already in the group repository.
        mContentSRL.setEnabled(true);
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(toEntities(datas));
        // With 10 rows and a total of 10, loading more ends; with a total of 25, loading more is
        // switched on. A total of 0 or less also sets the empty view.
        if (mAdapter.getData().size() >= total) {
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.setEnableLoadMore(true);
        }
        if (total <= 0) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.view_recycle_view_empty, null);
            mAdapter.setEmptyView(view);
        }
    }

    @Override
    public void showLoadMore(List<GroupInfo> datas, int total) {
        mContentSRL.setEnabled(true);
        mContentSRL.setRefreshing(false);
        // Compares the rows already shown with total before adding anything. Once they reach it,
        // this page is not added and loading more stops; otherwise the page is appended.
        if (mAdapter.getData().size() >= total) {
            mAdapter.loadMoreEnd(false);
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.addData(toEntities(datas));
            mAdapter.setEnableLoadMore(true);
        }
        mAdapter.loadMoreComplete();
    }

    private List toEntities(List<GroupInfo> data) {
        List<GroupEntity> entities = new ArrayList<>();
        for (GroupInfo groupInfo : data) {
            // Each entity keeps only the group id and the project-group kind, whatever mDataType
            // is.
            entities.add(new GroupEntity(groupInfo.getId(), GroupEntity.GROUP_ENTITY_PROJECT_GROUP));
        }
        return entities;
    }
}
