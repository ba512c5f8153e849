/*
 * A presenter bound to the home contract's view. Its getData and initInject do nothing, so calling
 * them makes no request and changes no state.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IHomeContract;

import javax.inject.Inject;

public class GroupHomePresenter extends RxPresenter<IHomeContract.View> implements IHomeContract.Presenter{

    @Inject
    public GroupHomePresenter(){
    }

    public void getData() {

    }

    @Override
    public void initInject() {

    }
}
