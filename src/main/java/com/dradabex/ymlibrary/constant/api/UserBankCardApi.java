/*
 * Paths of a worker's bank card requests: list cards by ID number, read, create, update or delete
 * one, and check a card number.
 */
package com.dradabex.ymlibrary.constant.api;

public interface UserBankCardApi {
    String USER_BANK_CARD_LIST_BY_ID_NUMBER = "/apiV2/userBankCard/listByIdNumber";
    String USER_BANK_CARD_GET_BY_ID = "/apiV2/userBankCard/getById";
    String USER_BANK_CARD_CREATE = "/apiV2/userBankCard/create";
    String USER_BANK_CARD_UPDATE = "/apiV2/userBankCard/update";
    String USER_BANK_CARD_DELETE = "/apiV2/userBankCard/delete";
    String USER_BANK_CARD_CHECK_CARD_NO = "/apiV2/userBankCard/checkCardNo";
}
