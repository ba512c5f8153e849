package com.dradabex.allapp.ui.task.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;

/**
 * The projects a station's task order went to: one sub-order per project, with the project, the
 * number of dispose records and the status.
 */
public class TaskOrderProjectAdapter extends BaseQuickAdapter<TaskOrder, BaseViewHolder> {

    public TaskOrderProjectAdapter() {
        super(R.layout.item_task_order_project, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskOrder item) {
        helper.setText(R.id.tv_project_name, TextUtils.isEmpty(item.getProjectName()) ? StringUtil.setHintColorSpan() : item.getProjectName());
        int count = item.getDispose() == null ? 0 : item.getDispose().size();
        helper.setText(R.id.tv_dispose, count == 0 ? StringUtil.setColorSpanHintRes("暂无处理记录") : "处理记录 " + count + " 条");
        helper.setText(R.id.tv_status, StringUtil.getTaskOrderStatusCS(item));
    }
}
