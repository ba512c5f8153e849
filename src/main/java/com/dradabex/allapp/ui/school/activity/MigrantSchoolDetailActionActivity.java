/*
 * Shows one school's detail. The school id arrives by route injection. The screen requests the
 * school by that id under "id" behind a loading dialog, and fills the rows when showData receives
 * the bean. A menu built from the first menuCount() entries of the three parallel arrays opens
 * each entry's route with the same school id, and a subclass can shorten the menu by overriding
 * menuCount().
 */
package com.dradabex.allapp.ui.school.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.MigrantSchoolActionPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.functionmenu.FunctionMenuWiget;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 工地学校详情 of a main school ("migrantSchoolId"): its project, address, principal and counts,
 * with entries to its information, teachers, students, activities and sub-schools.
 */
@Route(path = "/migrantSchool/detail")
public class MigrantSchoolDetailActionActivity extends BaseActionActivity<MigrantSchoolActionPresenter, MigrantSchoolBean> {
    /**
     * Names, drawables and paths pair by index; a sub-school shows all but the last.
     */
    private final static Integer[] MENU_NAMES = {R.string.str_school_info, R.string.str_school_teacher,
            R.string.str_school_student, R.string.str_school_activity, R.string.str_school_sub};
    private final static Integer[] MENU_DRAWABLES = {R.drawable.ic_menu_school_info, R.drawable.ic_menu_school_teacher,
            R.drawable.ic_menu_school_student, R.drawable.ic_menu_school_activity, R.drawable.ic_menu_school_sub};
    /**
     * Each path must stay at the same index as its name and drawable, because a click's position
     * indexes this array directly.
     */
    private final static String[] MENU_PATHS = {"/migrantSchool/detail/info", "/migrantSchool/detailteacher/list",
            "/migrantSchool/detail/student/list", "/migrantSchool/detail/activity/list", "/migrantSchool/list"};

    AutoTitle mTitleAT;
    CommonTextView mProjectNameCTV;
    CommonTextView mAddressCTV;
    CommonTextView mPrincipalCTV;
    CommonTextView mPhoneCTV;
    CommonTextView mTeacherCountCTV;
    CommonTextView mStudentCountCTV;
    FunctionMenuWiget mFMW;

    @Autowired(name = "migrantSchoolId")
    String mMigrantSchoolId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_migrant_school_detail_action;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // initEventAndData reads mMigrantSchoolId when it builds the request, and the field is
        // null until this call fills it.
        ARouter.getInstance().inject(this);
    }

    /**
     * How many menu entries show: a main school has sub-schools, a sub-school has none.
     */
    protected int menuCount() {
        return MENU_NAMES.length;
    }

    @Override
    protected void initEventAndData() {
        mTitleAT = findViewById(R.id.at);
        mProjectNameCTV = findViewById(R.id.ctv_project_name);
        mAddressCTV = findViewById(R.id.ctv_address);
        mPrincipalCTV = findViewById(R.id.ctv_principal);
        mPhoneCTV = findViewById(R.id.ctv_phone);
        mTeacherCountCTV = findViewById(R.id.ctv_teacher_count);
        mStudentCountCTV = findViewById(R.id.ctv_student_count);
        mFMW = findViewById(R.id.fmw);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // Only a prefix of the static arrays is copied, so a smaller menuCount() drops entries
        // from the end. For example, a count of 4 keeps info, teacher, student and activity and
        // leaves out the sub-school entry.
        Integer[] names = new Integer[menuCount()];
        Integer[] drawables = new Integer[menuCount()];
        System.arraycopy(MENU_NAMES, 0, names, 0, names.length);
        System.arraycopy(MENU_DRAWABLES, 0, drawables, 0, drawables.length);
        mFMW.setMenuDataRes(names, drawables);
        mFMW.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Because the shown menu is a prefix of the arrays, positions 0 to menuCount()-1
                // line up with the same indices in MENU_PATHS.
                ARouter.getInstance().build(MENU_PATHS[position])
                        .withString("migrantSchoolId", mMigrantSchoolId)
                        .navigation();
            }
        });
        Map<String, Object> map = new HashMap<>();
        map.put("id", mMigrantSchoolId);
        // The loading dialog opened here is closed in showData once the bean arrives.
        showLoadingDialog();
        mPresenter.getData(map);
    }

    @Override
    public void showData(MigrantSchoolBean data) {
        dismissLoadingDialog();
        mTitleAT.setCenterTitle(data.getName());
        mProjectNameCTV.setRightTextString(orHint(data.getProjectName()));
        mAddressCTV.setRightTextString(orHint(data.getAddress()));
        mPrincipalCTV.setRightTextString(orHint(data.getPrincipal()));
        mPhoneCTV.setRightTextString(orHint(data.getPhone()));
        // A count is followed by the unit string from resources. For example, 12 teachers shows as
        // "12" plus that unit.
        mTeacherCountCTV.setRightTextString(data.getTeacherCount() + getString(R.string.str_unit_ren));
        mStudentCountCTV.setRightTextString(data.getStudentCount() + getString(R.string.str_unit_ren));
    }

    /**
     * Returns the hint-coloured span from StringUtil when the text is null or empty, and the text
     * itself otherwise. The info screen calls it as well, which is why it is static and
     * package-visible.
     */
    static CharSequence orHint(String text) {
        return TextUtils.isEmpty(text) ? StringUtil.setHintColorSpan() : text;
    }
}
