package com.dradabex.allapp.ui.salary.presenter;

import com.dradabex.allapp.presenter.GroupSalaryApproveFlowPresenter;

import javax.inject.Inject;

/**
 * Approval flow of one salary sheet for the project-side flow screen (params carry its "id"); it
 * loads the flow as the group-side presenter does.
 */
public class SalaryApproveFlowDetailPresenter extends GroupSalaryApproveFlowPresenter {

    @Inject
    public SalaryApproveFlowDetailPresenter() {
    }
}
