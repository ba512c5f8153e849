package com.dradabex.allapp.ui.salary.presenter;

import javax.inject.Inject;

/**
 * Pages the wage cards one worker's pay is split over (params carry "userPayId"); same list
 * request as the sheet's card list, filtered by the worker's pay.
 */
public class SalaryUserSalaryUserBankListPresenter extends SalaryUserSalaryListPresenter {

    @Inject
    public SalaryUserSalaryUserBankListPresenter() {
    }
}
