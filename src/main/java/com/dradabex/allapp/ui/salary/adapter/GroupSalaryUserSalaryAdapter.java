/*
 * Binds each UserPayBean row to a GroupSalaryUserSalaryWidget and hands every row the same salary
 * sheet that setGroupSalaryBean stored. Call that setter before rows bind, because a row already
 * bound keeps whatever sheet was set then, which is null at first.
 */
package com.dradabex.allapp.ui.salary.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.salary.widget.GroupSalaryUserSalaryWidget;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;

/**
 * The workers' pays of one salary sheet, each drawn by GroupSalaryUserSalaryWidget.
 */
public class GroupSalaryUserSalaryAdapter extends BaseQuickAdapter<UserPayBean, BaseViewHolder> {

    private GroupSalaryBean mGroupSalaryBean;

    public GroupSalaryUserSalaryAdapter() {
        // A null list leaves the adapter empty until data is set on it.
        super(R.layout.item_group_salary_user_salary, null);
    }

    public void setGroupSalaryBean(GroupSalaryBean groupSalaryBean) {
        mGroupSalaryBean = groupSalaryBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPayBean item) {
        GroupSalaryUserSalaryWidget widget = helper.getView(R.id.gsusw);
        widget.setGroupSalaryBean(mGroupSalaryBean);
        widget.setData(item);
    }
}
