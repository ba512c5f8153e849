package com.dradabex.allapp.ui.salary.domain;

/**
 * The non-bank choices the pay dialog of a waiting salary sheet offers beside the project's bank
 * accounts: paying through the project, or going to add a bank account first.
 */
public enum PayingSalaryType {
    PROJECT_PAY_TYPE("项目代发"),
    ADD_PAY_TYPE("添加代发银行账户");

    private final String name;

    PayingSalaryType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
