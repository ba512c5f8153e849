/*
 * Gives every action presenter method an empty body, so a subclass overrides only the calls it
 * needs and the others report nothing to the view.
 */
package com.dradabex.allapp.base;

import com.dradabex.allapp.contract.IActionContract;

import java.util.Map;

public abstract class RxActionPresenter extends RxPresenter<IActionContract.View> implements IActionContract.Presenter {

    @Override
    public void initInject() { }

    @Override
    public void getData(Map<String, Object> params) { }

    @Override
    public void createData(Map<String, Object> params) { }

    @Override
    public void updateData(Map<String, Object> params) { }

    @Override
    public void deleteData(Map<String, Object> params) { }
}
