package com.dradabex.ymlibrary.constant.api;

/**
 * 工资卡: each path is used as written.
 */
public interface UserBankCardApi {
    String USER_BANK_CARD_LIST_BY_ID_NUMBER = "/apiV2/userBankCard/listByIdNumber";
}
