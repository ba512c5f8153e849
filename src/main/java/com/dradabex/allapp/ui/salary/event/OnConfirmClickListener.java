package com.dradabex.allapp.ui.salary.event;

import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;

/**
 * Told which salary sheet the user confirmed in GroupSalaryApproveConfirmDialog.
 */
public interface OnConfirmClickListener {
    void onConfirmClicked(GroupSalaryBean groupSalaryBean);
}
