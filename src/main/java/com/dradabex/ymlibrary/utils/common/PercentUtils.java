/*
 * Formats ratios as percentage strings and rounds Number values with DecimalFormat, whose default
 * HALF_EVEN rounding settles ties, e.g. 2.5 becomes 2 and 3.5 becomes 4.
 */
package com.dradabex.ymlibrary.utils.common;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PercentUtils {
    private final static String PERCENT = "%";

    public static String getPercent(float x, float y) {
        // A zero or negative divisor gives "0.0%" without dividing.
        if (y <= 0) {
            return "0.0" + PERCENT;
        }
        // x 1 and y 3 give 33.333 and "33.33%"; DecimalFormat uses the default locale, which may
        // print a comma instead of a point.
        float precentFloat = x * 100 / y;
        DecimalFormat df = new DecimalFormat("##0.00");    //保留两位小数
        return df.format(precentFloat) + PERCENT;
    }

    public static String getPercentWithOne(float x, float y) {
        if (y <= 0) {
            return "0.0" + PERCENT;
        }
        float precentFloat = x * 100 / y;
        DecimalFormat df = new DecimalFormat("##0.0");
        return df.format(precentFloat) + PERCENT;
    }

    /**
     * 两个数相除,结果取整
     *
     * @param x
     * @param y
     * @return
     */
    public static String getAverage(float x, float y) {
        // Zero on either side returns "0", which also keeps a zero divisor from producing
        // Infinity; 7 / 2 = 3.5 formats as "4".
        if (x == 0 || y == 0) {
            return String.valueOf(0);
        } else {
            float f = x / y;
            DecimalFormat df = new DecimalFormat("##0");
            return df.format(f);
        }

    }

    /**
     * 取整
     *
     * @param number
     * @return
     */
    public static int getInt(Number number) {
        DecimalFormat df = new DecimalFormat("##0");
        try {
            // A null number, or a value beyond the int range, makes format or parseInt throw, and
            // 0 is returned.
            return Integer.parseInt(df.format(number));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 取一位小数
     *
     * @param number
     * @return
     */
    public static float getFloat(Number number) {
        // Locale.US forces a point as the decimal separator so Float.parseFloat can read the text
        // back, e.g. 3.14159 gives 3.1.
        DecimalFormat df = new DecimalFormat("##0.0", DecimalFormatSymbols.getInstance(Locale.US));
        try {
            return Float.parseFloat(df.format(number));
        } catch (Exception e) {
            return 0f;
        }
    }

}
