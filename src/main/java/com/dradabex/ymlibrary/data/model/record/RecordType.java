/*
 * Maps integer record type codes to enum constants, each carrying a display label; getByCode is
 * the lookup, and any code it does not know resolves to OTHER rather than failing.
 */
package com.dradabex.ymlibrary.data.model.record;

/**
 * 项目打卡记录类型，未知的 code 统一按 OTHER 处理
 */
public enum RecordType {
    NORMAL(1,"考勤机提交"),
    FACE_TO_FACE(2, "考勤机提交"),
    SELF_ATD(3, "工人自考勤"),
    TEMP_ATD(9, "访客机考勤"),
    JGZ_ATD(17, "建管站巡视"),
    THIRD_PARTY(10, "第三方接入"),
    MAGIC(200,"模拟测试"),
    TEST(0,"测试"),
    OTHER(-1,"其他");
    private int code;
    private String name;

    RecordType(int code, String name) {
        this.code = code;
        this.name = name;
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
     * Linear scan over values() where the first matching code wins. For example 9 gives TEMP_ATD,
     * while 5 matches nothing and falls back to OTHER.
     */
    public static RecordType getByCode(int code){
        RecordType[]values=values();
        for (RecordType value:values){
            if(value.getCode()==code)
                return value;
        }
        return OTHER;
    }
}
