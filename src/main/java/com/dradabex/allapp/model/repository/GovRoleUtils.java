/*
 * Classifies a numeric role code; null yields false, and only codes 80 to 127 pass, since 127 >> 6
 * is 1 but 128 >> 6 is 2.
 */
package com.dradabex.allapp.model.repository;

public class GovRoleUtils {


    /**
     * 是否是监管站角色：角色码不小于 80 且右移 6 位后等于 1
     */
    public static Boolean isJgzRole(final Number roleCode) {
        if (null == roleCode) {
            return false;
        }
        return 80 <= roleCode.intValue() ? 1 == (roleCode.intValue() >> 6) : false;
    }
}
