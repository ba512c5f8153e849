/*
 * Shortens counts into a number string plus a Chinese unit suffix. covert accepts a Number or a
 * long. It maps null to zero and negatives to their absolute value with a "-" prefixed, then
 * delegates to convertSimple, which picks plain, 万 or 亿 with one decimal. ValueAndUnit carries the
 * result, and its isProbably flag is written only by covertPlus, which instead chooses the unit by
 * digit count and truncates.
 */
package com.dradabex.allapp.util;

import java.text.DecimalFormat;

public class CovertValueAndUnit {
    //可以添加更高级单位，暂时最高单位为亿
    private static final String[] UNITS = {"", "千", "万", "千万", "亿"};

    public static ValueAndUnit covert(Number value) {
        // A null value is formatted as 0, giving "0" with an empty unit.
        if (null == value) {
            return covert(0);
        }
        // longValue drops any fraction, e.g. 12.9 is treated as 12.
        return covert(value.longValue());
    }

    public static ValueAndUnit covert(long value) {
        if (value < 0) {
            // Example: -15000 formats 15000 as "1.5" 万, then becomes "-1.5" 万.
            ValueAndUnit vau = convertSimple(0 - value);
            vau.setNumber("-" + vau.getNumber());
            return vau;
        }
        return convertSimple(value);
    }

    /**
     * Three bands, each rounded to one decimal by DecimalFormat. Below 10000 the number is shown
     * plain. Below 100000000, unless that rounds to "10000.0", it is divided by 10000 with 万,
     * e.g. 15000 -> "1.5" 万. Otherwise it is
     * divided by 100000000 with 亿, e.g. 250000000 -> "2.5" 亿.
     */
    private static ValueAndUnit convertSimple(long value) {
        DecimalFormat df = new DecimalFormat("0.0");
        ValueAndUnit vau = null;
        if (value < 10000) {
            vau = new ValueAndUnit();
            // The int cast cannot overflow because the value is below 10000 here.
            vau.setNumber(String.valueOf((int) value));
            vau.setUnitStr("");
        } else if (value < 100000000 && !"10000.0".equals(df.format((float) value / 10000))) {
            vau = new ValueAndUnit();
            vau.setNumber(df.format((float) value / 10000));
            vau.setUnitStr("万");
        } else {
            vau = new ValueAndUnit();
            // There is no unit above 亿, so large values grow the number, e.g. 1000000000000 gives
            // "10000.0" 亿.
            vau.setNumber(df.format((float) value / 100000000));
            vau.setUnitStr("亿");
        }
        return vau;
    }

    /**
     * Chooses the unit from the decimal digit count of value, divides, and truncates to one
     * decimal with floor rather than rounding. For example, 12345 has 5 digits, so 1.2345 becomes
     * floor(12.345)/10 = 1.2, giving "1.2" 万, and 12345 % 100 = 45 sets isProbably. Values of ten
     * or more digits match no case and return with all fields unset.
     */
    private static ValueAndUnit covertPlus(long value) {
        ValueAndUnit vau = new ValueAndUnit();
        switch (String.valueOf(value).length()) {
            case 1:
            case 2:
            case 3:
                vau.unitStr = "";
                // The digit count includes a minus sign, so -5 counts two characters and is
                // printed as "-5".
                vau.number = String.format("%d", value);
                vau.isProbably = false;
                break;
            case 4:
                vau.unitStr = "千";
                double num41 = value / (double) 1000;
                num41 = Math.floor(num41 * 10) / 10;
                if (num41 % 10 > 0) {
                    vau.isProbably = true;
                } else {
                    vau.isProbably = false;
                }
                vau.number = String.format("%.1f", num41);
                break;
            case 5:
                vau.unitStr = "万";
                double num51 = value / (double) 10000;
                num51 = Math.floor(num51 * 10) / 10;
                if (value % 100 > 0) {
                    vau.isProbably = true;
                } else {
                    vau.isProbably = false;
                }
                vau.number = String.format("%.1f", num51);
                break;
            case 6:
                vau.unitStr = "万";
                double num6 = value / (double) 10000;
                num6 = Math.floor(num6 * 10) / 10;
                if (value % 1000 > 0) {
                    vau.isProbably = true;
                } else {
                    vau.isProbably = false;
                }
                vau.number = String.format("%.1f", num6);
                break;
            case 7:
                // Seven-digit values use 百万, e.g. 1234567 gives "1.2" 百万.
                vau.unitStr = "百万";
                double num7 = value / (double) 1000000;
                num7 = Math.floor(num7 * 10) / 10;
                if (value % 10000 > 0) {
                    vau.isProbably = true;
                } else {
                    vau.isProbably = false;
                }
                vau.number = String.format("%.1f", num7);
                break;
            case 8:
                vau.unitStr = "千万";
                double num8 = value / (double) 10000000;
                num8 = Math.floor(num8 * 10) / 10;
                if (value % 100000 > 0) {
                    vau.isProbably = true;
                } else {
                    vau.isProbably = false;
                }
                vau.number = String.format("%.1f", num8);
                break;
            case 9:
                vau.unitStr = "亿";
                double num91 = value / (double) 100000000;
                num91 = Math.floor(num91 * 10) / 10;
                if (value % 1000000 > 0) {
                    vau.isProbably = true;
                } else {
                    vau.isProbably = false;
                }
                vau.number = String.format("%.1f", num91);
                break;
        }
        return vau;
    }

    /**
     * Mutable result holder whose fields are public and also exposed through getters and setters.
     * number is the formatted text, unitStr the suffix, and isProbably marks that covertPlus
     * dropped nonzero lower digits.
     */
    public static class ValueAndUnit {
        public String number;
        public String unitStr;
        public boolean isProbably;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUnitStr() {
            return unitStr;
        }

        public void setUnitStr(String unitStr) {
            this.unitStr = unitStr;
        }

        public boolean isProbably() {
            return isProbably;
        }

        public void setProbably(boolean probably) {
            isProbably = probably;
        }

        @Override
        public String toString() {
            // Joins the parts with no separator, e.g. "ValueAndUnit1.5万".
            return "ValueAndUnit" + number + unitStr;
        }
    }
}
