/*
 * Lists the platform variants that App.getAppPlatform can report.
 */
package com.dradabex.allapp.app;

public enum AppPlatformEnum {
    ALLER, GOVER, PROJECTER, GROUPER, WORKER,
    GZZ_GOV, GZZ_ENT, GZZ_PRO
}
