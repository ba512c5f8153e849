/*
 * Search screen for the members of one migrant school activity, showing
 * MigrantSchoolActivityMemberBean rows through MigrantSchoolActivityMemberAdapter. The activity id
 * comes in on the route under migrantSchoolActivityId and is injected in initInject.
 * setParamsMapExtra then sends it as wsActivity, together with mExt.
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
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.presenter.MigrantSchoolActivityMemberListPresenter;
import com.dradabex.allapp.ui.school.adapter.MigrantSchoolActivityMemberAdapter;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolActivityMemberBean;

import java.util.Map;

@Route(path = "/migrantSchool/detail/activity/member/search")
public class CommonSearchMigrantSchoolActivityMemberActivity extends BaseSearchListActivity<MigrantSchoolActivityMemberListPresenter, MigrantSchoolActivityMemberBean> {

    @Autowired(name = "migrantSchoolActivityId")
    String migrantSchoolActivityId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Fills migrantSchoolActivityId from the intent, using the same key that
        // MigrantSchoolActivityActionActivity sends when it opens its member list.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_search_migrant_school_activity_member;
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                MigrantSchoolActivityMemberBean migrantSchoolActivityMemberBean = (MigrantSchoolActivityMemberBean) adapter.getData().get(i);
            }
        });
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new MigrantSchoolActivityMemberAdapter();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // An empty or null activity id adds no wsActivity filter, and mExt is likewise skipped
        // when it is empty.
        if (!TextUtils.isEmpty(migrantSchoolActivityId)) {
            paramsMap.put("wsActivity", migrantSchoolActivityId);
        }
        if (!TextUtils.isEmpty(mExt)) {
            paramsMap.put("ext", mExt);
        }
    }
}
