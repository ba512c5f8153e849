package com.dradabex.ymlibrary.constant.api;

/**
 * 班组账单: each path is used as written.
 */
public interface BillApi {
    String BILL_GET_BY_ID = "/apiV2/bill/getById";
    String BILL_LIST = "/apiV2/bill/list";
    String BILL_CREATE = "/apiV2/bill/create";
    String BILL_UPDATE = "/apiV2/bill/update";
    String BILL_DELETE = "/apiV2/bill/delete";
}
