package com.dradabex.allapp.ui.salary.dialog;

/**
 * Told the SMS verification code once all its digits are typed in SubmitGroupSalaryDialog.
 */
public interface VerificationCodeCompleteListener {
    void complete(String content);
}
