/*
 * Shows each GroupInfo's name in item_group_home and hands its id to AtdSiteNowReportWidget, which
 * loads that group's report itself.
 */
package com.dradabex.allapp.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.project.AtdSiteNowReportWidget;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;

/**
 * The group leader's groups: name with today's attendance and on-site rings.
 */
public class GroupHomeAdapter extends BaseQuickAdapter<GroupInfo, BaseViewHolder> {

    public GroupHomeAdapter() {
        super(R.layout.item_group_home, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        AtdSiteNowReportWidget reportWidget = helper.getView(R.id.asnrw);
        // The widget loads again on every bind, so notifyDataSetChanged refreshes every group's
        // figures.
        reportWidget.setDataWithGroupId(item.getId());
    }
}
