/*
 * Binds each approval-flow step to a GroupSalaryApproveFlowItemWidget as one row of a vertical
 * timeline. The row just before the first unapproved step is marked as current. The connector line
 * is hidden above the first row and below the last row. The adapter starts with no data, and each
 * bind looks up the item's position again through getData().
 */
package com.dradabex.allapp.ui.salary.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.salary.widget.GroupSalaryApproveFlowItemWidget;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryApproveFlowBean;

import java.util.List;

public class GroupSalaryApproveFlowAdapter extends BaseQuickAdapter<GroupSalaryApproveFlowBean, BaseViewHolder> {

    public GroupSalaryApproveFlowAdapter() {
        super(R.layout.item_group_salary_approve_flow, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupSalaryApproveFlowBean item) {
        List<GroupSalaryApproveFlowBean> data = getData();
        // List.indexOf compares with equals, so if two entries are equal, both rows get the first
        // one's index.
        int index = data.indexOf(item);
        GroupSalaryApproveFlowItemWidget giw = helper.getView(R.id.gsafiw);
        boolean isCurrent = index == getLastApproveItem();
        giw.isCurrent(isCurrent);
        giw.setData(item);
        if (index == 0) {
            giw.hideTopLine(true);
        } else {
            giw.hideTopLine(false);
        }
        if ((data.size()) == (index + 1)) {
            giw.hideBottomLine(true);
        } else {
            giw.hideBottomLine(false);
        }
    }

    /**
     * Returns the index of the step just before the first step whose approved flag is 0. For flags
     * 1,1,0 it returns 1. If the first step is unapproved, or every step is approved, it returns
     * -1, and then no row is current.
     */
    private int getLastApproveItem() {
        List<GroupSalaryApproveFlowBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getApproved() == 0) {
                return i - 1;
            }
        }
        return -1;
    }
}
