/*
 * Lists one worker's attendance records through BaseListActivity. That base class drives loading
 * and paging, and this class supplies the row layout, the back and row-click handlers, and the
 * extra request parameters. init() keeps the worker and project ids for two later uses:
 * setParamsMapExtra adds them to every list request, and the row click passes the worker id on to
 * the detail screen.
 */
package com.dradabex.allapp.ui.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.RecordListPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.record.RecordStatus;
import com.dradabex.ymlibrary.data.model.record.RecordBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.Map;

/**
 * A worker's attendance records, newest first, in a project when "projectId" is given; a record
 * opens its detail. Extras: "userId", "projectId".
 */
public class MemberRecordListActivity extends BaseListActivity<RecordListPresenter, RecordBean> {

    AutoTitle mTitleAT;
    String mUserId;
    String mProjectId;

    @Override
    protected void init() {
        mUserId = getIntent().getStringExtra("userId");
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
        return R.layout.activity_member_record_list;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_member_record) {
            @Override
            protected void convert(BaseViewHolder helper, RecordBean item) {
                // Like the detail screen, a time that does not pass isGreaterThanStartTime shows
                // as blank instead of a formatted date.
                helper.setText(R.id.tv_time, TimeUtils.isGreaterThanStartTime(item.getTime()) ? TimeUtils.get_Time(item.getTime()) : "");
                helper.setText(R.id.tv_project_name, item.getProjectName());
                // An unknown status code leaves the status text empty rather than failing the row.
                RecordStatus status = RecordStatus.getStatusByCode(item.getStatus());
                helper.setText(R.id.tv_status, status == null ? "" : status.getName());
            }
        };
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mContentRV comes from the base class, which must have created it before this method
        // runs.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecordBean record = (RecordBean) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, MemberRecordDetailActivity.class);
                intent.putExtra("recordId", record.getId());
                // The user id is passed along so the detail screen can fill its worker header
                // without another lookup key.
                intent.putExtra("userId", mUserId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The user id is always sent, even when the extra was absent and the value is null.
        paramsMap.put("userId", mUserId);
        // The project filter is added only when a project id was given. Without it, the list
        // covers the worker's records in every project.
        if (!TextUtils.isEmpty(mProjectId)) paramsMap.put("projectId", mProjectId);
    }
}
