/*
 * Plain mutable holder whose public fields back the IUserPayCard getters one to one, except the
 * pay state, which is looked up from the stored status code.
 */
package com.dradabex.allapp.ui.salary.domain;

import com.dradabex.ymlibrary.data.domain.IUserPayCard;
import com.dradabex.ymlibrary.data.model.common.pay.PayState;

/**
 * A worker's wage-card pay held only in memory, not yet on the server. SimpleUserPayCardDialog
 * writes the edited amount straight into payable.
 */
public class SimpleUserPayCard implements IUserPayCard {
    public String id;
    public String name;
    public String idNumber;
    public String cardNo;
    public int bankKey = 999;
    /**
     * Amounts start as a Float zero, not null, so a new card never hands null to readers of
     * payable or paid.
     */
    public Number payable = 0f;
    public Number paid = 0f;
    /**
     * A new card starts in the unpaid state, stored as its code for getPayState to map back.
     */
    public int status = PayState.UNPAID.getCode();

    @Override
    public String getUserPayCardId() {
        return id;
    }

    @Override
    public Number getPayable() {
        return payable;
    }

    @Override
    public Number getPaid() {
        return paid;
    }

    @Override
    public PayState getPayState() {
        return PayState.getPayStateByCode(status);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIdNumber() {
        return idNumber;
    }

    @Override
    public String getCardNo() {
        return cardNo;
    }

    @Override
    public int getBankKey() {
        return bankKey;
    }
}
