/*
 * Builds salary paths by appending suffixes of one or more segments to the SALARY prefix, for
 * example "/salary/advancedMoney/list".
 */
package com.dradabex.allapp.arouter;

public interface IRouteSalary {

    String SALARY = "/salary";
    String SALARY_MAIN = SALARY + "/main";
    String SALARY_PROJECT_DELIVER_DISPENSE_MONEY_LIST = SALARY + "/project/deliverDispense/money/list";
    String SALARY_ADVANCED_MONEY_LIST = SALARY + "/advancedMoney/list";
    String SALARY_ADVANCE_MONEY_DETAIL = SALARY + "/advancedMoney/detail";


}
