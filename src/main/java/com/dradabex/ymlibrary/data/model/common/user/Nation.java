/*
 * Holds 56 ethnic-group entries, each pairing a code from 1 to 56 with its Chinese label, and
 * converts between code, label and constant. Both lookups scan values() in declaration order and
 * default to HAN when nothing matches, so callers never receive null and cannot tell a miss from a
 * genuine HAN.
 */
package com.dradabex.ymlibrary.data.model.common.user;

import java.util.ArrayList;
import java.util.List;

public enum Nation {
    HAN(1,"汉族"),
    ZHUANG(2,"壮族"),
    MAN(3,"满族"),
    HUI(4,"回族"),
    MIAO(5,"苗族"),
    WEIWUER(6,"维吾尔族"),
    TUJIA(7,"土家族"),
    YI(8,"彝族"),
    MENGGU(9,"蒙古族"),
    ZHANG(10,"藏族"),
    BUYI(11,"布依族"),
    DONG(12,"侗族"),
    YAO(13,"瑶族"),
    CHAOXIAN(14,"朝鲜族"),
    BAI(15,"白族"),
    HANI(16,"哈尼族"),
    HASAKE(17,"哈萨克族"),
    LI(18,"黎族"),
    TAI(19,"傣族"),
    SHE(20,"畲族"),
    LILI(21,"傈僳族"),
    GELAO(22,"仡佬族"),
    DONGXIANG(23,"东乡族"),
    GAOSHAN(24,"高山族"),
    LAGU(25,"拉祜族"),
    SHUI(26,"水族"),
    WA(27,"佤族"),
    NAXI(28,"纳西族"),
    QIANG(29,"羌族"),
    TU(30,"土族"),
    MULAO(31,"仫佬族"),
    XIBO(32,"锡伯族"),
    KEERKEZI(33,"柯尔克孜族"),
    DAWOER(34,"达斡尔族"),
    JINGPO(35,"景颇族"),
    MAONAN(36,"毛南族"),
    SALA(37,"撒拉族"),
    BULANG(38,"布朗族"),
    TAJIKE(39,"塔吉克族"),
    ACHANG(40,"阿昌族"),
    PUMI(41,"普米族"),
    EWENKE(42,"鄂温克族"),
    MU(43,"怒族"),
    JING(44,"京族"),
    JINUO(45,"基诺族"),
    DEANG(46,"德昂族"),
    BAOAN(47,"保安族"),
    ELUOSI(48,"俄罗斯族"),
    YUGU(49,"裕固族"),
    WUZIBIEKE(50,"乌孜别克族"),
    MENBA(51,"门巴族"),
    ELUNCHUN(52,"鄂伦春族"),
    DULONG(53,"独龙族"),
    DADAER(54,"塔塔尔族"),
    HEZHE(55,"赫哲族"),
    LUOBA(56,"珞巴族");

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

    private int code;
    private String name;

    Nation(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Codes run 1 through 56 without gaps; getByCode(0) and getByCode(57) both fall through to
     * HAN.
     */
    public static Nation getByCode(int code) {
        for (Nation nation : Nation.values()) {
            if (nation.code == code) {
                return nation;
            }
        }
        return HAN;
    }

    /**
     * A null name matches nothing, since String.equals(null) is false, and so also returns HAN.
     */
    public static Nation getByName(String name) {
        for (Nation nation : Nation.values()) {
            if (nation.name.equals(name)) {
                return nation;
            }
        }
        return HAN;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Builds a fresh list on each call, labels in code order, so changes to the returned list do
     * not reach the enum.
     */
    public static List<String> getAllName(){
        List<String> stringList = new ArrayList<>();
        for (Nation n: Nation.values()){
            stringList.add(n.getName());
        }
        return stringList;
    }
}
