/*
 * Shows project camera devices as list rows, each a two-sided text view with the camera name on
 * the left and an online state on the right.
 */
package com.dradabex.allapp.ui.project.adapter;

import com.allen.library.CommonTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.device.ProjectCameraDevice;

public class ProjectCameraAdapter extends BaseQuickAdapter<ProjectCameraDevice, BaseViewHolder> {

    private static final String TAG = "ProjectCameraAdapter";

    public ProjectCameraAdapter() {
        super(R.layout.item_project_camera, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectCameraDevice item) {
        CommonTextView ctv = helper.getView(R.id.ctv);
        ctv.setLeftTextString(item.getCameraName());
        // Only status 1 picks the first label; 0 or any other value shows the second.
        ctv.setRightTextString(item.getOnLineStatus() == 1 ? "在线" : "离线");

    }
}
