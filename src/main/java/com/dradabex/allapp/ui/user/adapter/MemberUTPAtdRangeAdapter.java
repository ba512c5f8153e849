/*
 * Fills one row per project a worker has been in. The project name falls back to "未知项目" when the
 * profile or its name is missing, and the status is the name of the UserInProjectStatus found for
 * the record's status code.
 */
package com.dradabex.allapp.ui.user.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.common.project.UserInProjectStatus;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;

/**
 * The projects a worker has been in: the project's name and the worker's state there.
 */
public class MemberUTPAtdRangeAdapter extends BaseQuickAdapter<UserProjectInfo, BaseViewHolder> {

    public MemberUTPAtdRangeAdapter() {
        super(R.layout.item_member_utp_atd_range);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserProjectInfo item) {
        UserProjectInfo.ProjectProfileBean project = item.getProjectProfile();
        String name = project == null ? null : project.getName();
        helper.setText(R.id.tv_project_name, TextUtils.isEmpty(name) ? "未知项目" : name);
        UserInProjectStatus status = UserInProjectStatus.getByCode(item.getStatus());
        // A null lookup result writes an empty string, so a reused row does not keep an old
        // status.
        helper.setText(R.id.tv_status, status == null ? "" : status.getName());
    }
}
