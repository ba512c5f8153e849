/*
 * Shows a paged list of workers through MemberListPresenter and the shared list base. Before each
 * refresh and each load-more it sets the presenter's data type to the geo-worker kind, and every
 * request carries "isPlain" as "1". Tapping a worker opens the member pay-list route with that
 * worker's user, project and group ids, and the back arrow finishes the host activity.
 */
package com.dradabex.allapp.ui.salary.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListFragment;
import com.dradabex.allapp.presenter.MemberListPresenter;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.adapter.MemberListAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

import java.util.Map;

/**
 * People tab of the salary home: the workers of the user's region; a worker opens that worker's
 * pay records.
 */
public class SalaryMemberListFragment extends BaseListFragment<MemberListPresenter, UserIdAndOtherId, MemberListAdapter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_salary_member_list;
    }

    @Override
    protected void initInject() {
        // The returned component is discarded. The fragment component's inject must fill
        // mPresenter before initInject is called on it.
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected MemberListAdapter initAdapter() {
        return new MemberListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle titleAT = mView.findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter is the MemberListAdapter this fragment is
                // typed with, holding UserIdAndOtherId rows.
                UserIdAndOtherId model = (UserIdAndOtherId) adapter.getData().get(position);
                ARouter.getInstance().build("/member/user/pay/list")
                        .withString("userId", model.getUserId())
                        .withString("projectId", model.getProjectId())
                        .withString("groupId", model.getGroupId())
                        .navigation();
            }
        });
    }

    @Override
    protected void onRefreshPre() {
        // The type is set again before each load, so each request uses the geo-worker type
        // whatever the presenter held before.
        mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_GEO_WORKER_USER);
    }

    @Override
    protected void onLoadMoreRequestedPre() {
        mPresenter.setDataType(MemberDataType.MEMBER_DATA_TYPE_GEO_WORKER_USER);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> map) {
        // Added to the list request's params; the value goes as the string "1", not an int.
        map.put("isPlain", String.valueOf(1));
    }
}
