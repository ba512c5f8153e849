/*
 * Shows one project's copy of a task order through the shared detail screen and adds a review
 * button while the order is in the DISPOSED state. Reviewing either completes the order, or opens
 * a dialog for a reason and photos and then sends the order back. Photos picked from that dialog
 * return through onActivityResult under BACK_PHOTO_CODE. They are uploaded, and the resulting URLs
 * are put into the still-open dialog.
 */
package com.dradabex.allapp.ui.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.ui.task.dialog.TitleEditPhotoButtonDialog;
import com.dradabex.allapp.util.ImageUploadUtil;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.ymlibrary.data.model.common.task.TaskOrderStatus;
import com.dradabex.ymlibrary.data.model.task.TaskOrder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One project's copy of a station task order, as the station sees it. Once the project has
 * disposed it, the station either completes it or sends it back with a reason and photos.
 */
@Route(path = "/task/order/project/detail/activity")
public class TaskOrderProjectDetailActivity extends ProjectTaskOrderDetailActivity {

    /**
     * Request code that onActivityResult handles itself. Any other code is passed to the parent
     * class.
     */
    private static final int BACK_PHOTO_CODE = 523;

    /**
     * Holds the latest back dialog so the photo upload result can be written into it.
     */
    private TitleEditPhotoButtonDialog mBackDialog;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // The order id is read straight from the intent's "taskOrderId" extra, with no route
        // injection.
        mTaskOrderId = getIntent().getStringExtra("taskOrderId");
    }

    @Override
    public void showData(TaskOrder taskOrder) {
        // The parent fills the screen first, including when taskOrder is null, and only then does
        // this method return early.
        super.showData(taskOrder);
        if (taskOrder == null) {
            return;
        }
        Number status = taskOrder.getStatus();
        // A null status is treated as code 0 before the lookup. Only DISPOSED shows the review
        // button.
        if (TaskOrderStatus.getByCode(status == null ? 0 : status.intValue()) == TaskOrderStatus.DISPOSED) {
            mBtn.setVisibility(View.VISIBLE);
            mBtn.setText("审 核");
            mBtn.setOnClickListener(v -> showCheckAction(taskOrder));
        } else {
            // The button is hidden explicitly, so a button shown by an earlier showData call does
            // not stay visible after the status changes.
            mBtn.setVisibility(View.GONE);
        }
    }

    private void showCheckAction(TaskOrder taskOrder) {
        // Offers two items: position 0 completes the order, and any other position opens the back
        // dialog.
        final ActionSheetDialog dialog = new ActionSheetDialog(mActivity, new String[]{"完成检查单", "退回检查单"}, null);
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sheet is closed before either action starts, so it does not stay on screen
                // behind the loading dialog or the back dialog.
                dialog.dismiss();
                if (position == 0) {
                    showLoadingDialog();
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", taskOrder.getId());
                    mPresenter.completeTaskOrder(params);
                } else {
                    showBackDialog(taskOrder);
                }
            }
        });
        dialog.show();
    }

    private void showBackDialog(TaskOrder taskOrder) {
        // A new dialog is built on every back action and replaces the field, so upload results
        // always go to the dialog currently open.
        mBackDialog = new TitleEditPhotoButtonDialog(mActivity);
        mBackDialog.setBtnClickListener(v -> {
            mBackDialog.dismiss();
            showLoadingDialog();
            Map<String, Object> params = new HashMap<>();
            params.put("id", taskOrder.getId());
            // An empty reason or an empty photo list is left out of the parameters rather than
            // sent blank.
            if (!TextUtils.isEmpty(mBackDialog.getContent())) params.put("reason", mBackDialog.getContent());
            if (!TextUtils.isEmpty(mBackDialog.getPhotoUrls())) params.put("pics", mBackDialog.getPhotoUrls());
            mPresenter.failTaskOrder(params);
        });
        mBackDialog.show();
        // The dialog is given BACK_PHOTO_CODE, the same code onActivityResult checks for.
        mBackDialog.title("退回检查单").editHint("请输入退回原因").buttonText("退回检查").requestCode(BACK_PHOTO_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for any other request code go to the parent's handling unchanged.
        if (requestCode != BACK_PHOTO_CODE) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // A cancelled pick, missing data or an empty selection returns without uploading anything.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (photos == null || photos.isEmpty()) {
            return;
        }
        showLoadingDialog();
        new ImageUploadUtil().uploadImage(photos, new ImageUploadUtil.ImageUploadCallBack<List<String>>() {
            @Override
            public void success(List<String> urls) {
                dismissLoadingDialog();
                // The URLs are joined by StringUtil.convertListString. They are applied through
                // mHandler, and only if the back dialog is still open at that point.
                mHandler.post(() -> {
                    if (mBackDialog != null && mBackDialog.isShowing()) {
                        mBackDialog.setPhotoes(StringUtil.convertListString(urls));
                    }
                });
            }

            @Override
            public void failure(String msg) {
                // On failure the loading dialog is closed and the upload's message is shown. The
                // back dialog keeps its earlier photos.
                dismissLoadingDialog();
                showMsg(msg);
            }
        });
    }
}
