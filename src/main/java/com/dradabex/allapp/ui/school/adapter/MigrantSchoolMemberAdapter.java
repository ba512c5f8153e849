/*
 * Fills one row per teacher or student from item_migrant_school_member. It shows the name, the
 * member type's name and the masked id number, and shows a course line for teachers only.
 */
package com.dradabex.allapp.ui.school.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.common.school.MigrantSchoolMemberType;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolUserBean;

/**
 * Teachers or students of a school: name, id number, and a teacher's course.
 */
public class MigrantSchoolMemberAdapter extends BaseQuickAdapter<MigrantSchoolUserBean, BaseViewHolder> {

    public MigrantSchoolMemberAdapter() {
        super(R.layout.item_migrant_school_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, MigrantSchoolUserBean item) {
        // The type is looked up once and then used for both the label and the teacher check below.
        MigrantSchoolMemberType type = MigrantSchoolMemberType.getByCode(item.getType());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_type, type.getName());
        helper.setText(R.id.tv_idnumber, TextUtils.isEmpty(item.getIdNumber()) ? StringUtil.setHintColorSpan() : StringUtil.hideIdNumber(item.getIdNumber()));
        // The course line shows only for a teacher with a non-empty course, as "课程 " plus the
        // course. Every other row gets "", which clears any text a recycled row still holds.
        helper.setText(R.id.tv_course, type == MigrantSchoolMemberType.MIGRANT_SCHOOL_MEMBER_TYPE_TEACHER && !TextUtils.isEmpty(item.getCourse())
                ? "课程 " + item.getCourse() : "");
    }
}
