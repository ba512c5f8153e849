/*
 * Formats dispensed over total as a percent string, giving "0" when nothing is dispensed and
 * "100%" when total isn't positive.
 */
package com.dradabex.ymlibrary.utils.common;

public class SalaryValueUtils {
    public static String dispensePercent(float hasDispense, float totalSum) {
        if (hasDispense <= 0) {
            return "0";
        }

        if (totalSum <= 0) {
            return "100%";
        }

        return PercentUtils.getPercentWithOne(hasDispense, totalSum);
    }
}
