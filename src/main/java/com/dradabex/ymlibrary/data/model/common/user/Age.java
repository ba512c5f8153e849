/*
 * Defines age brackets split by gender, each with a code, a label and a from/to range, and
 * resolves a code or a label to a bracket. Unmatched lookups return MALE_BELOW_30, since there is
 * no OTHER constant.
 */
package com.dradabex.ymlibrary.data.model.common.user;

import java.util.ArrayList;
import java.util.List;

public enum Age {

    /**
     * The male and female brackets share the "<30" label, while the middle upper bounds differ: 60
     * for the male bracket and 50 for the female one, with 999 as the top bound of the "60+" and
     * "50+" brackets.
     */
    MALE_BELOW_30(1, "<30", 0, 30), FEMALE_BELOW_30(2, "<30", 0, 30),
    MALE_BELOW_60(3, "30-60", 30, 60), FEMALE_BELOW_50(4, "30-50", 30, 50),
    MALE_ABOVE_60(5, "60+", 60, 999), FEMALE_ABOVE_50(6, "50+", 50, 999);

    private int code;

    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    Age(int code, String name, int from, int to) {
        this.code = code;
        this.name = name;
        this.from = from;
        this.to = to;
    }

    public static Age getByCode(int code) {
        for (Age age : Age.values()) {
            if (age.code == code) {
                return age;
            }
        }
        return MALE_BELOW_30;
    }

    /**
     * Labels are not unique, so "<30" always returns MALE_BELOW_30, the first match in declaration
     * order; FEMALE_BELOW_30 is never returned by a name lookup.
     */
    public static Age getByName(String name) {
        for (Age age : Age.values()) {
            if (age.name.equals(name)) {
                return age;
            }
        }
        return MALE_BELOW_30;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public static List<String> getAllName() {
        List<String> stringList = new ArrayList<>();
        Age[] ages = values();
        for (Age age : ages) {
            stringList.add(age.getName());
        }
        return stringList;
    }

    private int from;

    private int to;

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }
}
