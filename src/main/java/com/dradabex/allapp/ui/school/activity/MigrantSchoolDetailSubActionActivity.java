package com.dradabex.allapp.ui.school.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 分校详情: the detail of a sub-school ("migrantSchoolId"), as a main school's without the
 * sub-school entry.
 */
@Route(path = "/migrantSchool/sub/detail")
public class MigrantSchoolDetailSubActionActivity extends MigrantSchoolDetailActionActivity {

    @Override
    protected int menuCount() {
        return super.menuCount() - 1;
    }
}
