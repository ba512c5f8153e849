/*
 * Shows a school's full information. ButterKnife binds the rows by id, and route injection
 * supplies the school id. The screen requests the school by "id" through the same presenter type
 * the detail screen uses, behind a loading dialog. showData then fills every row: flags become 是
 * or 否, counts get a unit suffix, and free text falls back to the detail screen's hint span when
 * empty.
 */
package com.dradabex.allapp.ui.school.activity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.MigrantSchoolActionPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 学校信息 of a school ("migrantSchoolId"): whether it is a model school and running, its people,
 * trainings and courses, its rooms, and its party organisation and community contacts.
 */
@Route(path = "/migrantSchool/detail/info")
public class MigrantSchoolInfoActivity extends BaseActionActivity<MigrantSchoolActionPresenter, MigrantSchoolBean> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.ctv_is_example)
    CommonTextView mIsExampleCTV;
    @BindView(R.id.ctv_is_real)
    CommonTextView mIsRealCTV;
    @BindView(R.id.ctv_teacher_count)
    CommonTextView mTeacherCountCTV;
    @BindView(R.id.ctv_student_count)
    CommonTextView mStudentCountCTV;
    @BindView(R.id.ctv_hot_member_count)
    CommonTextView mHotMemberCountCTV;
    @BindView(R.id.ctv_train_count)
    CommonTextView mTrainCountCTV;
    @BindView(R.id.ctv_course_count)
    CommonTextView mCourseCountCTV;
    @BindView(R.id.ctv_is_study_corner)
    CommonTextView mIsStudyCornerCTV;
    @BindView(R.id.ctv_is_stand_room)
    CommonTextView mIsStandRoomCTV;
    @BindView(R.id.ctv_room_size)
    CommonTextView mRoomSizeCTV;
    @BindView(R.id.ctv_is_party_organization)
    CommonTextView mIsPartyOgranizationCTV;
    @BindView(R.id.ctv_reason)
    CommonTextView mReasonCTV;
    @BindView(R.id.ctv_party_organization_contact_name)
    CommonTextView mPartyOrganizationContactNameCTV;
    @BindView(R.id.ctv_party_organization_contact_phone)
    CommonTextView mPartyOrganizationContactPhoneCTV;
    @BindView(R.id.ctv_community)
    CommonTextView mCommunityCTV;
    @BindView(R.id.ctv_community_contact_name)
    CommonTextView mCommunityContactNameCTV;

    @Autowired(name = "migrantSchoolId")
    String mMigrantSchoolId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migrant_school_info;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // The id must be injected here, before initEventAndData puts it into the request.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        Map<String, Object> map = new HashMap<>();
        // Sends the same "id" key the detail screen sends, so both screens load the same school
        // bean.
        map.put("id", mMigrantSchoolId);
        showLoadingDialog();
        mPresenter.getData(map);
    }

    @Override
    public void showData(MigrantSchoolBean data) {
        dismissLoadingDialog();
        // The people unit is read from resources once, and then reused for the teacher, student
        // and hot-member counts.
        String ren = getString(R.string.str_unit_ren);
        mIsExampleCTV.setRightTextString(yesNo(data.isExample()));
        mIsRealCTV.setRightTextString(yesNo(data.isReal()));
        mTeacherCountCTV.setRightTextString(data.getTeacherCount() + ren);
        mStudentCountCTV.setRightTextString(data.getStudentCount() + ren);
        mHotMemberCountCTV.setRightTextString(data.getHotMemberCount() + ren);
        // Trainings and courses take literal units, 次 and 门, instead of a resource. For example, 3
        // trainings shows as "3次".
        mTrainCountCTV.setRightTextString(data.getTrainCount() + "次");
        mCourseCountCTV.setRightTextString(data.getCourseCount() + "门");
        mIsStudyCornerCTV.setRightTextString(yesNo(data.isStudyCorner()));
        mIsStandRoomCTV.setRightTextString(yesNo(data.isStandRoom()));
        // Text fields go through orHint, so a null or empty value shows the hint span instead of a
        // blank.
        mRoomSizeCTV.setRightTextString(MigrantSchoolDetailActionActivity.orHint(data.getRoomSize()));
        mIsPartyOgranizationCTV.setRightTextString(yesNo(data.isPartyOrganization()));
        mReasonCTV.setRightTextString(MigrantSchoolDetailActionActivity.orHint(data.getReason()));
        mPartyOrganizationContactNameCTV.setRightTextString(MigrantSchoolDetailActionActivity.orHint(data.getPartyOrganizationContactName()));
        mPartyOrganizationContactPhoneCTV.setRightTextString(MigrantSchoolDetailActionActivity.orHint(data.getPartyOrganizationContactPhone()));
        mCommunityCTV.setRightTextString(MigrantSchoolDetailActionActivity.orHint(data.getCommunity()));
        mCommunityContactNameCTV.setRightTextString(MigrantSchoolDetailActionActivity.orHint(data.getCommunityContactName()));
    }

    /**
     * Maps true to 是 and false to 否. Boolean rows therefore always show one of the two words and
     * never the hint.
     */
    private static String yesNo(boolean value) {
        return value ? "是" : "否";
    }
}
