package com.dradabex.ymlibrary.constant.api;

/**
 * 工资单（发放中）: each path is used as written.
 */
public interface GroupPayApi {
    String GROUP_PAY_CAN_EDIT_USER_PAY = "/apiV2/groupPay/canEditUserPay";
    String GROUP_PAY_PAYED_DONE = "/apiV2/groupPay/payedDone";
}
