/*
 * Pages a school's activities through the shared list base and MigrantSchoolActivityListPresenter,
 * with the school id taken from the route extra during initInject. The id is sent as "workSchool"
 * in each request when present and passed on to the search screen. Tapping a row opens that
 * activity's detail route by its id.
 */
package com.dradabex.allapp.ui.school.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.MigrantSchoolActivityListPresenter;
import com.dradabex.allapp.ui.school.adapter.MigrantSchoolActivityAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolActivityBean;

import java.util.Map;

/**
 * 学校活动 of a school ("migrantSchoolId"). An activity opens its detail; the title's right side
 * searches this school's activities.
 */
@Route(path = "/migrantSchool/detail/activity/list")
public class MigrantSchoolActivityListActivity extends BaseListActivity<MigrantSchoolActivityListPresenter, MigrantSchoolActivityBean> {

    /**
     * Set in initEventAndDataExtra and null before that.
     */
    AutoTitle mTitleAT;

    @Autowired(name = "migrantSchoolId")
    String mMigrantSchoolId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills mMigrantSchoolId from the intent. The click handlers and the request params see
        // the injected value only once this has run.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new MigrantSchoolActivityAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT = findViewById(R.id.at);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // The lambda reads mMigrantSchoolId when tapped, not when the listener is set.
        mTitleAT.getRightLayout().setOnClickListener(v -> ARouter.getInstance()
                .build("/migrantSchool/detail/activity/search")
                .withString("migrantSchoolId", mMigrantSchoolId)
                .navigation());
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter is a MigrantSchoolActivityAdapter of
                // MigrantSchoolActivityBean rows.
                MigrantSchoolActivityBean bean = (MigrantSchoolActivityBean) adapter.getData().get(position);
                ARouter.getInstance().build("/migrantSchool/detail/activity/detail")
                        .withString("migrantSchoolActivityId", bean.getId())
                        .navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // A null or empty id adds no filter, so the request goes out without "workSchool" rather
        // than with a blank value.
        if (!TextUtils.isEmpty(mMigrantSchoolId)) {
            paramsMap.put("workSchool", mMigrantSchoolId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migrant_school_activity_list;
    }
}
