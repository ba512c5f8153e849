package com.dradabex.allapp.base;

import com.dradabex.allapp.contract.IListContract;

/**
 * Presenter of a paged list. Subclasses load page data in getRefreshData and getMoreData and
 * report it through the view's showRefresh/showLoadMore or the matching failure call.
 */
public abstract class RxListPresenter extends RxPresenter<IListContract.View> implements IListContract.Presenter {
}
