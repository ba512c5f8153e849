package com.dradabex.ymlibrary.constant.api;

/**
 * 银行单据: each path is used as written.
 */
public interface BankAccountDocApi {
    String BANK_ACCOUNT_DOC_CREATE = "/apiV2/bankAccountDoc/{api}/create";
    String BANK_ACCOUNT_DOC_LIST = "/apiV2/bankAccountDoc/list";
    String BANK_ACCOUNT_DOC_GET_BY_ID = "/apiV2/bankAccountDoc/getById";
}
