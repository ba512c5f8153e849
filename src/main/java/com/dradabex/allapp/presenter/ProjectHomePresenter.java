/*
 * Presenter for the home view that holds no state and issues no requests: getData and initInject
 * have empty bodies.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IHomeContract;

import javax.inject.Inject;

public class ProjectHomePresenter extends RxPresenter<IHomeContract.View> implements IHomeContract.Presenter {

    @Inject
    public ProjectHomePresenter() {

    }

    public void getData() {

    }

    @Override
    public void initInject() {

    }
}
