package com.dradabex.smart.utils;

import com.dradabex.ymlibrary.data.model.common.user.Nation;

/**
 * Nation values of ID card readers, turned into the app's nation codes (Nation) and back.
 */
public class IdCardUtils {

    /**
     * Nation names in the order of the national standard's codes, which is how a card's chip
     * stores them: "01" is 汉, "56" is 基诺.
     */
    private static final String[] GB_NATIONS = {"汉", "蒙古", "回", "藏", "维吾尔", "苗", "彝", "壮", "布依",
            "朝鲜", "满", "侗", "瑶", "白", "土家", "哈尼", "哈萨克", "傣", "黎", "傈僳", "佤", "畲", "高山",
            "拉祜", "水", "东乡", "纳西", "景颇", "柯尔克孜", "土", "达斡尔", "仫佬", "羌", "布朗", "撒拉",
            "毛南", "仡佬", "锡伯", "阿昌", "普米", "塔吉克", "怒", "乌孜别克", "俄罗斯", "鄂温克", "德昂",
            "保安", "裕固", "京", "塔塔尔", "独龙", "鄂伦春", "赫哲", "门巴", "珞巴", "基诺"};

    /**
     * The app's nation code for what a reader gives: the chip's numeric code ("01") or a name.
     */
    public static String getNationCode(String ethnicity) {
        String value = ethnicity == null ? "" : ethnicity.trim();
        if (value.matches("\\d+")) {
            int gb = Integer.parseInt(value);
            if (gb >= 1 && gb <= GB_NATIONS.length) {
                return getNation2Code(GB_NATIONS[gb - 1]);
            }
        }
        return getNation2Code(value);
    }

    /**
     * The app's nation code for a nation name, with or without the trailing 族. A name the app
     * doesn't know gives 汉族's code, as Nation does.
     */
    public static String getNation2Code(String nation) {
        String name = nation == null ? "" : nation.trim();
        if (!name.endsWith("族")) {
            name += "族";
        }
        return String.valueOf(Nation.getByName(name).getCode());
    }

    /**
     * The nation name for an app nation code; "" when the code is not a number.
     */
    public static String decodeNation(String code) {
        try {
            return Nation.getByCode(Integer.parseInt(code.trim())).getName();
        } catch (Exception e) {
            return "";
        }
    }
}
