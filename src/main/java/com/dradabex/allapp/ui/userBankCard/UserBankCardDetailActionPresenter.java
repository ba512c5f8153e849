/*
 * Each request takes the bank card service from the app component and unwraps the response with
 * RxUtils. The subscription is registered through addSubscrebe, and each request's success and
 * error go to the view's matching pair of callbacks. checkCardNo is not part of the base contract.
 * Its results reach the view only when it is a UserBankCardCreateActivity or a
 * UserBankCardActionActivity, checked by instanceof; any other view gets no answer.
 */
package com.dradabex.allapp.ui.userBankCard;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.RxActionPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.ymlibrary.userBankCard.BankTypeBean;
import com.dradabex.ymlibrary.userBankCard.IUserBankCardApiNet;
import com.dradabex.ymlibrary.userBankCard.UserBankCard;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * One bank card: load by id, add, change, unbind, and the bank a card number belongs to. The bank
 * lookup answers the create and edit screens through their showBankTypeBean/showBankTypeFailure.
 */
public class UserBankCardDetailActionPresenter extends RxActionPresenter {

    @Inject
    public UserBankCardDetailActionPresenter() {
    }

    /**
     * The service is fetched from the Retrofit helper on every call rather than being held in a
     * field.
     */
    private IUserBankCardApiNet api() {
        return App.getAppComponent().retrofitHepler().getApiService(IUserBankCardApiNet.class);
    }

    @Override
    public void getData(Map<String, Object> params) {
        addSubscrebe(api().getById(params)
                .compose(RxUtils.<UserBankCard>handleResult())
                .compose(RxUtils.<UserBankCard>rxSchedulerHelper())
                .subscribe(new Consumer<UserBankCard>() {
                    @Override
                    public void accept(UserBankCard userBankCard) throws Exception {
                        mView.showData(userBankCard);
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
        addSubscrebe(api().create(params)
                .compose(RxUtils.<UserBankCard>handleResult())
                .compose(RxUtils.<UserBankCard>rxSchedulerHelper())
                .subscribe(new Consumer<UserBankCard>() {
                    @Override
                    public void accept(UserBankCard userBankCard) throws Exception {
                        mView.showCreateData(userBankCard);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showCreateFailure(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void updateData(Map<String, Object> params) {
        addSubscrebe(api().update(params)
                .compose(RxUtils.<UserBankCard>handleResult())
                .compose(RxUtils.<UserBankCard>rxSchedulerHelper())
                .subscribe(new Consumer<UserBankCard>() {
                    @Override
                    public void accept(UserBankCard userBankCard) throws Exception {
                        mView.showUpdateData(userBankCard);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showUpdateFailure(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void deleteData(final Map<String, Object> params) {
        // Delete uses handleEmptyResult because the response carries no card; the emitted string
        // is ignored.
        addSubscrebe(api().delete(params)
                .compose(RxUtils.handleEmptyResult())
                .compose(RxUtils.<String>rxSchedulerHelper())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The view gets the id from the request params, not from the response.
                        // With no "id" entry, String.valueOf passes the string "null".
                        mView.showDeleteData(String.valueOf(params.get("id")));
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        mView.showDeleteFailure(throwable.getMessage());
                    }
                }));
    }

    /**
     * Unlike the other requests, this one takes string-valued params.
     */
    public void checkCardNo(Map<String, String> params) {
        addSubscrebe(api().checkCardNo(params)
                .compose(RxUtils.<BankTypeBean>handleResult())
                .compose(RxUtils.<BankTypeBean>rxSchedulerHelper())
                .subscribe(new Consumer<BankTypeBean>() {
                    @Override
                    public void accept(BankTypeBean bankTypeBean) throws Exception {
                        // The create activity is checked first; a view that is neither type is
                        // skipped silently, on success and on failure alike.
                        if (mView instanceof UserBankCardCreateActivity) {
                            ((UserBankCardCreateActivity) mView).showBankTypeBean(bankTypeBean);
                        } else if (mView instanceof UserBankCardActionActivity) {
                            ((UserBankCardActionActivity) mView).showBankTypeBean(bankTypeBean);
                        }
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        if (mView instanceof UserBankCardCreateActivity) {
                            ((UserBankCardCreateActivity) mView).showBankTypeFailure(throwable.getMessage());
                        } else if (mView instanceof UserBankCardActionActivity) {
                            ((UserBankCardActionActivity) mView).showBankTypeFailure(throwable.getMessage());
                        }
                    }
                }));
    }
}
