package com.dradabex.allapp.base;

/**
 * A screen's presenter: attached to its view after the view is set up, detached when the view is
 * destroyed.
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();

    void initInject();
}
