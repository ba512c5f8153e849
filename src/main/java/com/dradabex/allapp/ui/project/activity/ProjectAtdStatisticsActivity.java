/*
 * Lists people of a project on top of BaseListActivity, which owns refresh, paging and the list
 * view. This class supplies four things: the adapter, the project id parameter, the member data
 * type, and the row action. The data type is set on the presenter before every refresh and every
 * load-more. Tapping a person first fetches their real-name profile and stores it in GlobalParams,
 * then opens MemberDetailActivity. If that fetch fails, only the error message is shown.
 */
package com.dradabex.allapp.ui.project.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.MemberListPresenter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.activity.MemberDetailActivity;
import com.dradabex.allapp.ui.user.adapter.MemberListAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;

import java.util.HashMap;
import java.util.Map;

/**
 * The people of a project (the "projectId" extra) of the kind the "memberDataType" extra names;
 * a person opens the member detail.
 */
public class ProjectAtdStatisticsActivity extends BaseListActivity<MemberListPresenter, UserIdAndOtherId> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * Decides which member query the presenter runs. It comes from the "memberDataType" extra, or
     * is the project-user type when that extra is absent.
     */
    MemberDataType mDataType;
    String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_atd_statistics;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mProjectId = getIntent().getStringExtra("projectId");
        mDataType = (MemberDataType) getIntent().getSerializableExtra("memberDataType");
        // Without the extra, the screen falls back to listing every user of the project.
        if (mDataType == null) {
            mDataType = MemberDataType.MEMBER_DATA_TYPE_PROJECT_USER;
        }
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new MemberListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens only after the profile request succeeds. On error,
                // throwable's message is shown and no screen opens.
                UserIdAndOtherId model = (UserIdAndOtherId) adapter.getData().get(position);
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("id", model.getUserId());
                // As the member lists do: the detail's menu reads the person's profile from GlobalParams.
                App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class).getUserRealInfo("getRealNameProfileById", paramsMap)
                        .compose(RxUtils.handleResult())
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(userRealInfo -> {
                            // Stored before startActivity so that the profile is already present
                            // when the detail screen reads it.
                            GlobalParams.getInstance().singleParam.put("USER_REAL_INFO", userRealInfo);
                            Intent intent = new Intent(mActivity, MemberDetailActivity.class);
                            intent.putExtra("userId", model.getUserId());
                            // The row's own project id is used when it has one, otherwise this
                            // screen's. This way rows from a cross-project list still open under
                            // their project.
                            intent.putExtra("projectId", TextUtils.isEmpty(model.getProjectId()) ? mProjectId : model.getProjectId());
                            startActivity(intent);
                        }, throwable -> showMsg(throwable.getMessage()));
            }
        });
    }

    @Override
    protected void onRefreshPre() {
        // Set again before each request, so the first page and later pages are fetched with the
        // same data type.
        mPresenter.setDataType(mDataType);
    }

    @Override
    protected void onLoadMoreRequestedPre() {
        // Kept in step with onRefreshPre, so a next page cannot use a different query than the
        // first page.
        mPresenter.setDataType(mDataType);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // An empty project id leaves the parameter out rather than sending an empty value.
        if (!TextUtils.isEmpty(mProjectId)) {
            paramsMap.put("projectId", mProjectId);
        }
    }
}
