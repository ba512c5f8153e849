package com.dradabex.ymlibrary.data.domain;

import com.dradabex.ymlibrary.data.model.common.pay.PayState;

/**
 * A worker's pay on one wage card: what is payable and paid, its state and the card.
 */
public interface IUserPayCard {
    String getUserPayCardId();

    Number getPayable();

    Number getPaid();

    PayState getPayState();

    String getName();

    String getIdNumber();

    String getCardNo();

    int getBankKey();
}
