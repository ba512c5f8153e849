/*
 * Defines user roles as codes grouped into numeric bands: five group entries (ADMINS, GOVERNMENTS,
 * ENTERPRISES, PROJECTS, USERS) carry negative codes plus a from/to band, and apart from UNKNOW
 * the roles listed under each group use codes inside its band, e.g. ENTERPRISE 130 within
 * ENTERPRISES 128 to 191. Lookups scan values() in declaration order, getByCode falling back to
 * UNKNOW and getByName to USER. Two helpers return the fixed login roles as names and codes in
 * matching positions.
 */
package com.dradabex.ymlibrary.data.model.common.user;

public enum Role {

    /** 系统管理员集合*/
    ADMINS(-1,"系统管理人员集合",1,63),
    /**
     * Ordinary roles use the two-argument constructor, so their from and to stay 0.
     */
    ADMIN(1, "管理员"),
    EMPLOYEE(2, "客服人员"),

    /** 政府人员集合*/
    GOVERNMENTS(-2,"政府人员集合",64,127),
    GOVERNMENT(70, "政府人员"),

    /** 建管站*/
    JGZ(80, "建管站管理员"),
    JGZ_OPERATOR(81, "建管站操作员"),

    /** 安监站人员*/
    ROLE_AJZ_ADMIN(90, "安监站站长"),
    ROLE_AJZ_KEZHANG(92, "安监站科长"),
    ROLE_AJZ_ZRJDY(95, "安监站责任监督员"),
    ROLE_AJZ_ANBJY(98, "安监站报监审核记录员"),
    ROLE_AJZ_INSPECT(100, "安监站项目巡查员"),

    /** 企业人员*/
    ENTERPRISES(-3,"企业人员集合",128,191),
    ATTENDANCE(128,"考勤系统管理员"),
    ENTERPRISE(130,"企业用户(管理员)"),
    ENT_LEADER(132,"企业领导"),
    ENT_SERVICE(136,"企业劳务部门"),
    ENT_OTHER(191,"其他企业管理人员"),


    /** 项目人员*/
    PROJECTS(-4,"项目人员集合",192,1024),
    PROJECT(192, "项目经理"),
    ENGINEER(193,"工程部经理"),
    PAYROLL_MASTER(194, "项目劳资员"),
    PROJECT_FOREMAN(195, "项目工长"),
    PRODUCTION_MANAGER(196, "生产经理"),
    OTHER_MANAGER(197, "其他管理人员"),
    JIANLI(198, "监理工程师"),
    JIANLIYUAN(199, "监理员"),
    SECURITY(200, "安全员"),
    MATERIALS(201, "材料员"),
    BUILDER(202, "施工员"),
    DOCUMENT(203, "资料员"),
    MECHANIST(204, "机械员"),
    QUALITY(205, "质量员"),
    SURVEYOR(206, "测量员"),
    BUDGET(207, "预算员"),

    //技术负责人
    JISUFUZE(208,"技术负责人"),
    XIANGMUGONGCHENGSHI(209,"项目工程师"),
    BIAOZHUNYUAN(210,"标准员"),
    SHIGONGFANG_DAIBANFUZEREN(211,"施工企业带班负责人"),
    JIANSHEFANGFUZEREN(212,"建设单位项目负责人"),
    SHIGONGFANG_XIANGMUFUZEREN(213,"施工方项目负责人"),
    XMZJLGCS(214,"项目总监理工程师"),

    GROUP_MANAGER(220, "项目承包人"),
    XIANGMUDANBAOREN(221, "项目担保人"),
    XIANGMUFUJINLI(222, "项目副经理"),
    XIANGMUGUANLIYUAN(223, "项目管理员"),
    SHIYANYUAN(224, "试验员"),
    ZAOJIAYUAN(225, "造价员"),
    ZHILIANGFUZEREN(226, "质量负责人"),
    ANQUANFUZEREN(227, "安全负责人"),
    WUZICAILIAO(228, "物资材料工程师"),

    //监理工程师
    FUZONGJIANNLI(240,"副总监理工程师"),
    ZONGJIANLI(241,"总监理工程师代表"),
    ZHUANYEJIANLIGONGCHENGSHI(242,"专业监理工程师"),
    ANQUANJIANLIGONGCHENGSHI(243,"安全监理工程师"),
    JIANLIANQUANYUAN(244,"监理安全员"),
    //质量安全监督站
    ZHILIANGANQUANJIANDUZHAN(250,"质量安全监督站"),
    //建设单位
    JIANSHEFANG_XIANGMUJINGLI(260,"建设单位项目经理"),
    JIANSHEFANG_XIANGMUZONGGONGCHENGSHI(261,"建设单位项目总工程师"),
    JIANSHEFANG_GONGCHENGJINGLI(262,"建设单位工程经理"),

    XIANGMUJISUFUZEREN(263,"项目技术负责人"),
    XIANGMUGONGCHENGSHI264(264,"项目工程师"),

    /** 工人人员集合*/
    USERS(-5,"工人集合",1024,99999),
    USER(1025, "工人"),
    SPECIAL_USER(1026, "特种作业人员"),

    /** 未知角色*/
    UNKNOW(999999, "未知");

    private int ROLE_OFFSET = 6;
    private int code;
    private String name;
    //初始role值范围
    private int from;
    /**
     * Band bounds, set only by the four-argument constructor; for a group entry from is below to,
     * e.g. 64 and 127 for GOVERNMENTS.
     */
    private int to;

    Role(int code, String name) {
        this.code = code;
        this.name = name;
    }

    Role(int code, String name, int from, int to) {
        this.code = code;
        this.name = name;
        this.from = from;
        this.to = to;
    }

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

    /**
     * Group entries are returned too when their negative code is passed, e.g. -3 gives
     * ENTERPRISES; any code absent from the list gives UNKNOW.
     */
    public static Role getByCode(int code) {
        for (Role role : Role.values()) {
            if (role.code == code) {
                return role;
            }
        }
        return UNKNOW;
    }

    @Override
    public String toString() {
        return name;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    /**
     * Labels are not unique: 项目工程师 appears on both XIANGMUGONGCHENGSHI and XIANGMUGONGCHENGSHI264,
     * and declaration order makes this method always return the first; unmatched labels default to
     * USER, not UNKNOW.
     */
    public static Role getByName(String name) {
        for (Role rl : Role.values()) {
            if (rl.name.equals(name)) {
                return rl;
            }
        }
        return USER;
    }

    /**
     * Order is GOVERNMENT, PROJECT, GROUP_MANAGER, USER; each index matches the same index of
     * getLoginRoleCodes, so the two arrays pair up.
     */
    public static String[] getLoginRoleNames(){
        String[] names = new String[4];
        names[0] = GOVERNMENT.getName();
        names[1] = PROJECT.getName();
        names[2] = GROUP_MANAGER.getName();
        names[3] = USER.getName();
        return names;
    }

    /**
     * Codes are boxed into Integer; with unchanged codes the result is 70, 192, 220, 1025.
     */
    public static Integer[] getLoginRoleCodes(){
        Integer[] codes = new Integer[4];
        codes[0] = GOVERNMENT.getCode();
        codes[1] = PROJECT.getCode();
        codes[2] = GROUP_MANAGER.getCode();
        codes[3] = USER.getCode();
        return codes;
    }

}
