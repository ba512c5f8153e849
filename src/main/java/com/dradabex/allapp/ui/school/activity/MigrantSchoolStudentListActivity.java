/*
 * Lists the students of one migrant school and opens a member's detail page on tap. It supplies
 * BaseListActivity with a MigrantSchoolMemberAdapter and extra request parameters that always
 * restrict the list to students. The school id reaches mMigrantSchoolId through ARouter injection
 * in initInject. The title's right button opens member search, scoped to this school and the
 * student type.
 */
package com.dradabex.allapp.ui.school.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.MigrantSchoolMemberListPresenter;
import com.dradabex.allapp.ui.school.adapter.MigrantSchoolMemberAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.school.MigrantSchoolMemberType;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolUserBean;

import java.util.Map;

@Route(path = "/migrantSchool/detail/student/list")
public class MigrantSchoolStudentListActivity extends BaseListActivity<MigrantSchoolMemberListPresenter, MigrantSchoolUserBean> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @Autowired(name = "migrantSchoolId")
    String mMigrantSchoolId;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(MigrantSchoolStudentListActivity.this);
        mPresenter.initInject();
        // Fills mMigrantSchoolId from the intent. Without it the field stays null, so no
        // "workSchool" filter is sent and search gets a null id.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new MigrantSchoolMemberAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The member adapter holds MigrantSchoolUserBean items. Only the id travels to the
                // detail page, which requests the member's data itself.
                MigrantSchoolUserBean bean = (MigrantSchoolUserBean) adapter.getData().get(position);
                ARouter.getInstance().build("/migrantSchool/member/detail").withString("migrantSchoolMemberId", bean.getId()).navigation();
            }
        });
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the student type travels as an int extra, while setParamsMapExtra sends the
                // same code as a String.
                ARouter.getInstance().build("/migrantSchool/member/search")
                        .withString("migrantSchoolId", mMigrantSchoolId)
                        .withInt("migrantSchoolMemberType", MigrantSchoolMemberType.MIGRANT_SCHOOL_MEMBER_TYPE_STUDENT.getCode())
                        .navigation();
            }
        });
    }
    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // "type" is always added, so even without a school id the request covers students only.
        // With migrantSchoolId "" the map gets just type; with a non-empty id it also gets
        // workSchool.
        paramsMap.put("type",String.valueOf(MigrantSchoolMemberType.MIGRANT_SCHOOL_MEMBER_TYPE_STUDENT.getCode()));
        if(!TextUtils.isEmpty(mMigrantSchoolId)) paramsMap.put("workSchool", mMigrantSchoolId);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_migrant_school_student_list;
    }
}
