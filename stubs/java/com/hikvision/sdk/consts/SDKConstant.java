// Stand-in for the Hikvision iVMS SDK's SDKConstant (com.hikvision.sdk.consts): VERSION holds the
// platform version of the last login ("2.6" and up takes the newer request paths), as
// SDKUtil.analystVersionInfo set it; "0" before any login.
package com.hikvision.sdk.consts;

public class SDKConstant {
    public static String VERSION = "0";
}
