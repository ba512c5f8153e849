package com.dradabex.ymlibrary.constant.api;

/**
 * 个人工资: each path is used as written.
 */
public interface UserPayApi {
    String USER_PAY_DELETE_BY_ID = "/apiV2/userPay/deleteById";
}
