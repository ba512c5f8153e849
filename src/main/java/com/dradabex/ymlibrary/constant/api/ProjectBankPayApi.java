/*
 * Paths of the project wage-account requests: reading the salary bank and the in-bank data,
 * listing payments, and creating one.
 */
package com.dradabex.ymlibrary.constant.api;

/**
 * 项目工资专户: each path is used as written.
 */
public interface ProjectBankPayApi {
    String PROJECT_SALARY_BANK = "/apiV2/projectBankPay/getSalaryBank";
    String PROJECT_SALARY_IN_BANK = "/apiV2/projectBankPay/getSalaryInBank";
    String PROJECT_BANK_PAY_LIST = "/apiV2/projectBankPay/list";
    String PROJECT_BANK_PAY_CREATE = "/apiV2/projectBankPay/create";
}
