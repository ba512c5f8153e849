package com.dradabex.allapp.ui.salary.dialog;

import com.dradabex.ymlibrary.data.model.pay.UserPayBean;

/**
 * Follows one request of UserPayUpdateDialog: startUpdate before it is sent, then either the
 * updated pay or the error message.
 */
public interface UpdateUserPayListener {
    void startUpdate();

    void updateSuccess(UserPayBean userPayBean);

    void updateFailure(String msg);
}
