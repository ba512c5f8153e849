package com.dradabex.allapp.base;

import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

/**
 * What every screen offers its presenter.
 */
public interface BaseView {

    ProjectInfo showLoadingDialog();

    void dismissLoadingDialog();

    void setTitle(String title);

    void showMsg(String msg);
}
