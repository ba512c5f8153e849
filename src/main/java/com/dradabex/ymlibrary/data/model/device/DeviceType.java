/*
 * Maps integer device-type codes to named enum constants, grouped by family: access control, face
 * recognition, LED, ID readers, environment, video, meters, towers and lifts. getByCode resolves a
 * code to a constant and falls back to OTHER. The is* predicates place a constant in a family by
 * comparing its current code against fixed values. setCode and setName change shared enum
 * singletons, so a change affects every holder of that constant and also changes what getByCode
 * and the predicates return.
 */
package com.dradabex.ymlibrary.data.model.device;

public enum DeviceType {
    /**
     * 门禁设备
     */
    DEV_TYPE_ACCESS_CONTROLLER(1,"门禁控制器")
    , DEV_TYPE_ACCESS_CONTROLLER_HK(2,"门禁控制器-海康")

    /**
     * 人脸识别设备
     */
    , DEV_TYPE_FACE_UFACE(64, "人脸识别设备")
    , DEV_TYPE_FACE_HK(65, "人脸识别设备-海康")
    , DEV_TYPE_FACE_COLLECT_HK(66, "人脸访客机设备-海康")
    , DEV_TYPE_FACE_UFACEOFFLINE(67, "人脸识别设备离线版")
    /**
     * LED设备
     */
    , DEV_TYPE_LED(128,"LED显示屏")
    /**
     * 身份证蓝牙识别器
     */
    , DEV_TYPE_ID_BT(192,"身份证蓝牙识别器")
    /**
     * 环境检测设备
     */
    , DEV_TYPE_ENV(512,"环境设备-中塔")
    , DEV_TYPE_ENV_JIEHUI(513,"环境设备-捷辉")
    , DEV_TYPE_ENV_HUOMU(516,"环境设备-火木")
    , DEV_TYPE_ENV_ZKZQ(517,"环境设备-中科正奇")
    , DEV_TYPE_ENV_YMDT(518,"环境设备-样例")
    /**
     * 视频设备
     */
    , DEV_TYPE_VIDEO(256,"视频设备-海康")
    , IVMS_CHANNEL(1124,"IVMS视频通道")
    , EZVIZ(1025,"萤石云")
    , DSS_CHANNEL(1125,"DSS视频通道")
    /**
     * 电表设备
     */
    , DIANLI_TYPE_DIANBIAO(1310, "电表设备")
    /**
     ***水表设备
     */
    , WATER_TYPE(1320, "水表设备")
    /**
     * 卸料平台
     */
    , DISCHARGING_PLATFORM(1700, "卸料平台")

    , DEV_TYPE_TADIAO_HAIZHI(576,"塔吊-海智")
    , DEV_TYPE_TADIAO_PINMIN(577,"塔吊-品茗")
    , DEV_TYPE_SJJ_HAIZHI(640,"升降机-海智")
    , DEV_TYPE_SJJ_PINMIN(641,"")
    , DEV_TYPE_ENV_HAIZHI(514,"环境设备-海智")
    , DEV_TYPE_ENV_PINMIN(515,"")

    , CLIENT(2000,"客户端")
    , IVMS(1024,"海康IVMS")
    , OTHER(2001,"其他")
    ;

    private int code;
    private String name;

    DeviceType(int code, String name) {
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
     * Scans values() and returns the first constant whose code matches. Every code is distinct, so
     * order does not matter, and an unknown code such as 999 yields OTHER rather than null.
     */
    public static DeviceType getByCode(int code) {
        for (DeviceType deviceType: DeviceType.values()) {
            if(deviceType.getCode()==code) {
                return deviceType ;
            }
        }
        return OTHER ;
    }

    /**
     * Null yields OTHER. Other Number types are truncated by intValue, so 1310.9 resolves to
     * DIANLI_TYPE_DIANBIAO.
     */
    public static DeviceType getByCode(Number code) {
        if(code == null) {
            return OTHER ;
        }
        return getByCode(code.intValue());
    }

    /**
     * The predicates test the raw code rather than comparing constants, so they follow any code
     * changed through setCode.
     */
    public boolean isTower() {
        return 576 == code
                || 577 == code;
    }

    public boolean isLed() {
        return 128 == code;
    }

    public boolean isShuiLi() {
        return 1320 == code ;
    }

    public boolean isDianLI() {
        return 1310 == code ;
    }

    public boolean isXieLiao() {
        return 1700 == code;
    }

    public boolean isElevator() {
        return 640 == code;
    }

    public boolean isGate() {
        return 1 == code
                || 2 == code;
    }

    public boolean isFace() {
        return 64 == code
                || 65 == code
                || 66 == code
                || 67 == code;
    }

    public boolean isEnvironment() {
        return 512 == code
                || 513 == code
                || 514 == code
                || 517 == code
                || 516 == code
                || 518 == code;
    }

    public boolean isVideo() {
        return 256 == code
                || 1124 == code
                || 1025 == code
                || 1125 == code
                || 1024 == code;
    }
}
