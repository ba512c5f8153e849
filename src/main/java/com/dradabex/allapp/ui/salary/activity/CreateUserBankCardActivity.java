package com.dradabex.allapp.ui.salary.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.ui.userBankCard.UserBankCardCreateActivity;

/**
 * Adds a wage card for the worker whose ID number is the "idNumber" extra, from the salary screens;
 * it is the wage-card form of the worker's own card list.
 */
@Route(path = "/create/user/bank/card/activity")
public class CreateUserBankCardActivity extends UserBankCardCreateActivity {
}
