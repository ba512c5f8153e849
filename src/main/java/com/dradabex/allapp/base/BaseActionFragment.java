/*
 * Fragment counterpart of the action activity base. Success callbacks for create, update, delete
 * and load are empty defaults, and every failure callback closes the fragment's loading dialog
 * before showing the message as a toast.
 */
package com.dradabex.allapp.base;

import com.dradabex.allapp.contract.IActionContract;

public abstract class BaseActionFragment<P extends RxActionPresenter, D> extends BaseFragment<P> implements IActionContract.View<D> {
    @Override
    public void showCreateData(D data) {

    }

    @Override
    public void showUpdateData(D data) {

    }

    @Override
    public void showDeleteData(String data) {

    }

    @Override
    public void showData(D data) {
    }

    /**
     * Dismissing first means the dialog does not stay open behind the error message.
     */
    @Override
    public void showCreateFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    public void showUpdateFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    public void showDeleteFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }

    @Override
    public void showFailure(String msg) {
        dismissLoadingDialog();
        showMsg(msg);
    }
}
