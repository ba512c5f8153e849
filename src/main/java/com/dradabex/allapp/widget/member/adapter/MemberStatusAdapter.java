package com.dradabex.allapp.widget.member.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.common.record.RecordStatus;
import com.dradabex.ymlibrary.data.model.record.RecordBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * A worker's attendance records of a day: time, kind of record and project. setTotal keeps the
 * server's total for the list header.
 */
public class MemberStatusAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    private int mTotal;

    public MemberStatusAdapter() {
        super(R.layout.item_member_status, null);
    }

    public void setTotal(int total) {
        mTotal = total;
    }

    public int getTotal() {
        return mTotal;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        helper.setText(R.id.tv_time, TimeUtils.getTime(item.getTime(), TimeUtils.SDF$HH$MM));
        helper.setText(R.id.tv_status, RecordStatus.getStatusByCode(item.getStatus()).getName());
        helper.setText(R.id.tv_name, item.getProjectName());
    }
}
