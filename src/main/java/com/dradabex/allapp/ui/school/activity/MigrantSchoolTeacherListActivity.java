/*
 * Lists a school's teacher members by supplying the shared list-activity base with an adapter and
 * extra request parameters. Every request carries the teacher type code, plus the school id when
 * routing injected one. Tapping a row routes to the member detail screen with that row's id. The
 * title bar's left area closes the screen, and its right area opens member search for the same
 * school and type.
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

@Route(path = "/migrantSchool/detailteacher/list")
public class MigrantSchoolTeacherListActivity extends BaseListActivity<MigrantSchoolMemberListPresenter, MigrantSchoolUserBean> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    /**
     * Set by ARouter injection in initInject and may stay null when the launcher passes no id; in
     * that case no school filter is sent.
     */
    @Autowired(name = "migrantSchoolId")
    String mMigrantSchoolId;


    /**
     * The activity component injects first, so that mPresenter exists before its own initInject
     * runs; the ARouter inject then reads mMigrantSchoolId from the Intent extras.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new MigrantSchoolMemberAdapter();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The type goes out as the enum's numeric code turned into a string. A null or empty
        // school id leaves workSchool out, so the list is not narrowed to one school.
        paramsMap.put("type", String.valueOf(MigrantSchoolMemberType.MIGRANT_SCHOOL_MEMBER_TYPE_TEACHER.getCode()));
        if(!TextUtils.isEmpty(mMigrantSchoolId)) paramsMap.put("workSchool", mMigrantSchoolId);
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is cast to MigrantSchoolUserBean, so the adapter's data must
                // hold only that type.
                MigrantSchoolUserBean migrantSchoolUserBean = (MigrantSchoolUserBean) adapter.getData().get(position);
                ARouter.getInstance().build("/migrantSchool/member/detail")
                        .withString("migrantSchoolMemberId",migrantSchoolUserBean.getId()).navigation();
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
                // Search gets the same school id, which may be null, together with the teacher
                // type passed as an int code rather than a string.
                ARouter.getInstance().build("/migrantSchool/member/search")
                        .withString("migrantSchoolId",mMigrantSchoolId)
                        .withInt("migrantSchoolMemberType",MigrantSchoolMemberType.MIGRANT_SCHOOL_MEMBER_TYPE_TEACHER.getCode()).navigation();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_migrant_school_teacher_list;
    }
}
