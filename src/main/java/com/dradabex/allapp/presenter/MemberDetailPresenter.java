package com.dradabex.allapp.presenter;

import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IMemberDetailContract;

import javax.inject.Inject;

/**
 * Member detail presenter; the screen and its widgets make their own requests.
 */
public class MemberDetailPresenter extends RxPresenter<IMemberDetailContract.View> implements IMemberDetailContract.Presenter {

    @Inject
    public MemberDetailPresenter() {
    }
}
