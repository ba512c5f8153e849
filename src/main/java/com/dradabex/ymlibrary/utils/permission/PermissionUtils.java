/*
 * Tests single bits of a role mask, namely bits 23, 24, 17 and 27; for example, role 0x1800000
 * passes canOpt and canCheckOrBank only.
 */
package com.dradabex.ymlibrary.utils.permission;

public class PermissionUtils {
    public static boolean canOpt(int role){
        return (role & 0x800000) > 0;
    }

    public static boolean canCheckOrBank(int role){
        return (role & 0x1000000) > 0;
    }

    public static boolean canBlackApprove(int role){
        return (role & 0x20000) > 0;
    }

    public static boolean canProApprove(int role){
        return (role & 0x8000000) > 0;
    }
}
