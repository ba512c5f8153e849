package com.dradabex.allapp.presenter;

import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.ISearchContract;

import javax.inject.Inject;

/**
 * Search presenter; each result tab loads through its own presenter.
 */
public class SearchPresenter extends RxPresenter<ISearchContract.View> implements ISearchContract.Presenter {

    @Inject
    public SearchPresenter() {
    }
}
