package com.dradabex.ymlibrary.constant.api;

/**
 * 工资保证金: each path is used as written.
 */
public interface ProjectDepositeApi {
    String PROJECT_SAFEGUARD_MONEY_LIST = "/apiV2/safeguardMoney/listByProject";
}
