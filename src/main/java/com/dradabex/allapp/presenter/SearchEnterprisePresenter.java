/*
 * Satisfies the list contract with empty refresh, load-more and inject methods, so calling them
 * starts no request and the view never receives data or a failure callback.
 */
package com.dradabex.allapp.presenter;

import androidx.annotation.Nullable;

import com.dradabex.allapp.base.RxPresenter;
import com.dradabex.allapp.contract.IListContract;

import java.util.Map;

import javax.inject.Inject;

public class SearchEnterprisePresenter extends RxPresenter<IListContract.View>
        implements IListContract.Presenter{

    @Inject
    public SearchEnterprisePresenter() {
    }

    @Override
    public void getRefreshData(@Nullable Map<String, Object> map) {
    }

    @Override
    public void getMoreData(@Nullable Map<String, Object> map) {

    }

    @Override
    public void initInject() {

    }
}
