package com.dradabex.ymlibrary.data.model.salary;

/**
 * Whether the current user may approve the salary sheet.
 */
public class NeedApproveBean {
    private boolean canApprove;

    public boolean canApprove() {
        return canApprove;
    }
}
