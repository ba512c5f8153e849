package com.dradabex.ymlibrary.data.model.bank;

/**
 * Reply to a resent bank SMS code.
 */
public class BankSalaryVerificationCodeBean {
}
