package com.dradabex.allapp.presenter;

import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IEmptyContract;

import javax.inject.Inject;

/**
 * Presenter of the screens that load their own data: it only ties the view to the
 * subscription lifecycle.
 */
public class EmptyPresenter extends RxPresenter<IEmptyContract.View> implements IEmptyContract.Presenter {

    @Inject
    public EmptyPresenter() {
    }
}
