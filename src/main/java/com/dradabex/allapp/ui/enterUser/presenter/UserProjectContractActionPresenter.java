/*
 * Runs three requests on the contract API: load, create and update. Each wraps its call in the
 * same handle chain and reports the Contract returned by the server, or the error message, to its
 * matching pair of view callbacks. Params are passed through unchanged, and no state is kept
 * between calls.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.contract.Contract;
import com.dradabex.ymlibrary.contract.ContractApiNet;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * A worker's labour contract with a project: load it by id, write a new one, change it.
 */
public class UserProjectContractActionPresenter extends RxActionPresenter {

    @Inject
    public UserProjectContractActionPresenter() {
    }

    /**
     * The API service is fetched from the Retrofit helper on every request rather than held in a
     * field.
     */
    private ContractApiNet api() {
        return App.getAppComponent().retrofitHepler().getApiService(ContractApiNet.class);
    }

    /**
     * All three requests share this chain. handleResult turns the wrapped RetrofitResult into a
     * plain Contract stream, then rxSchedulerHelper is applied, so every subscriber gets a
     * Contract.
     */
    private Observable<Contract> handle(Observable<com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult<Contract>> request) {
        return request.compose(RxUtils.<Contract>handleResult()).compose(RxUtils.<Contract>rxSchedulerHelper());
    }

    @Override
    public void getData(Map<String, Object> params) {
        addSubscrebe(handle(api().getById(params)).subscribe(new Consumer<Contract>() {
            @Override
            public void accept(Contract contract) throws Exception {
                mView.showData(contract);
            }
        }, new NetErrorConsumer<Throwable>() {
            @Override
            public void throwError(Throwable throwable) {
                mView.showFailure(throwable.getMessage());
            }
        }));
    }

    @Override
    public void createData(Map<String, Object> params) {
        addSubscrebe(handle(api().create(params)).subscribe(new Consumer<Contract>() {
            @Override
            public void accept(Contract contract) throws Exception {
                mView.showCreateData(contract);
            }
        }, new NetErrorConsumer<Throwable>() {
            @Override
            public void throwError(Throwable throwable) {
                mView.showCreateFailure(throwable.getMessage());
            }
        }));
    }

    /**
     * An update reports through showUpdateData and showUpdateFailure, so the view can tell it
     * apart from a create, which uses the create pair.
     */
    @Override
    public void updateData(Map<String, Object> params) {
        addSubscrebe(handle(api().update(params)).subscribe(new Consumer<Contract>() {
            @Override
            public void accept(Contract contract) throws Exception {
                mView.showUpdateData(contract);
            }
        }, new NetErrorConsumer<Throwable>() {
            @Override
            public void throwError(Throwable throwable) {
                mView.showUpdateFailure(throwable.getMessage());
            }
        }));
    }
}
