/*
 * Shows the list of people in one school activity. Route injection fills the activity id. Every
 * list request then carries that id as "wsActivity", and the title's right side opens the member
 * search screen with the same id. The class gives BaseListActivity its adapter, its layout, this
 * one extra request parameter and the title clicks.
 */
package com.dradabex.allapp.ui.school.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.MigrantSchoolActivityMemberListPresenter;
import com.dradabex.allapp.ui.school.adapter.MigrantSchoolActivityMemberAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolActivityMemberBean;

import java.util.Map;

/**
 * 活动人员: who took part in a school activity ("migrantSchoolActivityId"); the title's right side
 * searches them.
 */
@Route(path = "/migrantSchool/detail/activity/member/list")
public class MigrantSchoolActivityMemberListActivity extends BaseListActivity<MigrantSchoolActivityMemberListPresenter, MigrantSchoolActivityMemberBean> {

    AutoTitle mTitleAT;

    @Autowired(name = "migrantSchoolActivityId")
    String mMigrantSchoolActivityId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Route injection runs last, after the component and presenter are set up.
        // mMigrantSchoolActivityId stays null until this call fills it from the intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new MigrantSchoolActivityMemberAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT = findViewById(R.id.at);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // Passes the id on to the search screen under the same key this screen's own route uses,
        // so that screen can read it the same way.
        mTitleAT.getRightLayout().setOnClickListener(v -> ARouter.getInstance()
                .build("/migrantSchool/detail/activity/member/search")
                .withString("migrantSchoolActivityId", mMigrantSchoolActivityId)
                .navigation());
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // An empty or missing id leaves "wsActivity" out of the parameters altogether, rather than
        // sending an empty value.
        if (!TextUtils.isEmpty(mMigrantSchoolActivityId)) {
            paramsMap.put("wsActivity", mMigrantSchoolActivityId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migrant_school_activity_member_list;
    }
}
