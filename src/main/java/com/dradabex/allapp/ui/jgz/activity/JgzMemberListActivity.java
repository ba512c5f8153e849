/*
 * Shows a paged list of the members of one station, whose id is read from the intent in
 * initInject. BaseListActivity drives loading through the presenter, and setParamsMapExtra adds
 * the station id to each list request. JgzMemberListAdapter draws the rows. The right title button
 * and each row tap open the search and detail screens, and both get the same station id.
 */
package com.dradabex.allapp.ui.jgz.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.ui.jgz.adapter.JgzMemberListAdapter;
import com.dradabex.allapp.ui.jgz.presenter.JgzMemberListPresenter;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.jgz.JgzMemberBean;

import java.util.Map;

/**
 * The members of one station (the "jgzId" extra). The right title button searches them; a member
 * opens its detail.
 */
@Route(path = "/jgz/member/list/activity")
public class JgzMemberListActivity extends BaseListActivity<JgzMemberListPresenter, JgzMemberBean> {

    /**
     * Station id from the "jgzId" extra, or null when the extra is missing. The search and detail
     * screens receive it as it is, even when it is null.
     */
    String mJgzId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jgz_member_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mJgzId = getIntent().getStringExtra("jgzId");
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new JgzMemberListAdapter();
    }

    @Override
    protected void initEventAndDataPre() {
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        // The search screen gets only the station id, so it can limit its results to this
        // station's members.
        titleAT.getRightLayout().setOnClickListener(v -> ARouter.getInstance()
                .build("/common/search/jgz/member/list/activity")
                .withString("jgzId", mJgzId)
                .navigation());
        // The tapped position indexes the adapter's current data, so the member read here is the
        // one in the row that was tapped. Its id and the station id go to the detail screen.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                JgzMemberBean member = (JgzMemberBean) adapter.getData().get(position);
                ARouter.getInstance().build("/jgz/member/detail/activity")
                        .withString("jgzMemberId", member.getId())
                        .withString("jgzId", mJgzId)
                        .navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // A null or empty id is left out of the request, so the list is then loaded without a
        // station filter instead of with an empty one.
        if (!TextUtils.isEmpty(mJgzId)) {
            paramsMap.put("jgzId", mJgzId);
        }
    }
}
