/*
 * Paths of the group salary sheet requests: reading a sheet, the approval list and flow,
 * approving, deleting, manual entry and marking it paid. It also holds lists of advanced and
 * delivered money.
 */
package com.dradabex.ymlibrary.constant.api;

/**
 * 工资单: each path is used as written.
 */
public interface SalaryApi {
    String GROUP_SALARY_GET_BY_ID = "/apiV2/groupSalary/getById";
    String GROUP_SALARY_LIST_APPROVE = "/apiV2/groupSalary/listApprove";
    String GROUP_SALARY_LIST_APPROVE_FLOW = "/apiV2/groupSalary/listApproveFlow";
    /**
     * The can* paths ask the server whether an action is allowed, and each sits beside the path
     * that performs it, such as approve or the pay paths.
     */
    String GROUP_SALARY_CAN_APPROVE = "/apiV2/groupSalary/canApprove";
    String GROUP_SALARY_APPROVE = "/apiV2/groupSalary/approve";
    String GROUP_SALARY_CAN_PAY = "/apiV2/groupSalary/canPay";
    String GROUP_SALARY_CAN_EDIT_USER_PAY = "/apiV2/groupSalary/canEditUserPay";
    String GROUP_SALARY_DELETE = "/apiV2/groupSalary/delete";
    String GROUP_SALARY_MANUAL = "/apiV2/groupSalary/manual";
    String GROUP_SALARY_PAYED_DONE = "/apiV2/groupSalary/payedDone";
    /**
     * This path is under userPay, not groupSalary, and takes a group pay id; UserPayCardApi has a
     * userPayCard path of the same shape.
     */
    String USER_PAY_ALL_PAID_BY_GROUP_PAY_ID = "/apiV2/userPay/allPaidByGroupPayId";
    String SALARY_ADVANCED_MONEY_LIST = "/apiV2/salaryAdvancedMoney/list";
    String SALARY_DELIVER_DISPENSE_MONEY_LIST = "/apiV2/salaryDeliverDispenseMoney/listByProject";
    String SALARY_ADVANCED_MONEY_GET_BY_ID = "/apiV2/salaryAdvancedMoney/getById";
}
