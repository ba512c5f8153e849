/*
 * Search screen for migrant school members, showing MigrantSchoolUserBean rows through
 * MigrantSchoolMemberAdapter and filtered by school and member type. Both filters come from the
 * route through initInject. setParamsMapExtra always sends the type, and adds workSchool and ext
 * only when they are non-empty. A tap opens the member detail route for that row and finishes the
 * search.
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
import com.dradabex.allapp.presenter.MigrantSchoolMemberListPresenter;
import com.dradabex.allapp.ui.school.adapter.MigrantSchoolMemberAdapter;
import com.dradabex.ymlibrary.data.model.common.school.MigrantSchoolMemberType;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolUserBean;

import java.util.Map;

@Route(path = "/migrantSchool/member/search")
public class CommonSearchMigrantSchoolMemberActivity extends BaseSearchListActivity<MigrantSchoolMemberListPresenter, MigrantSchoolUserBean> {
    //所属工地校
    @Autowired(name = "migrantSchoolId")
    String mMigrantSchoolId;

    //人员类型
    @Autowired(name = "migrantSchoolMemberType")
    int mMigrantSchoolMemberTypeInt = MigrantSchoolMemberType.MIGRANT_SCHOOL_MEMBER_TYPE_TEACHER.getCode();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_search_migrant_school_member;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Overwrites the type only when the intent carries an int under migrantSchoolMemberType;
        // otherwise the teacher default stays.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new MigrantSchoolMemberAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                MigrantSchoolUserBean studentBean = (MigrantSchoolUserBean) adapter.getData().get(i);
                ARouter.getInstance().build("/migrantSchool/member/detail")
                        .withString("migrantSchoolMemberId", studentBean.getId())
                        .navigation();
                // Finishing here means pressing back on the member detail page skips this search
                // screen.
                CommonSearchMigrantSchoolMemberActivity.this.finish();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The type is sent on every request as a decimal string; for example, an int 3 is sent as
        // "3". As a primitive it can never be empty, so it needs no guard like the string filters
        // have.
        paramsMap.put("type", String.valueOf(mMigrantSchoolMemberTypeInt));

        // The school id goes out as workSchool, the same key the activity search uses for it.
        if (!TextUtils.isEmpty(mMigrantSchoolId)) {
            paramsMap.put("workSchool", mMigrantSchoolId);
        }
        if (!TextUtils.isEmpty(mExt)) {
        	paramsMap.put("ext", mExt);
		}
    }
}
