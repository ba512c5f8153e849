/*
 * Paths for group pay runs and for individual user pay entries: listing, lookup, totals, create,
 * update, delete and the salary submit and commit steps.
 */
package com.dradabex.ymlibrary.constant.api;

/**
 * 班组发放与个人工资: each path is used as written.
 */
public interface PayApi {
    /**
     * Group pay run endpoints, including recount, salary submit and commit, and resending the
     * phone message.
     */
    String GROUP_PAY_LIST = "/apiV2/groupPay/list";
    String GROUP_PAY_GET_BY_ID = "/apiV2/groupPay/getById";
    String GROUP_PAY_CREATE = "/apiV2/groupPay/create";
    String GROUP_PAY_DELETE = "/apiV2/groupPay/delete";
    String GROUP_PAY_RECOUNT = "/apiV2/groupPay/recount";
    String GROUP_PAY_SUBMIT_SALARY = "/apiV2/groupPay/submitSalary";
    String GROUP_PAY_COMMIT_SALARY = "/apiV2/groupPay/commitSalary";
    String GROUP_PAY_RESEND_PHONE_MSG = "/apiV2/groupPay/resendPhoneMSG";
    /**
     * User pay entries. USER_PAY_UPDATE and USER_PAY_PAY_UPDATE are separate paths.
     */
    String USER_PAY_LIST = "/apiV2/userPay/list";
    String USER_PAY_GET_BY_ID = "/apiV2/userPay/getById";
    String USER_PAY_TOTAL = "/apiV2/userPay/total";
    String USER_PAY_CREATE = "/apiV2/userPay/create";
    String USER_PAY_UPDATE = "/apiV2/userPay/update";
    String USER_PAY_DELETE = "/apiV2/userPay/delete";
    String USER_PAY_PAY_UPDATE = "/apiV2/userPay/payUpdate";
}
