/*
 * Paths of the per-card pay requests: update one by id, mark it done, mark all cards of a group
 * pay as paid, and list them.
 */
package com.dradabex.ymlibrary.constant.api;

/**
 * 个人工资卡片: each path is used as written.
 */
public interface UserPayCardApi {
    String USER_PAY_CARD_UPDATE_BY_ID = "/apiV2/userPayCard/updateById";
    String USER_PAY_CARD_DONE = "/apiV2/userPayCard/done";
    String USER_PAY_CARD_ALL_PAID_BY_GROUP_PAY_ID = "/apiV2/userPayCard/allPaidByGroupPayId";
    String USER_PAY_CARD_LIST = "/apiV2/userPayCard/list";
}
