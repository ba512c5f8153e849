/*
 * Fills one row per activity participant from item_migrant_school_activity_member, with the name
 * shown as given and the id number and phone masked.
 */
package com.dradabex.allapp.ui.school.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.school.MigrantSchoolActivityMemberBean;

/**
 * The people who took part in a school activity: name, id number and phone.
 */
public class MigrantSchoolActivityMemberAdapter extends BaseQuickAdapter<MigrantSchoolActivityMemberBean, BaseViewHolder> {

    public MigrantSchoolActivityMemberAdapter() {
        super(R.layout.item_migrant_school_activity_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, MigrantSchoolActivityMemberBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // A non-empty id number is shown through StringUtil.hideIdNumber. A null or empty one
        // shows the hint-coloured span instead.
        helper.setText(R.id.tv_idnumber, TextUtils.isEmpty(item.getIdNumber()) ? StringUtil.setHintColorSpan() : StringUtil.hideIdNumber(item.getIdNumber()));
        // The phone follows the same rule, using StringUtil.hidePhone for a non-empty value and
        // the hint span for an empty one.
        helper.setText(R.id.tv_phone, TextUtils.isEmpty(item.getPhone()) ? StringUtil.setHintColorSpan() : StringUtil.hidePhone(item.getPhone()));
    }
}
