/*
 * Shows one migrant school member, either a teacher or a student. initInject fills
 * mMigrantSchoolMemberId from the intent, and initEventAndData sends it to the presenter under
 * "id". showData receives the resulting MigrantSchoolUserBean. Teachers get name, ID number,
 * education, job, job title and course. Students reuse the teacher rendering and then hide job,
 * job title and course.
 */
package com.dradabex.allapp.ui.school.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.MigrantSchoolMemberDetailActionPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.school.MigrantSchoolJobTitleType;
import com.dradabex.ymlibrary.data.model.common.school.MigrantSchoolMemberType;
import com.dradabex.ymlibrary.data.model.common.user.Academic;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolUserBean;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/migrantSchool/member/detail")
public class MigrantSchoolMemberDetailActivity extends BaseActionActivity<MigrantSchoolMemberDetailActionPresenter, MigrantSchoolUserBean> {


    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.uiw)
    UserInfoWidget mUIW;

    @BindView(R.id.ctv_education)
    CommonTextView mEducationCTV;

    @BindView(R.id.ctv_job)
    CommonTextView mJobCTV;

    @BindView(R.id.ctv_job_title)
    CommonTextView mJobTitleCTV;

    @BindView(R.id.ctv_course)
    CommonTextView mCourseCTV;


    @Autowired(name = "migrantSchoolMemberId")
    String mMigrantSchoolMemberId;


    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(MigrantSchoolMemberDetailActivity.this);
        mPresenter.initInject();
        // Must run before initEventAndData reads mMigrantSchoolMemberId. Without it the request
        // carries a null id.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        Map<String, Object> map = new HashMap<>();
        // A missing extra still goes into the map as a null value under "id"; nothing here checks
        // it.
        map.put("id",mMigrantSchoolMemberId);
        mPresenter.getData(map);
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showData(MigrantSchoolUserBean bean) {
        // The numeric type code picks the rendering. For any MigrantSchoolMemberType constant
        // other than teacher or student, nothing on the screen is filled in.
        MigrantSchoolMemberType migrantSchoolMemberType = MigrantSchoolMemberType.getByCode(bean.getType());
        switch (migrantSchoolMemberType){
            case MIGRANT_SCHOOL_MEMBER_TYPE_TEACHER:
                showTeacherData(bean);
                break;
            case MIGRANT_SCHOOL_MEMBER_TYPE_STUDENT:
                showStudentData(bean);
                break;
        }
    }

    private void showStudentData(MigrantSchoolUserBean bean) {
        // Fills every shared field first and then hides the teacher-only rows. The order matters,
        // because showTeacherData makes these rows VISIBLE again.
        showTeacherData(bean);
        mJobCTV.setVisibility(View.GONE);
        mJobTitleCTV.setVisibility(View.GONE);
        mCourseCTV.setVisibility(View.GONE);
    }

    private void showTeacherData(MigrantSchoolUserBean bean) {
        // A placeholder in hint color, used only for job and course when they are empty.
        String tips = getString(R.string.str_not_setup);
        int tipsColor = getResources().getColor(R.color.hint_dark_text_on_light_bg);
        mUIW.setData(bean.getName(),bean.getIdNumber());
        // Visibility is reset to VISIBLE on each call, so the outcome never depends on an earlier
        // showStudentData having hidden these rows.
        mEducationCTV.setVisibility(View.VISIBLE);
        // Education and job title are shown through code-to-enum lookups, using the constant's
        // name. Unlike job and course, they never get the placeholder.
        mEducationCTV.setRightTextString(Academic.getByCode(bean.getEducation()).getName());
        mJobCTV.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats both null and "" as missing. For example, a job of "" shows the
        // not-set placeholder in hint color.
        if(!TextUtils.isEmpty(bean.getMigrantSchoolJob()))
          mJobCTV.setRightTextString(bean.getMigrantSchoolJob());
        else mJobCTV.setRightTextString(StringUtil.setColorSpan(tips,tipsColor));
        mJobTitleCTV.setVisibility(View.VISIBLE);
        mJobTitleCTV.setRightTextString(MigrantSchoolJobTitleType.getByCode(bean.getJobTitle()).getName());
        mCourseCTV.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(bean.getCourse())) mCourseCTV.setRightTextString(bean.getCourse());
        else mCourseCTV.setRightTextString(StringUtil.setColorSpan(tips,tipsColor));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migrant_school_member_detail;
    }
}
