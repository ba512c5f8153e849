/*
 * Presenter for the refresh-data contract, created by Dagger through the @Inject constructor. Its
 * getData and initInject bodies are empty, so neither call reaches the view.
 */
package com.dradabex.allapp.presenter;

import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IRefreshDataContract;

import java.util.Map;

import javax.inject.Inject;

public class MemberInProjectPresenter extends RxPresenter<IRefreshDataContract.View> implements IRefreshDataContract.Presenter {

    @Inject
    public MemberInProjectPresenter(){

    }

    @Override
    public void getData(Map<String, Object> params) {
    }

    @Override
    public void initInject() {

    }

}
