/*
 * Turns a numeric grant-permission value into a boolean.
 */
package com.dradabex.ymlibrary.data.model.salary;

/**
 * 薪资发放权限
 */
public class SalaryCanEditBean {

    private Number canEdit;//是否有发放权限，>=1 为有


    public boolean isCanEdit() {
        // Null gives false, and 0.5 truncates to 0, so it is also false.
        return canEdit == null ? false : (canEdit.intValue() >= 1);
    }

    public void setCanEdit(Number canEdit) {
        this.canEdit = canEdit;
    }
}
