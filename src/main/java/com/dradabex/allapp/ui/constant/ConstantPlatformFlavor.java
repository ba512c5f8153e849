/*
 * Names the packaging variants as nine string constants. Several values differ from their constant
 * names; for example, GZZ_ENT is gzzEnter, so comparisons should use the constants.
 */
package com.dradabex.allapp.ui.constant;

public class ConstantPlatformFlavor {

    //打包分支名称

    public static final String ALLER = "aller";

    public static final String GOVER = "gover";

    public static final String GROUPER = "grouper";

    public static final String PROJECTER = "projecter";

    public static final String WORKER = "worker";

    public static final String SXGOVER = "sxGover";

    public static final String GZZ_ENT = "gzzEnter";

    public static final String GZZ_GOV = "gzzGover";

    public static final String GZZ_PRO = "gzzProer";
}
